/*
 * Stand-in for the resource-server SDK's tag bean (JSON field names).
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
