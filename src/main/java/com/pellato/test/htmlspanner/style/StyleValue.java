package com.pellato.test.htmlspanner.style;

/**
 * A CSS length: an integer amount of pixels, or a float amount of another unit.
 */
public class StyleValue {

    public enum Unit {
        PX, EM, PERCENTAGE
    }

    private final int intValue;
    private final float floatValue;
    private final Unit unit;

    public StyleValue(int intValue) {
        this.intValue = intValue;
        this.floatValue = intValue;
        this.unit = Unit.PX;
    }

    public StyleValue(float floatValue, Unit unit) {
        this.intValue = (int) floatValue;
        this.floatValue = floatValue;
        this.unit = unit;
    }

    public int getIntValue() {
        return intValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public Unit getUnit() {
        return unit;
    }
}
