/*
 * Returns the calling thread's context class loader as a privileged action.
 */
package unnamed;

import java.security.PrivilegedAction;

public class ContextClassLoaderAction2 implements PrivilegedAction<ClassLoader> {

    @Override
    public ClassLoader run() {
        return Thread.currentThread().getContextClassLoader();
    }
}
