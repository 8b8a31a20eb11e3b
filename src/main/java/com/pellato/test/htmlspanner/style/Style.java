package com.pellato.test.htmlspanner.style;

/**
 * The CSS style in force for an HTML node. A style is never changed: a setter returns a copy with
 * the one value replaced.
 */
public class Style {

    public enum TextAlignment {
        LEFT, CENTER, RIGHT
    }

    private final TextAlignment textAlignment;
    private final StyleValue marginLeft;
    private final StyleValue borderWidth;
    private final Integer borderColor;

    public Style() {
        this(null, null, null, null);
    }

    public Style(TextAlignment textAlignment, StyleValue marginLeft, StyleValue borderWidth, Integer borderColor) {
        this.textAlignment = textAlignment;
        this.marginLeft = marginLeft;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public Style setTextAlignment(TextAlignment alignment) {
        return new Style(alignment, marginLeft, borderWidth, borderColor);
    }

    public StyleValue getMarginLeft() {
        return marginLeft;
    }

    public StyleValue getBorderWidth() {
        return borderWidth;
    }

    public Integer getBorderColor() {
        return borderColor;
    }
}
