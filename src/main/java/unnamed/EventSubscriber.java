/*
 * Contract for registering and removing handlers for events of a given class, optionally with an
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventSubscriber {
    <T> void subscribe(Class<T> type, ResultHandler<? super T> handler);

    <T> void subscribe(Class<T> type, Executor executor, ResultHandler<? super T> handler);

    <T> void unsubscribe(Class<T> type, ResultHandler<? super T> handler);
}
