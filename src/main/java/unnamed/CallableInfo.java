package unnamed;

import kotlin.SinceKotlin;
import kotlin.Function;

/**
 * Denotes an additional piece of information that a callable may have.
 * For example, it is possible to know if a function or property accessor is external, suspending, etc.
 */
public interface CallableInfo<R> extends ReflectCallable<R>, Function<R> {
    /**
     * Returns true if this callable represents a suspending function.
     */
    @Override
    boolean isSuspend();

    /**
     * Returns true if this callable represents an 'operator' function or property.
     */
    boolean isOperator();

    /**
     * Returns true if this callable represents an 'infix' function or property.
     */
    boolean isInfix();

    /**
     * Return true if this callable represents an 'inline' function or property.
     */
    boolean isInline();

    /**
     * Returns true if this callable represents an 'external' function, property or property accessor.
     */
    boolean isExternal();


    final class AnnotationsKt {
        @SinceKotlin(version = "1.1")
        public static void isExternal$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void isInfix$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void isInline$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void isOperator$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void isSuspend$annotations() {
        }
    }
}
