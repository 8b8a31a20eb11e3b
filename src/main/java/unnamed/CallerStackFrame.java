package unnamed;

/**
 * Pairs one stack trace element with the frame of its caller. Both are fixed at construction.
 */
public final class CallerStackFrame implements CallerFrame {
    private final CallerFrame callerFrame;
    private final StackTraceElement stackTraceElement;

    public CallerStackFrame(CallerFrame callerFrame, StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    public CallerFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
