package unnamed;
import rx.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Producer;

/**
 * Holds the latest upstream value and sends the child at most one onNext, then onCompleted, once
 * the value is ready and the child has asked for any positive amount.
 */
public abstract class SingleValueSubscriber<T, R> extends Subscriber<T> {

    static final int STATE_INITIAL = 0;
    static final int STATE_REQUESTED = 1;
    static final int STATE_HAS_VALUE = 2;
    static final int STATE_DONE = 3;
    protected final Subscriber<? super R> child;
    protected boolean hasValue;
    protected R value;
    final AtomicInteger state;

    public SingleValueSubscriber(Subscriber<? super R> child) {
        this.child = child;
        state = new AtomicInteger();
    }

    protected final void emitCompleted() {
        child.onCompleted();
    }

    protected final void emitValue(R value) {
        final Subscriber<? super R> child = this.child;
        for (; ; ) {
            int s = state.get();

            // HAS_VALUE means a value is waiting for a request, and DONE means it was already
            // sent. A second value is dropped in both cases.
            if (s == STATE_HAS_VALUE || s == STATE_DONE || child.isUnsubscribed()) {
                break;
            }

            if (s == STATE_REQUESTED) {
                child.onNext(value);

                if (!child.isUnsubscribed()) {
                    child.onCompleted();
                }

                // Only the thread that saw REQUESTED gets here, so a plain ordered write is enough
                // to close the state.
                state.lazySet(STATE_DONE);

            } else {
                // The value is stored before the CAS so a requester that sees HAS_VALUE reads it.
                // If the CAS fails because a request came in, the loop retries and takes the
                // REQUESTED branch.
                this.value = value;

                if (!state.compareAndSet(STATE_INITIAL, STATE_HAS_VALUE)) {
                    continue;
                }
            }
            break;
        }
    }

    final void requestValues(long n) {
        // Negative amounts throw. Zero is accepted and changes nothing.
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + n);
        }
        if (n != 0L) {

            final Subscriber<? super R> child = this.child;
            for (; ; ) {
                int s = state.get();

                if (s == STATE_REQUESTED || s == STATE_DONE || child.isUnsubscribed()) {
                    break;
                }

                if (s == STATE_HAS_VALUE) {
                    // Of several threads racing to request, only the one that wins this CAS emits.
                    if (state.compareAndSet(STATE_HAS_VALUE, STATE_DONE)) {
                        child.onNext(value);

                        if (!child.isUnsubscribed()) {
                            child.onCompleted();
                        }
                    }
                    break;
                }

                if (state.compareAndSet(STATE_INITIAL, STATE_REQUESTED)) {
                    break;
                }
            }
        }
    }

    final void attach() {
        Subscriber<? super R> child = this.child;
        child.add(this);
        child.setProducer(new ValueProducer(this));
    }

    @Override
    public void onCompleted() {
        if (hasValue) {
            emitValue(value);
        } else {
            emitCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Drops the buffered value so a later onCompleted call cannot emit it.
        value = null;
        child.onError(e);
    }

    @Override
    public final void setProducer(Producer producer) {
        // Upstream is asked for everything no matter what the child wants. Child demand is tracked
        // separately through ValueProducer.
        producer.request(Long.MAX_VALUE);
    }

    public final void subscribeTo(Observable<? extends T> source) {
        // The producer is attached before subscribing, so a child request can be recorded before
        // the first value arrives.
        attach();
        source.unsafeSubscribe(this);
    }

    static final class ValueProducer implements Producer {
        final SingleValueSubscriber<?, ?> parent;

        public ValueProducer(SingleValueSubscriber<?, ?> parent) {
            this.parent = parent;
        }

        @Override
        public void request(long n) {
            parent.requestValues(n);
        }
    }
}
