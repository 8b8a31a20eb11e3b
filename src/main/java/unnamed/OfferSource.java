/*
 * Produces an OfferedItem of type T on each call to offer.
 */
package unnamed;

public interface OfferSource<T extends OfferedItem> {
    T offer();
}
