/*
 * Declares a callback that receives an item together with its index.
 */
package app.callback;

public interface IndexedCallback<T> {

    void onItem(int index, T item);
}
