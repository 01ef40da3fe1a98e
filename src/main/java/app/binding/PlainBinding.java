/*
 * Gives bindings without variables a minimal pending-pass cycle: invalidateAll sets mDirtyFlags
 * and asks for a rebind, hasPendingBindings reports whether the flag is nonzero, and
 * executeBindings only resets it to 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The pending-flag cycle shared by the bindings that declare no variables: a binding pass only
 * clears the dirty flag.
 */
public abstract class PlainBinding extends ViewDataBinding {

    /**
     * Starts at -1, with all bits set, so a pass counts as pending even before the first
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            return this.mDirtyFlags != 0;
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
