/*
 * Subscribes to each incoming source Observable and subscribes to it again after an error, as long
 * as the predicate returns true for the attempt count and the error. Each attempt runs as an
 * action on one worker tied to the child, and its inner subscriber is held in currentInner. A
 * ProducerArbiter is installed as the child's producer and carries the child's unmet requests
 * across attempts, so a retry asks only for what is still owed. The child completes only when an
 * attempt completes; the outer stream's own completion is ignored.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;
import rx.Producer;
import rx.internal.producers.ProducerArbiter;
import rx.functions.Action0;

public final class OperatorRetry<T> implements rx.Observable.Operator<T, rx.Observable<T>> {
    final BinaryFunction<Integer, Throwable, Boolean> retryPredicate;
    
    public OperatorRetry(final BinaryFunction<Integer, Throwable, Boolean> retryPredicate) {
        this.retryPredicate = retryPredicate;
    }
    
    @Override
    public Subscriber<? super rx.Observable<T>> call(final Subscriber<? super T> child) {
        // The worker and currentInner are added to the child, and the arbiter is set as its
        // producer, all before returning, so unsubscribing the child stops further scheduling and
        // the running attempt.
        final rx.Scheduler.Worker worker = Schedulers.trampoline().createWorker();
        child.add(worker);
        final SerialSubscription currentInner = new SerialSubscription();
        child.add(currentInner);
        final ProducerArbiter producerArbiter = new ProducerArbiter();
        child.setProducer(producerArbiter);
        return new RetrySubscriber<T>(child, this.retryPredicate, worker, currentInner, producerArbiter);
    }
    
    static final class RetrySubscriber<T> extends Subscriber<rx.Observable<T>>
    {
        /**
         * Shared by every attempt and every source. It is incremented before each subscription, so
         * the predicate sees 1 on the first failure.
         */
        final AtomicInteger attemptCount;
        final Subscriber<? super T> child;
        final BinaryFunction<Integer, Throwable, Boolean> predicate;
        final rx.Scheduler.Worker worker;
        final SerialSubscription currentInner;
        final ProducerArbiter producerArbiter;
        
        public RetrySubscriber(final Subscriber<? super T> child, final BinaryFunction<Integer, Throwable, Boolean> predicate, final rx.Scheduler.Worker worker, final SerialSubscription currentInner, final ProducerArbiter producerArbiter) {
            this.attemptCount = new AtomicInteger();
            this.child = child;
            this.predicate = predicate;
            this.worker = worker;
            this.currentInner = currentInner;
            this.producerArbiter = producerArbiter;
        }
        
        @Override
        public void onCompleted() {
        }
        
        @Override
        public void onError(final Throwable e) {
            this.child.onError(e);
        }
        
        @Override
        public void onNext(final rx.Observable<T> observable) {
            this.worker.schedule(new Action0() {
                @Override
                public void call() {
                    // Example: with a predicate (n, e) -> n < 3, attempt 1 fails and retries,
                    // attempt 2 fails and retries, and attempt 3 fails with n = 3. The child
                    // receives that third error after three subscriptions.
                    RetrySubscriber.this.attemptCount.incrementAndGet();
                    // Captured here because inside the anonymous Subscriber below, this refers to
                    // the subscriber; onError must reschedule this same action.
                    final Action0 action = this;
                    final Subscriber inner = new Subscriber<T>() {
                        boolean done;
                        
                        @Override
                        public void onCompleted() {
                            if (!this.done) {
                                this.done = true;
                                RetrySubscriber.this.child.onCompleted();
                            }
                        }
                        
                        @Override
                        public void onError(final Throwable e) {
                            if (!this.done) {
                                this.done = true;
                                // Also checks the worker, so no retry is scheduled once the child
                                // has unsubscribed.
                                if (RetrySubscriber.this.predicate.call(RetrySubscriber.this.attemptCount.get(), e) && !RetrySubscriber.this.worker.isUnsubscribed()) {
                                    RetrySubscriber.this.worker.schedule(action);
                                }
                                else {
                                    RetrySubscriber.this.child.onError(e);
                                }
                            }
                        }
                        
                        @Override
                        public void onNext(final T t) {
                            if (!this.done) {
                                RetrySubscriber.this.child.onNext(t);
                                // Counts the delivered item against the arbiter, so a producer set
                                // by a later attempt is asked only for the remaining demand.
                                RetrySubscriber.this.producerArbiter.produced(1L);
                            }
                        }
                        
                        @Override
                        public void setProducer(final Producer p) {
                            // Hands the source's producer to the arbiter instead of requesting on
                            // this inner subscriber, so the child's requests reach whichever
                            // attempt is current.
                            RetrySubscriber.this.producerArbiter.setProducer(p);
                        }
                    };
                    RetrySubscriber.this.currentInner.set(inner);
                    observable.unsafeSubscribe(inner);
                }
            });
        }
    }
}
