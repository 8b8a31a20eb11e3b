package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

/**
 * 读写IO方法。
 */
@Deprecated
public class IoUtils {

	/**
	 * Simple copy buffer size
	 */
	private static final int BUFFER_SIZE = 4096;

	/**
	 * Copy from input stream to output stream.<br>
	 * Both stream remain opened.
	 */
	public static int copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		int read;
		int written = 0;

		// The total is an int, so it wraps to a negative value once more than Integer.MAX_VALUE
		// bytes are copied.
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
			written += read;
		}
		return written;
	}

	/**
	 * Copy from reader to writer
	 */
	public static int copy(Reader in, Writer out) throws IOException {
		// Counts characters, not bytes.
		char[] buffer = new char[BUFFER_SIZE];
		int read;
		int written = 0;

		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
			written += read;
		}
		return written;
	}

	/**
	 * Copy from bytes to outstream.<br>
	 * outStream remains opened.
	 */
	public static void copy(byte[] input, OutputStream out) throws IOException {
		out.write(input);
	}

	/**
	 * Copy from bytes to writer
	 */
	public static void copy(byte[] input, Writer out) throws IOException {
		// Bytes are decoded with the platform default charset.
		copy(new ByteArrayInputStream(input), out);
	}

	/**
	 * Copy from bytes to writer
	 */
	public static void copy(byte[] input, Writer out, String encoding) throws IOException {
		copy(new ByteArrayInputStream(input), out, encoding);
	}

	/**
	 * Copy from instream to writer.
	 */
	public static void copy(InputStream in, Writer out) throws IOException {
		// Uses the platform default charset. The input stream stays open.
		copy(new InputStreamReader(in), out);

	}

	/**
	 * Copy from instream to writer.
	 */
	public static void copy(InputStream in, Writer out, String encoding) throws IOException {
		// An unknown encoding name throws UnsupportedEncodingException, which is an IOException.
		copy(new InputStreamReader(in, encoding), out);

	}

	/**
	 * Copy from reader to outstream
	 */
	public static void copy(Reader in, OutputStream out) throws IOException {
		Writer writer = new OutputStreamWriter(out);
		copy(in, writer);
		// The writer buffers encoded bytes, so it is flushed before returning. It is not closed,
		// so out stays open.
		writer.flush();
	}

	/**
	 * Copy from string to outstream
	 */
	public static void copy(String input, OutputStream out) throws IOException {
		Reader reader = new StringReader(input);
		Writer writer = new OutputStreamWriter(out);
		copy(reader, writer);
		writer.flush();
	}

	/**
	 * Copy from string to writer
	 */
	public static void copy(String input, Writer out) throws IOException {
		out.write(input);
	}
}
