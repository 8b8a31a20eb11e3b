/*
 * Implements switchIfEmpty: items from the source go straight to the subscriber, and if the source
 * completes without emitting any, the fallback is subscribed and relayed instead. A
 * ProducerArbiter, set as the subscriber's producer, carries requested amounts across that switch.
 * A SerialSubscription added to the subscriber holds the current upstream subscriber.
 * SwitchSubscriber.subscribeTo serializes the subscriptions through a work counter.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Producer;
import rx.internal.producers.ProducerArbiter;

/** RxJava Observable 运算符 switchIfEmpty （空则切换） */
public final class SwitchIfEmptyObservable<T> implements Observable.OnSubscribe<T> {
    final Observable<? extends T> source;
    final Observable<? extends T> fallback;

    public SwitchIfEmptyObservable(Observable<? extends T> source, Observable<? extends T> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        SerialSubscription serial = new SerialSubscription();
        ProducerArbiter pa = new ProducerArbiter();
        SwitchSubscriber<T> parent = new SwitchSubscriber<>(subscriber, serial, pa, fallback);

        // Registering parent first means that unsubscribing the child before any switch also
        // reaches the source subscription.
        serial.set(parent);

        subscriber.add(serial);
        subscriber.setProducer(pa);

        parent.subscribeTo(source);
    }

    static final class SwitchSubscriber<T> extends Subscriber<T> {
        private final Subscriber<? super T> child;
        final AtomicInteger wip;
        private final ProducerArbiter producerArbiter;
        private final Observable<? extends T> fallbackSource;
        private final SerialSubscription serialSubscription;
        /**
         * Cleared by the first onNext and read at completion to decide whether to switch.
         */
        private boolean empty = true;
        volatile boolean subscribing;

        SwitchSubscriber(Subscriber<? super T> child, SerialSubscription serialSubscription, ProducerArbiter producerArbiter,
                         Observable<? extends T> fallbackSource) {
            this.child = child;
            this.serialSubscription = serialSubscription;
            this.producerArbiter = producerArbiter;
            this.fallbackSource = fallbackSource;
            this.wip = new AtomicInteger();
        }

        void subscribeTo(Observable<? extends T> source) {
            // Only the call that raises wip from zero runs the loop; a nested call just bumps the
            // count. For example, if the source completes empty during unsafeSubscribe, the inner
            // subscribeTo(null) takes wip from 1 to 2 and returns. The outer pass then sets source
            // to null, decrements to 1, loops and subscribes the fallback.
            if (wip.getAndIncrement() == 0) {
                for (; ; ) {
                    if (child.isUnsubscribed()) {
                        return;
                    }

                    if (!subscribing) {
                        if (source == null) {
                            ForwardingSubscriber<T> forwardingSubscriber = new ForwardingSubscriber<>(child, producerArbiter);
                            serialSubscription.set(forwardingSubscriber);
                            subscribing = true;
                            fallbackSource.unsafeSubscribe(forwardingSubscriber);
                        } else {
                            subscribing = true;
                            source.unsafeSubscribe(this);
                            source = null;
                        }
                    }

                    if (wip.decrementAndGet() == 0) {
                        break;
                    }
                }
            }
        }

        @Override
        public void setProducer(Producer producer) {
            producerArbiter.setProducer(producer);
        }

        @Override
        public void onNext(T t) {
            empty = false;
            child.onNext(t);
            // Counting each delivered item lets the arbiter ask the fallback's producer only for
            // demand the child has not yet received.
            producerArbiter.produced(1);
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            // A source that emitted items completes the child. An empty one resets subscribing so
            // the loop will subscribe the fallback, unless the child is already unsubscribed, in
            // which case the completion is dropped.
            if (!empty) {
                child.onCompleted();
            } else if (!child.isUnsubscribed()) {
                subscribing = false;
                subscribeTo(null);
            }
        }
    }

    static final class ForwardingSubscriber<T> extends Subscriber<T> {
        private final Subscriber<? super T> child;
        private final ProducerArbiter producerArbiter;

        ForwardingSubscriber(Subscriber<? super T> child, ProducerArbiter producerArbiter) {
            this.child = child;
            this.producerArbiter = producerArbiter;
        }

        @Override
        public void setProducer(Producer producer) {
            this.producerArbiter.setProducer(producer);
        }

        @Override
        public void onNext(T t) {
            child.onNext(t);
            producerArbiter.produced(1);
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            child.onCompleted();
        }
    }
}
