/*
 * Fetches quotation categories from the server and shows each one as a tab, with one pager page
 * per category supplied by the adapter. Each fetch builds a new array of tab titles and a new
 * adapter, then binds the tab strip to the pager. A MarketRefreshEvent with the message
 * "MarketRefresh" runs the same fetch again and rebuilds the tabs. The activity registers on the
 * default EventBus in onCreate and unregisters in onDestroy, so events only arrive while it is
 * alive.
 */
package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketEditQuotationBean;
import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.MarketPagerAdapter;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.MarketRefreshEvent;

public class MarketAddChooseActivity extends BaseActivity implements View.OnClickListener {

    ImageView searchButton;

    ImageView backButton;

    TextView titleView;

    TabLayout tabLayout;

    ViewPager viewPager;

    private MarketPagerAdapter adapter;
    private String[] tabNames;
    private static String token;
    private SharedPreferences prefs, tokenPrefs;


    /**
     * Shows the progress dialog, then requests the categories. The dialog is stopped both in
     * onFinish and in _onNext. If the status is not 0 or the JSON cannot be parsed, nothing
     * changes and any existing tabs stay on screen.
     */
    private void initData() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.editQuotation(),
                new RxSubscriber<String>(false, this) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String response) {
                        progressDialog.stopProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 0) {
                                String data = jsonObject.optString("data");
                                Gson gson = new Gson();
                                List<MarketEditQuotationBean.DataBean> dataBeans = gson.fromJson(
                                        data,
                                        new TypeToken<List<MarketEditQuotationBean.DataBean>>() {
                                        }.getType());

                                // Titles are kept parallel to dataBeans. For example, three beans
                                // give titles at indexes 0, 1 and 2, in server order.
                                tabNames= new String[dataBeans.size()];
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    tabNames[i] = dataBeans.get(i).getName();
                                }
                                // Each successful fetch replaces the previous adapter, so a
                                // refresh rebuilds every page. setupWithViewPager then reads the
                                // new titles from it.
                                adapter = new MarketPagerAdapter(getSupportFragmentManager(), MarketAddChooseActivity.this, tabNames,dataBeans);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Only the back and search icons are handled. Clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, MarketSearchActivity.class));
                // Logs an analytics event after the search screen is started.
                MobclickAgent.onEvent(this, "dj_hqss");
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_add_choose_layout);
        searchButton = (ImageView) findViewById(R.id.iv_search);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.title_name);
        tabLayout = (TabLayout) findViewById(R.id.add_choose_tablayout);
        viewPager = (ViewPager) findViewById(R.id.add_choose_viewpager);
        // Registration happens before the first fetch, so a refresh event posted while the first
        // request is still running also triggers a reload.
        EventBus.getDefault().register(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.tv_add_select_quotation_tip));
        // Reads the "t" entry from the "troken" preferences into the static field, or an empty
        // string if the entry is missing.
        tokenPrefs = getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = tokenPrefs.getString("t", "");
        initData();
    }

    /**
     * Delivered on the main thread because initData touches views and dialogs. Any other message
     * text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarketRefreshEvent event) {
        String str = event.getMsg();
        if ("MarketRefresh".equals(str) && viewPager != null) {
            initData();
        }
    }

    /**
     * Ends the analytics page session. onResume below starts it again.
     */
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

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches the activity once it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
