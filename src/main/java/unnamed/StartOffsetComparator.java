package unnamed;

import java.util.Comparator;

public
class StartOffsetComparator implements Comparator<Span> {
  /**
   * 按起始位置升序比较两个 <code>Span</code>。
   *
   * @param s1 the first span to be compared.
   * @param s2 the second span to be compared.
   * @return s1 与 s2 起始位置之差
   */
  @Override
  public int compare(Span s1, Span s2) {
    // Relies on non-negative start offsets so the difference cannot overflow int.
    return s1.getStart() - s2.getStart();
  }
}
