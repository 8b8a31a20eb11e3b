/*
 * Receives upstream items for the time-based debounce. Each item is stored in latest under a new
 * index, and an emit is scheduled after the parent's delay; the handle of that scheduled emit goes
 * to serialSubscription. Completion flushes any held value before completing, and errors are
 * passed on at once.
 */
package unnamed;
import rx.Subscriber;

import rx.Scheduler;

class DebounceSubscriber extends Subscriber {
    final OperatorDebounceWithTime parent;
    final OperatorDebounceWithTime.LatestValue latest = new OperatorDebounceWithTime.LatestValue<>();
    final Subscriber<?> self = this;
    final SerialSubscription serialSubscription;
    final SerializedSubscriber serializedSubscriber;
    final Scheduler.Worker worker;

    DebounceSubscriber(final OperatorDebounceWithTime parent, Subscriber child, SerialSubscription serialSubscription, Scheduler.Worker worker, SerializedSubscriber serializedSubscriber) {
        super(child);
        this.parent = parent;
        this.serialSubscription = serialSubscription;
        this.worker = worker;
        this.serializedSubscriber = serializedSubscriber;
    }

    @Override
    public void onCompleted() {
        this.latest.emitAndComplete(this.serializedSubscriber, this);
    }

    @Override
    public void onError(Throwable e) {
        this.serializedSubscriber.onError(e);
        unsubscribe();
        // Clearing raises the index, so any emit already scheduled finds a stale index and does
        // nothing.
        this.latest.clear();
    }

    @Override
    public void onNext(Object value) {
        int i = this.latest.next(value);
        this.serialSubscription.set(this.worker.schedule(new DebounceEmitAction(this, i), this.parent.delay, this.parent.unit));
    }

    @Override
    public void onStart() {
        // Requests Long.MAX_VALUE, so upstream is never held back by backpressure.
        request(9223372036854775807L);
    }
}
