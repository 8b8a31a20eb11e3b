/*
 * Static Java entry points that forward to Kotlin's kotlin.math sign and rounding functions, plus
 * PI and E copied from java.lang.Math.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class MathKt {

  public static final double PI = Math.PI;
  public static final double E = Math.E;

  public static int getSign(int value) {
    // Returns -1, 0 or 1 by the sign of the value; for example, -7 gives -1 and 0 gives 0.
    return kotlin.math.MathKt.getSign(value);
  }

  public static int getSign(long value) {
    return kotlin.math.MathKt.getSign(value);
  }

  @SinceKotlin(version = "1.2")
  public static int roundToInt(double value) {
    return kotlin.math.MathKt.roundToInt(value);
  }

  @SinceKotlin(version = "1.2")
  public static long roundToLong(double value) {
    return kotlin.math.MathKt.roundToLong(value);
  }

  private MathKt() {
  }
}
