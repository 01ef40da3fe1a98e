package adapter;

/**
 * The brush colours, shown as the same swatches as the backgrounds.
 */
public class ColorAdapter extends BackgroundAdapter {
}
