/*
 * Stand-in for the video player library (not served): keeps the players that hold a media
 * player, so all of them can be released at once.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class GSYVideoManager {

    private static final Set<StandardGSYVideoPlayer> sActive = new LinkedHashSet<>();

    public static void add(StandardGSYVideoPlayer player) {
        sActive.add(player);
    }

    public static void remove(StandardGSYVideoPlayer player) {
        sActive.remove(player);
    }

    /** Releases every player still holding a media player. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(sActive)) {
            player.release();
        }
    }
}
