package unnamed;
import rx.Subscriber;

class InnerSubscriber extends Subscriber {

    final ConcatSubscriber outer;
    
    final int index;
    
    InnerSubscriber(ConcatSubscriber outer, int index) {
        this.outer = outer;
        this.index = index;
    }
    
    @Override
    public void onCompleted() {
        outer.buffer.emit(index, outer.serialized, outer.subscriber);
        // errors are handled by the outer
        unsubscribe(); 
    }

    @Override
    public void onError(Throwable e) {
        // delegate errors immediately to the outer subscriber
        outer.subscriber.onError(e);
    }

    /**
     * The first inner value acts as completion: it triggers the emit for index and unsubscribes,
     * so later values are never seen.
     */
    @Override
    public void onNext(Object t) {
        // ignore values
        onCompleted();
    }
}
