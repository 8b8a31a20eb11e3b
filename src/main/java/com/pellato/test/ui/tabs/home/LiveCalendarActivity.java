/*
 * Shows a month calendar of live sessions, with the sessions for the selected day listed below it.
 * onCreate selects today, then requests that day's sessions through getLiveCalendar and the days
 * of the current month that have sessions through getCurrentMonthLiveDate, which marks them with
 * red dots on the matching month view. Choosing a day reloads the list, paging to another month
 * reloads the dots, and the reload listener retries the list for selectedDate. Tapping a session
 * opens the live room, and its remind action toggles a reminder through updateLiveRemind when the
 * stored login flag is set, or opens the login screen otherwise.
 */
package com.pellato.test.ui.tabs.home;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.LiveCalendarBean;
import com.pellato.test.Beans.LiveListScheduleBean;
import com.pellato.test.Beans.LiveScheduleDateBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.materialcalendarview.CalendarDay;
import com.pellato.test.view.materialcalendarview.MaterialCalendarView;
import com.pellato.test.view.materialcalendarview.MonthView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.MonthChangeListener;
import androidx.annotation.NonNull;
import unnamed.OnDateChangedListener2;
import unnamed.PrefsUtils;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

/**
 * 直播间日历
 */
public class LiveCalendarActivity extends BaseActivity {

     ImageView backButton;

     MaterialCalendarView calendarView;

     RecyclerView liveListView;

    /**
     * Created in initLiveList, which onCreate calls before any request, since getLiveCalendar and
     * updateLiveRemind replies write straight into it.
     */
    private ScheduleAdapter liveListAdapter;

    public static final String CLASSIFY_ID_KEY = "classifyId_intent_key";

    /**
     * Day whose sessions the list shows, formatted with dateTimeFormat; the reload listener reuses
     * it.
     */
    private String selectedDate;

    private ArrayList<LiveCalendarBean> liveCalendarList;

    /**
     * Request timestamps carry a numeric zone offset; both formats use the device's default locale
     * and time zone.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * Parses the plain day strings returned by the month request.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * date is a dateTimeFormat timestamp for any moment in the wanted month; the reply's data is a
     * list of day strings.
     */
    private void getCurrentMonthLiveDate(String date) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveDateByMonth(date,""), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                Log.d("asdaknlll",s);
                LiveScheduleDateBean liveScheduleDateBean = new Gson().fromJson(s,LiveScheduleDateBean.class);
                if (liveScheduleDateBean != null && liveScheduleDateBean.getData() != null) {
                    List<String> beanList = liveScheduleDateBean.getData();
                    if (beanList != null && beanList.size()>0){
                        try {
                            // Only the first returned day decides which month view gets dots, and
                            // the whole list is then handed to that view.
                            String datePoint = beanList.get(0);
                            Date date = dateFormat.parse(datePoint);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // mark the dates with live sessions on the month view showing that month
                            for (MonthView monthView : calendarView.getCurrentViews()) {
                                if (monthView.getMonth().getYear() == calendar.get(Calendar.YEAR) && monthView.getMonth().getMonth() + 1 == calendar.get(Calendar.MONTH) + 1) {
                                    monthView.setRedDotDate(beanList);
                                    break;
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
        

    }

    /**
     * Loads the sessions for one day and switches the screen between the list and the shared
     * error/empty layout.
     */
    private void getLiveCalendar(String date) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveCalendarByDate(date,""), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                // Each time onFinish runs, the error view replaces the list, and the reload
                // listener set in onCreate can then retry.
                errorLayout.setVisibility(View.VISIBLE);
                liveListView.setVisibility(View.GONE);
                showErrorView2();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                LiveListScheduleBean liveListScheduleBean = new Gson().fromJson(s,LiveListScheduleBean.class);
                liveListAdapter.setData(liveListScheduleBean.getData());
                // An empty result shows the empty state in the same layout that errors use,
                // instead of the list.
                if (liveListAdapter.getItemCount() == 0) {
                    showEmptyView2();
                    errorLayout.setVisibility(View.VISIBLE);
                    liveListView.setVisibility(View.GONE);
                }else {
                    errorLayout.setVisibility(View.GONE);
                    liveListView.setVisibility(View.VISIBLE);
                }
            }
        });
        

    }

