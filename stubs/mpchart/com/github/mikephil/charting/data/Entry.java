// Stand-in for MPAndroidChart 3.1: one chart point (x, y, attached data; icons are not drawn here).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    /**
     * The icon is dropped here and by setIcon, unlike the library, which keeps it on the entry.
     */
    public Entry(float x, float y, Drawable icon) {
        this(x, y);
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        this(x, y, data);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setIcon(Drawable icon) {
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
