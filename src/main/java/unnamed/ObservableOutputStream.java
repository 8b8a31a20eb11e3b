/*
 * Wraps an output stream with overridable hooks. Each write reports its byte count to
 * onBeforeWrite and onAfterWrite. Any IOException from a hook, write, flush or close goes to
 * handleError, which rethrows by default.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ObservableOutputStream extends FilterOutputStream {

	public ObservableOutputStream(OutputStream out) {
		super(out);
	}

	protected void onBeforeWrite(int len) throws IOException {
	}

	protected void onAfterWrite(int len) throws IOException {
	}

	/**
	 * A subclass that returns here instead of throwing makes the failed call appear to succeed.
	 */
	protected void handleError(IOException ex) throws IOException {
		throw ex;
	}

	@Override
	public void close() throws IOException {
		try {
			// Closes the wrapped stream directly, without the flush that FilterOutputStream.close
			// performs first.
			out.close();
		} catch (IOException ex) {
			handleError(ex);
		}
	}

	@Override
	public void flush() throws IOException {
		try {
			out.flush();
		} catch (IOException ex) {
			handleError(ex);
		}
	}

	@Override
	public void write(int b) throws IOException {
		try {
			// If onBeforeWrite throws, the byte is not written and onAfterWrite is skipped.
			onBeforeWrite(1);
			out.write(b);
			onAfterWrite(1);
		} catch (IOException ex) {
			handleError(ex);
		}
	}

	@Override
	public void write(byte[] b) throws IOException {
		try {
			// A null array reports a length of 0 to onBeforeWrite before being passed on
			// unchanged.
			int len = b != null ? b.length : 0;
			onBeforeWrite(len);
			out.write(b);
			onAfterWrite(len);
		} catch (IOException ex) {
			handleError(ex);
		}
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		try {
			onBeforeWrite(len);
			out.write(b, off, len);
			onAfterWrite(len);
		} catch (IOException ex) {
			handleError(ex);
		}
	}

}
