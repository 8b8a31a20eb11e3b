package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.InternalCoroutinesApi;

/**
 * A select clause whose block takes no value.
 */
public interface SelectRegistrar {
    /**
     * Type R ties the result type of selectInstance to the block's argument.
     */
    @InternalCoroutinesApi
    <R> void registerSelectClause0(@NotNull xw3<? super R> selectInstance,
            @NotNull e01<? super fy<? super R>, ? extends Object> block);
}
