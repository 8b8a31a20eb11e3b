/*
 * Reads an 8-byte or an unsigned 4-byte value at an absolute file offset through the caller's
 * buffer, in the byte order set on that buffer. Positional reads leave the channel's own position
 * unchanged.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size values of an ELF file at absolute offsets, in the byte order the caller set on
 * the buffer.
 */
public class ByteSource {

    private final FileChannel channel;

    public ByteSource(FileChannel channel) {
        this.channel = channel;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // The mask keeps the value unsigned: bytes FF FF FF FF give 4294967295, not -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        // Limiting to length makes the channel fill exactly these bytes; the buffer needs room for
        // 8 for readLong.
        buffer.limit(length);
        long bytesRead = 0;
        // A channel read may return fewer bytes than asked, so this loops; the end of the file
        // before length bytes throws EOFException.
        while (bytesRead < length) {
            int read = channel.read(buffer, offset + bytesRead);
            if (read == -1) {
                throw new EOFException();
            }
            bytesRead += read;
        }
        buffer.position(0);
    }
}
