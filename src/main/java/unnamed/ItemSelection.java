package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An item selection. Keeps a copy of the items together with a position and a selected flag.
 */
final class ItemSelection {
  /** The items. */
  private final List<RangeKey> items;

  /** The position of the items. */
  private final int position;

  /** Whether the items are selected. */
  private final boolean selected;

  /**
   * Constructs a new item selection.
   *
   * @param list the list of items; it is copied.
   * @param position the position of the items.
   * @param selected {@code true} if these items have been selected.
   */
  ItemSelection( final List<RangeKey> list, final int position, final boolean selected )
  {
    // The copy keeps later changes to the caller's list out of this selection.
    this.items = new ArrayList<RangeKey>( list );
    this.position = position;
    this.selected = selected;
  }

  /**
   * Gets the item keys.
   *
   * @return the items in the selection.
   */
  List<RangeKey> getItems()
  {
    // Returns this selection's own list, not a further copy.
    return items;
  }

  /**
   * Gets the position of the items.
   *
   * @return the position of the items.
   */
  int getPosition()
  {
    return position;
  }

  /**
   * Checks if the collection of items is the same as the items held in the selection.
   *
   * @param keys the items to check.
   *
   * @return {@code true} if the items are the same as the items in the selection.
   */
  boolean hasItems( final List<RangeKey> keys )
  {
    // List equality compares elements in order, so the same keys in a different order do not
    // match.
    return this.items.equals( keys );
  }

  /**
   * Checks if the items are selected.
   *
   * @return {@code true} if the items are selected.
   */
  boolean isSelected()
  {
    return selected;
  }

  @Override
  public boolean equals( final Object obj )
  {
    if ( !( obj instanceof ItemSelection ) )
    {
      return false;
    }

    final ItemSelection other = ( ItemSelection ) obj;

    // Position is ignored. Two selections with equal items and the same flag are equal even at
    // different positions.
    return items.equals( other.getItems() ) && selected == other.selected;
  }

  @Override
  public int hashCode()
  {
    // Built from the same two fields as equals, so equal selections hash alike.
    return items.hashCode() ^ ( ( Boolean ) selected ).hashCode();
  }

  @Override
  public String toString()
  {
    // Only the items are shown; position and the selected flag are left out.
    return "{ " + items + " }";
  }
}
