package unnamed;

/**
 * Posted on the EventBus once a login has stored the token and user fields.
 */
public class LoginSuccessEvent {
}
