/*
 * Copies an IdTypeDialog choice into BankCardFragment, storing the type code and showing its
 * label.
 */
package unnamed;

class SelectionListener implements IdTypeDialog.OnSelectListener {
  final BankCardFragment owner;

  SelectionListener(BankCardFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSelect(String[] data) {
    // data needs at least two entries: the code at index 0 and the label at index 1.
    owner.payTypeFlag = data[0];
    owner.infoIdTypeTextView.setText(data[1]);
  }
}
