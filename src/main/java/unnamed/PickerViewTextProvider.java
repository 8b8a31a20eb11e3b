package unnamed;

/**
 * Supplies the text shown for an item in the picker view.
 */
public interface PickerViewTextProvider {

  /**
   * Get the text to be displayed in the pickerview.
   *
   * @return text to be displayed in the picker view.
   */
  String getPickerViewText();
}
