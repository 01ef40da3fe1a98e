/*
 * Exposes a back button, a main image and a list from one layout as final fields, set once from
 * the subclass's mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractScreenPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView list;

    /**
     * The ivScreenPicImage argument becomes the image field; back and list keep their names.
     */
    public AbstractScreenPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView ivScreenPicImage, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.image = ivScreenPicImage;
        this.list = list;
    }
}
