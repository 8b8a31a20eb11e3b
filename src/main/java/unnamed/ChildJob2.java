package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.Deprecated;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.ChildHandle;

@Deprecated(
        level = DeprecationLevel.ERROR,
        message = "This is internal API and may be removed in the future releases"
)
@ExperimentalCoroutinesApi
public interface ChildJob2 extends ParentJob {
    @ExperimentalCoroutinesApi
    void parentCancelled(@NotNull ChildHandle parentJob);

    /**
     * Static bodies for this interface's default members. Each one forwards unchanged to
     * ParentJob.DefaultImpls, so a ChildJob2 behaves exactly like any other ParentJob for these
     * calls.
     */
    public static final class DefaultImpls {
        /**
         * Hidden from source callers. It stays only so already-compiled callers still link, and it
         * cancels the same way ParentJob does.
         */
        @Deprecated(
                level = DeprecationLevel.HIDDEN,
                message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
        )
        public static void cancel(ChildJob2 jobKt) {
            ParentJob.DefaultImpls.cancel(jobKt);
        }

        public static <R> R fold(@NotNull ChildJob2 jobKt, R initial, @NotNull BinaryFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return ParentJob.DefaultImpls.fold(jobKt, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NotNull ChildJob2 jobKt, @NotNull CoroutineContext.Key<E> key) {
            return ParentJob.DefaultImpls.get(jobKt, key);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull ChildJob2 jobKt, @NotNull CoroutineContext.Key<?> key) {
            return ParentJob.DefaultImpls.minusKey(jobKt, key);
        }

        @NotNull
        public static CoroutineContext plus(@NotNull ChildJob2 jobKt, @NotNull CoroutineContext context) {
            return ParentJob.DefaultImpls.plus(jobKt, context);
        }

        /**
         * Kept only to report misuse: adding another job to this one just replaces it.
         */
        @Deprecated(
                level = DeprecationLevel.ERROR,
                message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
        )
        @NotNull
        public static ParentJob plus(@NotNull ChildJob2 jobKt, @NotNull ParentJob other) {
            return ParentJob.DefaultImpls.plus(jobKt, other);
        }
    }
}
