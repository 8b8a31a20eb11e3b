/*
 * Drives a bank-card payment form in which a card number, typed or taken from the pay request, is
 * matched to bank items that decide which optional rows are shown. onCreate must run first: it
 * loads the session's pay info, binds every view, fills the order summary, creates the keystroke
 * log and fetches the counter that later methods dereference. Card-number edits go through
 * refreshBankInfo and queryBank, whose first ten digits start a card-BIN query. A matched BankItem
 * goes through selectBank and showSelectedBank, which reveal the holder-name, CVV and validity
 * rows and fill them with masked pay-request values. The pay and send-code buttons then run
 * validateInput, buildBankCard and SubmitPayTask, sending keystroke text and timing as JSON
 * records along with the card.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.ui.CardPayFormView;
import com.zenbevio.secure.ui.UiConstants;
import com.zenbevio.secure.util.InputValidator;
import com.zenbevio.secure.widget.BankCardNoEdit;
import com.zenbevio.secure.widget.BankCardStateImageView;
import com.zenbevio.secure.widget.BasePayInfoTipImageView;
import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.CVVStateImageView;
import com.zenbevio.secure.widget.ChooseBankCardTextView;
import com.zenbevio.secure.widget.ChooseBankImageView;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.IDInfoImageView;
import com.zenbevio.secure.widget.IDNumberEdit;
import com.zenbevio.secure.widget.IDValidEdit;
import com.zenbevio.secure.widget.LLCheckBox;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.SupportBankNumberTextView;
import com.zenbevio.secure.widget.UserNameEdit;
import com.zenbevio.secure.widget.ValidTimeStateImageView;
import com.zenbevio.secure.widget.ValidTimeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankCardPayActivity2 extends BaseFragment4 implements View.OnClickListener, View.OnFocusChangeListener,
  CompoundButton.OnCheckedChangeListener
{
  PayRequest payRequest;
  private LLCheckBox longTermCheckBox;
  private TextView bankInfoText;
  private TextView repaymentAmountText;
  private TextView repaymentPlanLink;
  private TextView agreementText;
  TextView subtitleText;
  TextView feeHintText;
  private TextView tipText;
  private BankCardNoEdit bankCardNoEdit;
  private UserNameEdit userNameEdit;
  private ImageView toggleImage;
  private IDValidEdit idValidEdit;
  private SupportBankNumberTextView supportBankText;
  private ValidTimeTextView validTimeText;
  private CVVEdit cvvEdit;
  private ChooseBankCardTextView chooseBankCardText;
  private BankCardStateImageView bankCardStateImage;
  private ChooseBankImageView chooseBankImage;
  private IDInfoImageView idInfoImage;
  private IDInfoImageView idInfoImageAlt;
  private ValidTimeStateImageView validTimeStateImage;
  private PhoneStateImageView phoneStateImage;
  private CVVStateImageView cvvStateImage;
  private IDNumberEdit idNumberEdit;
  Button payButton;
  private Button sendCodeButton;
  BankItem selectedBankItem;
  private CAPTCHAEdit captchaEdit;
  private PhoneNumberEdit phoneNumberEdit;
  private PayInfoHolder payInfo;
  BindCardData basicInfo;
  PayExtraInfo payExtraInfo;
  CommonDialog baseDialog;
  private HelpTextView helpText;
  private TextView moneyOrderText;
  private View acctNameRow;
  private View validTimeRow;
  private View cvvRow;
  private View extraRow;
  private LinearLayout formContainer;
  private View idValidRow;
  private View remarkRow;
  private TextView goodsNameText;
  private TextView productNameText;
  private CardPayFormView keyboardView;
  TextView fundTypeText;
  View bankInfoRow;
  private LinearLayout bankSectionRow;
  private LinearLayout repaymentPlanRow;
  private LinearLayout repaymentPlanLinkRow;
  private View helpLinkView;
  private TextView amountText;
  View bankTipRow;

  TimeCounter tc = null;
  /**
   * Bank items for the current card-number prefix; queryBank sets this to null before each new
   * query.
   */
  List bankItems = null;
  /**
   * Cleared by queryBank; showSelectedBank reads it to choose between the validity toggle icon and
   * the alternate ID info icon.
   */
  boolean showIdValidToggle = false;
  CommonDialog noticeDialog = null;
  /**
   * Gates the card-length check in validateInput and the unsupported-card toast, and decides
   * whether showBankName writes to the bank info row or to the choose-bank text.
   */
  boolean bankListLoaded = false;
  /**
   * Unmasked holder name; the edit shows only its masked form, so validateInput and buildBankCard
   * swap this back in while the text still equals the mask.
   */
  private String originalAcctName = "";
  /**
   * Unmasked ID number, restored the same way when the ID edit still shows the masked form
   * (compared case-insensitively).
   */
  private String originalIdNo = "";
  /**
   * Holds "0" or "1"; when "1", showSelectedBank rebuilds the rows through resetExtraRows and sets
   * it back to "0". The pay tasks get it as their fourth argument.
   */
  String extraFieldsState = "0";
  BankCardQueryTask binTask = null;
  /**
   * queryBank skips a prefix equal to this; refreshBankInfo clears it once the number drops below
   * ten digits, so retyping the same prefix is queried again.
   */
  String lastBinNo = "";
  android.app.Dialog messageDialog = null;
  /**
   * Copied into every BankCard built by buildBankCard.
   */
  String payFlag = "0";
  private InstallmentDetailDialog installmentDialog = null;
  List bankInfoList = null;
  /**
   * Null until setupListeners runs; buildRecords does nothing while it is null.
   */
  private List inputRecords = null;
  /**
   * Entries take the form text|delay joined by '&'; recordInput empties it after each record.
   */
  private StringBuilder keystrokeLog = null;
  private long lastKeyTime = 0L;
  /**
   * Set on focus gain so the next keystroke entry gets no leading '&' separator.
   */
  private boolean focusJustGained = false;
  /**
   * Set before a masked value is written programmatically, so recordKeystroke drops that
   * single-byte entry instead of logging it.
   */
  private boolean skipNextInput = false;
  private JSONObject recordsJson = null;
  /**
   * Set by onPause and cleared by onResume; setPaused lets other code change it directly.
   */
  boolean paused = false;
  public boolean hasPendingResult = false;
  private Handler handler = new PlayerMessageHandler(this);
  TimeCounter.TickListener tickListener = new CountdownListener(this);

  /**
   * Puts the rows back in a fixed order (name, extra, ID validity, valid time, CVV, remark, fee
   * hint). It then hides the name, ID validity, valid time, CVV and fee-hint rows, but leaves the
   * extra and remark rows as they were.
   */
  private void resetExtraRows()
  {
    if (this.formContainer != null) {
      this.formContainer.removeAllViews();
      this.formContainer.addView(this.acctNameRow);
      this.formContainer.addView(this.extraRow);
      this.formContainer.addView(this.idValidRow);
      this.formContainer.addView(this.validTimeRow);
      this.formContainer.addView(this.cvvRow);
      this.formContainer.addView(this.remarkRow);
      this.formContainer.addView(this.feeHintText);
    }

    // Visibility 8 is View.GONE and 0 is View.VISIBLE throughout this class.
    this.idValidRow.setVisibility(8);
    this.acctNameRow.setVisibility(8);
    this.validTimeRow.setVisibility(8);
    this.cvvRow.setVisibility(8);
    this.feeHintText.setVisibility(8);
  }

  /**
   * Runs the full validateInput, so a failing field shows its toast here too; the button is
   * enabled only when all fields pass and the captcha is non-blank.
   */
  final void updateSendCodeButton()
  {
    String code = captchaEdit.toStringWithoutBlank();
    boolean enabled = validateInput() && !UiHelper.isBlank(code);
    sendCodeButton.setEnabled(enabled);
  }

  /**
   * Enabled only when tc.isFinish() returns true, ID and phone are non-blank, and the name and CVV
   * rows are either hidden or filled.
   */
  final void updatePayButton()
  {
    String idNo = idNumberEdit.toStringWithoutBlank();
    String phone = phoneNumberEdit.toStringWithoutBlank();
    boolean enabled = tc.isFinish() && !UiHelper.isBlank(idNo) && !UiHelper.isBlank(phone) && isNameFilled() && isCvvFilled();
    payButton.setEnabled(enabled);
  }

  /**
   * A hidden name row counts as filled, so the pay button never waits on a field the user cannot
   * see.
   */
  private boolean isNameFilled()
  {
    return (this.acctNameRow.getVisibility() != 0) || (!UiHelper.isBlank(this.userNameEdit.toStringWithoutBlank()));
  }

  /**
   * Same rule as isNameFilled, applied to the CVV row.
   */
  private boolean isCvvFilled()
  {
    return (this.cvvRow.getVisibility() != 0) || (!UiHelper.isBlank(this.cvvEdit.toStringWithoutBlank()));
  }

  /**
   * Checks fields in a fixed order and stops at the first failure with a centered short toast,
   * except that a blank visible CVV fails without any toast. Hidden rows have their text cleared
   * as a side effect so stale values never reach buildBankCard.
   */
  private boolean validateInput()
  {
    String bankNo = this.bankCardNoEdit.toStringWithoutBlank();
    // Card length is only checked once the bank list has loaded; before that any length passes
    // this step.
    if ((this.bankListLoaded) && (!checkBankCardLength(bankNo))) {
      UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidBankCardNumber, 0);
      return false;
    }

    // the fields show masked values; keep the original when the masked text was not edited
    String name = UiHelper.maskName(this.originalAcctName).equals(this.userNameEdit.toStringWithoutBlank()) ? this.originalAcctName : this.userNameEdit.toStringWithoutBlank();

    // An invalid name fails only when its row is visible; a hidden row's text is wiped instead.
    if (this.acctNameRow.getVisibility() == 0)
    {
      if (!InputValidator.isValidName(name)) {
        UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidName, 0);
        return false;
      }
    }
    else
      this.userNameEdit.setText("");

    // Uses the original ID when the field still shows its masked form, so an unedited prefill
    // passes IdNoValidator.
    String idNo = UiHelper.maskMiddle(this.originalIdNo).equalsIgnoreCase(this.idNumberEdit.toStringWithoutBlank()) ? this.originalIdNo : this.idNumberEdit.toStringWithoutBlank();

    if (!IdNoValidator.isValid(idNo)) {
      UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidIdNumber, 0);
      return false;
    }

    if (this.idValidRow.getVisibility() == 0)
    {
      String validDate = this.idValidEdit.toStringWithoutBlank();

      // An empty validity date is allowed; only non-empty text must satisfy isValidIdValidity.
      if ((!UiHelper.isBlank(validDate)) && (!InputValidator.isValidIdValidity(validDate))) {
        UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidIdValidity, 0);
        return false;
      }
    }
    else
    {
      this.idValidEdit.setText("");
    }

    String cvv = this.cvvEdit.toStringWithoutBlank();

    if (this.cvvRow.getVisibility() == 0)
    {
      if (UiHelper.isBlank(cvv)) {
        return false;
      }

      // A visible CVV must be exactly three characters, e.g. "12" or "1234" both show the
      // card-back toast.
      if (cvv.length() != 3) {
        UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidCardBackThree, 0);
        return false;
      }
    } else {
      this.cvvEdit.setText("");
    }

    String phone = this.phoneNumberEdit.toStringWithoutBlank();

    // The phone number is always checked, whatever rows are visible.
    if (!InputValidator.isValidPhone(phone)) {
      UiHelper.showCenteredToast(this.activity, UiConstants.Strings.enterValidPhone, 0);
      return false;
    }

    return true;
  }

  /**
   * Prefers the pay request's preset bank number over the typed one and never returns null, so
   * callers can call length() without a null check.
   */
  private String getBankNo()
  {
    String bankNo = hasBankNo() ? this.payRequest.bank_no : this.bankCardNoEdit.toStringWithoutBlank();
    return bankNo == null ? "" : bankNo;
  }

  /**
   * Bound to the pay button; it does nothing unless validateInput passes.
   */
  private void submitPay()
  {
    if (!validateInput()) {
      return;
    }
    // The counter starts before the task runs; updatePayButton keeps the button disabled until
    // tc.isFinish() is true again.
    this.tc.start();
    BankCard card = buildBankCard();

    // Gives the captcha field the card's last four characters and the order amount.
    this.captchaEdit.updateSmsInfo(UiHelper.lastFourChars(card.cardNo), this.payInfo.getPayRequest().money_order);
    // Refreshes recordsJson from the keystroke records just before they are passed to the task.
    buildRecords();

    // Task arguments are pay type, an empty string, an empty code and extraFieldsState;
    // sendSmsCode differs by passing the captcha text third.
    new SubmitPayTask(this, this.activity, this.payInfo, card, 0, this.recordsJson)
      .executeTask(new String[] { this.payInfo.getBasicInfo().payType, "", "", this.extraFieldsState });
  }

  /**
   * Bound to the send-code button; unlike submitPay it neither validates nor starts the counter,
   * and it passes the entered captcha code.
   */
  private void sendSmsCode()
  {
    String code = this.captchaEdit.toStringWithoutBlank();
    BankCard card = buildBankCard();

    new SubmitPayTask(this, this.activity, this.payInfo, card, UiConstants.Strings.paying, card)
      .executeTask(new String[] { this.payInfo.getBasicInfo().payType, "", code, this.extraFieldsState });
  }

  final boolean hasBankNo()
  {
    return !UiHelper.isBlank(this.payRequest.bank_no);
  }

  /**
   * Takes at most the first ten characters, e.g. "1234567890123" gives "1234567890"; shorter
   * numbers come back whole.
   */
  final String getBinPrefix()
  {
    String no = getBankNo();
    return no.length() >= 10 ? no.substring(0, 10) : no;
  }

  /**
   * Wraps the record list as {"records":[...]}; when inputRecords is still null, recordsJson keeps
   * its previous value.
   */
  private void buildRecords()
  {
    if (this.inputRecords == null) {
      return;
    }

    JSONArray array = new JSONArray(this.inputRecords);
    this.recordsJson = new JSONObject();
    try {
      this.recordsJson.putOpt("records", array);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  // the card's flag string holds one '0'/'1' character per optional field
  private boolean isFlagSet(int bit)
  {
    // Without extra params no flag counts as set.
    if (this.basicInfo.extraParams == null) {
      return false;
    }

    // The flag string is looked up under the selected bank item's key, so a bank must already be
    // selected.
    String flags = (String)this.basicInfo.extraParams.get(this.selectedBankItem.additionParamCardKey());

    // Needs at least seven characters; with flags "0000011", bits 5 and 6 are set and every lower
    // bit is clear.
    return (flags != null) && (flags.length() >= 7) && (flags.charAt(bit) == '1');
  }

  /**
   * Character 1 decides the name row, and a non-blank acct_name in the pay request also makes the
   * row visible.
   */
  private boolean hasNameFlag(String flags)
  {
    return ((flags != null) && (flags.length() >= 2) && (flags.charAt(1) == '1')) || ((this.payRequest != null) && (!UiHelper.isBlank(this.payRequest.acct_name)));
  }

  /**
   * Character 6 of the flags; showSelectedBank uses this result for the valid-time row.
   */
  private boolean hasIdFlag(String flags)
  {
    return (flags != null) && (flags.length() >= 7) && (flags.charAt(6) == '1');
  }

  /**
   * Character 5 of the flags, needing six or more characters; showSelectedBank uses this result
   * for the CVV row.
   */
  private boolean hasPhoneFlag(String flags)
  {
    return (flags != null) && (flags.length() >= 6) && (flags.charAt(5) == '1');
  }

  /**
   * Needs payInfo, basicInfo and payRequest set first, which onCreate does before calling this.
   * Widgets receive the baseDialog reference held at this moment.
   */
  private void bindViews()
  {
    this.keyboardView = ((CardPayFormView)findView(UiConstants.ResultIds.resultCode100100));

    this.bankInfoRow = findView(UiConstants.ResultIds.resultCode100106);
    this.bankTipRow = findView(UiConstants.ResultIds.resultCode100107);

    this.formContainer = ((LinearLayout)findView(UiConstants.ResultIds.resultCode100109));
    this.bankSectionRow = ((LinearLayout)findView(UiConstants.ResultIds.resultCode100127));
    this.repaymentPlanRow = ((LinearLayout)findView(UiConstants.ResultIds.resultCode1001040));

    this.repaymentPlanLinkRow = ((LinearLayout)findView(UiConstants.ResultIds.resultCode1001039));
    this.acctNameRow = findView(UiConstants.ResultIds.resultCode100110);
    this.validTimeRow = findView(UiConstants.ResultIds.resultCode100117);
    this.cvvRow = findView(UiConstants.ResultIds.resultCode100119);

    this.extraRow = findView(UiConstants.ResultIds.resultCode100129);
    this.remarkRow = findView(UiConstants.ResultIds.resultCode100130);

    this.productNameText = ((TextView)findView(UiConstants.ResultIds.resultCode100101));
    this.amountText = ((TextView)findView(UiConstants.ResultIds.resultCode100102));
    this.agreementText = ((TextView)findView(UiConstants.ResultIds.resultCode100122));
    this.feeHintText = ((TextView)findView(UiConstants.ResultIds.resultCode100128));

    this.goodsNameText = ((TextView)findView(UiConstants.ResultIds.resultCode100143));
    this.moneyOrderText = ((TextView)findView(UiConstants.ResultIds.resultCode100142));
    this.repaymentAmountText = ((TextView)findView(UiConstants.ResultIds.resultCode1001037));
    this.repaymentPlanLink = ((TextView)findView(UiConstants.ResultIds.resultCode1001038));

    // Auth pay types show the payment agreement wording, all others the service agreement.
    String agreementContent = this.payInfo.isAuthPayType() ? UiConstants.Strings.agreePaymentAgreement : UiConstants.Strings.agreeServiceAgreement;

    SpannableString contentStr = new SpannableString(agreementContent);
    // Colors from character 2 to the end; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
    // inserted at either edge is not colored.
    contentStr.setSpan(new ForegroundColorSpan(UiHelper.getColorByName(this.activity, "ll_stand_blue_color")), 2, contentStr.length(), 33);

    this.agreementText.setText(contentStr);
    this.bankInfoText = ((TextView)findView(UiConstants.ResultIds.resultCode100104));
    this.chooseBankCardText = ((ChooseBankCardTextView)findView(UiConstants.ResultIds.resultCode100108));

    this.chooseBankCardText.setProxy(this);
    this.chooseBankCardText.setBasicInfo(this.basicInfo);

    this.bankCardStateImage = ((BankCardStateImageView)findView(UiConstants.ResultIds.resultCode100105));
    this.bankCardStateImage.setProxy(this);

    this.idInfoImage = ((IDInfoImageView)findView(UiConstants.ResultIds.resultCode100112));
    this.idInfoImage.setProxy(this);
    this.idInfoImage.setBasicInfo(this.basicInfo);
    this.idInfoImage.setBaseDialog(this.baseDialog);

    this.idInfoImageAlt = ((IDInfoImageView)findView(UiConstants.ResultIds.resultCode100115));
    this.idInfoImageAlt.setProxy(this);
    this.idInfoImageAlt.setBasicInfo(this.basicInfo);
    this.idInfoImageAlt.setBaseDialog(this.baseDialog);

    this.phoneStateImage = ((PhoneStateImageView)findView(UiConstants.ResultIds.resultCode101606));
    this.phoneStateImage.setProxy(this);

    this.bankCardNoEdit = ((BankCardNoEdit)findView(UiConstants.ResultIds.resultCode100103));
    this.bankCardNoEdit.setProxy(this);

    this.userNameEdit = ((UserNameEdit)findView(UiConstants.ResultIds.resultCode100111));
    this.userNameEdit.setProxy(this);

    this.idNumberEdit = ((IDNumberEdit)findView(UiConstants.ResultIds.resultCode100114));
    this.idNumberEdit.setProxy(this);

    this.toggleImage = ((ImageView)findView(UiConstants.ResultIds.resultCode100148));
    this.toggleImage.setOnClickListener(this);

    this.idValidRow = findView(UiConstants.ResultIds.resultCode100144);
    this.idValidRow.setVisibility(8);
    this.idValidEdit = ((IDValidEdit)findView(UiConstants.ResultIds.resultCode100146));
    this.idValidEdit.setProxy(this);

    this.longTermCheckBox = ((LLCheckBox)findView(UiConstants.ResultIds.resultCode100149));
    this.longTermCheckBox.setOnCheckedChangeListener(this);

    BasePayInfoTipImageView tipImage = (BasePayInfoTipImageView)findView(UiConstants.ResultIds.resultCode100147);
    tipImage.setBasicInfo(this.basicInfo);
    tipImage.setBaseDialog(this.baseDialog);

    this.cvvEdit = ((CVVEdit)findView(UiConstants.ResultIds.resultCode100120));
    this.cvvEdit.setProxy(this);

    this.phoneNumberEdit = ((PhoneNumberEdit)findView(UiConstants.ResultIds.resultCode100116));
    this.phoneNumberEdit.setProxy(this);

    this.captchaEdit = ((CAPTCHAEdit)findView(UiConstants.ResultIds.resultCode100121));
    this.captchaEdit.setProxy(this);
    // Input type 2 is InputType.TYPE_CLASS_NUMBER, giving the captcha a numeric keyboard.
    this.captchaEdit.setInputType(2);

    bindValidTime();

    this.payButton = ((Button)findView(UiConstants.ResultIds.resultCode100123));
    this.sendCodeButton = ((Button)findView(UiConstants.ResultIds.resultCode100124));

    this.chooseBankImage = ((ChooseBankImageView)findView(UiConstants.ResultIds.resultCode100113));
    this.chooseBankImage.setProxy(this);
    this.chooseBankImage.setBasicInfo(this.basicInfo);

    this.fundTypeText = ((TextView)findView(UiConstants.ResultIds.resultCode100125));

    this.supportBankText = ((SupportBankNumberTextView)findView(UiConstants.ResultIds.resultCode100126));
    this.supportBankText.setProxy(this);

    // Fills the support-bank label with the bank count cached for this partner, formatted in the
    // device locale.
    this.supportBankText.setText(String.format(Locale.getDefault(), UiConstants.Strings.supportBankFormat, SupportBankCache.getCachedBankCount(this.activity, this.payRequest.oid_partner)));

    this.helpText = ((HelpTextView)findView(UiConstants.ResultIds.resultCode101607));
    this.helpText.setProxy(this);
    this.helpText.setBasicInfo(this.basicInfo);
    this.helpText.setBaseDialog(this.baseDialog);

    this.helpLinkView = findView(UiConstants.ResultIds.resultCode100131);

    this.subtitleText = ((TextView)findView(UiConstants.ResultIds.resultCode100132));
    this.tipText = ((TextView)findView(UiConstants.ResultIds.resultCode100134));

    this.validTimeStateImage = ((ValidTimeStateImageView)findView(UiConstants.ResultIds.resultCode100135));
    this.validTimeStateImage.setProxy(this);
    this.validTimeStateImage.setBasicInfo(this.basicInfo);
    this.validTimeStateImage.setBaseDialog(this.baseDialog);

    this.cvvStateImage = ((CVVStateImageView)findView(UiConstants.ResultIds.resultCode100136));
    this.cvvStateImage.setProxy(this);
    this.cvvStateImage.setBasicInfo(this.basicInfo);
    this.cvvStateImage.setBaseDialog(this.baseDialog);

    updateProductText();
  }

  private void bindValidTime() {
    this.validTimeText = ((ValidTimeTextView)findView(UiConstants.ResultIds.resultCode100118));
    this.validTimeText.setProxy(this);
    this.validTimeText.setValidTime(2000, 1);
  }

  /**
   * Shows the help link only for product "3", then sets the product title.
   */
  private void updateProductText() {
    if (isThirdProduct())
      this.helpLinkView.setVisibility(0);
    else
      this.helpLinkView.setVisibility(8);

    this.fundTypeText.setText(getProductTitle());

    // Product "6" with a repayment plan swaps the plan row for the "details" link; without a plan
    // nothing changes here.
    if (this.payRequest.pay_product.equals("6"))
    {
      if (!TextUtils.isEmpty(this.payRequest.repayment_plan))
      {
        this.repaymentPlanRow.setVisibility(8);
        this.repaymentPlanLinkRow.setVisibility(0);

        SpannableString contentStr = new SpannableString(UiConstants.Strings.details);
        contentStr.setSpan(new ForegroundColorSpan(
          UiHelper.getColorByName(this.activity, "ll_stand_blue_color")), 0, contentStr.length(), 33);

        this.repaymentPlanLink.setText(contentStr);
      }
    }
    else if (this.payRequest.pay_product.equals("3"))
    {
      // Product "3" relabels the tip text and widens its layout params by 20 pixels.
      this.tipText.setText(UiConstants.Strings.idNumber);

      ViewGroup.LayoutParams layoutParams = this.tipText.getLayoutParams();
      layoutParams.width += 20;
    }
  }

  private boolean isThirdProduct()
  {
    return this.payRequest.pay_product.equals("3");
  }

  /**
   * Maps pay_product to a title, defaulting to the bank-card title; product "6" without a
   * repayment plan also keeps the default.
   */
  private String getProductTitle()
  {
    String title = UiConstants.Strings.bankCardPay;

    if (this.payRequest.pay_product.equals("1"))
      title = UiConstants.Strings.authPay;
    else if (this.payRequest.pay_product.equals("6")) {
      if (!TextUtils.isEmpty(this.payRequest.repayment_plan))
        title = UiConstants.Strings.installmentPay;
    }
    else if (this.payRequest.pay_product.equals("7"))
      title = UiConstants.Strings.fundPay;
    else if (this.payRequest.pay_product.equals("2"))
      title = UiConstants.Strings.bankPreauth;
    else if (this.payRequest.pay_product.equals("3")) {
      title = UiConstants.Strings.gamePay;
    }

    return title;
  }

  /**
   * Three layouts: fund pay shows "name(fund number)" with a leading currency symbol, instalment
   * pay shows goods and amount plus the plan summary, and everything else shows goods with a
   * trailing currency unit.
   */
  private void showOrderInfo() {
    if (this.payRequest != null)
    {
      if ("7".equals(this.payRequest.pay_product)) {
        String fundInfo = this.payRequest.fund_name + "(" + this.payRequest.fund_no + ")";
        this.productNameText.setText(fundInfo);

        this.amountText.setText(UiConstants.Strings.yuanSymbol + this.payRequest.money_order);
      }
      else if (("6".equals(this.payRequest.pay_product)) && (!TextUtils.isEmpty(this.payRequest.repayment_plan)))
      {
        this.goodsNameText.setText(UiConstants.Strings.goodsNameLabel + this.payRequest.name_goods);

        this.moneyOrderText.setText(this.payRequest.money_order);

        showRepaymentPlan();
      } else {
        this.productNameText.setText(this.payRequest.name_goods);

        this.amountText.setText(this.payRequest.money_order + UiConstants.Strings.yuanUnit);
      }
    }
  }

  private void showRepaymentPlan()
  {
    if (this.payRequest == null) {
      return;
    }

    if (this.payRequest.repayment_plan == null)
      return;
    try
    {
      // Expects {"repaymentPlan":[{"amount":...},...]}; a missing array leaves the text unchanged.
      JSONObject jsonObj = new JSONObject(this.payRequest.repayment_plan);
      JSONArray planArray = jsonObj.optJSONArray("repaymentPlan");

      if (planArray != null) {
        // An empty array makes getJSONObject(0) throw JSONException, which is caught below, so no
        // summary is shown.
        String firstAmount = planArray.getJSONObject(0).optString("amount", "");

        boolean isUniform = true;
        // Compares every later amount with the first as strings, e.g. "100" and "100.00" count as
        // different.
        for (int i = 1; i < planArray.length(); i++) {
          String currentAmount = planArray.getJSONObject(i).optString("amount", "");
          if (!firstAmount.equals(currentAmount)) {
            isUniform = false;
            break;
          }

        }

        // Uneven plans format (period count, first amount) with installmentFormat; even plans
        // format (amount, period count) with perPeriodFormat, e.g. three entries of "100" give
        // ("100", 3).
        if (!isUniform)
        {
          this.repaymentAmountText.setText(UiConstants.Strings.installmentInfo + String.format(Locale.getDefault(), UiConstants.Strings.installmentFormat, new Object[] { Integer.valueOf(planArray.length()), firstAmount }));
        }
        else
          this.repaymentAmountText.setText(UiConstants.Strings.installmentInfo + String.format(Locale.getDefault(), UiConstants.Strings.perPeriodFormat, new Object[] { firstAmount, Integer.valueOf(planArray.length()) }));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Must run before any keystroke is recorded, since recordInput and recordKeystroke dereference
   * the list and log created here.
   */
  private void setupListeners() {
    this.keyboardView.setOnkbdStateListener(new DelayedCloseListener(this));

    this.inputRecords = new ArrayList();

    this.keystrokeLog = new StringBuilder();

    this.agreementText.setOnClickListener(this);
    this.payButton.setOnClickListener(this);
    this.sendCodeButton.setOnClickListener(this);
    this.helpLinkView.setOnClickListener(this);
    this.repaymentPlanLink.setOnClickListener(this);
  }

  private boolean hasSingleBank()
  {
    return (this.bankItems != null) && (this.bankItems.size() == 1);
  }

  /**
   * On a match it selects the bank, moves focus and hides the bank tip row; returns false without
   * touching the form otherwise.
   */
  final boolean matchBankFromInput()
  {
    String bankNo = getBankNo();
    BankItem dm = BankLookup.findBankItem(this.bankItems, bankNo);

    if (dm != null)
    {
      selectBank(dm);
      focusNextEmpty();
      this.bankTipRow.setVisibility(8);
      return true;
    }
    return false;
  }

  /**
   * Clears the whole bank-dependent form, including the bank info header, and returns
   * extraFieldsState to "0".
   */
  private void resetForm()
  {
    this.bankInfoRow.setVisibility(8);
    this.bankTipRow.setVisibility(8);
    this.acctNameRow.setVisibility(8);
    this.formContainer.setVisibility(8);
    this.bankSectionRow.setVisibility(8);
    this.chooseBankCardText.setText(UiConstants.Strings.chooseBankCardType);
    this.cvvEdit.setText("");
    this.feeHintText.setText("");
    this.feeHintText.setVisibility(8);
    this.extraFieldsState = "0";
  }

  /**
   * Same as resetForm but keeps the bank info row visible, so the header set by showBankChoice
   * stays on screen.
   */
  private void resetFormNoHeader()
  {
    this.bankTipRow.setVisibility(8);
    this.acctNameRow.setVisibility(8);
    this.formContainer.setVisibility(8);
    this.bankSectionRow.setVisibility(8);
    this.chooseBankCardText.setText(UiConstants.Strings.chooseBankCardType);
    this.cvvEdit.setText("");
    this.feeHintText.setText("");
    this.feeHintText.setVisibility(8);
    this.extraFieldsState = "0";
  }

  /**
   * Throws if flag_modify is null; showSelectedBank locks the name and ID fields when this returns
   * "1".
   */
  private boolean isModifiable()
  {
    return this.payRequest.flag_modify.equals("1");
  }

  /**
   * Does nothing for a null or empty list. One item shows its bank name and card type; several
   * items show only when they share one bank.
   */
  final void showBankChoice()
  {
    if (this.bankItems == null) {
      return;
    }
    int count = this.bankItems.size();

    if (count <= 0) {
      return;
    }
    BankItem firstItem = (BankItem)this.bankItems.get(0);

    if (1 != count) {
      if (!BankLookup.allSameBank(this.bankItems)) {
        return;
      }

      // Same bank but mixed card types: only the bank field of the first item is shown, without a
      // type.
      if (!BankLookup.allSameCardType(this.bankItems))
      {
        this.bankInfoRow.setVisibility(0);
        this.bankInfoText.setText(firstItem.OoooooO);
        return;
      }
    }

    showBankName(firstItem);
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onResume() {
    this.paused = false;
  }

  /**
   * Closes every dialog this screen may hold so none outlives the host window.
   */
  @Override
  public void onDestroy() {
    UiHelper.dismissDialogSafely(this.baseDialog);

    if ((this.messageDialog != null) && (this.messageDialog.isShowing())) {
      this.messageDialog.dismiss();
    }

    if ((this.noticeDialog != null) && (this.noticeDialog.isShowing()))
      this.noticeDialog.dismiss();

    if ((this.installmentDialog != null) && (this.installmentDialog.isShowing()))
      this.installmentDialog.dismiss();
  }

  @Override
  public void onPause()
  {
    super.onPause();

    this.paused = true;
  }

  /**
   * With the CVV row shown, flag 6 sends focus to the captcha instead of the CVV; with no CVV row
   * the phone field gets it.
   */
  @Override
  public void requestDefaultFocus() {
    View focusView;
    if ((this.cvvRow.getVisibility() == 0) && (isFlagSet(6)))
      focusView = this.captchaEdit;
    else if (this.cvvRow.getVisibility() == 0) {
      focusView = this.cvvEdit;
    }
    else
    {
      focusView = this.phoneNumberEdit;
    }

    FocusUtils.requestTouchFocus(focusView);
  }

  @Override
  public BankItem getSelectedBankItem() {
    return this.selectedBankItem;
  }

  /**
   * Ten or more digits trigger a BIN query on the prefix; fewer reset the form and forget the last
   * prefix.
   */
  public void refreshBankInfo()
  {
    String bankNo = getBankNo();

    if (bankNo.length() >= 10)
    {
      queryBank(getBinPrefix());

      // A fresh query sets selectedBankItem to null, so this reselection only happens when
      // queryBank skipped the query because the prefix was unchanged.
      if (this.extraFieldsState.equals("1")) {
        BankItem selected = this.selectedBankItem;
        if (selected != null) {
          selectBank(selected);
        }
      }

      // A single-bank result is applied without the user picking from a list.
      if (hasSingleBank()) {
        matchBankFromInput();
      }
    }
    else
    {
      this.lastBinNo = "";

      resetForm();
    }

    // Any card-number change stops a running counter.
    if (!this.tc.isFinish())
      this.tc.finish();
  }

  /**
   * Empty input is ignored; the "card not supported" long toast needs the bank list to be loaded
   * and no matching item.
   */
  public void checkBankAndToast()
  {
    String bankNo = getBankNo();

    if (bankNo.length() < 1) {
      return;
    }
    boolean matched = matchBankFromInput();

    if ((!matched) && (this.bankListLoaded)) {
      Toast.makeText(this.activity, UiConstants.Strings.cardNotSupported, 1).show();

      // With a full prefix, the form is reset but the header from showBankChoice is kept; shorter
      // numbers clear everything.
      if (bankNo.length() >= 10) {
        showBankChoice();
        resetFormNoHeader();
      } else {
        resetForm();
      }
    }
  }

  /**
   * Builds the card from the visible fields only; hidden rows give empty valid date and CVV, and a
   * hidden name falls back to the pay request's acct_name.
   */
  public BankCard buildBankCard()
  {
    BankCard card = new BankCard();

    String bankNo = getBankNo();
    // Bank-item data is parsed first, then cardNo is overwritten with the current number.
    card.parseCardbinItemInfo(this.selectedBankItem);
    card.cardNo = bankNo;

    String name = this.userNameEdit.toStringWithoutBlank();
    String idNo = this.idNumberEdit.toStringWithoutBlank();
    String phone = this.phoneNumberEdit.toStringWithoutBlank();
    String cvv = this.cvvEdit.toStringWithoutBlank();

    if (this.validTimeRow.getVisibility() == 0)
      card.validDate = this.validTimeText.getValidString();
    else {
      card.validDate = "";
    }

    if (this.cvvRow.getVisibility() == 0)
      card.cvv2 = cvv;
    else {
      card.cvv2 = "";
    }

    // An unedited masked name is replaced by the original before it goes into the card.
    if (this.acctNameRow.getVisibility() == 0) {
      String displayName = name;

      if (UiHelper.maskName(this.originalAcctName).equals(displayName)) {
        displayName = this.originalAcctName;
      }

      card.acctName = displayName;
    }
    else if (this.payRequest != null) {
      card.acctName = this.payRequest.acct_name;
    }

    String displayId = idNo;

    if (UiHelper.maskMiddle(this.originalIdNo).equalsIgnoreCase(displayId)) {
      displayId = this.originalIdNo;
    }

    card.idNo = displayId;
    card.bindMob = phone;
    card.payFlag = this.payFlag;

    if (this.idValidRow.getVisibility() == 0) {
      String idValid = this.idValidEdit.toStringWithoutBlank();

      // A checked and enabled long-term box replaces the text with the fixed value "99999999"; an
      // empty validity leaves idValidity unset.
      if ((this.longTermCheckBox.isEnabled()) && (this.longTermCheckBox.isChecked())) {
        idValid = "99999999";
      }

      if (UiHelper.isNotEmpty(idValid)) {
        card.idValidity = idValid;
      }
    }

    return card;
  }

  /**
   * Picks a target by focusability and row visibility, not by content: name if focusable, else CVV
   * if its row is shown, else phone.
   */
  public void focusNextEmpty()
  {
    View focusView;
    if (this.userNameEdit.isFocusable())
      focusView = this.userNameEdit;
    else if (this.cvvRow.getVisibility() == 0) {
      focusView = this.cvvEdit;
    }
    else
    {
      focusView = this.phoneNumberEdit;
    }

    FocusUtils.requestTouchFocus(focusView);
  }

  /**
   * Checking writes the fixed long-term text into the validity edit; unchecking clears it only
   * while that exact text is present, so a typed date survives.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    if (buttonView == this.longTermCheckBox)
      if (isChecked) {
        this.idValidEdit.setText("长期");
      }
      else {
        String s = this.idValidEdit.toStringWithoutBlank();

        if (s.equalsIgnoreCase("长期"))
          this.idValidEdit.setText("");
      }
  }

  /**
   * Routes clicks by view identity; each branch handles exactly one registered view.
   */
  @Override
  public void onClick(View v)
  {
    if (v == this.agreementText) {
      ViewActions.showAgreement(this.activity, this.payInfo, this.bankInfoList);
    } else if (v == this.payButton) {
      submitPay();
    } else if (v == this.sendCodeButton) {
      sendSmsCode();
    } else if (v == this.helpLinkView) {
      new IdTypeDialog().show(this.activity, new ItemSelectListener(this));
    }
    else if (v == this.repaymentPlanLink)
    {
      // Any open instalment dialog is dismissed before a new one is built from the current pay
      // request, so only one is ever on screen.
      if ((this.installmentDialog != null) && (this.installmentDialog.isShowing())) {
        this.installmentDialog.dismiss();
      }

      this.installmentDialog = new InstallmentDetailDialog(this.activity, this.payRequest);
      this.installmentDialog.show();
    }
    else if (this.toggleImage == v)
    {
      // Toggles the ID validity row between shown and gone.
      if (this.idValidRow.getVisibility() == 0)
        this.idValidRow.setVisibility(8);
      else
        this.idValidRow.setVisibility(0);
    }
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus)
  {
    // Marks the focus time so the first keystroke's delay is measured from focus and gets no
    // separator.
    if (hasFocus) {
      this.focusJustGained = true;
      this.lastKeyTime = System.currentTimeMillis();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only request 6 with RESULT_OK (-1) and data is handled; the returned phone number is filled
    // in and the payment is submitted right away.
    if ((requestCode == 6) && (resultCode == -1) && (data != null)) {
      String phoneNum = data.getStringExtra("intent_extra_phone_num");

      this.phoneNumberEdit.setText(phoneNum);

      submitPay();
    }
  }

  @Override
  public void onViewCreated(Bundle savedInstanceState)
  {
    // A preset bank number is shown masked and the edit is made non-focusable with its key
    // listener removed.
    if (hasBankNo()) {
      this.bankCardNoEdit.setText(UiHelper.maskBankCard(this.payRequest.bank_no));

      this.bankCardNoEdit.setOnKeyListener(null);
      this.bankCardNoEdit.setFocusable(false);
    }
  }

  @Override
  public void sendMessage(int actionId)
  {
    // Posts the action id as a message to this screen's handler.
    this.handler.obtainMessage(actionId).sendToTarget();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Returns false so no key event is consumed here.
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Session data must load before bindViews, which reads basicInfo and payRequest.
    this.payInfo = SessionCache.getSession(this.activity.sessionKey);
    this.basicInfo = this.payInfo.getBasicInfo();
    this.payRequest = this.payInfo.getPayRequest();

    this.activity.setContentView(new CardPayFormView(this.activity));

    bindViews();

    showOrderInfo();

    setupListeners();

    // The counter is fetched only after the views are bound; until then tc is null.
    this.tc = TimeCounter.getTimeCount(4);
    this.tc.setTimeTickListener(this.tickListener);

    // Focus goes to the card-number edit only when the user must type the number.
    if (!hasBankNo())
      FocusUtils.requestTouchFocus(this.bankCardNoEdit);
  }

  @Override
  public void onCvvInputChanged(Editable s)
  {
    String str = s.toString();

    if (!UiHelper.isBlank(str))
    {
      // At exactly three characters, flag 6 opens date selection, otherwise focus jumps to the
      // phone field.
      if (s.length() == 3) {
        if (isFlagSet(6))
          this.validTimeText.selectDate();
        else
          FocusUtils.requestTouchFocus(this.phoneNumberEdit);
      }
    }
  }

  @Override
  public void onIdValidInputChanged(Editable s)
  {
    String idValidNo = this.idValidEdit.toStringWithoutBlank();

    // The listener is detached so the setChecked calls below do not run onCheckedChanged and
    // rewrite the text.
    this.longTermCheckBox.setOnCheckedChangeListener(null);

    // Typed text other than the long-term text unchecks and disables the box; that exact text
    // checks and enables it; empty text unchecks and enables it.
    if (s.length() > 0) {
      if (!idValidNo.equals("长期"))
      {
        this.longTermCheckBox.setChecked(false);
        this.longTermCheckBox.setEnabled(false);
      }
      else {
        this.longTermCheckBox.setChecked(true);
        this.longTermCheckBox.setEnabled(true);
      }
    }
    else {
      this.longTermCheckBox.setChecked(false);
      this.longTermCheckBox.setEnabled(true);
    }

    this.longTermCheckBox.setOnCheckedChangeListener(this);
  }

  private void showBankName(BankItem item)
  {
    String cardTypeText = item.getCardTypeString();

    // Joins the bank field and the card-type string with two spaces.
    String text = item.OoooooO + "  " + cardTypeText;

    if (this.bankListLoaded)
    {
      this.bankInfoRow.setVisibility(0);
      this.bankInfoText.setText(text);
    }
    else {
      this.chooseBankCardText.setText(text);
    }
  }

  /**
   * Runs on each card-number edit.
   */
  @Override
  public void onNumberInputChanged(Editable s)
  {
    // The card number's first 10 digits ask the gateway for its bank (card-BIN query).
    refreshBankInfo();
    // At exactly 13 characters focus moves on: flag 5 goes to CVV, flag 1 to name, otherwise to
    // the captcha.
    if ((!UiHelper.isBlank(s.toString())) && 
      (s.length() == 13)) {
      View focusView;
      if (isFlagSet(5))
        focusView = this.cvvEdit;
      else if (isFlagSet(1))
        focusView = this.userNameEdit;
      else {
        focusView = this.captchaEdit;
      }
      FocusUtils.requestTouchFocus(focusView);
    }
  }

  /**
   * Applies a bank choice: the rows are set from the bank's flags, the name and ID are filled with
   * masked pay-request values, and message 1 is posted at the end.
   */
  public void showSelectedBank(BankItem bankItem)
  {
    this.selectedBankItem = bankItem;

    // Rows rearranged by showExtraFields are put back in order before visibility is recomputed.
    if (this.extraFieldsState.equals("1")) {
      resetExtraRows();
      this.extraFieldsState = "0";
    }

    // A captcha typed for another bank is cleared.
    this.captchaEdit.setText("");

    showBankName(bankItem);

    this.formContainer.setVisibility(0);
    this.bankSectionRow.setVisibility(0);

    int nameVis;
    int cvvVis;
    int validTimeVis;
    // The flag string for this bank decides the row visibility below; a null string hides every
    // row except the name row when acct_name is present.
    String flags = SupportBankCache.getBankPara(this.basicInfo, bankItem);

    if (hasNameFlag(flags))
      nameVis = 0;
    else {
      nameVis = 8;
    }
    this.acctNameRow.setVisibility(nameVis);

    if (hasPhoneFlag(flags))
      cvvVis = 0;
    else {
      cvvVis = 8;
    }
    this.cvvRow.setVisibility(cvvVis);

    if (hasIdFlag(flags))
      validTimeVis = 0;
    else {
      validTimeVis = 8;
    }
    this.validTimeRow.setVisibility(validTimeVis);

    if (this.payRequest != null) {
      if (this.acctNameRow.getVisibility() == 0) {
        String name = this.payRequest.acct_name;
        this.originalAcctName = name;
        // Only one skip is pending at a time, since the ID fill below sets the same flag again.
        this.skipNextInput = true;
        this.userNameEdit.setText(UiHelper.maskName(name));
      }

      String idNo = this.payRequest.id_no;
      this.originalIdNo = idNo;
      this.skipNextInput = true;
      this.idNumberEdit.setText(UiHelper.maskMiddle(idNo));

      // Modifiable requests and auth pay types lock the name and ID edits against typing.
      if ((isModifiable()) || (this.payInfo.isAuthPayType())) {
        this.acctNameRow.setOnKeyListener(null);
        this.acctNameRow.setFocusable(false);

        this.userNameEdit.setOnKeyListener(null);
        this.userNameEdit.setFocusable(false);

        this.idNumberEdit.setOnKeyListener(null);
        this.idNumberEdit.setFocusable(false);
      }

      if (this.showIdValidToggle) {
        this.toggleImage.setVisibility(0);
        this.idInfoImageAlt.setVisibility(8);
      }
      else {
        this.toggleImage.setVisibility(8);
        this.idInfoImageAlt.setVisibility(0);
      }
    }

    this.handler.obtainMessage(1).sendToTarget();
  }

  /**
   * Passes when the length equals any item's card length, e.g. 16 digits pass if one item lists
   * "16". A non-numeric length throws NumberFormatException.
   */
  private boolean checkBankCardLength(String bankNo)
  {
    int len = bankNo.length();

    for (BankItem bankItem : (List<BankItem>) this.bankItems) {
      int cardLength = Integer.parseInt(bankItem.o00oO0O);

      if (len == cardLength) {
        return true;
      }
    }

    return false;
  }

  /**
   * Fetches bank info before showing the selection.
   */
  public void selectBank(BankItem item)
  {
    queryBankInfo(item.bankCode);
    showSelectedBank(item);
  }

  private void queryBankInfo(String binNo)
  {
    // Fetches at most once per BIN, because queryBank sets bankInfoList to null again for each new
    // prefix.
    if (this.bankInfoList != null) {
      return;
    }

    new ResultListCallback(this, this.activity, null, this.payInfo, binNo, true).executeTask(new String[0]);
  }

  final void showConfirmDialog(String message)
  {
    // The previous dialog is dismissed before the field is replaced, so it cannot be left on
    // screen without a reference.
    UiHelper.dismissDialogSafely(this.baseDialog);

    this.baseDialog = ConfirmDialog.show(this.activity, message, new ModifyPhoneClickListener2(this), UiConstants.Strings.dialogPositiveText,
      new ConfirmCancelListener(this), UiConstants.Strings.dialogNegativeText);
    this.baseDialog.title(UiConstants.Strings.dialogTitle);
  }

  // shows the help hint icon next to each field whose flag character is '1'
  final void showHelpHints(String flags)
  {
    // Characters 0 to 4 are read with no length check, so a non-blank string needs at least five
    // characters; character 2 is never read.
    if (UiHelper.isBlank(flags)) {
      return;
    }

    Drawable drawable = UiHelper.getDrawableByName(this.activity, "ll_help_hint");

    // Character 0 marks the card-number icon, 1 the ID icon, 3 the alternate ID icon and 4 the
    // phone icon.
    if (flags.charAt(0) == '1') {
      this.bankCardStateImage.setVisibility(0);
      this.bankCardStateImage.setImageDrawable(drawable);
    }

    if (flags.charAt(1) == '1') {
      this.idInfoImage.setVisibility(0);
      this.idInfoImage.setImageDrawable(drawable);
    }

    if (flags.charAt(3) == '1') {
      this.idInfoImageAlt.setVisibility(0);
      this.idInfoImageAlt.setImageDrawable(drawable);
    }

    if (flags.charAt(4) == '1') {
      this.phoneStateImage.setVisibility(0);
      this.phoneStateImage.setImageDrawable(drawable);
    }

    // The help text is shown for any non-blank flags, even if no character is '1'.
    this.helpText.setVisibility(0);
  }

  /**
   * Stores the input text together with the keystroke log gathered so far.
   */
  public void recordInput(String picture)
  {
    Map record = new HashMap();
    record.put("input", picture);
    // Spaces are removed from the log before it is stored under "fk_data".
    record.put("fk_data", this.keystrokeLog.toString().replace(" ", ""));
    this.inputRecords.add(record);
    // The log is emptied, so each record holds only keystrokes since the previous record.
    this.keystrokeLog.setLength(0);
  }

  public void onCardNoFilled(CommonUtils.SpacedText s)
  {
    // At exactly 18 characters, flag 6 moves focus past the valid-time and CVV rows straight to
    // the phone field.
    if ((!UiHelper.isBlank(s.text)) && 
      (s.text.length() == 18)) {
      View focusView;
      if ((this.validTimeRow.getVisibility() == 0) && (!isFlagSet(6))) {
        focusView = this.validTimeText;
      }
      else if ((this.cvvRow.getVisibility() == 0) && (!isFlagSet(6)))
        focusView = this.cvvEdit;
      else
        focusView = this.phoneNumberEdit;

      FocusUtils.requestTouchFocus(focusView);
    }
  }

  public void setPaused(boolean paused)
  {
    this.paused = paused;
  }

  /**
   * Skips a prefix already in flight or equal to lastBinNo, so typing past ten digits does not
   * repeat the query.
   */
  public void queryBank(String binNo)
  {
    if (((this.binTask != null) && (this.binTask.cardNumber.equals(binNo))) || (this.lastBinNo.equals(binNo))) {
      return;
    }
    // All bank state is cleared before the query so nothing from the previous prefix is read while
    // the new one runs.
    this.bankItems = null;
    this.bankInfoList = null;
    this.selectedBankItem = null;

    this.bankListLoaded = false;
    this.showIdValidToggle = false;

    // Any running query is cancelled and dropped so a late result from an older prefix cannot
    // arrive after the new one.
    if (this.binTask != null) {
      this.binTask.cancelTask(true);

      this.binTask = null;
    }

    this.binTask = new CardBinQueryTask(this, this.activity, this.payInfo, 0);
    // The task receives the prefix and "1".
    this.binTask.executeTask(new String[] { binNo, "1" });
  }

  // appends the typed text and the delay since the previous keystroke to the input log
  public void recordKeystroke(String picture, boolean singleByte)
  {
    if (TextUtils.isEmpty(picture)) {
      return;
    }

    // A single-byte input while skipNextInput is set is dropped and clears the flag; multi-byte
    // input is logged and leaves the flag set.
    if ((singleByte) && (this.skipNextInput)) {
      this.skipNextInput = false;
    }
    else {
      // Entries are joined by '&' except the first after a focus gain, e.g. focus at 1000 ms, "a"
      // at 1250 and "5" at 1400 give "a|250&5|150".
      if (this.focusJustGained) {
        this.focusJustGained = false;
      }
      else {
        this.keystrokeLog.append("&");
      }

      this.keystrokeLog.append(picture);
      this.keystrokeLog.append("|");
      // The delay is measured from the previous keystroke or from the focus time.
      this.keystrokeLog.append(System.currentTimeMillis() - this.lastKeyTime);

      this.lastKeyTime = System.currentTimeMillis();
    }
  }

  // shows the rows flagged in the binary mask that are still hidden and optionally focuses the first one
  private void showExtraFields(boolean requestFocus, String mask)
  {
    // A blank mask does nothing; any other text must be binary digits or parseInt throws
    // NumberFormatException.
    if (UiHelper.isBlank(mask)) {
      return;
    }

    // Reads the mask as base 2, e.g. "1000110" is 70 (0x46), which sets the name (0x40), CVV (4)
    // and valid-time (2) bits.
    int bits = Integer.parseInt(mask, 2);
    View firstShown;

    // Only rows that are GONE are touched; each is moved to the end of the container, so rows
    // appear in the order name, CVV, valid time.
    if (((bits & 0x40) != 0) && (this.acctNameRow.getVisibility() == 8)) {
      this.formContainer.removeView(this.acctNameRow);
      this.formContainer.addView(this.acctNameRow);
      this.acctNameRow.setVisibility(0);
      firstShown = this.userNameEdit;
    } else {
      firstShown = null;
    }

    // Focus goes to the CVV row only when no name row was shown by this call.
    if (((bits & 4) != 0) && (this.cvvRow.getVisibility() == 8)) {
      this.formContainer.removeView(this.cvvRow);
      this.formContainer.addView(this.cvvRow);
      this.cvvRow.setVisibility(0);

      if (firstShown == null) {
        firstShown = this.cvvRow;
      }
    }

    if (((bits & 2) != 0) && (this.validTimeRow.getVisibility() == 8)) {
      this.formContainer.removeView(this.validTimeRow);
      this.formContainer.addView(this.validTimeRow);
      this.validTimeRow.setVisibility(0);
    }

    // Focus is requested only when the caller asks and a name or CVV row was newly shown; a newly
    // shown valid-time row alone gets no focus.
    if ((firstShown != null) && (requestFocus)) {
      firstShown.requestFocus();
    }
  }
}
