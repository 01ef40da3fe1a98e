/*
 * Generic one-way conversion that turns a value of type T into a V.
 */
package converter;

public interface Converter<T, V> {

    V convert(T value);
}
