/*
 * Hands the six views of a link-entry screen to the parent: an input field, back, confirm and
 * delete buttons, a no-data image and a list. It keeps one dirty flag, and binding passes set
 * nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

public class LinkPlayBinding extends AbstractLinkPlayBinding {

    /**
     * ivNoData gets slot 5 here; ResourceBinding and SearchBinding map the same id to other slots,
     * because each class keeps its own table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLinkPlayBack, 1);
        sViewsWithIds.put(R.id.etLinkPlayContent, 2);
        sViewsWithIds.put(R.id.ivLinkPlayConfirm, 3);
        sViewsWithIds.put(R.id.ivLinkPlayDelete, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.rvLinkPlay, 6);
    }

    public long mDirtyFlags = -1L;

    public LinkPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private LinkPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText at slot 2 is the first view argument, ahead of the back button at slot 1.
        super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the write from interleaving with hasPendingBindings and
        // executeBindings running on another thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
