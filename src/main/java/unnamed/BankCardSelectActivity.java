/*
 * Fragment-style screen that lists the bank cards held in the session's bind-card data and reacts
 * when one is tapped. onCreate resolves the session and its basic info, then wires the list to a
 * BankCardAdapter and fills it. A tap records the chosen item and opens a two-button dialog whose
 * first button depends on the request's pay product. When request 6 returns a phone number, it is
 * written onto the selected card. finishWithResult then copies that card into the session's card
 * list and reports RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;

import java.util.List;

public class BankCardSelectActivity extends BaseFragment4 implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private ListView listView;
	private BankCardAdapter adapter;
    BankCardAdapter.CardItem selectedItem;
    private PayInfoHolder orderInfo;
    CommonDialog cardConfirmDialog = null;
    CommonDialog payTypeDialog = null;
    private boolean phoneNumberUpdated = false;
    BindCardData basicInfo;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        setContentView(new com.zenbevio.secure.e.c(activity));
        setTitleStyle(0);
        setTitle(com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000oO);
        // If the session or its basic info is missing, onCreate returns before the list and
        // adapter exist, leaving the screen empty.
        orderInfo = SessionCache.getSession(activity.OoooooO);

        if (orderInfo == null) {
            return;
        }

        basicInfo = orderInfo.getBasicInfo();

        if (basicInfo == null) {
            return;
        }

        listView = (ListView) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.Ooooooo);
        adapter = new BankCardAdapter(activity, orderInfo);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        fillCardList();
	}

	/**
	 * basicInfo is only non-null once the adapter has been created, so checking it first keeps
	 * adapter from being used while null.
	 */
	final void fillCardList(){
        if (basicInfo == null)
            return;

        List<BankCard> bankCardList = basicInfo.bankCardList;

        if (bankCardList == null)
            return;

        adapter.setItems(bankCardList);
	}

	@Override
	public void onStart() {

	}

    @Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // selectedItem is kept because onActivityResult and finishWithResult later read its card.
        selectedItem = this.adapter.getItemAt(position);

        // Any earlier pay-type dialog is dismissed first so repeated taps never stack dialogs.
        UiHelper.dismissDialogSafely(payTypeDialog);
        showPayTypeDialog();
	}
	
	@Override
	public void onStop() {
	}
	
	@Override
	public void onDestroy() {
		UiHelper.dismissDialogSafely(cardConfirmDialog);
        UiHelper.dismissDialogSafely(payTypeDialog);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

    /**
     * The old confirm dialog is dismissed before the field is replaced; otherwise onDestroy could
     * no longer reach it to dismiss it.
     */
    void showConfirmDialog(BankCard card){
        UiHelper.dismissDialogSafely(cardConfirmDialog);
        cardConfirmDialog = ConfirmDialog.show(activity,
                com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000OO,
                null, null,
                new BankCardClickListener(this, card),
                com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000O);
    }

    private void showPayTypeDialog(){
        PayRequest payRequest = orderInfo.getPayRequest();

        if (payRequest == null) {
            return;
        }

        final String pay_product = payRequest.pay_product;
        // Pay products "1", "6" and "7" get OwnerClickListener with label Oooo00O; any other
        // value, including null, gets ItemClickListener2 with label o0000O. Both use
        // UnbindClickListener for the second button.
        if ("1".equals(pay_product) || "6".equals(pay_product) || "7".equals(pay_product)) {
            payTypeDialog = ConfirmDialog.show(
                    activity,
                    com.zenbevio.secure.ui.UiConstants.OooOOOO.o000OO0o,
                    new OwnerClickListener(this),
                    com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo00O,
                    new UnbindClickListener(this),
                    com.zenbevio.secure.ui.UiConstants.OooOOOO.o00Ooo);
        } else {
            payTypeDialog = ConfirmDialog.show(
                    activity,
                    com.zenbevio.secure.ui.UiConstants.OooOOOO.o000OO0o,
                    new ItemClickListener2(this),
                    com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000O,
                    new UnbindClickListener(this),
                    com.zenbevio.secure.ui.UiConstants.OooOOOO.o00Ooo);
        }
    }

    /**
     * The task receives card.o00Oo0 plus "1" when SupportBankCache marks the card special,
     * otherwise "0".
     */
    void verifyCard(BankCard card){
        final boolean isSpecialCard = SupportBankCache.isSpecialCard(card);
        new UnbindCardTask(this, activity, orderInfo, 
                com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000OO0, card)
                .execute(card.o00Oo0, isSpecialCard ? "1" : "0");
    }

	@Override
	public void finishWithResult() {
        // Results are only reported after a phone update on a selected item that has a card; the
        // returned intent carries no extras.
        if (phoneNumberUpdated && null != selectedItem && null != selectedItem.card) {
            BankCard selectedCard = selectedItem.card;
            ViewActions.updateCard(
                    orderInfo.getBasicInfo().bankCardList, selectedCard);

            Intent d = new Intent();
            activity.setResult(Activity.RESULT_OK, d);
        }

        super.finishWithResult();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 6 with RESULT_OK and non-null data is handled; anything else is ignored.
        if (6 != requestCode || Activity.RESULT_OK != resultCode || null == data) {
            return;
        }

        String phone = data.getStringExtra("intent_extra_phone_num");
        // Relies on selectedItem having been set by onItemClick; the stored phone is whatever the
        // extra holds.
        selectedItem.card.o00Ooo = phone;

        phoneNumberUpdated = true;
    }
}
