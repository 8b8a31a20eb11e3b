/*
 * Describes a callable reflective member: its name, parameters, visibility, modifier flags, type
 * parameters and return type. It can be invoked with call, using positional arguments, or with
 * callBy, using arguments keyed by parameter.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KVisibility;
import kotlin.SinceKotlin;

public interface ReflectCallable<R> extends AnnotationHolder {
  @NotNull
  String getName();

  @NotNull
  List<KParameter> getParameters();

  @Nullable
  KVisibility getVisibility();

  boolean isOpen();

  boolean isAbstract();

  boolean isFinal();

  boolean isSuspend();

  @NotNull
  List<KTypeParameter> getTypeParameters();

  /**
   * call takes arguments in parameter order, while callBy maps each KParameter to its value.
   */
  R call(@NotNull Object... args);

  R callBy(@NotNull Map<KParameter, ? extends Object> args);

  @NotNull
  KType getReturnType();

  /**
   * Each empty static method here exists only to carry annotations for the matching accessor, such
   * as the language version marker on isSuspend.
   */
  public final class Annotations {
    @FunctionMarker
    public static void getName$annotations() {}

    @SinceKotlin(version = "1.1")
    public static void getVisibility$annotations() {}

    @SinceKotlin(version = "1.1")
    public static void isOpen$annotations() {}

    @SinceKotlin(version = "1.1")
    public static void isAbstract$annotations() {}

    @SinceKotlin(version = "1.1")
    public static void isFinal$annotations() {}

    @SinceKotlin(version = "1.3")
    public static void isSuspend$annotations() {}

    @SinceKotlin(version = "1.1")
    public static void getTypeParameters$annotations() {}
  }
}
