/*
 * Maps a layout with one text view into a binding. The public constructor runs
 * ViewDataBinding.mapBindings over the root, using the id table in sViewsWithIds. The private
 * constructor keeps the text view, clears the outer LinearLayout's tag and schedules a first pass.
 * In PlainBinding, that pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

/**
 * Binds the prompt dialog, which shows one text.
 */
public class NameBindingBase extends PlainBinding {

    @NonNull
    public final TextView nameText;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
    }

    public NameBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private NameBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
