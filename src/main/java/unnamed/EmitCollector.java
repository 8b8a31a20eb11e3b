/*
 * Collects every KeywordRange passed to emit, in call order; getEmits returns the live list, not a
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EmitCollector implements Emitter {

    private List<KeywordRange> emits = new ArrayList<>();

    @Override
    public void emit(KeywordRange item) {
        emits.add(item);
    }

    public List<KeywordRange> getEmits() {
        return emits;
    }
}
