/*
 * Immutable CoroutineStackFrame node holding a caller frame and a stack trace element given at
 * construction, returning both unchanged so callers can walk a chain of frames through
 * getCallerFrame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class CallerStackFrame implements CoroutineStackFrame {
    private final CoroutineStackFrame callerFrame;
    private final StackTraceElement stackTraceElement;

    public CallerStackFrame(CoroutineStackFrame callerFrame, StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
