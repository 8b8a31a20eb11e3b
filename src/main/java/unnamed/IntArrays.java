/*
 * Static helpers over int arrays: formatting, numbering runs of equal values, and collapsing those
 * runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IntArrays {
  private IntArrays()
  {
  }

  /**
   * No spaces between items: {3,7} gives "[3,7]" and an empty array gives "[]".
   */
  public static String arrayToString(int[] elements)
  {
    StringBuilder sb = new StringBuilder("[");
    for (int i = 0; i < elements.length; i++)
    {
      sb.append(elements[i]);
      if (i != (elements.length - 1))
      {
        sb.append(",");
      }
    }
    sb.append("]");
    return sb.toString();
  }

  
  /**
   * Numbers each run of equal neighbours: {5,5,7,5} gives {0,0,1,2}; empty input returns empty.
   */
  public static int[] calculateIndexesInDuplicateArray(int[] values) {
    
    int length = values.length; 
    int[] indexes = new int[length];
    
    if (values.length == 0)
      return indexes;
    
    int currentIndex = 0;
    indexes[0] = currentIndex; 
    
    for (int i=1; i < values.length; ++i) {
      if (values[i] != values[i-1]) {
        ++currentIndex;
      }
      indexes[i] = currentIndex;
    }
    
    return indexes;
  }
  
  /**
   * Keeps one entry per run; the -1 seed also drops leading -1s, so {-1,2,2,5} gives {2,5}.
   */
  public static int[] deleteDuplicatedPages(int[] pages)
  {
    int known = -1;
    List<Integer> unique = new ArrayList<Integer>();

    for (int page : pages)
    {
      if (known != page)
      {
        unique.add(page);
      }
      known = page;
    }

    int[] compacted = new int[unique.size()];
    for (int i = 0; i < unique.size(); i++)
    {
      compacted[i] = unique.get(i);
    }
    return compacted;
  }

}
