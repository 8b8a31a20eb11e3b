/*
 * Empty final class whose private constructor stops any instances.
 */
package unnamed;

public final class UtilityHolder4 {
   private UtilityHolder4() {
   }
}
