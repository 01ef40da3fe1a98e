/*
 * Stand-in for the maker's resource bean (the resource-server SDK is not served): one resource
 * from the resource server, as its JSON names the fields.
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
