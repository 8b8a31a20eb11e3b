/*
 * Shows a full-screen translucent bottom sheet listing saved bank cards plus a trailing row for
 * choosing another card. The constructor takes the card list from the PayInfoHolder's basic info,
 * builds the sheet and attaches a CardAdapter. Taps on the sheet go to CancelClickListener and
 * taps on a row go to BankCardItemClickListener, each given this dialog. CardAdapter labels cards
 * as maintaining or expired through SupportBankCache and disables those rows, and onCreate shows
 * the view built in the constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.ui.BottomSheetView;
import com.zenbevio.secure.ui.ListItemView;
import com.zenbevio.secure.ui.UiConstants;

import java.util.List;
import java.util.Locale;

public class BankCardDialog2 extends Dialog {


    private final Context context;
    public View loadingView;
    private ListView listView;
    private List bankCards;
    CardAdapter adapter;
    private View dialogView;
    private PayInfoHolder payInfo;

    public BankCardDialog2(Context context, PayInfoHolder payInfo, CardSelectListener listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Dims what lies behind the dialog to 0.47 on the 0 to 1 scale.
        getWindow().getAttributes().dimAmount = 47f / 100f;
        this.context = context;
        // Kept by reference and read directly by the adapter; a null list shows no rows at all,
        // not even the extra one.
        bankCards = payInfo.getBasicInfo().bankCardList;
        this.payInfo = payInfo;
        this.listener = listener;
        initView();
    }

    private void initView() {
        dialogView = new BottomSheetView(context);
        loadingView = dialogView.findViewById(UiConstants.ResultIds.loadingViewId);

        listView = (ListView) dialogView.findViewById(UiConstants.ResultIds.resultCode100501);

        dialogView.setOnClickListener(new CancelClickListener(this));

        listView.setAdapter(adapter = new CardAdapter());

        listView.setOnItemClickListener(new BankCardItemClickListener(this));
    }

    private void startAnim() {

    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnim();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is MATCH_PARENT, so the sheet fills the window and its own layout places the content.
        setContentView(dialogView, new ViewGroup.LayoutParams(-1, -1));
    }

    CardSelectListener listener;

    public interface CardSelectListener {
        void onSelectOther();

        void onSelect(BankCard card);
    }

    class CardAdapter extends BaseAdapter {

        /**
         * Returns null for the extra last row as well as for any out-of-range position, which is
         * how the rest of the adapter recognises that row.
         */
        public BankCard getCard(int positon) {
            if (bankCards == null) return null;
            if (positon < 0 || positon >= bankCards.size()) return null;
            return (BankCard) bankCards.get(positon);
        }

        /**
         * One extra row at the end for choosing another card.
         */
        public int getCount() {
            if (bankCards == null) return 0;
            // With three cards this gives four rows: positions 0 to 2 are cards and position 3 is
            // the extra row.
            return bankCards.size() + 1;
        }

        public Object getItem(int position) {
            return getCard(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            BankCard card = getCard(position);
            CardHolder holder;
            if (convertView == null) {
                convertView = new ListItemView(context);
                holder = new CardHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CardHolder) convertView.getTag();
            }

            bindHolder(holder, position, card);

            return convertView;
        }


        public boolean isEnabled(int position) {
            BankCard card = getCard(position);
            // The extra row is always tappable; a card row is tappable only when it is neither a
            // special card nor from a bank suspended according to the basic info.
            if (card == null) return true;
            return !SupportBankCache.isSpecialCard(card) && !SupportBankCache.isBankSuspended(payInfo.getBasicInfo(), card);
        }


        private String describeCard(BankCard card) {
            String type = card.getCardTypeString();
            String tail = card.cardNumber;
            // Numbers shorter than four characters are shown whole; "12345678" gives the tail
            // "5678".
            if (tail.length() >= 4) {
                tail = tail.substring(tail.length() - 4);
            }


            // The format string receives bank name, card type and tail in that order.
            return String.format(Locale.getDefault(), UiConstants.Strings.cardTitleWithTail, card.bankName, type, tail);
        }

        private void bindHolder(CardHolder holder, int position, BankCard card) {
            if (card != null) {

                // Suspension is checked first, so a card that is both suspended and special shows
                // the maintaining label.
                if (SupportBankCache.isBankSuspended(payInfo.getBasicInfo(), card)) {
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setText(UiConstants.Strings.maintaining);

                } else {
                    if (SupportBankCache.isSpecialCard(card)) {
                        holder.statusView.setVisibility(View.VISIBLE);
                        holder.statusView.setText(UiConstants.Strings.expired);
                    } else {
                        holder.statusView.setVisibility(View.GONE);
                    }
                }
                holder.numberView.setText(describeCard(card));
            } else {
                holder.statusView.setVisibility(View.GONE);
                holder.numberView.setText(UiConstants.Strings.chooseOtherBankCard);
            }
            // Uses the same rule as isEnabled, so greyed-out text matches the rows that refuse
            // taps.
            holder.numberView.setEnabled(isEnabled(position));
        }

        class CardHolder {
            TextView statusView;
            TextView numberView;

            public CardHolder(View parent) {
                numberView = (TextView) parent.findViewById(UiConstants.ResultIds.resultCode101003);
                statusView = (TextView) parent.findViewById(UiConstants.ResultIds.resultCode101004);
            }
        }
    }

}
