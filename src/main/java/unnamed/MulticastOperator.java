/*
 * Shares one upstream source among many subscribers through a Subject created on connect. Before
 * connect, each subscriber is queued in a list. connect creates the Subject from the factory,
 * subscribes the queued subscribers to it, and publishes it in sourceRef so later subscribers go
 * straight to it; only after that does it subscribe the Subject to the source. One lock object,
 * shared with the subscribe function, guards this state. Unsubscribing the connection clears the
 * Subject and the upstream subscriber, so a later connect starts afresh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import unnamed.ConnectableObservable;
import rx.observers.Subscribers;
import rx.subjects.Subject;
import rx.subscriptions.Subscriptions;
import rx.functions.Action0;

public final class MulticastOperator<T, R> extends ConnectableObservable<R> {

    final AtomicReference<Subject<? super T, ? extends R>> sourceRef;
    final List<Subscriber<? super R>> subscribers;
    final Observable<? extends T> source;
    final Func0<? extends Subject<? super T, ? extends R>> factory;
    Subscriber<T> upstreamSubscriber;
    Subscription connection;

    public MulticastOperator(Observable<? extends T> source, Func0<? extends Subject<? super T, ? extends R>> factory) {
        this(new Object(), new AtomicReference<Subject<? super T, ? extends R>>(), new ArrayList<Subscriber<? super R>>(), source, factory);
    }

    /**
     * The lock, reference and list are created before super so that the subscribe function passed
     * to super can capture them. Instance fields cannot be read before super returns.
     */
    private MulticastOperator(final Object lock, final AtomicReference<Subject<? super T, ? extends R>> sourceRef, final List<Subscriber<? super R>> subscribers, Observable<? extends T> source, Func0<? extends Subject<? super T, ? extends R>> factory) {
        super(new Observable.OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> subscriber) {
                synchronized (lock) {
                    // A null Subject means the operator is not connected yet; the subscriber waits
                    // in the list until connect drains it.
                    if (sourceRef.get() == null) {
                        subscribers.add(subscriber);
                    } else {
                        sourceRef.get().unsafeSubscribe(subscriber);
                    }
                }
            }
        });

        this.lock = lock;
        this.sourceRef = sourceRef;
        this.subscribers = subscribers;
        this.source = source;
        this.factory = factory;
    }

    final Object lock;

    @Override
    public void connect(Action1<? super Subscription> connection) {
        final Subject<? super T, ? extends R> op;
        synchronized (lock) {
            // A non-null upstream subscriber means the operator is already connected. The caller
            // just receives the current connection, and no second subscription to the source is
            // made.
            if (upstreamSubscriber != null) {
                connection.call(this.connection);
                return;
            } else {
                // we connect now, create
                op = factory.call();
                upstreamSubscriber = Subscribers.from(op);
                // create the bridge for the operator towards upstream

                final AtomicReference<Subscription> subscriptionRef = new AtomicReference<Subscription>();

                subscriptionRef.set(Subscriptions.create(new Action0() {

                    @Override
                    public void call() {
                        // on unsubscription, we should stop connection
                        Subscription oldUpstream;
                        synchronized (lock) {
                            // Ignores a stale subscription: after a reconnect, unsubscribing an
                            // old connection must not tear down the new one.
                            if (MulticastOperator.this.connection != subscriptionRef.get()) {
                                return;
                            }
                            oldUpstream = upstreamSubscriber;
                            upstreamSubscriber = null;
                            MulticastOperator.this.connection = null;
                            sourceRef.set(null);
                        }
                        if (oldUpstream != null) {
                            oldUpstream.unsubscribe();
                        }
                    }
                }));
                this.connection = subscriptionRef.get();
                // drain all subscribers to the operator result
                for (Subscriber<? super R> s : subscribers) {
                    op.unsafeSubscribe(
                            new Subscriber<R>(s) {

                                @Override
                                public void onCompleted() {
                                    s.onCompleted();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    s.onError(e);
                                }

                                @Override
                                public void onNext(R t) {
                                    s.onNext(t);
                                }

                            });
                }
                subscribers.clear();
                sourceRef.set(op);
            }
        }
        // notify the caller outside the lock
        connection.call(this.connection);
        Subscriber<T> u;
        synchronized (lock) {
            u = upstreamSubscriber;
        }
        // Re-read under the lock: if the callback already unsubscribed, upstreamSubscriber is null
        // and the source is never subscribed.
        if (u != null) {
            source.subscribe(u);
        }
    }
}
