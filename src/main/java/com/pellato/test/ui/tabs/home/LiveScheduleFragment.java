/*
 * Drives a live-schedule screen made of a category title strip, a day strip around today, and a
 * list of lives for the chosen day and category. Loading begins with the title request; when it
 * completes, the code requests the schedule for currentDate and the live dates across the whole
 * day strip. The shared fields currentDate and currentClassifyId feed every request. Tapping a
 * title changes the category and tapping a day changes the date, each followed by a reload. The
 * current month and the classify id are published on the EventBus as single-entry HashMaps.
 */
package com.pellato.test.ui.tabs.home;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.LiveListScheduleBean;
import com.pellato.test.Beans.LiveScheduleDateBean;
import com.pellato.test.Beans.LiveTitleBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PrefsUtils;
import unnamed.ToastUtils;

public class LiveScheduleFragment extends BaseFragment2  implements ScheduleAdapter.OnScheduleClickListener {

    RecyclerView titleRecycler;
    RecyclerView calendarRecycler;
    RecyclerView scheduleRecycler;
    SmartRefreshLayout refreshLayout;
    LinearLayout errorLayout2;


    private Calendar currentDate;

    private String currentClassifyId;

    private LiveCalendarAdapter calendarAdapter;

    private ScheduleAdapter scheduleAdapter;

    private TitleAdapter titleAdapter;

    private LinearLayoutManager calendarLayoutManager;

