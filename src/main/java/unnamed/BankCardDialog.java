/*
 * Shows a dialog that asks the user to fill in missing bank card details and then sends a
 * verification request. The constructor only stores its inputs. The first show() builds the
 * dialog: initView binds the form views, initEvent attaches listeners, and the confirm button runs
 * fillCompleteKey and then completeRequest. The flags string decides which input rows are visible.
 * fillCompleteKey copies each visible row's trimmed text into both bankCard and bankCardCopy, and
 * completeRequest sends bankCardCopy.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.ButtonBright;

import java.util.Calendar;
import java.util.Locale;

public class BankCardDialog implements View.OnClickListener {

	/**
	 * Receiver set through setCompleteListner; the dialog's cancel listener calls onCancel
	 * whenever one has been set.
	 */
	public interface CompleteListener {

		public void onCancel();

		public void onComplete();
	}

	Context context = null;//上下文
	private CommonDialog dialog = null;//通用dialog
	private LinearLayout ownerInfoLayout, cvvLayout, phoneLayout,expiryLayout;
	private EditText cvvInput, ownerNameInput, idNumberInput;
	/**
	 * Created with the object, so the default expiry text and the picker's starting month come
	 * from construction time, not from when the picker opens.
	 */
	final Calendar calendar = Calendar.getInstance();
	private TextView cardInfoText;
	TextView expiryDateText;
	PayInfoHolder payInfo;//支付信息封装
	/**
	 * visibilityFlags is read by position in initView: characters 1, 3, 5 and 6 each show one row
	 * when equal to '1', so it needs at least seven characters or charAt throws.
	 */
	private String cardNo,phoneNo,visibilityFlags;//卡号,手机号,需补充项标志
	private BankCard bankCard, bankCardCopy;//银行卡信息
	private Dialog datePickerDialog;//日期

	CompleteListener completeListener;//完成按钮监听
	boolean exitSdk = false;//SDK退出

	//初始化银行信息
	public BankCardDialog(Context context, PayInfoHolder payInfo,
						  BankCard bankCard, String cardNo,String phoneNo,String visibilityFlags) {
		super();
		this.context = context;
		this.payInfo = payInfo;
		this.bankCard = bankCard;
		// bankCardCopy is the object completeRequest sends, so fillCompleteKey writes every
		// entered value into it as well as into bankCard.
		this.bankCardCopy = UiHelper.copyBankCard(bankCard, payInfo);
		// TextUtils.isEmpty treats null and "" alike, so either one falls back to the value held
		// in the pay info's basic info.
		if (!TextUtils.isEmpty(cardNo)) {
			this.cardNo = cardNo;
		} else {
			this.cardNo = this.payInfo.getBasicInfo().OooOo00;
		}
		this.phoneNo = phoneNo;
		this.visibilityFlags=visibilityFlags;
	}

	//发出验证请求
	final void completeRequest() {
		// Sends bankCardCopy rather than bankCard, so the request carries the values
		// fillCompleteKey has just written into the copy.
		PayResultCallback4 pc = new PayResultCallback4(this, context,
				payInfo, bankCardCopy,
				com.zenbevio.secure.ui.UiConstants.OooOOOO.o000Oo0);
		pc.startTask(new String[]{cardNo,phoneNo,"","1"});
	}

	/**
	 * 
	 * 检查后补充信息
	 * */
	final boolean fillCompleteKey() {
		// ret stays false when none of the checked rows is visible, so confirming with every row
		// hidden sends no request.
		boolean ret = false;
		if(ownerInfoLayout.getVisibility()==View.VISIBLE){
			if (!UiHelper.isBlank(cvvInput.getText().toString().trim())) {
				ret = true;
				bankCard.oo000o = cvvInput.getText().toString().trim();
				bankCardCopy.oo000o = cvvInput.getText().toString().trim();
			} else {
				// A blank visible field stops validation here with a toast, and the rows below it
				// are not checked.
				UiHelper.showCenteredToast(context, com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOo0,
						Toast.LENGTH_SHORT);
				return false;
			}
		}
		if(cvvLayout.getVisibility()==View.VISIBLE){
			if (!UiHelper.isBlank(ownerNameInput.getText().toString().trim())) {
				ret = true;
				bankCard.o00oO0o = ownerNameInput.getText().toString().trim();
				bankCardCopy.o00oO0o = ownerNameInput.getText().toString()
						.trim();
			} else {
				UiHelper.showCenteredToast(context,
						com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOOOO, Toast.LENGTH_SHORT);
				return false;
			}
		}
		if (phoneLayout.getVisibility() == View.VISIBLE) {
			if (!UiHelper.isBlank(idNumberInput.getText().toString().trim())) {
				ret = true;
				bankCard.o00ooo = idNumberInput.getText().toString().trim();
				bankCardCopy.o00ooo = idNumberInput.getText().toString().trim();
			} else {
				UiHelper.showCenteredToast(context,
						com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo0OO, Toast.LENGTH_SHORT);
				return false;
			}
		}
		if (expiryLayout.getVisibility() == View.VISIBLE) {
			// The expiry row resets ret, so whenever this row is visible the result depends only
			// on the expiry text, even if the rows above were filled.
			ret = false;
			if (!UiHelper.isBlank(expiryDateText.getText().toString().trim())) {
				ret = true;
				// Spaces are removed, then the two characters just before the last one are placed
				// ahead of the first two. For a cleaned string of length 8, characters 5 and 6
				// come first, then characters 0 and 1.
				String expDate = expiryDateText.getText().toString().replace(" ", "");
				bankCard.o00o0O = expDate.substring(expDate.length() - 3, expDate.length() - 1) + expDate.substring(0, 2);
				bankCardCopy.o00o0O = bankCard.o00o0O;
			} else {
				UiHelper.showCenteredToast(context, "请输入有效期",
						Toast.LENGTH_SHORT);
			}
		}
		return ret;

	}

	private void initDialog(){

		dialog = new CommonDialog(context);
		com.zenbevio.secure.e.k cardFormView = new com.zenbevio.secure.e.k(context);
		// initView must run before initEvent, because initEvent attaches listeners to
		// idNumberInput and expiryDateText, which only initView looks up.
		initView(cardFormView);
		initEvent();
		dialog.button(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (fillCompleteKey()) {//检查完完善信息
					completeRequest();
				}
			}
		}, com.zenbevio.secure.ui.UiConstants.OooOOOO.OooooOO, new ButtonBright(context));
		dialog.buildButtons();
		if (payInfo.getPayRequest().pay_product.equals("2")) {
			dialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.o000OO);
		} else {
			dialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000O0O);
		}
		dialog.titleIcon(UiHelper.loadAssetDrawable(context, "ll_dialog_logo"));
		dialog.titleRightIcon(UiHelper.createDrawableById(context, 300114), new PayIntroClickListener(this));
		dialog.view(cardFormView);
		// Cancelling the dialog is reported to completeListener if one was set; otherwise the
		// cancel goes unreported.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dia) {
				if (completeListener != null) {
					completeListener.onCancel();
				}
			}

		});
	}

	private void initEvent(){

		idNumberInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// When the ID field reaches exactly 18 characters, the dialog content is set to
				// 230 dp tall; it is not changed back if characters are later removed.
				if(editable.toString().length()==18){
					View cardFormView = dialog.getContentView();
					ViewGroup.LayoutParams layoutParams = cardFormView.getLayoutParams();
					layoutParams.height =UiHelper.dpToPx(context,230);
					cardFormView.setLayoutParams(layoutParams);
				}
			}
		});
		expiryDateText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// The soft keyboard is hidden on every focus change, gained or lost, but the
				// picker opens only when focus is gained.
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				if(b){
					selectDate();
				}
			}
		});
	}

	private void initView(View content){

		cardInfoText = (TextView) content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000Oo);
		// The blue HTML label shows the last four characters of bankCard.OoooooO and then
		// bankCard.Ooooooo, followed by 借记卡 when o0OoOo0 is "0" and 信用卡 for any other value.
		String info = String.format(Locale.getDefault(),com.zenbevio.secure.ui.UiConstants.OooOOOO.o000O00,
				"<font color='#028ad7'> 尾号"+ UiHelper.lastFourChars(bankCard.OoooooO)
						+ " " + bankCard.Ooooooo + (bankCard.o0OoOo0.equals("0") ? "借记卡  " : "信用卡  ")+"</font>");
		cardInfoText.setText(Html.fromHtml(info));
		cvvInput = (EditText)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOOOO);
		ownerNameInput = (EditText)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOOo);
		idNumberInput = (EditText)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOo);
		expiryDateText = (TextView)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOo0O);
		// Calendar.MONTH counts from 0, hence the +1; months below 10 get a leading zero, so March
		// is shown as 03.
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		expiryDateText.setText(String.format(Locale.getDefault(),com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo0o,
				(month<10?"0":"")+month,""+year));
		ownerInfoLayout = (LinearLayout)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOOO);
		cvvLayout = (LinearLayout)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000OoO);
		expiryLayout = (LinearLayout)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOo0);
		expiryLayout.setOnClickListener(this);
		phoneLayout = (LinearLayout)content.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooOo0o);

		if (visibilityFlags.length() < 0) {
			return;
		}
		int count = 0;
		if (visibilityFlags.charAt(1) == '1') {
			ownerInfoLayout.setVisibility(View.VISIBLE);
			count++;
		}
		if (visibilityFlags.charAt(3) == '1') {
			cvvLayout.setVisibility(View.VISIBLE);
			count++;
		}
		if (visibilityFlags.charAt(5) == '1') {
			phoneLayout.setVisibility(View.VISIBLE);
			count++;
		}
		if (visibilityFlags.charAt(6) == '1') {
			count++;
			expiryLayout.setVisibility(View.VISIBLE);
		}
		// With three or more visible rows the content height is set to 220 dp.
		if (count >= 3) {
			ViewGroup.LayoutParams layout = content.getLayoutParams();
			layout.height = UiHelper.dpToPx(context,220);
			content.setLayoutParams(layout);
		}



	}

	public void dismiss() {
		UiHelper.dismissDialogSafely(dialog);
	}

	@Override
	public void onClick(View view) {
		if(view==expiryLayout){
			selectDate();
		}
	}

	public void selectDate() {
		int mYear = calendar.get(Calendar.YEAR);
		int mMonth = calendar.get(Calendar.MONTH) + 1;

		// A picker that is still showing is left alone, so repeated focus and click events do not
		// stack pickers; one that has been dismissed is replaced.
		if(datePickerDialog!=null){
			if (datePickerDialog.isShowing()) {
				return;
			}
		}

		datePickerDialog = DatePickerDialogs.show(context, mYear, mMonth, new DateSelectListener(this));
	}

	public void setCompleteListner(CompleteListener completeListener) {
		this.completeListener = completeListener;

	}

	public void setExitSDK(boolean exitSdk) {
		this.exitSdk = exitSdk;
	}

	/**
	 * The dialog is built only on the first call; later calls reuse the same views and keep
	 * whatever the user typed.
	 */
	public void show() {
		if(dialog==null){
			initDialog();
		}
		dialog.show();
	}
}
