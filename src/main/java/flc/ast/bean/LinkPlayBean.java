package flc.ast.bean;

/** A played link and its length in ms. */
public class LinkPlayBean {
    private String url;
    private long duration;

    public LinkPlayBean(String url, long duration) {
        this.url = url;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}
