/*
 * Creates a resource for each subscription, builds a Single from it, and disposes of the resource
 * once that Single finishes. call runs the resource factory, then the mapper, then subscribes an
 * inner SingleSubscriber. Mapper failures, a null Single and upstream errors go through
 * disposeThenError. disposeEagerly decides whether disposal runs before or after the downstream
 * signal.
 */
package unnamed;

import java.util.Arrays;

import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class SingleUsing<T, Resource> implements rx.Single.OnSubscribe<T> {
   final CancellableCallable<Resource> resourceFactory;
   final ValueMapper<? super Resource, ? extends rx.Single<? extends T>> singleFactory;
   final Action1<? super Resource> disposer;
   final boolean disposeEagerly;

   public SingleUsing(CancellableCallable<Resource> resourceFactory, ValueMapper<? super Resource, ? extends rx.Single<? extends T>> singleFactory, Action1<? super Resource> disposer, boolean disposeEagerly) {
      this.resourceFactory = resourceFactory;
      this.singleFactory = singleFactory;
      this.disposer = disposer;
      this.disposeEagerly = disposeEagerly;
   }

   /**
    * In eager mode the resource is disposed first. If disposal also fails, the subscriber receives
    * a CompositeException of t and the disposal error. In lazy mode t is signalled first, and a
    * later disposal failure has no subscriber left, so it goes to RxJavaHooks.onError.
    */
   void disposeThenError(SingleSubscriber<? super T> subscriber, Resource resource, Throwable t) {
      Exceptions.throwIfFatal(t);
      Throwable composite;
      if (this.disposeEagerly) {
         try {
            this.disposer.call(resource);
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            composite = new CompositeException(Arrays.asList(t, ex));
            subscriber.onError(composite);
            return;
         }
      }

      subscriber.onError(t);
      if (!this.disposeEagerly) {
         try {
            this.disposer.call(resource);
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaHooks.onError(ex);
         }
      }

   }

   @Override
   public void call(final SingleSubscriber<? super T> subscriber) {
      final Resource resource;
      try {
         // A factory failure is reported directly with no disposal, because no resource exists
         // yet.
         resource = (Resource) this.resourceFactory.call();
      } catch (Throwable ex) {
         Exceptions.throwIfFatal(ex);
         subscriber.onError(ex);
         return;
      }

      rx.Single single;
      try {
         single = this.singleFactory.call(resource);
      } catch (Throwable ex) {
         this.disposeThenError(subscriber, resource, ex);
         return;
      }

      // A null Single is reported as a NullPointerException, and the resource is still disposed
      // of.
      if (single == null) {
         NullPointerException t = new NullPointerException("The single");
         this.disposeThenError(subscriber, resource, t);
      } else {
         SingleSubscriber singleSubscriber = new SingleSubscriber<T>() {
            @Override
            public void onSuccess(T value) {
               // In eager mode a disposal failure replaces the success: the subscriber receives
               // onError and the value is dropped.
               if (SingleUsing.this.disposeEagerly) {
                  try {
                     SingleUsing.this.disposer.call(resource);
                  } catch (Throwable ex) {
                     Exceptions.throwIfFatal(ex);
                     subscriber.onError(ex);
                     return;
                  }
               }

               subscriber.onSuccess(value);
               if (!SingleUsing.this.disposeEagerly) {
                  try {
                     SingleUsing.this.disposer.call(resource);
                  } catch (Throwable ex) {
                     Exceptions.throwIfFatal(ex);
                     RxJavaHooks.onError(ex);
                  }
               }

            }

            @Override
            public void onError(Throwable error) {
               SingleUsing.this.disposeThenError(subscriber, resource, error);
            }
         };
         // Added before subscribing, so unsubscribing downstream also unsubscribes the inner
         // subscriber.
         subscriber.add(singleSubscriber);
         single.subscribe(singleSubscriber);
      }
   }
}
