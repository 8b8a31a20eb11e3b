package unnamed;

/** Integer rectangle defined by its upper left corner, width and height. */
public class IntRect {

  /**
   * coordinate of upper left x
   */
  public int left;

  /**
   * coordinate of upper left y
   */
  public int top;

  /**
   * height of the Rect
   */
  public int height;

  /**
   * width of the Rect
   */
  public int width;

  /**
   * Expand the IntRect along with values,negative for shrink.
   *
   * @param dx Expand coordinate of x
   * @param dy Expand coordinate of y
   */
  void expand(int dx, int dy) {
    // Grows by dx on each side: left 10, width 20, dx 5 gives left 5, width 30. A negative value
    // shrinks it, and width turns negative once -dx exceeds half of it.
    left -= dx;
    top -= dy;
    width += 2 * dx;
    height += 2 * dy;
  }

  /**
   * True when this rectangle's top-left point lies inside r2, using the same half-open edges as
   * contains; the rest of this rectangle may reach outside r2.
   */
  boolean containsTopLeft(IntRect r2) {
    return left >= r2.left
            && left < (r2.left + r2.width)
            && top >= r2.top
            && top < (r2.top + r2.height);
  }

  /**
   * Determines if this IntRect contains the point at the given coordinates.
   *
   * @param x1 Specifies the horizontal coordinates of the point to check.
   * @param y1 Specifies the vertical coordinates of the point to check.
   * @return Returns true if the point at the given coordinates is contained in this IntRect;
   * returns false otherwise.
   */
  public boolean contains(int x1, int y1) {
    // Half-open: the right and bottom edges are excluded, so a zero or negative width or height
    // contains no point.
    return (x1 >= left) && (x1 < left + width) && (y1 >= top) && (y1 < top + height);
  }

  /**
   * Get the X coordinate for the center of rectangle
   *
   * @return X coordinate for the center of rectangle
   */
  public int getCenterX() {
    // Integer division rounds toward zero: left 0, width 5 gives 2.
    return left + width / 2;
  }

  /**
   * Get the Y coordinate for the center of rectangle
   *
   * @return Y coordinate for the center of rectangle
   */
  public int getCenterY() {
    return top + height / 2;
  }

  /**
   * Set the top, left, height and width values of the IntRect.
   *
   * @param x     Specifies x coordinate value for the top-left point of rectangle.
   * @param y     Specifies y coordinate value for the top-left point of rectangle.
   * @param w     Specifies width of the rectangle.
   * @param h     Specifies height of the rectangle.
   */
  public void setBounds(int x, int y, int w, int h) {
    left = x;
    top = y;
    width = w;
    height = h;
  }

}
