/*
 * An immutable-size bundle of six parallel series: open, high, low, close, volume and open
 * interest. Index i of each array describes the same bar. The constructor refuses nulls and
 * unequal lengths, so every array has exactly size elements. The arrays are kept and returned by
 * reference, which means a change made through a getter is seen by every other holder.
 */
package unnamed;

public class OhlcvData {
    private double[] close;
    private double[] high;
    public final int size;
    private double[] low;
    private double[] open;
    private double[] openInterest;
    private double[] volume;

    public OhlcvData(double[] open, double[] high, double[] low, double[] close, double[] volume, double[] openInterest) throws NullPointerException, IllegalArgumentException {
        // The null checks run in field order, except that openInterest is checked last, in the
        // else branch below.
        if (open == null) {
            throw new NullPointerException();
        } else if (high == null) {
            throw new NullPointerException();
        } else if (low == null) {
            throw new NullPointerException();
        } else if (close == null) {
            throw new NullPointerException();
        } else if (volume == null) {
            throw new NullPointerException();
        } else if (openInterest != null) {
            // Every length is compared with open's. For example, open of length 3 with high of
            // length 2 throws IllegalArgumentException. Empty arrays pass and give a size of 0.
            this.size = open.length;
            if (high.length != this.size) {
                throw new IllegalArgumentException();
            } else if (low.length != this.size) {
                throw new IllegalArgumentException();
            } else if (close.length != this.size) {
                throw new IllegalArgumentException();
            } else if (volume.length != this.size) {
                throw new IllegalArgumentException();
            } else if (openInterest.length != this.size) {
                throw new IllegalArgumentException();
            } else {
                this.open = open;
                this.high = high;
                this.low = low;
                this.close = close;
                this.volume = volume;
                this.openInterest = openInterest;
            }
        } else {
            throw new NullPointerException();
        }
    }

    public double[] getC() {
        return this.close;
    }

    public double[] getH() {
        return this.high;
    }

    public double[] getI() {
        return this.openInterest;
    }

    public double[] getL() {
        return this.low;
    }

    public double[] getO() {
        return this.open;
    }

    public int getSize() {
        return this.size;
    }

    public double[] getV() {
        return this.volume;
    }

    /**
     * Returns the same six arrays in constructor order, not copies.
     */
    public Object[] toArrays() {
        return new Object[]{this.open, this.high, this.low, this.close, this.volume, this.openInterest};
    }
}
