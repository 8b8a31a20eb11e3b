/*
 * Holds one byte per bit. appendBits fills entries in order from a running position, and setByte
 * writes any index directly.
 */
package unnamed;

final class BitBuffer {

	private final byte[] bits;
	private int position;

	BitBuffer(int size) {
		bits = new byte[size];
		position = 0;
	}

	private void set(int index, boolean value) {
		bits[index] = (byte) (value ? 1 : 0);
	}

	void appendBits(boolean value, int size) {
		for (int i = 0; i < size; i++) {
			set(position++, value);
		}
	}

	byte[] toScaledBytes(int scale) {
		byte[] scaledBits = new byte[bits.length * scale];
		for (int i = 0; i < scaledBits.length; i++) {
			// Integer division repeats each entry scale times; with scale 3, output indices 0 to 2
			// all copy entry 0.
			scaledBits[i] = bits[i / scale];
		}
		return scaledBits;
	}

	void setByte(int index, byte b) {
		bits[index] = b;
	}

}
