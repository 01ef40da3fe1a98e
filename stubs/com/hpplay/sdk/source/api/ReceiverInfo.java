/*
 * Stand-in for the cast SDK's receiver (the SDK is not served): a TV found by browsing. It
 * records what was pushed to it while connected, and can drop the connection from its side.
 */
package com.hpplay.sdk.source.api;

import java.util.ArrayList;
import java.util.List;

public class ReceiverInfo {

    private final String mName;
    private final List<LelinkPlayerInfo> mPushed = new ArrayList<>();

    public ReceiverInfo(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /** The play requests this receiver got, oldest first. */
    public List<LelinkPlayerInfo> getPushed() {
        return mPushed;
    }

    /** The receiver ends the connection (switched off, left the network). */
    public void dropConnection() {
        LelinkSdk.getInstance().disconnect(this);
    }
}
