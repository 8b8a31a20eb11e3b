/*
 * Screen for paying with a bank card. onCreate loads the payment session for host.sessionId, reads
 * its pay request, finds the views and then wires the listeners. That order matters because
 * initViews reads payRequest and bindListeners uses the views it found. The tip text names either
 * the selected card or the last card of the session's card list, chosen by the pay product.
 * Clicking confirm strips spaces from the typed card number and hands it to a BankCardVerifyTask.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;

import java.util.Locale;

/**
 * 银行卡支付
 */
public class BankCardPayActivity extends BaseFragment4 implements View.OnClickListener {

    PayInfoHolder payPresenter;

    private PayRequest payRequest;
    private TextView tipText;
    Button confirmButton;
    EditText cardNumberInput;



    private void initViews() {
        confirmButton = (Button) findView(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoo0);
        cardNumberInput = (EditText) findView(com.zenbevio.secure.ui.UiConstants.OooOOO.o00o0O);
        tipText = (TextView) findView(com.zenbevio.secure.ui.UiConstants.OooOOO.o00Ooo);

        // These pay products describe the last card of the list, the others the selected card.
        if (payRequest.pay_product.endsWith("1")
            || payRequest.pay_product.equals("6")
            || payRequest.pay_product.equals("7")) {
            // Examples: pay_product "1" or "21" ends in 1 and takes this branch, as do exactly "6"
            // and "7"; "16" or "3" use the selected card instead. Html.fromHtml turns the font
            // tags into colored text.
            tipText.setText(Html.fromHtml(buildLastCardText()));
        } else {
            tipText.setText(Html.fromHtml(buildSingleCardText()));
        }
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);

        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(this));
    }

    private String buildSingleCardText() {
        BindCardData bindCardData = payPresenter.getBasicInfo();
        // A missing session info or a missing selected card yields an empty tip rather than an
        // exception.
        BankCard bankCard = bindCardData == null ? null : bindCardData.selectedBankCard;
        if (bankCard != null) {
            String cardType = bankCard.getCardTypeString();
            String lastFourStr = bankCard.OoooooO;

            // Keeps only the last four characters, so "6222021234567890" becomes "7890"; shorter
            // values are shown whole.
            if (lastFourStr.length() >= 4) {
                lastFourStr = lastFourStr.substring(lastFourStr.length() - 4);
            }
            return String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO,
                bankCard.Ooooooo, cardType,
                "<font color='#028ad7'>" + lastFourStr + "</font>",
                "<font color='#028ad7'>4</font>");
        } else {
            return "";
        }
    }

    private String buildLastCardText() {
        BindCardData bindCardData = payPresenter.getBasicInfo();
        // The list must hold at least one card, since get(size - 1) on an empty list throws
        // IndexOutOfBoundsException.
        BankCard bankCard = bindCardData == null ? null :
                bindCardData.bankCardList.get(bindCardData.bankCardList.size() - 1);
        if (bankCard != null) {
            String cardType = bankCard.getCardTypeString();
            String lastFourStr = bankCard.OoooooO;

            if (lastFourStr.length() >= 4) {
                lastFourStr = lastFourStr.substring(lastFourStr.length() - 4);
            }
            return String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO,
                    bankCard.Ooooooo, cardType,
                    "<font color='#028ad7'>" + lastFourStr + "</font>",
                    "<font color='#028ad7'>4</font>");
        } else {
            return "";
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.zenbevio.secure.ui.UiConstants.OooOOO.OooOoo0) {
            // Spaces are removed, so grouped input like "6222 0212 3456" is verified as
            // "622202123456". The same string goes to both the task's constructor and start.
            String cardNo = cardNumberInput.getText().toString().replaceAll(" ", "");
            new BankCardVerifyTask(this, host, payPresenter, com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOO0, cardNo).start(cardNo);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        setContentLayout(new com.zenbevio.secure.e.s(host));
        payPresenter = SessionCache.getSession(host.sessionId);
        payRequest = payPresenter.getPayRequest();
        initViews();
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning false reports every key as unhandled here.
        return false;
    }
}
