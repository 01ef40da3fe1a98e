/*
 * Stand-in for the video player library (not served): switches the player's activity between
 * portrait and landscape, by click and, while its sensor listener is on, when the device turns.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mListener;
    private int mSide = -1;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Only a change of posture turns the screen, so a click holds until the device turns.
                int side = (degrees + 45) / 90 % 2;
                if (degrees != ORIENTATION_UNKNOWN && side != mSide) {
                    mSide = side;
                    mActivity.setRequestedOrientation(side == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        mListener.enable();
    }

    /** Turns a landscape screen to portrait, anything else to landscape. */
    public void resolveByClick() {
        boolean landscape = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Stops listening to the sensor. */
    public void releaseListener() {
        mListener.disable();
    }
}
