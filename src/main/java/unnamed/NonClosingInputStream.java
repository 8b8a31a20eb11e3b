/*
 * Wraps a stream so that close() leaves the wrapped stream open and swaps in a commons-io
 * ClosedInputStream, which reads as end of stream.
 */
package unnamed;

import java.io.InputStream;
import org.apache.commons.io.input.ClosedInputStream;

public class NonClosingInputStream extends ReadCallbackInputStream{

    public NonClosingInputStream(final InputStream in) {
        super(in);
    }

	@Override
    public void close() {
        // Completely disable closing.
    	in = new ClosedInputStream();
    }
}
