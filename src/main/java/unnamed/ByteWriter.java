/*
 * Accumulates bytes in a growable array, appending big-endian integers, raw byte ranges and
 * length-prefixed strings at the write position count. Each put method checks for room first,
 * grows the array through ensureCapacity when needed, writes, advances count and returns this so
 * calls can be chained. Bytes past count are never written, so buffer up to count is the finished
 * output.
 */
package unnamed;

public class ByteWriter {
	/**
	 * Number of bytes written so far and the index of the next write; buffer may be longer than
	 * this.
	 */
	int count;
	byte[] buffer;

	public ByteWriter() {
		buffer = new byte[64];
	}
	public ByteWriter(int capacity) {
		buffer = new byte[capacity];
	}
	/**
	 * Grows to double the current length or to exactly count + size, whichever is larger, keeping
	 * the first count bytes. Example: length 64, count 63, putInt asks for 4: 128 > 67, so the new
	 * length is 128.
	 */
	private void ensureCapacity(int size) {
		byte[] newBuf = new byte[buffer.length * 2 <= count + size ? count + size : buffer.length * 2];
		System.arraycopy(buffer, 0, newBuf, 0, count);
		buffer = newBuf;
	}

	ByteWriter putByteAndShort(int high, int low) {
		if ((count + 2) > buffer.length)
			ensureCapacity(2);

		buffer[count] = (byte) high;
		buffer[count + 1] = (byte) low;
		this.count += 2;
		return this;
	}
	ByteWriter putByteAndMedium(int high, int low) {
		if ((count + 3) > buffer.length)
			ensureCapacity(3);

		buffer[count] = (byte) high;
		buffer[count + 1] = (byte) (low >>> 8);
		buffer[count + 2] = (byte) low;
		this.count += 3;
		return this;
	}

	public ByteWriter putByte(int i) {
		if ((count + 1) > buffer.length)
			ensureCapacity(1);
		buffer[count] = (byte) i;
		count++;
		return this;
	}
	public ByteWriter putByteArray(byte[] arr, int offset, int len) {
		if ((count + len) > buffer.length)
			ensureCapacity(len);
		// With a null array no bytes are copied, but count still advances by len, leaving those
		// positions as they were.
		if (arr != null)
			System.arraycopy(arr, offset, buffer, count, len);
		count += len;

		return this;
	}

	public ByteWriter putInt(int i) {
		if ((count + 4) > buffer.length)
			ensureCapacity(4);

		buffer[count] = (byte) (i >>> 24);
		buffer[count + 1] = (byte) (i >>> 16);
		buffer[count + 2] = (byte) (i >>> 8);
		buffer[count + 3] = (byte) i;

		count += 4;
		return this;
	}

	public ByteWriter putLong(long i) {
		if ((count + 8) > buffer.length)
			ensureCapacity(8);
		// High 32 bits first, then the low 32, each most significant byte first.
		buffer[this.count] = (byte) ((int) (i >>> 32) >>> 24);
		buffer[count + 1] = (byte) ((int) (i >>> 32) >>> 16);
		buffer[count + 2] = (byte) ((int) (i >>> 32) >>> 8);
		buffer[count + 3] = (byte) ((int) (i >>> 32) >>> 0);
		buffer[count + 4] = (byte) ((int) i >>> 24);
		buffer[count + 5] = (byte) ((int) i >>> 16);
		buffer[count + 6] = (byte) ((int) i >>> 8);
		buffer[count + 7] = (byte) ((int) i >>> 0);
		count += 8;
		return this;
	}

	public ByteWriter putShort(int s16) {
		if ((count + 2) > buffer.length)
			ensureCapacity(2);

		buffer[count] = (byte) (s16 >>> 8);
		buffer[count + 1] = (byte) s16;
		count += 2;
		return this;
	}

	public ByteWriter putUTF8(String s) {
		int strlen = s.length();
		// Reserves one byte per char plus the 2-byte length, which is enough while every char is
		// in 0x01..0x7F.
		if ((count + 2 + strlen) > buffer.length)
			ensureCapacity(2 + strlen);

		int start = count;
		byte[] buf = buffer;
		int c;
		int pos = start + 2;
		int out = 0;
		buf[start] = (byte) (strlen >>> 8);
		buf[start + 1] = (byte) strlen;

		// Chars in 0x01..0x7F take one byte each
		for (; out < strlen; out++) {
			c = s.charAt(out);
			if ((c >= 0x0001) && (c <= 0x007F))
				buf[pos++] = (byte) c;
			else
				break;
		}

		// The string contains chars outside 0x01..0x7F: rewrite the length and encode the rest
		if (out < strlen) {
			int utfCount = out;
			for (int i = out; i < strlen; i++) {
				c = s.charAt(i);
				if ((c >= 0x0001) && (c <= 0x007F)) {
					utfCount++;
				} else if (c > 0x07FF) {
					utfCount += 3;
				} else {
					utfCount += 2;
				}
			}

			buf[start] = (byte) (utfCount >>> 8);
			buf[start + 1] = (byte) utfCount;

			// count is set to pos before growing so the ASCII prefix already written is copied
			// into the new array; buf must then point at the replacement buffer.
			if (start + 2 + utfCount > buf.length) {
				count = pos;
				ensureCapacity(2 + utfCount);
				buf = buffer;
			}

			for (; out < strlen; out++) {
				c = s.charAt(out);
				if ((c >= 0x0001) && (c <= 0x007F)) {
					buf[pos++] = (byte) c;

				} else if (c > 0x07FF) {
					// Chars above 0x7FF take three bytes; surrogate chars are encoded one at a
					// time, each as three bytes.
					buf[pos++] = (byte) (0xE0 | ((c >> 12) & 0x0F));
					buf[pos++] = (byte) (0x80 | ((c >> 6) & 0x3F));
					buf[pos++] = (byte) (0x80 | ((c >> 0) & 0x3F));
				} else {
					// Chars 0x80..0x7FF, and also 0x0000, take two bytes; for 0 that is 0xC0 0x80,
					// so no zero byte is written.
					buf[pos++] = (byte) (0xC0 | ((c >> 6) & 0x1F));
					buf[pos++] = (byte) (0x80 | ((c >> 0) & 0x3F));
				}
			}
		}
		count = pos;
		return this;
	}
}
