/*
 * Stand-in for the maker's view pager container.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class StkViewPager extends ViewPager {

    public StkViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
