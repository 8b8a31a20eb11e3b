/*
 * Wraps a stream and closes it as soon as a read reports end of stream. It then swaps in a
 * ClosedInputStream, so any later read also returns end of stream. finalize closes the stream too.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.apache.commons.io.input.ClosedInputStream;
import org.apache.commons.io.input.ProxyInputStream;

public class EofClosingInputStream extends ProxyInputStream {
    public EofClosingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    protected void afterRead(int n) throws IOException {
        // A count of -1 is the end-of-stream signal that triggers the close.
        if (n == -1) {
            this.close();
        }
    }

    @Override
    public void close() throws IOException {
        this.in.close();
        this.in = new ClosedInputStream();
    }

    @Override
    protected void finalize() throws Throwable {
        this.close();
        super.finalize();
    }
}
