/*
 * Gives the screen tab typed access to a relative layout, five action images and a text. All are
 * passed once to the constructor, which forwards the local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the screen tab's views as final fields, set once from the mapped views.
 */
public abstract class AbstractScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final ImageView ivScreenAudio;
    @NonNull
    public final ImageView ivScreenPaint;
    @NonNull
    public final ImageView ivScreenPic;
    @NonNull
    public final ImageView ivScreenSearch;
    @NonNull
    public final ImageView ivScreenVideo;
    @NonNull
    public final RelativeLayout statContainer;

    /**
     * Two parameters are renamed when stored: container5 becomes statContainer and tvScreenNoLink
     * becomes deviceNameText. The five images keep their names, and callers must pass the views in
     * this parameter order.
     */
    public AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container5, ImageView ivScreenAudio, ImageView ivScreenPaint, ImageView ivScreenPic, ImageView ivScreenSearch, ImageView ivScreenVideo, TextView tvScreenNoLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statContainer = container5;
        this.ivScreenAudio = ivScreenAudio;
        this.ivScreenPaint = ivScreenPaint;
        this.ivScreenPic = ivScreenPic;
        this.ivScreenSearch = ivScreenSearch;
        this.ivScreenVideo = ivScreenVideo;
        this.deviceNameText = tvScreenNoLink;
    }
}
