/*
 * Stand-in for the cast SDK (the SDK is not served): a device stand-in on this machine.
 * Binding succeeds when appId and appSecret are non-empty. Browsing finds the receivers named
 * by the system property hpplay.receivers (comma-separated names; unset or empty: none).
 * Callbacks arrive on the main thread. A test connects a receiver with
 * LelinkSdk.getInstance().connect(new ReceiverInfo("TV")), reads what was pushed with
 * getConnected().getPushed(), and ends the connection with disconnect(...) or, from the
 * receiver's side, ReceiverInfo.dropConnection().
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

    public void bindSdk(Context context, String appId, String appSecret, final IBindListener listener) {
        final boolean success = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onBindCallback(success);
            }
        });
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    public void startBrowse(IBrowseListener listener) {
        mBrowseListener = listener;
        final List<ReceiverInfo> found = new ArrayList<>();
        String names = System.getProperty(RECEIVERS_PROPERTY, "");
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) {
                found.add(new ReceiverInfo(name.trim()));
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Nothing is reported after stopBrowse.
                if (mBrowseListener != null) {
                    mBrowseListener.onBrowse(found);
                }
            }
        });
    }

    public void stopBrowse() {
        mBrowseListener = null;
    }

    /** Connects to receiver, ending the connection to any other one first. */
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

    /** The connected receiver; null when none. */
    public ReceiverInfo getConnected() {
        return mConnected;
    }

    /** Records info on the connected receiver; without one, nothing is pushed. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        ReceiverInfo receiver = mConnected;
        String source = info.getLocalUri() != null ? info.getLocalUri().toString() : info.getLocalPath();
        if (receiver == null) {
            Log.w(TAG, "no receiver connected, not pushed: type " + info.getType() + " " + source);
            return;
        }
        receiver.getPushed().add(info);
        Log.i(TAG, "pushed to " + receiver.getName() + ": type " + info.getType() + " " + source);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void notifyListener(final ReceiverInfo receiver, final boolean connected) {
        post(new Runnable() {
            @Override
            public void run() {
                IConnectListener listener = mConnectListener;
                if (listener == null) {
                    return;
                }
                if (connected) {
                    listener.onConnect(receiver);
                } else {
                    listener.onDisconnect(receiver);
                }
            }
        });
    }
}
