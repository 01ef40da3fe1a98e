/*
 * Wraps the guess-the-actor layout's root and nine id-tagged views, two frame containers among
 * them, in typed final fields. The public constructor maps every view in one pass with the static
 * id table and passes the array on. The private constructor casts each slot, clears the root's tag
 * and then stores this binding on the root through setRootTag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

/**
 * Binds the guess-the-actor screen.
 */
public class ActivityTheyBinding extends PlainBinding {

    @NonNull
    public final FrameLayout event1Container;
    @NonNull
    public final ImageView ivTheyBack;
    @NonNull
    public final ImageView ivTheyMusic;
    @NonNull
    public final TextView tvTheyName;
    @NonNull
    public final ImageView ivTheyImage;
    @NonNull
    public final ImageView ivTheyPrompt;
    @NonNull
    public final ImageView ivTheyLast;
    @NonNull
    public final ImageView ivTheyNext;
    @NonNull
    public final FrameLayout event5Container;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivTheyBack, 2);
        sViewsWithIds.put(R.id.ivTheyMusic, 3);
        sViewsWithIds.put(R.id.tvTheyName, 4);
        sViewsWithIds.put(R.id.ivTheyImage, 5);
        sViewsWithIds.put(R.id.ivTheyPrompt, 6);
        sViewsWithIds.put(R.id.ivTheyLast, 7);
        sViewsWithIds.put(R.id.ivTheyNext, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    public ActivityTheyBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root and the table fills 1 to 9. Adding an id means adding a
        // table entry, a field and a cast, and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private ActivityTheyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view type the layout declares at that id. If the layout changes a
        // view's class, construction fails with ClassCastException.
        this.event1Container = (FrameLayout) bindings[1];
        this.ivTheyBack = (ImageView) bindings[2];
        this.ivTheyMusic = (ImageView) bindings[3];
        this.tvTheyName = (TextView) bindings[4];
        this.ivTheyImage = (ImageView) bindings[5];
        this.ivTheyPrompt = (ImageView) bindings[6];
        this.ivTheyLast = (ImageView) bindings[7];
        this.ivTheyNext = (ImageView) bindings[8];
        this.event5Container = (FrameLayout) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
