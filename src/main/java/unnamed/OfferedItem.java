package unnamed;

/**
 * An item that an {@link OfferSource} hands out.
 */
public interface OfferedItem {
}
