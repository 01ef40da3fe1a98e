/*
 * Declares a mapper that converts T to V and exposes a nested source view.
 */
package app.mapper;

import converter.Converter;

public interface ValueMapper<T, V> extends ValueCallback<V>, Converter<T, V> {

    /**
     * Pairs MapperCallback with the same T-to-V conversion; asMapper returns an instance of it.
     */
    interface MapperSource<T, V> extends MapperCallback, Converter<T, V> {
    }

    MapperSource<T, V> asMapper();
}
