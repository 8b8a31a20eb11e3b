/*
 * Edits the settings of one chart indicator, chosen by the "key" intent extra. The screen shows
 * that indicator's description and, only for "MA", six period fields, six colour swatches and six
 * visibility checkboxes. onCreate binds the views, reads the key and title, builds the description
 * map and the 15-entry palette, then calls initView, which fills the fields from defaults and then
 * from the "CONFIG" set preference and the k_quota_ma1..6 booleans. onClick writes defaults or the
 * typed values into detailValues, nested in configMap inside configSet, persists the set and posts
 * MaSettingEvent and RefreshEvent2. Touch dispatch hides the keyboard when a press lands outside
 * the focused EditText.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.MaSettingEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import unnamed.RefreshEvent2;
import unnamed.ToastUtils;

/**
 * Market line MA setting detial activity.
 */
public class MarketLineMaSettingDetialActivity extends BaseActivity implements View.OnClickListener {
    ImageView backView;
    TextView titleName;
    TextView clearView;
    TextView saveView;
    TextView detialView;

    RelativeLayout cycle1Layout;
    RelativeLayout cycle2Layout;
    RelativeLayout cycle3Layout;
    RelativeLayout cycle4Layout;
    RelativeLayout cycle5Layout;
    RelativeLayout cycle6Layout;

    TextView cycle1Label;
    TextView cycle2Label;
    TextView cycle3Label;
    TextView cycle4Label;
    TextView cycle5Label;
    TextView cycle6Label;

    EditText cycle1Edit;
    EditText cycle2Edit;
    EditText cycle3Edit;
    EditText cycle4Edit;
    EditText cycle5Edit;
    EditText cycle6Edit;

    ImageView ivColor1;
    ImageView ivColor2;
    ImageView ivColor3;
    ImageView ivColor4;
    ImageView ivColor5;
    ImageView ivColor6;

    CheckBox quotaCheck1;
    CheckBox quotaCheck2;
    CheckBox quotaCheck3;
    CheckBox quotaCheck4;
    CheckBox quotaCheck5;
    CheckBox quotaCheck6;

    /**
     * Filled by initColorList; indices 1, 9, 11, 12, 13 and 14 are the default colours of the six
     * lines, so the order of entries matters.
     */
    private List<String> colorList;

    /**
     * These are assigned only in onCreate, to the palette defaults, and save writes them as the
     * ivColor values.
     */
    private String colorValue1;
    private String colorValue2;
    private String colorValue3;
    private String colorValue4;
    private String colorValue5;
    private String colorValue6;

    /**
     * Maps an indicator key to its description string; a key that is not in the map shows a null
     * description.
     */
    private Map<String, String> detailTexts;
    /**
     * Holds one indicator's values under "edit1".."edit6" and "ivColor1".."ivColor6"; initView
     * accepts a stored map only when it has exactly these 12 entries.
     */
    private Map<String, String> detailValues;
    /**
     * Maps an indicator key to its detailValues; after initView it is the last map visited in the
     * stored set.
     */
    private Map<String, Map<String, String>> configMap;
    private Set<Map<String, Map<String, String>>> configSet;

    /**
     * Set only when the intent's "key" extra is non-empty; it selects the description and the
     * MA-only handling.
     */
    private String quotaKey;

    /**
     * On ACTION_DOWN the keyboard is hidden when needed, then normal dispatch runs; every other
     * action goes to the window and then onTouchEvent, the same steps the base Activity takes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = this.getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds in the window.
     * For example, with left 100, top 200, width 300 and height 80, a touch at (50, 220) returns
     * true and one at (150, 240) returns false. The comparisons are strict, so a touch exactly on
     * an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] ints = {0, 0};
            v.getLocationInWindow(ints);
            int left = ints[0];
            int top = ints[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Empty strings are skipped. The background must be a GradientDrawable or the cast throws, and
     * Color.parseColor throws IllegalArgumentException on a malformed colour.
     */
    private void changeImageViewColor(ImageView imageView, String c) {
        if (!TextUtils.isEmpty(c)) {
            GradientDrawable drawable = (GradientDrawable) imageView.getBackground();
            drawable.setColor(Color.parseColor(c));
        }
    }

    private void initColorList() {
        colorList.add("#00bbd3");
        colorList.add("#3485E9");
        colorList.add("#1e4c99");
        colorList.add("#859aa5");
        colorList.add("#b2ce5e");
        colorList.add("#9469eb");
        colorList.add("#7a1365");
        colorList.add("#009587");
        colorList.add("#ffd511");
        colorList.add("#FED32F");
        colorList.add("#e634a5");
        colorList.add("#C62224");
        colorList.add("#F5841B");
        colorList.add("#926CE3");
        colorList.add("#6CA7E3");
    }

