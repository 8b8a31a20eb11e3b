/*
 * Lets the user edit one integer setting, stored as the int preference "CCI_CONFIG" with a default
 * of 14, through a text field and a seek bar that mirror each other. onCreate loads the saved
 * value into both widgets before it attaches the listeners, so that first fill does not bounce
 * between them. Each listener detaches the other side's listener while it writes to that side,
 * which stops an endless update loop. Save stores the seek bar's progress, posts a RefreshEvent2
 * and closes the screen; restore default writes 14 at once and leaves the screen open.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;

import unnamed.ActivityMarketLineCciSettingBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsUtils;
import unnamed.RefreshEvent2;
import unnamed.ToastUtils;

/**
 * 曲线--CCI更多详情
 */

public class MarketLineCCISettingDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate and read by both listeners, so neither listener may fire before
     * onCreate has run.
     */
    private ActivityMarketLineCciSettingBinding layoutBinding;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //恢复默认
            case R.id.clear:
                // The default is persisted right away, with no event posted and no finish, so the
                // screen stays open.
                layoutBinding.edit2.setText("14");
                layoutBinding.seekBar2.setProgress(14);
                PrefsUtils.saveIntData(MarketLineCCISettingDetailActivity.this, "CCI_CONFIG", 14);
                break;
            case R.id.save:
                // The value comes from the seek bar, not the text, so non-numeric text saves the
                // last progress the bar accepted: typing "abc" after 20 saves 20.
                PrefsUtils.saveIntData(MarketLineCCISettingDetailActivity.this, "CCI_CONFIG", layoutBinding.seekBar2.getProgress());
                ToastUtils.showToast(this, getResources().getString(R.string.tv_save_quota_set_success_tip));
                EventBus.getDefault().post(new RefreshEvent2("Refresh"));
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutBinding = ActivityMarketLineCciSettingBinding.inflate(LayoutInflater.from(this));

        setContentView(layoutBinding.getRoot());

        layoutBinding.ivBack.setOnClickListener(this);
        layoutBinding.save.setOnClickListener(this);
        layoutBinding.clear.setOnClickListener(this);
        layoutBinding.ivBack.setOnClickListener(this);


        // Falls back to 14 when nothing has been stored yet.
        int CCIConfig = PrefsUtils.getIntData(this, "CCI_CONFIG", 14);
        layoutBinding.edit2.setText(CCIConfig + "");
        layoutBinding.seekBar2.setProgress(CCIConfig);

        // Listeners are attached only after the initial setText and setProgress, so those two
        // calls trigger neither of them.
        layoutBinding.edit2.addTextChangedListener(cciTextWatcher);
        layoutBinding.seekBar2.setOnSeekBarChangeListener(seekBarListener);
    }


    TextWatcher cciTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                // Empty or non-digit text throws here, and the catch leaves the bar at its
                // previous progress.
                int dayNum = Integer.parseInt(charSequence.toString());
                // Detached so that setProgress does not fire seekBarListener and rewrite the text
                // while the user is typing.
                layoutBinding.seekBar2.setOnSeekBarChangeListener(null);
                layoutBinding.seekBar2.setProgress(dayNum);
                layoutBinding.seekBar2.setOnSeekBarChangeListener(seekBarListener);
            } catch (Exception e) {
                //非数字输入时忽略
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Removed so that setText does not fire cciTextWatcher and push the value back into
            // the bar.
            layoutBinding.edit2.removeTextChangedListener(cciTextWatcher);
            layoutBinding.edit2.setText(i + "");
            layoutBinding.edit2.addTextChangedListener(cciTextWatcher);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
}
