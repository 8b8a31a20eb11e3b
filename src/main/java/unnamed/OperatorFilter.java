/*
 * Passes each upstream item downstream while a predicate, given the item and its zero-based index,
 * returns true. The first false completes downstream and unsubscribes, and an exception from the
 * predicate is reported downstream and also ends the stream. Example: with v < 4 and items 1, 2,
 * 5, 3, downstream gets 1 and 2, then completion when 5 arrives at index 2.
 */
package unnamed;
import rx.Subscriber;
import rx.exceptions.Exceptions;


/**
 * Passes items on while the predicate holds, then completes and unsubscribes.
 */
public final class OperatorFilter<T> implements rx.Observable.Operator<T, T> {

    final BinaryFunction<? super T, ? super Integer, Boolean> predicate;

    /**
     * Wraps the one-argument predicate so that the index is ignored.
     */
    public OperatorFilter(final ValueMapper<? super T, Boolean> predicate) {
        this(new BinaryFunction<T, Integer, Boolean>() {
            @Override
            public Boolean call(T value, Integer index) {
                return predicate.call(value);
            }
        });
    }

    public OperatorFilter(BinaryFunction<? super T, ? super Integer, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        // Passing false gives parent its own subscription list, so its unsubscribe() stops
        // upstream without unsubscribing downstream.
        Subscriber<T> parent = new Subscriber<T>(subscriber, false) {
            private boolean done; // true if we are done iterating
            private int index;

            @Override
            public void onCompleted() {
                // done blocks a second terminal event after the stream has been ended early.
                if (!done) {
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    subscriber.onError(e);
                }
            }

            @Override
            public void onNext(T value) {

                final boolean isValueTaken;
                try {
                    isValueTaken = predicate.call(value, index++);
                } catch (Throwable ex) {
                    done = true;
                    Exceptions.throwOrReport(ex, subscriber, value);
                    unsubscribe();
                    return;
                }

                if (isValueTaken) {
                    subscriber.onNext(value);
                } else {
                    done = true;
                    subscriber.onCompleted();
                    unsubscribe();
                }
            }
        };

        // Once parent is added, unsubscribing downstream also unsubscribes parent.
        subscriber.add(parent);

        return parent;
    }
}
