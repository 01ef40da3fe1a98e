/*
 * Shows each colour string as a swatch, and the base class inflates the rows.
 */
package adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

public class BackgroundAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public BackgroundAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, String item, int position) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        holder.itemView.findViewById(R.id.vColor).setBackgroundColor(Color.parseColor(item));
    }
}
