package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.Scheduler;
import rx.Producer;
import rx.functions.Action0;

/**
 * Subscribes Observers on the specified Scheduler.
 * </p>
 * This causes upstream work (e.g. a computation) to be performed on the specified Scheduler.
 * <p>&lt;T> the value type
 */
public final class SubscribeOnOperator<T> implements Observable.OnSubscribe<T> {
    /**
     * 调度器
     */
    final Scheduler scheduler;
    /**
     * The source for subscription.
     */
    final Observable<T> source;
    /**
     * 是否在调度器上发起请求
     */
    final boolean requestOn;

    /**
     * Constructor.
     *
     * @param source    the source of chain
     * @param scheduler the scheduler to execute the subscriptions on
     * @param requestOn if true, requests will be performed on the given
     *                  scheduler, if false, the requests will happen on the caller thread.
     */
    public SubscribeOnOperator(Observable<T> source, Scheduler scheduler, boolean requestOn) {
        this.scheduler = scheduler;
        this.source = source;
        this.requestOn = requestOn;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        // Each subscription gets its own worker.
        Scheduler.Worker inner = scheduler.createWorker();
        SubscribeOnSubscriber<T> parent = new SubscribeOnSubscriber<T>(child, requestOn, inner, source);
        // Both go onto the child, so unsubscribing it cancels the upstream subscription and any
        // tasks still queued on the worker.
        child.add(parent);
        child.add(inner);
        // The actual subscription to the source happens on the worker's thread.
        inner.schedule(parent);
    }

    /**
     * Subscriber to execute the requests on the given Scheduler.
     * <p>&lt;T> the value type
     */
    static final class SubscribeOnSubscriber<T> extends Subscriber<T> implements Action0 {
        /**
         * 下游订阅者
         */
        final Subscriber<? super T> child;
        /**
         * The source.
         */
        Observable<T> parent;
        /**
         * The worker.
         */
        final Scheduler.Worker worker;
        /**
         * The flag to request on the supplied worker.
         */
        final boolean requestOnFlag;
        /**
         * 线程
         */
        Thread thread;

        SubscribeOnSubscriber(Subscriber<? super T> child, boolean requestOnFlag, Scheduler.Worker worker,
                              Observable<T> parent) {
            this.child = child;
            this.requestOnFlag = requestOnFlag;
            this.worker = worker;
            this.parent = parent;
        }

        @Override
        public void call() {
            // 获得source, 它的类型是Observable
            Observable<T> p = parent;
            // The source reference is cleared once it has been read, so it is released after the
            // single subscribe.
            parent = null;
            // Recorded so requests made on this same thread are passed straight through instead of
            // being rescheduled.
            thread = Thread.currentThread();
            p.unsafeSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            child.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            try {
                child.onError(e);
            } finally {
                // The worker is released after the terminal event even if the child throws.
                worker.unsubscribe();
            }
        }

        @Override
        public void onCompleted() {
            try {
                child.onCompleted();
            } finally {
                worker.unsubscribe();
            }
        }

        @Override
        public void setProducer(final Producer producer) {
            child.setProducer(new Producer() {

                @Override
                public void request(final long n) {
                    // Direct when requestOn is false or the request comes from the subscribing
                    // thread; otherwise the request is moved onto the worker.
                    if (thread == Thread.currentThread() || !requestOnFlag) {
                        producer.request(n);
                    } else {
                        worker.schedule(new Action0() {

                            @Override
                            public void call() {
                                producer.request(n);
                            }

                        });
                    }
                }

            });
        }
    }
}
