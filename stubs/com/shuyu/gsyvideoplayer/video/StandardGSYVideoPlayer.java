/*
 * Stand-in for the video player library (not served): MediaPlayer on a TextureView, with back,
 * title and fullscreen views; events reach the callback on the main thread.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final ImageView mBackButton, mFullscreenButton;
    private final TextView mTitleTextView;
    private MediaPlayer mPlayer;
    private Surface mSurface;
    private VideoAllCallBack mCallBack;
    private String mUrl;
    private boolean mLooping, mPrepared, mPaused;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        GSYVideoManager.add(this);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        mBackButton = new ImageView(context);
        mBackButton.setBackgroundColor(Color.GRAY);
        mBackButton.setContentDescription("Back");
        bar.addView(mBackButton, size, size);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        bar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, -2, 1));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setBackgroundColor(Color.GRAY);
        mFullscreenButton.setContentDescription("Fullscreen");
        bar.addView(mFullscreenButton, size, size);
        addView(bar, -1, -2);
    }

    /**
     * cacheWithPlay is ignored in this stub, whereas GSYVideoPlayer uses it to cache the stream to
     * disk while it plays.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
    }

    public void startPlayLogic() {
        release();
        MediaPlayer player = mPlayer = new MediaPlayer();
        player.setLooping(mLooping);
        player.setSurface(mSurface);
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (!mPaused) {
                mp.start();
                onPlayStateChanged(true);
            }
            if (mCallBack != null) {
                mCallBack.onPrepared(mUrl);
            }
        });
        player.setOnCompletionListener(mp -> {
            onPlayStateChanged(false);
            if (mCallBack != null) {
                mCallBack.onAutoComplete(mUrl);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> fail(what, extra));
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (Exception e) {
            // Posted, so a callback set right after this call hears it.
            post(() -> {
                if (mPlayer == player) {
                    fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    private boolean fail(int what, int extra) {
        release();
        if (mCallBack != null) {
            mCallBack.onPlayError(mUrl, what, extra);
        }
        return true;
    }

    public void onVideoPause() {
        mPaused = true;
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            onPlayStateChanged(false);
        }
    }

    public void onVideoResume() {
        if (mPaused && mPrepared) {
            mPlayer.start();
            onPlayStateChanged(true);
        }
        mPaused = false;
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = mPaused = false;
        onPlayStateChanged(false);
    }

    /** Applies from the next startPlayLogic. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /** Milliseconds, 0 unless prepared. */
    public int getDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** Ignored: there is no seek gesture. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** Ignored: the bar always shows. */
    public void setDismissControlTime(int dismissControlTime) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    /** Called when playback starts or stops. */
    protected void onPlayStateChanged(boolean playing) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        mSurface = new Surface(texture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mPlayer != null) {
            mPlayer.setSurface(null);
        }
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
