package unnamed;

/**
 * EventBus event: an update package (name and url) to download or open.
 */
public class UpdateUrlEvent {
    private final String name;
    private final String url;

    public UpdateUrlEvent(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
