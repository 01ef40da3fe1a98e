/*
 * Wraps the delete dialog's LinearLayout root and three texts in typed fields. The views are
 * mapped once with mapBindings and the static id table, and then the private constructor casts the
 * slots.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

/**
 * Binds the delete dialog: its question, cancel and confirm.
 */
public class DialogDeleteBinding extends PlainBinding {

    @NonNull
    public final TextView tvDeleteContent;
    @NonNull
    public final TextView tvDeleteCancel;
    @NonNull
    public final TextView tvDeleteConfirm;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteContent, 1);
        sViewsWithIds.put(R.id.tvDeleteCancel, 2);
        sViewsWithIds.put(R.id.tvDeleteConfirm, 3);
    }

    public DialogDeleteBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three texts at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private DialogDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDeleteContent = (TextView) bindings[1];
        this.tvDeleteCancel = (TextView) bindings[2];
        this.tvDeleteConfirm = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so it can later be fetched from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
