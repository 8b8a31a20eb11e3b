package unnamed;

import java.util.Collection;
import java.util.List;

import org.ahocorasick.trie.Emit;

/**
 * Picks, from all dictionary words found in a text, the ones the text is segmented into.
 */
interface Selector {

    List<Emit> select(Collection<Emit> emits);
}
