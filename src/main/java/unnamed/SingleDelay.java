/*
 * Delays delivery of a Single's value or error by a fixed time on a scheduler. For each
 * subscriber, call creates a worker and a DelayedEmitter and subscribes the emitter to the source.
 * The emitter stores what arrives and schedules itself on the worker, then delivers the stored
 * result when it runs.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.SingleSubscriber;
import rx.functions.Action0;

public final class SingleDelay<T> implements rx.Single.OnSubscribe<T> {
   final rx.Single.OnSubscribe<T> source;
   final rx.Scheduler scheduler;
   final long delay;
   final TimeUnit unit;

   public SingleDelay(rx.Single.OnSubscribe<T> source, long delay, TimeUnit unit, rx.Scheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
      this.delay = delay;
      this.unit = unit;
   }

   @Override
   public void call(SingleSubscriber<? super T> t) {
      rx.Scheduler.Worker w = this.scheduler.createWorker();
      SingleDelay.DelayedEmitter<T> emitter = new SingleDelay.DelayedEmitter<>(t, w, this.delay, this.unit);
      // The worker and emitter are registered before subscribing to the source, so unsubscribing
      // at any point also cancels a pending delivery.
      t.add(w);
      t.add(emitter);
      this.source.call(emitter);
   }

   static final class DelayedEmitter<T> extends SingleSubscriber<T> implements Action0 {
      final SingleSubscriber<? super T> subscriber;
      final rx.Scheduler.Worker worker;
      final long delay;
      final TimeUnit unit;
      T value;
      Throwable error;

      public DelayedEmitter(SingleSubscriber<? super T> subscriber, rx.Scheduler.Worker worker, long delay, TimeUnit unit) {
         this.subscriber = subscriber;
         this.worker = worker;
         this.delay = delay;
         this.unit = unit;
      }

      @Override
      public void call() {
         try {
            Throwable e = this.error;
            if (e != null) {
               // Stored results are cleared before delivery, and an error is checked before a
               // value.
               this.error = null;
               this.subscriber.onError(e);
            } else {
               T v = this.value;
               this.value = null;
               this.subscriber.onSuccess(v);
            }
         } finally {
            // The worker is released even if the subscriber's callback throws.
            this.worker.unsubscribe();
         }

      }

      @Override
      public void onError(Throwable error) {
         this.error = error;
         this.worker.schedule(this, this.delay, this.unit);
      }

      @Override
      public void onSuccess(T value) {
         this.value = value;
         this.worker.schedule(this, this.delay, this.unit);
      }
   }
}
