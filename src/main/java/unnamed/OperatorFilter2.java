/*
 * Reduces a source sequence to one Boolean: true if the source completes with every item passing
 * the predicate, false as soon as one item fails. The inner subscriber reports through a
 * SingleDelayedProducer, which emits the value to the child only once the child requests it. A
 * completed flag blocks any events that arrive after the answer is fixed.
 */
package unnamed;
import rx.Subscriber;

import rx.internal.producers.SingleDelayedProducer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

public final class OperatorFilter2<T> implements rx.Observable.Operator<Boolean, T> {
    final ValueMapper<? super T, Boolean> predicate;

    public OperatorFilter2(ValueMapper<? super T, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Boolean> child) {
        final SingleDelayedProducer<Boolean> producer = new SingleDelayedProducer<Boolean>(child);
        Subscriber<T> s = new Subscriber<T>() {
            boolean completed;
            @Override public void onCompleted() {
                if (!completed) {
                    completed = true;
                    producer.setValue(true);
                }
            }

            @Override public void onError(Throwable e) {
                if (!completed) {
                    completed = true;
                    child.onError(e);
                }
                else {
                    RxJavaHooks.onError(e);
                }
            }

            @Override public void onNext(T t) {
                if (completed) {
                    return;
                }

                Boolean b;

                try {
                    b = predicate.call(t);
                }
                catch (Throwable e) {
                    // throwOrReport rethrows fatal errors and routes others to this subscriber's
                    // onError, so the child sees the error and completed is set.
                    Exceptions.throwOrReport(e, this, t);
                    return;
                }

                // On the first false the answer is fixed, and unsubscribing stops the upstream
                // from sending more items.
                if (!b) {
                    completed = true;
                    producer.setValue(false);
                    unsubscribe();
                }
            }
        };

        child.add(s);
        child.setProducer(producer);

        return s;
    }
}
