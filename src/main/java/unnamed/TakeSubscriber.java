/*
 * Counts incoming items, forwards up to limit of them to the child, then completes the child and
 * unsubscribes; done keeps the child from receiving a second terminal event.
 */
package unnamed;
import rx.Subscriber;
import rx.Producer;

class TakeSubscriber<T> extends Subscriber<T> {
    final Subscriber<? super T> child;
    boolean done;
    int count;
    final OperatorTake operator;

    TakeSubscriber(OperatorTake operator, Subscriber child) {
        this.operator = operator;
        this.child = child;
    }

    @Override
    public void onCompleted() {
        if (!done) {
            done = true;
            child.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!done) {
            done = true;
            try {
                child.onError(e);
            } finally {
                unsubscribe();
            }
        }
    }

    @Override
    public void onNext(T t) {
        // Items arriving after unsubscribing, or past the limit, are dropped; e.g. with limit 3
        // the third item is forwarded and then ends the stream.
        if (!isUnsubscribed()) {
            count = count + 1;
            if (count <= operator.limit) {
                boolean stop = count == operator.limit;
                child.onNext(t);

                if (stop && !done) {
                    // limit reached: complete the child once and stop upstream
                    done = true;
                    try {
                        child.onCompleted();
                    } finally {
                        unsubscribe();
                    }
                }
            }
        }
    }

    @Override
    public void setProducer(Producer producer) {
        // Wraps the upstream Producer so the child's requests reach it only through TakeProducer's
        // cap.
        child.setProducer(new TakeProducer(this, producer));
    }
}
