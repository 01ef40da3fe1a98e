/*
 * Supplies the views of a resource list screen to the parent: back and screen buttons, title,
 * no-data image and list. It tracks one pending-pass flag, which executeBindings clears without
 * writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

public class ResourceBinding extends AbstractResourceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // ivNoData takes slot 4 here; the same id has other slots in other tables, so indices are
        // local to this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivResourceBack, 1);
        sViewsWithIds.put(R.id.tvResourceTitle, 2);
        sViewsWithIds.put(R.id.ivResourceScreen, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.rvResource, 5);
    }

    public long mDirtyFlags = -1L;

    public ResourceBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ResourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The no-data image at slot 4 goes first and the list at slot 5 fourth, following the
        // parent's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll ran after the last executeBindings. The first check
            // after construction returns true because the constructor calls invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
