/*
 * Thread that records its creation time in milliseconds and runs its target inside a wrapper. The
 * wrapper catches StopPooledThreadException, logs it at debug level and returns, so a thread told
 * to stop ends normally instead of passing the exception to the uncaught-exception handler; any
 * other exception still propagates.
 */
package unnamed;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;
import org.apache.tomcat.util.threads.StopPooledThreadException;

public class TimedThread extends Thread {

    private static final Log LOG = LogFactory.getLog(TimedThread.class);

    /**
     * Set when the object is constructed, not when start is called.
     */
    private final long creationTime = System.currentTimeMillis();

    public final long getCreationTime() {
        return creationTime;
    }

    private static class ExitQuietlyRunnable implements Runnable {

        ExitQuietlyRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        private Runnable runnable;

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (StopPooledThreadException exc) {
                LOG.debug("Thread exiting on purpose", exc);
            }
        }
    }

    public TimedThread(ThreadGroup group, Runnable target, String name) {
        // am Quiet Thread verpacken
        super(group, new ExitQuietlyRunnable(target), name);
    }

    public TimedThread(ThreadGroup group,
                       Runnable target,
                       String name,
                       long stackSize) {
        // am Quiet Thread verpacken
        super(group, new ExitQuietlyRunnable(target), name, stackSize);
    }
}
