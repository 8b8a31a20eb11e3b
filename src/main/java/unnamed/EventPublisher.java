package unnamed;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface EventPublisher {

    /**
     * Publishes the given event.
     *
     * @param event The event to publish
     */
    void publish(com.google.firebase.events.Event<?> event);
}
