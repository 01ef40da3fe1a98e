/*
 * Stand-in for the cast SDK's receiver: records what was pushed to it; dropConnection ends it from its side.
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

    public List<LelinkPlayerInfo> getPushed() {
        return mPushed;
    }

    public void dropConnection() {
        LelinkSdk.getInstance().disconnect(this);
    }
}
