/*
 * Holds final references to five views of one layout (a banner, a points row, a tab strip, a
 * container and a view pager) so callers reach them as fields. The concrete subclass supplies the
 * views from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkViewPager;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout points;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StkViewPager viewPager;

    /**
     * Parameter names differ from the fields they fill: container5 becomes container and
     * linearLayout becomes points.
     */
    public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RelativeLayout container5, LinearLayout linearLayout, TabLayout tabLayout, StkViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container5;
        this.points = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
