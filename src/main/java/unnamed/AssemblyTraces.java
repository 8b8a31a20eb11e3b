package unnamed;

/**
 * Records where an Rx chain was assembled, for AssemblyStackTraceException.
 */
final class AssemblyTraces {
    private AssemblyTraces() {
    }

    /** The caller's stack, one "at" line per frame that has a line number, without this class's frames. */
    static String captureTrace() {
        StringBuilder trace = new StringBuilder("Assembly trace:");
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            String className = element.getClassName();
            if (element.getLineNumber() <= 1 || className.equals(Thread.class.getName())
                    || className.equals(AssemblyTraces.class.getName())) {
                continue;
            }
            trace.append("\n at ").append(element);
        }
        return trace.toString();
    }
}
