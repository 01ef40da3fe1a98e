package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A player with a cover image over the picture. With setShowPauseCover(true) the cover shows
 * whenever the player is not playing.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /** The cover shown when coverImage has no picture yet; defaultRes when coverRes is 0. */
    public int coverRes, defaultRes;
    public ImageView coverImage;
    private boolean mShowPauseCover, mPlaying;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setVisibility(GONE);
        // Above the picture, below the bar.
        addView(coverImage, 1);
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
        onPlayStateChanged(mPlaying);
    }

    @Override
    protected void onPlayStateChanged(boolean playing) {
        mPlaying = playing;
        boolean show = mShowPauseCover && !playing;
        if (show && coverImage.getDrawable() == null) {
            coverImage.setImageResource(coverRes != 0 ? coverRes : defaultRes);
        }
        coverImage.setVisibility(show ? VISIBLE : GONE);
    }
}
