package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.ByteOrderMark;

/**
 * This class is used to wrap a stream that includes an encoded byte-order mark
 * (BOM) as the first character.
 * <p>
 * This class detects these bytes and, if required, can automatically skip them
 * and return the subsequent byte as the first byte in the stream.
 **/
public class BomInputStream extends ReadCallbackInputStream {
	private final boolean includeBom;
	private final List<ByteOrderMark> boms;
	private ByteOrderMark bom;
	/**
	 * Bytes read ahead during detection, with -1 marking end of stream. Stays null until the first
	 * read or BOM query.
	 */
	private int[] firstBytes;
	private int fbLength;
	private int fbIndex;
	private int markFbIndex;
	private boolean markedAtStart;

	/**
	 * Constructs a new BOM InputStream that excludes a {@link ByteOrderMark#UTF_8} BOM.
	 *
	 * @param delegate the InputStream to delegate to
	 */
	public BomInputStream(final InputStream delegate) {
		this(delegate, false, ByteOrderMark.UTF_8);
	}

	/**
	 * Compares the bytes read from the stream to the BOM values and returns the
	 * longest configured BOM that matches (the first one among equal lengths) or
	 * null if no match.
	 *
	 * @return The matched BOM or null if none matched.
	 */
	private ByteOrderMark find() {
		ByteOrderMark found = null;
		for (final ByteOrderMark bom : boms) {
			if (matches(bom) && (found == null || bom.length() > found.length())) {
				found = bom;
			}
		}
		return found;
	}

