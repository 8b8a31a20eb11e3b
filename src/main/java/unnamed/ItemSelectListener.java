/*
 * Copies an item picked in the dialog onto the owning activity.
 */
package unnamed;

class ItemSelectListener implements IdTypeDialog.OnSelectListener
{
  final BankCardPayActivity2 owner;

  ItemSelectListener(BankCardPayActivity2 owner)
  {
    this.owner = owner;
  }

  @Override
  public void onSelect(String[] paramArrayOfString)
  {
    // Needs at least two entries: index 0 becomes payFlag and index 1 the fund type label.
    this.owner.payFlag = paramArrayOfString[0];
    this.owner.fundTypeText.setText(paramArrayOfString[1]);
  }
}
