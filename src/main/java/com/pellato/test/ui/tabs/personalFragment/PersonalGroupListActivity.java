/*
 * Shows the group chat list screen, but only once the login flag stored in the "UserIsLogin"
 * preferences is true; otherwise it opens the login screen. When logged in, enterFragment adds
 * ImHomeFragment to the rong_list container. The activity subscribes to EventBus in onCreate and
 * unsubscribes in onDestroy, so onLoginThread can add the fragment once a MessageHolder5 reporting
 * "1" arrives. initUI runs again from onNewIntent, so the login check repeats each time the
 * activity is brought back with a new intent. Analytics sessions are tracked in onResume and
 * onPause.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.PersonalIMOperationActivity;
import com.pellato.test.webview.TencentServerActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImHomeFragment;
import unnamed.MessageHolder5;
import org.greenrobot.eventbus.Subscribe;

public class PersonalGroupListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created lazily by whichever of initUI or onLoginThread runs first, then reused.
     */
    private SharedPreferences prefs;
    private TextView tv_unread1;
    private TextView tv_unread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        TextView tv_title = (TextView) findViewById(R.id.title_name);
        tv_title.setText(getResources().getString(R.string.tv_communicate_tip));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);
        findViewById(R.id.img_chat_customer_service).setOnClickListener(this);
        findViewById(R.id.txt_search).setOnClickListener(this);
        tv_unread1 = (TextView) findViewById(R.id.txt_unread_message_single);
        tv_unread = (TextView) findViewById(R.id.txt_unread_message_more);
        // Registered before initUI, so the subscription already exists when initUI opens the login
        // screen.
        EventBus.getDefault().register(this);

        initUI();
    }


    private void initUI() {
        initData();
        if (prefs == null) {
            prefs = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        }
        // A missing "islogin" key counts as logged out.
        boolean isLogin = prefs.getBoolean("islogin", false);

        if (isLogin) {
            enterFragment();
        } else {
            // The activity stays open under the login screen, so a later login event can still
            // fill it.
            startActivity(new Intent(this, PersonalLoginActivity.class));
        }
    }

    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                startActivity(new Intent(this, PersonalIMOperationActivity.class));
                break;
            case R.id.img_chat_customer_service:
                TencentServerActivity.startActivity(this);
                break;
            case R.id.txt_search:
                startActivity(new Intent(this,PersonalGroupSearchActivity.class));
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The null check keeps the fragment from being added twice when initUI or the login event runs
     * again. commitAllowingStateLoss lets the add go through even after the state has been saved,
     * for example when the event arrives while the activity is in the background.
     */
    private void enterFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.rong_list) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.rong_list, new ImHomeFragment()).commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginThread(MessageHolder5 messageHolder5) {
        String loginResult = messageHolder5.getMsg();

        // Only a "1" message triggers a check, and a finishing activity is skipped. The stored
        // flag is then read again, so the message alone does not count as logged in.
        if ("1".equals(loginResult) && !isFinishing()) {
            if (prefs == null) {
                prefs = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
            }
            if (prefs.getBoolean("islogin", false)) {
                enterFragment();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initUI();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
