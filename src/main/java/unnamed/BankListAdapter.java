/*
 * Fills a ListView with single-choice rows, one for each BankItem in the list given to
 * setBankList. getView reuses a recycled CheckedTextView or inflates the platform single-choice
 * layout. It labels the row with OoooooO, or with bankName when that is blank, and checks the row
 * whose additionParamCardKey equals the selected bank's. setSelectedBank does not notify the list,
 * so a new selection shows only after the rows are bound again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.zenbevio.secure.model.BankItem;

import java.util.List;

/**
 * Rows of the bank picker: each bank's name, the selected bank (same code and card type) checked.
 */
class BankListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Raw list of BankItem; stays null until setBankList, and getCount reports 0 until then.
     */
    private List banks;
    private BankItem selectedBank;

    BankListAdapter(Context context) {
        this.context = context;
    }

    void setSelectedBank(BankItem bankItem) {
        this.selectedBank = bankItem;
    }

    void setBankList(List list) {
        this.banks = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        BankItem bank = (BankItem) getItem(position);
        row.setText(UiHelper.isBlank(bank.OoooooO) ? bank.bankName : bank.OoooooO);
        // Banks are matched by key, not by object, so an equal BankItem from another list still
        // shows as checked; with no selection no row is checked.
        row.setChecked(selectedBank != null && selectedBank.additionParamCardKey().equals(bank.additionParamCardKey()));
        return row;
    }
}
