/*
 * Loads the economic-calendar indicators for one day and shows them in a pull-to-refresh list. A
 * date-time string arrives through the arguments, an EventBus TimeEvent or setmCurrencyList, and
 * each path ends in initData, which fetches the day's results. initData filters them by the
 * currency and importance choices saved in preferences and hands the matches to IndicatorAdapter;
 * on the first load it also schedules a scroll to the first row not yet released. The fragment's
 * indicatorList and the adapter's items are one shared list object. Rows compare their release
 * time with the current GMT+8 time to decide whether a tap opens the detail screen or a reminder
 * dialog that writes a calendar event, gated by the calendar permissions.
 */
package unnamed;
import pub.devrel.easypermissions.EasyPermissions;

import com.chanven.lib.cptr.PtrDefaultHandler;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.DataCalendarIndicatorBean;
import com.pellato.test.Constants.URLs;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.dataFragment.DataCalendarContentActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the indicator tab. It implements ReloadListener and registers itself through
 * setFailListener, so the retry callback on the error view is reLoadInfo.
 */
@SuppressLint("ValidFragment")

/**
 * 日历指标界面
 */


public class CalendarIndicatorFragment extends BaseFragment2 implements ReloadListener {

    /**
     * Read and write calendar permissions, checked and requested together by both tap paths and by
     * the permission dialog. It is static so the static nested adapter can reach it without a
     * fragment instance.
     */
    static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};

    /**
     * List widget; the pending-scroll logic below reads its children by index.
     */
    private RecyclerView recyclerView;
    /**
     * Shared with IndicatorAdapter as its items list. After a load that has matches, setDatas
     * refills it with only the filtered rows, so an adapter position indexes the same row here;
     * the row-click handler relies on that.
     */
    private List<DataCalendarIndicatorBean.DataBean.ResultBean> indicatorList;
    /**
     * Kept as a field because moveToPosition and the scroll listener both need the first and last
     * visible positions.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Adapter built once in onCreateView; setDatas refills it on every successful load that has
     * matches.
     */
    private CalendarIndicatorFragment.IndicatorAdapter indicatorAdapter;

    private int newsType;
    private SharedPreferences prefs;
    private String token;
    /**
     * Wrapper around indicatorAdapter. This wrapper is what the RecyclerView shows, and it
     * dispatches the row clicks.
     */
    private HeaderWrapperAdapter itemClickAdapter;
    /**
     * Pull-to-refresh container; its refresh handler calls initData, and autoRefresh is how the
     * first load and reLoadInfo start a fetch.
     */
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Selected currencies. The list comes from the arguments but is cleared and refilled from the
     * "currencyList1" preference on every non-empty response, so newInstance must receive a
     * non-null list.
     */
    private ArrayList<String> currencyList;
    /**
     * Selected importance levels, filled the same way from the "importList1" preference; items are
     * matched by comparing their weightiness string against these entries.
     */
    private ArrayList<String> importList;
    /**
     * True between an analytics page start and its end. onResume, onPause and setUserVisibleHint
     * all check it, so that only one start is sent before each end.
     */
    private boolean pageStarted = false;
    /**
     * Date-time of the day being shown. Its first ten characters are used as the yyyy-MM-dd date
     * part in several places, so it must start with a full date.
     */
    private String time;
    /**
     * Number of responses handled by _onNext. Only the first response (value 1) scrolls to the
     * next upcoming indicator; later ones scroll back to the top.
     */
    private int loadCount = 0;

    // 延迟滚动到指定条目
    private Handler handler = new Handler();
    /**
     * Set by moveToPosition when the target row lay below the visible range. The next onScrolled
     * call clears it and finishes aligning the row to the top.
     */
    private boolean pendingScroll = false;
    /**
     * Adapter position of the row that the pending scroll must bring to the top; written when the
     * first-load search finds its row.
     */
    private int pendingPosition = 0;

    /**
     * 创建实例
     *
     * @param newsType 当前新闻的类型
     */
    public static CalendarIndicatorFragment newInstance(int newsType, ArrayList<String> currencyList, String time,
                                                        ArrayList<String> importList) {
        // Puts everything into the arguments bundle under the keys that onCreateView reads back,
        // so they survive fragment recreation.
        CalendarIndicatorFragment calendarIndicatorFragment = new CalendarIndicatorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsType", newsType);
        bundle.putString("time", time);
        bundle.putStringArrayList("currencyList", currencyList);
        bundle.putStringArrayList("importList", importList);
        calendarIndicatorFragment.setArguments(bundle);
        return calendarIndicatorFragment;
    }

    /**
     * Receives a new date on the main thread, shows progress and reloads. Registration happens in
     * onCreateView and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(TimeEvent event) {
        LogHelper.e("event", "currentTime==" + "onEventMainThread收到了消息1：" + event.getTime());
        time = event.getTime();
        progressDialog.startProgressDialog();
        initData(time);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.data_calendar_tab_indicator_layout_first, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.indicator_recyclerview);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);

        // getArguments is non-null only when the fragment was created through newInstance.
        newsType = getArguments().getInt("newsType");
        time = getArguments().getString("time");
        currencyList = getArguments().getStringArrayList("currencyList");
        importList = getArguments().getStringArrayList("importList");
        // The stored "t" string is read into token.
        prefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = prefs.getString("t", "");

        // Sets up the error view whose errorLayout, errorImage and errorText are switched by
        // initData, and makes this fragment its retry listener.
        initErrorView(view);
        setFailListener(this);
        // onCreateView can run again for the same instance when its view is rebuilt. EventBus
        // throws if an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts empty; the same list object is passed to the adapter, so both always see the same
        // contents.
        indicatorList = new ArrayList<>();
        indicatorAdapter = new CalendarIndicatorFragment.IndicatorAdapter(indicatorList, activity, time, this);
        itemClickAdapter = new HeaderWrapperAdapter(indicatorAdapter);
        // 添加刷新头部
        CustomPtrHeader header = new CustomPtrHeader(activity);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // Posted instead of called directly, so it runs after onCreateView returns. By then the
        // refresh handler set further down is installed, and autoRefresh will reach initData.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);

        itemClickAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder vh, int position) {
                // Bounds check against indicatorList, which holds the rows currently shown, so a
                // stale or out-of-range position opens nothing.
                if (position >= 0 && position < indicatorList.size()) {
                    Intent intent = new Intent(getContext(), DataCalendarContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("countryName", indicatorList.get(position).getCountryName());
                    bundle.putString("weightiness", indicatorList.get(position).getWeightiness());
                    bundle.putString("phContext", indicatorList.get(position).getPhContext());
                    bundle.putString("previous", indicatorList.get(position).getPrevious());
                    bundle.putString("predict", indicatorList.get(position).getPredict());
                    bundle.putString("currentValue", indicatorList.get(position).getCurrentValue());
                    bundle.putString("define", indicatorList.get(position).getDefine());
                    bundle.putString("frequency", indicatorList.get(position).getFrequency());
                    bundle.putString("columnCode", indicatorList.get(position).getColumnCode());
                    bundle.putString("currency", indicatorList.get(position).getCurrency());
                    // "mTime" carries the page date-time, while "time" carries the row's own HH:mm
                    // value.
                    bundle.putString("mTime", time);
                    bundle.putString("time", indicatorList.get(position).getTime());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Each pull-to-refresh reloads the day currently stored in time.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(time);
            }
        });
        recyclerView.setAdapter(itemClickAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Completes the third case of moveToPosition once the row has scrolled into view.
                // The flag is cleared first, so the smooth scroll started here does not trigger
                // another adjustment.
                if (pendingScroll) {
                    pendingScroll = false;
                    // 注意这里的调整，pendingPosition - firstVisiblePosition得到的是项目在当前可视范围内的实际位置
                    int position = pendingPosition - layoutManager.findFirstVisibleItemPosition();
                    // If the row is still not among the laid-out children, the pending request is
                    // dropped.
                    if (position >= 0 && position < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(position).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Brings a row to the top of the list in one of three ways. Example with rows 3 to 9 visible:
     * row 2 is at or above the first, so scrollToPosition lands it at the top. Row 6 is on screen,
     * so the list smooth-scrolls by the top of child 6 - 3 = 3. Row 15 is below, so
     * scrollToPosition only makes it visible at the bottom, and pendingScroll lets onScrolled move
     * it up.
     */
    private void moveToPosition(int position) {
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        if (position <= firstVisiblePosition) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisiblePosition) {
            int top = recyclerView.getChildAt(position - firstVisiblePosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(position);
            pendingScroll = true;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so the dead fragment stops receiving
        // TimeEvents.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ends analytics page tracking only if this tab is the visible one and a start was recorded.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && pageStarted) {
            MobclickAgent.onPageEnd("财经日历-日历指标");
            LogHelper.d("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
            pageStarted = false;
        }

    }

    /**
     * Starts analytics page tracking on resume for the visible tab. Tabs that are not visible are
     * handled later by setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint() && !pageStarted) {
            MobclickAgent.onPageStart("财经日历-日历指标");
            LogHelper.d("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
            pageStarted = true;
        }
    }

    /**
     * Retry from the error view. Reloading goes through autoRefresh so that the refresh header
     * animates and its handler calls initData. Without a network connection it only shows a toast.
     */
    @Override
    public void reLoadInfo() {
        boolean hasNetWorkConection = NetworkUtil.hasNetWorkConection(activity);
        if (hasNetWorkConection) {
            progressDialog.startProgressDialog();
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * Called when a pager switches tabs. It sends the page start or end that matches the new
     * visibility, and pageStarted keeps starts and ends in pairs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !pageStarted) {
            MobclickAgent.onPageStart("财经日历-日历指标");
            LogHelper.d("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
            pageStarted = true;

        } else if (!isVisibleToUser && pageStarted) {
            MobclickAgent.onPageEnd("财经日历-日历指标");
            LogHelper.d("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
            pageStarted = false;
        }

    }

    /**
     * Stores the given date-time and reloads the list for it.
     */
    public void setmCurrencyList(String time) {
        this.time = time;
        initData(time);

    }

    /**
     * Requests the indicators for the given date-time. _onNext parses the JSON response, refills
     * indicatorList, filters it and updates the adapter and the empty view. onFinish completes the
     * refresh, stops the progress dialog and switches to the error layout.
     */
    private void initData(String time) {
        String url = URLs.getTransPath("ECONOMICGETCALENDARINDICATOR");
        RequestManager.getInstance().doSubscribe2(ApiRequests.getCalendarIndicator(time, url), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
                progressDialog.stopProgressDialog();
                refreshLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onNext(String s) {
                // Counted before parsing, so the first response has loadCount 1 even if it turns
                // out to be empty.
                loadCount++;
                DataCalendarIndicatorBean dataCalendarIndicatorBean = new Gson().fromJson(s, DataCalendarIndicatorBean.class);
                // Clears the shared list so the new response replaces the previous rows instead of
                // being added to them.
                indicatorList.clear();

                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
                // An empty result skips the filtering and goes to the empty-state branch at the
                // end.
                if (dataCalendarIndicatorBean.getData().getResult().size() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                    indicatorList.addAll(dataCalendarIndicatorBean.getData().getResult());
                    // 首先过滤国家
                    // 直接获取已设置好的货币列表
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(activity, "currencyList1", ""))) {
                        currencyList.clear();
                        currencyList.add(getResources().getString(R.string.tv_all_tip));
                    } else {
                        currencyList.clear();
                        currencyList.addAll(StringUtils4.getList(LanguageUtil.convertSetLanguage(PrefsUtils.getStringData(activity, "currencyList1", ""))));
                    }

                    // 过滤星级
                    if (TextUtils.isEmpty(PrefsUtils.getStringData(activity, "importList1", ""))) {
                        importList.clear();
                        importList.add(getResources().getString(R.string.tv_all_tip));
                    } else {
                        importList.clear();
                        importList.addAll(StringUtils4.getList(LanguageUtil.convertSetLanguage(PrefsUtils.getStringData(activity, "importList1", ""))));
                    }

                    // 国家为全选 星级为全选
                    final List<DataCalendarIndicatorBean.DataBean.ResultBean> calendarIndicatorInfos = new ArrayList<>();

                    if (currencyList.contains(getResources().getString(R.string.tv_all_tip)) && importList.contains(getResources().getString(R.string.tv_all_tip))) {
                        calendarIndicatorInfos.addAll(indicatorList);
                    } else if (currencyList.contains(getResources().getString(R.string.tv_all_tip)) && !importList.contains(getResources().getString(R.string.tv_all_tip))) {
                        for (int i = 0; i < indicatorList.size(); i++) {
                            if (importList.contains(indicatorList.get(i).getWeightiness())) {
                                calendarIndicatorInfos.add(indicatorList.get(i));
                            }
                        }
                    } else if (!currencyList.contains(getResources().getString(R.string.tv_all_tip)) && importList.contains(getResources().getString(R.string.tv_all_tip))) {
                        for (int i = 0; i < indicatorList.size(); i++) {
                            if (currencyList.contains(indicatorList.get(i).getCurrency())) {
                                calendarIndicatorInfos.add(indicatorList.get(i));
                            }
                        }
                    } else if (!currencyList.contains(getResources().getString(R.string.tv_all_tip)) && !importList.contains(getResources().getString(R.string.tv_all_tip))) {
                        for (int i = 0; i < indicatorList.size(); i++) {
                            if (currencyList.contains(indicatorList.get(i).getCurrency()) && importList.contains(indicatorList.get(i).getWeightiness())) {
                                calendarIndicatorInfos.add(indicatorList.get(i));
                            }
                        }
                    }


                    // With no matches the empty-state image and text are shown. Otherwise the
                    // adapter gets the filtered rows and the current date-time.
                    if (indicatorAdapter != null) {
                        if (calendarIndicatorInfos.size() == 0) {
                            indicatorAdapter.notifyDataSetChanged();
                            refreshLayout.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            errorImage.setImageResource(R.mipmap.data_no_calendar_indicator_bg);
                            errorText.setText(getResources().getString(R.string.tv_none_finance_calendar_tip));
                        } else {
                            // A separate list is passed because the adapter's items is
                            // indicatorList itself. setDatas clears items before copying, so
                            // passing indicatorList would leave it empty.
                            indicatorAdapter.setDatas(calendarIndicatorInfos, time);

                            LogHelper.e("time", time);
                            // Only the first load searches for the first row whose release time is
                            // at or after now. Exceptions from the time parsing are caught and
                            // logged, so a malformed time only skips the scroll.
                            if (loadCount == 1) {
                                try {
                                    LogHelper.e("str1", time.substring(time.length() - 8, time.length() - 3));
                                    // The page date-time converted by DateUtils2 into the same
                                    // "yyyy-MM-dd HH:mm:ss" shape as the strings built below,
                                    // which makes the string comparison meaningful.
                                    String currentTime = DateUtils2.dateFormatToCurrentTimeZone("yyyy-MM-dd HH:mm:ss", time, "yyyy-MM-dd HH:mm:ss");
                                    for (int i = 0; i < calendarIndicatorInfos.size(); i++) {

                                        StringBuilder tReplace = new StringBuilder();
                                        Calendar cal = Calendar.getInstance();
                                        String month, day;
                                        // Calendar.MONTH is zero-based, hence the +1. The month
                                        // and day are zero-padded because fixed-width strings
                                        // compare in chronological order: "…-03 09:30:00" sorts
                                        // before "…-03 10:00:00".
                                        if (String.valueOf(cal.get(Calendar.MONTH) + 1).length() < 2) {
                                            month = "0" + String.valueOf(cal.get(Calendar.MONTH) + 1);
                                        } else {
                                            month = String.valueOf(cal.get(Calendar.MONTH) + 1);
                                        }

                                        if (String.valueOf(cal.get(Calendar.DATE)).length() < 2) {
                                            day = "0" + String.valueOf(cal.get(Calendar.DATE));
                                        } else {
                                            day = String.valueOf(cal.get(Calendar.DATE));
                                        }

                                        // Builds today's device date plus the row's HH:mm and
                                        // ":00". Example: time "10:00" gives "<today> 10:00:00".
                                        tReplace.append(cal.get(Calendar.YEAR)).append("-").append(month).append("-").append(day).append(" ")
                                                .append(calendarIndicatorInfos.get(i).getTime()).append(":00");
                                        // The first row not earlier than now is chosen. The 500 ms
                                        // delay gives the adapter time to lay out the new rows
                                        // before moveToPosition reads the visible range, and the
                                        // break keeps the earliest match.
                                        if (currentTime.compareTo(tReplace.toString()) <= 0) {
                                            pendingPosition = i;
                                            final int finalI1 = i;
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    moveToPosition(finalI1);
                                                }
                                            }, 500);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    LogHelper.e("e", e.toString());
                                }
                            } else {
                                // Loads after the first one return the list to the top instead of
                                // jumping to the next upcoming row.
                                recyclerView.smoothScrollToPosition(0);
                            }
                        }

                    }
                } else {
                    // An empty response also shows the empty-state image and text and hides the
                    // list.
                    indicatorAdapter.notifyDataSetChanged();
                    refreshLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorImage.setImageResource(R.mipmap.data_no_calendar_indicator_bg);
                    errorText.setText(getResources().getString(R.string.tv_none_finance_calendar_tip));
                }
                // Runs after either branch, so the progress dialog started by the TimeEvent or
                // retry path is closed.
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Binds indicator rows and handles the reminder dialog. It holds the fragment so that
     * permission requests and the missing-permission dialog can be issued from a row tap.
     */
    static class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object as the fragment's indicatorList, received in the constructor.
         */
        private List<DataCalendarIndicatorBean.DataBean.ResultBean> items;
        private CalendarIndicatorFragment.IndicatorAdapter.OnIndicatorClickListener itemClickListener;
        private Context context;
        private CalendarIndicatorFragment fragment;
        /**
         * Page date-time used for the GMT+8 comparison in bindings; setDatas replaces it and
         * initDialog rewrites it.
         */
        private String time;
        /**
         * Created the first time the permission explanation is needed, then reused for later taps.
         */
        private PermissionRequestDialog permissionDialog;    // 请求权限的dialog


        public IndicatorAdapter(List<DataCalendarIndicatorBean.DataBean.ResultBean> items, Context context, String time,
                                CalendarIndicatorFragment fragment) {
            this.items = items;
            this.context = context;
            this.fragment = fragment;
            this.time = time;
        }

        /**
         * Shows the reminder dialog for one indicator. time1 is the row's HH:mm and title is the
         * country plus the indicator text. The six options map to reminders of 0, 5, 10, 15, 30
         * and 60 minutes before the release time.
         */
        private void initDialog(String time1, String title) {
            final CustomDialog dialog = new CustomDialog(context, R.style.custom_dialog_style,
                    R.layout.layout_calendar_indicator_dialog);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();

            final TextView dialog_time = (TextView) dialog.findViewById(R.id.dialog_time);
            final Button cancel = (Button) dialog.findViewById(R.id.cancel);
            final Button sure = (Button) dialog.findViewById(R.id.sure);
            RecyclerView dialog_recyclerview = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerview);
            dialog_recyclerview.setLayoutManager(new LinearLayoutManager(context));
            dialog_recyclerview.setItemAnimator(null);

            List<String> reminderList = new ArrayList<>();
            reminderList.add(context.getResources().getString(R.string.tv_on_time_warn_tip));
            reminderList.add(context.getResources().getString(R.string.tv_advance_five_minutes));
            reminderList.add(context.getResources().getString(R.string.tv_advance_ten_minutes));
            reminderList.add(context.getResources().getString(R.string.tv_advance_fifteen_minutes));
            reminderList.add(context.getResources().getString(R.string.tv_advance_hald_hour_tip));
            reminderList.add(context.getResources().getString(R.string.tv_advance_an_hour_tip));
            final CheckListAdapter chooseAdapter = new CheckListAdapter(reminderList, context);
            dialog_recyclerview.setAdapter(chooseAdapter);
            // The first option, on-time reminder, is selected when the dialog opens.
            chooseAdapter.setChooseOnlyOne(reminderList.get(0), 0);

            // 日期部分加上指标时间, 作为提醒时间
            String date = time = time.substring(0, 10);
            StringBuffer sb = new StringBuffer(date);
            sb.append(" " + time1 + ":00");
            time = sb.toString();
            dialog_time.setText(time);
            // Updates the shown reminder time for the selected option by subtracting the offset in
            // milliseconds. Example: option 4 is 1000*60*30 = 1,800,000 ms, turning 20:30:00 into
            // 20:00:00. Option 0 shows the release time itself.
            chooseAdapter.setOnRecyclerViewListener(new CheckListAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    chooseAdapter.setChooseOnlyOne(reminderList.get(position), position);
                    if (position == 0) {
                        dialog_time.setText(sb.toString());
                    } else if (position == 1) {
                        String time = StringUtils4.getBeforeTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 5);
                        dialog_time.setText(time);
                    } else if (position == 2) {
                        String time = StringUtils4.getBeforeTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 10);
                        dialog_time.setText(time);
                    } else if (position == 3) {
                        String time = StringUtils4.getBeforeTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 15);
                        dialog_time.setText(time);
                    } else if (position == 4) {
                        String time = StringUtils4.getBeforeTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 30);
                        dialog_time.setText(time);
                    } else if (position == 5) {
                        String time = StringUtils4.getBeforeTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 60);
                        dialog_time.setText(time);
                    }
                }
            });

            // Cancel only closes the dialog and writes nothing.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Writes a calendar event from the release time to one hour later (3,600,000 ms).
            // Title and description are both the indicator title, and the last argument is the
            // reminder in minutes for the selected index. The dialog closes in every case.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseAdapter != null) {
                        if (chooseAdapter.getIndex() == 0) {
                            CalendarHelper.initEvent(context, title, title, IndicatorAdapter.this.time
                                    , StringUtils4.getAfterTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 60), 0);
                        } else if (chooseAdapter.getIndex() == 1) {
                            CalendarHelper.initEvent(context, title, title, IndicatorAdapter.this.time
                                    , StringUtils4.getAfterTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 60), 5);
                        } else if (chooseAdapter.getIndex() == 2) {
                            CalendarHelper.initEvent(context, title, title, IndicatorAdapter.this.time
                                    , StringUtils4.getAfterTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 60), 10);
                        } else if (chooseAdapter.getIndex() == 3) {
                            CalendarHelper.initEvent(context, title, title, IndicatorAdapter.this.time
                                    , StringUtils4.getAfterTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 60), 15);
                        } else if (chooseAdapter.getIndex() == 4) {
                            CalendarHelper.initEvent(context, title, title, IndicatorAdapter.this.time
                                    , StringUtils4.getAfterTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 60), 30);
                        } else if (chooseAdapter.getIndex() == 5) {
                            CalendarHelper.initEvent(context, title, title, IndicatorAdapter.this.time
                                    , StringUtils4.getAfterTime(IndicatorAdapter.this.time, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 60), 60);
                        }
                    }
                    dialog.dismiss();
                }
            });

        }


        @Override
        public int getItemCount() {
            // Returns 0 for a null list, so an adapter with no data is still valid.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final IndicatorViewHolder viewHolder = (IndicatorViewHolder) holder;
            // Stores the bound position on the holder; the holder's own click uses
            // getLayoutPosition instead.
            viewHolder.position = position;
            final DataCalendarIndicatorBean.DataBean.ResultBean item = items.get(position);
            // 时间为空或含“--”时直接显示
            if (!TextUtils.isEmpty(item.getTime())) {
                try {
                    if (!item.getTime().contains("--")) {
                        StringBuilder tReplace = new StringBuilder();
                        Calendar cal = Calendar.getInstance();

                        String month, day;
                        // Zero-pads the month and day so the built string matches the "yyyy-MM-dd
                        // HH:mm:ss" pattern passed to DateUtils2.
                        if (String.valueOf(cal.get(Calendar.MONTH) + 1).length() < 2) {
                            month = "0" + String.valueOf(cal.get(Calendar.MONTH) + 1);
                        } else {
                            month = String.valueOf(cal.get(Calendar.MONTH) + 1);
                        }

                        if (String.valueOf(cal.get(Calendar.DATE)).length() < 2) {
                            day = "0" + String.valueOf(cal.get(Calendar.DATE));
                        } else {
                            day = String.valueOf(cal.get(Calendar.DATE));
                        }
                        tReplace.append(cal.get(Calendar.YEAR)).append("-").append(month).append("-")
                                .append(day).append(" ")
                                .append(item.getTime()).append(":00");
                        String currentTime = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", tReplace.toString(), "HH:mm");
                        viewHolder.getTime().setText(currentTime);
                    } else {
                        viewHolder.getTime().setText(item.getTime());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHolder.getTime().setText(item.getTime());
                }
            } else {
                viewHolder.getTime().setText("--:--");
            }

            String countryName = item.getCountryName();
            viewHolder.getContent().setText(countryName + " " + item.getPhContext());
            // Star image chosen by resource name: weightiness "3" looks up mipmap
            // "icon_data_xing3". getIdentifier returns 0 when no such resource exists.
            viewHolder.getRatingnum().setImageResource(
                    context.getResources().getIdentifier("icon_data_xing" + item.getWeightiness(), "mipmap", context.getPackageName()));



            // Three-star indicators get the highlight text color. Every other value resets the
            // color, since recycled holders keep their previous color.
            if ("3".equals(item.getWeightiness())) {
                viewHolder.contentView.setTextColor(ContextCompat.getColor(context, R.color.calendar_3star_color));
            } else {
                viewHolder.contentView.setTextColor(ContextCompat.getColor(context, R.color.data_caijin_title_day));
            }


            // An empty previous or forecast value is shown as the placeholder "- -".
            if (item.getPrevious().equals("")) {
                viewHolder.getFormervalue().setText("- -");
            } else {
                viewHolder.getFormervalue().setText(item.getPrevious());
            }

            if (item.getPredict().equals("")) {
                viewHolder.getPreviewvalue().setText("- -");
            } else {
                viewHolder.getPreviewvalue().setText(item.getPredict());
            }

            //实际值 若没有值 显示图片 有值 显示值
            if (item.getCurrentValue().equals("")) {
                viewHolder.getActualvalue().setVisibility(View.GONE);
                viewHolder.getActual_no_publish().setVisibility(View.VISIBLE);
                //与东八区当前时间比较 已过则隐藏闹钟图标
                try {
                    // Page date plus the row time, in the same fixed-width format as the GMT+8
                    // clock string, so compareTo orders them correctly. Example: "…15:00:00"
                    // against "…14:30:00" is greater, so the clock is hidden.
                    String datePart = time.substring(0, 10);

                    StringBuffer sb = new StringBuffer(datePart);
                    sb.append(" " + item.getTime() + ":00");
                    final String temp = sb.toString();
                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                    // The formatter is pinned to GMT+8 and captured by the click listeners below,
                    // which reuse it to read the current time again at tap time.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    String currentTime1 = dateFormat.format(cal.getTime());

                    if (currentTime1.compareTo(temp) > 0) {
                        viewHolder.clockView.setVisibility(View.GONE);
                    } else {
                        viewHolder.clockView.setVisibility(View.VISIBLE);
                    }
                    // The tap is checked against the clock again at click time, because the row
                    // may have been bound before the release time passed. A passed release opens
                    // the detail screen; an upcoming one starts the reminder flow.
                    viewHolder.getActual_no_publish().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String datePart = time.substring(0, 10);

                            StringBuffer sb = new StringBuffer(datePart);
                            sb.append(" " + item.getTime() + ":00");
                            String temp = sb.toString();
                            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                            String currentTime = dateFormat.format(cal.getTime());
                            LogHelper.e("Calendar", currentTime + "----" + temp + "==mTime==" + time);

                            if (currentTime.compareTo(temp) > 0) {
                                Intent intent = new Intent(context, DataCalendarContentActivity.class);

                                Bundle bundle = new Bundle();
                                bundle.putString("countryName", item.getCountryName());
                                bundle.putString("weightiness", item.getWeightiness());
                                bundle.putString("phContext", item.getPhContext());
                                bundle.putString("previous", item.getPrevious());
                                bundle.putString("predict", item.getPredict());
                                bundle.putString("currentValue", item.getCurrentValue());
                                bundle.putString("define", item.getDefine());
                                bundle.putString("frequency", item.getFrequency());
                                bundle.putString("columnCode", item.getColumnCode());
                                bundle.putString("currency", item.getCurrency());
                                bundle.putString("mTime", time);
                                bundle.putString("time", item.getTime());

                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                // The reminder path is taken only for a usable time: not empty and
                                // not exactly "--".
                                MobclickAgent.onEvent(context, "dj_rl_tx");
                                if (!TextUtils.isEmpty(item.getTime()) && !("--").equals(item.getTime())) {
                                    // With the calendar permissions granted the dialog opens
                                    // directly. Otherwise an explanation dialog appears first:
                                    // cancel asks the fragment to show its missing-permission
                                    // dialog, and sure requests the permissions with request code
                                    // 16061.
                                    if (EasyPermissions.hasPermissions(context, LOCATION_PERMISSIONS)) {
                                        initDialog(item.getTime(), item.getCountryName() + item.getPhContext());
                                    } else {
                                        if (permissionDialog == null) {
                                            permissionDialog = new PermissionRequestDialog();
                                            permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                                                @Override
                                                public void onClickCancel() {
                                                    fragment.showMissingPermissionDialog(LOCATION_PERMISSIONS);
                                                    permissionDialog.dismiss();
                                                }

                                                @Override
                                                public void onClickSure() {
                                                    EasyPermissions.requestPermissions(fragment, context.getResources().getString(R.string.tv_calendar_premisson_tip), 16061, LOCATION_PERMISSIONS);
                                                    permissionDialog.dismiss();
                                                }
                                            });
                                        }
                                        // Casting the context requires the adapter to have been
                                        // built with an AppCompatActivity, which the fragment does
                                        // by passing its activity.
                                        permissionDialog.showRequestPermission(((AppCompatActivity) context).getSupportFragmentManager(), "", LOCATION_PERMISSIONS);
                                    }
                                }
                            }
                        }
                    });
                    // 实际值文本的点击
                    viewHolder.actualValueTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String datePart = time.substring(0, 10);
                            StringBuffer sb = new StringBuffer(datePart);
                            sb.append(" " + item.getTime() + ":00");
                            String temp = sb.toString();
                            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                            String currentTime = dateFormat.format(cal.getTime());
                            LogHelper.e("Calendar", currentTime + "----" + temp + "==mTime==" + time);
                            if (currentTime.compareTo(temp) > 0) {
                                Intent intent = new Intent(context, DataCalendarContentActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("countryName", item.getCountryName());
                                bundle.putString("weightiness", item.getWeightiness());
                                bundle.putString("phContext", item.getPhContext());
                                bundle.putString("previous", item.getPrevious());
                                bundle.putString("predict", item.getPredict());
                                bundle.putString("currentValue", item.getCurrentValue());
                                bundle.putString("define", item.getDefine());
                                bundle.putString("frequency", item.getFrequency());
                                bundle.putString("columnCode", item.getColumnCode());
                                bundle.putString("currency", item.getCurrency());
                                bundle.putString("mTime", time);
                                bundle.putString("time", item.getTime());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                if (!TextUtils.isEmpty(item.getTime()) && !("--").equals(item.getTime())) {
                                    if (EasyPermissions.hasPermissions(context, LOCATION_PERMISSIONS)) {
                                        initDialog(item.getTime(), item.getCountryName() + item.getPhContext());
                                    } else {
                                        EasyPermissions.requestPermissions(fragment, context.getResources().getString(R.string.tv_calendar_premisson_tip), 16061, LOCATION_PERMISSIONS);
                                    }
                                }
                            }
                        }
                    });


                } catch (Exception e) {
                    // Any exception in this branch, for example a page time shorter than ten
                    // characters, is logged. The rest of the branch's setup is then skipped for
                    // this row.
                    LogHelper.e("Tag", e.toString());
                }
            } else {
                // A published value is shown as text, and the not-published area is hidden.
                viewHolder.getActualvalue().setVisibility(View.VISIBLE);
                viewHolder.getActual_no_publish().setVisibility(View.GONE);
                viewHolder.getActualvalue().setText(item.getCurrentValue());
            }
            //先隐藏多空原因 再按个数显示
            viewHolder.getLiduoaoyuan().setVisibility(View.GONE);
            viewHolder.getLikongyuanyou().setVisibility(View.GONE);
            if (item.getTextValueList().size() == 0) {
                //compareText不为空时显示

                if (!TextUtils.isEmpty(item.getCompareText())) {
                    viewHolder.getLiduoaoyuan().setVisibility(View.VISIBLE);
                    viewHolder.getLiduoaoyuan().setTextColor(ContextCompat.getColor(context, R.color.data_gray));
                    viewHolder.getLiduoaoyuan().setBackgroundResource(R.drawable.data_indicator_textview_style_gray);
                    viewHolder.getLiduoaoyuan().setText(item.getCompareText());
                }
            } else if (item.getTextValueList().size() == 1) {
                // Type "1" selects red text and background; any other type selects green. The same
                // rule applies to the second label below.
                if (item.getTextValueList().get(0).getType().equals("1")) { //"多空原因",若类型为1 则说明是 多方原因 则背景为红色
                    viewHolder.getLiduoaoyuan().setTextColor(ContextCompat.getColor(context, R.color.data_red));
                    viewHolder.getLiduoaoyuan().setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                } else {
                    viewHolder.getLiduoaoyuan().setTextColor(ContextCompat.getColor(context, R.color.data_green));
                    viewHolder.getLiduoaoyuan().setBackgroundResource(R.drawable.data_indicator_textview_style);
                }
                viewHolder.getLiduoaoyuan().setVisibility(View.VISIBLE);
                viewHolder.getLiduoaoyuan().setText(item.getTextValueList().get(0).getValue());
            } else {
                //type 为1 表示多方(红色) 否则为空方(绿色)
                if (item.getTextValueList().get(0).getType().equals("1")) {
                    //多方原因
                    viewHolder.getLiduoaoyuan().setTextColor(ContextCompat.getColor(context, R.color.data_red));
                    viewHolder.getLiduoaoyuan().setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                } else {
                    viewHolder.getLiduoaoyuan().setTextColor(ContextCompat.getColor(context, R.color.data_green));
                    viewHolder.getLiduoaoyuan().setBackgroundResource(R.drawable.data_indicator_textview_style);
                }
                viewHolder.getLiduoaoyuan().setVisibility(View.VISIBLE);
                viewHolder.getLiduoaoyuan().setText(item.getTextValueList().get(0).getValue());
                if (item.getTextValueList().get(1).getType().equals("1")) {
                    viewHolder.getLikongyuanyou().setTextColor(ContextCompat.getColor(context, R.color.data_red));
                    viewHolder.getLikongyuanyou().setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                } else {
                    viewHolder.getLikongyuanyou().setTextColor(ContextCompat.getColor(context, R.color.data_green));
                    viewHolder.getLikongyuanyou().setBackgroundResource(R.drawable.data_indicator_textview_style);
                }
                viewHolder.getLikongyuanyou().setVisibility(View.VISIBLE);
                viewHolder.getLikongyuanyou().setText(item.getTextValueList().get(1).getValue());
            }

            // The bound position is also stored as the row view's tag.
            viewHolder.itemView.setTag(position);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent but without attaching, so the RecyclerView can attach the
            // view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.data_calendar_tab_indicator_item_layout,
                    parent, false);
            return new IndicatorViewHolder(view);
        }

        /**
         * 用于重新设置数据
         */
        public void setDatas(List<DataCalendarIndicatorBean.DataBean.ResultBean> list, String time) {
            // items is the fragment's indicatorList, so the given list must be a different object
            // or clearing would empty it. The time is assigned after notifyDataSetChanged, which
            // only schedules rebinding, so the rebound rows still see the new value.
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
            this.time = time;
        }

        /**
         * Caches the row's views and forwards whole-row taps to itemClickListener. Nothing is
         * forwarded while that listener is null.
         */
        class IndicatorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public int position;
            private TextView timeView;
            private TextView contentView;
            private ImageView logoView;
            private ImageView ratingView;
            private TextView formerView;
            private TextView previewView;
            private TextView actualView;
            private LinearLayout actualNoPublishView;
            private TextView liduoaoyuanView, likongyuanyouView;
            private ImageView clockView;
            private TextView actualValueTextView;

            public IndicatorViewHolder(View view) {
                super(view);
                timeView = (TextView) view.findViewById(R.id.indicator_time);
                contentView = (TextView) view.findViewById(R.id.indicator_content);
                logoView = (ImageView) view.findViewById(R.id.country_logo);
                ratingView = (ImageView) view.findViewById(R.id.ratingnum);
                formerView = (TextView) view.findViewById(R.id.formervalue);
                previewView = (TextView) view.findViewById(R.id.preview_value);
                actualView = (TextView) view.findViewById(R.id.indicator_actual_value);
                actualNoPublishView = (LinearLayout) view.findViewById(R.id.actual_no_publish);
                liduoaoyuanView = (TextView) view.findViewById(R.id.text_liduoaoyuan);
                likongyuanyouView = (TextView) view.findViewById(R.id.text_likongyuanyou);
                clockView = (ImageView) view.findViewById(R.id.iv_clock);
                actualValueTextView = (TextView) view.findViewById(R.id.indicator_actualvalue_text);

                view.setOnClickListener(this);


            }

            public LinearLayout getActual_no_publish() {
                return actualNoPublishView;
            }

            public TextView getActualvalue() {
                return actualView;
            }

            public TextView getContent() {
                return contentView;
            }

            public TextView getFormervalue() {
                return formerView;
            }

            public TextView getLiduoaoyuan() {
                return liduoaoyuanView;
            }

            public TextView getLikongyuanyou() {
                return likongyuanyouView;
            }

            public ImageView getLogo() {
                return logoView;
            }

            public TextView getPreviewvalue() {
                return previewView;
            }

            public ImageView getRatingnum() {
                return ratingView;
            }

            public TextView getTime() {
                return timeView;
            }

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Uses the layout position at tap time, which stays current after changes that
                    // the stored position field would miss.
                    itemClickListener.onItemClick(getLayoutPosition());
                }
            }
        }

        /**
         * Sets the listener that IndicatorViewHolder.onClick forwards row positions to.
         */
        public void setOnRecyclerViewListener(CalendarIndicatorFragment.IndicatorAdapter.OnIndicatorClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Callback with the layout position of the tapped row.
         */
        public interface OnIndicatorClickListener {
            void onItemClick(int position);
        }
    }
}
