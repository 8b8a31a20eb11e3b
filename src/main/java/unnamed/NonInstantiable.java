/*
 * Empty final class whose private constructor blocks outside instantiation.
 */
package unnamed;

public final class NonInstantiable {
    private NonInstantiable() {
    }
}
