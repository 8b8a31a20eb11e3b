package unnamed;

/**
 * EventBus event: a chart indicator setting changed.
 */
public class ConfigChangedEvent {
}
