package unnamed;

import kotlin.SinceKotlin;

public final class MathKt {

  /**
   * Double values nearest to pi and Euler's number.
   */
  public static final double PI = Math.PI;
  public static final double E = Math.E;

  /**
   * Every method here only delegates to MathJvmKt.
   */
  public static int getSign(int i) {
    return kotlin.math.MathKt.getSign(i);
  }

  public static int getSign(long j) {
    return kotlin.math.MathKt.getSign(j);
  }

  @SinceKotlin(version = "1.2")
  public static int roundToInt(double d) {
    return kotlin.math.MathKt.roundToInt(d);
  }

  @SinceKotlin(version = "1.2")
  public static long roundToLong(double d) {
    return kotlin.math.MathKt.roundToLong(d);
  }

  private MathKt() {
  }
}
