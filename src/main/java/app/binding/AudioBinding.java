/*
 * Wires a two-view item layout into the parent's constructor and tracks a single dirty flag. Since
 * no values are bound, a rebind pass only resets that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

import stark.common.basic.view.container.StkLinearLayout;

public class AudioBinding extends AbstractAudioBinding {

    /**
     * tvAudioName goes to slot 1 and ivAudioSelector to slot 2; slot 0 stays free for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAudioName, 1);
        sViewsWithIds.put(R.id.ivAudioSelector, 2);
    }

    public long mDirtyFlags = -1L;

    public AudioBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private AudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 is passed before the text from slot 1 because the parent's
        // constructor takes the image first.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], 0);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass is queued only after all views are handed over and
        // the root tag is set.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
