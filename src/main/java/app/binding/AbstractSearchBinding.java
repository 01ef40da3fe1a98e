/*
 * Exposes the back button, result list and no-data image of one layout as final fields, set once
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView noData;

    /**
     * Arguments map by position, not by name: ivNoData to noData, ivSearchBack to back, rvSearch
     * to list.
     */
    public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData, ImageView ivSearchBack, RecyclerView rvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = ivNoData;
        this.back = ivSearchBack;
        this.list = rvSearch;
    }
}
