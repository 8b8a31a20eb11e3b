/*
 * Shows a set of news channels as a horizontal title strip above a paging view, with each page
 * built by InforPagerAdapter from a list of channel beans. onCreateView first draws the channels
 * cached as JSON in the "Checked" preferences. initConfigvalue then asks the server for a config
 * value, and when that value differs from the stored one (or nothing is cached) getData downloads
 * the full channel list, splits it by position into shown and hidden channels, rebuilds the pager
 * and strip, and writes both lists back to preferences. The channelNames and channelIds arrays
 * share one index with the pager pages and are replaced together on every rebuild. EventBus
 * messages either jump to a page or rebuild from preferences, and the lifecycle hooks forward
 * visibility changes to the current child page.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.Beans.AppGetConfigbean;
import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.InformationTabFragmentConfigActivity;
import com.pellato.test.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the more-columns button, and as the ReloadListener whose
 * reLoadInfo the error view's retry reaches.
 */
@SuppressLint("ValidFragment")
public class InformationFragment3 extends BaseFragment2 implements View.OnClickListener,ReloadListener {

    int index;
    private NoScrollViewPager viewPager;
    private LinearLayout contentLayout;
    /**
     * Page selector taken from the "type" argument. After a build, "0", "3", "4" and "7" each take
     * a page position from the adapter. An empty or any other value leaves the pager on its
     * current page.
     */
    private String type = "";
    private RecyclerView titleRecycler;
    /**
     * Replaced on every rebuild and null until the first one, which is why the visibility hooks
     * check it before use.
     */
    private InforPagerAdapter pagerAdapter;
    /**
     * Titles for both the pager and the title strip, index-aligned with channelIds; null until the
     * first build.
     */
    private String[] channelNames;
    /**
     * The "troken" preferences hold configValue, cityConfig and whConfig.
     */
    private SharedPreferences tokenPrefs;
    /**
     * Last config value seen from the server; initConfigvalue compares against it to decide
     * whether getData must reload the channel list.
     */
    private String configValue;
    /**
     * Holds the shown-channel JSON under one of three keys chosen by the application's channel
     * string; getData clears the whole file before writing, so only one key survives each save.
     */
    private SharedPreferences checkedPrefs;
    /**
     * Same layout as checkedPrefs but for hidden channels, with the "huawei_uncheck",
     * "yyb_uncheck" and "uncheck" keys.
     */
    private SharedPreferences uncheckPrefs;
    private List<InforchannelConfigBean.DataBean.ChannelConfigBean> checkedChannels;
    /**
     * Filled only by getData, and only written out to uncheckPrefs.
     */
    private List<InforchannelConfigBean.DataBean.ChannelConfigBean> uncheckedChannels;
    /**
     * Last language-converted shown-channel JSON; getEventTwo skips the rebuild when the stored
     * list converts to this same string. getData does not update it.
     */
    private String checkedJson;
    private ImageView moreColumnsButton;

    /**
     * The title click listeners read this field at click time rather than capturing it, so they
     * always see the array from the most recent build.
     */
    private String[] channelIds;


    /**
     * Channel ids as strings, compared with bean.getChannelId(): getData saves 29 and 36 to
     * preferences, and title clicks on 30 and 31 send analytics events.
     */
    public static final String CHANNEL_ID_1 = "1";
    public static final String CHANNEL_ID_3 = "3";
    public static final String CHANNEL_ID_4 = "4";
    public static final String CHANNEL_ID_5 = "5";
    public static final String CHANNEL_ID_6 = "6";
    public static final String CHANNEL_ID_7 = "7";
    public static final String CHANNEL_ID_8 = "8";
    public static final String CHANNEL_ID_9 = "9";
    public static final String CHANNEL_ID_10 = "10";
    public static final String CHANNEL_ID_11 = "11";
    public static final String CHANNEL_ID_12 = "12";
    public static final String CHANNEL_ID_26 = "26";
    public static final String CHANNEL_ID_28 = "28";
    public static final String CHANNEL_ID_29 = "29";
    public static final String CHANNEL_ID_30 = "30";
    public static final String CHANNEL_ID_31 = "31";
    public static final String CHANNEL_ID_32 = "32";
    public static final String CHANNEL_ID_36 = "36";
    public static final String CHANNEL_ID_37 = "37";


