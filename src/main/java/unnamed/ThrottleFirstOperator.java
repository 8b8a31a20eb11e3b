/*
 * RxJava operator that forwards an item only when at least intervalMillis have passed since the
 * last forwarded item, measured by the scheduler's clock. Completion and errors pass straight
 * through.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

public final class ThrottleFirstOperator<T> implements Observable.Operator<T, T> {

  final long intervalMillis;
  final Scheduler scheduler;

  public ThrottleFirstOperator(long timeout, TimeUnit unit, Scheduler scheduler) {
    this.intervalMillis = unit.toMillis(timeout);
    this.scheduler = scheduler;
  }

  @Override
  public Subscriber<? super T> call(final Subscriber<? super T> child) {
    return new Subscriber<T>(child) {
      // -1 means nothing has been forwarded yet, so the first item always passes.
      private long lastOnNext = -1;

      @Override
      public void onCompleted() {
        child.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        child.onError(e);
      }

      @Override
      public void onNext(T t) {
        long now = scheduler.now();
        // With a 300 ms interval, items at 0, 100 and 350 ms give: 0 passes, 100 is dropped, 350
        // passes. A clock that moves backwards also lets an item through.
        if (lastOnNext == -1 || now < lastOnNext || (now - lastOnNext) >= intervalMillis) {
          lastOnNext = now;
          child.onNext(t);
        }
      }

      @Override
      public void onStart() {
        // Requests an unbounded number of items from upstream, so throttling never waits on the
        // child's requests.
        request(Long.MAX_VALUE);
      }
    };
  }
}
