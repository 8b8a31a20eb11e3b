/*
 * Combines each source item with the next element of an iterable through zipper and emits the
 * result, ending when either side runs out. The iterator is created once per subscription. The
 * done flag turns any source signal after the end into a no-op.
 */
package unnamed;
import rx.Subscriber;

import java.util.Iterator;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.observers.Subscribers;

public final class OperatorZipWithIterable<T1, T2, R> implements Observable.Operator<R, T1> {
    final Iterable<? extends T2> iterable;
    final BinaryFunction<? super T1, ? super T2, ? extends R> zipper;

    public OperatorZipWithIterable(Iterable<? extends T2> iterable, BinaryFunction<? super T1, ? super T2, ? extends R> zipper) {
        this.iterable = iterable;
        this.zipper = zipper;
    }

    @Override
    public Subscriber<? super T1> call(final Subscriber<? super R> child) {
        final Iterator<? extends T2> it = this.iterable.iterator();
        try {
            // Checking before subscribing means an empty iterable completes the child at once; an
            // exception from the iterator is sent to the child through throwOrReport.
            if (!it.hasNext()) {
                child.onCompleted();
                return Subscribers.empty();
            }
        } catch (Throwable ex) {
            Exceptions.throwOrReport(ex, child);
            return Subscribers.empty();
        }
        return new Subscriber<T1>(child) {
            boolean done;

            @Override
            public void onCompleted() {
                if (this.done) {
                    return;
                }
                this.done = true;
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (this.done) {
                    Exceptions.throwIfFatal(e);
                    return;
                }
                this.done = true;
                child.onError(e);
            }

            @Override
            public void onNext(T1 t1) {
                if (this.done) {
                    return;
                }
                try {
                    child.onNext(OperatorZipWithIterable.this.zipper.call(t1, it.next()));
                    // Example: source 1, 2, 3 with iterable [a, b] emits zipper(1,a) and
                    // zipper(2,b), then completes here, so item 3 meets the done check and is
                    // dropped.
                    if (!it.hasNext()) {
                        onCompleted();
                    }
                } catch (Throwable ex) {
                    // The error is reported to this subscriber, so done is set before the error
                    // reaches the child.
                    Exceptions.throwOrReport(ex, this);
                }
            }
        };
    }
}
