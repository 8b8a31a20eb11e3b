package unnamed;

/**
 * EventBus event: the receiving list reloads.
 */
public class RefreshEvent {
}
