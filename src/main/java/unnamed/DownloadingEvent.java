package unnamed;

/**
 * EventBus event: an update download is under way.
 */
public class DownloadingEvent {
}