    /**
     * Runs on the main thread (ThreadMode.MAIN), so it can touch the pager directly; the message
     * text picks which adapter-computed position to show. It needs viewPager and pagerAdapter to
     * be set, and pagerAdapter stays null until a channel list has been built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventMessage msg) {
        String str = "onEventMainThread收到了消息1：" + msg.getMsg();
        LogHelper.e("event" ,"msg==" + str);
                // Only "0", "3", "4" and "7" move the pager; any other message text is logged and
                // otherwise ignored.
                if ("0".equals( msg.getMsg())) {
                    viewPager.setCurrentItem(pagerAdapter.getImportantPoistion());
                }else  if ("3".equals( msg.getMsg())) {
                    viewPager.setCurrentItem(pagerAdapter.getGJSPoistion());
                }else  if ("4".equals( msg.getMsg())) {
                    viewPager.setCurrentItem(pagerAdapter.getCityPoistion());
                }else  if ("7".equals( msg.getMsg())) {
                    viewPager.setCurrentItem(pagerAdapter.getIndustryPoistion());
                }


    }

    /**
     * Rebuilds the pager and title strip from whatever shown-channel list is currently stored in
     * checkedPrefs, but only when it differs from the list last drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventTwo(MessageHolder2 msg2) {
        String str = "onEventMainThread收到了消息1：" + msg2.getMsg();
        LogHelper.e("event" ,"msg==" + str);
        String strCheckedJson = "";
        // This same three-way key choice appears in onCreateView and getData; all three must
        // match, or a saved list would be read back under a different key.
        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
            strCheckedJson = checkedPrefs.getString("huawei_checked", "");
        } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
            strCheckedJson = checkedPrefs.getString("yyb_checked", "");
        } else {
            strCheckedJson = checkedPrefs.getString("checked", "");
        }
        LogHelper.e("strCheckedJson1", "strCheckedJson1==" + strCheckedJson);
        String convertedJson = LanguageUtil.convertSetLanguage(strCheckedJson);
        // Example: when the stored JSON converts to exactly the string cached at creation, the
        // method returns and the current page is kept. Any difference, such as reordered or added
        // channels, falls through to a full rebuild.
        if (checkedJson.equals(convertedJson)) {
            return;
        } else {
            checkedJson = convertedJson;
        }
        // Gson turns the JSON array into channel beans through a TypeToken, because a plain List
        // class would lose the element type.
        List<InforchannelConfigBean.DataBean.ChannelConfigBean> listSCheckedChannels = new Gson().fromJson(checkedJson, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
        }.getType());

        // Old page views are removed before the new adapter is attached, so pages from the
        // previous list are not left in the pager.
        viewPager.removeAllViews();
        pagerAdapter =null;
        // Pager titles and the title strip both use channelNames, rebuilt here together with
        // channelIds from listSCheckedChannels.
        channelNames = new String[listSCheckedChannels.size()];
        channelIds = new String[listSCheckedChannels.size()];
        // String.valueOf turns a null name or id into the text "null" rather than leaving a null
        // slot in either array.
        for (int i = 0; i < listSCheckedChannels.size(); i++) {
            channelNames[i] = String.valueOf(listSCheckedChannels.get(i).getChannelName());
            channelIds[i] = String.valueOf(listSCheckedChannels.get(i).getChannelId());
        }
        pagerAdapter = new InforPagerAdapter(getChildFragmentManager(), activity, channelNames, "infor");
        pagerAdapter.setBeans(listSCheckedChannels);
        viewPager.setAdapter(pagerAdapter);
        // Resets to the first page, because the previous index may be past the end of the new list
        // or may now belong to a different channel.
        viewPager.setCurrentItem(0);
        // Each rebuild gives the strip a fresh horizontal layout manager along with its new
        // adapter.
        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        TitleAdapter titleAdapter = new TitleAdapter(channelNames, getContext());

        // Moves the pager to the tapped title, then sends an analytics event for two specific
        // channels.
        titleAdapter.setOnItemClickListener(new TitleAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                viewPager.setCurrentItem(position);

                // The null and range checks keep an out-of-range position from throwing. Example:
                // with channelIds ["1","31"], tapping index 1 sends "dj_zx_qkl"; a "30" id sends
                // "dj_zx_pl"; any other id sends nothing.
                if (channelIds != null && position >= 0 && position < channelIds.length && CHANNEL_ID_31.equals(channelIds[position])) {
                    MobclickAgent.onEvent(activity, "dj_zx_qkl");
                } else if (channelIds != null && position >= 0 && position < channelIds.length && CHANNEL_ID_30.equals(channelIds[position])) {
                    MobclickAgent.onEvent(activity, "dj_zx_pl");
                }

            }
        });
        titleRecycler.setAdapter(titleAdapter);
    }


    /**
     * Returns null until onCreateView has run.
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public InformationFragment3() {

    }

    /**
     * Sets no arguments, so type stays empty and no initial page jump happens.
     */
    public static InformationFragment3 newInstance() {
        return new InformationFragment3();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only the more-columns button is handled; it opens the channel configuration screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_more_columns) {
            startActivity(new Intent(getActivity(), InformationTabFragmentConfigActivity.class));
        }
    }

    /**
     * Order matters here: views are looked up, the error view is prepared and listeners are
     * registered before any path below can show content or the error layout.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 资讯

        View infoor = inflater.inflate(R.layout.informationfragment_infor_layout, null);
        // All four views come from the inflated layout and are kept in fields for the rebuild
        // methods.
        viewPager = (NoScrollViewPager) infoor.findViewById(R.id.infor_viewpager);
        contentLayout = ((LinearLayout) infoor.findViewById(R.id.ll_content));
        titleRecycler = (RecyclerView) infoor.findViewById(R.id.rv_title);
        // Paired with the unregister in onDestroyView, so events are delivered only while this
        // fragment's views exist.
        EventBus.getDefault().register(this);
        // Called before errorLayout is used further down in this method and in reLoadInfo.
        initErrorView(infoor);
        // Makes a retry on the error view call reLoadInfo here.
        setFailListener(InformationFragment3.this);


        moreColumnsButton = (ImageView) infoor.findViewById(R.id.button_more_columns);
        moreColumnsButton.setOnClickListener(this);

        // Without arguments, type keeps its empty default.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        // Opens all three preference files up front; the network callbacks later write to them.
        tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        checkedPrefs = activity.getSharedPreferences("Checked", Context.MODE_PRIVATE);
        uncheckPrefs = activity.getSharedPreferences("UnCheck", Context.MODE_PRIVATE);
        checkedChannels = new ArrayList<>();
        uncheckedChannels = new ArrayList<>();
        // Same key choice as getEventTwo and getData, so the list saved by the last download is
        // the one read here.
        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
            checkedJson = checkedPrefs.getString("huawei_checked", "");
        } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
            checkedJson = checkedPrefs.getString("yyb_checked", "");
        } else {
            checkedJson = checkedPrefs.getString("checked", "");
        }
        // Cached path: the saved list is drawn right away, and the server is asked afterwards
        // whether it has changed.
        if (!TextUtils.isEmpty(checkedJson)) {
            Gson gson = new Gson();
            // The converted text replaces the original only when it is non-empty; otherwise the
            // unconverted JSON is parsed.
            String convertedJson = LanguageUtil.convertSetLanguage(checkedJson);
            if (!TextUtils.isEmpty(convertedJson)) {
                checkedJson = convertedJson;
            }
            checkedChannels = gson.fromJson(checkedJson, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
            }.getType());

            // Builds the parallel name and id arrays in list order, so index i of each matches
            // page i.
            channelNames = new String[checkedChannels.size()];
            channelIds = new String[checkedChannels.size()];
            for (int i = 0; i < checkedChannels.size(); i++) {
                channelNames[i] = String.valueOf(checkedChannels.get(i).getChannelName());
                channelIds[i] = String.valueOf(checkedChannels.get(i).getChannelId());
            }
            pagerAdapter = new InforPagerAdapter(getChildFragmentManager(), activity, channelNames, "infor");
            pagerAdapter.setBeans(checkedChannels);
            viewPager.setAdapter(pagerAdapter);

            titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            TitleAdapter titleAdapter = new TitleAdapter(channelNames, getContext());

            titleAdapter.setOnItemClickListener(new TitleAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    viewPager.setCurrentItem(position);
                    if (channelIds != null && position >= 0 && position < channelIds.length && CHANNEL_ID_31.equals(channelIds[position])) {
                        MobclickAgent.onEvent(activity, "dj_zx_qkl");
                        } else if (channelIds != null && position >= 0 && position < channelIds.length && CHANNEL_ID_30.equals(channelIds[position])) {
                        MobclickAgent.onEvent(activity, "dj_zx_pl");
                    }
                }
            });
            titleRecycler.setAdapter(titleAdapter);

            // Applies the argument's page choice only after the adapter is set, since the
            // positions come from its beans.
            if (!TextUtils.isEmpty(type)) {
                if ("0".equals(type)) {
                    viewPager.setCurrentItem(pagerAdapter.getImportantPoistion());
                }else  if ("3".equals(type)) {
                    viewPager.setCurrentItem(pagerAdapter.getGJSPoistion());
                }else  if ("4".equals(type)) {
                    viewPager.setCurrentItem(pagerAdapter.getCityPoistion());
                }else  if ("7".equals(type)) {
                    viewPager.setCurrentItem(pagerAdapter.getIndustryPoistion());
                }
            }
            LogHelper.e("listCheckedSize", checkedJson);
            // With useCache true, getData runs only if the server's config value differs from the
            // one stored by the last download.
            initConfigvalue(true);
        } else {
            // No cache: when online, force a full download; when offline, show the error view
            // until reLoadInfo succeeds.
            if (NetworkUtil.hasNetWorkConection(activity)) {
                initConfigvalue(false);
            } else {
                contentLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        }

        return infoor;
    }

    /**
     * Unregisters here so events can no longer reach views that are being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Forwards the new visibility to the current child page if it is one of five known fragment
     * types; any other page type gets no call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 咨询
        if (pagerAdapter != null && viewPager != null) {
            // Asks the adapter for the item at the pager's current index.
            Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (!hidden) {
                if (fragment instanceof NewsTabFragment) {
                    ((NewsTabFragment) fragment).showOrHide(true);
                } else if (fragment instanceof ForexNewsFragment) {
                    ((ForexNewsFragment) fragment).showOrHide(true);
                } else if (fragment instanceof NewsListFragment3) {
                    ((NewsListFragment3) fragment).showOrHide(true);
                } else if (fragment instanceof AnalystNewsFragment) {
                    ((AnalystNewsFragment) fragment).showOrHide(true);
                } else if (fragment instanceof InformationCityFragment) {
                    ((InformationCityFragment) fragment).showOrHide(true);
                }
            } else {
                if (fragment instanceof NewsTabFragment) {
                    ((NewsTabFragment) fragment).showOrHide(false);
                } else if (fragment instanceof ForexNewsFragment) {
                    ((ForexNewsFragment) fragment).showOrHide(false);
                } else if (fragment instanceof NewsListFragment3) {
                    ((NewsListFragment3) fragment).showOrHide(false);
                } else if (fragment instanceof AnalystNewsFragment) {
                    ((AnalystNewsFragment) fragment).showOrHide(false);
                } else if (fragment instanceof InformationCityFragment) {
                    ((InformationCityFragment) fragment).showOrHide(false);
                }
            }
        }
    }

    /**
     * Hides the current child only when this fragment is user-visible and its parent is visible;
     * pausing while the parent is hidden sends nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pagerAdapter != null && viewPager != null && getUserVisibleHint()) {
            if (getParentFragment() != null && getParentFragment().isVisible()) {
                Fragment fragmentCurrent = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragmentCurrent instanceof NewsTabFragment) {
                    ((NewsTabFragment) fragmentCurrent).showOrHide(false);
                } else if (fragmentCurrent instanceof ForexNewsFragment) {
                    ((ForexNewsFragment) fragmentCurrent).showOrHide(false);
                } else if (fragmentCurrent instanceof NewsListFragment3) {
                    ((NewsListFragment3) fragmentCurrent).showOrHide(false);
                } else if (fragmentCurrent instanceof AnalystNewsFragment) {
                    ((AnalystNewsFragment) fragmentCurrent).showOrHide(false);
                } else if (fragmentCurrent instanceof InformationCityFragment) {
                    ((InformationCityFragment) fragmentCurrent).showOrHide(false);
                }
            }
        }
    }

    /**
     * Mirror of onPause: shows the current child under the same visibility conditions.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null && viewPager != null && getUserVisibleHint()) {
            if (getParentFragment() != null && getParentFragment().isVisible()) {
                Fragment fragmentCurrent = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragmentCurrent instanceof NewsTabFragment) {
                    ((NewsTabFragment) fragmentCurrent).showOrHide(true);
                } else if (fragmentCurrent instanceof ForexNewsFragment) {
                    ((ForexNewsFragment) fragmentCurrent).showOrHide(true);
                } else if (fragmentCurrent instanceof NewsListFragment3) {
                    ((NewsListFragment3) fragmentCurrent).showOrHide(true);
                } else if (fragmentCurrent instanceof AnalystNewsFragment) {
                    ((AnalystNewsFragment) fragmentCurrent).showOrHide(true);
                } else if (fragmentCurrent instanceof InformationCityFragment) {
                    ((InformationCityFragment) fragmentCurrent).showOrHide(true);
                }
            }
        }
    }


    /**
     * Retry from the error view: when online, takes the forced-download path and hides the error
     * layout immediately; when offline, shows a toast and keeps the error layout.
     */
    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            initConfigvalue(false);
            errorLayout.setVisibility(View.GONE);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }


    /**
     * Downloads the full channel configuration, splits it into shown and hidden lists, rebuilds
     * the pager and strip, and persists both lists plus a few per-channel settings.
     */
    private void getData() {
        // The dialog is stopped in onFinish, after a successful parse, and in the catch block.
        progressDialog.startProgressDialog();
        // channel check whose result is not used
        if ((TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) || !"hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel()))
                && !TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())) {
            "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel());
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsChannelConfig("appConfig"), new RxSubscriber<String>(false,activity)  {
            // onFinish stops the progress dialog, shows the error layout and hides the content; a
            // successful _onNext sets the content visible.
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                errorLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }


            // Parses the response; any exception inside, including a malformed body, lands in the
            // catch at the end.
            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only status 0 is handled; any other status leaves the views and preferences
                    // unchanged.
                    if (jsonObject.getInt("status") == 0) {
                        // Stores the config value that initConfigvalue fetched before calling
                        // here, so the next cached startup compares against it.
                        tokenPrefs.edit().putString("configValue", configValue).apply();
                        Gson gson = new Gson();
                        InforchannelConfigBean infoBean = gson.fromJson(s, InforchannelConfigBean.class);
                        // This guard covers only the settings loop below; the code after it reads
                        // getData() and the channel list again without these checks.
                        if(infoBean!=null && infoBean.getData()!=null && infoBean.getData().getChannelConfig()!=null && infoBean.getData().getChannelConfig().size()>0) {
                            for (int j = 0; j < infoBean.getData().getChannelConfig().size(); j++) {
                                InforchannelConfigBean.DataBean.ChannelConfigBean bean = (InforchannelConfigBean.DataBean.ChannelConfigBean) infoBean.getData().getChannelConfig().get(j);
                                if (bean != null && !TextUtils.isEmpty(bean.getChannelName())) {
                                    String channelId = bean.getChannelId();
                                    // For channels "5" and "6", the first inner config value is
                                    // saved under "cityConfig" or "whConfig"; an empty inner list
                                    // saves nothing.
                                    if ("5".equals(channelId) && bean.getInnerConfig() != null && bean.getInnerConfig().size() > 0) {
                                        tokenPrefs.edit().putString("cityConfig", ((InforchannelConfigBean.DataBean.ChannelConfigBean.InnerConfigBean) bean.getInnerConfig().get(0)).getConfigValue()).apply();
                                    }
                                    if ("6".equals(channelId) && bean.getInnerConfig() != null && bean.getInnerConfig().size() > 0) {
                                        tokenPrefs.edit().putString("whConfig", ((InforchannelConfigBean.DataBean.ChannelConfigBean.InnerConfigBean) bean.getInnerConfig().get(0)).getConfigValue()).apply();
                                    }

                                    // The ids of channels 29 and 36 are saved through PrefsUtils
                                    // under fixed keys.
                                    if (CHANNEL_ID_29.equals(channelId)) {
                                        PrefsUtils.saveStringData(activity, "push_infor_id", bean.getChannelId());
                                    }

                                    if (CHANNEL_ID_36.equals(channelId)) {
                                        PrefsUtils.saveStringData(activity, "shizheng_infor_id", bean.getChannelId());
                                    }
                                }
                            }
                        }
                        progressDialog.stopProgressDialog();
                        contentLayout.setVisibility(View.VISIBLE);

                        // Sized to the whole config here, then resized to listCheckedChannels.size()
                        // before being filled, so no slot stays null. A null data object or a null
                        // channel list throws here and ends in the catch below.
                        channelNames = new String[infoBean.getData().getChannelConfig().size()];
                        channelIds = new String[infoBean.getData().getChannelConfig().size()];

                        // Holds the channels marked "up" in the order the server sent them, which
                        // becomes the page order.
                        List<InforchannelConfigBean.DataBean.ChannelConfigBean> listCheckedChannels = new ArrayList<>();
                        uncheckedChannels.clear();
                        for (int i = 0; i < infoBean.getData().getChannelConfig().size(); i++) {
                            // Example: positions "up", "down", "up" put items 0 and 2 on the pager
                            // and item 1 in uncheckedChannels. A null position throws here and
                            // goes to the catch.
                            if (infoBean.getData().getChannelConfig().get(i).getPosition().equals("up")) {
                                listCheckedChannels.add(infoBean.getData().getChannelConfig().get(i));
                            } else {
                                // uncheckedChannels is a field and is cleared before this loop,
                                // so each call rebuilds it.
                                uncheckedChannels.add(infoBean.getData().getChannelConfig().get(i));
                            }
                        }

                        // Resizes to the shown count so every slot is filled by the loop below.
                        channelNames = new String[listCheckedChannels.size()];
                        channelIds = new String[listCheckedChannels.size()];
                        for (int i = 0; i < listCheckedChannels.size(); i++) {
                            channelNames[i] = String.valueOf(listCheckedChannels.get(i).getChannelName());
                            channelIds[i] = String.valueOf(listCheckedChannels.get(i).getChannelId());
                        }
                        // Clears the old page views before swapping in the new adapter.
                        viewPager.removeAllViews();
                        pagerAdapter =null;
                        pagerAdapter = new InforPagerAdapter(getChildFragmentManager(), activity, channelNames, "infor");
                        pagerAdapter.setBeans(listCheckedChannels);
                        viewPager.setAdapter(pagerAdapter);
                        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        TitleAdapter titleAdapter = new TitleAdapter(channelNames, getContext());

                        // Same listener as in onCreateView and getEventTwo; it reads the
                        // channelIds field replaced a few lines above.
                        titleAdapter.setOnItemClickListener(new TitleAdapter.OnItemClickListener2() {
                            @Override
                            public void onItemClick(int position) {
                                viewPager.setCurrentItem(position);

                                if (channelIds != null && position >= 0 && position < channelIds.length && CHANNEL_ID_31.equals(channelIds[position])) {
                                    MobclickAgent.onEvent(activity, "dj_zx_qkl");
                                } else if (channelIds != null && position >= 0 && position < channelIds.length && CHANNEL_ID_30.equals(channelIds[position])) {
                                    MobclickAgent.onEvent(activity, "dj_zx_pl");
                                }

                            }
                        });
                        titleRecycler.setAdapter(titleAdapter);

                        // Reapplies the argument's page choice against the new list's positions.
                        if (!TextUtils.isEmpty(type)) {
                            if ("0".equals(type)) {
                                viewPager.setCurrentItem(pagerAdapter.getImportantPoistion());
                            }else  if ("3".equals(type)) {
                                viewPager.setCurrentItem(pagerAdapter.getGJSPoistion());
                            }else  if ("4".equals(type)) {
                                viewPager.setCurrentItem(pagerAdapter.getCityPoistion());
                            }else  if ("7".equals(type)) {
                                viewPager.setCurrentItem(pagerAdapter.getIndustryPoistion());
                            }
                        }

                        Gson gsonA = new Gson();
                        // A save happens only when at least one channel is shown, so an empty
                        // result keeps the previous cache.
                        if (listCheckedChannels.size() > 0) {
                            String checkedChannelString = gsonA.toJson(listCheckedChannels);
                            // clear() removes every key in the file, including lists saved under
                            // the other two channel keys, before the one matching key is written.
                            checkedPrefs.edit().clear().apply();
                            if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
                                checkedPrefs.edit().putString("huawei_checked", checkedChannelString).apply();
                            } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
                                checkedPrefs.edit().putString("yyb_checked", checkedChannelString).apply();
                            } else {
                                checkedPrefs.edit().putString("checked", checkedChannelString).apply();
                            }
                        }

                        Gson gsonB = new Gson();
                        // Same rule for hidden channels: an empty hidden list leaves the previous
                        // uncheck cache in place.
                        if (uncheckedChannels != null && uncheckedChannels.size() > 0) {
                            String uncheckString = gsonB.toJson(uncheckedChannels);
                            uncheckPrefs.edit().clear().apply();
                            if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
                                uncheckPrefs.edit().putString("huawei_uncheck", uncheckString).apply();
                            } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "txyyb.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
                                uncheckPrefs.edit().putString("yyb_uncheck", uncheckString).apply();
                            } else {
                                uncheckPrefs.edit().putString("uncheck", uncheckString).apply();
                            }
                        }


                    }
                } catch (Exception e) {
                    // Any parse failure or null data ends here; only the progress dialog is
                    // stopped, and the view visibility is left as it was.
                    e.printStackTrace();
                    progressDialog.stopProgressDialog();
                }
            }
        });
    }

    /**
     * Fetches the server's channel config value and decides whether getData must download the
     * channel list: always when useCache is false, and only on a changed value when it is true.
     */
    private void initConfigvalue(final boolean useCache) {
        // When the activity is gone or finishing, nothing is requested and the current views stay
        // as they are.
        if (activity != null && !activity.isFinishing()) {
            // Opens the preferences if they have not been opened yet.
            if (tokenPrefs == null) {
                tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
            }
            // The value stored by the last successful download, or empty if none has been saved.
            configValue = tokenPrefs.getString("configValue", "");

            RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("channel"), new RxSubscriber<String>(false,activity) {
                // onFinish stops the progress dialog and, on the forced path only, calls getData.
                @Override
                protected void onFinish() {
                    progressDialog.stopProgressDialog();
                    if (!useCache) {
                        getData();
                    }
                }

                @Override
                protected void _onNext(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("status") == 0) {
                            Gson gson = new Gson();
                            AppGetConfigbean bean = gson.fromJson(s, AppGetConfigbean.class);
                            // Example: with useCache true, a stored "a1" and a server "a1" return
                            // without reloading; a server "a2" replaces configValue and calls
                            // getData, which then stores "a2".
                            if (!useCache) {
                                configValue = bean.getData().getConfigValue();
                                getData();
                            } else {
                                if (!TextUtils.isEmpty(configValue) && configValue.equals(bean.getData().getConfigValue())) {
                                    return;
                                } else {
                                    configValue = bean.getData().getConfigValue();
                                    getData();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse error or a null data object is only logged; on the cached path
                        // this leaves the cached channels on screen.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Same forwarding as onHiddenChanged, but here isShow true means visible, the inverse of
     * hidden. It does nothing before the first build.
     */
    public void showOrHide(boolean isShow){
        if (pagerAdapter != null && viewPager != null) {
            Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (isShow) {
                if (fragment instanceof NewsTabFragment) {
                    ((NewsTabFragment) fragment).showOrHide(true);
                } else if (fragment instanceof ForexNewsFragment) {
                    ((ForexNewsFragment) fragment).showOrHide(true);
                } else if (fragment instanceof NewsListFragment3) {
                    ((NewsListFragment3) fragment).showOrHide(true);
                } else if (fragment instanceof AnalystNewsFragment) {
                    ((AnalystNewsFragment) fragment).showOrHide(true);
                } else if (fragment instanceof InformationCityFragment) {
                    ((InformationCityFragment) fragment).showOrHide(true);
                }
            } else {
                if (fragment instanceof NewsTabFragment) {
                    ((NewsTabFragment) fragment).showOrHide(false);
                } else if (fragment instanceof ForexNewsFragment) {
                    ((ForexNewsFragment) fragment).showOrHide(false);
                } else if (fragment instanceof NewsListFragment3) {
                    ((NewsListFragment3) fragment).showOrHide(false);
                } else if (fragment instanceof AnalystNewsFragment) {
                    ((AnalystNewsFragment) fragment).showOrHide(false);
                } else if (fragment instanceof InformationCityFragment) {
                    ((InformationCityFragment) fragment).showOrHide(false);
                }
            }
        }
    }

}
