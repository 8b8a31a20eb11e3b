/*
 * Drops the first count items and forwards the rest, passing completion and errors straight to the
 * child.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.Producer;

public final class OperatorSkipFirst<T> implements Observable.Operator<T, T> {
  final int count;

  public OperatorSkipFirst(int count) {
    if (count < 0) {
      throw new IllegalArgumentException("n >= 0 required but it was " + count);
    }
    this.count = count;
  }

  @Override
  public Subscriber<? super T> call(Subscriber<? super T> child) {
    return new Subscriber<T>(child) {
      int skipped;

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
        // skipped stops rising at count, so with count 2 the first two items are dropped and every
        // later item is forwarded.
        if (skipped >= count) {
          child.onNext(t);
        } else {
          skipped++;
        }
      }

      @Override
      public void setProducer(final Producer p) {
        child.setProducer(p);
        // Asks the producer for count items beyond what the child requests, matching the number of
        // items onNext drops.
        p.request(count);
      }
    };
  }
}
