package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Registers a select clause that supplies a value of type {@code Q} to the selected block.
 */
public interface SelectRegistrar2<Q> {

    /**
     * Registers this clause with the given select instance; {@code block} receives the clause value
     * and the continuation of the select.
     */
    @InternalCoroutinesApi
    <R>  void registerSelectClause1(@NotNull SelectInstance<? super R> select, @NotNull BinaryFunction2<? super Q,? super CoroutineContinuation<? super R>,? extends Object> block) ;

}
