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

/**
 * Static forms of Throwable extension helpers. Each rejects a null receiver through Intrinsics
 * before delegating.
 */
class ThrowableExtensionsKt {
    public ThrowableExtensionsKt() {
    }

    @NotNull
    public static final StackTraceElement[] getStackTrace(@NotNull Throwable $this$stackTrace) {
        Intrinsics.checkNotNullParameter($this$stackTrace, "<this>");
        StackTraceElement[] stackTrace = $this$stackTrace.getStackTrace();
        Intrinsics.checkNotNull(stackTrace);
        return stackTrace;
    }

    /**
     * Has an empty body and exists only as a target for the property's annotations.
     */
    public static void getStackTrace$annotations(Throwable $this) {
    }

    @NotNull
    public static final List<Throwable> getSuppressedExceptions(@NotNull Throwable $this$suppressedExceptions) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter($this$suppressedExceptions, "<this>");
        // Goes through PlatformSupport.implementations and may throw the declared reflection
        // exceptions.
        return kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.getSuppressed($this$suppressedExceptions);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void getSuppressedExceptions$annotations(Throwable $this) {
    }

    @InlineOnly
    @SinceKotlin(
            version = "1.1"
    )
    public static void addSuppressed(@NotNull Throwable $this$addSuppressed, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Self-suppression is skipped, because Throwable.addSuppressed rejects adding a throwable
        // to itself with IllegalArgumentException.
        if ($this$addSuppressed != exception) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed($this$addSuppressed, exception);
        }

    }

    @MethodMarker
    private static final void printStackTrace(Throwable $this$printStackTrace) {
        Intrinsics.checkNotNullParameter($this$printStackTrace, "<this>");
        $this$printStackTrace.printStackTrace();
    }

    @MethodMarker
    private static final void printStackTrace(Throwable $this$printStackTrace, PrintStream stream) {
        Intrinsics.checkNotNullParameter($this$printStackTrace, "<this>");
        Intrinsics.checkNotNullParameter(stream, "stream");
        $this$printStackTrace.printStackTrace(stream);
    }

    @MethodMarker
    private static final void printStackTrace(Throwable $this$printStackTrace, PrintWriter writer) {
        Intrinsics.checkNotNullParameter($this$printStackTrace, "<this>");
        Intrinsics.checkNotNullParameter(writer, "writer");
        $this$printStackTrace.printStackTrace(writer);
    }

    @NotNull
    @SinceKotlin(
            version = "1.4"
    )
    public static final String stackTraceToString(@NotNull Throwable $this$stackTraceToString) {
        Intrinsics.checkNotNullParameter($this$stackTraceToString, "<this>");
        // Captures the trace exactly as printStackTrace formats it, including causes and
        // suppressed entries.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        $this$stackTraceToString.printStackTrace(pw);
        // Flush before reading sw so that everything written through pw is in the buffer.
        pw.flush();
        String trace = sw.toString();
        Intrinsics.checkNotNullExpressionValue(trace, "sw.toString()");
        return trace;
    }

}
