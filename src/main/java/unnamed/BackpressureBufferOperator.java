/*
 * Buffers every upstream item in a queue, asking upstream for Long.MAX_VALUE, and hands items to
 * the child only as fast as the child requests them through a BackpressureDrainManager. call wraps
 * each child in a BufferSubscriber, links their subscriptions and makes the drain manager the
 * child's producer. With a capacity, a shared counter of free slots drops by one for each accepted
 * item and rises by one for each poll. When it reaches zero, the overflow strategy decides whether
 * the oldest item is dropped or the new one is ignored, and an optional callback runs on each
 * overflow.
 */
package unnamed;
import rx.Subscriber;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import rx.BackpressureOverflow;
import rx.Observable;
import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.NotificationLite;
import rx.internal.util.BackpressureDrainManager;
import rx.exceptions.Exceptions;
import rx.Producer;
import rx.functions.Action0;

public class BackpressureBufferOperator<T> implements Observable.Operator<T, T> {

  /**
   * Null only for the shared instance, which leaves the buffer unbounded.
   */
  private final Long capacity;
  private final Action0 onOverflow;
  private final BackpressureOverflow.Strategy overflowStrategy;

  /**
   * Returns one shared, unbounded operator cast to the caller's type; its fields are final and all
   * per-subscription state lives in BufferSubscriber.
   */
  public static <T> BackpressureBufferOperator<T> instance() {
          return (BackpressureBufferOperator<T>) BackpressureBufferOperator.InstanceHolder.EMPTY;
      }

  static final class InstanceHolder {
      static final BackpressureBufferOperator<?> EMPTY = new BackpressureBufferOperator<Object>();

      }

  BackpressureBufferOperator() {
      this.capacity = null;
      this.onOverflow = null;
      this.overflowStrategy = BackpressureOverflow.ON_OVERFLOW_DEFAULT;
  }

  public BackpressureBufferOperator(long capacity) {
      this(capacity, null, BackpressureOverflow.ON_OVERFLOW_DEFAULT);
  }

  public BackpressureBufferOperator(long capacity, Action0 onOverflow) {
      this(capacity, onOverflow, BackpressureOverflow.ON_OVERFLOW_DEFAULT);
  }

  /**
   * Rejects a zero or negative capacity and a null strategy; onOverflow may be null, in which case
   * no callback runs.
   */
  public BackpressureBufferOperator(long capacity, Action0 onOverflow, BackpressureOverflow.Strategy overflowStrategy) {
      if (capacity <= 0) {
          throw new IllegalArgumentException("Buffer capacity must be > 0");
      }
      if (overflowStrategy == null) {
          throw new NullPointerException("The BackpressureOverflow strategy must not be null");
      }
      this.capacity = capacity;
      this.onOverflow = onOverflow;
      this.overflowStrategy = overflowStrategy;
  }

  @Override
  public Subscriber<? super T> call(Subscriber<? super T> child) {
      BufferSubscriber<T> bufferSubscriber = new BufferSubscriber<T>(child, capacity, onOverflow, overflowStrategy);
      // Adding the buffer to child means that unsubscribing the child also unsubscribes from
      // upstream.
      child.add(bufferSubscriber);
      // Child requests go to the drain manager, which pulls items from the queue through peek,
      // poll and accept.
      child.setProducer(bufferSubscriber.producer());
      return bufferSubscriber;
  }

static final class BufferSubscriber<T> extends Subscriber<T> implements BackpressureDrainManager.BackpressureQueueCallback {

      private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<Object>();
      private final AtomicBoolean terminated = new AtomicBoolean(false);
      private final Subscriber<? super T> child;
      /**
       * Free slots left, or null when unbounded; decremented in assertCapacity and given back by
       * poll.
       */
      private final AtomicLong remaining;
      private final Action0 onOverflow;
      private final BackpressureDrainManager drainManager;
      private final BackpressureOverflow.Strategy overflowStrategy;

      public BufferSubscriber(Subscriber<? super T> child, Long capacity, Action0 onOverflow, BackpressureOverflow.Strategy overflowStrategy) {
          this.child= child;
          this.remaining = capacity != null ? new AtomicLong(capacity) : null;
          this.onOverflow = onOverflow;
          this.drainManager = new BackpressureDrainManager(this);
          this.overflowStrategy = overflowStrategy;
      }

      /**
       * Claims one slot with a compare-and-set loop and reports whether the new item may be
       * queued. Example with capacity 2: two items take remaining from 2 to 0. On the third, a
       * dropping strategy polls the oldest item, poll raises remaining to 1, the loop retries and
       * sets it back to 0, and the item is queued. Otherwise false is returned and the item is not
       * queued.
       */
      private boolean assertCapacity() {
          if (remaining == null) {
              return true;
          }
          long r;
          do {
              r = remaining.get();
              if (r <= 0) {
                  boolean mayDrop;
                  try {
                      // A strategy that throws MissingBackpressureException ends the stream; the
                      // compare-and-set on terminated lets only the first such overflow reach the
                      // child.
                      mayDrop = overflowStrategy.mayAttemptDrop() && poll() != null;
                  } catch (MissingBackpressureException ex) {
                      if (terminated.compareAndSet(false, true)) {
                          unsubscribe();
                          child.onError(ex);
                      }
                      mayDrop = false;
                  }
                  // The callback runs on each overflow, whether or not an item was dropped; a
                  // fatal throwable is rethrown, and any other ends the stream with that error.
                  if (onOverflow != null) {
                      try {
                          onOverflow.call();
                      } catch (Throwable t) {
                          Exceptions.throwIfFatal(t);
                          drainManager.terminateAndDrain(t);
                          return false;
                      }
                  }
                  if (!mayDrop) {
                      return false;
                  }
              }
          } while (!remaining.compareAndSet(r, r - 1));
          return true;
      }

      protected Producer producer() {
          return this.drainManager;
      }

      @Override
      public boolean accept(Object value) {
          return NotificationLite.accept(child, value);
      }

      @Override
      public void complete(Throwable error) {
          if (error != null) {
              child.onError(error);
          } else {
              child.onCompleted();
          }
      }

      @Override
      public Object peek() {
          return queue.peek();
      }

      @Override
      public Object poll() {
          Object value = queue.poll();
          // Only a non-null poll frees a slot, so polling an empty queue leaves the count
          // unchanged.
          if (remaining != null && value != null) {
              remaining.incrementAndGet();
          }
          return value;
      }

      @Override
      public void onCompleted() {
          // Once an overflow error has reached the child, later terminal events from upstream are
          // ignored.
          if (!terminated.get()) {
              drainManager.terminateAndDrain();
          }
      }

      @Override
      public void onError(Throwable e) {
          if (!terminated.get()) {
              drainManager.terminateAndDrain(e);
          }
      }

      @Override
      public void onNext(T t) {
          // Items refused by assertCapacity are not queued here; the overflow handling has already
          // run.
          if (!assertCapacity()) {
              return;
          }
          queue.offer(NotificationLite.next(t));
          // Drains after each offer so that an outstanding child request is served right away.
          drainManager.drain();
      }

      @Override
      public void onStart() {
          // Upstream is asked for everything; the queue, not upstream, absorbs the child's slower
          // pace.
          request(Long.MAX_VALUE);
      }

  }

}
