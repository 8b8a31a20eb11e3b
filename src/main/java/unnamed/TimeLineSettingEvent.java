package unnamed;

/**
 * EventBus event without data: the time-line float view setting was switched.
 */
public class TimeLineSettingEvent {
}
