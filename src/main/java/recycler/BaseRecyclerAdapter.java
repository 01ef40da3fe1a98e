/*
 * Keeps the items in its own list and builds each row from one layout id through createView. On
 * binding, it attaches a click listener before handing the row to the subclass's onBind. Clicks
 * look up the row's position when they happen, so listeners get the current index even after
 * removals.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Base of the list adapters: holds the items; taps go to the OnItemClickListener. */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
    }

    private final List<T> mData = new ArrayList<>();
    private final int mLayoutId;
    private OnItemClickListener mListener;

    protected BaseRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    /** Copies list; null empties the adapter. */
    public void setList(List<T> list) {
        // When the list from getData() is passed back, clearing first would empty it, so the copy
        // is skipped and only the refresh runs.
        if (list != mData) {
            mData.clear();
            if (list != null) {
                mData.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /** The adapter's own list. */
    public List<T> getData() {
        // Changes made through this list are not shown until a notify call, such as
        // setList(getData()).
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void removeAt(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return (VH) new RecyclerView.ViewHolder(createView(parent, mLayoutId)) {
        };
    }

    /** The row's view; adapters whose rows have a binding inflate it through DataBindingUtil. */
    protected View createView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // After removeAt(0), the row that was bound at 2 now reports 1; NO_POSITION, seen
            // while a row is being removed, is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(this, v, pos);
            }
        });
        onBind(holder, mData.get(position), position);
    }

    protected abstract void onBind(VH holder, T item, int position);
}
