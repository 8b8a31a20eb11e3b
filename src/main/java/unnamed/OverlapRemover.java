/*
 * Removes overlapping spans using an interval tree built once from the constructor's list.
 * removeOverlaps visits spans largest first, collects every span the tree reports as overlapping a
 * kept span, removes those from the given list in place, and returns that same list sorted by
 * start offset.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.ahocorasick.interval.IntervalNode;

/**
 * 去重叠
 */
public class OverlapRemover {

    private IntervalNode intervalNode = null;

    public OverlapRemover(List<Span> list) {

        intervalNode = new IntervalNode((List) list);
    }

    public List<Span> findOverlaps(Span span) {
        return (List) intervalNode.findOverlaps(span);
    }

    public List<Span> removeOverlaps(List<Span> list) {
        // Largest spans come first, so in an overlapping pair the larger one is visited and kept
        // before the smaller one can mark it for removal.
        Collections.sort(list, new org.ahocorasick.interval.IntervalableComparatorBySize());

        Set<Span> removeSet = new TreeSet<Span>();
        for (Span aList : list) {
            if (removeSet.contains(aList)) {
                continue;
            }
            removeSet.addAll(findOverlaps(aList));
        }

        for (Span aRemoveSet : removeSet) {
            list.remove(aRemoveSet);
        }

        Collections.sort(list, new StartOffsetComparator());

        return list;
    }
}
