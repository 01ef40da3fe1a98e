package callback;

/**
 * Receives a resource-server answer on the main thread: the parsed data when success is true,
 * otherwise the failure message and null data.
 */
public interface ApiResultCallback {
    void onResult(boolean success, String msg, Object data);
}
