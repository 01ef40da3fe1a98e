/*
 * Declares a single-method callback that receives one result value.
 */
package app.callback;

public interface ResultCallback<T> {

    void onResult(T param);
}
