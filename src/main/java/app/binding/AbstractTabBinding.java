/*
 * Exposes the single RecyclerView of one layout as a final field, so callers reach the list
 * without looking it up by id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView tabList;

    public AbstractTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView tabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
    }
}
