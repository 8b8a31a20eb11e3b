/*
 * An rx Observable that is also an Observer. toSerialized returns the object itself when its exact
 * class is SerializedSubjectWrapper, and wraps it otherwise.
 */
package unnamed;

public abstract class BaseSubject<T, R> extends rx.Observable<R> implements rx.Observer<T> {
    protected BaseSubject(rx.Observable.OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }

    public abstract boolean hasObservers();

    public final SerializedSubjectWrapper<T, R> toSerialized() {
        if (getClass() == SerializedSubjectWrapper.class) {
            return (SerializedSubjectWrapper) this;
        }
        return new SerializedSubjectWrapper<>(this);
    }
}
