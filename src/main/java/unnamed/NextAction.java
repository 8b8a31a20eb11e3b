/*
 * Hands one value to the child once its delay has passed and drops it if completion or an error
 * was already delivered; it never sets done itself.
 */
package unnamed;

import rx.functions.Action0;

class NextAction implements Action0 {
    final DelaySubscriber delaySubscriber;
    final Object value;

    NextAction(DelaySubscriber delaySubscriber,Object value){
        this.delaySubscriber = delaySubscriber;
        this.value = value;}

    @Override
    public void call() {
        DelaySubscriber s = delaySubscriber;
        if (!s.done) {s.child.onNext(value);}}
}
