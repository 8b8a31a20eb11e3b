/*
 * A form screen that checks a bank card with a phone number and an SMS code. onCreate sets the
 * form view, looks up its views, attaches listeners, then fills the card labels from the launching
 * Intent's "intent_extra_bank_card" extra. A countdown timer shared through countDownTimer
 * controls when a code may be requested again: requestSmsCode starts it, then runs a
 * BankCardCallbackAdapter task with the session data, the card and the phone number.
 * updateSendButtonState and updateConfirmButtonState recompute which buttons are enabled.
 * initViews has to run before bindListeners and initData, because both use the view fields it
 * sets.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.ui.InputFormView;
import com.zenbevio.secure.ui.UiConstants;
import com.zenbevio.secure.util.PhoneValidator;

public class BankCardSmsVerifyActivity extends BaseFragment4 {
	
	private TextView cardNumberView;
	private TextView cardTypeView;
	EditText phoneInput;
	InputSmsEditText smsCodeInput;
	Button sendSmsButton;
	private Button confirmButton;
	
	BankCard bankCard;
	CommonDialog resource;
	
	String sessionId;
	PayInfoHolder sessionData;
	
	TimeCounter countDownTimer = null;
	Handler handler = new CallbackHandler(this);
	TimeCounter.TickListener timeTickListener = new CountdownCallback(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key, so this screen reports no key as handled.
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		activity.setContentView(new InputFormView(activity));
		initViews();
		bindListeners();
		initData();
		countDownTimer = TimeCounter.getTimeCount(5);
		
		// updateSendButtonState keeps the send button disabled while the timer is unfinished, so
		// an unfinished countdown is ended before this screen's tick listener is attached.
		if (!countDownTimer.isFinish()) {
			countDownTimer.finish();
		}
		countDownTimer.setTimeTickListener(timeTickListener);
	}
	
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    
    @Override
    public void onResume() {
    }
    
    @Override
    public void onPause() {
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	private void initViews() {
		cardNumberView = (TextView) findView(UiConstants.ResultIds.resultCode101801);
		cardTypeView = (TextView) findView(UiConstants.ResultIds.resultCode101802);
		
		phoneInput = (EditText) findView(UiConstants.ResultIds.resultCode100116);
		smsCodeInput = (InputSmsEditText) findView(UiConstants.ResultIds.resultCode100121);
		sendSmsButton = (Button) findView(UiConstants.ResultIds.resultCode100123);
		confirmButton = (Button) findView(UiConstants.ResultIds.resultCode100124);
	}
	
	private void initData() {
		sessionData = SessionCache.getSession(activity.sessionKey);
		Intent intent = activity.getIntent();
		if (intent != null) {
			bankCard = intent.getParcelableExtra("intent_extra_bank_card");
			// If the extra is absent, the labels stay empty, bankCard stays null and focus is not
			// moved to the phone field.
			if (bankCard != null) {
				cardNumberView.setText(bankCard.bankName);
				String cardNickName = bankCard.getCardTypeString();
				// The label is the card type string, then " | 尾号", then the result of
				// UiHelper.lastFourChars on the card number.
				cardTypeView.setText(cardNickName + " | 尾号" + UiHelper.lastFourChars(bankCard.cardNo));
				FocusUtils.requestTouchFocus(phoneInput);
			}
		}
	}
	
	private void bindListeners() {
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		smsCodeInput.addTextChangedListener(new SmsCodeTextWatcher(this));
		smsCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		sendSmsButton.setOnClickListener(new DelegatingClickListener(this));
		confirmButton.setOnClickListener(new SubmitClickListener(this));
	}
	
	
	final void updateSendButtonState() { 		
    	// Spaces are removed before the check, so a field holding only spaces counts the same as
    	// an empty one.
    	String phoneNumber = phoneInput.getText().toString().replace(" ", "");
    	// Sending is allowed only when the countdown has finished and the phone number is not
    	// blank.
    	if (!countDownTimer.isFinish() || UiHelper.isBlank(phoneNumber)) {
    		sendSmsButton.setEnabled(false); 		
    	} else {
    		sendSmsButton.setEnabled(true);
    	}
	}

	final void updateConfirmButtonState() {
		String smsCode = smsCodeInput.getText().toString().replace(" ", "");
		// validatePhone runs first and shows a toast whenever the number is invalid, so every
		// recomputation with a bad number shows that toast even when the code field is empty.
		if (validatePhone() && !UiHelper.isBlank(smsCode) && smsCode.length() > 0) {
			confirmButton.setEnabled(true);
		} else {
			confirmButton.setEnabled(false);
		}
	}
	
	private boolean validatePhone() {
		String phoneNumber = phoneInput.getText().toString().replace(" ", "");
		if (!PhoneValidator.isValid(phoneNumber)) {
			UiHelper.showCenteredToast(activity, UiConstants.Strings.enterValidPhone, 0);		
			return false;
			
		}
		return true;
	}
	
	final void requestSmsCode() {
		String phoneNumber = phoneInput.getText().toString().replace(" ", "");
		if (!PhoneValidator.isValid(phoneNumber)) {
			UiHelper.showCenteredToast(activity, UiConstants.Strings.enterValidPhone, 0);		
			return;
			
		}
		
		// The countdown starts before the request task runs, so resending stays locked for the
		// countdown no matter how the request turns out.
		countDownTimer.start();
		
		// The task receives the number with its spaces removed as its only argument.
		new BankCardCallbackAdapter(this, activity, sessionData, bankCard).startTask(new String[] { phoneNumber });
	}
	
	@Override
	public void onDestroy() {
		UiHelper.dismissDialogSafely(resource);
	}
}
