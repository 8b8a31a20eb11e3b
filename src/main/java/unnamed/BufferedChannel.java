package unnamed;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.coroutines.Continuation;
import kotlin.internal.LowPriorityInOverloadResolution;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.selects.SelectClause1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BufferedChannel<E> extends SendChannel<E>, ReceiveChannel<E> {

    public static final class ChannelConfig {

        public static final int UNLIMITED_CAPACITY = Integer.MAX_VALUE;

        public static final int RENDEZVOUS_CAPACITY = 0;

        public static final int CONFLATED_CAPACITY = -1;

        /**
         * The negative values are mode flags, not sizes; real capacities are 0 or more.
         */
        public static final int DEFAULT_CAPACITY_FLAG = -3;

        public static final int UNDEFINED_CAPACITY = -2;

        private static final int defaultCapacity;

        /**
         * Must match DEFAULT_BUFFER_PROPERTY_NAME and the key read in the static block; change all
         * three together.
         */
        @NotNull
        public static final String DEFAULT_BUFFER_PROPERTY = "kotlinx.coroutines.channels.defaultBuffer";

        static  {
            // Read once at class load with default 64, limited to 1..Integer.MAX_VALUE - 1. That is one below
            // UNLIMITED, so the configured default can never mean unlimited.
            defaultCapacity = SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
        }

        /**
         * Returns the value fixed at class load; later changes to the property have no effect.
         */
        public final int getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core() {
            return defaultCapacity;
        }
        private ChannelConfig() {
        }
        static final ChannelConfig INSTANCE = new ChannelConfig();
    }

    /**
     * These mirror the ChannelConfig constants one for one; keep both sets equal.
     */
    public static final int UNLIMITED = Integer.MAX_VALUE;

    public static final int RENDEZVOUS = 0;

    public static final int UNDEFINED = -2;

    public static final int CONFLATED = -1;

    public static final int DEFAULT = -3;

    @NotNull
    public static final String DEFAULT_BUFFER_PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer";

    @NotNull
    public static final ChannelConfig CONFIG = ChannelConfig.INSTANCE;

    /**
     * Static bridges for deprecated channel members, each forwarding to the library's
     * DefaultImpls.
     */
    public final static class ChannelOps {

        /**
         * HIDDEN keeps the method for already compiled callers but hides it from source
         * resolution.
         */
        @kotlin.Deprecated(message = "Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
        public static void cancel(BufferedChannel $this) {
            $this.cancel((java.util.concurrent.CancellationException) null);
        }

        /**
         * @deprecated Deprecated in the favour of 'trySend' method
         */
        @kotlin.Deprecated(message = "Deprecated in the favour of 'trySend' method", level = DeprecationLevel.ERROR, replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
        public static <E>
        boolean offer(@NotNull BufferedChannel<E> $this, E element) {
            return SendChannel.DefaultImpls.offer($this, element);
        }

        /**
         * @deprecated Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation
         */
        @kotlin.Deprecated(message = "Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation", level = DeprecationLevel.ERROR, replaceWith = @ReplaceWith(expression = "tryReceive().getOrNull()", imports = {}))
        @Nullable
        public static <E> E poll(@NotNull BufferedChannel<E> $this) {
            return ReceiveChannel.DefaultImpls.poll($this);
        }

        /**
         * @deprecated Deprecated in favor of 'receiveCatching'. Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, for the detailed replacement please refer to the 'receiveOrNull' documentation
         */
        @kotlin.Deprecated(message = "Deprecated in favor of 'receiveCatching'. Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, for the detailed replacement please refer to the 'receiveOrNull' documentation", level = DeprecationLevel.ERROR, replaceWith = @ReplaceWith(expression = "receiveCatching().getOrNull()", imports = {}))
        @Nullable
        @LowPriorityInOverloadResolution
        public static <E>

        Object receiveOrNull(@NotNull BufferedChannel<E> $this, @NotNull Continuation<? super E> $completion) {
            return ReceiveChannel.DefaultImpls.receiveOrNull($this, $completion);
        }

        @NotNull
        public static <E> SelectClause1<E> getOnReceiveOrNull(@NotNull BufferedChannel<E> $this) {
            return ReceiveChannel.DefaultImpls.getOnReceiveOrNull($this);
        }
    }
}
