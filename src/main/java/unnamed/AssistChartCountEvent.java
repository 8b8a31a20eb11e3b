package unnamed;

/**
 * EventBus event without data: the number of K-line sub-charts was changed in the settings.
 */
public class AssistChartCountEvent {
}
