/*
 * Shows and saves the app's settings screen: it loads stored preferences into its toggles and
 * labels, and changing night mode, traditional Chinese or the time format saves the choice and
 * then restarts the root screen. Tapping an item in onClick either saves a preference, opens
 * another settings screen, runs a manual update check, or toggles the VIP no-ad flag on the server
 * and then re-reads the user profile. The update check also runs silently from onCreate, which
 * only sets the version label. onCreate also matches the device's MobPush tags against cached
 * per-section preferences through a one-shot receiver. EventBus is registered in onCreate and
 * unregistered in onDestroy, and onDestroy also removes the push receiver and the update dialog.
 */
package com.pellato.test.ui.tabs.personalFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.Beans.UpdateAppBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.api.ApiException;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.WebViewActivity;
import com.pellato.test.ui.WebViewBrokerActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.view.VipNoAdToBuyPopupWindow;
import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionManager;
import unnamed.ApiRequests;
import unnamed.ApiSubscriber;
import unnamed.ApkDownloadEvent;
import unnamed.ApkDownloadingEvent;
import unnamed.AppConfigKeys;
import unnamed.CustomDialog;
import unnamed.LanguageManager;
import unnamed.LogHelper;
import unnamed.Logger3;
import unnamed.NightModeConfig;
import com.lxj.xpopup.XPopup;
import unnamed.PrefsUtils;
import unnamed.ProgressDialogHelper;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import androidx.core.content.ContextCompat;
import unnamed.StringUtils4;
import unnamed.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.SharedPrefs;

/**
 * 设置界面
 */
