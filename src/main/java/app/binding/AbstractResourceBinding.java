/*
 * Exposes five views of one screen as final fields, filled once by the constructor: back and
 * screen image buttons, a title, a list and a no-data image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractResourceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView noData;
    @NonNull
    public final ImageView screen;
    @NonNull
    public final TextView title;

    /**
     * Arguments arrive in a different order from the fields: ivNoData comes first and fills
     * noData, and ivResourceScreen fills screen.
     */
    public AbstractResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData, ImageView back, ImageView ivResourceScreen, RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.list = list;
        this.screen = ivResourceScreen;
        this.title = title;
        this.noData = ivNoData;
    }
}
