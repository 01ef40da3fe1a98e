/*
 * Lists audio beans by name and marks each row's selector image with the bean's selected flag.
 * createView inflates through data binding, and the mapper returns an AudioBinding for item_audio,
 * which matches the typed variable there.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

import app.binding.AudioBinding;

import recycler.BaseRecyclerAdapter;

import stark.common.basic.media.bean.AudioBean;

public class AudioAdapter extends BaseRecyclerAdapter<AudioBean, RecyclerView.ViewHolder> {

    public AudioAdapter() {
        super(R.layout.item_audio);
    }

    @Override
    protected View createView(ViewGroup parent, int layoutId) {
        AudioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, AudioBean item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvAudioName)).setText(item.getName());
        // The flag is read only at bind time, so a row shows a change only after it is rebound.
        holder.itemView.findViewById(R.id.ivAudioSelector).setSelected(item.isSelected());
    }
}
