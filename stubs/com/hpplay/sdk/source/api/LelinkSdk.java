/*
 * Stand-in for the cast SDK: binding needs non-empty appId and appSecret; browsing finds the receivers named
 * in system property hpplay.receivers (comma-separated). Callbacks come on the main thread. Tests connect with
 * connect(new ReceiverInfo("TV")) and read getConnected().getPushed().
 */
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LelinkSdk {

    public static final String RECEIVERS_PROPERTY = "hpplay.receivers";
    private static final String TAG = "LelinkSdk";
    private static final LelinkSdk INSTANCE = new LelinkSdk();

    private IConnectListener mConnectListener;
    private IBrowseListener mBrowseListener;
    private ReceiverInfo mConnected;

    public static LelinkSdk getInstance() {
        return INSTANCE;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindListener listener) {
        boolean success = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        post(() -> listener.onBindCallback(success));
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    public void startBrowse(IBrowseListener listener) {
        mBrowseListener = listener;
        List<ReceiverInfo> found = new ArrayList<>();
        String names = System.getProperty(RECEIVERS_PROPERTY, "");
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) {
                found.add(new ReceiverInfo(name.trim()));
            }
        }
        post(() -> {
            // Nothing is reported after stopBrowse.
            if (mBrowseListener != null) {
                mBrowseListener.onBrowse(found);
            }
        });
    }

    public void stopBrowse() {
        mBrowseListener = null;
    }

    public void connect(ReceiverInfo receiver) {
        if (mConnected == receiver) {
            return;
        }
        if (mConnected != null) {
            disconnect(mConnected);
        }
        mConnected = receiver;
        notifyListener(receiver, true);
    }

    public void disconnect(ReceiverInfo receiver) {
        if (receiver != null && mConnected == receiver) {
            mConnected = null;
            notifyListener(receiver, false);
        }
    }

    public ReceiverInfo getConnected() {
        return mConnected;
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        ReceiverInfo receiver = mConnected;
        if (receiver == null) {
            return;
        }
        receiver.getPushed().add(info);
        String source = info.getLocalUri() != null ? info.getLocalUri().toString() : info.getLocalPath();
        Log.i(TAG, "pushed to " + receiver.getName() + ": type " + info.getType() + " " + source);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void notifyListener(ReceiverInfo receiver, boolean connected) {
        post(() -> {
            IConnectListener listener = mConnectListener;
            if (listener == null) {
                return;
            }
            if (connected) {
                listener.onConnect(receiver);
            } else {
                listener.onDisconnect(receiver);
            }
        });
    }
}
