package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Exposes no view fields. The constructor forwards only the component, root and field count to
 * ViewDataBinding.
 */
public abstract class AbstractArticleBinding extends ViewDataBinding {

    // The trailing int selects a constructor variant; every variant initialises the same way
    public AbstractArticleBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView roundImageView, TextView details, TextView index, TextView name, int i) {
        super(bindingComponent, root, localFieldCount);
    }
}
