/*
 * Handles a click on a bank list row. It looks up the row's BankItem in BankSelectDialog's shared
 * static adapter, passes it to the select callback and then closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenbevio.secure.model.BankItem;

final class BankItemSelectListener implements AdapterView.OnItemClickListener {
	final CommonDialog dialog;
	final BankSelectDialog.OnBankSelectListener listener;
	BankItemSelectListener(BankSelectDialog.OnBankSelectListener bankItems, CommonDialog commonDialog) {
		this.listener = bankItems;
		this.dialog = commonDialog;
	}
	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView adapterView, View view, int index,
	                        long rowId) {
		// The click position is resolved against the static adapter, so that adapter must hold the
		// list currently on screen.
		final BankItem bankItem = (BankItem) BankSelectDialog.adapter.getItem(index);
		listener.onSelect(bankItem);
		dialog.dismiss();
	}
}
