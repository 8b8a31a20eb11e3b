/*
 * Output stream wrapper that marks its own I/O failures with a per-instance tag. Callers can later
 * tell whether an exception came from this stream and rethrow the original cause.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.UUID;

import org.apache.commons.io.TaggedIOException;

public class TaggingOutputStream extends ObservableOutputStream {

    /**
     * A random UUID, so tags from two streams never match.
     */
    private final Serializable tag = UUID.randomUUID();

    public TaggingOutputStream(final OutputStream proxy) {
        super(proxy);
    }

    @Override
    protected void handleError(final IOException exception) throws IOException {
        // Wraps rather than replaces the error, so the original IOException stays reachable as the
        // cause.
        throw new TaggedIOException(exception, tag);
    }
    
    public boolean isCauseOf(final Exception exception) {
        return TaggedIOException.isTaggedWith(exception, tag);
    }

    public void throwIfCauseOf(final Exception exception) throws IOException {
        // Rethrows the wrapped IOException only if this stream's tag is on it, and does nothing
        // otherwise.
        TaggedIOException.throwCauseIfTaggedWith(exception, tag);
    }

}
