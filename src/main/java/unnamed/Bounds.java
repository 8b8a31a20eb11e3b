package unnamed;

/**
 * Rectangle given as its top-left corner plus width and height. Every field starts at -1 until
 * set. The setters accept any value, including negatives.
 */
public class Bounds {
    private int left = -1;

    private int top = -1;

    private int width = -1;

    private int height = -1;

    /**
     * Getter for the height property.
     *
     * @return the value of the property
     */
    public int getHeight() {
        return height;
    }

    /**
     * Getter for the left property.
     *
     * @return the value of the property
     */
    public int getLeft() {
        return left;
    }

    /**
     * Getter for the top property.
     *
     * @return the value of the property
     */
    public int getTop() {
        return top;
    }

    /**
     * Getter for the width property.
     *
     * @return the value of the property
     */
    public int getWidth() {
        return width;
    }

    /**
     * Setter for the height property.
     *
     * @param h
     *            the new value
     */
    public void setHeight(int h) {
        height = h;
    }

    /**
     * Setter for the left property.
     *
     * @param s
     *            the new value
     */
    public void setLeft(int s) {
        left = s;
    }

    /**
     * Setter for the top property.
     *
     * @param v
     *            the new value
     */
    public void setTop(int v) {
        top = v;
    }

    /**
     * Setter for the width property.
     *
     * @param w
     *            the new value
     */
    public void setWidth(int w) {
        width = w;
    }
}
