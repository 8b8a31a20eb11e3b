package unnamed;

/**
 * EventBus event: download the update package at url under the given title and file name.
 */
public class ApkDownloadEvent {
    private final String url;
    private final String title;
    private final String fileName;

    public ApkDownloadEvent(String url, String title, String fileName) {
        this.url = url;
        this.title = title;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }
}
