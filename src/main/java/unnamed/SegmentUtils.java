/*
 * Helpers over linked lists of segments and nodes, where each next link can hold the shared CLOSED
 * marker. findSegmentInternal walks forward, appending segments as needed, until it reaches the
 * first live segment at or past an id. close walks to the tail and marks it closed.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class SegmentUtils {
  private static final int SEGMENT_SIZE = 16;

  @NotNull
  public static final Symbol CLOSED = new Symbol("CLOSED");

  private static final <S extends Segment2<S>> Object findSegmentInternal(S segment, long id,
      BinaryFunction2<? super Long, ? super S, ? extends S> createNewSegment) {
    S curSegment = segment;

    while (true) {
      // Example: starting at segment 3 and asking for 5 with no successors, the loop appends 4,
      // then 5, and returns 5.
      if (curSegment.getId() >= id && !curSegment.getRemoved()) {
        return SegmentRef.constructor_impl(curSegment);
      }
      Object next = curSegment.getNextOrClosed();

      if (next == CLOSED) {
        return SegmentRef.constructor_impl(CLOSED);
      }
      S nextSegment = (S) next;

      S newNext;
      if (nextSegment == null) {
        newNext = createNewSegment.invoke(curSegment.getId() + 1, curSegment);

        // A lost race to set next makes the loop retry from the same segment, which then follows
        // whichever successor won.
        if (!curSegment.trySetNext(newNext)) {
          continue;
        } else {
          if (curSegment.getRemoved()) {
            curSegment.remove();
          }
        }
      } else {
        newNext = nextSegment;
      }

      curSegment = newNext;
    }
  }

  @NotNull
  public static final <N extends Node3<N>> N close(@NotNull N $this$close) {
    N node = $this$close;
    while (true) {
      Object next = node.getNextOrClosed();
      if (next == CLOSED) return node;
      N nextNode = (N) next;
      if (nextNode == null) {
        if (node.markAsClosed()) return node;
      } else {
        node = nextNode;
      }
    }
  }

  private static void getCLOSED$annotations() {}

}
