/*
 * Describes a property for reflection. It has a getter that is itself callable and points back to
 * its property, plus const and lateinit flags. The nested class holds empty annotated marker
 * methods for those two flags.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

public interface PropertyInfo<V> extends ReflectCallable<V> {
  @NotNull
  PropertyGetter<V> getGetter();

  boolean isConst();

  boolean isLateinit();

  interface PropertyOwner<V> {
    @NotNull
    PropertyInfo<V> getProperty();
  }

  interface PropertyGetter<V> extends PropertyOwner<V>, CallableInfo<V> {
  }

  final class PropertyAnnotations {
    @SinceKotlin(version = "1.1")
    public static void isConst$annotations() {
    }

    @SinceKotlin(version = "1.1")
    public static void isLateinit$annotations() {
    }
  }
}
