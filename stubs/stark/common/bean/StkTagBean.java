/*
 * Stand-in for the maker's tag bean (the resource-server SDK is not served): one tag from the
 * resource server, as its JSON names the fields.
 */
package stark.common.bean;

public class StkTagBean {

    private String name;
    private String hashid;
    private int type;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public int getType() {
        return type;
    }
}
