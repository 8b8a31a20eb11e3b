/*
 * Mutable pair of int coordinates x and y, both starting at zero, with getters and setters.
 */
package unnamed;

public class Point2 {
    private int x, y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
