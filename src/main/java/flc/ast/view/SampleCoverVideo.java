package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A player with a cover image over the picture. With setShowPauseCover(true) the cover shows
 * before playback starts and while paused, and hides while playing.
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
        // Above the picture, below the top bar.
        addView(coverImage, 1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
        showCover(showPauseCover && !mPlaying);
    }

    @Override
    protected void onPlayStateChanged(boolean playing) {
        super.onPlayStateChanged(playing);
        mPlaying = playing;
        if (coverImage != null) {
            showCover(mShowPauseCover && !playing);
        }
    }

    private void showCover(boolean show) {
        if (show && coverImage.getDrawable() == null) {
            coverImage.setImageResource(coverRes != 0 ? coverRes : defaultRes);
        }
        coverImage.setVisibility(show ? VISIBLE : GONE);
    }
}
