package unnamed;

/**
 * EventBus event: the login state changed to the given state.
 */
public class LoginStateEvent {
    private final String state;

    public LoginStateEvent(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
