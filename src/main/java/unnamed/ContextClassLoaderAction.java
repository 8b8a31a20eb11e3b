package unnamed;

import java.security.PrivilegedAction;

/**
 * Privileged action for setting the context class loader
 * using {@code AccessController.doPrivileged(..)}.
 */
public class ContextClassLoaderAction implements PrivilegedAction<Void> {

    /**
     * Context class loader to set.
     */
    private ClassLoader loader;

    /**
     * Create a privileged action for setting
     * the context class loader of the current thread
     * to the specified {@code loader}.
     *
     * @param loader context class loader to set
     */
    public ContextClassLoaderAction(ClassLoader loader) {
        // A null loader is allowed.
        this.loader = loader;
    }

    /**
     * Set the context class loader of the
     * current thread to the given {@code loader}.
     *
     * @return always returns {@code null}
     */
    @Override
    public Void run() {
        // Only the thread that runs this action is changed.
        Thread.currentThread().setContextClassLoader(loader);
        // The Void type has no value other than null.
        return null;
    }

}
