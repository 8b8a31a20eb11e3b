/*
 * Runs on the worker after the delay and completes the child at most once; setting done also makes
 * later queued value actions do nothing.
 */
package unnamed;

import rx.functions.Action0;

class CompleteAction implements Action0 {

    final DelaySubscriber delaySubscriber;

    CompleteAction(DelaySubscriber delaySubscriber) {
        this.delaySubscriber = delaySubscriber;}

    @Override
    public void call() {
        DelaySubscriber s = delaySubscriber;

        if (!s.done) {
            s.done = true;
            s.child.onCompleted();
        }
    }
}
