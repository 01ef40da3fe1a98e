package converter;

/**
 * Turns a T into a V.
 */
public interface Converter<T, V> {

    V convert(T value);
}
