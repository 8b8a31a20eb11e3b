package unnamed;
import androidx.annotation.Nullable;

import kotlinx.coroutines.channels.AbstractChannel;

/**
 * All four overridden flags are fixed to true. The callback for undelivered elements may be null
 * and goes straight to AbstractChannel.
 */
public class ReadyChannel<E> extends AbstractChannel<E> {

    public ReadyChannel(@Nullable UnaryFunction<? super E, UnitValue> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    protected final boolean OooOOo() {
        return true;
    }

    @Override
    protected final boolean OooOOoo() {
        return true;
    }

    @Override
    protected final boolean OooO() {
        return true;
    }

    @Override
    protected final boolean OooO0oo() {
        return true;
    }

}
