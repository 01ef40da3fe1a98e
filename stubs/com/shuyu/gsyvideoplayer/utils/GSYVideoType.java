/*
 * Stand-in for the video player library (not served): the process-wide display type of the
 * players.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int sShowType;

    public static void setShowType(int type) {
        sShowType = type;
    }
}