	/**
	 * Check if the bytes read from the stream match the specified byte order mark.
	 *
	 * @param bom The BOM to check for.
	 * @return true if the configured byte order mark matches the specified BOM
	 * otherwise false.
	 */
	private boolean matches(final ByteOrderMark bom) {
		// if fewer bytes were read than the length of the BOM then it can't match
		if (bom.length() > fbLength) {
			return false;
		}

		// check the read bytes match the configured bom bytes
		for (int i = 0; i < bom.length(); i++) {
			if (bom.get(i) != firstBytes[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Read a single byte from the stream. If any configured BOM is not matched
	 * then the buffered bytes from the unmatched BOM(s) are still available
	 * before reading the next byte from the wrapped InputStream.
	 *
	 * @return The byte read from the stream.
	 * @throws IOException if an error reading from the stream occurred.
	 */
	private int readFirstBytes() throws IOException {
		getBOM();
		// Buffered look-ahead bytes come first. -1 here means the buffer is used up, not end of
		// stream, so callers fall back to in.
		return fbIndex < fbLength ? firstBytes[fbIndex++] : -1;
	}

	/**
	 * Return the BOM (Byte Order Mark).
	 *
	 * @return The BOM or null if none
	 * @throws IOException if an error reading from the stream occurred.
	 */
	public ByteOrderMark getBOM() throws IOException {
		if (firstBytes == null) {
			fbLength = 0;

			// The look-ahead is as long as the longest configured BOM. UTF-8 (3 bytes) and
			// UTF-32LE (4 bytes) together give 4.
			int maxBomSize = 0;
			for (final ByteOrderMark bom : boms) {
				maxBomSize = Math.max(maxBomSize, bom.length());
			}
			firstBytes = new int[maxBomSize];

			// Read first maxBomSize bytes
			for (int i = 0; i < firstBytes.length; i++) {
				firstBytes[i] = in.read();
				// A -1 end marker is counted too. A 1-byte stream leaves fbLength 2 with
				// firstBytes[1] = -1, and reading then passes to in.
				fbLength++;
				if (firstBytes[i] < 0) {
					break;
				}
			}
			// match BOM in the order of precedence
			bom = find();
			if (bom != null) {
				if (!includeBom) {
					// don't include the BOM in the returned stream
					fbIndex = bom.length();
				}
			}
		}
		return bom;
	}

	/**
	 * Return the BOM charset Name - {@link ByteOrderMark#getCharsetName()}.
	 *
	 * @return The BOM charset Name or null if no BOM found
	 * @throws IOException if an error reading from the stream occurred.
	 */
	public String getBOMCharsetName() throws IOException {
		getBOM();
		return bom == null ? null : bom.getCharsetName();
	}

	/**
	 * Check if the stream has a BOM such as {@code "UTF-8"}.
	 *
	 * @return {@code true} if the input stream has a BOM; {@code false} if no
	 * configured BOM is detected
	 * @throws IOException if an error reading from the stream occurred.
	 * @see #hasBOM(ByteOrderMark)
	 */
	public boolean hasBOM() throws IOException {
		return getBOM() != null;
	}

	/**
	 * Check if the stream has the specified BOM.
	 *
	 * @param bom The BOM to check for.
	 * @return {@code true} if the input stream has the specified BOM.
	 * @throws IllegalArgumentException if the BOM is not one the stream
	 *                                  is configured to detect
	 * @throws IOException              if an error reading from the stream occurred.
	 * @see #hasBOM()
	 */
	public boolean hasBOM(final ByteOrderMark bom) throws IOException {
		if (!boms.contains(bom)) {
			throw new IllegalArgumentException("Stream not configure to detect " + bom);
		}
		return getBOM() != null && getBOM().equals(bom);
	}

	/**
	 * Constructs a new BOM InputStream that detects a {@link ByteOrderMark#UTF_8} BOM and optionally includes it.
	 *
	 * @param delegate   the InputStream to delegate to
	 * @param include    true to include the UTF-8 BOM or false to exclude it
	 */
	public BomInputStream(final InputStream delegate, final boolean include) {
		this(delegate, include, ByteOrderMark.UTF_8);
	}

	/**
	 * Constructs a new BOM InputStream that detects the specified BOMs and
	 * excludes them.
	 *
	 * @param delegate the InputStream to delegate to
	 * @param boms     The BOMs to detect and exclude
	 * @throws IllegalArgumentException if the boms parameter is null or empty
	 */
	public BomInputStream(final InputStream delegate, final ByteOrderMark... boms) {
		this(delegate, false, boms);
	}

	@Override
	public int read() throws IOException {
		final int b = readFirstBytes();
		return b >= 0 ? b : in.read();
	}

	/**
	 * Constructs a new BOMInputStream that detects a certain BOM syntax and
	 * optionally includes the BOM in the returned stream, otherwise it will be
	 * excluded.
	 *
	 * @param delegate   the InputStream to delegate to
	 * @param include    true to include the specified BOM or false to exclude it
	 * @param boms       The BOMs to detect and optionally exclude
	 * @throws IllegalArgumentException if the boms parameter is null or empty
	 */
	public BomInputStream(final InputStream delegate, final boolean include, final ByteOrderMark... boms) {
		super(delegate);
		if (boms == null || boms.length == 0) {
			throw new IllegalArgumentException("No BOMs specified");
		}
		this.includeBom = include;
		// Arrays.asList keeps the caller's order, which find uses as precedence among BOMs of equal
		// length; a longer matching BOM always wins.
		this.boms = Arrays.asList(boms);
	}

	@Override
	public int read(final byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	@Override
	public int read(final byte[] buffer, int off, int len) throws IOException {
		int firstCount = 0;
		int b = 0;
		// Buffered bytes fill the array first; b becomes -1 once they are used up, ending the
		// loop.
		while (len > 0 && b >= 0) {
			b = readFirstBytes();
			if (b >= 0) {
				buffer[off++] = (byte) (b & 0xFF);
				len--;
				firstCount++;
			}
		}
		final int secondCount = in.read(buffer, off, len);
		// If the delegate hits end of stream after some buffered bytes were copied, those bytes
		// are still reported. -1 is returned only when nothing was copied.
		return secondCount < 0 ? firstCount > 0 ? firstCount : -1 : firstCount + secondCount;
	}

	@Override
	public synchronized void mark(final int readlimit) {
		markFbIndex = fbIndex;
		// A mark set before detection has run makes reset clear the buffer, so detection runs
		// again after the delegate rewinds.
		markedAtStart = firstBytes == null;
		in.mark(readlimit);
	}

	@Override
	public synchronized void reset() throws IOException {
		fbIndex = markFbIndex;
		if (markedAtStart) {
			firstBytes = null;
		}
		in.reset();
	}

	@Override
	public long skip(long n) throws IOException {
		// Buffered bytes skipped here count toward n; only the remainder is passed to in.skip.
		long skipped = 0;
		while (n > 0 && readFirstBytes() >= 0) {
			n--;
			skipped++;
		}
		return skipped + in.skip(n);
	}
}
