/*
 * Plain holders for ELF file data: a file header, program headers, section headers and
 * dynamic-section entries. Concrete subclasses fill the public fields and read further headers
 * from file offsets. The constants mirror standard ELF type and tag values, such as executable
 * files, loadable and dynamic segments, and needed-library and string-table entries.
 */
package unnamed;

import java.io.IOException;

public interface ElfTypes {
  abstract class ElfFile {
    public int machine;

    public boolean littleEndian;

    public int fileType;


    public static final int ET_EXEC = 2;

    public static final int CLASS_32 = 1;

    public static final int CLASS_64 = 2;

    public long entryPoint;

    public long programHeaderOffset;

    public int programHeaderCount;

    public int sectionHeaderCount;

    public int sectionNameIndex;

    public int headerSize;

    /**
     * Reads a header or dynamic entry from the underlying file, so it can fail with IOException.
     */
    public abstract SectionHeader getSectionHeader(int section) throws IOException;

    public abstract ProgramHeader getProgramHeader(long offset) throws IOException;

    public abstract DynamicStructure getDynamicStructure(long offset, int size)
            throws IOException;
  }

  abstract class ProgramHeader {
    public long type;

    public static final int PT_LOAD = 1;

    public static final int PT_DYNAMIC = 2;

    public long offset;

    public long memorySize;

    public long virtualAddress;
  }

  abstract class SectionHeader {
    public long offset;
  }

  abstract class DynamicStructure {
    public static final int TAG_NULL = 0;

    public static final int TAG_NEEDED = 1;

    public static final int TAG_STRTAB = 5;

    public long tag;

    public long value;
  }
}
