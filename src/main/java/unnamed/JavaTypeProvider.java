/*
 * KType that can also expose a nullable java.lang.reflect.Type, marked SinceKotlin 1.4.
 */
package unnamed;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.4"
)
public interface JavaTypeProvider extends KType {
   @Nullable
   Type getJavaType();
}
