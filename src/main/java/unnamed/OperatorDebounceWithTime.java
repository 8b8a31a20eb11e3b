/*
 * Debounces a stream in time: an item is passed on only when no newer item arrives within delay.
 * call wires each child to a DebounceSubscriber that shares one worker, one serialSubscription and
 * a serialized wrapper of the child. LatestValue holds the pending item behind a monitor and tags
 * it with an increasing index; a scheduled emit delivers the item only if that index is still
 * current. Completion waits for any emission in progress and then completes.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.exceptions.Exceptions;

public final class OperatorDebounceWithTime<T> implements Observable.Operator<T, T> {
    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;
    public OperatorDebounceWithTime(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final Scheduler.Worker worker = scheduler.createWorker();
        SerializedSubscriber s = new SerializedSubscriber(child);
        SerialSubscription serialSubscription = new SerialSubscription();
        s.add(worker);
        s.add(serialSubscription);
        return new DebounceSubscriber(this, child, serialSubscription, worker, s);
    }

    /**
     * index counts generations, and both next and clear raise it. emitting stops two deliveries
     * from overlapping, and done records a completion that arrived while an emission was under
     * way.
     */
    static final class LatestValue<T> {
        int index;
        boolean done;
        boolean emitting;
        boolean hasValue;
        T value;

        public synchronized void clear() {
            index++;
            value = null;
            hasValue = false;
        }

        public void emit(int index, Subscriber<T> child, Subscriber<?> self) {
            Object local;
            synchronized (this) {
                // Example: next(a) returns 1 and schedules emit(1). next(b) returns 2 before the
                // delay ends, so when emit(1) runs, index 1 != 2 and it returns, leaving b for
                // emit(2).
                if (emitting || !hasValue || index != this.index) {
                    // new value was set
                    return;
                }
                local = value;
                value = null;
                hasValue = false;
                emitting = true;
            }
            try {
                // onNext runs outside the lock, so new items can be stored while the child
                // processes this one.
                child.onNext((T) local);
            } catch (Throwable t) {
                Exceptions.throwOrReport(t, self, local);
                return;
            }

            // check if we need to complete if emitAndComplete was called while we were emitting
            synchronized (this) {
                if (!done) {
                    // reset emitting flag so this can continue receiving items
                    emitting = false;
                    return;
                }
            }
            // we can only reach here if we received an emitAndComplete so we can now complete
            child.onCompleted();
        }

        public void emitAndComplete(Subscriber<T> child, Subscriber<?> self) {
            Object local;
            boolean hasValueSnapshot;
            synchronized (this) {
                // An emit is delivering right now, so mark done; that emit then completes the
                // child once its onNext returns.
                if (emitting) {
                    done = true;
                    return;
                }
                local = value;
                hasValueSnapshot = hasValue;
                value = null;
                hasValue = false;
                emitting = true;
            }

            if (hasValueSnapshot) {
                try {
                    child.onNext((T) local);
                } catch (Throwable t) {
                    Exceptions.throwOrReport(t, self, local);
                    return;
                }
            }

            child.onCompleted();
        }

        public synchronized int next(T v) {
            value = v;
            hasValue = true;
            return ++index;
        }
    }
}
