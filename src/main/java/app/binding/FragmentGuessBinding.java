/*
 * Wraps the guess tab's ScrollView root and nine id-tagged views in typed final fields.
 * Construction runs one mapBindings pass over the root with the static id table. The private
 * constructor then casts each slot in table order, clears the root's tag and records this binding
 * on the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.ttjsp.iuash.R;

/**
 * Binds the guess tab: the seven quiz entries and two ad containers.
 */
public class FragmentGuessBinding extends PlainBinding {

    @NonNull
    public final FrameLayout statContainer1;
    @NonNull
    public final TextView tvRomanticDrama;
    @NonNull
    public final TextView tvMysteryPlay;
    @NonNull
    public final TextView tvCostumeDrama;
    @NonNull
    public final ImageView ivGuessLandNickName;
    @NonNull
    public final ImageView ivGuessLandClassify;
    @NonNull
    public final ImageView ivGuessLandThey;
    @NonNull
    public final ImageView ivGuessSong;
    @NonNull
    public final FrameLayout statContainer5;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statContainer1, 1);
        sViewsWithIds.put(R.id.tvRomanticDrama, 2);
        sViewsWithIds.put(R.id.tvMysteryPlay, 3);
        sViewsWithIds.put(R.id.tvCostumeDrama, 4);
        sViewsWithIds.put(R.id.ivGuessLandNickName, 5);
        sViewsWithIds.put(R.id.ivGuessLandClassify, 6);
        sViewsWithIds.put(R.id.ivGuessLandThey, 7);
        sViewsWithIds.put(R.id.ivGuessSong, 8);
        sViewsWithIds.put(R.id.statContainer5, 9);
    }

    public FragmentGuessBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 for the root and 1 to 9 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private FragmentGuessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot numbers come from sViewsWithIds. Reordering the table without reordering these
        // casts puts views into the wrong fields or fails a cast.
        this.statContainer1 = (FrameLayout) bindings[1];
        this.tvRomanticDrama = (TextView) bindings[2];
        this.tvMysteryPlay = (TextView) bindings[3];
        this.tvCostumeDrama = (TextView) bindings[4];
        this.ivGuessLandNickName = (ImageView) bindings[5];
        this.ivGuessLandClassify = (ImageView) bindings[6];
        this.ivGuessLandThey = (ImageView) bindings[7];
        this.ivGuessSong = (ImageView) bindings[8];
        this.statContainer5 = (FrameLayout) bindings[9];
        ((ScrollView) bindings[0]).setTag(null);
        // Unlike the other bindings here, this one casts its root to a ScrollView. That cast must
        // match the layout's root element, or construction throws ClassCastException.
        setRootTag(root);
        invalidateAll();
    }
}
