/*
 * Holds one java.util.Random per thread, created on that thread's first get().
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    RandomStorage() {
    }

    @Override // java.lang.ThreadLocal
    @NotNull
    protected Random initialValue() {
        return new Random();
    }
}
