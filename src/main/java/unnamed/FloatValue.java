/*
 * Mutable holder for a single float that starts at 0 unless the constructor is given a value.
 */
package unnamed;

public final class FloatValue {
  private float value = 0F;

  public FloatValue() {
  }

  public float getValue() {
    return value;
  }

  public void setValue(final float v) {
    value = v;
  }

  public FloatValue(final float v) {
    setValue(v);
  }
}
