/*
 * Holds four single-bit int constants, for bits 24, 26, 27 and 28.
 */
package unnamed;

public class FlagConstants {

    public final static int FLAG_BIT_24 = 0x1000000;
    public final static int FLAG_BIT_26 = 0x4000000;
    public final static int FLAG_BIT_28 = 0x10000000;
    public final static int FLAG_BIT_27 = 0x8000000;
}
