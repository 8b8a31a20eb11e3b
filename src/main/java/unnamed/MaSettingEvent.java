package unnamed;

/**
 * EventBus event without data: the MA line settings were saved.
 */
public class MaSettingEvent {
}
