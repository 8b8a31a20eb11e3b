/*
 * Shares one underlying Subscription among many handles and unsubscribes it only after two things
 * have happened: the outer unsubscribe has been called, and every handle returned by get has been
 * released. The whole state is one immutable State2 pair, holding the unsubscribed flag and the
 * count of unreleased handles. get, release and unsubscribe each replace that pair through a
 * compare-and-set retry loop. Whichever transition installs a state that is unsubscribed with a
 * count of zero is the one that unsubscribes the underlying subscription.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * A Subscription that shares a single underlying subscription and unsubscribes
 * only when all inner subscriptions have been unsubscribed. Thread safe.
 */
public final class RefCountSubscription implements Subscription {
    static final
    State2 EMPTY_STATE = new State2(false, 0);
    final AtomicReference<State2> state =
            new AtomicReference<State2>(EMPTY_STATE);
    private final Subscription actual;

    public RefCountSubscription(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("s");
        }
        this.actual = s;
    }

    /**
     * Receives the state this thread just installed, not a fresh read. Example: with two handles
     * out, calling the outer unsubscribe gives (true, 2). The first release installs (true, 1) and
     * does nothing; the second installs (true, 0) and unsubscribes actual.
     */
    private void unsubscribeActualIfApplicable(State2 state) {
        if (state.unsubscribed && state.count == 0) {
            actual.unsubscribe();
        }
    }

    void release() {
        State2 oldState;
        State2 newState;
        AtomicReference<State2> localState = this.state;
        do {
            oldState = localState.get();
            newState = oldState.decrement();
        } while (!localState.compareAndSet(oldState, newState));
        unsubscribeActualIfApplicable(newState);
    }

    public Subscription get() {
        State2 oldState;
        State2 newState;
        AtomicReference<State2> localState = this.state;
        do {
            oldState = localState.get();
            // Once unsubscribed, the count is no longer raised and the caller gets an
            // already-unsubscribed subscription, so a zero count stays zero.
            if (oldState.unsubscribed) {
                return Subscriptions.unsubscribed();
            }

            newState = oldState.increment();
        } while (!localState.compareAndSet(oldState, newState));

        return new InnerSubscription(this);
    }

    @Override
    public boolean isUnsubscribed() {
        return state.get().unsubscribed;
    }

    /**
     * Unsubscribes the underlying subscription only if there are no current
     * subscriptions active.
     */
    @Override
    public void unsubscribe() {
        State2 oldState;
        State2 newState;
        AtomicReference<State2> localState = this.state;
        do {
            oldState = localState.get();
            if (oldState.unsubscribed) {
                return;
            }
            newState = oldState.markUnsubscribed();
        } while (!localState.compareAndSet(oldState, newState));
        unsubscribeActualIfApplicable(newState);
    }

    static final class InnerSubscription extends AtomicInteger
            implements Subscription {
        private static final long serialVersionUID = 7005765588239987643L;
        final RefCountSubscription parent;

        public InnerSubscription(RefCountSubscription parent) {
            this.parent = parent;
        }

        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // Only the first call flips 0 to 1, so repeated unsubscribes on one handle decrement
            // the parent count just once.
            if (compareAndSet(0, 1)) {
                parent.release();
            }
        }
    }

    static final class State2 {
        final boolean unsubscribed;
        final int count;

        State2(boolean u, int c) {
            this.unsubscribed = u;
            this.count = c;
        }

        State2 increment() {
            return new State2(unsubscribed, count + 1);
        }

        State2 decrement() {
            return new State2(unsubscribed, count - 1);
        }

        State2 markUnsubscribed() {
            return new State2(true, count);
        }

    }
}
