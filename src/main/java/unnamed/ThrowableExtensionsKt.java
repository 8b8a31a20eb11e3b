/*
 * Static helpers over Throwable: reading the stack trace, listing and adding suppressed
 * exceptions, printing the trace to standard error, a PrintStream or a PrintWriter, and rendering
 * the trace as a String. The helpers that do work first reject a null receiver through
 * Intrinsics.checkNotNullParameter, which names it "<this>" in the failure. Listing and adding
 * suppressed exceptions are delegated to PlatformImplementationsKt.IMPLEMENTATIONS.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.InlineOnly;

class ThrowableExtensionsKt {
    public ThrowableExtensionsKt() {
    }

    @NotNull
    public static final StackTraceElement[] getStackTrace(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Checks the array that getStackTrace returned before handing it back as a @NotNull
        // result.
        Intrinsics.checkNotNull(stackTrace);
        return stackTrace;
    }

    public static void getStackTrace$annotations(Throwable throwable) {
    }

    @NotNull
    public static final List<Throwable> getSuppressedExceptions(@NotNull Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        // Delegates to the platform implementation, whose reflective exceptions are declared here
        // for callers to handle.
        return kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.getSuppressed(throwable);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void getSuppressedExceptions$annotations(Throwable throwable) {
    }

    @InlineOnly
    @SinceKotlin(
            version = "1.1"
    )
    public static void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects a throwable that suppresses itself, so adding an
        // exception to itself is skipped and has no effect.
        if (throwable != exception) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }

    }

    @MethodMarker
    private static final void printStackTrace(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        throwable.printStackTrace();
    }

    @MethodMarker
    private static final void printStackTrace(Throwable throwable, PrintStream stream) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(stream, "stream");
        throwable.printStackTrace(stream);
    }

    @MethodMarker
    private static final void printStackTrace(Throwable throwable, PrintWriter writer) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(writer, "writer");
        throwable.printStackTrace(writer);
    }

    @NotNull
    @SinceKotlin(
            version = "1.4"
    )
    public static final String stackTraceToString(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        StringWriter sw = new StringWriter();
        // The PrintWriter writes into the StringWriter, so the trace is built in memory rather
        // than printed.
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        // Flushing makes sure everything printed has reached the StringWriter before toString
        // reads it.
        pw.flush();
        String trace = sw.toString();
        Intrinsics.checkNotNullExpressionValue(trace, "sw.toString()");
        return trace;
    }

}
