/*
 * A listener interface whose single method, onMapped, takes nothing and returns nothing.
 */
package app.mapper;

public interface MapperCallback {

    void onMapped();
}
