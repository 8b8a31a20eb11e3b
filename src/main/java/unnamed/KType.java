/*
 * Describes a type through a nullable classifier, its argument projections and a nullable flag, on
 * top of what AnnotationHolder provides.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;
import kotlin.SinceKotlin;
import kotlin.reflect.KTypeProjection;

public interface KType extends AnnotationHolder {

    @Nullable
    ApiVersionMarker2 getClassifier();

    @NotNull
    List<KTypeProjection> getArguments();

    boolean isMarkedNullable();

    /**
     * Empty static methods whose only role is to carry SinceKotlin markers for the two getters.
     */
    public static final class TypeAnnotations {

        @SinceKotlin(
                version = "1.1"
        )
        public static void getClassifier$annotations() {
        }

        @SinceKotlin(
                version = "1.1"
        )
        public static void getArguments$annotations() {
        }
    }
}
