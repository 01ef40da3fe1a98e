/*
 * Passes the SDK's bind result to the manager: it stores the result in initialized first, then
 * informs the manager's listener when one is set.
 */
package cast;

import com.hpplay.sdk.source.api.IBindListener;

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
