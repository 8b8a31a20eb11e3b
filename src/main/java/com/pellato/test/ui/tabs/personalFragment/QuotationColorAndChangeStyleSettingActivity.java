/*
 * Settings screen for how price quotes are coloured and shown: rising prices red and falling green
 * or the reverse, one of three change styles, and a stored alpha value set by a SeekBar. onCreate
 * reads each stored value and marks the matching option by swapping its left select/unselect
 * drawable. onClick saves a new choice and redraws every icon in that option's group. The colour
 * flag and change style go through PrefsUtils, while the alpha goes through the SharedPrefs
 * singleton. Only the colour choices post an AdapterRefreshEvent on the default EventBus after
 * saving.
 */
package com.pellato.test.ui.tabs.personalFragment;
import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.AdapterRefreshEvent;
import unnamed.PrefsUtils;
import androidx.core.content.ContextCompat;
import unnamed.SharedPrefs;

/**
 * Keeps no state of its own besides view references; every choice lives in preferences and is read
 * again on each onCreate.
 */
public class QuotationColorAndChangeStyleSettingActivity extends BaseActivity implements View.OnClickListener{
    /**
     * View references looked up once in onCreate. The two colour rows and the three change-style
     * rows each behave as a radio group drawn with compound drawables.
     */
    ImageView backIcon;
    TextView titleText;
    TextView redRaiseText;
    TextView greenRaiseText;
    TextView strokeChangeText;
    TextView solidChangeText;
    TextView dataChangeText;
    SeekBar alphaSeekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_and_change_style_setting);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.title_name);
        redRaiseText = (TextView) findViewById(R.id.tv_red_raise);
        greenRaiseText = (TextView) findViewById(R.id.tv_green_raise);
        strokeChangeText= (TextView)findViewById(R.id.tv_stroke_change);
        solidChangeText= (TextView)findViewById(R.id.tv_solid_change);
        dataChangeText= (TextView)findViewById(R.id.tv_data_change);
        alphaSeekBar= (SeekBar)findViewById(R.id.seekbar_float_alpha);

        titleText.setText(getResources().getString(R.string.kline_rise_down_color));

        backIcon.setOnClickListener(this);
        redRaiseText.setOnClickListener(this);
        greenRaiseText.setOnClickListener(this);
        strokeChangeText.setOnClickListener(this);
        solidChangeText.setOnClickListener(this);
        dataChangeText.setOnClickListener(this);

        // true: 红涨绿跌
        // false: 绿涨红跌
        boolean isRedRise = PrefsUtils.getBooleanData(activity, "FX168_quotation_color", true);
        // The default of true marks red-rise when nothing is stored. Selection is shown only by
        // swapping the left drawable, with no checked state, so both rows of the pair are always
        // set together.
        if (isRedRise) {
            redRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
            greenRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
        } else {
            redRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
            greenRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
        }

        String changeWay = PrefsUtils.getStringData(activity, "FX168_quotation_change_way", "quotation_change_stroke"); //行情涨跌样式改变  行情背景色改变   quotation_change_solid   行情前景色改变   quotation_change_stroke  行情数字改变   quotation_change_only_data
        // Any stored value other than the solid or only-data strings, the default included, falls
        // through to the last branch, so an unknown string shows stroke as selected.
        if ("quotation_change_solid".equals(changeWay)) {
            strokeChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
            solidChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
            dataChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
        } else if ("quotation_change_only_data".equals(changeWay)) {
            strokeChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
            solidChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
            dataChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
        } else {
            strokeChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
            solidChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
            dataChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
        }

        // Defaults to 50 when unset. setProgress runs before the listener is attached, so showing
        // the stored value does not write it back again.
        int alpha = SharedPrefs.getInstance().getInt("quotation_float_alpha", 50);
        alphaSeekBar.setProgress(alpha);
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves on every reported progress step, whether it came from a drag or from code,
                // because fromUser is ignored. Dragging from 50 to 60 writes each step that the
                // SeekBar reports.
                SharedPrefs.getInstance().put("quotation_float_alpha", progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case saves one preference and redraws its whole group, so the marked icon matches
        // the stored value without reloading the screen.
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_red_raise:
                // The flag is saved before the event is posted, so a subscriber that reads it
                // while handling AdapterRefreshEvent sees the new value.
                PrefsUtils.saveBooleanData(activity, "FX168_quotation_color", true);
                redRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
                greenRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                EventBus.getDefault().post(new AdapterRefreshEvent());
                break;

            case R.id.tv_green_raise:
                // Mirror of the red case: false selects green-rise, and the same refresh event
                // follows the save.
                PrefsUtils.saveBooleanData(activity, "FX168_quotation_color", false);
                redRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                greenRaiseText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
                EventBus.getDefault().post(new AdapterRefreshEvent());
                break;
            // The three change-style cases redraw all three icons and then save the matching
            // string; they post no event.
            case R.id.tv_solid_change:
                strokeChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                solidChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
                dataChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                PrefsUtils.saveStringData(activity, "FX168_quotation_change_way", "quotation_change_solid");
                break;
            case R.id.tv_stroke_change:
                strokeChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
                solidChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                dataChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                PrefsUtils.saveStringData(activity, "FX168_quotation_change_way", "quotation_change_stroke");
                break;
            case R.id.tv_data_change:
                strokeChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                solidChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_unselect), null, null, null);
                dataChangeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_color_filter_select), null, null, null);
                // These strings must match the ones onCreate compares against; a different
                // spelling would show stroke as selected when the screen is reopened.
                PrefsUtils.saveStringData(activity, "FX168_quotation_change_way", "quotation_change_only_data");
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page tracking paired with onResume; in both, the super call runs first.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {

        super.onResume();
        MobclickAgent.onResume(this);
    }

}
