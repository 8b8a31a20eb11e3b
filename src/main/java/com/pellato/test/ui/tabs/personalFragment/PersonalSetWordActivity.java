/*
 * Lets the user pick one of four global font scales (0.8, 1.0, 1.2, 1.4), stored as a float in the
 * private preferences file "GlobalWordSize" under "GLOBAL_WORD_SIZE". onCreate reads the stored
 * scale and marks its row by first clearing every row with setUnSelected and then highlighting
 * one. Tapping a row only opens a confirmation dialog. Only that dialog's positive button writes
 * the new scale and then calls AppManager's appExit. The preference editor is created once in
 * onCreate and reused by the dialog callback, and leaving by the back icon or back key returns
 * RESULT_CANCELED with an empty intent.
 */
package com.pellato.test.ui.tabs.personalFragment;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.Logger3;
import androidx.core.content.ContextCompat;

/**
 * 个人中心——> 设置 ——> 字体平台
 */
public class PersonalSetWordActivity extends BaseActivity implements View.OnClickListener {
    //大号字体尺寸
    public static final float WORD_SIZE_MAX_LARGER = 1.4f;
    //大号字体尺寸
    public static final float WORD_SIZE_LARGER = 1.2f;
    //正常字体尺寸
    public static final float WORD_SIZE_MIDDLE = 1.0f;
    //小号字体尺寸
    public static final float WORD_SIZE_SMALL = 0.8f;

    private ImageView backIcon;
    private TextView titleText;
    private LinearLayout maxLargerLayout;
    private ImageView maxSelectedIcon;
    private LinearLayout largerLayout;
    private ImageView largerSelectedIcon;
    private LinearLayout middleLayout;
    private ImageView middleSelectedIcon;
    private LinearLayout smallLayout;
    private ImageView smallSelectedIcon;
    private SharedPreferences wordSizePrefs;
    /**
     * Created in onCreate and kept for the dialog's positive button; nothing is staged on it until
     * that button runs.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Scale read at startup, used only to pick the highlighted row; it is not updated when a row
     * is tapped.
     */
    private float wordSize;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_set_word_layout);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.title_name);
        maxLargerLayout = (LinearLayout) findViewById(R.id.max_larger);
        maxSelectedIcon = (ImageView) findViewById(R.id.max_selected);
        largerLayout = (LinearLayout) findViewById(R.id.larger);
        largerSelectedIcon = (ImageView) findViewById(R.id.larger_selected);
        middleLayout = (LinearLayout) findViewById(R.id.middle);
        middleSelectedIcon = (ImageView) findViewById(R.id.middle_selected);
        smallLayout = (LinearLayout) findViewById(R.id.small);
        smallSelectedIcon = (ImageView) findViewById(R.id.small_selected);

        wordSizePrefs = getSharedPreferences("GlobalWordSize",MODE_PRIVATE);
        // Defaults to 1.0f (middle) when nothing has been saved yet. The exact == comparisons
        // below hold because the only values ever written are these same float constants, and a
        // float preference reads back unchanged.
        wordSize = wordSizePrefs.getFloat("GLOBAL_WORD_SIZE",1.0f);

        Logger3.dTag("naisdnaisnda",wordSize+"====");
        prefsEditor = wordSizePrefs.edit();

        // Each branch clears all four rows, then marks one. A stored value that matches none of
        // the constants skips every branch, so no row is cleared or marked and the layout's own
        // initial look is shown.
        if (wordSize == WORD_SIZE_SMALL) {
            setUnSelected();
            smallSelectedIcon.setVisibility(View.VISIBLE);
            smallLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_pressed_day));
        } else if (wordSize == WORD_SIZE_MIDDLE) {
            setUnSelected();
            middleSelectedIcon.setVisibility(View.VISIBLE);
            middleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_pressed_day));
        } else if (wordSize == WORD_SIZE_LARGER) {
            setUnSelected();
            largerSelectedIcon.setVisibility(View.VISIBLE);
            largerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_pressed_day));
        } else if (wordSize == WORD_SIZE_MAX_LARGER) {
            setUnSelected();
            maxSelectedIcon.setVisibility(View.VISIBLE);
            maxLargerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_pressed_day));
        }

        titleText.setText(getResources().getString(R.string.wordsize_view));
        maxLargerLayout.setOnClickListener(this);
        largerLayout.setOnClickListener(this);
        middleLayout.setOnClickListener(this);
        smallLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The four size rows share one handler keyed by view id. The highlight is not moved here,
        // so the marked row keeps showing the stored scale.
        switch (v.getId()) {
            case R.id.iv_back: {
                // Cancelled result with an empty intent; the chosen size is never handed back to
                // the caller, only kept in the preference.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            }
            case R.id.max_larger:
            case R.id.larger:
            case R.id.middle:
            case R.id.small: {
                changeTextSize(v.getId());
                break;
            }
        }
    }

    /**
     * viewId is final so the anonymous listener can capture it. Nothing is saved until the
     * positive button is pressed, so the negative button or dismissing the dialog leaves the
     * stored scale as it was.
     */
    private void changeTextSize(final int viewId) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage("字体调整需要重新启动APP使用?");
        alertBuilder.setPositiveButton("退出APP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Maps the tapped row id to its constant; for example, R.id.larger writes 1.2f and
                // R.id.small writes 0.8f.
                if (viewId == R.id.small) {
                    prefsEditor.putFloat("GLOBAL_WORD_SIZE", WORD_SIZE_SMALL);
                } else if (viewId == R.id.middle) {
                    prefsEditor.putFloat("GLOBAL_WORD_SIZE", WORD_SIZE_MIDDLE);
                } else if (viewId == R.id.larger) {
                    prefsEditor.putFloat("GLOBAL_WORD_SIZE", WORD_SIZE_LARGER);
                } else if (viewId == R.id.max_larger) {
                    prefsEditor.putFloat("GLOBAL_WORD_SIZE", WORD_SIZE_MAX_LARGER);
                }
                // commit() writes synchronously, so the new scale is stored before appExit is
                // called; apply() would write in the background with no such order.
                prefsEditor.commit();
                AppManager.getAppManager().appExit();
            }
        });

        alertBuilder.setNegativeButton("稍后修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    /**
     * 未被选中时样式
     */
    public void setUnSelected() {
        // Callers run this before marking a row so that exactly one row ends up highlighted;
        // calling it after the mark would clear that mark again.
        maxLargerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_unpress_day));
        largerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_unpress_day));
        middleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_unpress_day));
        smallLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.data_listitem_unpress_day));

        maxSelectedIcon.setVisibility(View.GONE);
        largerSelectedIcon.setVisibility(View.GONE);
        middleSelectedIcon.setVisibility(View.GONE);
        smallSelectedIcon.setVisibility(View.GONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled here, and auto-repeat events from a
        // held key go to super. The result is the same cancelled one as the back icon gives.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics library can track this page; each call
        // stays in its matching lifecycle callback.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
