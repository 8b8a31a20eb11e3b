/*
 * Links PaymentForm's two combo boxes: choosing the third option in the primary combo sets the
 * secondary combo to its third entry and locks it, and any other choice unlocks it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboSelectionListener implements ActionListener {
	private final PaymentForm owner;
	ComboSelectionListener(PaymentForm paymentForm) {
		this.owner = paymentForm;
	}
	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		if (owner.options[2] == (String) owner.primaryCombo.getSelectedItem()) {
			owner.secondaryCombo.setSelectedIndex(2);
			owner.secondaryCombo.setEnabled(false);
		} else {
			owner.secondaryCombo.setEnabled(true);
		}
	}
}
