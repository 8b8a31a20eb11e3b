/*
 * Turns each value into an inner observable that emits that value once the selector's observable
 * emits its first item or completes empty. The returned subscriber pushes these into a
 * PublishSubject, whose merged output reaches the child through a serializer.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.exceptions.Exceptions;
import rx.observers.Subscribers;
import rx.functions.Func1;

public final class OperatorDebounceWithSelector<T, V> implements Observable.Operator<T, T> {
    final Observable<? extends T> source;
    final Func1<? super T, ? extends Observable<V>> debounceSelector;

    public OperatorDebounceWithSelector(Observable<? extends T> source, Func1<? super T, ? extends Observable<V>> debounceSelector) {
        this.source = source;
        this.debounceSelector = debounceSelector;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        final SerializedSubscriber<T> serializedSubscriber = new SerializedSubscriber<T>(child);
        final PublishSubject<Observable<T>> publishSubject = PublishSubject.create();

        // The merge subscription is added to child, so unsubscribing the child also stops every
        // pending inner observable.
        child.add(Observable.merge(publishSubject).unsafeSubscribe(Subscribers.from(serializedSubscriber)));

        return new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                // Completion goes to the subject, so the merged output completes only after each
                // inner observable already passed in has finished.
                publishSubject.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                serializedSubscriber.onError(e);
            }

            @Override
            public void onNext(final T value) {
                try {
                    publishSubject.onNext(debounceSelector.call(value).take(1).defaultIfEmpty(null).map(new Func1<V, T>() {
                        @Override
                        public T call(V dummy) {
                            return value;
                        }
                    }));
                } catch (Throwable e) {
                    Exceptions.throwOrReport(e, this);
                }
            }
        };
    }
}
