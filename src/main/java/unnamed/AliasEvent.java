package unnamed;

/**
 * EventBus event: the push alias to use for this user.
 */
public class AliasEvent {
    private final String alias;

    public AliasEvent(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
