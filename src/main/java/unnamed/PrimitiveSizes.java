/*
 * Constants for the byte type, range -128 to 127 and size 1 byte or 8 bits, plus a singleton; the
 * empty methods only carry @SinceKotlin annotations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

public final class PrimitiveSizes {
   public static final byte BYTE_MIN = -128;
   public static final byte BYTE_MAX = 127;
   public static final int SIZE_BYTES = 1;
   public static final int SIZE_BITS = 8;
   @NotNull
   public static final PrimitiveSizes INSTANCE = new PrimitiveSizes();

   private PrimitiveSizes() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BITS$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BYTES$annotations() {
   }
}
