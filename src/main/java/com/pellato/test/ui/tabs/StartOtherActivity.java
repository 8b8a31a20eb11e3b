/*
 * Reads the cached ad JSON from preferences, takes the first result entry, and either closes at
 * once or loads its image. The countdown starts only once the image has loaded, ticking every
 * second on the main-thread handler until it finishes the screen, and a failed load closes the
 * screen too. onDestroy drops any pending ticks.
 */
package com.pellato.test.ui.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ImageLoader;
import unnamed.TriggerActions;

/**
 * The start ad shown again when the app comes back after an hour or more in the background
 * (BaseActivity.onStart). It shows the cached ad ("troken"/adString) for a few seconds, then
 * closes and leaves the user where they were. Skip closes it at once; a tap on the ad runs its
 * trigger, as on the start screen. With no usable ad it closes straight away.
 */
public class StartOtherActivity extends AppCompatActivity {
    /**
     * Starting value of the countdown: the display shows 5s, 4s, 3s, 2s, 1s and 0s, and the screen
     * closes on 0.
     */
    private static final int COUNTDOWN_SECONDS = 5;

    /**
     * Bound to the main looper, so each tick runs on the UI thread and may update timeView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft = COUNTDOWN_SECONDS;
    private TextView timeView;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            timeView.setText(secondsLeft + "s");
            // Reschedules itself only while time remains; the run that reaches 0 shows "0s" and
            // closes instead.
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity_layout);
        timeView = findViewById(R.id.time);
        // The skip area closes the screen and works even before the ad has loaded.
        findViewById(R.id.linearlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AdvertBean.DataBean.ResultBean.AdBean bean = cachedAd();
        // A missing cache, an empty result, isExist false, unreadable JSON or an empty image URL
        // all close the screen before anything is shown.
        if (bean == null || TextUtils.isEmpty(bean.getAdShowUrl())) {
            finish();
            // Returning here keeps showAd from running on an activity that is finishing.
            return;
        }
        showAd(bean);
    }

    private AdvertBean.DataBean.ResultBean.AdBean cachedAd() {
        String adString = getSharedPreferences("troken", Context.MODE_PRIVATE).getString("adString", "");
        if (TextUtils.isEmpty(adString)) {
            return null;
        }
        try {
            // optString turns the "result" value into text, whether it is stored as a string or an
            // array, and that text is parsed again. A missing "result" gives "", which throws and
            // ends in null.
            JSONArray result = new JSONArray(new JSONObject(adString).optString("result"));
            JSONObject first = result.length() > 0 ? result.getJSONObject(0) : null;
            if (first == null || !first.optBoolean("isExist")) {
                return null;
            }
            // Binds the "ad" object to AdBean with Gson; if "ad" is missing, getString throws and
            // the catch returns null.
            return new Gson().fromJson(first.getString("ad"), AdvertBean.DataBean.ResultBean.AdBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    private void showAd(final AdvertBean.DataBean.ResultBean.AdBean bean) {
        // Hides the default top of the start screen and shows the ad container.
        findViewById(R.id.rl_top_background).setVisibility(View.GONE);
        findViewById(R.id.linearlayout).setVisibility(View.VISIBLE);
        final ImageView adImage = findViewById(R.id.start_top);
        final TextView adTag = findViewById(R.id.ad_small_icon);
        ImageLoader.showImage(this, adImage, bean.getAdShowUrl(), new ImageLoader.LoadCallback() {
            @Override
            public void loadSuccess(Drawable drawable) {
                timeView.setText(secondsLeft + "s");
                // The countdown starts here rather than in onCreate, so the full five seconds
                // begin once the image is on screen.
                handler.postDelayed(tick, 1000);
                // A null, empty or all-space tag hides the label.
                if (TextUtils.isEmpty(bean.getTag()) || TextUtils.isEmpty(bean.getTag().trim())) {
                    adTag.setVisibility(View.GONE);
                } else {
                    adTag.setVisibility(View.VISIBLE);
                    adTag.setText(bean.getTag());
                }
                View.OnClickListener adClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TriggerActions.triggerType(StartOtherActivity.this, bean);
                        // Trigger types "0", "1" and "3" open another screen, so this one closes.
                        if ("0".equals(bean.getTriggerType()) || "1".equals(bean.getTriggerType()) || "3".equals(bean.getTriggerType())) {
                            finish();
                        }
                    }
                };
                // The ad area and the image run the same trigger.
                findViewById(R.id.ad_click_layout).setOnClickListener(adClick);
                adImage.setOnClickListener(adClick);
            }

            @Override
            public void loadFail() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears any pending tick, so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
