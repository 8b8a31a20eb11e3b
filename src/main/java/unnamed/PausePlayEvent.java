package unnamed;

/**
 * EventBus event: other players should pause.
 */
public class PausePlayEvent {
}
