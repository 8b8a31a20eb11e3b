/*
 * Screen for creating or editing a quotation alert for one market symbol. initData reads the
 * symbol bean, an optional existing alert and an edit flag from the intent, fills the form, and
 * points the socket key list at this symbol so that MarketDataEvent updates refresh the header
 * through changeTopText. The user picks an alert type (1 to 5) in a popup, adjusts the price or
 * float value with step buttons, and picks an expiry date in a calendar popup. Save checks the
 * fields for the current warnType, drops repeats within two seconds, and sends a create or edit
 * request, closing the screen when the reply code is "0". warnType, decimalDigits, customStepValue
 * and marketConfigItem are shared by most methods and decide which field is read, how many
 * decimals are allowed and how large each step is.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QuotationRemindItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.materialcalendarview.BlackMaterialCalendarView;
import com.pellato.test.view.materialcalendarview.CalendarDay;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import androidx.annotation.Nullable;
import unnamed.SocketRefreshEvent;
import unnamed.OnDateChangedListener;
import unnamed.RequestManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MarketDataEvent;
import unnamed.RxSubscriber;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import unnamed.CalendarPopupWindow;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 添加提醒
 */
public class AddQuotationRemindActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Header views for the symbol key, name, latest price and its change; changeTopText fills them
	 * from marketConfigItem, and switchColorAndSetText colours them by the sign of the range.
	 */
	TextView keyText;
	TextView keyNameText;
	TextView priceText;
	TextView riseFallPriceText;
	TextView riseFallPercentText;

	/**
	 * Tapping remindTypeLayout opens the type popup. remindPriceLayout is shown for types 1, 2 and
	 * 5, and remindPricePercentLayout for types 3 and 4.
	 */
	LinearLayout remindTypeLayout;
	LinearLayout remindPriceLayout;
	LinearLayout remindPricePercentLayout;

	/**
	 * Shows the band of prices around the benchmark that triggers the alert; it is visible only
	 * for type 5.
	 */
	TextView benchmarkPriceText;

	ImageView remindTypeIcon;
	ImageView priceSubtractIcon;
	ImageView priceAddIcon;
	/**
	 * Each step button moves focus here, so the field that had focus loses it and its setPoint
	 * focus listener passes its text through trimZero.
	 */
	EditText focusViewEdit;

	/**
	 * Step buttons for floatEdit, the width of the type 5 band.
	 */
	ImageView floatAddIcon;
	ImageView floatSubtractIcon;
	TextView remindPriceTipText;
	TextView remindTypeText;
	LinearLayout floatPriceLayout;

	TextView saveText;
	TextView cancelText;
	TextView titleText;

	EditText remarkEdit;
	EditText triggerPriceEdit;
	EditText remindPercentEdit;
	EditText floatEdit;
	TextView remarkLengthText;
	TextView expireDateText;
	LinearLayout expireDateLayout;

	/**
	 * Symbol data taken from the "mark_bean" extra. The market event handler updates it in place,
	 * and creates it when it is still null.
	 */
	private MarketSingleConfigItemBean.DataBean.ResultBean marketConfigItem;
	/**
	 * Existing alert from the "warn_bean" extra; in edit mode, save sends its code and id.
	 */
	private QuotationRemindItemBean.DataBean.ResultBean remindItem;
	//改变的幅度值
	private String defaultStepValue = "30";
	private String customStepValue = "";//自定义触发基点

	/**
	 * Key used to pick this symbol's entry out of each MarketDataEvent JSON object; while it is
	 * empty, events are ignored.
	 */
	private String marketKey;
	/**
	 * Single-element list handed to the application object so the socket feed is narrowed to this
	 * symbol.
	 */
	private ArrayList<String> socketKeyList;
	/**
	 * Allowed decimals in the price and float fields and the precision of the default step unit;
	 * any unparseable source value falls back to 2.
	 */
	private int decimalDigits = 2;
	private String remindId;
	/**
	 * Values follow the labels in switchType: 1 price rises to, 2 price falls to, 3 daily rise
	 * exceeds a percent, 4 daily fall exceeds a percent, 5 continuous float around a benchmark.
	 */
	private int warnType = 1;//提醒类型 
	private boolean isEditMode = false;

	/**
	 * Used to show today's date as the default expiry and to parse the expiry text when the
	 * calendar opens.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Binds every view before initData, which reads and writes them. EventBus registration comes
	 * first, so a sticky MarketDataEvent already posted is delivered as well as later ones.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_remind);
		keyNameText = (TextView) findViewById(R.id.tv_key_name);
		priceText = (TextView) findViewById(R.id.tv_price);
		keyText = (TextView) findViewById(R.id.tv_key);
		riseFallPriceText = (TextView) findViewById(R.id.tv_rise_and_fall_price);
		riseFallPercentText = (TextView) findViewById(R.id.tv_rise_and_fall_percent);
		remindTypeLayout = (LinearLayout) findViewById(R.id.ll_remind_type);
		triggerPriceEdit = (EditText) findViewById(R.id.et_trigger_price);
		remindPercentEdit = (EditText) findViewById(R.id.et_remind_percent);
		floatEdit = (EditText) findViewById(R.id.et_float);
		benchmarkPriceText = (TextView) findViewById(R.id.tv_benchmark_price);
		remindTypeIcon = (ImageView) findViewById(R.id.iv_remind_type);
		priceSubtractIcon = (ImageView) findViewById(R.id.iv_price_subtract);
		priceAddIcon = (ImageView) findViewById(R.id.iv_price_add);
		focusViewEdit = (EditText) findViewById(R.id.et_focus_view);
		floatAddIcon = (ImageView) findViewById(R.id.iv_add);
		floatSubtractIcon = (ImageView) findViewById(R.id.iv_subtract);
		remindPriceTipText = (TextView) findViewById(R.id.tv_remind_price_tip);
		remindPriceLayout = (LinearLayout) findViewById(R.id.ll_remind_price);
		remindPricePercentLayout = (LinearLayout) findViewById(R.id.ll_remind_price_percent);
		remindTypeText = (TextView) findViewById(R.id.tv_remind_type);
		floatPriceLayout = (LinearLayout) findViewById(R.id.ll_float_price);
		saveText = (TextView) findViewById(R.id.tv_save);
		remarkEdit = (EditText) findViewById(R.id.et_remark);
		remarkLengthText = (TextView) findViewById(R.id.tv_remark_length);
		cancelText = (TextView) findViewById(R.id.tv_cancel);
		titleText = (TextView) findViewById(R.id.tv_title);
		expireDateText = (TextView) findViewById(R.id.tv_expire_date);
		expireDateLayout = (LinearLayout) findViewById(R.id.con_expire_date);

		EventBus.getDefault().register(this);
		initData();
	}

	@Override
	protected void onDestroy() {
		// Unregistering pairs with the register call in onCreate, so market events stop reaching
		// the screen once it is destroyed.
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onBackPressed() {
		if (remindTypePopup != null && remindTypePopup.isShowing()) {
			remindTypePopup.dismiss();
			return;
		}
		if (datePopup != null && datePopup.isShowing()) {
			datePopup.dismiss();
			return;
		}
		super.onBackPressed();
	}

	private void initData() {
		// Order matters here: the edited alert is applied before the market bean, so the market
		// bean's digit count wins when both carry one. Input limits and listeners are attached
		// only after all initial text is set, so that text is not filtered.
		Intent intent = getIntent();
		Serializable markSerializable = intent.getSerializableExtra("mark_bean");
		Serializable warnSerializable = intent.getSerializableExtra("warn_bean");
		isEditMode = intent.getBooleanExtra("is_edit_remind",false);
		titleText.setText(isEditMode?"修改提醒":"添加提醒");

		if (TextUtils.isEmpty(customStepValue)) {
			// decimalDigits still holds its default of 2 here. For a new alert, this default float
			// is computed again further down with the symbol's own digit count.
			floatEdit.setText(NumberUtils.multiply(NumberUtils.num2Decimal("1", decimalDigits), defaultStepValue));
		} else {
			floatEdit.setText(NumberUtils.multiply(customStepValue, defaultStepValue));
		}

		// Edit mode needs both the flag and the alert bean; without the bean the form stays empty
		// except for today's expiry date.
		if (isEditMode && warnSerializable != null) {
			remindItem = (QuotationRemindItemBean.DataBean.ResultBean) warnSerializable;
			setMessage(remindItem);
		}else {
			expireDateText.setText(dateFormat.format(new Date()));
		}

		if (markSerializable != null) {
			// Both the new and the edit path take the symbol key from this bean, and save in
			// create mode needs its key.
			marketConfigItem = (MarketSingleConfigItemBean.DataBean.ResultBean) markSerializable;
			marketKey = marketConfigItem.getKey();
			if (marketConfigItem != null) {
				if (!TextUtils.isEmpty(marketConfigItem.getKey())) {
					ArrayList<String> keyList = new ArrayList<>();
					keyList.add(marketConfigItem.getKey());
					socketKeyList = keyList;
					// The SocketRefreshEvent tells listeners that the socket key list changed, so
					// quotes for this key start arriving as MarketDataEvent.
					FX168Application.getIntstance().setSocketList(socketKeyList);
					EventBus.getDefault().post(new SocketRefreshEvent());
				}
				try {
					// A null or non-numeric digit count throws inside parseInt and falls back to
					// 2.
					decimalDigits = Integer.parseInt(marketConfigItem.getDecimalDigits());
				} catch (Exception e) {
					decimalDigits = 2;
				}

				// An alert being edited keeps its own values; a new one starts at the current price.
				if (!isEditMode) {
					floatEdit.setText(NumberUtils.multiply(NumberUtils.num2Decimal("1", decimalDigits), defaultStepValue));
					triggerPriceEdit.setText(marketConfigItem.getTradePrice());
				}
				// The band text is built for every type, but it is only visible for type 5; in
				// edit mode for other types, switchUI has already hidden it.
				benchmarkPriceText.setText("基准价格：" + triggerPriceEdit.getText().toString() + "，价格>=" + NumberUtils.add(triggerPriceEdit.getText().toString(), floatEdit.getText().toString()) + "或" + "<=" +
						NumberUtils.subtract(triggerPriceEdit.getText().toString(), floatEdit.getText().toString()) + "触发提醒");
			}
			changeTopText();
		}




		// The price and float fields allow decimalDigits decimals, while the percent field always
		// allows two.
		setPoint(triggerPriceEdit, decimalDigits);
		setPoint(floatEdit, decimalDigits);
		setPoint(remindPercentEdit, 2);

		remindTypeLayout.setOnClickListener(this);
		priceSubtractIcon.setOnClickListener(this);
		priceAddIcon.setOnClickListener(this);
		floatAddIcon.setOnClickListener(this);
		floatSubtractIcon.setOnClickListener(this);
		saveText.setOnClickListener(this);
		cancelText.setOnClickListener(this);
		expireDateLayout.setOnClickListener(this);

		//基准价格输入框的输入改变
		triggerPriceEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				updateRemindTip();
			}
		});
		// Shows the remark's current length out of 10 after every edit.
		remarkEdit.addTextChangedListener(new TextWatcher() {
			@SuppressLint("SetTextI18n")
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@SuppressLint("SetTextI18n")
			@Override
			public void afterTextChanged(Editable editable) {
				if (editable != null) {
					int length = editable.length();
					remarkLengthText.setText(editable.length()+"/10");
				}
			}
		});

	}


	@SuppressLint("NewApi")
	private void openSystemNotificationSetting() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				Intent intent = new Intent();
				//这种方案适用于 API 26, 即8.0（含8.0）以上可以用
				intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
				//对应包名
				intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
				//应用程序信息的ID
				intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				//低版本通过包名和uid跳转到通知设置
				intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
				intent.putExtra("app_package", getPackageName());
				intent.putExtra("app_uid", getApplicationInfo().uid);
				startActivity(intent);
			}
		} catch (Exception e) {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			startActivity(intent);
		}
	}

	private void setMessage(QuotationRemindItemBean.DataBean.ResultBean item) {
		// In initData this runs before marketConfigItem is assigned. warnType is copied before
		// switchUI so that save later reads the field that matches the alert's type.
		if (item != null) {
			// An empty digit count keeps the current value; a non-numeric one resets it to 2.
			if (!TextUtils.isEmpty(item.getDecimalDigits())) {
				try {
					decimalDigits = Integer.parseInt(item.getDecimalDigits());
				} catch (Exception e) {
					decimalDigits = 2;
				}
			}
			warnType = item.getWarnType();
			switchUI(item);
			remarkEdit.setText(item.getRemark());
			expireDateText.setText(item.getExpireDate());
			this.remindId = item.getId();
		}
	}

	private void switchUI(QuotationRemindItemBean.DataBean.ResultBean item) {
		// Sets visibility, icon, labels and the value field for the alert's type. A type outside 1
		// to 5 matches no case and leaves the layout as it is.
		if (item != null) {
			switch (item.getWarnType()) {
				case 1:
					benchmarkPriceText.setVisibility(View.GONE);
					floatPriceLayout.setVisibility(View.GONE);
					remindTypeIcon.setImageResource(R.mipmap.remind_rise);
					remindTypeText.setText("价格涨到");
					remindPriceTipText.setText("提醒价格");
					triggerPriceEdit.setText(item.getWarnValue());
					remindPriceLayout.setVisibility(View.VISIBLE);
					remindPricePercentLayout.setVisibility(View.GONE);
					break;
				case 2:
					benchmarkPriceText.setVisibility(View.GONE);
					floatPriceLayout.setVisibility(View.GONE);
					remindTypeIcon.setImageResource(R.mipmap.remind_fall);
					remindTypeText.setText("价格跌到");
					remindPriceTipText.setText("提醒价格");
					triggerPriceEdit.setText(item.getWarnValue());
					remindPriceLayout.setVisibility(View.VISIBLE);
					remindPricePercentLayout.setVisibility(View.GONE);
					break;
				// For types 3 and 4 the stored value is a percent. The price field is filled from
				// the market bean only when that bean exists, and during initData it does not
				// exist yet.
				case 3:
					benchmarkPriceText.setVisibility(View.GONE);
					floatPriceLayout.setVisibility(View.GONE);
					remindTypeIcon.setImageResource(R.mipmap.remind_day_rise);
					remindTypeText.setText("日涨幅超");
					remindPriceTipText.setText("基准价格");
					remindPercentEdit.setText(item.getWarnValue());
					if (marketConfigItem != null) {
						triggerPriceEdit.setText(marketConfigItem.getTradePrice());
					}
					remindPriceLayout.setVisibility(View.GONE);
					remindPricePercentLayout.setVisibility(View.VISIBLE);
					break;
				case 4:
					benchmarkPriceText.setVisibility(View.GONE);
					floatPriceLayout.setVisibility(View.GONE);
					remindTypeIcon.setImageResource(R.mipmap.remind_day_fall);
					remindTypeText.setText("日跌幅超");
					remindPriceTipText.setText("基准价格");
					if (marketConfigItem != null) {
						triggerPriceEdit.setText(marketConfigItem.getTradePrice());
					}
					remindPercentEdit.setText(item.getWarnValue());
					remindPriceLayout.setVisibility(View.GONE);
					remindPricePercentLayout.setVisibility(View.VISIBLE);
					break;
				case 5:
					// For a type 5 alert, the band is built from the stored benchmark value and
					// float amount rather than from the fields.
					benchmarkPriceText.setVisibility(View.VISIBLE);
					benchmarkPriceText.setText("基准价格：" + item.getWarnValue() + "，价格>=" + NumberUtils.add(item.getWarnValue(), item.getFloatNum()) + "或" + "<=" +
							NumberUtils.subtract(item.getWarnValue(), item.getFloatNum()) + "触发提醒");
					floatPriceLayout.setVisibility(View.VISIBLE);
					remindTypeIcon.setImageResource(R.mipmap.remind_float);
					remindTypeText.setText("连续浮动");
					remindPriceTipText.setText("基准价格");
					floatEdit.setText(item.getFloatNum());
					triggerPriceEdit.setText(item.getWarnValue());
					remindPriceLayout.setVisibility(View.VISIBLE);
					remindPricePercentLayout.setVisibility(View.GONE);
					break;
			}
		}
	}

	/**
	 * Created on first use and reused, so the listener below is attached only once.
	 */
	private RemindTypePopup remindTypePopup;

	private void showRemindTypePopup() {

		// Hides the soft keyboard opened from the price field so the popup is not covered.
		hideKeyBoard(triggerPriceEdit);

		if (remindTypePopup == null) {
			remindTypePopup = new RemindTypePopup(this);
			remindTypePopup.setOnItemClickListener(new RemindTypePopup.ChooseTypeListener() {
				@Override
				public void onChooseType(int type) {
					// Switching type keeps the values already typed in every field; only
					// visibility, labels and warnType change, and then switchType updates the icon
					// and label.
					benchmarkPriceText.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
					benchmarkPriceText.setText("基准价格：" + triggerPriceEdit.getText().toString() + "，价格>=" + NumberUtils.add(triggerPriceEdit.getText().toString(), floatEdit.getText().toString()) + "或" + "<=" +
							NumberUtils.subtract(triggerPriceEdit.getText().toString(), floatEdit.getText().toString()) + "触发提醒");
					floatPriceLayout.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
					warnType = type;
					if (type == 1 || type == 2) {
						remindPriceTipText.setText("提醒价格");
					} else {
						remindPriceTipText.setText("基准价格");
					}

					if (type == 3 || type == 4) {
						remindPriceLayout.setVisibility(View.GONE);
						remindPricePercentLayout.setVisibility(View.VISIBLE);
					} else {
						remindPriceLayout.setVisibility(View.VISIBLE);
						remindPricePercentLayout.setVisibility(View.GONE);
					}

					switchType(type);
				}
			});
		}

		// Passes the current warnType to the popup when it is shown.
		remindTypePopup.showAtLocation(remindTypeLayout, Gravity.BOTTOM, 0, 0, warnType);
	}

	private void switchType(int type) {
		// Only the icon and label change here; a type outside 1 to 5 leaves them untouched.
		switch (type) {
			case 1:
				remindTypeIcon.setImageResource(R.mipmap.remind_rise);
				remindTypeText.setText("价格涨到");
				break;
			case 2:
				remindTypeIcon.setImageResource(R.mipmap.remind_fall);
				remindTypeText.setText("价格跌到");
				break;
			case 3:
				remindTypeIcon.setImageResource(R.mipmap.remind_day_rise);
				remindTypeText.setText("日涨幅超");
				break;
			case 4:
				remindTypeIcon.setImageResource(R.mipmap.remind_day_fall);
				remindTypeText.setText("日跌幅超");
				break;
			case 5:
				remindTypeIcon.setImageResource(R.mipmap.remind_float);
				remindTypeText.setText("连续浮动");
				break;
		}
	}

	private View anchorView;
	private CalendarPopupWindow datePopup;
	private BlackMaterialCalendarView calendarView;

	/**
	 * Time in milliseconds of the last request that passed validation; used to drop repeated saves
	 * within two seconds.
	 */
	private long lastSubmitTime;

	@Override
	public void onClick(View v) {
		Date defaultDate;
		switch (v.getId()) {
			case R.id.iv_price_subtract:
				subtractPrice();
				break;
			case R.id.iv_price_add:
				addPrice();
				break;
			case R.id.iv_add:
				addFloatPoint();
				break;
			case R.id.iv_subtract:
				subtractFloatPoint();
				break;
			case R.id.ll_remind_type:
				showRemindTypePopup();
				break;
			case R.id.tv_cancel:
				finish();
				break;
			case R.id.tv_save:
				// The login state comes from the "islogin" flag in the private "UserIsLogin"
				// preferences. A logged-out user is sent to the login screen and the form stays as
				// it is.
				boolean isLogin = getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false);
				if (isLogin) {
					// Editing sends the alert's own code and id; creating sends the symbol key and
					// an empty id. If the needed code or key is empty, the tap does nothing.
					if (isEditMode) {
						if (remindItem != null && !TextUtils.isEmpty(remindItem.getCode())) {
							createAndEditQuotationWarn(remindItem.getCode(), remindItem.getId());
						}
					} else {
						if (marketConfigItem != null && !TextUtils.isEmpty(marketConfigItem.getKey())) {
							createAndEditQuotationWarn(marketConfigItem.getKey(), "");
						}
					}

				} else {
					Intent intent = new Intent(this, PersonalLoginActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.con_expire_date:
				// An empty or unparseable expiry text makes the calendar open on today instead.
				try {
					defaultDate = dateFormat.parse(expireDateText.getText().toString());
				} catch (ParseException e) {
					defaultDate = new Date();
				}
				// The popup and its listener are created once. Choosing a date writes it as
				// yyyy-MM-dd, and the popup closes even when the date is null.
				if (datePopup == null) {
					datePopup = new CalendarPopupWindow(this);
					datePopup.setOnDateChangedListener(new OnDateChangedListener() {
						@Override
						public void onDateChanged(@NonNull BlackMaterialCalendarView widget, @Nullable CalendarDay date) {
							if (date != null) {
								SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
								String value = dateFormat.format(date.getDate());
								expireDateText.setText(value);
							}
							datePopup.dismiss();
						}
					});
				}
				datePopup.showAtLocation(expireDateLayout, Gravity.BOTTOM, 0, 0, defaultDate);
				break;
		}
	}

	private void createAndEditQuotationWarn(String key, String remindId) {
		// The value sent depends on warnType (see getRemindValue). The float and remark fields are
		// read for every type and sent as they are.
		String remindValue = getRemindValue();
		String floatValue = floatEdit.getText().toString();
		String remarkValue = remarkEdit.getText().toString();
		// Types 1, 2 and 5 need a price and type 5 also a float value. Types 3 and 4 need a
		// percent that NumberUtils.compare accepts against "0". The expiry date is checked after
		// the values.
		if (warnType == 1 || warnType == 2 || warnType == 5) {
			if (TextUtils.isEmpty(remindValue)) {
				showToast("请输入完整信息");
				return;
			}
		}
		if (warnType == 5 && TextUtils.isEmpty(floatValue)) {
			showToast("请输入完整信息");
			return;
		}

		if (warnType == 3 || warnType == 4) {
			if (TextUtils.isEmpty(remindValue) || !NumberUtils.compare(remindValue, "0")) {
				showToast("请输入完整信息");
				return;
			}

		}

		// Save stops here when the expiry text is empty; that case arises only if a setText call
		// has emptied it, since initData shows today's date for new alerts.
		if (TextUtils.isEmpty(expireDateText.getText().toString())) {
			showToast("请选择到期时间");
			return;
		}


		if (warnType == 1 || warnType == 2 || warnType == 5) {
			// For price types the value must also be accepted by NumberUtils.compare against one
			// step unit at the current decimalDigits.
			if (!NumberUtils.compare(getRemindValue(), NumberUtils.num2Decimal("1", decimalDigits))) {
				showToast("请输入合法格式");
				return;
			}
		}


		long currTime = System.currentTimeMillis();
		// Example: a save at 10,000 ms passes and records its time; one at 11,500 ms is dropped
		// because 1,500 < 2000; one at 12,100 ms passes. A save that fails validation never
		// updates lastSubmitTime.
		if (currTime - lastSubmitTime < 2000) {
			LogHelper.d("asdasda","两秒之内返回:"+(currTime - lastSubmitTime));
			return;
		}

		lastSubmitTime = currTime;
		rx.Observable<String> request;
		if (isEditMode) {
			 request = ApiRequests.editQuotationWarn(key, warnType, remindValue, floatValue, remarkValue,expireDateText.getText().toString(),remindId);
		} else {
			request = ApiRequests.createQuotationWarn(key, warnType, remindValue, floatValue, remarkValue,expireDateText.getText().toString());
		}


		// The progress dialog is stopped in both onFinish and _onNext. Only a reply whose "code"
		// is "0" shows a toast and closes the screen; any other code leaves the form open with no
		// message, and unparseable JSON is only printed.
		RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {

			@Override
			protected void onFinish() {
				progressDialog.stopProgressDialog();
			}

			@Override
			protected void _onNext(String response) {
				progressDialog.stopProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(response);
					String code = jsonObject.getString("code");
					if ("0".equals(code)) {
						showToast(isEditMode?"修改提醒成功":"新增提醒成功");
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		});
	}


	/**
	 * Types 1, 2 and 5 read the price field; every other type reads the percent field.
	 */
	private String getRemindValue() {
		return warnType == 1 || warnType == 2 || warnType == 5 ? triggerPriceEdit.getText().toString() : remindPercentEdit.getText().toString();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void hideKeyBoard(EditText editText) {
		// Any view attached to the window can supply the token; the keyboard is hidden whichever
		// field opened it.
		InputMethodManager immHide = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		immHide.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * ASYNC mode delivers this on a background thread, so JSON and Gson parsing happen off the
	 * main thread and every view or bean change is posted through runOnUiThread. The content is a
	 * JSON object keyed by symbol. A missing key gives an empty string, which Gson turns into
	 * null, so the event is skipped.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.ASYNC)
	public void onEventMainThread(MarketDataEvent remindEvent) {
		LogHelper.e("marketConet", AddQuotationRemindActivity.class.getSimpleName());
		String content = remindEvent.getReslut();
		if (!TextUtils.isEmpty(content)) {
			JSONObject jsonObj = null;
			try {
				jsonObj = new JSONObject(content);
				if (!TextUtils.isEmpty(marketKey)) {
					MarketBean marketBean = new Gson().fromJson(jsonObj.optString(marketKey), MarketBean.class);
					if (marketBean != null) {
						LogHelper.e("marketConet", "key==" + marketKey + "     date==" + marketBean.date + "    price=" + marketBean.tradePrice);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// A quote without a date is ignored. Code and name are overwritten
								// only when present, while price, range and percent are always
								// replaced.
								if (!TextUtils.isEmpty(marketBean.date)) {
									if (marketConfigItem == null) {
										marketConfigItem = new MarketSingleConfigItemBean.DataBean.ResultBean();
									}
									marketConfigItem.setDate(marketBean.date);
									if (!TextUtils.isEmpty(marketBean.quoteCode)) {
										marketConfigItem.setQuoteCode(marketBean.quoteCode);
									}
									if (!TextUtils.isEmpty(marketBean.quoteName)) {
										marketConfigItem.setName(marketBean.quoteName);
									}
									marketConfigItem.setTradePrice(marketBean.tradePrice);
									marketConfigItem.setRange(marketBean.range);
									marketConfigItem.setRangePercent(marketBean.rangePercent);
									changeTopText();
								}
							}
						});
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void changeTopText() {
		// Only non-empty fields are written, so a partial update keeps the older text. The price
		// is coloured by the sign of the range, and an empty value argument leaves its text
		// unchanged.
		if (marketConfigItem != null) {
			if (!TextUtils.isEmpty(marketConfigItem.getName())) {
				keyNameText.setText(marketConfigItem.getName());
			}
			if (!TextUtils.isEmpty(marketConfigItem.getKey())) {
				keyText.setText(marketConfigItem.getKey());
			}
			if (!TextUtils.isEmpty(marketConfigItem.getTradePrice())) {
				priceText.setText(marketConfigItem.getTradePrice());
				switchColorAndSetText(priceText, marketConfigItem.getRange(), "");
			}
			if (!TextUtils.isEmpty(marketConfigItem.getRange())) {
				switchColorAndSetText(riseFallPriceText, marketConfigItem.getRange(), marketConfigItem.getRange());
			}
			if (!TextUtils.isEmpty(marketConfigItem.getRangePercent())) {
				switchColorAndSetText(riseFallPercentText, marketConfigItem.getRange(), marketConfigItem.getRangePercent());
			}

		}
	}


	/**
	 * 设置小数点后n位输入限制
	 *
	 * @param editText 设置的EditText
	 * @param digits   限制的位数
	 */
	public void setPoint(final EditText editText, final int digits) {
		// On focus loss the listener also runs for the price and float fields in edit mode;
		// focusViewEdit takes focus after each step tap, so this runs then as well.
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// On losing focus the value is passed through NumberUtils.trimZero, except in the
				// percent field, which keeps its text as typed.
				if (!b && (view != remindPercentEdit)) {
					String content = editText.getText().toString();
					editText.setText(NumberUtils.trimZero(content));
				}

			}
		});
		editText.addTextChangedListener(new TextWatcher() {
			// Each setText here starts this same callback again with the new text, so every rule
			// is applied again to the corrected value. Emptying the field puts "0" back with the
			// cursor after it.
			@Override
			public void onTextChanged(CharSequence source, int start, int before, int count) {
				if (TextUtils.isEmpty(source)) {
					String temp = "0";
					editText.setText(temp);
					editText.setSelection(1);
					return;
				}
				if (source.toString().contains(".")) {
					// Cuts off surplus decimals. Example with digits = 2: "1.234" has its dot at
					// index 1 and 5 - 1 - 1 = 3 decimals, which is more than 2, so subSequence(0,
					// 4) leaves "1.23".
					if (source.length() - 1 - source.toString().indexOf(".") > digits) {
						source = source.toString().subSequence(0, source.toString().indexOf(".") + digits + 1);
						editText.setText(source);
						editText.setSelection(source.length());
					}
				}
				// With digits = 0 a trailing dot is removed, so "12." becomes "12"; with digits =
				// 1 or more, a trailing dot is allowed.
				if (source.toString().trim().substring(source.length() - 1).equals(".")) {
					if (digits < 1) {
						editText.setText(source.subSequence(0, source.length() - 1));
						editText.setSelection(source.length() - 1);
					}
				}

				// A lone "." becomes "0.", with the cursor placed after the dot at index 2.
				if (source.toString().trim().substring(0).equals(".")) {
					source = "0" + source;
					editText.setText(source);
					editText.setSelection(2);
				}
				LogHelper.d("asfafas", "start：" + start + "---before:" + before + "---count:" + count);

				// When an edit starts at index 0, such as a full replacement by setText, the
				// cursor is moved to the end.
				if (start == 0 && !TextUtils.isEmpty(editText.getText().toString())) {
					editText.setSelection(editText.getText().length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}


	/**
	 * The colour comes from the sign of range and is independent of value. Zero uses the neutral
	 * colour; above zero uses red when the stored colour preference is true (its default) and
	 * green otherwise; below zero uses the reverse. A null or non-numeric range throws in
	 * BigDecimal and falls back to color_333333.
	 */
	public void switchColorAndSetText(TextView view, String range, String value) {
		try {
			double doubleValue = new BigDecimal(range).doubleValue();
			if (doubleValue == 0) {
				view.setTextColor(ContextCompat.getColor(this, R.color.market_top_value));
				if (!TextUtils.isEmpty(value)) {
					view.setText(value);
				}
			} else if (doubleValue > 0) {
				// Example: range "0.5" and value "1.2%" with the preference at its default give
				// red text "+1.2%"; a value that already starts with "+" is not prefixed again.
				boolean quotationColor = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);
				view.setTextColor(ContextCompat.getColor(this, quotationColor ? R.color.market_item_red_bg : R.color.market_item_green_bg));
				if (!TextUtils.isEmpty(value)) {
					if (value.startsWith("+")) {
						view.setText(value);
					} else {
						view.setText("+" + value);
					}
				}
			} else {
				boolean quotationColor = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);
				view.setTextColor(ContextCompat.getColor(this, quotationColor ? R.color.market_item_green_bg : R.color.market_item_red_bg));
				if (!TextUtils.isEmpty(value)) {
					view.setText(value);
				}
			}
		} catch (Exception e) {
			view.setTextColor(getResources().getColor(R.color.color_333333));
			if (!TextUtils.isEmpty(value)) {
				view.setText(value);
			}
		}
	}


	public void addPrice() {
		// The result is not limited here; updateRemindTip refreshes the band, and moving focus to
		// focusViewEdit takes focus off the price field.
		String price = triggerPriceEdit.getText().toString();
		// The step is customStepValue when set. Otherwise it is "1" passed through
		// NumberUtils.num2Decimal with the current digit count.
		if (TextUtils.isEmpty(customStepValue)) {
			String tempStr = NumberUtils.add(price, NumberUtils.num2Decimal("1", decimalDigits));
			triggerPriceEdit.setText(tempStr);
		} else {
			String tempStr = NumberUtils.add(price, customStepValue);
			triggerPriceEdit.setText(tempStr);
		}
		updateRemindTip();
		focusViewEdit.requestFocus();
	}

	public void addFloatPoint() {
		// Same stepping as addPrice, applied to the float width of the type 5 band.
		String price = floatEdit.getText().toString();
		if (TextUtils.isEmpty(customStepValue)) {
			String tempStr = NumberUtils.add(price, NumberUtils.num2Decimal("1", decimalDigits));
			floatEdit.setText(tempStr);
		} else {
			String tempStr = NumberUtils.add(price, customStepValue);
			floatEdit.setText(tempStr);
		}
		updateRemindTip();
		focusViewEdit.requestFocus();
	}

	public void subtractPrice() {
		// If the stepped-down value is not accepted by NumberUtils.compare against "0", the field
		// becomes "0" instead.
		String price = triggerPriceEdit.getText().toString();
		if (TextUtils.isEmpty(customStepValue)) {
			String tempStr = NumberUtils.subtract(price, NumberUtils.num2Decimal("1", decimalDigits));
			// The new value is kept only when NumberUtils.compare accepts it against "0".
			// Otherwise the field is set to "0".
			if (NumberUtils.compare(tempStr, "0")) {
				triggerPriceEdit.setText(tempStr);
			} else {
				triggerPriceEdit.setText("0");
			}
		} else {
			String tempStr = NumberUtils.subtract(price, customStepValue);
			if (NumberUtils.compare(tempStr, "0")) {
				triggerPriceEdit.setText(tempStr);
			} else {
				triggerPriceEdit.setText("0");
			}
		}
		updateRemindTip();
		focusViewEdit.requestFocus();
	}

	public void subtractFloatPoint() {
		// Same stepping and floor of "0" as subtractPrice, applied to floatEdit.
		String price = floatEdit.getText().toString();
		if (TextUtils.isEmpty(customStepValue)) {
			String tempStr = NumberUtils.subtract(price, NumberUtils.num2Decimal("1", decimalDigits));
			if (NumberUtils.compare(tempStr, "0")) {
				floatEdit.setText(tempStr);
			} else {
				floatEdit.setText("0");
			}
		} else {
			String tempStr = NumberUtils.subtract(price, customStepValue);
			if (NumberUtils.compare(tempStr, "0")) {
				floatEdit.setText(tempStr);
			} else {
				floatEdit.setText("0");
			}
		}
		updateRemindTip();
		focusViewEdit.requestFocus();
	}

	/**
	 * Rebuilds the type 5 band text from the two fields; called by the price watcher and by all
	 * four step methods.
	 */
	private void updateRemindTip() {
		// The tip is refreshed only when both fields are filled and pass NumberUtils.compare
		// against "0". Otherwise the previous tip text stays.
		if (!TextUtils.isEmpty(triggerPriceEdit.getText().toString()) && !TextUtils.isEmpty(floatEdit.getText().toString()) && NumberUtils.compare(triggerPriceEdit.getText().toString(), "0") && NumberUtils.compare(floatEdit.getText().toString(), "0")) {
			benchmarkPriceText.setText("基准价格：" + triggerPriceEdit.getText().toString() + "，价格>=" + NumberUtils.add(triggerPriceEdit.getText().toString(), floatEdit.getText().toString()) + "或" + "<=" +
					NumberUtils.subtract(triggerPriceEdit.getText().toString(), floatEdit.getText().toString()) + "触发提醒");
		}
	}
}
