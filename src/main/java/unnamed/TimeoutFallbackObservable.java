/*
 * Builds a TimeoutBase whose first and later timeouts both use the same duration and unit, passing
 * other and scheduler through unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

public final class TimeoutFallbackObservable<T> extends TimeoutBase<T> {
  public TimeoutFallbackObservable(final long timeout, final TimeUnit timeUnit,
        final Observable<? extends T> other, final Scheduler scheduler) {
      super(new FirstTimeoutScheduler(timeout, timeUnit),
              new SecondTimeoutScheduler(timeout, timeUnit),
              other, scheduler);
  }

}
