package app.mapper;

/**
 * Receives one value of type V.
 */
public interface ValueCallback<V> {

    void onValue(V value);
}
