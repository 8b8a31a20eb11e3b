package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.channels.ArrayBroadcastChannel;

public final class BroadcastChannelKt {
    @kotlinx.coroutines.ExperimentalCoroutinesApi
    @NotNull
    public static final <E> kotlinx.coroutines.channels.BroadcastChannel<E> BroadcastChannel(int capacity) {
        // -2 takes the configured default capacity and -1 gives a conflated channel. Zero and
        // Integer.MAX_VALUE are rejected, and any other value sizes an array broadcast.
        switch (capacity) {
            case -2:
                return new ArrayBroadcastChannel<>(kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core());
            case -1:
                return new kotlinx.coroutines.channels.ConflatedBroadcastChannel<>();
            case 0:
                throw new IllegalArgumentException("Unsupported 0 capacity for BroadcastChannel");
            case Integer.MAX_VALUE:
                throw new IllegalArgumentException("Unsupported UNLIMITED capacity for BroadcastChannel");
            default:
                return new ArrayBroadcastChannel<>(capacity);
        }
    }
}
