/*
 * Drops source items until the other observable emits once, then passes every later item on. A
 * subscriber to other sets a shared AtomicBoolean, and the source subscriber reads it for each
 * item. All output goes through one SerializedSubscriber, so signals from the two streams never
 * overlap.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

public final class OperatorSkipUntil<T, U> implements Observable.Operator<T, T> {
    final Observable<U> other;

    public OperatorSkipUntil(Observable<U> other) {
        this.other = other;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final SerializedSubscriber<T> serializedChild = new SerializedSubscriber<>(child);
        final AtomicBoolean hasTriggered = new AtomicBoolean();
        Subscriber<U> sub = new Subscriber<U>() {
            @Override
            public void onCompleted() {
                // If other completes without emitting, the flag stays false and source items keep
                // being dropped.
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                serializedChild.onError(e);
                serializedChild.unsubscribe();
            }

            @Override
            public void onNext(U t) {
                hasTriggered.set(true);
                unsubscribe();
            }
        };
        child.add(sub);
        other.unsafeSubscribe(sub);
        return new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                serializedChild.onCompleted();
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                serializedChild.onError(e);
                unsubscribe();
            }

            @Override
            public void onNext(T t) {
                if (hasTriggered.get()) {
                    serializedChild.onNext(t);
                } else {
                    // Each dropped item is replaced by a request for one more, so skipped items do
                    // not use up the child's demand.
                    request(1L);
                }
            }
        };
    }
}
