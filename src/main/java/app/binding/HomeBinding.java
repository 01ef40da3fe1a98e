/*
 * Maps the five named views of a scrolling home layout into the parent's fields and keeps one
 * dirty flag. There are no variables or observed fields, so after the first pass
 * hasPendingBindings stays false until invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import csxm.ttjsp.iuash.R;

import stark.common.basic.view.container.StkViewPager;

public class HomeBinding extends AbstractHomeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.points, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.container5, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    /**
     * -1L sets every bit, so the binding is dirty from the start. invalidateAll in the constructor
     * narrows it to 1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus banner, points, tabLayout, container5 and viewPager at 1
        // to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container5 is slot 4 yet the second view argument, while points at slot 2 comes third;
        // reordering the table requires matching these casts.
        super(bindingComponent, root, 0, (Banner) bindings[1], (RelativeLayout) bindings[4], (LinearLayout) bindings[2], (TabLayout) bindings[3], (StkViewPager) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
