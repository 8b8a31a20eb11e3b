/*
 * A Single that emits one value fixed at construction, with shortcuts that skip general operator
 * machinery. The static factory builds it, and the constructor's subscribe action hands the stored
 * value straight to each subscriber. scalarFlatMap applies a mapper to the value and reads another
 * constant source's value directly instead of subscribing to it. scalarScheduleOn wraps the
 * emission in a ScalarRunnable, run either as a direct task on a ComputationScheduler or through a
 * worker of any other scheduler.
 */
package unnamed;

import rx.Scheduler;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action0;

/**
 * A single which holds only one constant value.
 * @param <T> Type of the value
 */
public final class SingleObservable<T> extends Single<T> {

    public static <T> SingleObservable<T> create(final T value) {
        return new SingleObservable<T>(value);
    }
    
    /**
     * Kept alongside the subscribe action so get() and scalarFlatMap can read the value without
     * subscribing.
     */
    final T value;
    
    protected SingleObservable(final T value) {
        super(new OnSubscribe<T>() {

            @Override
            public void call(SingleSubscriber<? super T> t) {
                // Runs synchronously on each subscribe, passing the value as it is, null included.
                t.onSuccess(value);
            }
        });
        this.value = value;
    }
    
    /**
     * Returns the constant value of the scalar source.
     * @return the constant scalar value
     */
    public T get() {
        return value;
    }

    /**
     * Maps the constant value to another single; a result of this type is emitted directly.
     */
    public <R> Single<R> scalarFlatMap(final ValueMapper<? super T, ? extends Single<? extends R>> mapper) {
        return Single.create(new OnSubscribe<R>() {
            @SuppressWarnings("unchecked")
            @Override
            public void call(final SingleSubscriber<? super R> subscriber) {
                // The mapper runs once per subscription, not once when scalarFlatMap is called.
                Single<? extends R> other = mapper.call(value);
                // A constant source is unwrapped, so no inner subscription or relay is created.
                if (other instanceof SingleObservable) {
                    subscriber.onSuccess(((SingleObservable<? extends R>)other).value);
                } else {
                    SingleSubscriber<R> single = new SingleSubscriber<R>() {

                        @Override
                        public void onError(Throwable e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onSuccess(R value) {
                            subscriber.onSuccess(value);
                        }
                        
                    };
                    // Adding the relay to the outer subscriber means unsubscribing the outer one
                    // also ends the inner subscription.
                    subscriber.add(single);
                    other.subscribe(single);
                }
            }
        });
    }
    
    /*
     * Emits the constant value on the given scheduler, scheduling directly on a ComputationScheduler
     */
    public Single<T> scalarScheduleOn(Scheduler scheduler) {
        // A ComputationScheduler takes a direct task with no worker; any other scheduler goes
        // through a per-subscription worker.
        if (scheduler instanceof ComputationScheduler) {
            ComputationScheduler ces = (ComputationScheduler)scheduler;
            return Single.create(new ScalarOnExecutor<T>(ces, value));
        }
        return Single.create(new ScalarOnScheduler<T>(scheduler, value));
    }
    
    /**
     * OnSubscribe implementation which schedules a direct emission on an executor.
     */
    static final class ScalarOnExecutor<T> implements OnSubscribe<T> {
        private final ComputationScheduler executor;
        private final T item;
        ScalarOnExecutor(ComputationScheduler executor, T item) {
            this.executor = executor;
            this.item = item;
        }

        @Override
        public void call(SingleSubscriber<? super T> t) {
            // The handle returned by scheduleDirect is added to the subscriber so that
            // unsubscribing can cancel the pending emission.
            t.add(executor.scheduleDirect(new ScalarRunnable<T>(t, item)));
        }
        
    }
    
    /**
     * OnSubscribe implementation which schedules a direct emission on a scheduler.
     */
    static final class ScalarOnScheduler<T> implements OnSubscribe<T> {
        
        private final Scheduler scheduler;
        private final T item;
        ScalarOnScheduler(Scheduler scheduler, T item) {
            this.scheduler = scheduler;
            this.item = item;
        }
        @Override
        public void call(SingleSubscriber<? super T> t) {
            // Each subscription gets a fresh worker, which is added to the subscriber so it is
            // released on unsubscribe.
            Scheduler.Worker worker = scheduler.createWorker();
            t.add(worker);
            worker.schedule(new ScalarRunnable<T>(t, item));
        }
    }
    
    static final class ScalarRunnable<T> implements Action0 {
        
        private final SingleSubscriber<? super T> subscriber;
        private final T item;

        ScalarRunnable(SingleSubscriber<? super T> subscriber, T item) {
            this.subscriber = subscriber;
            this.item = item;
        }
        @Override
        public void call() {
            // If onSuccess throws, the error goes to onError of the same subscriber.
            try {
                subscriber.onSuccess(item);
            } catch (Throwable t) {
                subscriber.onError(t);
            }
        }
        
    }
}
