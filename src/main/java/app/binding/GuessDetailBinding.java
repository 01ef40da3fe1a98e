/*
 * Wraps the quiz screen layout's root and ten id-tagged views in typed final fields, among them a
 * StandardGSYVideoPlayer and a SampleCoverVideo. The public constructor gathers all views in one
 * mapBindings pass using the static id table. The private constructor casts each slot, clears the
 * root's tag and records this binding on the root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import flc.ast.view.SampleCoverVideo;

import csxm.ttjsp.iuash.R;

/**
 * Binds the quiz screen: title, sound, previous and next, the question's image or players, and the answers.
 */
public class GuessDetailBinding extends PlainBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final SampleCoverVideo coverVideo;
    @NonNull
    public final RecyclerView rvAnswer;
    @NonNull
    public final ImageView ivPre;
    @NonNull
    public final ImageView ivNext;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Every id here must exist in the inflated layout. mapBindings leaves a slot null for an
        // id it does not find, and the matching @NonNull field would then hold null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivMusic, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.videoPlayer, 6);
        sViewsWithIds.put(R.id.coverVideo, 7);
        sViewsWithIds.put(R.id.rvAnswer, 8);
        sViewsWithIds.put(R.id.ivPre, 9);
        sViewsWithIds.put(R.id.ivNext, 10);
    }

    public GuessDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and the ten table entries at 1 to 10, and the count must
        // grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private GuessDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.ivMusic = (ImageView) bindings[4];
        this.ivImage = (ImageView) bindings[5];
        // Both player casts need the layout to declare these classes, or subclasses of them, at
        // videoPlayer and coverVideo. Otherwise construction throws ClassCastException.
        this.videoPlayer = (StandardGSYVideoPlayer) bindings[6];
        this.coverVideo = (SampleCoverVideo) bindings[7];
        this.rvAnswer = (RecyclerView) bindings[8];
        this.ivPre = (ImageView) bindings[9];
        this.ivNext = (ImageView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
