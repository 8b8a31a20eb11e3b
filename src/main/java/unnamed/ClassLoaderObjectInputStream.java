/*
 * Deserializes objects while resolving their classes, and the interfaces of dynamic proxies,
 * through a class loader chosen at construction before falling back to the stream's default
 * lookup. The loader is fixed once and is used by both resolution hooks during readObject.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.lang.reflect.Proxy;

public class ClassLoaderObjectInputStream extends ObjectInputStream {

    private final ClassLoader classLoader;

    public ClassLoaderObjectInputStream(ClassLoader classLoader, InputStream in)
            throws IOException, StreamCorruptedException {
        super(in);
        this.classLoader = classLoader;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass osc) throws IOException, ClassNotFoundException {

        Class<?> c = null;
        try {
            // Passing false keeps static initializers from running while the class is only being
            // resolved.
            c = Class.forName(osc.getName(), false, this.classLoader);
        } catch (ClassNotFoundException e) {
            // Not visible to the supplied loader; the default resolution is tried below.
        }
        if (c != null) {
            return c;
        } else {
            return super.resolveClass(osc);
        }

    }

    @Override
    protected Class<?> resolveProxyClass(String[] interfaceNames)
            throws IOException, ClassNotFoundException {
        Class<?>[] interfaces = new Class<?>[interfaceNames.length];
        for (int i = 0; i < interfaceNames.length; i++) {
            // A name this loader cannot find throws ClassNotFoundException here with no fallback;
            // only a failure in the proxy step below reaches the default resolution.
            interfaces[i] = Class.forName(interfaceNames[i], false, classLoader);
        }

        try {
            return Proxy.getProxyClass(classLoader, interfaces);
        } catch (IllegalArgumentException e) {
            // Proxy.getProxyClass throws IllegalArgumentException when the interfaces break its
            // restrictions, and then the inherited lookup is used instead.
            return super.resolveProxyClass(interfaceNames);
        }
    }

}
