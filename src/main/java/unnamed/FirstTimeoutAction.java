/*
 * Task scheduled by FirstTimeoutScheduler; when the delay passes it reports a timeout to its
 * TimeoutSubscriber with the seqId it was built with.
 */
package unnamed;

import rx.functions.Action0;

class FirstTimeoutAction implements Action0 {
  final FirstTimeoutScheduler outer;
  final TimeoutBase.TimeoutSubscriber timeoutSubscriber;
  final Long seqId;

  FirstTimeoutAction(FirstTimeoutScheduler firstTimeoutScheduler,
    TimeoutBase.TimeoutSubscriber ts, Long seqId) {
        this.outer = firstTimeoutScheduler;
        this.timeoutSubscriber = ts;
        this.seqId = seqId;
    }

    @Override
    public void call() {
        timeoutSubscriber.onTimeout(seqId);
    }
}
