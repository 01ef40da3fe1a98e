/*
 * Stand-in for the video player library (not served): a player view on android.media.MediaPlayer
 * with a top bar (back, title, fullscreen) that hides while playing. Events go to the
 * VideoAllCallBack on the main thread.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout mTopBar;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private final TextView mTitleTextView;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private VideoAllCallBack mCallBack;
    private String mUrl;
    private boolean mLooping;
    private boolean mPrepared;
    private boolean mPausedByUser;
    private boolean mTouchWidget = true;
    private int mDismissControlTime = 2500;
    private int mDuration;
    private float mDownX;

    private final Runnable mHideControls = new Runnable() {
        @Override
        public void run() {
            mTopBar.setVisibility(INVISIBLE);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(null);
                }
                mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mTopBar = new LinearLayout(context);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);
        mTopBar.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageDrawable(new WordDrawable("Back"));
        mTopBar.addView(mBackButton, new LinearLayout.LayoutParams(size, size));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTopBar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageDrawable(new WordDrawable("Full"));
        mTopBar.addView(mFullscreenButton, new LinearLayout.LayoutParams(size, size));
        addView(mTopBar, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP));
    }

    /** Keeps the source for startPlayLogic; the cache flag has no effect here. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
    }

    /** Plays the source from the start, dropping any earlier playback. */
    public void startPlayLogic() {
        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        GSYVideoManager.add(this);
        player.setLooping(mLooping);
        if (mSurface != null) {
            player.setSurface(mSurface);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mDuration = mp.getDuration();
                if (!mPausedByUser) {
                    mp.start();
                    onPlayStateChanged(true);
                }
                if (mCallBack != null) {
                    mCallBack.onPrepared(mUrl);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onPlayStateChanged(false);
                if (mCallBack != null) {
                    mCallBack.onAutoComplete(mUrl);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                reportError(what, extra);
                return true;
            }
        });
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (Exception e) {
            // Reported later, as a player error would be, so a callback set after this call hears it.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayer == player) {
                        reportError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    }
                }
            });
        }
    }

    private void reportError(int what, int extra) {
        releasePlayer();
        if (mCallBack != null) {
            mCallBack.onPlayError(mUrl, what, extra);
        }
    }

    public void onVideoPause() {
        mPausedByUser = true;
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            onPlayStateChanged(false);
        }
    }

    public void onVideoResume() {
        if (mPausedByUser && mPrepared) {
            mMediaPlayer.start();
            onPlayStateChanged(true);
        }
        mPausedByUser = false;
    }

    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            GSYVideoManager.remove(this);
        }
        mPrepared = false;
        mPausedByUser = false;
        onPlayStateChanged(false);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /** The length of the prepared source in milliseconds, 0 before it is prepared. */
    public int getDuration() {
        return mDuration;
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

    /** Whether a horizontal swipe over the picture seeks. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mTouchWidget = isTouchWiget;
    }

    /** How long the top bar stays after it is shown while playing, in milliseconds. */
    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    /** Called when playback starts or stops; subclasses may follow it. */
    protected void onPlayStateChanged(boolean playing) {
        mHandler.removeCallbacks(mHideControls);
        mTopBar.setVisibility(VISIBLE);
        if (playing) {
            mHandler.postDelayed(mHideControls, mDismissControlTime);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            if (mTouchWidget && mPrepared && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                int to = mMediaPlayer.getCurrentPosition() + (int) (dx / getWidth() * mDuration);
                mMediaPlayer.seekTo(Math.max(0, Math.min(to, mDuration)));
            } else {
                onPlayStateChanged(mPrepared && mMediaPlayer.isPlaying());
                performClick();
            }
        }
        return true;
    }

    /** A word drawn as the picture of a top-bar button. */
    private static class WordDrawable extends Drawable {
        private final String mWord;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WordDrawable(String word) {
            mWord = word;
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            mPaint.setTextSize(getBounds().height() / 3f);
            canvas.drawText(mWord, getBounds().exactCenterX(), getBounds().exactCenterY() + mPaint.getTextSize() / 3, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
