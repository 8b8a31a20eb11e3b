/*
 * Holds three fixed int buffer sizes: 512, 4096 and 8192.
 */
package unnamed;

public final class BufferSizes {

    public static final int BUFFER_SMALL = 512;

    public static final int BUFFER_LARGE = 8192;

    public static final int BUFFER_MEDIUM = 4096;

}
