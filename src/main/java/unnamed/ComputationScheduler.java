/*
 * Runs RxJava work on a fixed set of single-threaded event loops that are swapped in and out
 * atomically. start installs a new EventLoopPool in place of the empty SHUTDOWN_POOL sentinel, and
 * shutdown swaps the sentinel back and stops the old loops. Each PoolWorker stays on one loop,
 * chosen round robin when createWorker runs. It tracks its immediate and delayed tasks so that
 * unsubscribing cancels them and skips any task not yet run.
 */
package unnamed;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.internal.util.RxThreadFactory;
import rx.internal.schedulers.NewThreadWorker;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.internal.util.SubscriptionList;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Schedules work on a fixed pool of event loops, picked round robin.
 * <p>
 * The maximum number of computation threads can be adjusted via the system property
 * {@link #MAX_THREADS_PROPERTY}.
 */
public final class ComputationScheduler extends Scheduler implements SchedulerLifecycle {

    /**
     * Key to configure the maximum number of computation scheduler threads via a JVM system property.
     * <p>This is used only if it is strictly positive and not greater than the number of available CPUs,
     * otherwise the number of available CPUs is used.</p>
     */
    static final String MAX_THREADS_PROPERTY = "rx.scheduler.max-computation-threads";
    /**
     * Example with 8 CPUs: an unset property (read as 0) gives 8, the value 4 gives 4, and 16 is
     * capped to 8.
     */
    static final int POOL_SIZE;
    /**
     * Already unsubscribed at class load, and handed out by the empty sentinel pool whenever no
     * real pool is installed.
     */
    static final EventLoopWorker SHUTDOWN_EVENT_LOOP;
    /**
     * Zero-sized sentinel that marks the stopped state. It is compared by identity in start and
     * shutdown.
     */
    static final EventLoopPool SHUTDOWN_POOL;
    static {
        // Integer.getInteger returns the default 0 when the property is missing or not a valid
        // integer.
        int maxThreads = Integer.getInteger(MAX_THREADS_PROPERTY, 0);

        int ncpu = Runtime.getRuntime().availableProcessors();
        if (maxThreads <= 0 || maxThreads > ncpu) {
            maxThreads = ncpu;
        }
        POOL_SIZE = maxThreads;

        SHUTDOWN_EVENT_LOOP = new EventLoopWorker(RxThreadFactory.NONE);
        SHUTDOWN_EVENT_LOOP.unsubscribe();
        SHUTDOWN_POOL = new EventLoopPool(null, 0);
    }
    final ThreadFactory threadFactory;
    final AtomicReference<EventLoopPool> pool;

    public ComputationScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        // Starting from the sentinel lets the compareAndSet in start succeed on the first call.
        this.pool = new AtomicReference<EventLoopPool>(SHUTDOWN_POOL);
        start();
    }

    @Override
    public Worker createWorker() {
        // The worker is pinned to one loop for its whole life, so its tasks run one at a time on
        // one thread.
        return new PoolWorker(pool.get().getEventLoop());
    }

    public Subscription scheduleDirect(Action0 action) {
        // The task bypasses any PoolWorker bookkeeping. Only the returned Subscription can cancel
        // it.
        return pool.get().getEventLoop().scheduleActual(action, -1, TimeUnit.NANOSECONDS);
    }

    @Override
    public void shutdown() {
        // Retries until it either sees the sentinel, so a repeated shutdown does nothing, or wins
        // the swap. Only the thread that swaps the pool out stops its loops.
        for (;;) {
            EventLoopPool curr = pool.get();
            if (curr == SHUTDOWN_POOL) {
                return;
            }
            if (pool.compareAndSet(curr, SHUTDOWN_POOL)) {
                curr.shutdown();
                return;
            }
        }
    }

    @Override
    public void start() {
        // The new pool's loops are created before the swap. If a pool is already installed, these
        // extra loops are stopped again at once.
        EventLoopPool update = new EventLoopPool(threadFactory, POOL_SIZE);
        if (!pool.compareAndSet(SHUTDOWN_POOL, update)) {
            update.shutdown();
        }
    }

    /** Thread worker with a fixed event-loop semantics. */
    static final class EventLoopWorker extends NewThreadWorker {
        EventLoopWorker(ThreadFactory threadFactory) {
            super(threadFactory);
        }
    }
    static final class EventLoopPool {
        final int poolSize;
        /**
         * Counts every loop handed out. With poolSize 4, calls get loops 0, 1, 2, 3, 0, and so on.
         */
        long roundRobinIndex;
        final EventLoopWorker[] eventLoops;

        EventLoopPool(ThreadFactory threadFactory, int poolSize) {
            this.poolSize = poolSize;
            this.eventLoops = new EventLoopWorker[poolSize];
            for (int i = 0; i < poolSize; i++) {
                this.eventLoops[i] = new EventLoopWorker(threadFactory);
            }
        }
        public EventLoopWorker getEventLoop() {
            int c = poolSize;
            if (c == 0) {
                return SHUTDOWN_EVENT_LOOP;
            }
            // simple round robin
            return eventLoops[(int)(roundRobinIndex++ % c)];
        }
        public void shutdown() {
            for (EventLoopWorker w : eventLoops) {
                w.unsubscribe();
            }
        }
    }
    /**
     * Worker over a shared event loop. Unsubscribing it cancels only its own tasks and leaves the
     * loop running for other workers.
     */
    static final class PoolWorker extends Scheduler.Worker {
        private final EventLoopWorker eventLoop;
        /**
         * Holds tasks scheduled without delay.
         */
        private final CompositeSubscription subscriptions;
        /**
         * Holds delayed tasks. Both containers sit inside combinedSubscription, which unsubscribes
         * them together.
         */
        private final SubscriptionList sequentialSubscription;
        private final CompositeSubscription combinedSubscription;

        PoolWorker(EventLoopWorker eventLoop) {
            this.subscriptions = new CompositeSubscription();
            this.sequentialSubscription = new SubscriptionList();
            this.combinedSubscription = new CompositeSubscription(subscriptions, sequentialSubscription);
            this.eventLoop = eventLoop;
        }
        @Override
        public boolean isUnsubscribed() {
            return combinedSubscription.isUnsubscribed();
        }
        @Override
        public Subscription schedule(final Action0 action) {
            if (isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }
            return eventLoop.scheduleActual(new Action0() {
                @Override
                public void call() {
                    // Re-checked when the task runs, because the worker may have been unsubscribed
                    // after the task was queued.
                    if (isUnsubscribed()) {
                        return;
                    }
                    action.call();
                }
            }, 0, null, subscriptions);
        }

        @Override
        public void unsubscribe() {
            combinedSubscription.unsubscribe();
        }

        @Override
        public Subscription schedule(final Action0 action, final long delayTime, final TimeUnit unit) {
            if (isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }
            return eventLoop.scheduleActual(new Action0() {
                @Override
                public void call() {
                    if (isUnsubscribed()) {
                        return;
                    }
                    action.call();
                }
            }, delayTime, unit, sequentialSubscription);
        }
    }
}
