/*
 * Picks a non-overlapping subset of Aho-Corasick matches. It sorts a copy with the pinyin
 * match-order comparator, then greedily keeps each match that starts after the last kept one ends,
 * and drops the rest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.ahocorasick.trie.Emit;

final class NonOverlapSelector implements Selector {
    static final PinyinFormatter.MatchOrderComparator comparator = new PinyinFormatter.MatchOrderComparator();

    @Override
    public List<Emit> select(Collection<Emit> match) {
        if (match == null) {
            return null;
        } else {
            List<Emit> sorted = new ArrayList<>(match);
            Collections.sort(sorted, comparator);
            Set<Emit> needRemove = new TreeSet<>();
            // Starting at -1 lets a match at index 0 be kept; for example, after keeping 0–2, a
            // match 2–4 is dropped and a match 3–5 is kept.
            int lastEnd = -1;
            Iterator iterator = sorted.iterator();
            while (true) {
                while (iterator.hasNext()) {
                    Emit range = (Emit) iterator.next();
                    if (range.getStart() > lastEnd && range.getEnd() > lastEnd) {
                        lastEnd = range.getEnd();
                    } else {
                        needRemove.add(range);
                    }
                }
                sorted.removeAll(needRemove);
                return sorted;
            }
        }
    }
}
