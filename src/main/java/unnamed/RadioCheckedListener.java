/*
 * Swaps the bank list in BankSelectDialog's shared static adapter when a radio button is checked.
 * One id selects the first list, the other selects the second, and any other id leaves the current
 * list unchanged.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zenbevio.secure.ui.UiConstants;

import java.util.List;

final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final List secondList;
    final List firstList;

    RadioCheckedListener(List list, List list2) {
        this.firstList = list;
        this.secondList = list2;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == UiConstants.ResultIds.resultCode101101) {
            BankSelectDialog.adapter.setBankList(this.firstList);
        } else if (i == UiConstants.ResultIds.resultCode101102) {
            BankSelectDialog.adapter.setBankList(this.secondList);
        }
    }
}
