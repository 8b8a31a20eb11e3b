/*
 * Adapts a plain Executor into an RxJava Scheduler whose workers run their actions one at a time,
 * in the order they were scheduled. Each worker queues actions and submits itself to the executor
 * only when its work counter goes from zero to one. run then drains the queue, decrementing the
 * counter once per action until it returns to zero. Delayed actions wait on the shared generic
 * scheduled executor and are then passed through the same immediate schedule path. Unsubscribing a
 * worker cancels everything in its subscription list and empties the queue.
 */
package unnamed;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.internal.schedulers.GenericScheduledExecutorService;
import rx.internal.schedulers.ScheduledAction;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaHooks;
import rx.Subscription;
import rx.functions.Action0;

public final class ExecutorScheduler extends Scheduler {
    final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Worker createWorker() {
        return new ExecutorWorker(this.executor);
    }

    static final class ExecutorWorker extends Worker implements Runnable {
        final SubscriptionList compositeSubscription;
        final Executor executor;
        final ScheduledExecutorService scheduler;
        /**
         * Pending actions; wip counts actions queued but not yet handled, so a nonzero value means
         * a run pass is submitted or active.
         */
        final ConcurrentLinkedQueue<ScheduledAction> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();

        public ExecutorWorker(Executor executor) {
            this.executor = executor;
            this.compositeSubscription = new SubscriptionList();
            this.scheduler = GenericScheduledExecutorService.getInstance();
        }

        @Override
        public boolean isUnsubscribed() {
            return this.compositeSubscription.isUnsubscribed();
        }

        @Override
        public void run() {
            // Example: scheduling A submits the worker (wip goes from 0 to 1); scheduling B while
            // A runs only raises wip to 2. run then executes A, drops wip to 1, loops to B, drops
            // wip to 0 and returns.
            while (!this.compositeSubscription.isUnsubscribed()) {
                ScheduledAction poll = this.queue.poll();
                if (poll == null) {
                    return;
                }
                // Cancelled actions are skipped but still count toward the wip decrement.
                if (!poll.isUnsubscribed()) {
                    if (!this.compositeSubscription.isUnsubscribed()) {
                        poll.run();
                    } else {
                        this.queue.clear();
                        return;
                    }
                }
                if (this.wip.decrementAndGet() == 0) {
                    return;
                }
            }
            this.queue.clear();
        }

        @Override
        public void unsubscribe() {
            this.compositeSubscription.unsubscribe();
            this.queue.clear();
        }

        @Override
        public Subscription schedule(Action0 action) {
            if (isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }
            ScheduledAction scheduledAction = new ScheduledAction(RxJavaHooks.onScheduledAction(action), this.compositeSubscription);
            this.compositeSubscription.add(scheduledAction);
            this.queue.offer(scheduledAction);
            // Only the caller that moves wip from zero submits the worker, so a new pass is
            // submitted only when none is pending.
            if (this.wip.getAndIncrement() == 0) {
                try {
                    this.executor.execute(this);
                } catch (RejectedExecutionException e) {
                    // On rejection, the list entry and the counter increment are undone, and the
                    // error is reported to the RxJava hooks and rethrown to the caller.
                    this.compositeSubscription.remove(scheduledAction);
                    this.wip.decrementAndGet();
                    RxJavaHooks.onError(e);
                    throw e;
                }
            }
            return scheduledAction;
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            if (delayTime <= 0) {
                return schedule(action);
            }
            if (isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }
            Action0 onScheduledAction = RxJavaHooks.onScheduledAction(action);
            // holder2 is registered in the worker's list and first points at holder, which carries
            // the timer action. When the delay elapses, holder2 is repointed at the executor-side
            // action.
            final SubscriptionHolder subscriptionHolder = new SubscriptionHolder();
            final SubscriptionHolder subscriptionHolder2 = new SubscriptionHolder();
            subscriptionHolder2.set(subscriptionHolder);
            this.compositeSubscription.add(subscriptionHolder2);
            // The returned subscription removes holder2 from the list. It is also attached to the
            // executor-side action, so it runs when that action is unsubscribed.
            Subscription create = Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    ExecutorWorker.this.compositeSubscription.remove(subscriptionHolder2);
                }
            });
            ScheduledAction scheduledAction = new ScheduledAction(new Action0() {
                @Override
                public void call() {
                    // If the action is cancelled during the delay, nothing is sent to the
                    // executor.
                    if (!subscriptionHolder2.isUnsubscribed()) {
                        Subscription schedule = ExecutorWorker.this.schedule(onScheduledAction);
                        subscriptionHolder2.set(schedule);
                        if (schedule.getClass() == ScheduledAction.class) {
                            ((ScheduledAction) schedule).add(create);
                        }
                    }
                }
            });
            subscriptionHolder.set(scheduledAction);
            try {
                // The timer's future is added to the action, so unsubscribing the action also
                // cancels the pending timer.
                scheduledAction.add(this.scheduler.schedule(scheduledAction, delayTime, unit));
                return create;
            } catch (RejectedExecutionException e) {
                RxJavaHooks.onError(e);
                throw e;
            }
        }
    }
}
