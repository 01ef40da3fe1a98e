package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

public class ScreenPicAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public int selectedPos;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflate(parent, R.layout.item_screen_pic)) {};
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, String item, int position) {
        ImageView image = holder.itemView.findViewById(R.id.ivScreenPicItem);
        Glide.with(image).load(item).centerCrop().into(image);
        holder.itemView.setSelected(position == selectedPos);
    }
}
