package cast;

import com.hpplay.sdk.source.api.IBindListener;

/**
 * The SDK's bind result: recorded on the manager and passed to its listener, if one is set.
 */
public class CastSdkBindCallback implements IBindListener {

    private final CastScreenManager mManager;

    public CastSdkBindCallback(CastScreenManager manager) {
        mManager = manager;
    }

    @Override
    public void onBindCallback(boolean success) {
        mManager.initialized = success;
        if (mManager.listener != null) {
            mManager.listener.onInitResult(success);
        }
    }
}
