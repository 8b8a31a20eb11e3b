/*
 * Wraps a subscriber callback so that only the first terminal event reaches it, using a done flag
 * shared by onCompleted and onError. An exception thrown by the wrapped callback is checked with
 * throwIfFatal and, if not fatal, rethrown wrapped. A failure inside the wrapped onSubscribe
 * cancels the upstream subscription and goes through onError. onSubscribe must run first, because
 * isUnsubscribed and unsubscribe both read the stored subscription.
 */
package unnamed;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Subscription;

public final class SafeSubscriber implements SubscriberCallback, Subscription {
    Subscription s;
    final SubscriberCallback actual;
    boolean done;

    public SafeSubscriber(SubscriberCallback actual) {
        this.actual = actual;
    }

    @Override
    public boolean isUnsubscribed() {
        // After a terminal event this reports true without asking the upstream subscription.
        return done || s.isUnsubscribed();
    }

    @Override
    public void onCompleted() {
        if (done) {
            return;
        }
        done = true;
        try {
            actual.onCompleted();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            throw new OnCompletedFailedException(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The global hook gets the error before the done check, so an error arriving after
        // termination is still reported there.
        RxJavaHooks.onError(t);
        if (done) {
            return;
        }
        done = true;
        try {
            actual.onError(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            throw new OnErrorFailedException(new CompositeException(t, e));
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        this.s = s;
        try {
            actual.onSubscribe(this);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            s.unsubscribe();
            onError(t);
        }
    }

    @Override
    public void unsubscribe() {
        s.unsubscribe();
    }
}
