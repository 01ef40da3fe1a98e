/*
 * Stand-in for the maker's audio bean: one song of the device.
 */
package stark.common.basic.media.bean;

public class AudioBean {

    private String path;
    private String name;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