    /**
     * Keys here must match the "key" extra the caller sends.
     */
    private void initDetialMap() {
        detailTexts.put("MA", this.getResources().getString(R.string.tv_ma_introduce_content));
        detailTexts.put("BOLL", this.getResources().getString(R.string.tv_boll_introduce_content));
        detailTexts.put("KDJ", this.getResources().getString(R.string.tv_kdj_introduce_content));
        detailTexts.put("MACD", this.getResources().getString(R.string.tv_macd_introduce_content));

        detailTexts.put("RSI", this.getResources().getString(R.string.tv_rsi_introduce_content));
        detailTexts.put("W&R", this.getResources().getString(R.string.tv_wr_introduce_content));
        detailTexts.put("EXPMA", this.getResources().getString(R.string.tv_expma_introduce_content));
        detailTexts.put("ROC", this.getResources().getString(R.string.tv_roc_introduce_content));
        detailTexts.put("TRIX", this.getResources().getString(R.string.tv_trix_introduce_content));

        detailTexts.put("BIAS", this.getResources().getString(R.string.tv_bias_introduce_content));
        detailTexts.put("ARBR", this.getResources().getString(R.string.tv_arbr_introduce_content));
        detailTexts.put("DMI", this.getResources().getString(R.string.tv_dmi_introduce_content));
    }

