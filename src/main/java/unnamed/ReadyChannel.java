/*
 * Channel with no buffer. All four buffer checks report true, so AbstractChannel treats the buffer
 * as always empty and always full. This is the configuration of a rendezvous channel, where a
 * sender and a receiver meet directly.
 */
package unnamed;
import androidx.annotation.Nullable;

import kotlinx.coroutines.channels.AbstractChannel;

public class ReadyChannel<E> extends AbstractChannel<E> {

    /**
     * A non-null callback is passed to AbstractChannel for elements that are not delivered.
     */
    public ReadyChannel(@Nullable kotlin.jvm.functions.Function1<? super E, kotlin.Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    protected final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferAlwaysFull() {
        return true;
    }

    @Override
    protected final boolean isBufferFull() {
        return true;
    }

}
