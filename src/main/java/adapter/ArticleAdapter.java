/*
 * Lists resource beans as numbered rows, each with a thumbnail, a name and a description. The row
 * layout id goes to the base class, and createView inflates it through data binding so the row
 * root carries its binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

import stark.common.bean.StkResourceBean;

public class ArticleAdapter extends BaseRecyclerAdapter<StkResourceBean, RecyclerView.ViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected View createView(ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, StkResourceBean item, int position) {
        // The index label counts from 1, so position 0 shows "1" and position 4 shows "5".
        ImageView image = holder.itemView.findViewById(R.id.ivArticleImage);
        // Glide ties the load to the view, so a recycled row's earlier request gives way to this
        // one.
        Glide.with(image).load(item.getThumbnail_url()).into(image);
        ((TextView) holder.itemView.findViewById(R.id.tvArticleName)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(R.id.tvArticleDetails)).setText(item.getDesc());
        ((TextView) holder.itemView.findViewById(R.id.tvArticleIndex)).setText(String.valueOf(position + 1));
    }
}
