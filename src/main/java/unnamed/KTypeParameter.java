/*
 * Reflective description of a type parameter: its name, its upper bounds, its declared variance
 * and whether it is reified, available from language version 1.1.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.reflect.KVariance;
import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.1"
)
public interface KTypeParameter extends ApiVersionMarker2 {
   @NotNull
   String getName();

   @NotNull
   List<KType> getUpperBounds();

   @NotNull
   KVariance getVariance();

   boolean isReified();
}
