/*
 * Screen for drawing an unlock pattern in a payment flow. In SET and FOUND modes, the first
 * drawing is stored and shown on the indicator. A second drawing must then match it before
 * PatternSubmitTask submits it with an id number. In any other mode each drawing is sent to
 * PatternCheckTask. The id-card button starts an id-card step (request 2), then an SMS step
 * (request 3), and after that the mode switches to FOUND. onCreate loads the session, pay request
 * and action before it binds the views.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.widget.LockIndicator;
import com.zenbevio.secure.widget.LockPatternView;

import java.util.Iterator;
import java.util.List;

public class PatternUnlockFragment extends BaseFragment4 implements View.OnClickListener, LockPatternView.OooO00o {
    private PayInfoHolder session;
    private PayRequest payRequest;
    /**
     * Intent extra that gives the starting mode.
     */
    String action;
    LockPatternView patternView;
    private LockIndicator indicator;
    private TextView messageView;
    private TextView idCardButton;
    private String mode;
    private String savedPattern;
    private BankCard bankCard;
    private String idNo;
    /**
     * 0 until the first drawing is stored in SET or FOUND mode; it is reset to 0 when the second
     * drawing does not match.
     */
    private int stepCount = 0;

    private void initViews() {
        this.patternView = (LockPatternView) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00O0O);
        this.patternView.setOnPatternListener(this);
        this.indicator = (LockIndicator) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0OoOo0);
        this.messageView = (TextView) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.ooOO);
        this.idCardButton = (TextView) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00Oo0);
        // setMode uses the views bound above, and it calls equals on the mode, so the action must
        // be non-null.
        setMode(this.action);
        this.idCardButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
    }

    // Closes the page when no card is bound or the selected card is no longer among the bound cards
    @Override
    public void onResume() {
        bankCard = (BankCard) activity.getIntent().getParcelableExtra("SIGNCODE_SELECT_CARD");
        // Nothing is checked when the session or its basic info is missing.
        if (this.session == null || this.session.getBasicInfo() == null) {
        } else {
            List<BankCard> list = SessionCache.getSession(activity.OoooooO).getBasicInfo().bankCardList;
            // With no list, the page closes only if a card was passed. Example: a list of null and
            // a card present closes the page, but a list of null with no card keeps it open. With
            // a list, it closes when the list is empty.
            if (list != null ? list.isEmpty() : bankCard != null) {
                closePage();
            } else if (bankCard == null) {
            } else {
                // The page stays open only if a bound card matches the passed card on field
                // o00Oo0.
                Iterator<BankCard> iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        closePage();
                        break;
                    }
                    BankCard bankCard = (BankCard) iterator.next();
                    if (this.bankCard.o00Oo0.equals(bankCard.o00Oo0)) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onClick(View view) {
        // Request code 2 lets onActivityResult chain into the SMS step.
        if (view.getId() == com.zenbevio.secure.ui.UiConstants.OooOOO.o00Oo0) {
            Intent intent = new Intent(activity, com.zenbevio.secure.activity.BaseActivity.class);
            intent.putExtra("activity_proxy", "PayAuthIdCard");
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onPatternCellAdded(List list) {
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternDetected(List list) {
        // Drawings with fewer than 4 cells are rejected, and the grid is cleared.
        if (list.size() < 4) {
            UiHelper.showCenteredToast((Context) activity, (CharSequence) com.zenbevio.secure.ui.UiConstants.OooOOOO.ooOO, 0);
            this.patternView.clearPattern();
        } else if ("SET".equals(this.mode) || "FOUND".equals(this.mode)) {
            // The first drawing is stored; any later drawing is checked against it.
            if (this.stepCount == 0) {
                rememberPattern(list);
                this.stepCount++;
            } else {
                verifyPattern(list);
            }
        } else {
            sendPattern(list);
        }
    }

    @Override
    public void onPatternStart() {
    }

    private void sendPattern(List list) {
        String patternToString = PatternUtils.patternToString(list);
        new PatternCheckTask(this, activity, this.session, com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000o0o, patternToString).startTask(new String[]{patternToString});
    }

    @Override
    public void onActivityResult(int i, int i2, Intent data) {
        // -1 is Activity.RESULT_OK. For products 1, 6 and 7, the id number returned by the id-card
        // step replaces idNo.
        if (i2 == -1 && i == 2) {
            Intent intent = new Intent(activity, com.zenbevio.secure.activity.BaseActivity.class);
            if (payRequest.pay_product.equals("1") || payRequest.pay_product.equals("6") || payRequest.pay_product.equals("7")) {
                idNo = data.getStringExtra("intent_id_no");
            }
            intent.putExtra("activity_proxy", "PayAuthSms");
            startActivityForResult(intent, 3);
        } else if (i2 == -1 && i == 3) {
            // FOUND uses the same draw-twice flow as SET.
            setMode("FOUND");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    private void verifyPattern(List list) {
        // On a mismatch both views are cleared and stepCount returns to 0, so the user must draw
        // the first pattern again.
        if (!this.savedPattern.equals(PatternUtils.patternToString(list))) {
            UiHelper.showCenteredToast((Context) activity, (CharSequence) com.zenbevio.secure.ui.UiConstants.OooOOOO.OoooooO, 0);
            this.stepCount = 0;
            this.indicator.clearPattern();
            this.patternView.clearPattern();
            return;
        }
        this.patternView.clearPattern();
        // Stays empty when the session, its basic info or the selected card is missing.
        String cardIdNo = "";
        if (session != null) {
            BindCardData basicInfo = session.getBasicInfo();
            if (basicInfo != null) {
                BankCard selectedBankCard = basicInfo.selectedBankCard;
                if (selectedBankCard != null) {
                    cardIdNo = selectedBankCard.o00oO0o;
                }
            }
        }
        String submittedIdNo;
        // Products 1, 6 and 7 submit the id number from the intent or the id-card step; others
        // submit the selected card's number.
        if (payRequest.pay_product.equals("1") || payRequest.pay_product.equals("6") || payRequest.pay_product.equals("7")) {
            submittedIdNo = idNo;
        } else {
            submittedIdNo = cardIdNo;
        }
        new PatternSubmitTask(this, activity, this.session, com.zenbevio.secure.ui.UiConstants.OooOOOO.o00000o0).startTask(new String[]{this.savedPattern, submittedIdNo});
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The content view must be set before initViews looks up its views.
        setContentView(new com.zenbevio.secure.e.r(activity));
        this.session = SessionCache.getSession(activity.OoooooO);
        // Assumes the cache holds a session for this activity.
        this.payRequest = this.session.getPayRequest();
        this.action = activity.getIntent().getStringExtra("SIGNCODE_EXTRA_ACTION");
        if (payRequest.pay_product.equals("1") || payRequest.pay_product.equals("6") || payRequest.pay_product.equals("7")) {
            idNo = activity.getIntent().getStringExtra(
                    "intent_id_no");
        }
        initViews();
    }

    private void setMode(String mode) {
        this.indicator.clearPattern();
        this.patternView.clearPattern();
        this.mode = mode;
        if (this.mode.equals("VERIFY")) {
            // 8 is View.GONE and 0 is View.VISIBLE. VERIFY hides the indicator and offers the
            // id-card button.
            this.indicator.setVisibility(8);
            this.messageView.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooooo0);
            this.idCardButton.setVisibility(0);
            setTitle((CharSequence) UiHelper.getStringByName(activity, "ll_title"));
            setTitleLogo(UiHelper.loadAssetDrawable(activity, "ll_title_logo"));
            return;
        }
        // Every mode other than VERIFY shows the indicator and hides the id-card button.
        this.indicator.setVisibility(0);
        this.messageView.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.o0OoOo0);
        this.idCardButton.setVisibility(8);
        setTitle((CharSequence) com.zenbevio.secure.ui.UiConstants.OooOOOO.o0Oo0oo);
        setTitleIcon(0);
    }

    private void rememberPattern(List list) {
        this.savedPattern = PatternUtils.patternToString(list);
        this.messageView.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooooo);
        // The indicator shows the stored drawing, rebuilt from its string form.
        this.indicator.setPattern(PatternUtils.stringToPattern(this.savedPattern));
        this.indicator.setDisplayMode(LockPatternView.DisplayMode.Animate);
        this.patternView.clearPattern();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning false leaves every key event unconsumed.
        return false;
    }
}
