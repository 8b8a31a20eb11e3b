/*
 * A Subscriber that sends every signal through a SerializedObserver wrapping s, so calls from
 * several threads reach s one at a time.
 */
package unnamed;
import rx.Subscriber;
import rx.observers.SerializedObserver;
import rx.Observer;

public class SerializedSubscriber<T> extends Subscriber<T> {
    private final rx.Observer<T> serializedObserver;

    public SerializedSubscriber(Subscriber<? super T> s) {
        this(s, true);
    }

    @Override
    public void onCompleted() {
        this.serializedObserver.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        this.serializedObserver.onError(e);
    }

    @Override
    public void onNext(T t) {
        this.serializedObserver.onNext(t);
    }

    /**
     * The flag goes straight to Subscriber's two-argument constructor; the one-argument form
     * passes true.
     */
    public SerializedSubscriber(Subscriber<? super T> s, boolean delayError) {
        super(s, delayError);
        this.serializedObserver = new SerializedObserver<>(s);
    }
}
