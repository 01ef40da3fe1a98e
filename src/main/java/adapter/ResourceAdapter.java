/*
 * Shows picked media as cropped thumbnails with a check mark on checked entries, and resourceType
 * decides whether names are shown.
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

public class ResourceAdapter extends BaseRecyclerAdapter<SelectMediaEntity, RecyclerView.ViewHolder> {

    /** 3 pictures, 4 videos (names shown). */
    public int resourceType;

    public ResourceAdapter() {
        super(R.layout.item_resource);
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, SelectMediaEntity item, int position) {
        ImageView image = holder.itemView.findViewById(R.id.ivResourceImage);
        Glide.with(image).load(item.getPath()).centerCrop().into(image);
        TextView name = holder.itemView.findViewById(R.id.tvResourceName);
        // Any value other than 4 hides the name. The text is still set, so switching to 4 and
        // rebinding shows it.
        name.setVisibility(resourceType == 4 ? View.VISIBLE : View.GONE);
        name.setText(item.getMediaName());
        // The checked state is read at bind time, so toggling an entity needs a rebind of its row.
        holder.itemView.findViewById(R.id.tvResourceCheck).setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    }
}
