package unnamed;

/**
 * Carries the execution scope an event or error was raised in.
 */
public interface ExecutionScopeHolder {
    Object getExecutionScope();

    void setExecutionScope(Object executionScope);
}
