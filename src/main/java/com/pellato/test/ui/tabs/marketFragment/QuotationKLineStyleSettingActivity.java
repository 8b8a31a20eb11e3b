/*
 * Lets the user pick one of four candle drawing styles for the quote chart. onCreate inflates the
 * layout, reads the saved style string under quotation_candle_type and shows the check mark beside
 * the matching row. It then registers this activity as the click listener for the back button and
 * the four rows. onClick handles each tap by saving the chosen string, moving the check mark and
 * posting that string as a TypeHolder on EventBus. The four style strings are shared between the
 * saving and the reading code, so a value written here is the one read back on the next open.
 */
package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;

import unnamed.PrefsUtils;
import unnamed.TypeHolder;

/**
 * Keeps one of four check images visible at a time; each row layout is only a tap target and the
 * check images carry the visible state.
 */
public class QuotationKLineStyleSettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleName;
    private ImageView backButton;
    private LinearLayout normalCandleLayout;
    /**
     * Check mark for the default style, also shown when the saved value is empty or matches none
     * of the other three suffixes.
     */
    private ImageView normalCandleCheck;
    private LinearLayout solidCandleLayout;
    private ImageView solidCandleCheck;
    private LinearLayout americanCandleLayout;
    private ImageView americanCandleCheck;
    private LinearLayout lineCandleLayout;
    private ImageView lineCandleCheck;

    @Override
    public void onClick(View v) {
        // Each style case does three things in order. It persists the choice, leaves exactly one
        // check mark visible, then posts a TypeHolder carrying the same string that was saved.
        // Screens listening on EventBus can then restyle without rereading prefs.
        switch (v.getId()) {
            // Back closes the screen without touching the saved style.
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_normal_candle:
                // The key and value written here are the same ones onCreate reads, so the stored
                // value is one of the four literal style strings.
                PrefsUtils.saveStringData(this, "quotation_candle_type", "normal_candle_type");
                normalCandleCheck.setVisibility(View.VISIBLE);
                solidCandleCheck.setVisibility(View.INVISIBLE);
                americanCandleCheck.setVisibility(View.INVISIBLE);
                lineCandleCheck.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new TypeHolder("normal_candle_type"));
                break;
            case R.id.layout_solid_candle:
                PrefsUtils.saveStringData(this, "quotation_candle_type", "solid_candle_type");
                normalCandleCheck.setVisibility(View.INVISIBLE);
                solidCandleCheck.setVisibility(View.VISIBLE);
                americanCandleCheck.setVisibility(View.INVISIBLE);
                lineCandleCheck.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new TypeHolder("solid_candle_type"));
                break;
            case R.id.layout_american_candle:
                PrefsUtils.saveStringData(this, "quotation_candle_type", "american_candle_type");
                normalCandleCheck.setVisibility(View.INVISIBLE);
                solidCandleCheck.setVisibility(View.INVISIBLE);
                americanCandleCheck.setVisibility(View.VISIBLE);
                lineCandleCheck.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new TypeHolder("american_candle_type"));
                break;
            case R.id.layout_line_candle:
                PrefsUtils.saveStringData(this, "quotation_candle_type", "line_candle_type");
                normalCandleCheck.setVisibility(View.INVISIBLE);
                solidCandleCheck.setVisibility(View.INVISIBLE);
                americanCandleCheck.setVisibility(View.INVISIBLE);
                lineCandleCheck.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new TypeHolder("line_candle_type"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kline_style_setting);
        titleName = findViewById(R.id.title_name);
        backButton = findViewById(R.id.iv_back);
        normalCandleLayout = findViewById(R.id.layout_normal_candle);
        normalCandleCheck = findViewById(R.id.normal_candle_check);
        solidCandleLayout = findViewById(R.id.layout_solid_candle);
        solidCandleCheck = findViewById(R.id.solid_candle_check);
        americanCandleLayout = findViewById(R.id.layout_american_candle);
        americanCandleCheck = findViewById(R.id.american_candle_check);
        lineCandleLayout = findViewById(R.id.layout_line_candle);
        lineCandleCheck = findViewById(R.id.line_candle_check);
        titleName.setText(getResources().getString(R.string.quota_k_style));
        // The default means a missing preference reads as normal_candle_type, which falls through
        // to the final else branch.
        String candleTypeSetting = PrefsUtils.getStringData(this, "quotation_candle_type", "normal_candle_type");
        // Matching uses endsWith on the saved string, so any value ending in one of the three
        // suffixes selects that row. For example solid_candle_type matches here, while an empty or
        // unrecognised string such as other_type passes all three tests and shows the normal
        // check. None of the four style strings ends with another one's suffix, so the branch
        // order does not change which row is picked.
        if (!TextUtils.isEmpty(candleTypeSetting) && candleTypeSetting.endsWith("solid_candle_type")) {
            //实心k线
            normalCandleCheck.setVisibility(View.INVISIBLE);
            solidCandleCheck.setVisibility(View.VISIBLE);
            americanCandleCheck.setVisibility(View.INVISIBLE);
            lineCandleCheck.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(candleTypeSetting) && candleTypeSetting.endsWith("american_candle_type")) {
            //美国线
            normalCandleCheck.setVisibility(View.INVISIBLE);
            solidCandleCheck.setVisibility(View.INVISIBLE);
            americanCandleCheck.setVisibility(View.VISIBLE);
            lineCandleCheck.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(candleTypeSetting) && candleTypeSetting.endsWith("line_candle_type")) {
            //线
            normalCandleCheck.setVisibility(View.INVISIBLE);
            solidCandleCheck.setVisibility(View.INVISIBLE);
            americanCandleCheck.setVisibility(View.INVISIBLE);
            lineCandleCheck.setVisibility(View.VISIBLE);
        } else {
            //空心k线
            normalCandleCheck.setVisibility(View.VISIBLE);
            solidCandleCheck.setVisibility(View.INVISIBLE);
            americanCandleCheck.setVisibility(View.INVISIBLE);
            lineCandleCheck.setVisibility(View.INVISIBLE);
        }
        // The title view gets no listener; only back and the four rows reach onClick.
        backButton.setOnClickListener(this);
        normalCandleLayout.setOnClickListener(this);
        solidCandleLayout.setOnClickListener(this);
        americanCandleLayout.setOnClickListener(this);
        lineCandleLayout.setOnClickListener(this);
    }
}
