/*
 * Reads one program-header record from a byte source. The constructor computes the record's start
 * address from the ELF file's fields and the entry index. It then reads four 4-byte words, at
 * offsets 0, 4, 8 and 20 from that start, into the inherited type, offset, virtual address and
 * memory size fields.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntryRecord extends ElfTypes.ProgramHeader {

    public IndexEntryRecord(final ByteSource parser, final ElfTypes.ElfFile elfFile, long entry) throws IOException {

        // 存放根据ByteOrder适当排列的数据
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(elfFile.littleEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // base
        long base = elfFile.entryPoint + entry * elfFile.sectionHeaderCount;


        long index = base;
        // One 4-byte buffer, with its byte order set once above, is reused for all four reads.
        type = parser.readWord(byteBuffer, index);

        offset = parser.readWord(byteBuffer, index + 4);

        virtualAddress = parser.readWord(byteBuffer, index + 8);

        memorySize = parser.readWord(byteBuffer, index + 20);
    }
}
