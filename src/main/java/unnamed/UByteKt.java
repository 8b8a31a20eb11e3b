/*
 * Narrows byte, short, int and long values to one byte by keeping their low eight bits, which are
 * then read as an unsigned byte. For example, 300 becomes 44, and -1 becomes the byte -1, read as
 * 255.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;
import kotlin.UByte;

public final class UByteKt {

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = kotlin.ExperimentalUnsignedTypes.class
   )
   private static final byte toUByte(byte b) {
      // A byte already has eight bits, so it is returned unchanged.
      return (b);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = kotlin.ExperimentalUnsignedTypes.class
   )
   private static final byte toUByte(short s) {
      return ((byte)s);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = kotlin.ExperimentalUnsignedTypes.class
   )
   private static final byte toUByte(int i) {
      // Higher bits are dropped; 256 becomes 0 and 511 becomes -1, which reads as 255 unsigned.
      return ((byte)i);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = kotlin.ExperimentalUnsignedTypes.class
   )
   private static final byte toUByte(long l) {
      // Going through int first keeps the same low eight bits that a direct long-to-byte cast
      // would.
      return ((byte)((int)l));
   }
}
