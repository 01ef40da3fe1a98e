/*
 * Stand-in for the cast SDK's play request (the SDK is not served): what to push to the
 * receiver, a media type (101 audio, 102 video, 103 picture) and a local path or content uri.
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