public class PersonalSettingActivity extends BaseActivity implements OnClickListener {
	private ToggleButton noPictureModeToggle;
	private ToggleButton nightModeToggle;
	private ToggleButton traditionalModeToggle;
	private ToggleButton timeFormatToggle;
	private LinearLayout textSizeLayout;
	private LinearLayout clearCacheLayout;
	private TextView textSizeText;
	private TextView cacheSizeText;
	private ImageView backImage;
	private TextView titleText;
	/**
	 * Opened in onCreate and used by the no-picture branch of onClick, so onClick relies on
	 * onCreate having run first.
	 */
	private SharedPreferences noPicturePrefs;
	/**
	 * Opened lazily by setSelectTextSizeMode on its first call.
	 */
	private SharedPreferences wordSizePrefs;
	private LinearLayout pushSetLayout;
	private LinearLayout quotationSetLayout;
	private RelativeLayout checkNewVersionLayout;
	private ImageView newVersionTipImage;
	private TextView versionTipText;
	/**
	 * Created by showDialog on a manual update check and dismissed in onDestroy so no dialog
	 * window outlives the activity.
	 */
	private CustomDialog updateDialog;
	/**
	 * Reassigned each time showDialog builds a new dialog.
	 */
	private TextView updateNowButton;
	private ImageView vipNoAdImage;
	/**
	 * Set in getMobPushTag; the receiver removes itself after its first tags callback, and
	 * onDestroy removes it if that callback never arrived.
	 */
	private MobPushReceiver mobPushReceiver;
	/**
	 * Public preference key shared with other screens; this screen reads it in onCreate and the
	 * time-format toggle writes it.
	 */
	public static final String SHOW_FULL_TIME_KEY = "show_full_time";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_setting);

		noPictureModeToggle = (ToggleButton) findViewById(R.id.nopir_mode);
		nightModeToggle = (ToggleButton) findViewById(R.id.night_mode);
		traditionalModeToggle = findViewById(R.id.traditional_mode);
		timeFormatToggle = findViewById(R.id.timeformat_mode);
		textSizeLayout = (LinearLayout) findViewById(R.id.set_textsize);
		clearCacheLayout = (LinearLayout) findViewById(R.id.clear_cache);
		textSizeText = (TextView) findViewById(R.id.text_size);
		cacheSizeText = (TextView) findViewById(R.id.cache_size);
		backImage = (ImageView) findViewById(R.id.iv_back);
		titleText = (TextView) findViewById(R.id.title_name);
		pushSetLayout = (LinearLayout) findViewById(R.id.layout_push_set);
		quotationSetLayout = (LinearLayout) findViewById(R.id.layout_quotation_set);
		checkNewVersionLayout = (RelativeLayout) findViewById(R.id.layout_check_new_version);
		newVersionTipImage = (ImageView) findViewById(R.id.iv_new_version_tip);
		versionTipText = (TextView) findViewById(R.id.tv_version_tip);
		vipNoAdImage = findViewById(R.id.iv_vip_no_ad);
		// Registration is needed for onEventMainThread to receive ApkDownloadingEvent; onDestroy
		// unregisters it.
		EventBus.getDefault().register(this);
		titleText.setText(getResources().getString(R.string.tv_app_setting_tip));

		// Every toggle gets its stored state here, before any change listener is attached below,
		// so these setChecked calls do not trigger the restart logic.
		noPicturePrefs = getSharedPreferences("NoPirture", MODE_PRIVATE);
		// A value that was never saved counts as false, so the toggle starts off.
		if (noPicturePrefs.getBoolean("isNoPirture", false)) {
			noPictureModeToggle.setChecked(true);
		} else {
			noPictureModeToggle.setChecked(false);
		}
		if (PrefsUtils.getBooleanData(this, "modeNight", false)) {
			nightModeToggle.setChecked(true);
		} else {
			nightModeToggle.setChecked(false);
		}
		String language = LanguageManager.getSetLanguage();
		// A null, empty or any other saved language leaves the toggle off; only the traditional
		// constant turns it on.
		if (!TextUtils.isEmpty(language) && language.equals(LanguageManager.CHINESE_TRADITIONAL)) {
			traditionalModeToggle.setChecked(true);
		} else {
			traditionalModeToggle.setChecked(false);
		}

		boolean showFullTime = SharedPrefs.getInstance().getBoolean(SHOW_FULL_TIME_KEY);
		timeFormatToggle.setChecked(showFullTime);
		setSelectTextSizeMode();
		// Cache sizing can throw; if it does, the size label keeps its layout text.
		try {
			cacheSizeText.setText(StringUtils4.getTotalCacheSize(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		nightModeToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@TargetApi(11)
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The mode is applied globally, saved under "modeNight" so the next onCreate can
				// restore the toggle, and announced on EventBus for any subscribers.
				if (isChecked) {
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
					PrefsUtils.saveBooleanData(PersonalSettingActivity.this, "modeNight", true);
					EventBus.getDefault().post(new NightModeConfig(true));
				} else {
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
					PrefsUtils.saveBooleanData(PersonalSettingActivity.this, "modeNight", false);
					EventBus.getDefault().post(new NightModeConfig(false));
				}
				// The new mode only shows once screens are rebuilt, so this screen and any
				// existing RootActivity are finished and a fresh RootActivity starts with the
				// "recreate" extra; this branch also adds the "flag" extra, which the other two
				// toggles do not.
				finish();
				if (AppManager.getAppManager().hasActivity(RootActivity.class)) {
					AppManager.getAppManager().finishActivity(RootActivity.class);
				}
				Intent intent = new Intent(PersonalSettingActivity.this, RootActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("flag", true);
				intent.putExtra("recreate", "1");
				startActivity(intent);
				overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
			}
		});

		traditionalModeToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@TargetApi(11)
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// The analytics event is sent only when switching to traditional, not when
					// switching back.
					MobclickAgent.onEvent(activity, "dj_qhft");
					// Saving the language alone does not change screens already on display, so the
					// same finish-and-restart sequence as the night toggle follows.
					LanguageManager.saveSelectLanguage(PersonalSettingActivity.this, LanguageManager.CHINESE_TRADITIONAL);
				} else {
					LanguageManager.saveSelectLanguage(PersonalSettingActivity.this, LanguageManager.CHINESE_SIMPLE);

				}
				finish();
				if (AppManager.getAppManager().hasActivity(RootActivity.class)) {
					AppManager.getAppManager().finishActivity(RootActivity.class);
				}
				Intent intent = new Intent(PersonalSettingActivity.this, RootActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("recreate", "1");
				startActivity(intent);
				overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
			}
		});

		timeFormatToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Saved before the restart so the rebuilt screens read the new format.
				SharedPrefs.getInstance().put(SHOW_FULL_TIME_KEY, isChecked);
				finish();
				if (AppManager.getAppManager().hasActivity(RootActivity.class)) {
					AppManager.getAppManager().finishActivity(RootActivity.class);
				}
				Intent intent = new Intent(PersonalSettingActivity.this, RootActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("recreate", "1");
				startActivity(intent);
				overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
			}
		});
		// Every plain click on this screen goes to the single onClick switch.
		backImage.setOnClickListener(this);
		noPictureModeToggle.setOnClickListener(this);
		textSizeLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		pushSetLayout.setOnClickListener(this);
		quotationSetLayout.setOnClickListener(this);
		checkNewVersionLayout.setOnClickListener(this);
		vipNoAdImage.setOnClickListener(this);
		// The false argument makes this a silent check that only updates the version label, with
		// no progress dialog, toast or update dialog.
		getAllJPushTags();
		getALLUmenPushTags();
		getIndexShowPopup(false);
	}

	private void getAllJPushTags() {
		// The shared static counter is incremented first so this request gets a sequence number
		// different from earlier ones.
		ActionManager.sequence++;
		ActionManager.TagAliasBean params = new ActionManager.TagAliasBean();
		params.action = 5;
		params.isAliasAction = false;
        ActionManager.getInstance().handleAction(this.getApplicationContext(), ActionManager.sequence, params);
	}

	private void getALLUmenPushTags() {
		// Delegates to getMobPushTag, which registers the tags receiver and asks MobPush for the
		// tags.
		getMobPushTag();
	}


	/**
	 * @param showLoading
	 *            检测更新前 加载中
	 */
	private void getIndexShowPopup(boolean showLoading) {
		// Only a manual check (showLoading true) shows a progress dialog, reusing the inherited
		// one if it already exists.
		if (showLoading) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialogHelper(this);
			}
			progressDialog.startProgressDialog();
		}
		// The request body is {"updateApp":{"currentVersion":"2.5.3","appType":"1"}}, with the
		// version hard-coded here.
		JSONObject jsonObject = new JSONObject();
		try {
			JSONObject jsonObjectType = new JSONObject();
			jsonObjectType.put("currentVersion", "2.5.3");
			jsonObjectType.put("appType", "1");
			jsonObject.put("updateApp", jsonObjectType);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(jsonObject.toString())) {
			return;
		}
		RequestManager.getInstance().doSubscribe6(ApiRequests.getIndexCommonPopup(jsonObject.toString()), new RxSubscriber<String>(false, activity) {
			@Override
			protected void onFinish() {
				// Both onFinish and _onNext stop the dialog, so it is closed however the request
				// ends.
				if (showLoading) {
					if (progressDialog != null) {
						progressDialog.stopProgressDialog();
					}
				}
			}

			@Override
			protected void _onNext(String value) {
				Logger3.dTag("amsdoamsoasd", "s:" + value);
				if (showLoading) {
					if (progressDialog != null) {
						progressDialog.stopProgressDialog();
					}
				}
				try {
					JSONObject jsonObject = new JSONObject(value);
					String code = jsonObject.optString("code");
					// Only a response with code "0" and a data object changes anything; any other
					// code leaves the label as it was, with no message.
					if ("0".equals(code) && jsonObject.optJSONObject("data") != null) {
						JSONObject jsonObject1 = jsonObject.optJSONObject("data");
						JSONObject jsonObject2 = jsonObject1.optJSONObject("updateApp");
						UpdateAppBean.DataBean dataBean = new Gson().fromJson(jsonObject2.toString(), UpdateAppBean.DataBean.class);
						// A reply with no download URL or no force flag counts as "already
						// newest".
						if (TextUtils.isEmpty(dataBean.getDownloadUrl()) || TextUtils.isEmpty(dataBean.getIsForceDownload())) {
							if (versionTipText != null) {
								versionTipText.setText(getResources().getString(R.string.tv_current_newest_version_tip));
								versionTipText.setTextColor(ContextCompat.getColor(PersonalSettingActivity.this, R.color.personol_settextsize_day));
							}
							if (showLoading) {
								ToastUtils.showToast(PersonalSettingActivity.this, getResources().getString(R.string.tv_current_newest_version_tip));
							}
						} else {
							// An update is offered when isForceDownload is "1", or when it is "0"
							// and requireUpdate is "1"; for example "0" with requireUpdate "0" or
							// empty, or a force flag of "2", all fall through to "already newest".
							if (("0".equals(dataBean.getIsForceDownload()) //
									&& !TextUtils.isEmpty(dataBean.getRequireUpdate()) //
									&& "1".equals(dataBean.getRequireUpdate())) //
									|| "1".equals(dataBean.getIsForceDownload())) {
								if (versionTipText != null) {
									versionTipText.setText(getResources().getString(R.string.tv_update_new_version_tip));
									versionTipText.setTextColor(Color.parseColor("#3972e9"));
								}
								if (showLoading) {
									// Only a manual check opens the update dialog; the silent
									// check just colours the label.
									showDialog(dataBean.getDownloadUrl(), dataBean.getVersion(), dataBean.getUpdateContent());
								}
							} else {
								if (versionTipText != null) {
									versionTipText.setText(getResources().getString(R.string.tv_current_newest_version_tip));
									versionTipText.setTextColor(ContextCompat.getColor(PersonalSettingActivity.this, R.color.personol_settextsize_day));
								}
								if (showLoading) {
									ToastUtils.showToast(PersonalSettingActivity.this, getResources().getString(R.string.tv_current_newest_version_tip));
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A parse failure shows a network error toast only for a manual check; the
					// silent check fails quietly.
					if (showLoading) {
						ToastUtils.showToast(PersonalSettingActivity.this, "网络连接异常,请稍后重试...");
					}
				}
			}
		});
	}


	/**
	 * Flips the stored no-ad flag before sending it: a stored "0" or nothing stored sends "1", and
	 * any other stored value, such as "1", sends "0".
	 */
	private void setNoAd() {
		progressDialog.startProgressDialog();
		String vipNoAdNum = PrefsUtils.getStringData(activity, "vip_no_ad", "");
		String no_ad = "";
		if (!TextUtils.isEmpty(vipNoAdNum)) {
			if (TextUtils.equals(vipNoAdNum, "0")) {
				no_ad = "1";
			} else {
				no_ad = "0";
			}
		} else {
			no_ad = "1";
		}
		RequestManager.getInstance().doSubscribe6(ApiRequests.setNoAd(no_ad), new ApiSubscriber<String>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				progressDialog.stopProgressDialog();
				// Only ApiException codes 100011 and 100012 open the purchase popup with the
				// server's message; any other error just closes the progress dialog.
				if (e instanceof ApiException) {
					ApiException apiException = (ApiException) e;
					int code = apiException.getErrCode();
					if (100011 == code || 100012 == code) {
						new XPopup.Builder(PersonalSettingActivity.this).asCustom(new VipNoAdToBuyPopupWindow(PersonalSettingActivity.this, apiException.getErrMsg(), code + "")).show();
					}
				}
			}

			@Override
			public void onNext(String s) {
				Logger3.dTag("setNoAd", s);
				progressDialog.stopProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(s);
					String code = jsonObject.optString("code");
					String msg = jsonObject.optString("data");
					// On success the profile is fetched again so the stored "vip_no_ad" value and
					// the icon show the server's new state.
					if (TextUtils.equals(code, "0")) {
						newGetUserInfo();
						ToastUtil.toastLongMessage("重新启动app后生效");
					} else if (TextUtils.equals(code, "100011") || TextUtils.equals(code, "100012")) {
						new XPopup.Builder(PersonalSettingActivity.this).asCustom(new VipNoAdToBuyPopupWindow(PersonalSettingActivity.this, msg, code)).show();
					}
				} catch (Exception e) {
					Logger3.dTag("setNoAd", e.toString());
				}

			}
		});
	}

	/**
	 * Fetches the profile, stores member_type, news_member_type and vip_no_ad in preferences, and
	 * sets the no-ad icon; setNoAd and onResume both rely on it.
	 */
	private void newGetUserInfo() {
		progressDialog.startProgressDialog();
		RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, activity) {
			@Override
			protected void onFinish() {
				progressDialog.stopProgressDialog();
			}

			@Override
			protected void _onNext(String s) {
				Logger3.dTag("newGetUserInfo", s);
				progressDialog.stopProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(s);
					// getInt throws if "code" is missing or not a number; the catch below then
					// skips all updates.
					int code = jsonObject.getInt("code");
					if (code == 0) {
						String jsonInfo = s;
						Gson gson = new Gson();
						NewPersonalInfoBean personalInfoBean = gson.fromJson(jsonInfo, NewPersonalInfoBean.class);
						String member_type = personalInfoBean.getData().getMemberType();
						String news_member_type = personalInfoBean.getData().getNewsMemberType();
						PrefsUtils.saveStringData(activity, "member_type", member_type);
						Logger3.dTag("aksdkajjjj", "保存会员");
						PrefsUtils.saveStringData(activity, "news_member_type", news_member_type);
						if ("1".equals(member_type)) {//vip
						} else {
						}
						String vipNoAdNum = personalInfoBean.getData().getNoAd();
						PrefsUtils.saveStringData(activity, "vip_no_ad", vipNoAdNum);
						// Only "1" shows the icon as on; any other value, including null, shows it
						// as off.
						if (TextUtils.equals(vipNoAdNum, "1")) {
							vipNoAdImage.setImageResource(R.mipmap.setlected_on);
						} else {
							vipNoAdImage.setImageResource(R.mipmap.setlected_off);
						}
					} else if (jsonObject.getInt("status") != 200) {
						ToastUtils.showToast(activity, "网络连接异常,请稍后重试...");
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Maps the stored global scale to a label: 0.8 gives 小, 1 (also the default when nothing is
	 * saved) gives 中, 1.2 gives 大 and 1.4 gives 特大.
	 */
	private void setSelectTextSizeMode() {
		if (wordSizePrefs == null) {
			wordSizePrefs = getSharedPreferences("GlobalWordSize", MODE_PRIVATE);
		}
		if (textSizeText != null) {
			// Exact float matches are used, so any other stored value, such as 1.1, leaves the
			// label as it was.
			if (wordSizePrefs.getFloat("GLOBAL_WORD_SIZE", 1) == 0.8f) {
				textSizeText.setText("小");
			} else if (wordSizePrefs.getFloat("GLOBAL_WORD_SIZE", 1) == 1) {
				textSizeText.setText("中");
			} else if (wordSizePrefs.getFloat("GLOBAL_WORD_SIZE", 1) == 1.2f) {
				textSizeText.setText("大");
			} else if (wordSizePrefs.getFloat("GLOBAL_WORD_SIZE", 1) == 1.4f) {
				textSizeText.setText("特大");
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result is passed to the share SDK first, then the label is refreshed because the
		// word-size screen opened with request code 0 may have changed the scale.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		setSelectTextSizeMode();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nopir_mode:
				SharedPreferences.Editor noPictureEditor = noPicturePrefs.edit();
				// The ToggleButton has already switched by the time the click arrives, so
				// isChecked is the new state; commit writes it at once.
				if (noPictureModeToggle.isChecked()) {
					noPictureEditor.putBoolean("isNoPirture", true);
					noPictureEditor.commit();
				} else {
					noPictureEditor.putBoolean("isNoPirture", false);
					noPictureEditor.commit();
				}
				break;
			case R.id.set_textsize:
				startActivityForResult(new Intent(this, PersonalSetWordActivity.class), 0);
				break;
			case R.id.iv_vip_no_ad:
				// The no-ad switch needs a logged-in user; otherwise the login screen opens and
				// the flag is left unchanged.
				SharedPreferences userSharedPreferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
				if (userSharedPreferences.getBoolean("islogin", false)) {
					setNoAd();
				} else {
					startActivity(new Intent(PersonalSettingActivity.this, PersonalLoginActivity.class));
				}
				break;
			case R.id.clear_cache:
				AlertDialog.Builder clearBuilder = new AlertDialog.Builder(
						activity);
				clearBuilder.setMessage(getResources().getString(
						R.string.tv_certainly_again_clear_cache));
				clearBuilder.setTitle(getResources().getString(
						R.string.cache_view));
				clearBuilder.setPositiveButton(getResources().getString(
						R.string.tv_sure), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,
										 int which) {
						dialog.dismiss();
						// Besides the cache, the stored "urlsConfig" and "configValue" strings are
						// blanked, and the size label is then recalculated.
						StringUtils4.clearAllCache(PersonalSettingActivity.this);
						PrefsUtils.saveStringData(PersonalSettingActivity.this,//URL配置数据保存
								"urlsConfig", "");
						PrefsUtils.saveStringData(PersonalSettingActivity.this,
								"configValue", "");
						try {
							cacheSizeText.setText(StringUtils4
									.getTotalCacheSize(PersonalSettingActivity.this));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				clearBuilder.setNegativeButton(getResources().getString(
						R.string.tv_cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
										int which) {
						dialog.dismiss();
					}
				});
				clearBuilder.create().show();
				break;
			case R.id.iv_back:
				finish();
				break;
			case R.id.layout_push_set:
				startActivity(new Intent(this, PersonalPushSettingActivity.class));
				break;
			case R.id.layout_quotation_set:
				startActivity(new Intent(this, QuotationColorAndChangeStyleSettingActivity.class));
				break;
			case R.id.layout_check_new_version:
				// A manual check, so progress, toasts and the update dialog are all enabled.
				getIndexShowPopup(true);
				break;
			default:
				break;
		}
	}

	/**
	 * Runs on the main thread because it shows a toast; it reacts to download-in-progress events
	 * posted elsewhere.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ApkDownloadingEvent event) {
		ToastUtils.showToast(PersonalSettingActivity.this, getResources().getString(R.string.tv_downloading_apk_tip));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops EventBus from holding onto a destroyed activity.
		EventBus.getDefault().unregister(this);
		// Covers the case where the tags callback never came, so the receiver did not remove
		// itself.
		if (null != mobPushReceiver) {
			MobPush.removePushReceiver(mobPushReceiver);
			mobPushReceiver = null;
		}
		if (null != updateDialog) {
			updateDialog.dismiss();
			updateDialog = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Refreshed here too, since the text size may have changed on a screen this activity did
		// not start for a result.
		setSelectTextSizeMode();
		SharedPreferences userSharedPreferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
		// A logged-in user gets a fresh profile so the no-ad icon matches the server; a logged-out
		// user always sees it off.
		if (userSharedPreferences.getBoolean("islogin", false)) {
			newGetUserInfo();
		} else {
			vipNoAdImage.setImageResource(R.mipmap.setlected_off);
		}
	}

	private void showDialog(final String url, String version, List<String> updateInfoList) {
		// No dialog is shown when the top activity is one of the three web view screens.
		if (AppManager.getAppManager().currentActivity() instanceof WebViewShareActivity) {
			return;
		}
		if (AppManager.getAppManager().currentActivity() instanceof WebViewActivity) {
			return;
		}
		if (AppManager.getAppManager().currentActivity() instanceof WebViewBrokerActivity) {
			return;
		}
		// A new dialog is built on every call and stored in the field so onDestroy can dismiss it.
		updateDialog = new CustomDialog(PersonalSettingActivity.this, R.style.custom_dialog_style, R.layout.layout_update_dialog);
		updateDialog.setCanceledOnTouchOutside(true);
		updateDialog.setCancelable(true);
		updateDialog.show();
		TextView updateTitle = (TextView) updateDialog.findViewById(R.id.txt_update_title);
		LinearLayout updateContentLayout = (LinearLayout) updateDialog.findViewById(R.id.layout_update_content);
		TextView cancelUpdateButton = (TextView) updateDialog.findViewById(R.id.btn_cancel_update);
		updateNowButton = (TextView) updateDialog.findViewById(R.id.btn_update_now);
		cancelUpdateButton.setVisibility(View.VISIBLE);
		updateTitle.setText(String.format(//有新版本信息
				getResources().getString(R.string.tv_update_version_tip),
				version));
		// A null or empty list leaves the content area as defined in the layout; otherwise each
		// non-empty entry is rendered as HTML in its own WebView, in list order.
		if (updateInfoList != null && updateInfoList.size() > 0) {
			if (updateContentLayout != null) {
				updateContentLayout.removeAllViews();
			}
			for (String updateInfoContent : updateInfoList) {
				if (!TextUtils.isEmpty(updateInfoContent)) {
					WebView webView = new WebView(PersonalSettingActivity.this);
					webView.loadDataWithBaseURL(null, updateInfoContent, "text/html", "charset=UTF-8", null);
					updateContentLayout.addView(webView);
				}
			}
		}
		cancelUpdateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				updateDialog.dismiss();
			}
		});
		updateNowButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				updateDialog.dismiss();
				//Google Play 渠道跳转应用市场，其它渠道走下载更新
				if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "GooglePlay.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
					goToGooglePlay();
				} else {
					EventBus.getDefault().post(new ApkDownloadEvent(url, "FX168更新包", "fx168edu.apk"));
				}
			}
		});
	}

	/**
	 * 前往Google应用商店
	 */
	public void goToGooglePlay() {
		// Tries the Play Store app first, then the store web page in a browser, and shows a toast
		// when neither can be resolved; any exception is only printed.
		String appPackageName = "com.pellato.test";

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + appPackageName));
			// Limiting the intent to the store app's package means resolveActivity fails when that
			// app is missing, which triggers the browser fallback.
			intent.setPackage("com.android.vending");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
				startActivity(intent);
			} else {//没有应用市场，我们通过浏览器跳转到Google Play
				Intent intent2 = new Intent(Intent.ACTION_VIEW);
				intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				//这里存在一个极端情况就是有些用户浏览器也没有，再判断一次
				if (intent2.resolveActivity(getPackageManager()) != null) {//有浏览器
					startActivity(intent2);
				} else {//连浏览器也没有，提示用户
					Toast.makeText(this, getResources().getString(R.string.tv_download_gooleplay_ip), Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void addUmenPushTags(List<String> jpushTags) {
		// A null or empty list only writes a log line and sends nothing to MobPush.
		if (jpushTags != null && jpushTags.size() != 0) {
			MobPush.addTags(jpushTags.toArray(new String[0]));
		} else {
			LogHelper.d("adasdasda", "tag设置处理：无需添加");
		}

	}

	private void deleteUmenPushTags(List<String> jpushTags) {
		if (jpushTags != null && jpushTags.size() != 0) {
			//删除mob推送tag
			HashSet<String> tHashSet = new HashSet<>(jpushTags);
			MobPush.deleteTags(tHashSet.toArray(new String[0]));
		} else {
			LogHelper.d("adasdasda", "tag设置处理：无需删除");
		}

	}

	/**
	 * Only the five section names listed below are cached, and only when the application reports
	 * push is in use; any other prefix, empty or null, is ignored.
	 */
	private void handleSaveUmenTagCache(String prefixTag) {
		if (TextUtils.isEmpty(prefixTag)) {
			return;
		}
		switch (prefixTag) {
			case "activity":
			case "courierNews":
			case "project":
			case "news":
			case "financeSchool":
				if (FX168Application.getIntstance().isUseUMenPush()) {
					PrefsUtils.saveBooleanData(FX168Application.getIntstance(), "jpush_tag_prefix_" + prefixTag, true);
				}
				break;
		}

	}

	/**
	 * The receiver is registered before getTags is called so the tag reply has a listener; the
	 * receiver removes itself after the first tags callback.
	 */
	private void getMobPushTag(){
		MobPush.addPushReceiver(mobPushReceiver = new MobPushReceiver() {
			@Override
			public void onAliasCallback(Context context, String s, int i, int i1) {

			}
			/**
			 * 标签列表回调
			 * @param context
			 * @param tags      设置中所有标签列表
			 */
			@Override
			public void onTagsCallback(Context context, String[] tags, int i, int i1) {
				// With null tags nothing is added or removed, but the receiver is still removed at
				// the end.
				if (tags != null) {
					List jpushTagList = Arrays.asList(tags);
					List<String> tagAddList = new ArrayList();
					List<String> tagDeleteList = new ArrayList();
					Iterator tagIterator = jpushTagList.iterator();

					String pushTag;
					//先清理旧版本的appVersion标签和notcourierNews、notnews标签
					while (tagIterator.hasNext()) {
						pushTag = (String) tagIterator.next();

						if (TextUtils.isEmpty(pushTag)) {
							continue;
						}

						// Any appVersion tag other than the current one is dropped; for example
						// "appVersion_2.5.2" is deleted while "appVersion_2.5.3" is kept.
						if (pushTag.startsWith("appVersion") && !pushTag.equals("appVersion_2.5.3")) {
							tagDeleteList.add(pushTag);
						}
						if ((pushTag.equals("notcourierNews") || pushTag.equals("notnews"))) {
							tagDeleteList.add(pushTag);
						}
					}

					String currentPush = PrefsUtils.getStringData(PersonalSettingActivity.this,
							"2.5.3umen_push_setting_tags",//友盟推送tag是否设置
							"");
					// Defaults to true, so until this version has been marked as set up, the
					// branch below that adds and removes tags is taken.
					boolean isFristPushTagSet = PrefsUtils.getBooleanData(PersonalSettingActivity.this, "umen_push_tag_prefix_2.5.3", true);
					String deviceToken = PrefsUtils.getStringData(PersonalSettingActivity.this, "umen_push_device_token", "");
					// The cached branch needs all three: a saved marker, this version already set
					// up, and a stored device token. It then takes the server's tags as correct
					// and writes each section's preference from them, changing no tags except the
					// cleanup list.
					if (!TextUtils.isEmpty(currentPush) //
							&& !isFristPushTagSet//
							&& !TextUtils.isEmpty(deviceToken)) {
						//不是第一次设置  且 不是“” 且手机返回的token不为空   才有需要走缓存
						for (int index = 0; index < AppConfigKeys.sectionTypes.length; index++) {
							String prefixTag = AppConfigKeys.sectionTypes[index];
							if (!TextUtils.isEmpty(prefixTag)) {
								PrefsUtils.saveBooleanData(FX168Application.getIntstance(),
										"jpush_tag_prefix_" + prefixTag,
										jpushTagList.size() > 0 && jpushTagList.contains(prefixTag)
								);
							}
						}
						// The marker is saved only when the server already has "newVersion", which
						// keeps later runs in this branch.
						if (jpushTagList.contains("newVersion")) {
							PrefsUtils.saveStringData(PersonalSettingActivity.this,
									"2.5.3umen_push_setting_tags",//有该标志位 不第一次设置
									"FIRST_PUSH_SET_TAG");
						}
						//带本版本号的appVersion标签已存在，说明本版本已设置过
						if (jpushTagList.contains("appVersion_2.5.3")) {
							PrefsUtils.saveBooleanData(PersonalSettingActivity.this, "umen_push_tag_prefix_2.5.3", false);
						}
					} else {
						// The other branch treats the cached preferences as correct: a section
						// whose preference is true (the default when unset) but whose tag is
						// missing is added, and one whose preference is false but whose tag is
						// present is deleted.
						for (int index = 0; index < AppConfigKeys.sectionTypes.length; index++) {
							String prefixTag = AppConfigKeys.sectionTypes[index];
							if (!TextUtils.isEmpty(prefixTag)) {
								//根据缓存中是否开启，然后判断
								boolean caceheHasTag = PrefsUtils.getBooleanData(PersonalSettingActivity.this, "jpush_tag_prefix_" + prefixTag, true);
								if (caceheHasTag && !jpushTagList.contains(prefixTag)) {
									//缓存中开启但推送返回的标签中没有，需要添加
									tagAddList.add(prefixTag);
								}
								if (!caceheHasTag && jpushTagList.contains(prefixTag)) {
									//删除
									tagDeleteList.add(prefixTag);
								}
							}
						}
						// Adds the "newVersion" tag on first setup; once the server returns it,
						// the marker string is saved so a later run can take the cached branch.
						if (!jpushTagList.contains("newVersion")) {
							tagAddList.add("newVersion");
						} else {
							PrefsUtils.saveStringData(PersonalSettingActivity.this,
									"2.5.3umen_push_setting_tags",//有该标志位 不第一次设置
									"FIRST_PUSH_SET_TAG");
						}
						//带本版本号的appVersion标签不存在则添加，存在则标记本版本已设置过
						if (!jpushTagList.contains("appVersion_2.5.3")) {
							tagAddList.add("appVersion_2.5.3");
						} else {
							PrefsUtils.saveBooleanData(PersonalSettingActivity.this, "umen_push_tag_prefix_2.5.3", false);
						}
					}
					LogHelper.d("adasdasda", "tag设置处理：待删除tag列表" + (tagDeleteList.size() == 0 ? "为空" : tagDeleteList.toString()));
					LogHelper.d("adasdasda", "tag设置处理：待添加tag列表" + (tagAddList.size() == 0 ? "为空" : tagAddList.toString()));
					// Deletions go before additions; a tag never appears in both lists, because a
					// section is only added when absent and only deleted when present.
					deleteUmenPushTags(tagDeleteList);
					addUmenPushTags(tagAddList);
				}
				// Removing the receiver here makes each getMobPushTag call handle exactly one tags
				// reply.
				MobPush.removePushReceiver(this);
			}

			@Override
			public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {

			}

			@Override
			public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

			}

			@Override
			public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

			}
		});

		MobPush.getTags();
	}
}
