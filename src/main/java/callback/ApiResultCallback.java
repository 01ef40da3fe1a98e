package callback;

/** A resource-server answer, on the main thread; data is null on failure. */
public interface ApiResultCallback {
    void onResult(boolean success, String msg, Object data);
}
