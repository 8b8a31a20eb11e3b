/*
 * Settings hub for one quote, opened with its code, name, price and percent in the intent. It
 * offers a real-time line toggle saved as a boolean and announced with TimeLineSettingEvent, links
 * to four chart sub-settings screens, and a button that adds or removes a floating quote window.
 * Floats are tracked in the quotation_float_dialog string set, one JSON entry per float holding
 * name, code, two value fields and screen x and y. An entry is matched by its code field, and the
 * EasyFloat tag of each float equals that code. Adding, removing and, when the float's entry is
 * found, a drag end rewrite that set; adding and removing also post SocketRefreshEvent.
 */
package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QuotationFloatBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.utils.DragUtils;
import com.lzf.easyfloat.widget.BaseSwitchView;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NavigationBarUtils;
import unnamed.SocketRefreshEvent;
import com.lzf.easyfloat.EasyFloat;
import unnamed.TimeLineSettingEvent;
import com.lzf.easyfloat.interfaces.OnTouchRangeListener;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import unnamed.Logger3;
import com.lzf.easyfloat.permission.PermissionUtils;
import unnamed.PrefsUtils;
import unnamed.ToastUtils;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

public class QuotationSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Intent keys for the extras read in onCreate; an absent extra leaves the matching field null
     * rather than the empty default below.
     */
    public static final String CODE_INTENT_KEY = "quotation_code_intent_key";
    public static final String NAME_INTENT_KEY = "quotation_name_intent_key";
    public static final String PRICE_INTENT_KEY = "quotation_price_intent_key";
    public static final String PERCENT_INTENT_KEY = "quotation_percent_intent_key";


    private ImageView backButton;
    private RelativeLayout settingLayout;
    private RelativeLayout numberLayout;
    private RelativeLayout styleLayout;
    private RelativeLayout colorLayout;
    private RelativeLayout realtimeLayout;
    private CheckBox realtimeCheckBox;
    /**
     * Its selected state marks whether a float for quotationCode is shown: set from prefs in
     * onCreate, cleared on dismiss and set by EasyFloat's createdResult.
     */
    private ImageView floatDialogView;
    private String quotationCode = "";
    private String quotationName = "";
    private String quotationPrice = "";
    private String quotationPercent = "";

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the real-time checkbox is registered with this listener, but the id check keeps any
        // other button from writing the preference.
        if (buttonView.getId() == R.id.quota_realtime_float) {
            PrefsUtils.saveBooleanData(this, "quotation_time_line", isChecked);
            EventBus.getDefault().post(new TimeLineSettingEvent());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.quota_float_dialog:
                // Read fresh on each tap so the count includes floats added or removed elsewhere,
                // such as by dragging one into the close area.
                Set<String> mQuotationFloat = PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<>());
                boolean selected = floatDialogView.isSelected();
                if (selected) {
                    dismissQuotationFloat(mQuotationFloat);
                } else {
                    // At most five floats: with four stored entries a fifth can be added, with
                    // five the tap only shows a toast and returns before any state change.
                    if (mQuotationFloat.size() >= 5) {
                        ToastUtils.showToast(this, "最多展示五个浮窗");
                        return;
                    }
                    // Selection is not set here; it follows the createdResult callback once
                    // EasyFloat reports whether the window was created.
                    checkPermission(quotationCode);

                }
                // Clears the button only on the remove path, using the selected value read before
                // dismissQuotationFloat ran.
                if (selected) {
                    floatDialogView.setSelected(false);
                }
                break;
            // The four remaining rows each open a separate settings screen with no extras.
            case R.id.layout_quota_setting:
                startActivity(new Intent(this, MarketKLineSettingActivity.class));
                break;
            case R.id.layout_quota_number_setting:
                startActivity(new Intent(this, QuotationKLineAssistQuotaNumberSettingActivity.class));
                break;
            case R.id.layout_quota_style_setting:
                startActivity(new Intent(this, QuotationKLineStyleSettingActivity.class));
                break;
            case R.id.layout_quota_rise_down_color_setting:
                startActivity(new Intent(this, QuotationKLineColorSettingActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_setting);
        backButton = findViewById(R.id.iv_back);
        settingLayout = findViewById(R.id.layout_quota_setting);
        numberLayout = findViewById(R.id.layout_quota_number_setting);
        styleLayout = findViewById(R.id.layout_quota_style_setting);
        colorLayout = findViewById(R.id.layout_quota_rise_down_color_setting);
        realtimeLayout = findViewById(R.id.layout_quota_realtime_setting);
        realtimeCheckBox = findViewById(R.id.quota_realtime_float);
        floatDialogView = findViewById(R.id.quota_float_dialog);


        // A missing preference means the real-time line is on by default.
        boolean showTimeLine = PrefsUtils.getBooleanData(this, "quotation_time_line", true);
        if (showTimeLine) {
            realtimeCheckBox.setChecked(true);
        } else {
            realtimeCheckBox.setChecked(false);
        }
        // The listener is attached after setChecked so that restoring the saved state does not
        // write prefs back or post a TimeLineSettingEvent.
        realtimeCheckBox.setOnCheckedChangeListener(this);
        quotationCode = getIntent().getStringExtra(CODE_INTENT_KEY);
        quotationName = getIntent().getStringExtra(NAME_INTENT_KEY);
        quotationPrice = getIntent().getStringExtra(PRICE_INTENT_KEY);
        quotationPercent = getIntent().getStringExtra(PERCENT_INTENT_KEY);
        // The button's selected state is restored from storage, not from EasyFloat, so a stored
        // entry for this code shows as added whether or not its window is open.
        Set<String> mQuotationFloat = PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<>());
        boolean isAdd = false;
        for (String item : mQuotationFloat) {
            // A float counts as already added when any stored JSON entry has a "code" field equal
            // to the code. The isEmpty guard keeps a null or empty code from matching any entry.
            if (!TextUtils.isEmpty(quotationCode) && !TextUtils.isEmpty(item) && quotationCode.equals(codeOf(item))) {
                isAdd = true;
                break;
            }
        }
        floatDialogView.setSelected(isAdd);
        backButton.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        numberLayout.setOnClickListener(this);
        styleLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        floatDialogView.setOnClickListener(this);
    }

    /**
     * With the overlay permission granted the float is shown straight away; otherwise a dialog
     * explains the need, its positive button calls showAppFloat2 with the same tag and its
     * negative button just closes.
     */
    private void checkPermission(String tag) {
        if (PermissionUtils.checkPermission(this)) {
            showAppFloat2(tag);
        } else {
            new AlertDialog.Builder(this).setMessage("使用浮窗功能，需要您授权悬浮窗权限。")
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showAppFloat2(tag);
                        }
                    }).setNegativeButton("取消", null).show();
        }
    }

    /**
     * Builds and shows an EasyFloat window tagged with the quote code, then appends a JSON entry
     * for it to the stored set and posts SocketRefreshEvent. Any exception from either step is
     * logged and the method returns; an exception thrown before the save leaves the set unchanged.
     */
    private void showAppFloat2(String tag) {
        try {
            // The float's tag is the quote code. dismissQuotationFloat later closes it by passing
            // quotationCode to EasyFloat.dismiss.
            EasyFloat.with(FX168Application.getIntstance())
                    .setTag(tag)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    .setLocation(NavigationBarUtils.INSTANCE.getScreenWidth(activity), 100)
                    .setAnimator(null)
                    .setLayout(R.layout.float_quotation, new OnInvokeView() {
                        // Fills the float's layout with the name, price and percent captured from
                        // the intent; the click handler and background are set on the same
                        // inflated view.
                        @Override
                        public void invoke(View view) {
                            ((TextView) view.findViewById(R.id.tv_name)).setText(quotationName);
                            ((TextView) view.findViewById(R.id.tv_price)).setText(quotationPrice);
                            ((TextView) view.findViewById(R.id.tv_percent)).setText(quotationPercent);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is
                                    // started from a non-activity context such as the application.
                                    Intent intent = new Intent(FX168Application.getIntstance(), QuotationDetailActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // The detail screen receives a ResultBean with just its key
                                    // set, holding the quote code taken from the float's tag.
                                    MarketSingleConfigItemBean.DataBean.ResultBean markBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                    markBean.setKey(tag);
                                    intent.putExtra("markBean", markBean);

                                    FX168Application.getIntstance().startActivity(intent);
                                }
                            });

                            try {
                                boolean mSkinType = PrefsUtils.getBooleanData(FX168Application.getIntstance(), "FX168_quotation_color", true);
                                // Parsing the price makes a non-numeric or null price throw, so
                                // the catch below skips the background and the layout's own
                                // background stays.
                                float temPercent = Float.parseFloat(quotationPrice);
                                // The colour preference defaults to true. Example: with it true, a
                                // percent of -0.5% contains a minus and gets
                                // shape_35ba97_circle_bg, and 1.2% gets shape_e84f42_circle_bg;
                                // with it false the two are swapped.
                                if (mSkinType) {
                                    //红涨绿跌
                                    view.findViewById(R.id.ll_quotation).setBackgroundResource(quotationPercent.contains("-") ? R.drawable.shape_35ba97_circle_bg : R.drawable.shape_e84f42_circle_bg);
                                } else {
                                    view.findViewById(R.id.ll_quotation).setBackgroundResource(quotationPercent.contains("-") ? R.drawable.shape_e84f42_circle_bg : R.drawable.shape_35ba97_circle_bg);
                                }
                            } catch (Exception e) {
                            }
                        }
                    })
                    .registerCallbacks(new OnFloatCallbacks() {
                        @Override
                        public void show(@NonNull View view) {

                        }

                        @Override
                        public void hide(@NonNull View view) {

                        }

                        @Override
                        public void dismiss() {

                        }

                        @Override
                        public void touchEvent(@NonNull View view, @NonNull MotionEvent event) {
                            // While the finger is down or moving, the content gets the fully
                            // rounded background; dragEnd later swaps it for a one-sided shape.
                            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                                view.findViewById(R.id.fl_content).setBackgroundResource(R.drawable.shape_282c37_100dp_bg);
                            }
                        }

                        @Override
                        public void drag(@NonNull View view, @NonNull MotionEvent event) {
                            // Hands each drag event to EasyFloat's drag-to-close handling;
                            // releasing inside its close area triggers touchUpInRange.
                            DragUtils.INSTANCE.registerDragClose(event, new OnTouchRangeListener() {
                                @Override
                                public void touchInRange(boolean inRange, @NonNull BaseSwitchView baseSwitchView) {
                                    Logger3.d("touchInRange");
                                }

                                @Override
                                public void touchUpInRange() {
                                    // This removes by tag, which holds the quote code of this float.
                                    Logger3.d("touchUpInRange");
                                    // The set is reread at release time, so entries saved since
                                    // this float was created are kept in what is written back.
                                    Set<String> mQuotationFloat = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<>());
                                    PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", removeQuotationFloat(mQuotationFloat, tag));
                                    EasyFloat.dismiss(tag, true);
                                    EventBus.getDefault().post(new SocketRefreshEvent());
                                }
                            });
                        }

                        @Override
                        public void dragEnd(@NonNull View view) {
                            try {
                                Logger3.d("dragEnd");
                                // Screen position of the float's content, in pixels, read after
                                // the drag has ended.
                                int[] location = new int[2];
                                view.findViewById(R.id.fl_content).getLocationOnScreen(location);
                                // Chooses the background by side. Example: on a 1080-pixel-wide
                                // screen the midpoint is 540, so a left edge at x=700 picks the
                                // left-rounded shape and x=20 picks the right-rounded one.
                                view.findViewById(R.id.fl_content).setBackgroundResource(location[0] > NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2 ? R.drawable.shape_282c37_left_100dp_bg : R.drawable.shape_282c37_right_100dp_bg);

                                Set<String> mQuotationFloat = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<>());
                                // Iterates the original set while editing this copy, so removing
                                // and adding during the loop does not disturb the iteration.
                                Set<String> temFloatDialog = new HashSet<>(mQuotationFloat);
                                for (String item : mQuotationFloat) {
                                    try {
                                        JSONObject mItem = new JSONObject(item);
                                        String code = mItem.optString("code");
                                        String name = mItem.optString("name");
                                        String range = mItem.optString("range");
                                        String rangePercent = mItem.optString("rangePercent");
                                        // Only the entry whose code equals this float's tag is
                                        // replaced: the old JSON is dropped and a new one with the
                                        // same name, code, range and rangePercent but the new x
                                        // and y is added and saved.
                                        if (tag.equals(code)) {
                                            temFloatDialog.remove(item);
                                            QuotationFloatBean quotationFloatBean = new QuotationFloatBean(name, code, range, rangePercent, location[0], location[1]);
                                            Gson gson = new Gson();
                                            String quotationFloatJson = gson.toJson(quotationFloatBean);
                                            temFloatDialog.add(quotationFloatJson);
                                            PrefsUtils.saveSetData(FX168Application.getIntstance(), "quotation_float_dialog", temFloatDialog);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                Logger3.dTag("iansdoanmsoda", e.toString());
                            }
                        }

                        @Override
                        public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {
                            // This is what turns the float button's selected state on after an
                            // add, or leaves it off when creation failed.
                            floatDialogView.setSelected(isCreated);
                        }
                    })
                    .show();
            // The new entry is stored with x and y of 100 and 100, not the position passed to
            // setLocation, until a drag end rewrites it. The intent's price and percent fill the
            // bean's third and fourth arguments.
            Set<String> mQuotationFloat = PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<>());
            QuotationFloatBean quotationFloatBean = new QuotationFloatBean(quotationName, quotationCode, quotationPrice, quotationPercent, 100, 100);
            Gson gson = new Gson();
            String quotationFloatJson = gson.toJson(quotationFloatBean);
            // Adding to a set means an identical JSON string is not stored twice, while an entry
            // for the same code with other values is.
            mQuotationFloat.add(quotationFloatJson);
            PrefsUtils.saveSetData(QuotationSettingActivity.this, "quotation_float_dialog", mQuotationFloat);
            EventBus.getDefault().post(new SocketRefreshEvent());
        } catch (Exception e) {
            Logger3.dTag("iansdoanmsoda", e.toString());
        }
    }

    /**
     * Removes every stored entry for quotationCode, saves the result, closes the float tagged with
     * that code and posts SocketRefreshEvent.
     */
    private void dismissQuotationFloat(Set<String> mQuotationFloat) {
        mQuotationFloat = removeQuotationFloat(mQuotationFloat, quotationCode);
        PrefsUtils.saveSetData(this, "quotation_float_dialog", mQuotationFloat);
        EasyFloat.dismiss(quotationCode, true);
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    /**
     * Returns a new set without the entries whose code field equals the given code, leaving the
     * argument unchanged; a null or empty input returns null.
     */
    private Set<String> removeQuotationFloat(Set<String> quotationFloatBeans, String code) {
        if (quotationFloatBeans != null && quotationFloatBeans.size() > 0) {
            Set<String> result = new HashSet<>(quotationFloatBeans);
            // Unparseable entries give a null code from codeOf, which never equals the code, so
            // they are kept.
            for (String item : quotationFloatBeans) {
                // Matching compares the "code" field of the serialized JSON with the code.
                if (code.equals(codeOf(item))) {
                    result.remove(item);
                }
            }
            return result;
        }
        return null;

    }

    /**
     * Reads the code field of one stored JSON entry: an empty string when the field is absent,
     * null when the text is not a JSON object.
     */
    private static String codeOf(String item) {
        try {
            return new JSONObject(item).optString("code");
        } catch (JSONException e) {
            return null;
        }
    }
}
