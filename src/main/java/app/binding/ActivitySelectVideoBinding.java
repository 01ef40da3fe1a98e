/*
 * Wraps the select video layout's root and seven id-tagged views in typed final fields. The public
 * constructor maps the views once through ViewDataBinding.mapBindings with the static id table and
 * hands the array to the private constructor. That constructor casts each slot, clears the root's
 * tag and registers this binding on the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

/**
 * Binds the local video list with its select mode bar.
 */
public class ActivitySelectVideoBinding extends PlainBinding {

    @NonNull
    public final FrameLayout event1Container;
    @NonNull
    public final ImageView ivSelectVideoBack;
    @NonNull
    public final ImageView ivSelectVideoSelect;
    @NonNull
    public final RecyclerView rvSelectVideoList;
    @NonNull
    public final LinearLayout llSelectVideoBottom;
    @NonNull
    public final TextView tvSelectVideoSelectAll;
    @NonNull
    public final TextView tvSelectVideoDelete;

    /**
     * Built once in the static block and shared by every instance, it maps each view id to the
     * array slot its view is placed in.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivSelectVideoBack, 2);
        sViewsWithIds.put(R.id.ivSelectVideoSelect, 3);
        sViewsWithIds.put(R.id.rvSelectVideoList, 4);
        sViewsWithIds.put(R.id.llSelectVideoBottom, 5);
        sViewsWithIds.put(R.id.tvSelectVideoSelectAll, 6);
        sViewsWithIds.put(R.id.tvSelectVideoDelete, 7);
    }

    public ActivitySelectVideoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slot 0 for the root plus slots 1 to 7 from the table. It must stay
        // one above the highest index, or the last view has no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ActivitySelectVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.event1Container = (FrameLayout) bindings[1];
        this.ivSelectVideoBack = (ImageView) bindings[2];
        this.ivSelectVideoSelect = (ImageView) bindings[3];
        this.rvSelectVideoList = (RecyclerView) bindings[4];
        this.llSelectVideoBottom = (LinearLayout) bindings[5];
        this.tvSelectVideoSelectAll = (TextView) bindings[6];
        this.tvSelectVideoDelete = (TextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
