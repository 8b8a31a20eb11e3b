/*
 * An OutputStream that forwards write, flush and close to a per-thread target set with bindStream.
 * Threads created afterwards inherit their parent's target. When no target is bound, the calls do
 * nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class ThreadLocalOutputStream extends OutputStream
{

    private final InheritableThreadLocal<OutputStream> streamHolder = new InheritableThreadLocal<>();

    /**
     * Returns the stream that was bound before, so the caller can rebind it later; the old stream
     * is not closed here.
     */
    public OutputStream bindStream(OutputStream newStream) {
        OutputStream oldStream = streamHolder.get();
        streamHolder.set(newStream);
        return oldStream;
    }

    @Override
    public void close()
    throws IOException
    {
        OutputStream stream = streamHolder.get();
        if (stream != null) {
            stream.close();
        }
    }

    @Override
    public void flush()
    throws IOException
    {
        OutputStream stream = streamHolder.get();
        if (stream != null) {
            stream.flush();
        }
    }

    @Override
    public void write(int b)
    throws IOException
    {
        OutputStream stream = streamHolder.get();
        if (stream != null)
            stream.write(b);
    }
}
