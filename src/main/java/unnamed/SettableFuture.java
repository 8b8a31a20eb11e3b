package unnamed;
import androidx.annotation.Nullable;

import androidx.annotation.RestrictTo;
import androidx.concurrent.futures.AbstractResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A {@link ListenableFuture} whose result is completed by calling {@link #set},
 * {@link #setException} or {@link #setFuture}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class SettableFuture<V> extends AbstractResolvableFuture<V> {
    /**
     * Private so that instances come only from create().
     */
    private SettableFuture() {
    }

    /**
     * Creates a new {@code SettableFuture} that can be completed or cancelled by a later method call.
     */
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    /**
     * These overrides only make the methods public. Each returns false when the future was already
     * completed or cancelled.
     */
    @Override
    public boolean set(@Nullable V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
