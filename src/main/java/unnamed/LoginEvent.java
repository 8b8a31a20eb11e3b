package unnamed;

/**
 * EventBus event: the user logged in.
 */
public class LoginEvent {
}
