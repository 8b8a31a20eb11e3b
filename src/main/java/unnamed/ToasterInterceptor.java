/*
 * In debug mode, logs each toast's text together with the file and line of the first calling frame
 * outside the toast classes, and returns false from intercept in every case.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Modifier;

public class ToasterInterceptor implements Interceptor2 {

    /**
     * Frames from this class, from ToastConfig, from interfaces and from abstract classes are
     * skipped when locating the caller.
     */
    protected boolean isInternalClass(Class<?> clazz) {
        return getClass().equals(clazz) || ToastConfig.class.equals(clazz) || clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers());
    }

    protected boolean isDebugEnabled() {
        return ToastConfig.isDebugMode();
    }

    protected void logInfo(String msg) {
        Log.i("Toaster", msg);
    }

    @Override
    public boolean intercept(ToastChain toastChain) {
        logWithCallerLocation(toastChain.text);
        return false;
    }

    protected void logWithCallerLocation(CharSequence text) {
        if (!isDebugEnabled()) {
            return;
        }
        // Walks the current stack from the top down. Frames without a positive line number are
        // passed over, and a class that cannot be loaded is printed and skipped. The first
        // remaining frame is logged as (File.java:42) text, and that ends the search.
        for (StackTraceElement stackTraceElement : new Throwable().getStackTrace()) {
            int lineNumber = stackTraceElement.getLineNumber();
            if (lineNumber > 0) {
                String className = stackTraceElement.getClassName();
                try {
                    Class<?> clazz = Class.forName(className);
                    if (isInternalClass(clazz)) {
                        continue;
                    }
                    logInfo(
                            "("
                                    + stackTraceElement.getFileName()
                                    + ":"
                                    + lineNumber
                                    + ") "
                                    + text.toString());
                    return;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
