/*
 * Feeds an Android list with bank cards grouped into up to two sections, each led by a title row.
 * setItems splits the incoming cards on whether their o0OoOo0 field equals "1". It then rebuilds
 * the shared items list as a title entry followed by that group's cards, and calls
 * notifyDataSetChanged. getView, getItemViewType and isEnabled all read that same list. An entry
 * with an empty label is a card row bound through CardViewHolder, any other entry is a title row
 * bound through TitleViewHolder, and title rows carry a null card.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenbevio.secure.model.BankCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BankCardAdapter extends BaseAdapter{
    private Context context;
    private List items = new ArrayList();
    /**
     * May be null; bindCardView then skips the suspended-bank check and only looks at whether the
     * card is special.
     */
    private PayInfoHolder basicInfoProvider;

    public BankCardAdapter(Context context, PayInfoHolder basicInfoProvider) {
        this.context = context;
        this.basicInfoProvider = basicInfoProvider;
    }
    
    public CardItem getItemAt(int pos) {
        return (CardItem)this.items.get(pos);
    }

    public int getCount() {
        return this.items == null?0:this.items.size();
    }

    public Object getItem(int position) {
        return this.getItemAt(position);
    }

    public long getItemId(int position) {
        return (long)position;
    }

    /**
     * Title rows get type 0 and card rows type 1, by the same empty-label rule getView uses; both
     * values must stay within 0 to getViewTypeCount()-1 as BaseAdapter requires.
     */
    public int getItemViewType(int position) {
        return TextUtils.isEmpty(this.getItemAt(position).label)?1:0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final CardItem cardItem = this.getItemAt(position);
        if(TextUtils.isEmpty(cardItem.label)) {
            final CardViewHolder holder;
            // A recycled view is reused only when its tag is a CardViewHolder, and the instanceof
            // test also fails on a null tag. Otherwise a fresh card view is built with a new
            // holder stored in its tag.
            if(convertView != null && convertView.getTag() != null && convertView.getTag() instanceof CardViewHolder) {
                holder = (CardViewHolder)convertView.getTag();
            } else {
                convertView = new com.zenbevio.secure.e.a(this.context);
                holder = new CardViewHolder(convertView);
                convertView.setTag(holder);
            }

            this.bindCardView(holder, cardItem);
        } else {
            final TitleViewHolder holder1;
            if(convertView != null && convertView.getTag() != null && convertView.getTag() instanceof TitleViewHolder) {
                holder1 = (TitleViewHolder)convertView.getTag();
            } else {
                convertView = new com.zenbevio.secure.e.b(this.context);
                holder1 = new TitleViewHolder(convertView);
                convertView.setTag(holder1);
            }

            this.bindTitleView(holder1, cardItem);
        }

        return convertView;
    }

    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Title entries are built with a null card, so only card rows can be selected or clicked.
     */
    public boolean isEnabled(int position) {
        return this.getItemAt(position).card != null;
    }

    /**
     * The card's OoooooO field is cut down by UiHelper.lastFourChars, and that result is the
     * single argument substituted into a format constant under the default locale.
     */
    private String formatCardNumber(BankCard bankCard) {
        String secSegment = UiHelper.lastFourChars(bankCard.OoooooO);
        return String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOoo, new Object[]{secSegment});
    }

    private void bindCardView(BankCardAdapter.CardViewHolder holder, BankCardAdapter.CardItem cardItem) {
        BankCard bankCard = cardItem.card;
        holder.bankName.setText(bankCard.Ooooooo);
        holder.cardNumber.setText(this.formatCardNumber(bankCard));
        // The tip has three outcomes checked in order: suspended bank first, then special card,
        // else hidden. The explicit GONE matters because a recycled row may still show a tip from
        // the card it held before.
        if(this.basicInfoProvider != null && SupportBankCache.isBankSuspended(this.basicInfoProvider.getBasicInfo(), bankCard)) {
            holder.tipText.setVisibility(View.VISIBLE);
            holder.tipText.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOoO);
        } else if(!SupportBankCache.isSpecialCard(bankCard)) {
            holder.tipText.setVisibility(View.GONE);
        } else {
            holder.tipText.setVisibility(View.VISIBLE);
            holder.tipText.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOoOO);
        }

    }

    private void bindTitleView(BankCardAdapter.TitleViewHolder holder, BankCardAdapter.CardItem cardItem) {
        holder.title.setText(cardItem.label);
    }

    /**
     * Requires a non-null list of BankCard whose o0OoOo0 field is non-null. For cards [A "1", B
     * "2", C "1"], items become [title, A, C, title, B]. A group with no cards gets no title, so
     * an empty input leaves items empty.
     */
    public void setItems(List cards) {
        this.items.clear();
        List creditCards = new ArrayList();
        List debitCards = new ArrayList();

        for(int i = 0; i < cards.size(); ++i) {
            BankCard bankCard = (BankCard)cards.get(i);
            if(bankCard.o0OoOo0.equals("1")) {
                creditCards.add(new CardItem("", bankCard));
            } else {
                debitCards.add(new CardItem("", bankCard));
            }
        }

        if(creditCards.size() != 0) {
            this.items.add(new CardItem(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOO0o, (BankCard)null));
            this.items.addAll(creditCards);
        }

        if(debitCards.size() != 0) {
            this.items.add(new CardItem(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOOO0, (BankCard)null));
            this.items.addAll(debitCards);
        }

        // The CardItem objects were already added by reference to items, so clearing the temporary
        // lists does not remove them from display.
        creditCards.clear();
        debitCards.clear();
        this.notifyDataSetChanged();
    }

    class TitleViewHolder {
        public TextView title;

        public TitleViewHolder(View convertView) {
            this.title = (TextView)convertView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00oO0O);
        }
    }

    class CardViewHolder {
        public TextView bankName;
        public TextView cardNumber;
        public TextView tipText;

        public CardViewHolder(View convertView) {
            this.bankName = (TextView)convertView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00ooo);
            this.cardNumber = (TextView)convertView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.oo000o);
            this.tipText = (TextView)convertView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00oO0o);
        }
    }

    /**
     * One list entry: an empty label with a card means a card row, and a non-empty label with a
     * null card means a section title.
     */
    public class CardItem {
        public String label;
        public BankCard card;

        public CardItem(String label, BankCard card) {
            this.label = label;
            this.card = card;
        }
    }
}
