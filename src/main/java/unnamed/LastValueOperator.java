/*
 * Emits only the final item of the source observable, or just completion if the source sent none.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;

final public class LastValueOperator<T> implements Observable.OnSubscribe<T> {
    
    final Observable<T>  source;
    
    public LastValueOperator(Observable<T> source) {
        this. source = source;
    }
    
    @Override
    public void call(final Subscriber< ? super T >  actual) {
        new LastValueSubscriber<T>(actual).subscribeTo(source);
    }
    
    static final class LastValueSubscriber<T> extends SingleValueSubscriber<T, T> {
        
        /**
         * Compared by identity, so a null item still counts as a value and is emitted rather than
         * read as empty.
         */
        static final Object EMPTY_SENTINEL = new Object();
        
        @SuppressWarnings("unchecked")
        public LastValueSubscriber(Subscriber< ? super T >  actual) {
            super(actual);
            // marks that no value has arrived yet
            value = (T) EMPTY_SENTINEL;
        }
        
        @Override
        public void onNext(T t) {
            // Each item overwrites the previous one; for items 1, 2, 3, only 3 remains when the
            // source completes.
            value = t;
        }
        
        @Override
        public void onCompleted() {
            T v = value;
            if (v == EMPTY_SENTINEL) {
                emitCompleted();
            } else {
                emitValue(v);
            }
        }
    }
}
