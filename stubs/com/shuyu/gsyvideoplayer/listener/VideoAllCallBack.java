/*
 * Stand-in for the video player library (not served): the callback the player reports its
 * playback events to.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** The source is prepared and playback has started. */
    void onPrepared(String url, Object... objects);

    /** Playback reached the end (not called while looping). */
    void onAutoComplete(String url, Object... objects);

    /** The source could not be opened or played; objects hold the error's what and extra. */
    void onPlayError(String url, Object... objects);
}
