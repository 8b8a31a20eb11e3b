package unnamed;

/**
 * Two-method contract: unsubscribe, plus isUnsubscribed to query that state.
 */
public interface Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
