/*
 * Connects one item layout to its views without any binding expressions. A static table gives each
 * view id an array slot, and the private constructor passes the mapped views to the parent and
 * marks the binding dirty. executeBindings only clears that mark. mDirtyFlags is the only state
 * and is guarded by the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ArticleBinding extends AbstractArticleBinding {

    /**
     * Slot numbers must match the indices read in the private constructor; slot 0 is not listed
     * and holds the root container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArticleImage, 1);
        sViewsWithIds.put(R.id.tvArticleName, 2);
        sViewsWithIds.put(R.id.tvArticleDetails, 3);
        sViewsWithIds.put(R.id.tvArticleIndex, 4);
    }

    public long mDirtyFlags = -1L;

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root plus the four listed ids. The null argument passes no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvArticleName sits at slot 2 but fills the fourth view parameter, name, so each cast
        // goes by slot, not by parameter order.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], 0);
        ((StkLinearLayout) bindings[0]).setTag(null);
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
