/*
 * Fills a dialog with a bank list and a radio group for choosing between two bank lists, marks the
 * given bank as selected, and shows the dialog. Which list appears, and whether the radio group is
 * hidden, depends on the selected bank's Ooooooo field and on which lists are empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.zenbevio.secure.model.BankItem;

import java.util.List;

public class BankSelectDialog {

    /**
     * Static, so each call to show replaces the adapter held from earlier calls.
     */
    static BankListAdapter adapter;

    public interface OnBankSelectListener {
        void onSelect(BankItem bankItem);
    }

    public static void show(Context context, List list, List list2, BankItem bankItem, OnBankSelectListener onBankSelectListener) {
        final View bankSelectView = new com.zenbevio.secure.e.e(context);
        final RadioGroup radioGroup = (RadioGroup) bankSelectView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.oo0o0Oo);
        ListView listView = (ListView) bankSelectView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o000000);
        final CommonDialog commonDialog = new CommonDialog(context);
        adapter = new BankListAdapter(context);
        adapter.setSelectedBank(bankItem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BankItemSelectListener(onBankSelectListener, commonDialog));
        radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(list, list2));
        // A selected bank whose Ooooooo is "0" opens on list2. The group is hidden only when list
        // is non-null and empty.
        if (bankItem != null && bankItem.Ooooooo.equals("0")) {
            adapter.setBankList(list2);
            radioGroup.check(com.zenbevio.secure.ui.UiConstants.OooOOO.o000OOo);
            if (list != null && list.size() == 0) {
                radioGroup.setVisibility(8);
            }
        } else if (list != null && list.size() == 0 && list2 != null && list2.size() > 0) {
            adapter.setBankList(list2);
            radioGroup.setVisibility(8);
        } else {
            adapter.setBankList(list);
            radioGroup.check(com.zenbevio.secure.ui.UiConstants.OooOOO.o0O0O00);
        }
        commonDialog.view(bankSelectView);
        commonDialog.title(0);
        commonDialog.show();
    }
}
