/*
 * Delivers the error to the child at most once and marks done so pending actions are skipped, then
 * unsubscribes the worker to cancel them.
 */
package unnamed;

import rx.functions.Action0;

class ErrorAction implements Action0 {
    final DelaySubscriber delaySubscriber;
    final Throwable error;

    ErrorAction(DelaySubscriber delaySubscriber,Throwable error) {
        this.delaySubscriber = delaySubscriber;
        this.error = error;}

    @Override
    public void call(){
        DelaySubscriber s = delaySubscriber;
        if (!s.done){
            s.done = true;
            s.child.onError(error);
            delaySubscriber.worker.unsubscribe();}}
}
