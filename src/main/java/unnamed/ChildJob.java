package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.DeprecationLevel;

@DeprecatedApi(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@ExperimentalAnnotation
public interface ChildJob extends Disposable {

    /**
     * Holds only an empty static method that carries the annotation for the parent property.
     */
    final class DefaultImpls {
        @ExperimentalAnnotation
        public static void getParent$annotations() {
        }
    }

    @ExperimentalAnnotation
    boolean childCancelled(@NotNull Throwable cause);

    @Nullable
    ParentJob getParent();
}
