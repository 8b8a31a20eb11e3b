/*
 * Maps a progress value x to an eased value. The base class is the identity curve with slope 1,
 * and CubicBezier overrides get and getDiff with a Bezier curve running from (0,0) to (1,1).
 * getInterpolator builds an instance from a spec: a "cubic(...)" string is parsed, four keywords
 * pick preset curves, null gives null, and any other string is logged and answered with the shared
 * identity instance.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public class EasingInterpolator {
  private static final String ACCELERATE_CURVE = "cubic(0.4, 0.05, 0.8, 0.7)";
  private static final String DECELERATE_CURVE = "cubic(0.0, 0.0, 0.2, 0.95)";
  private static final String LINEAR_CURVE = "cubic(1, 1, 0, 0)";
  private static final String STANDARD_CURVE = "cubic(0.4, 0.0, 0.2, 1)";
  private static final String STANDARD_KEY = "standard";
  private static final String DECELERATE_KEY = "decelerate";
  private static final String ACCELERATE_KEY = "accelerate";
  private static final String LINEAR_KEY = "linear";
  public static String[] SUPPORTED_KEYS = new String[]{
          STANDARD_KEY, ACCELERATE_KEY, DECELERATE_KEY, LINEAR_KEY
  };
  /**
   * Identity fallback, shared by every caller that passes an unrecognised spec.
   */
  static EasingInterpolator DEFAULT_INSTANCE = new EasingInterpolator();

  /**
   * Reported by toString. CubicBezier's string constructor replaces it with the spec, while its
   * numeric constructor keeps "identity".
   */
  String easingName = "identity";

  public static EasingInterpolator getInterpolator(String type) {
    if (type == null)
      return null;

    // Tested before the keywords, so a string that starts with "cubic" but lacks numbers, the
    // parenthesis or three commas throws here instead of reaching the fallback.
    if (type.startsWith("cubic")) {
      return new CubicBezier(type);
    }

    switch (type) {
      case STANDARD_KEY:
        return new CubicBezier(STANDARD_CURVE);

      case ACCELERATE_KEY:
        return new CubicBezier(ACCELERATE_CURVE);

      case DECELERATE_KEY:
        return new CubicBezier(DECELERATE_CURVE);

      case LINEAR_KEY:
        return new CubicBezier(LINEAR_CURVE);
    }

    String message = "transitionEasing syntax error "
            + "syntax:transitionEasing=\"cubic(1.0,0.5,0.0,0.6)\" or "
            + Arrays.toString(SUPPORTED_KEYS);
    Log.e("ConstraintSet", message);
    return DEFAULT_INSTANCE;
  }

  public double get(double x) {
    return x;
  }

  public double getDiff(double x) {
    return 1;
  }

  @Override
  public String toString() {
    return easingName;
  }


  static class CubicBezier extends EasingInterpolator {
    /**
     * <p>获取二分法的最小分割基值, 值越大精度越差 </p>
     */
    private static double SPLIT_EPSILON = 0.01;
    /**
     * Bisection stop width for getDiff. Halving from 0.5 reaches it after 13 steps, against 6
     * steps for SPLIT_EPSILON.
     */
    private static double DIFF_EPSILON = 0.0001;
    double controlX1;
    double controlY1;
    double controlX2;
    double controlY2;

    /**
     * Takes x1, y1, x2, y2 in that order from between '(' and ')', trimming spaces, so
     * STANDARD_CURVE gives 0.4, 0.0, 0.2, 1.
     */
    CubicBezier(String configString) {
      easingName = configString;
      int off1 = configString.indexOf('(');
      int off2 = configString.indexOf(',', off1);
      controlX1 = Double.parseDouble(configString.substring(off1 + 1, off2).trim());
      off1 = configString.indexOf(',', off2 + 1);
      controlY1 = Double.parseDouble(configString.substring(off2 + 1, off1).trim());
      off2 = configString.indexOf(',', off1 + 1);
      controlX2 = Double.parseDouble(configString.substring(off1 + 1, off2).trim());
      off1 = configString.indexOf(')', off2 + 1);
      controlY2 = Double.parseDouble(configString.substring(off2 + 1, off1).trim());
    }

    public CubicBezier(double x1, double y1, double x2, double y2) {
      setControlPoints(x1, y1, x2, y2);
    }

    /**
     * Bezier x at parameter t with P0 at 0 and P3 at 1, so only the two control terms and t cubed
     * remain.
     */
    private double getX(double t) {
      double T = 1 - t;

      return 3 * t * T * T * controlX1 + 3 * t * t * T * controlX2 + t * t * t;
    }

    private double getDiffX(double t) {
      double T = 1 - t;

      return (3 * T * T * controlX1)
              + (6 * t * T * (controlX2 - controlX1))
              + (3 * t * t * (1 - controlX2));
    }

    private double getY(double t) {
      double T = 1 - t;

      return 3 * t * T * T * controlY1 + 3 * t * t * T * controlY2
              + t * t * t;
    }

    private double getDiffY(double t) {
      double T = 1 - t;

      return (3 * T * T * controlY1)
              + (6 * t * T * (controlY2 - controlY1))
              + (3 * t * t * (1 - controlY2));
    }

    void setControlPoints(double x1, double y1, double x2, double y2) {
      controlX1 = x1;
      controlY1 = y1;
      controlX2 = x2;
      controlY2 = y2;
    }

    @Override
    public double get(double x) {
      if (x <= 0) {
        return 0;
      }

      if (x >= 1) {
        return 1;
      }

      // Bisects t toward getX(t) = x, which relies on getX rising with t, as it does when both
      // control x values lie in [0,1]. After 6 halvings s is 0.0078125, and y is interpolated
      // linearly along the chord between t-s and t+s.
      double t = 0.5;
      double s = 0.5;
      while (s > SPLIT_EPSILON) {
        s *= 0.5;
        if (getX(t) < x) {
          t += s;
        } else {
          t -= s;
        }
      }
      double x1 = getX(t - s);
      double x2 = getX(t + s);
      double y1 = getY(t - s);
      double y2 = getY(t + s);
      return (y2 - y1) * (x - x1) / (x2 - x1) + y1;
    }


    @Override
    public double getDiff(double x) {
      // Runs the same search for 13 halvings without clamping x, and returns the slope dy/dx of
      // the chord across t-s to t+s.
      double t = 0.5;
      double s = 0.5;
      while (s > DIFF_EPSILON) {
        s *= 0.5;
        if (getX(t) < x) {
          t += s;
        } else {
          t -= s;
        }
      }
      double x1 = getX(t - s);
      double x2 = getX(t + s);
      double y1 = getY(t - s);
      double y2 = getY(t + s);
      return (y2 - y1) / (x2 - x1);
    }
  }


}
