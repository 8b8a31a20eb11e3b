package unnamed;

/**
 * EventBus event: the number of assist charts changed.
 */
public class AssistChartCountEvent {
}
