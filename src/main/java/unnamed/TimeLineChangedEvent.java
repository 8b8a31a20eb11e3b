package unnamed;

/**
 * EventBus event: the time-line setting changed.
 */
public class TimeLineChangedEvent {
}
