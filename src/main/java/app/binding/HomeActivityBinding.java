/*
 * Wraps the home layout's LinearLayout root, its page container and five tab texts in typed final
 * fields. One mapBindings pass with the static id table fills the array. The private constructor
 * then casts slots 1 to 6, clears the root's tag and records this binding on the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

/**
 * Binds the home screen: the page container, the three tabs and the two entries.
 */
public class HomeActivityBinding extends PlainBinding {

    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvHomeLinkPlay;
    @NonNull
    public final TextView tvHomeLocalVideo;
    @NonNull
    public final TextView tvHomeScreen;
    @NonNull
    public final TextView tvHomeMovie;
    @NonNull
    public final TextView tvHomeGuess;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flHomeContainer, 1);
        sViewsWithIds.put(R.id.tvHomeLinkPlay, 2);
        sViewsWithIds.put(R.id.tvHomeLocalVideo, 3);
        sViewsWithIds.put(R.id.tvHomeScreen, 4);
        sViewsWithIds.put(R.id.tvHomeMovie, 5);
        sViewsWithIds.put(R.id.tvHomeGuess, 6);
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six table entries at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // flHomeContainer takes slot 1 and the five texts follow in table order. Moving an entry
        // in the table without moving its cast puts the wrong view in a field.
        this.flHomeContainer = (FrameLayout) bindings[1];
        this.tvHomeLinkPlay = (TextView) bindings[2];
        this.tvHomeLocalVideo = (TextView) bindings[3];
        this.tvHomeScreen = (TextView) bindings[4];
        this.tvHomeMovie = (TextView) bindings[5];
        this.tvHomeGuess = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
