/*
 * Keeps a queue of listeners for each event name in a concurrent map, and emit calls one event's
 * listeners in the order they were added. once wraps a listener in a OnceListener that removes
 * itself on its first call. The off overloads drop one listener, one event or everything, and they
 * may run on other threads or inside a callback while emit is running.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventEmitter {

  private ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> listeners;

  public interface Listener {
    void call(Object... args);
  }

  /**
   * Argument order matters: l1 is the listener passed to off and l2 the stored one, so off(event,
   * fn) also matches a OnceListener that wraps fn.
   */
  private static boolean sameAs(Listener l1, Listener l2) {
    if (l1.equals(l2)) {
      return true;
    }

    if (l2 instanceof OnceListener) {
      return l1.equals(((OnceListener) l2).listener);
    }

    return false;
  }

  private class OnceListener implements Listener {

    public final String event;
    public final Listener listener;

    public OnceListener(String event, Listener listener) {
      this.event = event;
      this.listener = listener;
    }

    @Override
    public void call(Object... args) {
      // The wrapper is removed before the wrapped call, so an emit of the same event from inside
      // the listener no longer finds it.
      off(event, this);
      listener.call(args);
    }
  }

  public EventEmitter() {
    this.listeners = new ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>>();
  }

  /**
   * Listen on the given `event` with `fn`.
   */
  public EventEmitter on(String event, Listener fn) {
    ConcurrentLinkedQueue<Listener> callbacks = this.listeners.get(event);
    if (callbacks == null) {
      callbacks = new ConcurrentLinkedQueue<Listener>();
      // putIfAbsent settles two threads racing to create the same event's queue; the loser adopts
      // the winner's queue, so neither listener is lost.
      ConcurrentLinkedQueue<Listener> old = this.listeners.putIfAbsent(event, callbacks);
      if (old != null) {
        callbacks = old;
      }
    }
    // Adding the same fn twice queues it twice, so it runs twice on each emit.
    callbacks.add(fn);
    return this;
  }

  /**
   * Adds a `listener` that will be invoked a single
   * time then automatically removed.
   */
  public EventEmitter once(String event, Listener fn) {
    on(event, new OnceListener(event, fn));
    return this;
  }

  /**
   * Remove all listeners or only the listeners for the specified event.
   */
  public EventEmitter off(String event) {
    this.listeners.remove(event);
    return this;
  }

  public EventEmitter off() {
    this.listeners.clear();
    return this;
  }

  /**
   * Remove the given callback for `event`.
   */
  public EventEmitter off(String event, Listener fn) {
    ConcurrentLinkedQueue<Listener> callbacks = this.listeners.get(event);
    if(callbacks != null){
      for (Iterator<Listener> it = callbacks.iterator(); it.hasNext();) {
        if(sameAs(fn, it.next())){
          it.remove();
          // Only the first match is removed; a listener added n times needs n calls.
          break;
        }
      }
    }
    return this;
  }

  /**
   * Emit an event with variable option args.
   */
  public EventEmitter emit(String event, Object... args) {
    ConcurrentLinkedQueue<Listener> callbacks = this.listeners.get(event);
    if (callbacks != null) {
      // The queue's iterator is weakly consistent, so a listener that removes itself mid-loop
      // raises no ConcurrentModificationException.
      for (Listener callback : callbacks) {
        callback.call(args);
      }
    }

    return this;
  }

  /**
   * Check if this emitter has `event` handlers.
   */
  public boolean hasListeners(String event) {
    ConcurrentLinkedQueue<Listener> callbacks = this.listeners.get(event);
    return callbacks != null && !callbacks.isEmpty();
  }

  /**
   * Return a list of callbacks for `event`.
   */
  public List<Listener> listeners(String event) {
    ConcurrentLinkedQueue<Listener> callbacks = this.listeners.get(event);
    // Returns a new list, so changing it leaves the registered listeners untouched.
    return callbacks != null ? new ArrayList<Listener>(callbacks) : new ArrayList<Listener>(0);
  }
}
