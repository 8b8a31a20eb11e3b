package unnamed;

/**
 * EventBus event: the update package is already downloading.
 */
public class ApkDownloadingEvent {
}
