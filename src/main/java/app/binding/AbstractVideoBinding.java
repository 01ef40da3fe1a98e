/*
 * Exposes the video player view of one layout as a final field, handed in by a subclass after the
 * layout's views are mapped.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class AbstractVideoBinding extends ViewDataBinding {

    @NonNull
    public final StandardGSYVideoPlayer player;

    public AbstractVideoBinding(Object bindingComponent, View root, int localFieldCount, StandardGSYVideoPlayer player) {
        super(bindingComponent, root, localFieldCount);
        this.player = player;
    }
}
