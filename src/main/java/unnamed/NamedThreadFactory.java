/*
 * Creates threads named by a fixed prefix plus a counter starting at 1, all in one thread group
 * chosen at construction, using the daemon flag and priority given to the constructor. While each
 * thread is created, the calling thread's context class loader is swapped for this class's loader
 * and then restored, on both success and failure. The swap goes through AccessController when
 * AppConfig2.hasSecurityManager is set.
 */
package unnamed;

import java.security.AccessController;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory
{
    /**
     * Shared by all calls; getAndIncrement keeps names unique across concurrent callers, so prefix
     * "io-" yields io-1, io-2 and so on.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup threadGroup;
    private final String namePrefix;
    private final boolean daemon;
    private final int priority;

    public NamedThreadFactory(String prefix, boolean daemon, int priority)
    {
        final SecurityManager managerSecurityManager = System.getSecurityManager();
        // Uses the security manager's group when one is installed, else the group of the thread
        // that builds the factory.
        threadGroup = (managerSecurityManager != null) ? managerSecurityManager.getThreadGroup()
                : Thread.currentThread().getThreadGroup();
        namePrefix = prefix;
        this.daemon = daemon;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable)
    {
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();

        boolean hasSecurityManager;
        final Thread newThread;
        // The thread is created with this factory's class loader as context loader; the caller's loader is restored afterwards.
        try{
            hasSecurityManager = AppConfig2.hasSecurityManager;
            if (hasSecurityManager) {
                AccessController.doPrivileged(new ContextClassLoaderAction(this.getClass().getClassLoader()));
            } else {
                Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
            }
            newThread = new TimedThread(threadGroup, runnable, namePrefix+threadNumber.getAndIncrement());
            newThread.setDaemon(daemon);
            // A priority outside Thread.MIN_PRIORITY to Thread.MAX_PRIORITY makes setPriority
            // throw, which reaches the catch block below.
            newThread.setPriority(priority);
        }catch (Throwable e) {
            if (AppConfig2.hasSecurityManager) {
                AccessController.doPrivileged(new ContextClassLoaderAction(loader));
            } else {
                Thread.currentThread().setContextClassLoader(loader);
            }
            // The caller's loader is put back before rethrowing, so a failed creation leaves the
            // calling thread's loader as it was.
            throw e;
        }
        if (hasSecurityManager) {
            AccessController.doPrivileged(new ContextClassLoaderAction(loader));
        } else {
            Thread.currentThread().setContextClassLoader(loader);
        }
        return newThread;
    }
}
