package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.channels.ArrayBroadcastChannel;

public final class BroadcastChannelKt {
    @kotlinx.coroutines.ExperimentalCoroutinesApi
    @NotNull
    public static final <E> kotlinx.coroutines.channels.BroadcastChannel<E> BroadcastChannel(int capacity) {
        // BUFFERED takes the configured default capacity and CONFLATED gives a conflated channel.
        // Zero and UNLIMITED are rejected, and any other value sizes an array broadcast.
        switch (capacity) {
            case kotlinx.coroutines.channels.Channel.BUFFERED:
                return new ArrayBroadcastChannel<>(kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core());
            case kotlinx.coroutines.channels.Channel.CONFLATED:
                return new kotlinx.coroutines.channels.ConflatedBroadcastChannel<>();
            case 0:
                throw new IllegalArgumentException("Unsupported 0 capacity for BroadcastChannel");
            case kotlinx.coroutines.channels.Channel.UNLIMITED:
                throw new IllegalArgumentException("Unsupported UNLIMITED capacity for BroadcastChannel");
            default:
                return new ArrayBroadcastChannel<>(capacity);
        }
    }
}
