/*
 * Task scheduled by SecondTimeoutScheduler; when the delay passes it reports a timeout to its
 * TimeoutSubscriber with its stored seqId.
 */
package unnamed;

import rx.functions.Action0;

class SecondTimeoutAction implements Action0 {
  final SecondTimeoutScheduler outer;
  final TimeoutBase.TimeoutSubscriber timeoutSubscriber;
  final Long seqId;

  SecondTimeoutAction(SecondTimeoutScheduler secondTimeoutScheduler,
    TimeoutBase.TimeoutSubscriber ts, Long seqId) {
    this.outer = secondTimeoutScheduler;
    this.timeoutSubscriber = ts;
    this.seqId = seqId;
  }

  @Override
  public void call() {
    timeoutSubscriber.onTimeout(seqId);
  }
}
