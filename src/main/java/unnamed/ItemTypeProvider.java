/*
 * Contract for objects that report an integer item type code.
 */
package unnamed;

public interface ItemTypeProvider {
    int getItemType();
}
