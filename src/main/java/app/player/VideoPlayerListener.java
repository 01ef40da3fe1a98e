/*
 * Declares the player lifecycle events a listener receives, including pause, resume, completion,
 * preparation, seek, buffering percentage, info and error codes.
 */
package app.player;

public interface VideoPlayerListener {
    void onVideoPause();

    void onVideoResume();

    void onCompletion();

    void onAutoCompletion();

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onPrepared();

    void onSeekComplete();

    void onBufferingUpdate(int percent);

    void onInfo(int what, int extra);

    void onError(int what, int extra);
}
