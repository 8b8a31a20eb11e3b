package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The read side of a {@link CancellationTokenSource}: it asks the source, which owns the state.
 */
public class CancellationToken {

    private final CancellationTokenSource tokenSource;

    CancellationToken(CancellationTokenSource tokenSource) {
        this.tokenSource = tokenSource;
    }

    public boolean isCancellationRequested() {
        return tokenSource.isCancellationRequested();
    }

    public CloseHandle register(Runnable action) {
        return tokenSource.register(action);
    }

    public void throwIfCancellationRequested() throws CancellationException {
        tokenSource.throwIfCancellationRequested();
    }
}
