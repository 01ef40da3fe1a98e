package app.mapper;

/**
 * Told when a mapping has finished.
 */
public interface MapperCallback {

    void onMapped();
}
