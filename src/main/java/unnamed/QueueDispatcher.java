/*
 * Delivers queued events to subscribers on the EventBus executor, with at most one worker running
 * at a time. enqueue adds a pending post under the object lock and starts a worker if none is
 * running. run keeps draining the queue with a timed poll, and it marks itself idle only after a
 * final poll under the same lock finds nothing. So an enqueue that races with shutdown is either
 * picked up by that poll or starts a new worker.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;

import java.util.logging.Level;

final class QueueDispatcher implements Runnable, RequestQueue {

    private final EventBus owner;
    private final PendingPostQueue queue;

    /**
     * Written under the object lock in enqueue and on the idle path; volatile so that the reset in
     * the finally block is seen by later enqueue calls.
     */
    private volatile boolean running;

    QueueDispatcher(EventBus owner) {
        this.owner = owner;
        this.queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(EventKey eventKey, Object value) {
        final PendingPost newHead = PendingPost.obtain(eventKey, value);

        synchronized (this) {
            queue.enqueue(newHead);
            if (!running) {
                running = true;
                owner.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean idle = false;
        try {
            for (;;) {
                // The timed poll keeps the worker alive briefly across bursts of events instead of
                // exiting as soon as the queue empties.
                PendingPost eventTmp = queue.poll(1000);
                if (eventTmp == null) {
                    // poll again, but this time lock the whole queue
                    synchronized (this) {
                        eventTmp = queue.poll();
                        if (eventTmp == null) {
                            idle = true;
                            running = false;
                            return; // thread dies here
                        }
                    }
                }

                // send head event
                owner.invokeSubscriber(eventTmp);
            }

        } catch (InterruptedException e) {
            final String threadName = Thread.currentThread().getName();
            owner.getLogger().log(Level.WARNING, threadName + " was interruppted", e);

        } finally {
            // On interruption, or when a subscriber throws, the flag is cleared here so the next
            // enqueue starts a fresh worker; on the idle path it was already cleared under the
            // lock.
            if (!idle) {
                running = false;
            }
        }
    }
}
