/*
 * Passes a back button, a large image and a list from one layout to the parent, then relies on a
 * single dirty flag. Binding passes change no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

public class ScreenPicBinding extends AbstractScreenPicBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 here are read back in the same order by the private constructor.
        sViewsWithIds.put(R.id.ivScreenPicBack, 1);
        sViewsWithIds.put(R.id.ivScreenPicImage, 2);
        sViewsWithIds.put(R.id.rvScreenPic, 3);
    }

    public long mDirtyFlags = -1L;

    public ScreenPicBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ScreenPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches slot order: back, image, list.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, so the first pass is scheduled on a fully wired binding.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is reported as ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so the pass ends by clearing the flag.
            this.mDirtyFlags = 0;
        }
    }
}