    /**
     * Registers the same three click targets that onCreate already wired to this activity.
     */
    private void initListener() {
        backView.setOnClickListener(this);
        clearView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    /**
     * The description is set for every key; all remaining steps run only for "MA".
     */
    private void initView(String key) {
        //设置详情
        detialView.setText(detailTexts.get(key));
        if (key.equals("MA")) {
            //显示布局
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            cycle3Layout.setVisibility(View.VISIBLE);
            cycle4Layout.setVisibility(View.VISIBLE);
            cycle5Layout.setVisibility(View.VISIBLE);
            cycle6Layout.setVisibility(View.VISIBLE);
            //设置label
            cycle1Label.setText("MA1");
            cycle2Label.setText("MA2");
            cycle3Label.setText("MA3");
            cycle4Label.setText("MA4");
            cycle5Label.setText("MA5");
            cycle6Label.setText("MA6");
            //设置天数
            cycle1Edit.setText("5");
            cycle2Edit.setText("10");
            cycle3Edit.setText("20");
            cycle4Edit.setText("30");
            cycle5Edit.setText("60");
            cycle6Edit.setText("120");
            //设置颜色
            changeImageViewColor(ivColor1, colorList.get(1));
            changeImageViewColor(ivColor2, colorList.get(9));
            changeImageViewColor(ivColor3, colorList.get(11));
            changeImageViewColor(ivColor4, colorList.get(12));
            changeImageViewColor(ivColor5, colorList.get(13));
            changeImageViewColor(ivColor6, colorList.get(14));
            //设置参数值
            if (PrefsUtils.getSetData(this, "CONFIG", configSet) != null) {
                configSet = PrefsUtils.getSetData(this, "CONFIG", configSet);
                for (Map<String, Map<String, String>> map : configSet) {
                    configMap = map;
                    if ((configMap.get(key) != null) && (configMap.get(key).size() == 12)) {
                        detailValues = configMap.get(key);
                        cycle1Edit.setText(detailValues.get("edit1"));
                        cycle2Edit.setText(detailValues.get("edit2"));
                        cycle3Edit.setText(detailValues.get("edit3"));
                        cycle4Edit.setText(detailValues.get("edit4"));
                        cycle5Edit.setText(detailValues.get("edit5"));
                        cycle6Edit.setText(detailValues.get("edit6"));
                    }
                }
            }
            //设置是否被选中
            if (PrefsUtils.getBooleanData(this, "k_quota_ma1", true)) {
                quotaCheck1.setChecked(true);
            } else {
                quotaCheck1.setChecked(false);
            }
            if (PrefsUtils.getBooleanData(this, "k_quota_ma2", true)) {
                quotaCheck2.setChecked(true);
            } else {
                quotaCheck2.setChecked(false);
            }
            if (PrefsUtils.getBooleanData(this, "k_quota_ma3", true)) {
                quotaCheck3.setChecked(true);
            } else {
                quotaCheck3.setChecked(false);
            }
            if (PrefsUtils.getBooleanData(this, "k_quota_ma4", false)) {
                quotaCheck4.setChecked(true);
            } else {
                quotaCheck4.setChecked(false);
            }
            if (PrefsUtils.getBooleanData(this, "k_quota_ma5", false)) {
                quotaCheck5.setChecked(true);
            } else {
                quotaCheck5.setChecked(false);
            }
            if (PrefsUtils.getBooleanData(this, "k_quota_ma6", false)) {
                quotaCheck6.setChecked(true);
            } else {
                quotaCheck6.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The containers are created here when initView loaded nothing into them, for example on
        // first use or for keys other than MA.
        if (configSet == null) {
            configSet = new HashSet<>();
        }
        if (configMap == null) {
            configMap = new HashMap<>();
        }
        if (detailValues == null) {
            detailValues = new HashMap<>();
        }
        switch (v.getId()) {
            //恢复默认
            case R.id.clear:
                // Defaults are restored only for MA; any other key just posts RefreshEvent2 and
                // leaves the screen open.
                if (quotaKey.equals("MA")) {
                    cycle1Edit.setText("5");
                    cycle2Edit.setText("10");
                    cycle3Edit.setText("20");
                    cycle4Edit.setText("30");
                    cycle5Edit.setText("60");
                    cycle6Edit.setText("120");

                    changeImageViewColor(ivColor1, colorList.get(1));
                    changeImageViewColor(ivColor2, colorList.get(9));
                    changeImageViewColor(ivColor3, colorList.get(11));
                    changeImageViewColor(ivColor4, colorList.get(12));
                    changeImageViewColor(ivColor5, colorList.get(13));
                    changeImageViewColor(ivColor6, colorList.get(14));

                    // All 12 entries are written so that a later initView passes its size-12
                    // check.
                    detailValues.put("edit1", "5");
                    detailValues.put("edit2", "10");
                    detailValues.put("edit3", "20");
                    detailValues.put("edit4", "30");
                    detailValues.put("edit5", "60");
                    detailValues.put("edit6", "120");

                    detailValues.put("ivColor1", colorList.get(1));
                    detailValues.put("ivColor2", colorList.get(9));
                    detailValues.put("ivColor3", colorList.get(11));
                    detailValues.put("ivColor4", colorList.get(12));
                    detailValues.put("ivColor5", colorList.get(13));
                    detailValues.put("ivColor6", colorList.get(14));

                    // The entry goes into configMap, which is added to the set before the whole
                    // set is persisted under "CONFIG".
                    configMap.put(quotaKey, detailValues);
                    configSet.add(configMap);

                    // Each checkbox and its preference are reset to the same defaults initView
                    // uses when nothing is stored.
                    quotaCheck1.setChecked(true);
                    PrefsUtils.saveBooleanData(this, "k_quota_ma1", true);
                    quotaCheck2.setChecked(true);
                    PrefsUtils.saveBooleanData(this, "k_quota_ma2", true);
                    quotaCheck3.setChecked(true);
                    PrefsUtils.saveBooleanData(this, "k_quota_ma3", true);
                    quotaCheck4.setChecked(false);
                    PrefsUtils.saveBooleanData(this, "k_quota_ma4", false);
                    quotaCheck5.setChecked(false);
                    PrefsUtils.saveBooleanData(this, "k_quota_ma5", false);
                    quotaCheck6.setChecked(false);
                    PrefsUtils.saveBooleanData(this, "k_quota_ma6", false);

                    PrefsUtils.saveSetData(this, "CONFIG", configSet);
                    //通知MA参数变化
                    EventBus.getDefault().post(new MaSettingEvent());
                }
                // Posted for every key, even when nothing changed.
                EventBus.getDefault().post(new RefreshEvent2("Refresh"));
                break;
            //保存数据
            case R.id.save:
                if (quotaKey.equals("MA")) {
                    // Text is stored as typed with no validation, so empty or non-numeric periods
                    // are saved too.
                    detailValues.put("edit1", cycle1Edit.getText().toString());
                    detailValues.put("edit2", cycle2Edit.getText().toString());
                    detailValues.put("edit3", cycle3Edit.getText().toString());
                    detailValues.put("edit4", cycle4Edit.getText().toString());
                    detailValues.put("edit5", cycle5Edit.getText().toString());
                    detailValues.put("edit6", cycle6Edit.getText().toString());

                    // These hold the palette defaults assigned in onCreate.
                    detailValues.put("ivColor1", colorValue1);
                    detailValues.put("ivColor2", colorValue2);
                    detailValues.put("ivColor3", colorValue3);
                    detailValues.put("ivColor4", colorValue4);
                    detailValues.put("ivColor5", colorValue5);
                    detailValues.put("ivColor6", colorValue6);

                    configMap.put(quotaKey, detailValues);
                    configSet.add(configMap);

                    // The set is persisted before the checkbox booleans are written.
                    PrefsUtils.saveSetData(this, "CONFIG", configSet);

                    // Each checkbox's current state is written to its matching k_quota_maN
                    // preference.
                    if (quotaCheck1.isChecked()) {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma1", true);
                    } else {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma1", false);
                    }

                    if (quotaCheck2.isChecked()) {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma2", true);
                    } else {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma2", false);
                    }

                    if (quotaCheck3.isChecked()) {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma3", true);
                    } else {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma3", false);
                    }

                    if (quotaCheck4.isChecked()) {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma4", true);
                    } else {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma4", false);
                    }

                    if (quotaCheck5.isChecked()) {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma5", true);
                    } else {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma5", false);
                    }

                    if (quotaCheck6.isChecked()) {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma6", true);
                    } else {
                        PrefsUtils.saveBooleanData(this, "k_quota_ma6", false);
                    }
                    //通知MA参数变化
                    EventBus.getDefault().post(new MaSettingEvent());
                }
                // Toast, refresh and finish run for every key, even though keys other than MA save
                // nothing.
                ToastUtils.showToast(this, this.getResources().getString(R.string.tv_save_quota_set_success_tip));
                EventBus.getDefault().post(new RefreshEvent2("Refresh"));
                this.finish();
                break;
            //返回键
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView runs, because it writes to all of them.
        setContentView(R.layout.activity_maket_line_ma_setting);
        //标题
        backView = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        clearView = (TextView) findViewById(R.id.clear);
        saveView = (TextView) findViewById(R.id.save);
        //详情
        detialView = (TextView) findViewById(R.id.tv_detial);
        //RelativeLayout
        cycle1Layout = (RelativeLayout) findViewById(R.id.cycle1);
        cycle2Layout = (RelativeLayout) findViewById(R.id.cycle2);
        cycle3Layout = (RelativeLayout) findViewById(R.id.cycle3);
        cycle4Layout = (RelativeLayout) findViewById(R.id.cycle4);
        cycle5Layout = (RelativeLayout) findViewById(R.id.cycle5);
        cycle6Layout = (RelativeLayout) findViewById(R.id.cycle6);

        cycle1Label = (TextView) findViewById(R.id.tv_cycle1);
        cycle2Label = (TextView) findViewById(R.id.tv_cycle2);
        cycle3Label = (TextView) findViewById(R.id.tv_cycle3);
        cycle4Label = (TextView) findViewById(R.id.tv_cycle4);
        cycle5Label = (TextView) findViewById(R.id.tv_cycle5);
        cycle6Label = (TextView) findViewById(R.id.tv_cycle6);

        cycle1Edit = (EditText) findViewById(R.id.edit1);
        cycle2Edit = (EditText) findViewById(R.id.edit2);
        cycle3Edit = (EditText) findViewById(R.id.edit3);
        cycle4Edit = (EditText) findViewById(R.id.edit4);
        cycle5Edit = (EditText) findViewById(R.id.edit5);
        cycle6Edit = (EditText) findViewById(R.id.edit6);

        ivColor1 = (ImageView) findViewById(R.id.iv_color1);
        ivColor2 = (ImageView) findViewById(R.id.iv_color2);
        ivColor3 = (ImageView) findViewById(R.id.iv_color3);
        ivColor4 = (ImageView) findViewById(R.id.iv_color4);
        ivColor5 = (ImageView) findViewById(R.id.iv_color5);
        ivColor6 = (ImageView) findViewById(R.id.iv_color6);

        quotaCheck1 = (CheckBox) findViewById(R.id.quota_check1);
        quotaCheck2 = (CheckBox) findViewById(R.id.quota_check2);
        quotaCheck3 = (CheckBox) findViewById(R.id.quota_check3);
        quotaCheck4 = (CheckBox) findViewById(R.id.quota_check4);
        quotaCheck5 = (CheckBox) findViewById(R.id.quota_check5);
        quotaCheck6 = (CheckBox) findViewById(R.id.quota_check6);
        //设置监听事件
        backView.setOnClickListener(this);
        clearView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        //获取指标KEY
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("key"))) {
                quotaKey = getIntent().getStringExtra("key");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
                titleName.setText(getIntent().getStringExtra("name"));
            }
        }
        //初始化数据
        detailTexts = new HashMap<>();
        initDetialMap();

        colorList = new ArrayList<>();
        initColorList();
        // Same palette indices as the MA defaults in initView and in restore default.
        colorValue1 = colorList.get(1);
        colorValue2 = colorList.get(9);
        colorValue3 = colorList.get(11);
        colorValue4 = colorList.get(12);
        colorValue5 = colorList.get(13);
        colorValue6 = colorList.get(14);

        // Runs only after quotaKey has been read from the intent.
        initView(quotaKey);
        //设置监听
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call, so the analytics SDK can track the screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // Lifecycle logging with a fixed tag, mirrored in onStop and onDestroy.
        LogHelper.d("asdasafafa", "onPause");
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        LogHelper.d("asdasafafa", "onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogHelper.d("asdasafafa", "onDestroy");
        super.onDestroy();
    }
}
