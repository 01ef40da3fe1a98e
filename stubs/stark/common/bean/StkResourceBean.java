/*
 * Stand-in for the resource-server SDK's resource bean (JSON field names).
 */
package stark.common.bean;

public class StkResourceBean {

    private String name;
    private String read_url;
    private String thumbnail_url;
    private String desc;

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getDesc() {
        return desc;
    }
}
