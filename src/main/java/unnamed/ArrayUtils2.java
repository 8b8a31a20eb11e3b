/*
 * Copies arrays into new arrays of a chosen length, for generic object arrays and for char, int
 * and boolean arrays; a range copy is also offered for object arrays.
 */
package unnamed;

public final class ArrayUtils2
{
  private ArrayUtils2()
  {
  }
 
  @SuppressWarnings("unchecked")
  public static final <E> E[] copyOf(E[] array, int nNewElements)
  {
    // The new array takes the runtime component type of the source, so a String[] source gives a
    // String[] result, not an Object[].
    Class<E> clazz = (Class<E>) array.getClass().getComponentType();
    E[] result = (E[]) java.lang.reflect.Array.newInstance(clazz, nNewElements);
    // Copies the smaller of the two lengths: a source of 5 with nNewElements 3 copies 3, and with
    // 8 copies 5 and leaves the last 3 slots null.
    System.arraycopy(array, 0, result, 0, nNewElements >= array.length ? array.length : nNewElements);
    return result;
  }
  @SuppressWarnings("unchecked")
  public static final <E> E[] copyOfRange(E[] array, int nFrom, int nTo)
  {
    int nLength = nTo - nFrom;
    // nFrom equal to nTo yields an empty array.
    if(nLength<0)throw new IllegalArgumentException("From("+nFrom+") > To ("+nTo+")");
    Class<E> clazz = (Class<E>) array.getClass().getComponentType();
    E[] result = (E[]) java.lang.reflect.Array.newInstance(clazz, nLength);
    // Copies only up to the source end: with length 5, nFrom 3 and nTo 7 the result has 4 slots, 2
    // copied and 2 left null.
    System.arraycopy(array, nFrom, result, 0, (nFrom+nLength) > array.length ? array.length-nFrom : nLength);
    return result;
  }
  
  public static final char[] copyOf(char[] array, int nNewElements)
  {
    char[] result = new char[nNewElements];
    // Primitive results pad the extra slots with the Java defaults, zero or false.
    System.arraycopy(array, 0, result, 0, nNewElements >= array.length ? array.length : nNewElements);
    return result;
  }
  
  public static final int[] copyOf(int[] array, int nNewElements)
  {
    int[] result = new int[nNewElements];
    System.arraycopy(array, 0, result, 0, nNewElements >= array.length ? array.length : nNewElements);
    return result;
  }
  
  public static final boolean[] copyOf(boolean[] array, int nNewElements)
  {
    boolean[] result = new boolean[nNewElements];
    System.arraycopy(array, 0, result, 0, nNewElements >= array.length ? array.length : nNewElements);
    return result;
  }
}
