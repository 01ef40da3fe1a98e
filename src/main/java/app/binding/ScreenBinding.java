/*
 * Gives the parent the seven views of a scrolling screen: a no-link label, five image buttons and
 * a container. It keeps one dirty flag, which a binding pass only resets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

public class ScreenBinding extends AbstractScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScreenNoLink, 1);
        sViewsWithIds.put(R.id.ivScreenPic, 2);
        sViewsWithIds.put(R.id.ivScreenVideo, 3);
        sViewsWithIds.put(R.id.ivScreenAudio, 4);
        sViewsWithIds.put(R.id.ivScreenPaint, 5);
        sViewsWithIds.put(R.id.ivScreenSearch, 6);
        // container5 is also mapped in HomeBinding, at slot 4; its slot 7 applies only to this
        // table.
        sViewsWithIds.put(R.id.container5, 7);
    }

    public long mDirtyFlags = -1L;

    public ScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 7 leads the arguments, then the image buttons in slot order 4,
        // 5, 2, 6, 3, with the label from slot 1 last.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[3], (TextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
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

    /**
     * Any id is reported as set, and nothing is kept.
     */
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
        // Clearing to 0 makes hasPendingBindings false until invalidateAll sets the flag again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
