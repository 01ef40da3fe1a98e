/*
 * Lists cast receivers by the name each ReceiverInfo reports, one text per row. The base class
 * inflates item_device, which the binding mapper does not list.
 */
package adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.ReceiverInfo;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

public class DeviceAdapter extends BaseRecyclerAdapter<ReceiverInfo, RecyclerView.ViewHolder> {

    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, ReceiverInfo item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvDeviceName)).setText(item.getName());
    }
}
