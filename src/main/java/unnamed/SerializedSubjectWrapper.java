/*
 * Wraps a BaseSubject so that onNext, onError and onCompleted pass through a SerializedObserver
 * before reaching it, while subscribers attach straight to the wrapped subject.
 */
package unnamed;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

import rx.Observable;
import rx.observers.SerializedObserver;

public class SerializedSubjectWrapper<T, R> extends BaseSubject<T, R> {

    private final SerializedObserver<T> serializer;

    private final BaseSubject<T, R> subject;

    public SerializedSubjectWrapper(final BaseSubject<T, R> subject) {
        // The OnSubscribe must capture the constructor parameter rather than the field, since
        // super runs before this.subject is assigned.
        super(new Observable.OnSubscribe<R>() {

            @Override
            public void call(Subscriber<? super R> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
        this.serializer = new SerializedObserver<T>(subject);
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public void onCompleted() {
        serializer.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        serializer.onError(e);
    }

    @Override
    public void onNext(T t) {
        serializer.onNext(t);
    }
}
