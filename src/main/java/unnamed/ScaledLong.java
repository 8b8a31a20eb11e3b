/*
 * A long paired with a float factor. scaledValue is recomputed on every change as value times
 * factor, converted to float and truncated toward zero, so 7 with factor 0.5 gives 3.
 */
package unnamed;

public class ScaledLong {
    private float factor = 1.0f;
    private long value;
    public long scaledValue;

    public ScaledLong(long j) {
        this.value = j;
        this.scaledValue = j;
    }

    public void setFactor(float f) {
        // An unchanged factor skips the recompute.
        if (this.factor != f) {
            this.factor = f;
            this.scaledValue = (long) (((float) this.value) * f);
        }
    }

    public void setValue(long j) {
        this.value = j;
        this.scaledValue = (long) (((float) j) * this.factor);
    }
}
