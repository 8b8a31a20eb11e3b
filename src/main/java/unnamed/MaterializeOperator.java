/*
 * Turns each onNext value of the source into an onNext Notification for the child, and also turns
 * the single terminal signal into a Notification followed by onCompleted. call creates a
 * MaterializeSubscriber and links it to the child, and the child's requests reach it through a
 * Producer. Values pass through straight away and use up the count in requested. The terminal
 * notification is stored and sent by drain only while requested is above zero. drain uses the
 * emitting and missed flags, guarded by the subscriber's monitor, so that only one thread emits at
 * a time.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.atomic.AtomicLong;

import rx.Notification;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.internal.operators.BackpressureUtils;

/**
 * Converts an Observable into another Observable that represents the
 * complete signal sequence of the Observable materialized into onNext
 * calls.
 *
 * @param <T> the value type
 */
public final class MaterializeOperator<T> implements rx.Observable.Operator<Notification<T>, T> {

    /** Lazy initialization via inner-class holder. */
    private static final class InstanceHolder {
        /**
         * Built on first use of InstanceHolder; the JVM runs this class initializer once, so every
         * caller of instance shares this object.
         */
        static final MaterializeOperator<Object> INSTANCE = new MaterializeOperator<Object>();
    }

    /**
     * Returns a singleton instance of this stateless operator.
     *
     * @return a singleton instance of this stateless operator.
     */
    @SuppressWarnings("unchecked")
    public static <T> MaterializeOperator<T> instance() {
        // The unchecked cast works because the operator keeps no state of type T; each call
        // creates its own MaterializeSubscriber.
        return (MaterializeOperator<T>) InstanceHolder.INSTANCE;
    }

    /* package */ MaterializeOperator() {
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Notification<T>> child) {
        final MaterializeSubscriber<T> parent = new MaterializeSubscriber<T>(child);
        child.add(parent);
        // Requests of zero or less are ignored, so only positive demand reaches requestMore and
        // the requested counter.
        child.setProducer(new Producer() {
            @Override
            public void request(long n) {
                if (n > 0) {
                    parent.requestMore(n);
                }
            }
        });
        return parent;
    }
    
    static class MaterializeSubscriber<T> extends Subscriber<T> {
        private final Subscriber<? super Notification<T>> child;
        /**
         * Outstanding demand from the child. It is raised in requestMore, lowered once per value
         * passed on, and left unchanged once it reaches Long.MAX_VALUE.
         */
        private final AtomicLong requested = new AtomicLong();
        private boolean missed;
        private boolean emitting;
        
        /**
         * The pending terminal notification, set by onCompleted or onError and cleared by drain
         * just before it is sent, so it is delivered once.
         */
        private volatile Notification<T> notification;
        
        MaterializeSubscriber(Subscriber<? super Notification<T>> child) {
            this.child = child;
        }
        @Override
        public void onCompleted() {
            notification = Notification.createOnCompleted();
            drain();
        }

        @Override
        public void onError(Throwable e) {
            notification = Notification.createOnError(e);
            // Besides being stored for the child, the error is also given to the global
            // RxJavaHooks error handler.
            RxJavaHooks.onError(e);
            drain();
        }

        @Override
        public void onNext(T t) {
            child.onNext(Notification.createOnNext(t));
            decrementRequested();
        }

        private void decrementRequested() {
            AtomicLong localRequested = requested;
            long c;
            do {
                c = localRequested.get();
                // Long.MAX_VALUE stands for unbounded demand, so it is never decremented.
                if (c == Long.MAX_VALUE) {
                    break;
                }
            } while (!localRequested.compareAndSet(c, c - 1));
        }
        
        @Override
        public void onStart() {
            // Requests nothing at subscription, so the source emits only after the child asks
            // through requestMore.
            request(0);
        }

        void requestMore(long n) {
            // getAndAddRequest adds n with the total capped at Long.MAX_VALUE, so large or
            // repeated requests do not overflow into a negative count.
            BackpressureUtils.getAndAddRequest(requested, n);
            request(n);
            // Calls drain after the new request so that a terminal notification waiting for demand
            // can go out now.
            drain();
        }

        private void drain() {
            synchronized (this) {
                // A second thread that arrives while another is emitting only sets missed; the
                // emitting thread then loops again and checks the state once more.
                if (emitting) {
                    missed = true;
                    return;
                }
                emitting = true;
            }
            AtomicLong localRequested = requested;
            for (;;) {
                if (child.isUnsubscribed()) {
                    break;
                }
                Notification<T> localNotification = notification;
                // Example: with 3 requested and 3 values already sent, requested is 0, so
                // completion waits here until the next positive request.
                if (localNotification != null && localRequested.get() > 0) {
                    notification = null;
                    child.onNext(localNotification);
                    if (!child.isUnsubscribed()) {
                        child.onCompleted();
                    }                    
                    break;
                } else {
                    synchronized (this) {
                        if (!missed) {
                            emitting = false;
                            break;
                        }
                        missed = false;
                    }
                }
            }
        }
    }
}
