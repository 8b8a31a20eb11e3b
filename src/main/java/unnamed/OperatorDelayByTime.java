package unnamed;
import rx.Subscriber;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Timestamped;

/**
 * Delays items by delayMillis without any timer. Items leave only when a later onNext finds
 * them old enough, or when onCompleted releases all that remain.
 */
public class OperatorDelayByTime<T> implements Observable.Operator<T, T> {

    final long delayMillis;
    final Scheduler scheduler;

    public OperatorDelayByTime(long value, TimeUnit unit, Scheduler scheduler) {
        // Converted once to milliseconds. Sub-millisecond delays truncate: 500 microseconds gives
        // 0.
        this.delayMillis = unit.toMillis(value);
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {

            // Unsynchronized; relies on onNext and onCompleted being called one at a time.
            private Deque<Timestamped<T>> window = new ArrayDeque<>();

            private void emitItemsOutOfWindow(long now) {
                // Strictly older: with delay 200, an item stamped 1000 leaves only when now
                // exceeds 1200.
                long limitTime = now - delayMillis;
                while (!window.isEmpty()) {
                    Timestamped<T> timestamped = window.getFirst();
                    if (timestamped.getTimestampMillis() < limitTime) {
                        window.removeFirst();
                        child.onNext(timestamped.getValue());
                    } else {
                        break;
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Items already past the delay are flushed first, then any younger items still in
                // the window are emitted in order before completing.
                emitItemsOutOfWindow(scheduler.now());
                while (!window.isEmpty()) {
                    child.onNext(window.removeFirst().getValue());
                }
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Passed through at once; items still in the window are not emitted.
                child.onError(e);
            }

            @Override
            public void onNext(T value) {
                long now = scheduler.now();
                // Flushing before adding keeps older items ahead of the new one.
                emitItemsOutOfWindow(now);
                window.offerLast(new Timestamped<>(now, value));
            }
        };
    }
}
