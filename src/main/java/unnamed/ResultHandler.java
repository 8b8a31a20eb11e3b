package unnamed;

public interface ResultHandler<T> {
    /**
     * Receives the result wrapped in an Event of the same type T.
     */
    void handle(com.google.firebase.events.Event<? extends T> event);
}
