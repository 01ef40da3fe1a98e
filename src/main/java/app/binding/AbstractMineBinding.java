/*
 * Gives the mine screen typed access to four images, each passed once into the constructor, which
 * forwards the local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the mine screen's four images as final fields, set once from the mapped views.
 */
public abstract class AbstractMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMineAboutUs;
    @NonNull
    public final ImageView ivMineFeedback;
    @NonNull
    public final ImageView ivMinePrivacy;
    @NonNull
    public final ImageView ivMineSetting;

    /**
     * The four images come in the same order as the fields and keep the same names. All four have
     * the same type, so argument order alone decides which view lands in which field.
     */
    public AbstractMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMineAboutUs, ImageView ivMineFeedback, ImageView ivMinePrivacy, ImageView ivMineSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMineAboutUs = ivMineAboutUs;
        this.ivMineFeedback = ivMineFeedback;
        this.ivMinePrivacy = ivMinePrivacy;
        this.ivMineSetting = ivMineSetting;
    }
}
