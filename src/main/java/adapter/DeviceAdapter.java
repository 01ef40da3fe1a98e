package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.ReceiverInfo;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

public class DeviceAdapter extends BaseRecyclerAdapter<ReceiverInfo, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflate(parent, R.layout.item_device)) {};
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, ReceiverInfo item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvDeviceName)).setText(item.getName());
    }
}
