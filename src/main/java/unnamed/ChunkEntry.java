/*
 * Reads one program-header entry: four fields at byte offsets 0, 8, 16 and 40 from a base of
 * header.entryPoint plus index times header.sectionHeaderCount, through an 8-byte scratch buffer
 * whose byte order is set from header.littleEndian.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkEntry extends ElfTypes.ProgramHeader {
    public ChunkEntry(final ByteSource parser, final ElfTypes.ElfFile header, final long index)
            throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.littleEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        final long offset = header.entryPoint + index * header.sectionHeaderCount;
        this.type = parser.readWord(buffer, offset);
        this.offset = parser.readLong(buffer, offset + 8);
        this.virtualAddress = parser.readLong(buffer, offset + 16);
        this.memorySize = parser.readLong(buffer, offset + 40);
    }
}
