/*
 * Splits a source sequence into windows and emits each window to the child as its own Observable.
 * Each item of otherObservable opens a new window. windowSelector maps that item to a closing
 * observable, and the closing observable's first item or completion closes the window. Source
 * items go to every window open at that moment, so windows can overlap. The windows list and done,
 * both guarded by lock, are shared by the source, opening and closing paths. Termination of either
 * the source or otherObservable ends all open windows and the child.
 */
package unnamed;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.subjects.UnicastSubject;
import rx.internal.util.SubscriptionList;
import rx.observers.SerializedObserver;
import rx.Observer;

public final class WindowOperator<T, U, V> implements rx.Observable.Operator<Observable<T>, T> {

    final Observable<? extends U> otherObservable;

    final ValueMapper<? super U, ? extends Observable<? extends V>> windowSelector;

    public WindowOperator(Observable<? extends U> otherObservable, ValueMapper<? super U, ? extends Observable<? extends V>> windowSelector) {
        this.otherObservable = otherObservable;
        this.windowSelector = windowSelector;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Observable<T>> child) {
        // Added to child so that unsubscribing the child cancels the source, the opening
        // subscription and each closing subscription.
        SubscriptionList composite = new SubscriptionList();
        child.add(composite);

        final WindowSubscriber win = new WindowSubscriber(child, composite);
        Subscriber<U> ws = new Subscriber<U>() {
            @Override
            public void onNext(U t) {
                win.openWindow(t);
            }

            @Override
            public void onError(Throwable e) {
                win.onError(e);
            }

            @Override
            public void onCompleted() {
                win.onCompleted();
            }

            @Override
            public void onStart() {
                request(Long.MAX_VALUE);
            }
        };

        composite.add(win);
        composite.add(ws);

        // Subscribed before the returned subscriber is attached to the source, so windows opened
        // here are already waiting when the first source item arrives.
        otherObservable.unsafeSubscribe(ws);

        return win;
    }

    static final class WindowEntry<T> {
        final rx.Observer<T> observer;
        final Observable<T> window;

        public WindowEntry(rx.Observer<T> observer, Observable<T> window) {
            // Each window is fed through a SerializedObserver, because the source, closing and
            // termination paths call it without sharing one lock.
            this.observer = new SerializedObserver<T>(observer);
            this.window = window;
        }
    }

    final class WindowSubscriber extends Subscriber<T> {

        final Object lock;

        final List<WindowEntry<T>> windows;

        final Subscriber<? super Observable<T>> child;

        final SubscriptionList subscriptions;

        boolean done;

        public WindowSubscriber(Subscriber<? super Observable<T>> child, SubscriptionList subscriptions) {
            this.child = new SerializedSubscriber<Observable<T>>(child);
            this.lock = new Object();
            this.windows = new LinkedList<WindowEntry<T>>();
            this.subscriptions = subscriptions;
        }

        @Override
        public void onStart() {
            request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            List<WindowEntry<T>> list;
            synchronized (lock) {
                if (done) {
                    return;
                }
                // A copy is taken under the lock and then iterated outside it. Windows that open
                // or close during delivery therefore do not disturb the loop, and the lock is not
                // held while windows push items.
                list = new ArrayList<WindowEntry<T>>(windows);
            }

            for (WindowEntry<T> we : list) {
                we.observer.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            List<WindowEntry<T>> list;
            try {
                synchronized (lock) {
                    if (done) {
                        return;
                    }
                    // Setting done and clearing the list under the lock means only the first of
                    // onError and onCompleted acts, and each window open at that moment gets the
                    // error once.
                    done = true;
                    list = new ArrayList<WindowEntry<T>>(windows);
                    windows.clear();
                }

                for (WindowEntry<T> we : list) {
                    we.observer.onError(e);
                }

                child.onError(e);
            } finally {
                // Runs even if a window or the child throws, so the opening and closing
                // subscriptions are always released.
                subscriptions.unsubscribe();
            }
        }

        @Override
        public void onCompleted() {
            try {
                List<WindowEntry<T>> list;
                synchronized (lock) {
                    if (done) {
                        return;
                    }
                    done = true;
                    list = new ArrayList<WindowEntry<T>>(windows);
                    windows.clear();
                }

                for (WindowEntry<T> we : list) {
                    we.observer.onCompleted();
                }

                child.onCompleted();
            } finally {
                subscriptions.unsubscribe();
            }
        }

        WindowEntry<T> createWindow() {
            UnicastSubject<T> bus = UnicastSubject.<T>create();
            return new WindowEntry<T>(bus, bus);
        }

        void openWindow(U token) {
            // If done is already set, the entry created here is dropped without being emitted.
            final WindowEntry<T> we = createWindow();

            synchronized (lock) {
                if (done) {
                    return;
                }
                windows.add(we);
            }

            // The window is emitted before the selector runs. If the selector throws, the child
            // has already received a window, and onError then ends it.
            child.onNext(we.window);

            Observable<? extends V> wo;
            try {
                wo = windowSelector.call(token);
            } catch (Throwable t) {
                onError(t);
                return;
            }

            // Closes the window on the first item or completion of the closing observable.
            Subscriber<V> ws = new Subscriber<V>() {
                boolean active = true;
                @Override
                public void onNext(V t) {
                    onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    WindowSubscriber.this.onError(e);
                }

                @Override
                public void onCompleted() {
                    // active makes the close happen once, even if the closing observable emits
                    // several items or emits and then completes.
                    if (active) {
                        active = false;
                        closeWindow(we);
                        // Removing this subscriber keeps the subscription list from growing with
                        // closed windows.
                        subscriptions.remove(this);
                    }
                }
            };

            // Tracked in the shared list, so unsubscribing the child also cancels this closing
            // subscription.
            subscriptions.add(ws);

            wo.unsafeSubscribe(ws);
        }

        void closeWindow(WindowEntry<T> we) {
            boolean found = false;

            synchronized (lock) {
                if (done) {
                    return;
                }

                for (Iterator<WindowEntry<T>> it = windows.iterator(); it.hasNext(); ) {
                    if (it.next() == we) {
                        found = true;
                        it.remove();
                        break;
                    }
                }
            }

            // found is false when termination already removed the window, so each window is
            // completed once, outside the lock.
            if (found) {
                we.observer.onCompleted();
            }
        }
    }
}
