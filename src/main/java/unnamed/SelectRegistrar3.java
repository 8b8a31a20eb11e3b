/*
 * Declares a hook that registers a select clause with a parameter P and a block taking Q and a
 * continuation.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.selects.SelectInstance;

public interface SelectRegistrar3<P, Q> {
    @InternalCoroutinesApi
    <R> void registerSelectClause2(
            @NotNull SelectInstance<? super R> select, P param, @NotNull BinaryFunction2<? super Q, ? super CoroutineContinuation<? super R>, ?> block
    );
}
