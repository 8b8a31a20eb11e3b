package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Intentionally broken {@link InputStream}.
 */
public class BrokenInputStream extends InputStream {

    /**
     * Exception to be thrown by all the methods.
     */
    private final IOException error;

    /**
     * Create an {@link InputStream} that throws
     * a given {@link IOException} from all its methods.
     *
     * @param error exception to throw from all the methods
     */
    public BrokenInputStream(IOException error) {
        // The same instance is thrown every time, so its stack trace shows where it was created
        // rather than which method failed.
        this.error = error;
    }

    /**
     * Create an {@link InputStream} that throws
     * {@code IOException("Broken input stream")} from
     * all its methods.
     */
    public BrokenInputStream() 
	{
        // Each stream gets its own exception, so separate instances never share one.
        this(new IOException("Broken input stream"));
    }

    /**
     * Throws the pre-configured {@link IOException}.
     *
     * @return never returns anything
     * @throws IOException the pre-configured exception
     */
    @Override
    public int available() throws IOException 
	{
        throw error;
    }

    /**
     * Throws the pre-configured {@link IOException}.
     *
     * @throws IOException the pre-configured exception
     */
    @Override
    public void close() throws IOException 
	{
        // Closing fails as well, so callers cannot quietly release this stream.
        throw error;
    }

    /**
     * Throws the pre-configured {@link IOException}.
     *
     * @return never returns anything
     * @throws IOException the pre-configured exception
     */
    @Override
    public int read() throws IOException 
	{
        // Inherited bulk reads go through this method and fail too, except a zero-length read,
        // which returns 0.
        throw error;
    }

    /**
     * Throws the pre-configured {@link IOException}.
     *
     * @throws IOException the pre-configured exception
     */
    @Override
    public void reset() throws IOException 
	{
        throw error;
    }

    /**
     * Throws the pre-configured {@link IOException}.
     *
     * @param n ignored
     * @return never returns anything
     * @throws IOException the pre-configured exception
     */
    @Override
    public long skip(long n) throws IOException 
	{
        // Throws whatever n is, even zero or negative.
        throw error;
    }

}
