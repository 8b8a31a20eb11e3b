package unnamed;
import rx.Subscriber;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable.Operator;
import rx.Scheduler;
import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.NotificationLite;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.functions.Action0;
import rx.internal.operators.BackpressureUtils;
import rx.internal.schedulers.TrampolineScheduler;
import rx.internal.util.atomic.SpscAtomicArrayQueue;
import rx.internal.util.unsafe.SpscArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * Delivers events on the specified Scheduler asynchronously via a
 * bounded buffer.
 *
 * @param <T>
 *            the transmitted value type
 */
public final class OperatorObserveOn<T> implements Operator<T, T> {

    /** The executor to schedule events on. */
    private final Scheduler scheduler;

    /** Indicate to delay errors from upstream to the end along with the completion of the backlog. */
    private final boolean delayError;

    /**
     * Always positive after construction; zero or negative sizes are replaced by the default.
     */
    private final int bufferSize;

    /**
     * Constructs an operator with the specified scheduler and the
     * flag if errors should be delayed to the end of the completed backlog,
     * using the default buffer size.
     * @param scheduler the asynchronous scheduler to use
     * @param delayError should the errors from the upstream delayed to the end of the backlog?
     */
    public OperatorObserveOn(Scheduler scheduler, boolean delayError) {
        this(scheduler, delayError, rx.internal.util.RxRingBuffer.SIZE);
    }
    /**
     * Buffers and re-requests in batches on the immediate scheduler. Unlike call, it does not skip
     * the buffering for that scheduler.
     */
    public static <T> Operator<T, T> rebatch(final int bufferSize) {
        return new Operator<T, T>() {
            @Override
            public Subscriber<? super T> call(Subscriber<? super T> child) {
                ObserveOnSubscriber<T> observer = new ObserveOnSubscriber<T>(
                        Schedulers.immediate(), child, false, bufferSize
                );
                observer.start();
                return observer;
                
            }
        };
    }

    /**
     * Constructs an operator with the specified scheduler and the
     * flag if errors should be delayed to the end of the completed backlog
     * and a maximum size of the backlog.
     * @param scheduler the asynchronous scheduler to use
     * @param delayError should the errors from the upstream delayed to the end of the backlog?
     * @param bufferSize the size of the buffer
     */
    public OperatorObserveOn(Scheduler scheduler, boolean delayError, int bufferSize) {
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize > 0 ? bufferSize : rx.internal.util.RxRingBuffer.SIZE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // Immediate and trampoline schedulers get the child back unwrapped: no queue, no thread
        // hop, and the upstream's own backpressure passes straight through.
        if (scheduler instanceof ImmediateScheduler) {
            // avoid overhead, execute directly
            return child;
        } else
        if (scheduler instanceof TrampolineScheduler) {
            // avoid overhead, execute directly
            return child;
        } else {
            ObserveOnSubscriber<T> parent = new ObserveOnSubscriber<T>(scheduler, child, delayError, bufferSize);
            parent.start();
            return parent;
        }
    }

    static final class ObserveOnSubscriber<T> extends Subscriber<T> implements Action0 {
        final Subscriber<? super T> child;
        final rx.Scheduler.Worker worker;
        final boolean delayError;
        final int limit;
        final Queue<Object> queue;
        final AtomicLong requested = new AtomicLong();
        volatile boolean done;
        Throwable error;
        final AtomicLong wip = new AtomicLong();
        long emitted;

        public ObserveOnSubscriber(Scheduler scheduler, Subscriber<? super T> child, boolean delayError, int bufferSize) {
            this.child = child;
            worker = scheduler.createWorker();
            this.delayError = delayError;
            if (bufferSize <= 0) {
                bufferSize = rx.internal.util.RxRingBuffer.SIZE;
            }
            // Replenish threshold is three quarters of the buffer. For 128 it is 128 - 32 = 96, so
            // after 96 deliveries 96 more are requested.
            limit = bufferSize - (bufferSize >> 2);
            if (UnsafeAccess.isUnsafeAvailable()) {
                queue = new SpscArrayQueue<Object>(bufferSize);
            } else {
                queue = new SpscAtomicArrayQueue<Object>(bufferSize);
            }
            // The first upstream request equals the queue capacity. An upstream that honours
            // requests can therefore never overfill the queue.
            request(bufferSize);
        }
        
