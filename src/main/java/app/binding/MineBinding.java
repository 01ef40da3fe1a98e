/*
 * Connects four image views of one page to the parent and tracks whether a binding pass is
 * pending. Nothing is bound, so the pass itself only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

public class MineBinding extends AbstractMineBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Setting, feedback, about-us and privacy icons take slots 1 to 4 in that order.
        sViewsWithIds.put(R.id.ivMineSetting, 1);
        sViewsWithIds.put(R.id.ivMineFeedback, 2);
        sViewsWithIds.put(R.id.ivMineAboutUs, 3);
        sViewsWithIds.put(R.id.ivMinePrivacy, 4);
    }

    public long mDirtyFlags = -1L;

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read from slots 3, 2, 4, 1 (about-us, feedback, privacy, setting), not in
        // the table's order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1]);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because executeBindings reads no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change; with a local field count of 0, no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
