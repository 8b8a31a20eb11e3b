/*
 * Wraps a source so the downstream subscriber sees only items that arrive after a timer on the
 * given scheduler fires, while completion and errors pass through at once. call wires a worker, a
 * gating subscriber and the downstream together, then starts the timer before it subscribes to the
 * source.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;
import rx.functions.Action0;

/**
 * Subscribes to the source right away but drops its items until the given delay has elapsed on the scheduler.
 */
public final class DelayedSubscribe<T> implements rx.Observable.OnSubscribe<T> {
    final rx.Observable<T> source;
    
    final long delay;
    
    final TimeUnit unit;
    
    final rx.Scheduler scheduler;

    public DelayedSubscribe(rx.Observable<T> source, long delay, TimeUnit unit, rx.Scheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }
    
    @Override
    public void call(Subscriber<? super T> subscriber) {
        rx.Scheduler.Worker w = scheduler.createWorker();
        DelayedSubscriber<T> parent = new DelayedSubscriber<T>(subscriber);
        // The worker is added to the gate and the gate to the downstream. Unsubscribing the
        // downstream therefore cancels the pending timer as well as the source subscription.
        parent.add(w);
        subscriber.add(parent);
        
        w.schedule(parent, delay, unit);
        source.unsafeSubscribe(parent);
    }
    
    static final class DelayedSubscriber<T> extends Subscriber<T> implements Action0 {
        
        final Subscriber<? super T> downstream;
        
        /**
         * Volatile because the timer thread sets the flag while source items may arrive on another
         * thread.
         */
        volatile boolean emitted;
        
        DelayedSubscriber(Subscriber<? super T> actual) {
            this.downstream = actual;
        }
        
        @Override
        public void call() {
            emitted = true;
        }
        
        @Override
        public void onCompleted() {
            try {
                downstream.onCompleted();
            } finally {
                unsubscribe();
            }
        }
        
        @Override
        public void onError(Throwable e) {
            try {
                downstream.onError(e);
            } finally {
                unsubscribe();
            }
        }
        
        @Override
        public void onNext(T t) {
            if (emitted) {
                downstream.onNext(t);
            }
        }
    }
}
