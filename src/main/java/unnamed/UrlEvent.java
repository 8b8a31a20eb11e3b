package unnamed;

/**
 * EventBus event from the web page bridge: a type and, for some types, a url or title.
 */
public class UrlEvent {
    private final String type;
    private String url;

    public UrlEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
