/*
 * Detects InaccessibleObjectException by reflection, so the code loads on runtimes with or without
 * that class. The static initializer looks the class up once and leaves the field null when it is
 * not available.
 */
package unnamed;

class InaccessibleExceptionSupport extends InaccessibleExceptionChecker {

    private static final Class<?> inaccessibleExceptionClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("java.lang.reflect.InaccessibleObjectException");
        } catch (final SecurityException | ClassNotFoundException e) {
            /*
             * Class not available on this runtime.
             */
        }
        inaccessibleExceptionClass = cls;
    }

    static boolean isInaccessibleObjectExceptionAvailable() {
        return inaccessibleExceptionClass != null;
    }

    @Override
    public boolean isInstanceOfInaccessibleObjectException(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        // Call this only when isInaccessibleObjectExceptionAvailable is true, since a null field
        // throws NullPointerException here; subclasses of the exception also match.
        return inaccessibleExceptionClass.isAssignableFrom(throwable.getClass());
    }
}
