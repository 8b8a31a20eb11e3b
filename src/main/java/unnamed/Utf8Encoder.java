/*
 * Encodes UTF-16 chars to UTF-8 as a CharsetEncoder, indexing arrays directly when both buffers
 * expose them and using get/put otherwise. Both paths write 1 to 3 bytes per char and 4 per
 * surrogate pair. They check output space before writing any byte of a char and leave the input on
 * the first char not encoded. They return UNDERFLOW, OVERFLOW, or a one-char malformed result for
 * a bad surrogate.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;

public class Utf8Encoder extends CharsetEncoder {
    public Utf8Encoder() {
        // Average and maximum bytes per input char, which the CharsetEncoder framework uses to
        // size output buffers.
        super(StandardCharsets.UTF_8, 1.1f, 4.0f);
    }

    @Override
    protected CoderResult encodeLoop(CharBuffer cb, ByteBuffer bb) {
        if (cb.hasArray() && bb.hasArray()) {
            return encodeHasArray(cb, bb);
        } else {
            return encodeNotHasArray(cb, bb);
        }
    }

    private CoderResult encodeHasArray(CharBuffer cb, ByteBuffer bb) {
        // Positions live in locals and are written back only on exit, so every return path sets
        // both buffers itself.
        int remaining = bb.remaining();
        int pos = cb.position(), lim = cb.limit();
        byte[] bs = bb.array();
        char[] cs = cb.array();
        int bpos = bb.position();
        int cOff = cb.arrayOffset(), bOff = bb.arrayOffset();

        int i = pos;
        for (int iEnd = pos + cb.remaining(); i < iEnd; i++) {
            char c = cs[cOff + i];
            int p = (int) c & 0xFFFF;

            if (p <= 0x7F) {
                if (remaining < 1) {
                    ((Buffer) cb).position(i);
                    ((Buffer) bb).position(bpos);
                    return CoderResult.OVERFLOW;
                }
                bs[bOff + bpos] = (byte) (c & 0xFF);
                remaining--;
                bpos++;

            } else if (p <= 0x7FF) {
                if (remaining < 2) {
                    ((Buffer) cb).position(i);
                    ((Buffer) bb).position(bpos);
                    return CoderResult.OVERFLOW;
                }

                // Example: U+00E9 gives 0xC0 + 3 = 0xC3, then 0x80 + 0x29 = 0xA9.
                bs[bOff + bpos++] = (byte) (0xC0 + (p >> 6 & 0x1F));
                bs[bOff + bpos++] = (byte) (0x80 + (c & 0x3F));
                remaining -= 2;

            } else if (p >= 0xD800 && p <= 0xDFFF) {
                int n = i + 1;

                // A surrogate in the last input slot returns UNDERFLOW with cb left on it, so the
                // caller can supply the next char. This test runs before the space and
                // low-surrogate tests.
                if (lim <= n) {
                    ((Buffer) cb).position(i);
                    ((Buffer) bb).position(bpos);
                    return CoderResult.UNDERFLOW;
                }
                // Space for all four bytes is checked before validating, so nothing is written if
                // the pair cannot fit.
                if (remaining < 4) {
                    ((Buffer) cb).position(i);
                    ((Buffer) bb).position(bpos);
                    return CoderResult.OVERFLOW;
                }

                // A low surrogate with no high one before it is malformed. Length 1 lets the
                // framework skip or replace just that char.
                if (p >= 0xDC00) {
                    ((Buffer) cb).position(i);
                    ((Buffer) bb).position(bpos);
                    return CoderResult.malformedForLength(1);
                }

                int d = cs[cOff + n], d1 = 0xFFFF & d;

                // A high surrogate followed by a char that is not a low surrogate is malformed.
                // Only the high surrogate is counted.
                if (d1 < 0xDC00 || d1 > 0xDFFF) {
                    ((Buffer) cb).position(i);
                    ((Buffer) bb).position(bpos);
                    return CoderResult.malformedForLength(1);
                }

                // combine the surrogate pair into one code point
                int cp = (p << 10) + d1 - ((0xD800 << 10) - 0x10000 + 0xDC00);

                // Example: 0xD83D followed by 0xDE00 combine to 0x1F600, written as F0 9F 98 80.
                bs[bOff + bpos++] = (byte) (cp >> 18 & 7 | 0xF0);
                bs[bOff + bpos++] = (byte) (cp >> 12 & 0x3F | 0x80);
                bs[bOff + bpos++] = (byte) (cp >> 6 & 0x3F | 0x80);
                bs[bOff + bpos++] = (byte) (cp & 0x3F | 0x80);
                remaining -= 4;

                // Moves i onto the low surrogate, so the loop increment steps past both chars.
                i = n;
            } else {
                if (remaining < 3) {
                    ((Buffer) cb).position(i);
                    ((Buffer) bb).position(bpos);
                    return CoderResult.OVERFLOW;
                }

                // Example: U+20AC gives E2 82 AC.
                bs[bOff + bpos++] = (byte) (0xE0 | (p >> 12 & 0x0F));
                bs[bOff + bpos++] = (byte) (0x80 | (p >> 6 & 0x3F));
                bs[bOff + bpos++] = (byte) (0x80 | (c & 0x3F));
                remaining -= 3;
            }

            // Ends as soon as the output is exactly full. It returns UNDERFLOW if that char was
            // the last input, otherwise OVERFLOW with cb on the next char.
            if (remaining == 0) {
                int n = i + 1;

                ((Buffer) cb).position(n);
                ((Buffer) bb).position(bpos);

                return n == lim ? CoderResult.UNDERFLOW : CoderResult.OVERFLOW;
            }
        }

        // i equals pos only when there was no input, in which case neither position moves.
        if (i != pos) {
            ((Buffer) cb).position(i);
            ((Buffer) bb).position(bpos);
        }
        return CoderResult.UNDERFLOW;
    }

    /**
     * cb.get() advances cb's own position, while pos counts only chars fully encoded. The finally
     * block resets cb to pos on every exit, so a char that was read but rejected for space or
     * malformation is put back. bb is written with put only after its space check passes.
     */
    private CoderResult encodeNotHasArray(CharBuffer cb, ByteBuffer bb) {
        int remaining = bb.remaining();
        int pos = cb.position(), lim = cb.limit();

        while (pos < lim) {
            try {
                // Stops before reading when the output is full, so no char is consumed.
                if (remaining == 0) {
                    return CoderResult.OVERFLOW;
                }

                char c = cb.get();
                int p = (int) c & 0xFFFF;

                if (p <= 0x7F) {
                    if (remaining < 1) {
                        return CoderResult.OVERFLOW;
                    }
                    bb.put((byte) p);
                    remaining--;
                    pos++;

                } else if (p <= 0x7FF) {
                    if (remaining < 2) {
                        return CoderResult.OVERFLOW;
                    }

                    bb.put((byte) (0xC0 + (p >> 6 & 0x1F)));
                    bb.put((byte) (0x80 + (c & 0x3F)));
                    remaining -= 2;
                    pos++;

                } else if (p >= 0xD800 && p <= 0xDFFF) {
                    int n = pos + 1;

                    // Same order as the array path: a surrogate as the last input char yields
                    // UNDERFLOW before the space or validity checks.
                    if (lim <= n) {
                        return CoderResult.UNDERFLOW;
                    }
                    if (remaining < 4) {
                        return CoderResult.OVERFLOW;
                    }

                    if (p >= 0xDC00) {
                        return CoderResult.malformedForLength(1);
                    }

                    // This second get also advances cb; on a malformed result the finally block
                    // rewinds it to the high surrogate.
                    int d = cb.get(), d1 = 0xFFFF & d;

                    if (d1 < 0xDC00 || d1 > 0xDFFF) {
                        return CoderResult.malformedForLength(1);
                    }

                    // combine the surrogate pair into one code point
                    int cp = (p << 10) + d1 - ((0xD800 << 10) - 0x10000 + 0xDC00);

                    bb.put((byte) (cp >> 18 & 7 | 0xF0));
                    bb.put((byte) (cp >> 12 & 0x3F | 0x80));
                    bb.put((byte) (cp >> 6 & 0x3F | 0x80));
                    bb.put((byte) (cp & 0x3F | 0x80));
                    remaining -= 4;
                    pos = n;
                    pos++;
                } else {
                    if (remaining < 3) {
                        return CoderResult.OVERFLOW;
                    }

                    bb.put((byte) (0xE0 | p >> 12 & 0x0F));
                    bb.put((byte) (0x80 | p >> 6 & 0x3F));
                    bb.put((byte) (0x80 | c & 0x3F));
                    remaining -= 3;
                    pos++;
                }
            } finally {
                ((Buffer) cb).position(pos);
            }
        }
        ((Buffer) cb).position(pos);
        return CoderResult.UNDERFLOW;
    }
}
