/*
 * Supplies a Kotlin random generator backed by one java.util.Random per thread: each getImpl call
 * returns the calling thread's instance from RandomStorage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomHolder extends kotlin.random.AbstractPlatformRandom {
    @NotNull
    private final RandomStorage implStorage = new RandomStorage();

    @Override
    @NotNull
    public Random getImpl() {
        Random random = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