    /**
     * Formats every date sent to the server, with a numeric zone offset such as +0800 at the end.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * Asks for the days that have lives between the two formatted bounds, for the current
     * category, and hands the returned strings to the calendar adapter for its dots. A null bean
     * or null data leaves the existing dots as they are.
     */
    private void getLiveDateByRange(String startDate, String endDate) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveDateByRange(startDate, endDate, currentClassifyId), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String o) {
                progressDialog.stopProgressDialog();
                LiveScheduleDateBean bean = new Gson().fromJson(o, LiveScheduleDateBean.class);
                if (bean != null && bean.getData() != null) {
                    calendarAdapter.setHasLiveDates(bean.getData());
                }
            }
        });
    }

    //获取栏目列表
    private void getLiveListTitleList() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveListTitleList(), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                // Empties the title strip, then still announces the classify id and loads the
                // schedule and the dots, so the calendar and the list get filled even when no
                // titles are shown.
                titleAdapter.setTitles(new ArrayList<>());
                HashMap<String,String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("CURRENT_CLASSIFY_ID", currentClassifyId);
                EventBus.getDefault().post(stringStringHashMap);
                // Keeps the picked day, so the list matches the calendar highlight.
                if (currentDate == null) currentDate = Calendar.getInstance();
                getLiveScheduleList();
                // The range runs from the first to the last day in the strip, so one request
                // covers every visible dot.
                getLiveDateByRange(dateTimeFormat.format(calendarAdapter.getmDatas().get(0).getTime()), dateTimeFormat.format(calendarAdapter.getmDatas().get(calendarAdapter.getmDatas().size() - 1).getTime()));
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            protected void _onNext(String o) {
                LiveTitleBean bean = new Gson().fromJson(o, LiveTitleBean.class);
                // Only a code of 0 counts as success. Any other code just stops the dialog,
                // without loading a schedule.
                if (bean != null && bean.getCode() == 0) {
                    List<LiveTitleBean.DataBean> data = bean.getData();

                    titleAdapter.setTitles(data);
                    HashMap<String,String> stringStringHashMap = new HashMap<>();
                    // Announces the current classify id to subscribers on the EventBus bus, keyed by
                    // CURRENT_CLASSIFY_ID.
                    stringStringHashMap.put("CURRENT_CLASSIFY_ID", currentClassifyId);
                    EventBus.getDefault().post(stringStringHashMap);
                    // currentDate is set by initRecycyler, so this only fills it in if the
                    // response arrives before that has run. The calendarAdapter reads below also
                    // need initRecycyler to have run first.
                    if (currentDate == null) currentDate = Calendar.getInstance();
                    getLiveScheduleList();
                    getLiveDateByRange(dateTimeFormat.format(calendarAdapter.getmDatas().get(0).getTime()), dateTimeFormat.format(calendarAdapter.getmDatas().get(calendarAdapter.getmDatas().size() - 1).getTime()));
                } else {
                    progressDialog.stopProgressDialog();
                }

            }
        });
    }

    private void getLiveScheduleList() {
        // Requests the lives for currentDate and currentClassifyId. currentDate must not be null
        // at this point, or formatting its time fails.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveCalendarByDate(dateTimeFormat.format(currentDate.getTime()),currentClassifyId), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {

                // Once the view's widgets are gone there is nothing to update, so the callback
                // stops here.
                if (refreshLayout == null) {
                    return;
                }
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();

                // In this path the list is hidden and the error view is shown in its place.
                errorLayout2.setVisibility(View.VISIBLE);
                scheduleRecycler.setVisibility(View.GONE);
                showErrorView3();

            }

            @Override
            protected void _onNext(String o) {
                progressDialog.stopProgressDialog();
                LiveListScheduleBean bean = new Gson().fromJson(o, LiveListScheduleBean.class);
                // The adapter gets the data first, so getItemCount below reflects the new
                // response.
                scheduleAdapter.setData(bean.getData());
                //判断内容
                if (scheduleAdapter.getItemCount() == 0){
                    showSuperEmptyView();
                    errorLayout2.setVisibility(View.VISIBLE);
                    scheduleRecycler.setVisibility(View.GONE);

                }else {
                    errorLayout2.setVisibility(View.GONE);
                    scheduleRecycler.setVisibility(View.VISIBLE);
                }
                // Ends a pull-to-refresh if one started this request. It has no effect when the
                // load was started some other way.
                if(refreshLayout != null) refreshLayout.finishRefresh();

            }
        });
    }

    /**
     * Builds the strip in date order: the past days are reversed so the oldest comes first, then
     * today, then the future days. Today's index therefore equals the number of past days.
     */
    private void initRecycyler(WindowManager windowManager) {
        List<Calendar> list = new ArrayList<>();

        List<Calendar> dateList = DateUtils2.getDateList(15, true);
        Collections.reverse(dateList);
        list.addAll(dateList);
        int selectedPosition = dateList.size();
        currentDate = Calendar.getInstance();
        // The strip holds the same Calendar object as currentDate. A day tap swaps in that day's
        // Calendar instead of changing the old one, which keeps every cell's date intact.
        list.add(currentDate);
        postCurrentMonth(currentDate);
        list.addAll(DateUtils2.getDateList(15, false));

        calendarLayoutManager = new LinearLayoutManager(getContext());
        calendarLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRecycler.setLayoutManager(calendarLayoutManager);
        calendarAdapter = new LiveCalendarAdapter(getContext(), list, selectedPosition, windowManager);
        calendarRecycler.setAdapter(calendarAdapter);
        // With seven cells across the screen, starting three before today puts it in the middle.
        // For example, with 15 past days today is at index 15, the strip starts at 12, and cells
        // 12 to 18 are visible.
        calendarRecycler.scrollToPosition(selectedPosition - 3);

        calendarAdapter.setOnRecyclerViewListener(new LiveCalendarAdapter.OnCalendarClickListener() {
            @Override
            public void onItemClick(int position, Calendar calendar) {
                // The highlight and currentDate are updated before the fetch, because
                // getLiveScheduleList reads currentDate when it builds its request.
                calendarAdapter.setPositon(position);
                currentDate = calendar;
                progressDialog.startProgressDialog();
                postCurrentMonth(calendar);
                getLiveScheduleList();
            }
        });

    }

    public LiveScheduleFragment() {
    }

    public static LiveScheduleFragment newInstance() {
        return new LiveScheduleFragment();
    }

    private void postCurrentMonth(Calendar calendar) {
        HashMap<String,String> stringStringHashMap = new HashMap<>();
        // Calendar.MONTH counts from 0, and the integer addition happens before the string
        // concatenation. A MONTH of 0 gives 0 + 1 = 1, so the value is "1月".
        stringStringHashMap.put("CURRENT_MONTH", calendar.get(Calendar.MONTH) + 1 + "月");
        EventBus.getDefault().post(stringStringHashMap);
    }

    /**
     * Sends the new remind flag for one live. After the response parses as JSON, it updates the
     * row at pos and shows the "data" text as a toast when that text is non-empty. If parsing
     * fails, the row is left unchanged.
     */
    private void updateLiveRemind(int pos, String liveId, String setRemind) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateLiveRemind(liveId,setRemind), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String o) {
                progressDialog.stopProgressDialog();
                try {
                    JSONObject result = new JSONObject(o);
                    String dataString = result.optString("data");
                    scheduleAdapter.setRemind(pos, setRemind);
                    if (!TextUtils.isEmpty(dataString)){
                        ToastUtils.showToast(getContext(), dataString);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_schedule, container, false);
        titleRecycler = view.findViewById(R.id.rv_title);
        calendarRecycler = view.findViewById(R.id.rv_calendar);
        scheduleRecycler = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        errorLayout2 = view.findViewById(R.id.ll_error);
        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new TitleAdapter(getContext());
        titleAdapter.setOnItemClickListener(new TitleAdapter.OnTitleClickListener() {
            @Override
            public void onItemCLick(int postion, LiveTitleBean.DataBean dataBean) {
                // A category change keeps the selected day, reloading the schedule for it and the
                // dots for the same full strip range.
                currentClassifyId = dataBean.getId();
                HashMap<String,String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("CURRENT_CLASSIFY_ID", currentClassifyId);
                EventBus.getDefault().post(stringStringHashMap);
                progressDialog.startProgressDialog();
                getLiveScheduleList();
                getLiveDateByRange(dateTimeFormat.format(calendarAdapter.getmDatas().get(0).getTime()), dateTimeFormat.format(calendarAdapter.getmDatas().get(calendarAdapter.getmDatas().size() - 1).getTime()));

            }
        });
        titleRecycler.setAdapter(titleAdapter);

        scheduleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        scheduleAdapter = new ScheduleAdapter(getContext());
        scheduleAdapter.setOnItemClickListener(this);
        scheduleRecycler.setAdapter(scheduleAdapter);



        // Load-more is turned off, so pulling only refreshes, and a refresh reloads only the
        // schedule for the current day and category.
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getLiveScheduleList();
            }
        });
        initErrorView(errorLayout2);
        // A reload from the error view restarts the whole chain from the title list.
        setFailListener(new ReloadListener() {
            @Override
            public void reLoadInfo() {
                getLiveListTitleList();
            }
        });
        // The title request starts before initRecycyler creates calendarAdapter. Its callbacks
        // read that adapter, so they rely on running after this method returns.
        getLiveListTitleList();
        initRecycyler((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onItemClick(int pos, LiveListScheduleBean.DataBean dataBean) {
        Intent intent = new Intent(getContext(), LiveActivity.class);
        // The live's id travels in the extra under "live_id_intent_key".
        intent.putExtra("live_id_intent_key", dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void remind(int pos, LiveListScheduleBean.DataBean dataBean) {
        // The login state comes from the "islogin" flag in the "UserIsLogin" preferences, with
        // false when the flag is missing.
        boolean isLogin=activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
        if (isLogin){
            // The flag is toggled: "0" becomes "1", and any other value, including null, becomes
            // "0".
            updateLiveRemind(pos, dataBean.getId(), "0".equals(dataBean.getSetRemind()) ? "1" : "0");
        }else {
            Intent intent = new Intent(getContext(),PersonalLoginActivity.class);
            getContext().startActivity(intent);
        }
    }

    @Override
    protected void showSuperEmptyView() {
        if(errorLayout2 != null){
            errorLayout2.setVisibility(View.VISIBLE);
            errorText.setText(R.string.tv_none_live_data_tip);
            boolean modeNight = PrefsUtils.getBooleanData(activity, "modeNight", false);

            com.bumptech.glide.Glide.with(activity)
                    .asGif()
                    .load(modeNight ? R.mipmap.empty_live_data_night : R.mipmap.empty_live_data_day)
                    .into(errorImage);
            errorLayout2.setOnClickListener(null);
        }
    }
}
