package adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

public class ColorAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflate(parent, R.layout.item_color)) {};
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, String item, int position) {
        holder.itemView.findViewById(R.id.vColor).setBackgroundColor(Color.parseColor(item));
    }
}
