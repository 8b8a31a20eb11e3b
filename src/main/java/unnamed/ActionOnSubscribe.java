/*
 * Serves Observable subscribers from a Single-style subscribe function by handing the source a
 * DownstreamSubscriber wrapper around each child.
 */
package unnamed;
import rx.Subscriber;

/**
 * Wraps each child subscriber before subscribing it to {@code source}.
 */
public final class ActionOnSubscribe<T> implements rx.Observable.OnSubscribe<T> {
    final rx.Single.OnSubscribe<T> source;
    public ActionOnSubscribe(rx.Single.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        SingleLiftOperator.DownstreamSubscriber<T> parent = new SingleLiftOperator.DownstreamSubscriber<T>(child);
        // Registering the wrapper on the child first means unsubscribing the child also
        // unsubscribes the wrapper.
        child.add(parent);
        source.call(parent);
    }
}
