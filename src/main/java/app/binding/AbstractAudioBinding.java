package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no view fields. The image and text arguments are not stored.
 */
public abstract class AbstractAudioBinding extends ViewDataBinding {

    // The trailing int selects a constructor variant; every variant initialises the same way
    public AbstractAudioBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, int i) {
        super(bindingComponent, root, localFieldCount);
    }
}
