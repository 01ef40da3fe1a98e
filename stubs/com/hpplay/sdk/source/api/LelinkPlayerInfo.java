/*
 * Stand-in for the cast SDK's play request: type 101 audio, 102 video, 103 picture.
 */
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {

    private int mType;
    private String mLocalPath;
    private Uri mLocalUri;

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalUri(Uri localUri) {
        mLocalUri = localUri;
    }

    public Uri getLocalUri() {
        return mLocalUri;
    }
}
