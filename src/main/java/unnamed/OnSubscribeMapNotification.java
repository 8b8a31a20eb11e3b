/*
 * Turns each upstream event into a value for the downstream: onNext values are mapped one to one,
 * and an error or a completion is converted into one final value followed by completion. call
 * wraps the child in a MapNotificationSubscriber, links their subscriptions and routes child
 * requests into requestMore. The subscriber keeps child demand in an atomic counter whose top bit
 * marks that the final value is ready. That value is emitted at most once, either at termination
 * if demand remains or later when the child next requests.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Producer;
import rx.exceptions.Exceptions;
import rx.functions.Func0;
import rx.internal.operators.BackpressureUtils;

/**
 * Maps the onNext, onError and onCompleted events of a source into values.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class OnSubscribeMapNotification<T, R> implements Observable.Operator<R, T> {
    /**
     * The three mapping functions are handed unchanged to every subscriber created by call.
     */
    final ValueMapper<? super T, ? extends R> onNextMapper;
    final ValueMapper<? super Throwable, ? extends R> onErrorMapper;
    final Func0<? extends R> onCompletedSupplier;
    public OnSubscribeMapNotification(ValueMapper<? super T, ? extends R> onNextMapper,
                                      ValueMapper<? super Throwable, ? extends R> onErrorMapper, Func0<? extends R> onCompletedSupplier) {
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompletedSupplier = onCompletedSupplier;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super R> t) {
        // Adding the subscriber to the child means unsubscribing the child also unsubscribes the
        // upstream side.
        final MapNotificationSubscriber<T, R> parent = new MapNotificationSubscriber<T, R>(t, onNextMapper, onErrorMapper, onCompletedSupplier);
        t.add(parent);

        // Child demand is not passed upstream directly; requestMore accounts for it so the final
        // value can wait until demand exists.
        t.setProducer(new Producer() {
            @Override
            public void request(long n) {
                parent.requestMore(n);
            }
        });

        // The returned subscriber is what the upstream source emits into.
        return parent;
    }

    static final class MapNotificationSubscriber<T, R> extends Subscriber<T> {
        final Subscriber<? super R> child;

        final ValueMapper<? super T, ? extends R> onNextMapper;
        final ValueMapper<? super Throwable, ? extends R> onErrorMapper;
        final Func0<? extends R> onCompletedSupplier;
        /**
         * Low 63 bits hold outstanding child demand; the top bit marks that value holds the final
         * result.
         */
        final AtomicLong requested;
        /**
         * Demand that arrived while no upstream producer was set yet; setProducer hands it over.
         */
        final AtomicLong missedRequested;
        final AtomicReference<Producer> producer;

        /**
         * Number of onNext values passed on, subtracted from requested at termination so the
         * remaining demand is known.
         */
        long produced;

        /**
         * Final result built from the error or the completion, read by whichever path emits it.
         */
        R value;

        /** Indicates the terminal value is ready to be emitted. */
        static final long LONG_MIN_VALUE = 0x8000_0000_0000_0000L;
        /** Mask for the requested amount. */
        static final long LONG_MAX_VALUE = 0x7FFF_FFFF_FFFF_FFFFL;

        public MapNotificationSubscriber(Subscriber<? super R> child,
                                         ValueMapper<? super T, ? extends R> onNextMapper,
                                         ValueMapper<? super Throwable, ? extends R> onErrorMapper,
                                         Func0<? extends R> onCompletedSupplier) {
            this.child = child;
            this.onNextMapper = onNextMapper;
            this.onErrorMapper = onErrorMapper;
            this.onCompletedSupplier = onCompletedSupplier;
            this.requested = new AtomicLong();
            this.missedRequested = new AtomicLong();
            this.producer = new AtomicReference<Producer>();
        }

        /**
         * Subtracts delivered values from requested before the terminal flag is set; with no
         * producer it returns without adjusting. Example: 5 requested and 3 delivered leaves 2, so
         * the final value can go out at once.
         */
        void emitProduced() {
            long p = produced;
            if (p != 0L) {
                if (producer.get() == null) {
                    return;
                }
                BackpressureUtils.produced(requested, p);
            }
        }

        /**
         * Before termination this adds n to requested, capped by addCap, and forwards n upstream;
         * after termination it only raises the count and emits the final value if the count was
         * zero.
         */
        void requestMore(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }
            if (n == 0) {
                return;
            }
            for (;;) {
                long r = requested.get();
                if ((r & LONG_MIN_VALUE) != 0) {
                    // we have a value, now we just need
                    // to emit it in an exclusive fashion

                    long u = r & LONG_MAX_VALUE;
                    long v = BackpressureUtils.addCap(u, n);
                    long calc = v | LONG_MIN_VALUE;
                    if (requested.compareAndSet(r, calc)) {
                        // A zero count means completeWithValue deferred emission; this request
                        // releases it. Example: 5 requested, 5 delivered, completion leaves 0, and
                        // a later request(1) emits value and completes.
                        if (u == 0L) {
                            if (!child.isUnsubscribed()) {
                                child.onNext(value);
                            }
                            if (!child.isUnsubscribed()) {
                                child.onCompleted();
                            }
                        }
                        break;
                    }

                    // update failed, retry
                    continue;
                }

                long u = BackpressureUtils.addCap(r, n);
                if (requested.compareAndSet(r, u)) {
                    AtomicReference<Producer> ref = producer;
                    Producer p = ref.get();
                    if (p != null) {
                        p.request(n);
                    } else {
                        // With no producer yet the demand is parked, then the producer is read
                        // again, since setProducer may have run in between and drained
                        // missedRequested without seeing this amount.
                        BackpressureUtils.getAndAddRequest(missedRequested, n);

                        p = ref.get();
                        if (p != null) {
                            long mr = missedRequested.getAndSet(0L);
                            if (mr != 0L) {
                                p.request(mr);
                            }
                        }
                    }
                    break;
                }
            }
        }

        /**
         * The CAS sets the top bit once; a later call finds it set and does nothing. Value goes
         * out now if demand remains or there is no producer, otherwise it waits for requestMore.
         */
        void completeWithValue() {
            for (;;) {
                long r = requested.get();

                if ((r & LONG_MIN_VALUE) != 0) {
                    break;
                }
                if (requested.compareAndSet(r, r | LONG_MIN_VALUE)) {
                    if (r != 0 || producer.get() == null) {
                        if (!child.isUnsubscribed()) {
                            child.onNext(value);
                        }
                        if (!child.isUnsubscribed()) {
                            child.onCompleted();
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public void onCompleted() {
            // Settles the demand count before completeWithValue sets the flag.
            emitProduced();

            try {
                value = onCompletedSupplier.call();
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, child);
            }

            completeWithValue();
        }

        @Override
        public void onError(Throwable e) {
            emitProduced();

            try {
                // The error mapper receives the original error; if it throws, both errors go to
                // throwOrReport.
                value = onErrorMapper.call(e);
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, child, e);
            }

            completeWithValue();
        }

        @Override
        public void onNext(T t) {
            try {
                // Counted before mapping, so a value whose mapping throws still counts as
                // produced.
                produced++;
                child.onNext(onNextMapper.call(t));
            } catch (Throwable ex) {
                Exceptions.throwOrReport(ex, child, t);
            }
        }

        @Override
        public void setProducer(Producer p) {
            // Only one upstream producer is accepted; a second one throws. Demand parked by
            // requestMore is then forwarded in a single request.
            if (!producer.compareAndSet(null, p)) {
                throw new IllegalStateException("Producer already set!");
            }
            long r = missedRequested.getAndSet(0L);
            if (r != 0L) {
                p.request(r);
            }
        }
    }

}
