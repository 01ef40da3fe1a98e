/*
 * A generic listener that is handed one value of type V.
 */
package app.mapper;

public interface ValueCallback<V> {

    void onValue(V value);
}
