/*
 * Lists media entities as rows, each with a cover loaded from its path and the media name.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

/** Device videos; mode 2 shows a check mark following isChecked(). */
public class SelectVideoAdapter extends BaseRecyclerAdapter<SelectMediaEntity, RecyclerView.ViewHolder> {

    /**
     * Defaults to 1, which hides the check, and any value other than 2 hides it too.
     */
    public int mode = 1;

    public SelectVideoAdapter() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, SelectMediaEntity item, int position) {
        ImageView ivCover = holder.itemView.findViewById(R.id.ivSelectVideoCover);
        Glide.with(ivCover).load(item.getPath()).into(ivCover);
        ((TextView) holder.itemView.findViewById(R.id.tvSelectVideoName)).setText(item.getMediaName());
        TextView tvCheck = holder.itemView.findViewById(R.id.tvSelectVideoCheck);
        tvCheck.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // The selected state is set even while the check is hidden, so after a switch to mode 2 a
        // rebind shows the current marks.
        tvCheck.setSelected(item.isChecked());
    }
}
