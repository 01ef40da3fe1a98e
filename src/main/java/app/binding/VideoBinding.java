/*
 * Binds the video screen's layout: the public constructor maps its views once with mapBindings,
 * and the private one hands the player to AbstractVideoBinding and clears the outer FrameLayout's
 * tag. It keeps its own copy of the dirty-flag cycle, in which a binding pass only resets
 * mDirtyFlags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import csxm.ttjsp.iuash.R;

/**
 * Binds the video screen, whose only mapped view is the player.
 */
public class VideoBinding extends AbstractVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The player lands at index 1 of the mapped array, which the private constructor casts to
        // StandardGSYVideoPlayer.
        sViewsWithIds.put(R.id.player, 1);
    }

    /**
     * Starts at -1 so a pass is pending before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StandardGSYVideoPlayer) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
