/*
 * RxJava Scheduler whose workers run each scheduled action synchronously on the calling thread;
 * the single INSTANCE comes from the private constructor.
 */
package unnamed;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;

public final class ImmediateScheduler extends Scheduler {
   public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

   private ImmediateScheduler() {
   }

   @Override
   public Scheduler.Worker createWorker() {
      return new ImmediateWorker();
   }

   final class ImmediateWorker extends Scheduler.Worker implements Subscription {
      final ActionSubscription subscription = new ActionSubscription();

      @Override
      public boolean isUnsubscribed() {
         return this.subscription.isUnsubscribed();
      }

      @Override
      public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
         long execTime = ImmediateScheduler.this.now() + unit.toMillis(delayTime);
         return this.schedule(new DelayedAction(action, this, execTime));
      }

      @Override
      public void unsubscribe() {
         this.subscription.unsubscribe();
      }

      @Override
      public Subscription schedule(Action0 action) {
         // The action has already finished when this returns, so the returned subscription is
         // already unsubscribed.
         action.call();
         return Subscriptions.unsubscribed();
      }
   }
}
