package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a 4-byte value from the section header at the given index
 */
public class IndexedIntReader extends ElfTypes.SectionHeader
{
  public IndexedIntReader(final ByteSource parser, final ElfTypes.ElfFile header, final int index) throws IOException
  {
    final ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.littleEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // For example, a programHeaderOffset of 64, index 2 and sectionNameIndex 40 reads at 64 + 80 +
    // 28 = 172.
    offset = parser.readWord(buffer, header.programHeaderOffset + index * header.sectionNameIndex + 28L);
  }
}
