/*
 * Lets the user choose between two rise/fall color schemes for quotes, stored as the boolean
 * "FX168_quotation_color". The value is true for the red-rise row and defaults to true. onCreate
 * shows the check mark on the stored choice. Each row tap saves the new value, swaps the check
 * marks and posts an AdapterRefreshEvent right away so listening lists can redraw.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;

import unnamed.AdapterRefreshEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsUtils;

public class QuotationKLineColorSettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView                   titleText;
    private ImageView                  backButton;
    /**
     * The redRise views belong to the red-rise/green-down row, saved as true; the redDown views
     * belong to the red-down/green-rise row, saved as false.
     */
    private RelativeLayout redRiseLayout;
    private ImageView                  redRiseCheck;
    private RelativeLayout redDownLayout;
    private ImageView                  redDownCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kline_color_setting);
        titleText = (TextView) findViewById(R.id.title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        redRiseLayout = (RelativeLayout)findViewById(R.id.layout_red_rise_green_down);
        redRiseCheck = (ImageView) findViewById(R.id.red_rise_green_down_check);
        redDownLayout = (RelativeLayout)findViewById(R.id.layout_red_down_green_rise);
        redDownCheck = (ImageView)findViewById(R.id.red_down_green_rise_check);

        titleText.setText(getResources().getString(R.string.kline_rise_down_color));
        // With no saved value the red-rise/green-down row starts checked.
        boolean isOn = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);
        if (isOn) {
            redRiseCheck.setVisibility(View.VISIBLE);
            redDownCheck.setVisibility(View.INVISIBLE);
        } else {
            redDownCheck.setVisibility(View.VISIBLE);
            redRiseCheck.setVisibility(View.INVISIBLE);
        }
        // The activity handles the back button and both rows itself through onClick, which
        // dispatches on the view id.
        backButton.setOnClickListener(this);
        redRiseLayout.setOnClickListener(this);
        redDownLayout.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_red_rise_green_down:
                PrefsUtils.saveBooleanData(this, "FX168_quotation_color", true);
                redRiseCheck.setVisibility(View.VISIBLE);
                redDownCheck.setVisibility(View.INVISIBLE);
                // The refresh event is posted even when the tapped row was already selected, so
                // listeners may redraw with an unchanged setting.
                EventBus.getDefault().post(new AdapterRefreshEvent());
                break;
            case R.id.layout_red_down_green_rise:
                PrefsUtils.saveBooleanData(this, "FX168_quotation_color", false);
                redDownCheck.setVisibility(View.VISIBLE);
                redRiseCheck.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new AdapterRefreshEvent());
                break;
        }
    }

}
