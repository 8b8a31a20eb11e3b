/*
 * Builds the home screen: a horizontal tab strip above a ViewPager2 whose pages are chosen by tab
 * title, a search bar that rotates hot headlines, and a banner for a current live broadcast.
 * onResume runs the setup once per instance and starts three network requests. The hot-list
 * request fills hotList and starts the timed flip. The live request fills the banner and the
 * living flag. The online-status request picks the tab set through handleOnlineStatus, which then
 * rebuilds the strip and pager. EventBus and RxBus events later switch pages or refresh the live
 * banner.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.pellato.test.Beans.HomeRecommendTopHotBean;
import com.pellato.test.Beans.LiveListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.recommend.search.RecommendSEOSearchActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment2 {

    private RecyclerView tabRecyclerView;
    private ViewPager2 viewPager;

    /**
     * Holds the tab labels; the pager also reads it to decide which page to build at each
     * position, so labels and pages always follow the same order.
     */
    private String[] tabTitles;
    private View statusView;
    private HomeTopAdapter tabAdapter;
    /**
     * Set only when the pager creates the express page; stays null until then, which the
     * back-press delegation relies on.
     */
    private ExpressFragment expressFragment;
    private FirebaseAnalytics analytics;
    private ConstraintLayout livingLayout;
    private ImageView avatarImage, livingIcon, closeLivingButton;
    private TextView nameText, teacherLivingText;
    private TextSwitcher textSwitcher;
    private LinearLayout switcherLayout;
    /**
     * Counts flips. The value modulo hotList size is the headline on screen, and both the flip
     * runnable and the search click read it.
     */
    private int flipIndex = 0;
    private Handler handler = new Handler();
    /**
     * Cleared by stopFlipping so that a runnable already taken from the queue exits without
     * rescheduling.
     */
    private boolean flipping = false;// 控制翻转状态
    /**
     * Holds at most five headlines, added once by the first-resume request.
     */
    private List<HomeRecommendTopHotBean.DataBean.HotBean> hotList = new ArrayList<>();
    private boolean firstResume = true;
    private LiveListBean.DataDTO.ListDTO liveItem;
    /**
     * Kept so that a tab adapter created after the live response (initTab runs again on each
     * status result) still gets the live mark.
     */
    private boolean living = false;


    /**
     * Decides the tab set. A non-empty channel other than the one named here asks the server for
     * the status. An empty channel or that one name goes straight to status "1". Either way the
     * status string is also kept in SharedPrefs under "online_status".
     */
    private void appOlineStatus() {
        String channel = ChannelReaderUtil.getChannel(activity.getApplicationContext());
        if (!TextUtils.isEmpty(channel) && !TextUtils.equals(channel, "edulite")) {
            RequestManager.getInstance().doSubscribe6(ApiRequests.appOlineStatus(), new RxSubscriber<String>(false, activity) {
                @Override
                protected void onFinish() {
                    // The finish hook passes an empty status, which handleOnlineStatus treats like
                    // any status other than "1": only the calendar tab.
                    handleOnlineStatus("");
                }

                @Override
                protected void _onNext(String o) {
                    Log.d("appOlineStatus", "result:" + o);
                    if(!TextUtils.isEmpty(o)){
                        try {
                            JSONObject json = new JSONObject(o);
                            JSONObject jsonData = json.optJSONObject("data");
                            if (jsonData != null) {
                                // The raw status is stored before the UI is rebuilt, so other
                                // readers of "online_status" see the server value.
                                SharedPrefs.getInstance().put("online_status", jsonData.optString("onlineStatus"));
                                String onLineStatus = jsonData.optString("onlineStatus");
                                handleOnlineStatus(onLineStatus);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON falls back to the calendar-only tab
                            // set instead of leaving the pager empty.
                            handleOnlineStatus("");
                        }
                    }else{
                        handleOnlineStatus("");
                    }
                }
            });
        }else{
            // This branch needs no request: the status is fixed to "1", which gives the full
            // six-tab layout.
            SharedPrefs.getInstance().put("online_status", "1");
            handleOnlineStatus("1");
        }
    }


    /**
     * Fetches hot headlines for the search bar and starts the rotation when at least one arrives;
     * an empty or null body leaves the placeholder text in place.
     */
    private void getHomeRecommendTopHotList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHomeRecommendTopHotList(), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                Logger3.dTag("oandioasdaasdasdsdasdoa", "_onError");
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("oandioasdaasdasdsdasdoa", s);
                if (!TextUtils.isEmpty(s)) {
                    HomeRecommendTopHotBean bean = new Gson().fromJson(s, HomeRecommendTopHotBean.class);
                    if (bean != null && bean.getData() != null && bean.getData().getHot() != null) {
                        List<HomeRecommendTopHotBean.DataBean.HotBean> hotBeanList = bean.getData().getHot();
                        if (hotBeanList != null && hotBeanList.size() > 0) {
                            // Caps the list at five. A response with 8 entries adds entries 0 to
                            // 4; one with 3 adds all 3.
                            int minSize = Math.min(5, hotBeanList.size());
                            for (int i = 0; i < minSize; i++) {
                                hotList.add(hotBeanList.get(i));
                            }
                            // Runs only after hotList is filled, because initTopHotData picks
                            // static text or flipping from its size.
                            initTopHotData();
                        }
                    }
                }
            }
        });
    }

    /**
     * A status of "1" gives six tabs, with calendar at index 5, and shows the search bar. Any
     * other value, including "", gives only the calendar tab and hides the search bar. The tab
     * strip and pager are then rebuilt from the new titles.
     */
    private void handleOnlineStatus(String onLineStatus){
        if(TextUtils.equals(onLineStatus, "1")){
            tabTitles = new String[]
                    {
                            getResources().getString(R.string.tv_recommend_tip),
                            getResources().getString(R.string.tv_class_quality_tip),
                            getResources().getString(R.string.tv_live_tip),
                            getResources().getString(R.string.information_view),
                            getResources().getString(R.string.tv_express_tip),
                            getResources().getString(R.string.tv_calendar_tip),
                    };
            switcherLayout.setVisibility(View.VISIBLE);
        }else{
            tabTitles = new String[]
                    {
                            getResources().getString(R.string.tv_calendar_tip),
                    };
            switcherLayout.setVisibility(View.GONE);
        }

        initTab();
    }

    /**
     * Creates a new tab adapter and a new pager adapter each time it runs, so the previous
     * selection is dropped and the page resets to 0.
     */
    private void initTab() {
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new HomeTopAdapter(activity, tabTitles);
        tabRecyclerView.setAdapter(tabAdapter);
        // Re-applies the live mark because the fresh adapter does not know about a live response
        // that arrived earlier.
        if (living) {
            tabAdapter.setLiving(true);
        }

        tabAdapter.setOnItemClickListener(new HomeTopAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                viewPager.setCurrentItem(position, false);
                // Index 5 is the calendar only in the six-tab order; in the single-tab set the
                // calendar sits at 0.
                if(position==5){//统计
                    MobclickAgent.onEvent(activity, "sy_rl");//用户点击日历tab的次数
                    updateClickDetail();
                }
            }
        });


        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), getLifecycle(),tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 6 keeps every page of the six-tab set alive offscreen, so switching tabs does
        // not rebuild pages.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setCurrentItem(0, false);
        // With swiping off, pages change only through tab clicks or the EventBus selection events.
        viewPager.setUserInputEnabled(false); // 禁止 ViewPager2 的滑动
    }


    /**
     * Must run before any setText on the switcher, because the factory creates the two TextViews
     * that setText fills. This is why onResume calls it before requesting the hot list.
     */
    private void initTextSwitcher() {
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setTextColor(activity.getResources().getColor(R.color.color_999999_828491_night));
                textView.setTextSize(15);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                return textView;
            }
        });

        textSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), RecommendSEOSearchActivity.class);
                if (hotList.size() > 0) {
                    // Picks the headline on screen. With 3 items and flipIndex 4, index 1 is sent
                    // as the search key.
                    int index = flipIndex % hotList.size();
                    if (index < hotList.size()) {
                        intent.putExtra("search_key_intent_key", hotList.get(index).getNewsTitle());
                    }
                }
                MobclickAgent.onEvent(activity, "sy_ss");//首页用户搜索的次数
                startActivity(intent);
            }
        });

        // Placeholder prompt shown until the hot list arrives.
        textSwitcher.setText(getString(R.string.please_input_want_search));
    }

    /**
     * Advances to the next headline every cycle. With 3 items: flipIndex goes 1, 2, 3 and shows
     * items 1, 2, then 3 % 3 = 0. At 3 it is reset to 0, so the sequence repeats without growing.
     */
    private Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            if (!flipping) {
                return;
            }
            flipIndex++;
            if (textSwitcher != null)
                textSwitcher.setText(hotList.get(flipIndex % hotList.size()).getNewsTitle());
            if (flipIndex == hotList.size()) {
                flipIndex = 0;
            }
            // Reschedules itself, so rotation continues until stopFlipping clears the flag and
            // removes the callback.
            startFlipping();
        }
    };

    /**
     * A single headline is shown statically with no animation. Two or more get slide animations
     * and start flipping from item 0. An empty list changes nothing.
     */
    private void initTopHotData() {
        if (hotList.size() == 1) {
            textSwitcher.setText(hotList.get(0).getNewsTitle());
            flipIndex = 0;
        } else if (hotList.size() > 1) {
            textSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
            textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
            textSwitcher.setText(hotList.get(0).getNewsTitle());
            flipIndex = 0;
            startFlipping();
        }
    }

    /**
     * Creates each page by matching the title at that position against the label strings, so the
     * page order follows whatever tab set is active.
     */
    public class HomePagerAdapter extends FragmentStateAdapter {

        private String[] titles;

        public HomePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,String[] titles) {
            super(fragmentManager, lifecycle);
            this.titles=titles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Reads the fragment's current tabTitles array at the requested position.
            String title = tabTitles[position];
            if (TextUtils.equals(title, getResources().getString(R.string.tv_recommend_tip))) {
                return ForwardRecommendFragment.newInstance();
            } else if (TextUtils.equals(title, getResources().getString(R.string.tv_class_quality_tip))) {
                return QualityCourseFragment.newInstance();
            } else if (TextUtils.equals(title, getResources().getString(R.string.tv_live_tip))) {
                return LiveFragment.newInstance();
            } else if (TextUtils.equals(title, getResources().getString(R.string.information_view))) {
                return InformationFragment2.newInstance();
            } else if (TextUtils.equals(title, getResources().getString(R.string.tv_express_tip))) {
                // Keeps this instance so that back presses and full-screen mode can reach the
                // express page.
                expressFragment = ExpressFragment.newInstance();
                return expressFragment;
            } else if (TextUtils.equals(title, getResources().getString(R.string.tv_calendar_tip))) {
                return CalendarFragment3.newInstance();
            }
            // A title that matches no label also gets a calendar page.
            return CalendarFragment3.newInstance();
        }

        @Override
        public int getItemCount() {
            // The page count comes from the titles passed in, giving six or one.
            return titles != null ? titles.length : 0;
        }
    }

    /**
     * Returns the express page's answer, or false when that page has not been created yet.
     */
    public boolean consumptionBackEvent() {
        if (expressFragment != null) {
            return expressFragment.consumptionBackEvent();
        }
        return false;
    }

    /**
     * Hides the system bars and this screen's own chrome (status spacer, tab strip and search bar)
     * so the express page fills the display.
     */
    public void expressStartFullScreen() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();

        statusView.setVisibility(View.GONE);
        tabRecyclerView.setVisibility(View.GONE);
        switcherLayout.setVisibility(View.GONE);
    }

    /**
     * 完全展示页面
     */
    public void expressStopFullScreen() {
        // Brings back the three views hidden by expressStartFullScreen.
        statusView.setVisibility(View.VISIBLE);
        tabRecyclerView.setVisibility(View.VISIBLE);
        switcherLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取正在进行的直播
     */
    public void getLiving() {
        // Shows the banner for the current live broadcast and marks the tab strip. Any response
        // without code 0 and a data object clears both.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiving(), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String string) {
                LogHelper.d("asafaghh", "请求的数据：--" + string);
                progressDialog.stopProgressDialog();
                try {
                    JSONObject json = new JSONObject(string);
                    int code = json.optInt("code");
                    JSONObject jsondata = json.optJSONObject("data");
                    // Both conditions are needed: an error code, or a missing data object, counts
                    // as no live broadcast.
                    if (code == 0 && jsondata != null) {
                        liveItem = new Gson().fromJson(jsondata.toString(), LiveListBean.DataDTO.ListDTO.class);
                        long lastCloseTime = LiveStorage.getCloseLivingTime(liveItem.getId());
                        long nowLong = System.currentTimeMillis();
                        //最短关闭时间12个小时
                        if (lastCloseTime == 0 || nowLong - lastCloseTime > 12 * 60 * 60 * 1000) {
                            livingLayout.setVisibility(View.VISIBLE);
                            ImageLoader.showImage(getContext(), avatarImage, liveItem.getTeacher().getImage(),
                                    R.mipmap.icon_avatar_default, R.mipmap.icon_avatar_default, true);
                            nameText.setText(liveItem.getName());
                            teacherLivingText.setText(liveItem.getTeacher().getCertifiedName() + "正在直播");
                            // Tapping the banner opens the live screen, records the item through
                            // LiveStorage, and hides the banner, as the close button does.
                            livingLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getContext(), LiveActivity.class);
                                    intent.putExtra("live_id_intent_key", liveItem.getId());
                                    startActivity(intent);
                                    if (liveItem != null) {
                                        LiveStorage.saveCloseLivingId(liveItem.getId());
                                    }
                                    livingLayout.setVisibility(View.GONE);
                                }
                            });
                        }
                        // Set even when the 12-hour rule keeps the banner hidden, so the tab strip
                        // still shows the live mark.
                        living = true;
                        if (tabAdapter != null) {
                            tabAdapter.setLiving(true);
                        }
                        // The animated icon is loaded on every positive response, whether or not
                        // the banner became visible.
                        Glide.with(activity).asGif().load(R.mipmap.living_list_git).into(livingIcon);
                    } else {
                        // No broadcast: the live mark is cleared and the banner is hidden.
                        living = false;
                        if (tabAdapter != null) {
                            tabAdapter.setLiving(false);
                        }
                        livingLayout.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Uses the top of the window's visible frame as the status bar height. When that is 0 (for
     * example before layout), it falls back to the system "status_bar_height" dimension, and
     * returns 0 if neither is available.
     */
    public int getStatusBarHeight() {
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int result = rectangle.top;
        if (result == 0) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                    "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only looks up views here. Data loading and listeners wait for the first onResume, which
        // runs after the views exist.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tabRecyclerView = view.findViewById(R.id.recyclerview);
        viewPager = view.findViewById(R.id.view_pager);
        statusView = view.findViewById(R.id.view_status_view);
        livingLayout = view.findViewById(R.id.con_living);
        avatarImage = view.findViewById(R.id.iv_avatar);
        nameText = view.findViewById(R.id.tv_name);
        teacherLivingText = view.findViewById(R.id.tv_teacher_living);
        livingIcon = view.findViewById(R.id.iv_living_icon);
        closeLivingButton = view.findViewById(R.id.iv_living_close);
        textSwitcher = view.findViewById(R.id.textSwitcher);
        switcherLayout = view.findViewById(R.id.ll_switcher);
        // Registered here and unregistered in onDestroy, so events can still reach this fragment
        // between onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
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
    }


    /**
     * Each message maps to a fixed index (calendar 5, express 4, news 3, quality course 1). These
     * indices follow the six-tab order built in handleOnlineStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MarketRefreshEvent event) {
        if (event != null) {
            String msg = event.getMsg();
            if ("select_calendar".equals(msg)) {
                tabAdapter.selectPosition(5);
                viewPager.setCurrentItem(5, false);
            } else if ("select_express".equals(msg)) {
                tabAdapter.selectPosition(4);
                viewPager.setCurrentItem(4, false);
            } else if ("select_news".equals(msg)) {
                tabAdapter.selectPosition(3);
                viewPager.setCurrentItem(3, false);
            } else if ("show_quality_course_list".equals(msg)) {
                tabAdapter.selectPosition(1);
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created lazily because the hosting activity is needed. Each resume then logs an
        // analytics event named after this class.
        if (analytics == null) {
            if (activity != null) {
                analytics = FirebaseAnalytics.getInstance(activity);
            }
        }
        if (analytics != null) {
            Logger3.dTag("daknsdonasd", this.getClass().getSimpleName());
            analytics.logEvent(this.getClass().getSimpleName(), null);
        }

        // One-time setup per fragment instance. Later resumes skip it, so requests and the RxBus
        // registration are not repeated.
        if (firstResume) {
            initTextSwitcher();
            closeLivingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (liveItem != null) {
                        LiveStorage.saveCloseLivingId(liveItem.getId());
                    }
                    livingLayout.setVisibility(View.GONE);
                }
            });
            getHomeRecommendTopHotList();
            getLiving();
            // A pushed event whose redirect type is "LIVE" re-queries the live broadcast; other
            // push types are ignored here.
            RxBus.getDefault().register(this, "ROOT_SOCKET_TOP_DIALOG_DATA", QuotationRemindEvent.class, new RxBus.RxCallback<QuotationRemindEvent>() {
                @Override
                public void call(QuotationRemindEvent quotationBean) {
                    if (quotationBean != null) {
                        LogHelper.d("pushToWebClient1" + "Live" + "Message", "接收到推送的数据开始显示：" + quotationBean.toString());
                        if (TextUtils.equals(quotationBean.getPushRedirectType(), "LIVE")) {//直播
                            getLiving();
                        }
                    }
                }
            });

            // Requested last; its result rebuilds the tab strip and pager through
            // handleOnlineStatus.
            appOlineStatus();

        }
        firstResume = false;
    }

    /**
     * Removing pending callbacks first keeps only one flip chain running, even when this is called
     * repeatedly. Lists with fewer than two items never flip.
     */
    public void startFlipping() {
        if (hotList.size() > 1) {
            handler.removeCallbacks(flipRunnable);
            flipping = true;
            handler.postDelayed(flipRunnable, 3000L);
        }
    }

    /**
     * Has no effect for lists with fewer than two items, since flipping was never started for
     * them.
     */
    public void stopFlipping() {
        if (hotList.size() > 1) {
            flipping = false;
            handler.removeCallbacks(flipRunnable);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> event) {
        if (event != null && "socket_live_status".equals(event.get("eventbus_key")) && "live".equals(event.get("funName"))) {//直播信号
            getLiving();
        }
    }


    /**
     * 统计日历tab的点击
     */
    private void updateClickDetail() {
        // Sends a click record for the calendar tab with the stored user id; the response is only
        // logged.
        String userId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateClickDetail("1", "9", userId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String s) {
                Logger3.d("统计成功");
            }
        });
    }

}
