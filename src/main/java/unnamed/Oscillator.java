/*
 * Generates periodic waveforms whose rate varies over a normalized time from 0 to 1. Callers add
 * (time, value) points, which are kept sorted by time and act as a piecewise-linear rate curve.
 * They then call normalize, which scales the values and fills a table of the curve's running
 * integral. After that, getValue and getSlope turn a time into a phase through getPosition and
 * shape it by the chosen wave type. That order matters, because addPoint resets the table to
 * zeros.
 */
package unnamed;

import java.util.Arrays;

public class Oscillator {

    public static String TAG ="Oscillator";

    float[] values = new float[0];
    double[] times = new double[0];

    /**
     * Running integral of the values at each time. Only normalize fills it; addPoint replaces it
     * with zeros.
     */
    double[] slopes;
    int type;
    public static final int TYPE_SIN = 0;
    public static final int TYPE_SQUARE = 1;
    public static final int TYPE_TRIANGLE = 2;
    public static final int TYPE_SAW = 3;
    public static final int TYPE_REVERSE_SAW = 4;
    public static final int TYPE_BOUNCE = 6;
    public static final int TYPE_COS = 5;

    double TWO_PI = 2 * Math.PI;
    private boolean normalized = false;

    /**
     * Linearly interpolates the values at the given time, after clamping the time to just inside 0
     * and 1. An exact hit on the first point returns 0 rather than values[0]. Example: points
     * (0,1) and (1,3) at time 0.5 give a velocity of 2, so the result is 2*0.5 + 1 = 2.
     */
    double interpolateValue(double time) {
        if (time <= 0) {
            time = 0.00001;
        } else if (time >= 1) {
            time = .999999;
        }
        int index = Arrays.binarySearch(times, time);
        if (index > 0) {
            return values[index];
        } else if (index == 0) {
            return (0);
        } else {
            index = -index - 1;
        }
        double velocity = (values[index ] -  values[index - 1 ]) / (times[index ] -  times[index - 1 ]);
        return (velocity * time  + (values[index - 1] - velocity * times[index - 1]));
    }

    /**
     * Returns the phase: the integral of the rate curve from 0 up to the given time. It takes the
     * table entry for the segment start and adds the exact trapezoid area within the segment.
     * Example: points (0,2) and (1,2) normalize to 4 and 4, so time 0.25 gives 0 + 4*0.25 = 1
     * cycle.
     */
    double getPosition(double time) {
        if (time < 0.0) {
            time = 0.0;
        } else if (time > 1) {
            time = 1;
        }
        int index = Arrays.binarySearch(times, time);
        double position;
        if (index > 0) {
            position = slopes[index];
        } else if (index == 0) {
            position = 0;
        } else {
            index = -index - 1;
            double velocity = (values[index ] -  values[index - 1 ]) / (times[index ] -  times[index - 1 ]);
            position = slopes[index - 1] + (values[index - 1] - velocity * times[index - 1]) * (time - times[index - 1])
                    + velocity * (time * time - times[index - 1] * times[index - 1]) / 2 ;
        }

        return position;
    }

    /**
     * Inserts the point at its sorted place; an equal time goes before the existing match.
     * Normalization is then cleared.
     */
    public void addPoint(double time, float value) {
        int len = values.length + 1;
        int index = Arrays.binarySearch(times, time);
        if (index < 0) {
            index = -index - 1;
        }
        times = Arrays.copyOf(times, len);
        values = Arrays.copyOf(values, len);
        slopes = new double[len];

        System.arraycopy(times, index, times, index + 1, len - index - 1);
        System.arraycopy(values, index, values, index + 1, len - index - 1);
        times[index] = time;
        values[index] = value;
        normalized = false;
    }

    /**
     * Returns the time derivative of getValue by the chain rule: the wave's derivative with
     * respect to phase, times the interpolated rate. The square wave returns 0.
     */
    public double getSlope(double time) {
        switch (type) {
            case TYPE_SIN:
            default:
                return (TWO_PI * interpolateValue(time) * (Math.cos(TWO_PI * getPosition(time))));
            case TYPE_SQUARE:
                return 0;
            case TYPE_TRIANGLE:
                double p = getPosition(time) * 4;
                return interpolateValue(time) * 4 * Math.signum(((p + 3) % 4) - 2);
            case TYPE_SAW:
                return (interpolateValue(time) * 2);
            case TYPE_REVERSE_SAW:
                return (-interpolateValue(time) * 2);
            case TYPE_COS:
                return (-TWO_PI * interpolateValue(time) * (Math.sin(TWO_PI * getPosition(time))));
            case TYPE_BOUNCE:
                p = getPosition(time) * 4;
                return interpolateValue(time) * 4 * ((p + 2) % 4 - 2);
        }
    }

    public double getValue(double time) {
        double p;
        switch (type) {
            case TYPE_SIN:
            default:
                return (Math.sin(TWO_PI * getPosition(time)));
            case TYPE_SQUARE:
                return (Math.signum(.5 - (getPosition(time) % 1)));
            case TYPE_TRIANGLE:
                p = getPosition(time) * 4;
                return 1 - Math.abs((p + 1) % 4 - 2);
            case TYPE_SAW:
                return ((getPosition(time) * 2 + 1) % 2) - 1;
            case TYPE_REVERSE_SAW:
                return (1.0 - (getPosition(time) * 2 + 1) % 2);
            case TYPE_COS:
                return (Math.cos(TWO_PI * getPosition(time)));
            case TYPE_BOUNCE:
                p = (getPosition(time) * 4) % 4;
                p = 1 - Math.abs(p - 2);
                return (1 - p * p);

        }
    }

    /**
     * Scales the values so the total area under the curve equals their sum, then builds the slopes
     * table as the running trapezoid area. Example: points (0,1), (0.5,1) and (1,1) give a sum of
     * 3 and an area of 1. Each value becomes 3, and the phase reaches 3 cycles at time 1.
     */
    public void normalize() {
        double sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        double vmax = sum;

        double votmax = 0;
        for (int i = 1; i < values.length; i++) {
            float avev = (values[i - 1] + values[i]) / 2;
            double dt = (times[i] - times[i - 1]);
            votmax += avev * dt;
        }
        for (int i = 0; i < values.length; i++) {
            values[i] *= vmax / votmax;
        }
        slopes[0] = 0;// so we stay flat
        for (int i = 1; i < values.length; i++) {
            float ave = (values[i - 1] + values[i]) / 2;
            double dt = (times[i] - times[i - 1]);
            slopes[i] = slopes[i - 1] + dt * ave;
        }
        normalized = true;

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "pos =" + Arrays.toString(times) + " period=" + Arrays.toString(values);
    }
}
