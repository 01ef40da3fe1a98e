/*
 * Shows image paths as cropped thumbnails and marks the row at selectedPos as selected.
 */
package adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

public class ScreenPicAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Starts at 0, so the first row is selected until a caller changes it. A change shows only on
     * rows rebound afterwards.
     */
    public int selectedPos;

    public ScreenPicAdapter() {
        super(R.layout.item_screen_pic);
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, String item, int position) {
        ImageView image = holder.itemView.findViewById(R.id.ivScreenPicItem);
        Glide.with(image).load(item).centerCrop().into(image);
        holder.itemView.setSelected(position == selectedPos);
    }
}
