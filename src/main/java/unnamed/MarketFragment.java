/*
 * Drives the market screen. It fetches a tab configuration from one of three endpoints, chosen by
 * the app's channel, inserts an extra "zy" tab at index 1, and rebuilds a ViewPager and TabLayout
 * from the result. A separate request fills an optional top-left text ad. The raw config string is
 * kept in lastTabJson, so an identical response leaves the pager alone, while reLoadInfo clears it
 * to force a rebuild. EventBus messages select a tab by key, refresh the visible list page or hide
 * the ad, and onHiddenChanged re-runs both requests and forwards visibility to the page the
 * adapter recorded.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MarketAllTabConfigBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.service.MarketReceiver;
import com.pellato.test.ui.tabs.marketFragment.MarketSearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketFragment extends BaseFragment2 implements View.OnClickListener, ReloadListener, MarketReceiver.MarketSocketListener {
    private MarketPagerAdapter pagerAdapter;
    private ArrayList<String> socketList;
    private LinearLayout contentLayout;
    private String token;
    private View rootView, statusBarView;
    private ImageView searchIcon, refreshIcon;
    private RelativeLayout leftTopAdLayout, toolbarLayout;
    private TextView leftTopAdText;
    private List<String> tabNameList;
    private String[] tabNames;
    private List<String> tabKeys;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.marketfragment_layout, container, false);
        refreshIcon = view.findViewById(R.id.market_refresh);
        tabLayout = view.findViewById(R.id.market_tablayout);
        viewPager = view.findViewById(R.id.market_viewpager);
        contentLayout = view.findViewById(R.id.ll_content);
        toolbarLayout = view.findViewById(R.id.toolbar);
        searchIcon = view.findViewById(R.id.iv_search);
        leftTopAdLayout = view.findViewById(R.id.img_indexLeftTopAd);
        leftTopAdText = view.findViewById(R.id.tv_indexLeft);
        statusBarView = view.findViewById(R.id.status_bar_view);
        rootView = view.findViewById(R.id.rootView);
        // Registration happens on each view creation; the MAIN-thread handlers below select tabs,
        // refresh the current page and hide the ad.
        EventBus.getDefault().register(this);
        searchIcon.setOnClickListener(this);
        tabNameList = new ArrayList<>();
        tabKeys = new ArrayList<>();
        // The token is read from the "troken" preferences under key "t", and is an empty string
        // when absent.
        sharedPreferences = getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("t", "");
        ImmersionBar.setStatusBarView(this, statusBarView);
        // The error view must be set up before the request, because the tab subscriber's onFinish
        // uses errorImage and errorText without null checks; registering this as the fail listener
        // routes retries to reLoadInfo.
        initErrorView(view);
        setFailListener(this);
        // The dialog started here is stopped either in onFinish or after the try/catch in _onNext,
        // so unchanged or unparsable responses also close it.
        progressDialog.startProgressDialog();
        initTabData(token);
        initLeftTopAd();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    //-------------------------------------------------------------------------------------------------
    String lastTabJson = "";
    private boolean initialized = false;
    private boolean dataChanged;

    private void initTabData(String token) {
        //华为版
        rx.Observable<String> observable;
        // An empty or unmatched channel string falls back to the general config endpoint.
        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
            observable = ApiRequests.getHuaweiAllQuotationConfig();
        } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {//腾讯yyb版
            observable = ApiRequests.getYYBAllQuotationConfig();
        } else {
            observable = ApiRequests.getAllQuotationConfig();
        }
        RequestManager.getInstance().doSubscribe2(observable, new RxSubscriber<String>(false, activity) {
            // Switches to the error state: the progress dialog stops, the error layout shows, the
            // content hides, and the error image and gray text are applied.
            @Override
            protected void onFinish() {
                //关闭加载进度条
                progressDialog.stopProgressDialog();
                //显示错误图片
                if (errorLayout != null) {
                    errorLayout.setVisibility(View.VISIBLE);
                }
                //关闭显示的数据
                if (contentLayout != null) {
                    contentLayout.setVisibility(View.GONE);
                }
                errorImage.setImageResource(R.mipmap.night_no_error);
                errorText.setTextColor(activity.getResources().getColor(R.color.market_gray));
            }

            @Override
            protected void _onNext(String s) {
                // Comparing against the cached string means a repeated identical response, such as
                // one triggered from onHiddenChanged, leaves the current pager, adapter and
                // selected tab untouched.
                if (!lastTabJson.equals(s)) {
                    lastTabJson = s;
                    dataChanged = true;//数据发生变化
                } else {
                    dataChanged = false;//数据没有发生变化
                }
                try {
                    // The && short-circuits, so an unchanged response is never parsed; a missing
                    // or non-integer status throws JSONException, which is caught below, and
                    // nothing is rebuilt, although lastTabJson has already been updated.
                    if (dataChanged && new JSONObject(lastTabJson).getInt("status") == 0) {//保证状态码success 且tab有变化
                        Gson gson = new Gson();
                        MarketAllTabConfigBean mainTabConfigBean = gson.fromJson(lastTabJson, MarketAllTabConfigBean.class);
                        // With an empty result list, the previous tabs and the error/content
                        // visibility stay as they were.
                        if (mainTabConfigBean.getData().getResult().size() > 0) {//保证就算status:0 tab为空也不影响展示
                            //1.插入重要栏目
                            MarketAllTabConfigBean.DataBean.ResultBean zhiboTavBean = new MarketAllTabConfigBean.DataBean.ResultBean();
                            zhiboTavBean.setKey("zy");
                            zhiboTavBean.setName(getResources().getString(R.string.tv_important_column_tip));
                            // The size check above guarantees at least one server tab, so add(1,
                            // ...) is in range; a result [A, B, C] becomes [A, zy, B, C], giving
                            // four tabs with the extra one second.
                            mainTabConfigBean.getData().getResult().add(1, zhiboTavBean);

                            //2。配置各ui需要的名称和对应的key
                            tabKeys.clear();
                            tabNameList.clear();
                            errorLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);
                            // A new array is allocated on each rebuild, sized after the insertion,
                            // and it sets the adapter's page count.
                            tabNames = new String[mainTabConfigBean.getData().getResult().size()];
                            for (int i = 0; i < mainTabConfigBean.getData().getResult().size(); i++) {
                                tabNameList.add(mainTabConfigBean.getData().getResult().get(i).getName());
                                tabKeys.add(mainTabConfigBean.getData().getResult().get(i).getKey());
                                tabNames[i] = mainTabConfigBean.getData().getResult().get(i).getName();
                            }
                            //3.开启设置
                            viewPager.removeAllViews();
                            pagerAdapter = null;
                            pagerAdapter = new MarketPagerAdapter(getChildFragmentManager(), activity, tabNames, "market", tabKeys);
                            viewPager.setAdapter(pagerAdapter);
                            // setupWithViewPager creates one tab per page from getPageTitle;
                            // setCurrentItem(1) then opens the inserted "zy" tab, which exists
                            // because there are at least two tabs.
                            tabLayout.setupWithViewPager(viewPager);
                            viewPager.setCurrentItem(1);
                            // Each selection logs an analytics event for the listed keys, logs
                            // nothing for other keys, and always moves the pager to the selected
                            // position.
                            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    int index = tab.getPosition();
                                    // The bounds check keeps a position outside the current key
                                    // list from reaching tabKeys.get.
                                    if (tabKeys != null && index >= 0 && index < tabKeys.size()) {
                                        if ("zx".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_zx");
                                        } else if ("zy".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_zy");
                                        } else if ("wh".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_wh");
                                        } else if ("gjs".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_gjs");
                                        } else if ("gz".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_gz");
                                        } else if ("yy".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_yy");
                                        } else if ("jys".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_jys");
                                        } else if ("qh".equals(tabKeys.get(index))) {
                                            MobclickAgent.onEvent(activity, "dj_hq_jh");
                                        }
                                    }
                                    viewPager.setCurrentItem(tab.getPosition());
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after both the success path and a caught JSONException, and also when
                // the response was unchanged.
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Publishes the socket list to the application object, substituting an empty list if none came
     * through setChildSocketList, then posts SocketRefreshEvent so subscribers can pick it up.
     */
    private void setSocketList() {
        if (socketList == null) {
            socketList = new ArrayList<>();
        }
        FX168Application.getIntstance().setSocketList(socketList);
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    /**
     * title其他点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the search icon gets this listener in onCreateView; other ids fall through without
        // action.
        switch (v.getId()) {
            case R.id.iv_search:
                Intent searchIntent = new Intent(activity, MarketSearchActivity.class);
                startActivity(searchIntent);
                MobclickAgent.onEvent(activity, "dj_hqss");
                break;
        }
    }

    /**
     * Builds pages from the key list: key "zy" gets a MarketImportantFragment and every other key
     * a MarketListFragment, each given its position, key and title.
     */
    class MarketPagerAdapter extends FragmentStatePagerAdapter {
        private Context context;
        private String[] tabNames;
        /**
         * Last object the pager passed to setPrimaryItem, meaning its current page; it is null
         * until the pager first sets one.
         */
        private Fragment currentFragment;
        private String name;
        private List<String> tabKeys;

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        public MarketPagerAdapter(FragmentManager fm, Context context, String[] tabNames, String name, List<String> tabKeys) {
            super(fm);
            this.context = context;
            this.tabNames = tabNames;
            this.name = name;
            this.tabKeys = tabKeys;
        }

        @Override
        public Fragment getItem(int position) {
            if (tabKeys != null && tabKeys.get(position).equals("zy")) {
                // The title falls back to an empty string when tabNames is null or shorter than
                // position + 1.
                return MarketImportantFragment.newInstance(position, tabKeys.get(position), tabNames != null && tabNames.length > position ? tabNames[position] : "");
            } else {
                return MarketListFragment.newInstance(position, tabKeys.get(position), tabNames != null && tabNames.length > position ? tabNames[position] : "");
            }
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside tabNames; for positions 0 to getCount() - 1 it
            // returns tabNames[position] unchanged.
            return tabNames[position % tabNames.length];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Recorded before delegating so onHiddenChanged and the refresh handler can reach the
            // visible page.
            currentFragment = ((Fragment) object);
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }


    /**
     * Requests the "quotationListText" ad and shows its title in the top-left slot when present;
     * the subscriber's onFinish hides the slot.
     */
    private void initLeftTopAd() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListText"), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                //关闭文字
                if (leftTopAdLayout != null) {
                    leftTopAdLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("status") == 0) {
                        JSONObject data = new JSONObject(object.optString("data"));
                        JSONArray result = new JSONArray(data.optString("result"));
                        // Every entry sets visibility in turn, so with several entries the last
                        // one decides whether the slot shows; an empty result leaves the slot as
                        // it was.
                        for (int i = 0; i < result.length(); i++) {
                            // The per-entry try means a malformed entry hides the slot without
                            // stopping the loop over later entries.
                            try {
                                JSONObject object_i = result.getJSONObject(i);
                                // The "ad" object is read before isExist is checked, so an entry
                                // without it throws here and hides the slot even when isExist is
                                // false.
                                JSONObject ad_i = result.getJSONObject(i).getJSONObject("ad");
                                if (object_i.optBoolean("isExist")) {
                                    //封装adbean
                                    AdvertBean.DataBean.ResultBean.AdBean adBean = new Gson().fromJson(ad_i.toString(), AdvertBean.DataBean.ResultBean.AdBean.class);
                                    if (adBean != null) {
                                        if (!TextUtils.isEmpty(adBean.getAdTitle())) {//设置有文字才显示
                                            if (leftTopAdText != null) {
                                                leftTopAdText.setText(adBean.getAdTitle());
                                            }
                                            if (leftTopAdLayout != null) {
                                                leftTopAdLayout.setVisibility(View.VISIBLE);
                                                // The listener captures this adBean, so a tap runs
                                                // the action of the entry that last set the text.
                                                leftTopAdLayout.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        TriggerActions.triggerType(activity, adBean);
                                                    }
                                                });
                                            }
                                        } else {
                                            if (leftTopAdLayout != null) {
                                                leftTopAdLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } else {
                                    if (leftTopAdLayout != null) {
                                        leftTopAdLayout.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (leftTopAdLayout != null) {
                                    leftTopAdLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Coming back into view repeats both requests and republishes the socket list; because
     * lastTabJson is kept, an unchanged tab config does not rebuild the pager.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initTabData(token);//tab键
            initLeftTopAd();
            setSocketList();
        }
        // The current page hears about both hiding and showing; pages of any other type are
        // ignored.
        if (pagerAdapter != null) {
            Fragment deliverListFragment = pagerAdapter.getCurrentFragment();
            if (deliverListFragment instanceof MarketListFragment) {
                ((MarketListFragment) deliverListFragment).showOrHide(!hidden);
            } else if (deliverListFragment instanceof MarketImportantFragment) {
                ((MarketImportantFragment) deliverListFragment).showOrHide(!hidden);
            }
        }
    }

    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            lastTabJson = "";
            initTabData(token);//tab键
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }


    public void setChildSocketList(ArrayList<String> socketList) {
        // The list is stored by reference and handed to the application by the next setSocketList
        // call.
        this.socketList = socketList;
    }


    @Override
    public void sokcetSuccess(String code) {
        MessageEvent messageEvent = new MessageEvent(code);
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * Hides the top-left ad when a map event carries "just_now_buy_vip" under "eventbus_key"; a
     * null map or any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        if (map != null) {
            String value = map.get("eventbus_key");
            if ("just_now_buy_vip".equals(value)) {
                leftTopAdLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageHolder df) {
        String s = df.getMsg();
        if (tabKeys != null) {
            for (int i = 0; i < tabKeys.size(); i++) {
                if (tabKeys.get(i).equals(s)) {
                    // pagerAdapter is checked first, and it is assigned only after tabNames has
                    // been filled, so tabNames.length is read only once the array exists.
                    if (tabLayout != null && pagerAdapter != null && i < tabNames.length) {
                        TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            tabAt.select();
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarketRefreshEvent s) {
        if ("MarketRefresh".equals(s.getMsg())) {
            if (!NetworkUtil.hasNetWorkConection(activity)) {
                ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
            } else {
                if (pagerAdapter != null) {
                    try {
                        if (pagerAdapter.getCurrentFragment() instanceof MarketListFragment) {
                            MarketListFragment f = ((MarketListFragment) pagerAdapter.getCurrentFragment());
                            if (f != null) {
                                f.onRefresh();
                            }
                        }
                    } catch (Exception e) {
                        LogHelper.e("TAG", e.toString());
                    }

                }
            }
        }
    }
}
