package unnamed;

/**
 * A continuation for a {@code Task}. Defines a method {@code then} that
 * takes a {@link bolts.Task} as input, and returns TContinuationResult.
 *
 * @param <TTaskResult>         The type of the previous task's result.
 * @param <TContinuationResult> The type of the result of the continuation to
 *                              run.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    /**
     * Any Exception may escape, so callers must handle or pass on a failing continuation.
     */
    TContinuationResult then(bolts.Task<TTaskResult> task)
            throws Exception;
}
