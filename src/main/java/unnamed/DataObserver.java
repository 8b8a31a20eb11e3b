package unnamed;

/** Simple data observer with empty default callbacks. */
public class DataObserver<T> {

  /** Called when the data has been changed. */
  public void onChanged() {}

  /**
   * Called when an item has been added.
   *
   * @param atStart Whether the element was added to the start of the data source.
   * @param before The element before the added element.
   * @param after The element after the added element.
   */
  public void onAdd(boolean atStart, T before, T after) {}

  /**
   * Called when an item has been removed.
   *
   * @param firstItemChanged Whether the first element was changed.
   */
  public void onRemove(boolean firstItemChanged, T firstItem) {}
}
