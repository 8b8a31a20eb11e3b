/*
 * Stores a width-by-height grid of bytes as one array per row, so every accessor indexes
 * matrix[y][x] with y choosing the row. Cells start at 0 because Java zero-fills new arrays.
 * getArray hands out that same backing array, so writes made through it are seen by get and
 * toString.
 */
package unnamed;

import java.util.Arrays;

/**
 * 存储字节的二维数组。内部表示是数组的数组，该数组是行向量。
 */
public final class ByteMatrix {

  private final byte[][] matrix;
  private final int width;
  private final int height;

  /**
   * 从给定创建新对象的矩阵的宽度和高度，无需初始化他们
   * @param width the width
   * @param height the height
   */
  public ByteMatrix(int width, int height) {
    // A negative width or height makes this allocation throw NegativeArraySizeException.
    matrix = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public void clear(byte value) {
    for (byte[] aByte : matrix) {
      Arrays.fill(aByte, value);
    }
  }

  public byte get(int x, int y) {
    return matrix[y][x];
  }

  public byte[][] getArray() {
    return matrix;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public void set(int x, int y, byte value) {
    matrix[y][x] = value;
  }

  public void set(int x, int y, int value) {
    matrix[y][x] = (byte) value;
  }

  public void set(int x, int y, boolean value) {
    matrix[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = matrix[y];
      for (int x = 0; x < width; ++x) {
        byte b = bytesY[x];
        // Only 0 and 1 print as digits, and any other value prints as two spaces. A 2-by-1 matrix
        // holding 1 and 5 renders as a space, the digit 1, two spaces, then a newline.
        switch (b) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
