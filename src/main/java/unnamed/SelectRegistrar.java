/*
 * Declares how a select clause that takes no argument registers itself with a select instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * A select clause whose block takes no value.
 */
public interface SelectRegistrar {
    /**
     * The block is a suspending function in its JVM form: it takes a continuation and returns the
     * result or a suspension marker.
     */
    @InternalCoroutinesApi
    <R> void registerSelectClause0(@NotNull SelectInstance<? super R> selectInstance,
            @NotNull Function1<? super Continuation<? super R>, ? extends Object> block);
}
