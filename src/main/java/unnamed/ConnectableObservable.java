/*
 * Adds RxJava 1 connection helpers to an Observable whose subclasses supply connect(Action1).
 * connect() turns that callback form into a returned Subscription. autoConnect wraps this source
 * so that it connects on the Nth subscription. refCount hands this source to RefCountConnector.
 */
package unnamed;

import rx.functions.Actions;
import rx.internal.operators.OnSubscribeAutoConnect;
import rx.Subscription;
import rx.functions.Action1;

public abstract class ConnectableObservable<T> extends rx.Observable<T> {

    protected ConnectableObservable(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public rx.Observable<T> autoConnect() {
        return autoConnect(1);
    }

    /**
     * Connects to the source and returns the subscription handed to the connection callback.
     * @return the subscription representing the connection
     */
    public final Subscription connect() {
        // The one-element array lets the anonymous callback store a value that the enclosing
        // method can read. If connect(Action1) has not called back before it returns, the result
        // is null.
        final Subscription[] out = new Subscription[1];
        connect(new Action1<Subscription>() {
            @Override
            public void call(Subscription t1) {
                out[0] = t1;
            }
        });
        return out[0];
    }

    public rx.Observable<T> refCount() {
        return rx.Observable.unsafeCreate(new RefCountConnector<T>(this));
    }

    public rx.Observable<T> autoConnect(int numberOfSubscribers, final Action1<? super Subscription> connection) {
        // A count of zero or less connects during this call and returns this source itself, with
        // no subscriber counting.
        if (numberOfSubscribers <= 0) {
            connect(connection);
            return this;
        }
        // OnSubscribeAutoConnect takes RxJava's own ConnectableObservable: this one is handed over behind one.
        rx.observables.ConnectableObservable<T> source = new rx.observables.ConnectableObservable<T>(new OnSubscribe<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                // unsafeSubscribe attaches the subscriber straight to this source, without the
                // SafeSubscriber wrapper that subscribe would add.
                unsafeSubscribe(subscriber);
            }
        }) {
            @Override
            public void connect(Action1<? super Subscription> connection) {
                ConnectableObservable.this.connect(connection);
            }
        };
        // OnSubscribeAutoConnect calls the wrapper's connect once numberOfSubscribers have
        // subscribed. That call reaches this class's abstract connect, passing the given callback.
        return rx.Observable.unsafeCreate(new OnSubscribeAutoConnect<T>(source, numberOfSubscribers, connection));
    }

    public rx.Observable<T> autoConnect(int numberOfSubscribers) {
        return autoConnect(numberOfSubscribers, Actions.empty());
    }

    public abstract void connect(Action1<? super Subscription> connection);
}