        /**
         * Returns true when draining must stop. With delayError, a stored error waits until the
         * queue is empty. Without it, an error drops queued values at once, while completion still
         * waits for the queue to empty.
         */
        boolean checkTerminated(boolean done, boolean isEmpty, Subscriber<? super T> a, Queue<Object> q) {
            if (a.isUnsubscribed()) {
                q.clear();
                return true;
            }
            if (done) {
                if (delayError) {
                    if (isEmpty) {
                        Throwable e = error;
                        try {
                            if (e != null) {
                                a.onError(e);
                            } else {
                                a.onCompleted();
                            }    
                        } finally {
                            worker.unsubscribe();
                        }
                    }
                } else {
                    Throwable e = error;
                    if (e != null) {
                        q.clear();
                        try {
                            a.onError(e);
                        } finally {
                            worker.unsubscribe();
                        }
                        return true;
                    } else
                    if (isEmpty) {
                        try {
                            a.onCompleted();
                        } finally {
                            worker.unsubscribe();
                        }
                        return true;
                    }
                }
            }
            
            return false;
        }

        void start() {
            Subscriber<? super T> child = this.child;
            child.setProducer(new Producer() {
                @Override
                public void request(long n) {
                    // Non-positive requests are ignored.
                    if (n > 0) {
                        BackpressureUtils.getAndAddRequest(requested, n);
                        schedule();
                    }
                }
            });
            /*
             * Extend lifetime of the Subscriber until Worker is unsubscribed.
             */
            child.add(worker);
            child.add(this);
        }

        protected void schedule() {
            // Only the caller that moves wip from 0 schedules the drain. Later callers only
            // increment, and the running drain sees that and loops again.
            if (wip.getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }
        
        @Override
        public void call() {
            long missed = 1L;
            long e = emitted;
            final Queue<Object> q = queue;
            final Subscriber<? super T> localChild = this.child;
            
            // emitted is not volatile, but protected by the wip counter
            // so that only one thread may ever enter this loop 
            for (;;) {
                long r = requested.get();
                
                while (r != e) {
                    // done is read before poll. If done was true and the poll came back empty, no
                    // value can have been missed.
                    boolean d = done;
                    Object v = q.poll();
                    boolean empty = v == null;
                    
                    if (checkTerminated(d, empty, localChild, q)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }
                    
                    localChild.onNext(NotificationLite.<T>getValue(v));
                    
                    e++;
                    // After limit deliveries, the delivered count is subtracted from requested and
                    // the same amount is asked of upstream; the counter then restarts at 0.
                    if (e == limit) {
                        r = BackpressureUtils.produced(requested, e);
                        request(e);
                        e = 0;
                    }
                }
                
                // With demand used up, termination is still checked so completion or error reaches
                // the child without waiting for another request.
                if (r == e) {
                    boolean d = done;
                    boolean empty = q.isEmpty();
                    if (checkTerminated(d, empty, localChild, q)) {
                        return;
                    }
                }

                emitted = e;
                // Subtracts the passes handled. A non-zero result means schedule was called
                // meanwhile, so the loop runs again.
                missed = wip.addAndGet(-missed);
                if (missed == 0L) {
                    break;
                }
            }
        }

        @Override
        public void onCompleted() {
            // Completion after termination or unsubscription is dropped.
            if (isUnsubscribed() || done) {
                return;
            }
            done = true;
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (isUnsubscribed() || done) {
                // A second error, or one after unsubscription, cannot reach the child and goes to
                // the global handler.
                RxJavaHooks.onError(e);
                return;
            }
            // error is written before the volatile done, so a drain that sees done also sees
            // error.
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onNext(final T t) {
            if (isUnsubscribed() || done) {
                return;
            }

            // A full queue means upstream sent more than was requested. That becomes an error, and
            // the value is not delivered.
            if (!queue.offer(NotificationLite.next(t))) {
                onError(new MissingBackpressureException());
                return;
            }
            schedule();
        }
        
    }
}
