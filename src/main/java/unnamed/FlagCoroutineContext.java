/*
 * A coroutine context element that carries one mutable boolean, active, which starts false; every
 * instance uses the single static Key, so a context holds at most one and finds it by that key.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.AbstractCoroutineContextElement;

@ClassMarker
public final class FlagCoroutineContext extends AbstractCoroutineContextElement {

    @NotNull
    public static final FlagCoroutineContext.Key2 Key = new FlagCoroutineContext.Key2(null);
    @FieldMarker
    public boolean active;

    public FlagCoroutineContext() {
        super(Key);
    }

    public static final class Key2 implements CoroutineContext.Key<FlagCoroutineContext> {

        private Key2() {
        }

        public Key2(DefaultConstructorMarker marker) {
            this();
        }
    }
}