    private void initLiveList() {
        liveListView.setLayoutManager(new LinearLayoutManager(this));
        liveListAdapter = new ScheduleAdapter(this);
        liveListAdapter.setOnItemClickListener(new ScheduleAdapter.OnScheduleClickListener() {

            @Override
            public void onItemClick(int position, LiveListScheduleBean.DataBean dataBean) {
                Intent intent = new Intent(LiveCalendarActivity.this, LiveActivity.class);
                intent.putExtra("live_id_intent_key", dataBean.getId());
                startActivity(intent);
            }

            @Override
            public void remind(int position, LiveListScheduleBean.DataBean dataBean) {
                // Login state is the "islogin" flag in the "UserIsLogin" preferences file; it
                // defaults to false, which sends the user to the login screen.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                Boolean isLogin = sharedPreferences.getBoolean("islogin", false);
                if (isLogin) {
                    // Toggle: a current value of "0" asks for "1", and any other value, including
                    // null, asks for "0".
                    updateLiveRemind(position, dataBean.getId(), "0".equals(dataBean.getSetRemind())? "1" : "0");

                } else {
                    Intent intent = new Intent(LiveCalendarActivity.this, PersonalLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        liveListView.setAdapter(liveListAdapter);
        

    }

    /**
     * position and remind are final so the callback can update the same row with the value that
     * was requested.
     */
    private void updateLiveRemind(final int position, String liveId, final String remind) {
        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe6(ApiRequests.updateLiveRemind(
                liveId,
                remind), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {

                progressDialog.stopProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("data");
                    // Any reply that parses as JSON updates the row, whether or not it has a
                    // message; the "data" text, when present, is shown as a toast, and a reply
                    // that is not JSON leaves the row as it was.
                    liveListAdapter.setRemind(position, remind);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showToast(LiveCalendarActivity.this, msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        
    }

    @Override
    protected void showEmptyView2() {
        // Does nothing while errorLayout is null; the GIF switches on the "modeNight" preference,
        // and removing the click listener makes tapping the empty state do nothing.
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorTextView.setText(R.string.tv_none_live_data_tip);
            boolean night = PrefsUtils.getBooleanData(activity, "modeNight", false);
            Glide.with(activity).asGif().load(night ? R.mipmap.empty_live_data_night : R.mipmap.empty_live_data_day).into(errorImage);
            errorLayout.setOnClickListener(null);
        }
    }

    /**
     * Left-pads a one-character string with a zero, so "7" becomes "07"; null, empty and longer
     * strings come back unchanged.
     */
    public String add0(String str) {
        if (!TextUtils.isEmpty(str) && str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.white_bg_day));
        setContentView(R.layout.activity_live_calendar);

        backButton = findViewById(R.id.iv_back);
        calendarView = findViewById(R.id.calendarview);
        liveListView = findViewById(R.id.rv_content);

        getIntent();
        // Must come before the first getLiveCalendar so the adapter exists when its reply is
        // handled.
        initLiveList();

        try {
            Date from = new Date();
            // select today as default
            Calendar instance = Calendar.getInstance();
            instance.setTime(from);
            // Today is selected in the calendar and also stored as selectedDate, so the first list
            // load and later retries use the same day.
            selectedDate = dateTimeFormat.format(from);
            calendarView.setSelectedDate(CalendarDay.from(instance));
        } catch (Exception e) {
            e.printStackTrace();
        }

        getLiveCalendar(selectedDate);
        // Dots are first fetched for the month that contains the current moment.
        getCurrentMonthLiveDate(dateTimeFormat.format(new Date()));

        calendarView.setOnDateChangedListener(new OnDateChangedListener2() {
            @Override
            public void onDateChanged(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date) {
                try {
                    // A null date throws inside the try and is only logged, so the list keeps
                    // showing the previous day.
                    selectedDate = dateTimeFormat.format(date.getDate());
                    getLiveCalendar(selectedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        calendarView.setOnMonthChangedListener(new MonthChangeListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // The new month's CalendarDay is formatted in the same timestamp form that the
                // first month request uses.
                getCurrentMonthLiveDate(dateTimeFormat.format(date.getCalendar().getTime()));
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initErrorView();

        // A retry reloads only the day list; the month dots are not requested again.
        setFailListener(new ReloadListener() {
            @Override
            public void reLoadInfo() {
                getLiveCalendar(selectedDate);
            }
        });
        
    }
}
