package unnamed;

/**
 * EventBus event without data: its arrival is the signal.
 */
public class AdapterRefreshEvent {
}
