/*
 * Runs a wrapped action once the worker's clock reaches the absolute time delayTime, checking
 * before and after the wait that the worker is still subscribed.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.functions.Action0;

class DelayedAction implements Action0 {
    private final Action0 action;

    private final long delayTime;

    private final rx.Scheduler.Worker worker;

    public DelayedAction(Action0 action, rx.Scheduler.Worker worker, long delayTime) {
        this.action = action;
        this.worker = worker;
        this.delayTime = delayTime;
    }

    @Override
    public void call() {
        if (worker.isUnsubscribed()) {
            return;
        }

        long timeInNanos = worker.now();

        // delayTime is a deadline, not a length: 5000 with now 4200 sleeps 800; a passed deadline
        // runs at once.
        long delay = delayTime - timeInNanos;
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                Exceptions.propagate(e);
            }
        }

        if (worker.isUnsubscribed()) {
            return;
        }

        action.call();
    }
}
