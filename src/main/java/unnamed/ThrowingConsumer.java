package unnamed;

/**
 * One action that may throw any checked Exception, which the caller must handle.
 */
public interface ThrowingConsumer {
                void execute(Action lastPublishedState) throws Exception;
            }
