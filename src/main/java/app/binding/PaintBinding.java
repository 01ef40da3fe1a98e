/*
 * Collects eighteen views of a drawing screen and passes them to the parent in one call: the
 * drawing view and its frame, tool buttons, three option groups with their back labels, a seek bar
 * and two lists. Nothing is bound to data. invalidateAll sets a dirty flag and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CustomPaintView;

import csxm.ttjsp.iuash.R;

public class PaintBinding extends AbstractPaintBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the layout's id groups: 10 to 12 are llPaint with its back label and seek
        // bar, 13 to 15 are llColor with its label and list, and 16 to 18 are llBg likewise.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPaintBack, 1);
        sViewsWithIds.put(R.id.ivPaintScreen, 2);
        sViewsWithIds.put(R.id.flPaint, 3);
        sViewsWithIds.put(R.id.customPaintView, 4);
        sViewsWithIds.put(R.id.llFunction, 5);
        sViewsWithIds.put(R.id.ivPaintPaint, 6);
        sViewsWithIds.put(R.id.ivPaintColor, 7);
        sViewsWithIds.put(R.id.ivPaintBg, 8);
        sViewsWithIds.put(R.id.ivPaintEraser, 9);
        sViewsWithIds.put(R.id.llPaint, 10);
        sViewsWithIds.put(R.id.tvPaintBack, 11);
        sViewsWithIds.put(R.id.sbPaint, 12);
        sViewsWithIds.put(R.id.llColor, 13);
        sViewsWithIds.put(R.id.tvColorBack, 14);
        sViewsWithIds.put(R.id.rvColor, 15);
        sViewsWithIds.put(R.id.llBg, 16);
        sViewsWithIds.put(R.id.tvBgBack, 17);
        sViewsWithIds.put(R.id.rvBg, 18);
    }

    public long mDirtyFlags = -1L;

    public PaintBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0 and the eighteen listed ids at 1 to 18. A new id must extend
        // both the table and this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private PaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eighteen casts go by slot: the drawing view at slot 4 comes first and flPaint at
        // slot 3 second. Each cast must match the view's real type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CustomPaintView) bindings[4], (FrameLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[16], (LinearLayout) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (RecyclerView) bindings[18], (RecyclerView) bindings[15], (SeekBar) bindings[12], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[11]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues a pass; since executeBindings sets nothing, its only effect is to clear
        // mDirtyFlags.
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
