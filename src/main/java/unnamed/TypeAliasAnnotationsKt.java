/*
 * Static methods with empty bodies, each named after a type plus the suffix $annotations and
 * carrying only a @SinceKotlin marker. Calling any of them does nothing, so their content is the
 * annotation they hold. Most are marked version 1.1.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class TypeAliasAnnotationsKt {
   @SinceKotlin(
      version = "1.1"
   )
   public static void RuntimeException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void Exception$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void Error$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void ClassCastException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void IllegalArgumentException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void IllegalStateException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void UnsupportedOperationException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void NullPointerException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void NoSuchElementException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void IndexOutOfBoundsException$annotations() {
   }

   /**
    * This and ConcurrentModificationException below are the only two marked 1.3 rather than 1.1.
    */
   @SinceKotlin(
      version = "1.3"
   )
   public static void ArithmeticException$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void ConcurrentModificationException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void NumberFormatException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void AssertionError$annotations() {
   }

   /**
    * Comparator is the only type named here that is not an exception or error type.
    */
   @SinceKotlin(
      version = "1.1"
   )
   public static void Comparator$annotations() {
   }
}
