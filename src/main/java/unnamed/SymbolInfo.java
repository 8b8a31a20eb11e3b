/*
 * Holds a symbol's compact flag, size, layer count, codeword count and bit matrix. Each field
 * keeps its default of false, 0 or null until its setter is called, and no value is checked.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

public final class SymbolInfo {

  private boolean compact;
  private int size;
  private int layers;
  private int codeWords;
  private BitMatrix matrix;

  public int getCodeWords() {
    return codeWords;
  }

  public int getLayers() {
    return layers;
  }

  public BitMatrix getMatrix() {
    return matrix;
  }

  public int getSize() {
    return size;
  }

  public boolean isCompact() {
    return compact;
  }

  public void setCodeWords(int codeWords) {
    this.codeWords = codeWords;
  }

  public void setCompact(boolean compact) {
    this.compact = compact;
  }

  public void setLayers(int layers) {
    this.layers = layers;
  }

  public void setMatrix(BitMatrix matrix) {
    this.matrix = matrix;
  }

  public void setSize(int size) {
    this.size = size;
  }

}
