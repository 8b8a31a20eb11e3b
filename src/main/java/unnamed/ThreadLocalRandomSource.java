/*
 * Kotlin Random implementation backed by the calling thread's ThreadLocalRandom. getImpl hands out
 * that generator, and each ranged override forwards straight to it. As a result, every thread
 * draws from its own generator rather than from one shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {

    @NotNull
    @Override
    public Random getImpl() {
        // Fetched on each call rather than stored, because the instance belongs to whichever
        // thread is calling.
        Random current = ThreadLocalRandom.current();
        // Kotlin's not-null check on a platform value; it names "current()" in the exception if
        // the value were null.
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }

    @Override
    public double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public int nextInt(int from, int until) {
        // from is inclusive and until exclusive. ThreadLocalRandom throws IllegalArgumentException
        // when from >= until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public long nextLong(long until) {
        // until is exclusive and must be positive, or ThreadLocalRandom throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(until);
    }
}
