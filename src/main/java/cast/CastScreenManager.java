/*
 * Holds one shared cast state for the process, and init must run before anything else. It stores
 * the application context, takes the LelinkSdk instance, resets device, listener and initialized,
 * and installs a connect listener. That listener keeps device in step with the SDK, so isConnected
 * reflects the last connect or disconnect, and it sends each change as an in-app broadcast.
 */
package cast;

import android.content.Context;
import android.content.Intent;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSdk;
import com.hpplay.sdk.source.api.ReceiverInfo;

/**
 * The cast SDK and connected receiver; connection changes are broadcast in the app as
 * "demo.broadcast.castSuccess" (extra castName) and "demo.broadcast.disConnectSuccess".
 */
public class CastScreenManager {

    public static String appId = "tvcast-app";
    public static String appSecret = "tvcast-secret";

    private static final CastScreenManager INSTANCE = new CastScreenManager();

    /**
     * The application context, so the singleton keeps no activity alive.
     */
    public Context context;
    public LelinkSdk castSdk;
    public ReceiverInfo device;
    public CastInitListener listener;
    /**
     * Set from the SDK bind result by CastSdkBindCallback, not by init.
     */
    public boolean initialized;

    public interface CastInitListener {
        void onInitResult(boolean success);
    }

    public static CastScreenManager getInstance() {
        return INSTANCE;
    }

    /** Ends any connection an earlier application in this process left in the SDK. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        castSdk = LelinkSdk.getInstance();
        castSdk.disconnect(castSdk.getConnected());
        device = null;
        listener = null;
        initialized = false;
        castSdk.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(ReceiverInfo receiver) {
                device = receiver;
                send(new Intent("demo.broadcast.castSuccess").putExtra("castName", receiver.getName()));
            }

            @Override
            public void onDisconnect(ReceiverInfo receiver) {
                device = null;
                send(new Intent("demo.broadcast.disConnectSuccess"));
            }
        });
    }

    public boolean isConnected() {
        return device != null;
    }

    private void send(Intent intent) {
        // Limiting the broadcast to this package lets receivers registered as not exported, such
        // as SearchActivity's, still get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
