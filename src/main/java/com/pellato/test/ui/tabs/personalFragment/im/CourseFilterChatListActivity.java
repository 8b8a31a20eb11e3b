/*
 * Shows a group's chat messages in three pager tabs and lets the user pick the day they are
 * filtered by, either from a horizontal strip of dates or from a calendar popup. setDateChange
 * fills the shared dateList with every day of the month before, the month of and the month after a
 * given date, and the strip's adapter draws that list. prevMonthDayCount then gives the offset of
 * the centre month, so day d sits at index prevMonthDayCount + d - 1. Picking a date updates the
 * shared year, month, selectedTime, startTime and endTime fields, and a strip tap also passes the
 * date to the fragment of the visible tab. The search icon opens a separate search screen for the
 * same group.
 */
package com.pellato.test.ui.tabs.personalFragment.im;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.pellato.test.view.materialcalendarview.CalendarDay;
import com.pellato.test.view.materialcalendarview.MaterialCalendarView;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatFilterFragment;
import unnamed.DensityUtil;
import androidx.annotation.NonNull;
import unnamed.OnDateChangedListener2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class CourseFilterChatListActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout navigationLayout;

    ImageView backButton;

    ImageView searchButton;

    TextView monthText;

    RecyclerView dateRecyclerView;

    DispatchViewPager chatViewPager;

    TabLayout tabLayout;

    RelativeLayout calendarLayout;

    /**
     * Draws dateList and highlights the item passed to setPositon.
     */
    private CalendarWeekAdapter dateAdapter;
    /**
     * Shared with dateAdapter and rebuilt in place (clear, then setDateChange) rather than
     * replaced, so the adapter keeps reading the same list. Each entry has the keys date (day
     * without leading zero), month (zero-based, as Calendar.MONTH), year and week.
     */
    private List<Map<String, String>> dateList;
    /**
     * Day names ordered Sunday first, so index Calendar.DAY_OF_WEEK - 1 picks the right name,
     * since Sunday is 1.
     */
    private String[] weekNames;
    /**
     * Today's day of month from the dd pattern, always two digits, e.g. "05"; only used to find
     * today's index when the strip is first built.
     */
    private String currentDay;
    private PopupWindow datePopupWindow;
    private MaterialCalendarView calendarView;

    private String groupId;

    private String groupTitle;

    private LinearLayoutManager dateLayoutManager;

    /**
     * Start of the chosen day in yyyy-MM-dd HH:mm:ss form, handed to the calendar popup to
     * preselect that day. After a pick the month and day are not zero-padded, e.g. ending "-5-3
     * 00:00:00", which dateTimeFormat still parses because the fields are separated by dashes.
     */
    private String selectedTime;

    /**
     * Today's MM-dd part, cut from the yyyy-MM-dd string in onCreate.
     */
    private String monthDay;

    /**
     * Two-digit, zero-padded month used for the month label.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    /**
     * Number of days in the month before the centre month, set by setDateChange; it is also the
     * index of the centre month's first day in dateList.
     */
    private int prevMonthDayCount;
    /**
     * One-based month of the last picked date as text without padding, e.g. "5".
     */
    private String month;
    private String year;
    /**
     * Tab fragments in pager order: all, teacher, elite.
     */
    private ArrayList<ChatFilterFragment> pageFragments;
    /**
     * Shared pattern for selectedTime and for the date text passed around by the popup.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * When true the pager opens on its last tab.
     */
    private boolean toElite;

    /**
     * Builds the launch intent; its three extra keys must match the keys read in onCreate.
     */
    public static Intent createIntent(Activity activity, String channelId, String channelTitle, boolean toElite){
        Intent intent = new Intent(activity, CourseFilterChatListActivity.class);
        intent.putExtra("groupId", channelId);
        intent.putExtra("groupTitle", channelTitle);
        intent.putExtra("isToElite", toElite);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_filter_1);

        // Get Views
        navigationLayout = findViewById(R.id.ll_navigation);
        searchButton = findViewById(R.id.iv_search);
        monthText = findViewById(R.id.tv_month);
        backButton = findViewById(R.id.iv_back);
        dateRecyclerView = findViewById(R.id.horizontal_recyclerview);
        chatViewPager = findViewById(R.id.chat_viewpager);
        calendarLayout = findViewById(R.id.rl_calendar);
        tabLayout = findViewById(R.id.horizontal_tabs);

        // A missing isToElite extra defaults to true, so the pager then opens on the elite tab.
        if (getIntent() != null) {
            groupId = getIntent().getStringExtra("groupId");
            groupTitle = getIntent().getStringExtra("groupTitle");
            toElite = getIntent().getBooleanExtra("isToElite", true);
        }

        // Without a group id there is nothing to load, so the screen closes before any listener or
        // list is set up.
        if (TextUtils.isEmpty(groupId)) {
            finish();
            return;
        }

        weekNames = new String[]{getResources().getString(R.string.tv_sunday_tip), getString(R.string.tv_monday_tip), getResources().getString(R.string.tv_tuesday_tip), getResources().getString(R.string.tv_wednesday_tip), getResources().getString(R.string.tv_thursday_tip), getResources().getString(R.string.tv_friday_tip), getResources().getString(R.string.tv_saturday_tip)};
        searchButton.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        DateFormat dayFormat = new SimpleDateFormat("dd");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String format;
        // format is today as yyyy-MM-dd; substring(5) keeps the MM-dd part and substring(0, 4) the
        // year.
        format = dateFormat.format(date);
        monthDay = format.substring(5);
        year = format.substring(0, 4);
        // Until the user picks a day, the selection and the start and end bounds cover all of
        // today.
        selectedTime = format + " 00:00:00";

        startTime = format + " 00:00:00";
        endTime = format + " 23:59:59";

        currentDay = dayFormat.format(date);
        if (currentDay.charAt(0) == '\0') {
            currentDay.replace("0", "");
        }

        monthText.setText(monthFormat.format(date));
        dateList = new ArrayList<>();
        // dateList must be filled before initHorizontalRecy, which reads prevMonthDayCount to
        // place today.
        setDateChange(format);
        initHorizontalRecy();

        initViewPager();
    }

    /**
     * Creates one fragment per tab, each with the same group id and a different pair of flags:
     * (false, false) for all, (true, false) for teacher, (false, true) for elite. The title array
     * in getPageTitle must stay in that same order.
     */
    private void initViewPager(){
        String all = getResources().getString(R.string.tv_all_tip);
        String teacher = getResources().getString(R.string.tv_teacher_tip);
        String elite = getResources().getString(R.string.tv_elite_tip);
        pageFragments = new ArrayList<>();
        pageFragments.add(ChatFilterFragment.newInstance(groupId, false, false));
        pageFragments.add(ChatFilterFragment.newInstance(groupId, true, false));
        pageFragments.add(ChatFilterFragment.newInstance(groupId, false, true));

        chatViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pageFragments.get(position);
            }

            @Override
            public int getCount() {
                return pageFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return new String[]{all, teacher, elite}[position];
            }
        });
        tabLayout.setupWithViewPager(chatViewPager);
        // A limit equal to the tab count keeps every tab's fragment in memory while swiping
        // instead of destroying the far ones.
        chatViewPager.setOffscreenPageLimit(pageFragments.size());
        // Open on the last (elite) tab when requested
        if (toElite) {
            if (pageFragments != null && pageFragments.size() >= 1) {
                // With three tabs, size - 1 is index 2, the elite tab.
                chatViewPager.setCurrentItem(pageFragments.size() - 1);
            }
        }
    }

    /**
     * Sets up the horizontal date strip: tapping an item selects that day, and a change in scroll
     * state updates year from the first visible item. The final lines place and highlight today.
     */
    private void initHorizontalRecy() {

        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        dateLayoutManager = new LinearLayoutManager(this);
        dateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateRecyclerView.setLayoutManager(dateLayoutManager);
        dateAdapter = new CalendarWeekAdapter(this, dateList, manager);
        dateAdapter.setOnRecyclerViewListener(new CalendarWeekAdapter.CalendarItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An entry without a month cannot form a date, so the tap is ignored.
                if (TextUtils.isEmpty(dateList.get(position).get("month"))) {
                    return;
                } else {
                    try {
                        // The stored month is zero-based, so adding one gives the calendar month;
                        // e.g. "4" becomes "5", shown as "05" in the label, while month itself
                        // stays unpadded. If parsing fails, month keeps its previous value.
                        int month1 = Integer.parseInt(dateList.get(position).get("month"));
                        month = month1 + 1 + "";
                        if (!TextUtils.isEmpty(month)) {
                            if (month.length() == 1) {
                                monthText.setText("0" + month);
                            } else {
                                monthText.setText(month);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // year comes from the tapped entry, so days in a neighbouring month carry their
                // own year, e.g. December entries shown around a January.
                year = dateList.get(position).get("year");
                dateAdapter.setPositon(position);
                selectedTime = year + "-" + month + "-" + dateList.get(position).get("date") + " 00:00:00";

                if (dateLayoutManager != null) {
                    int firstVisibleItemPosition = dateLayoutManager.findFirstVisibleItemPosition();
                    // The offset expression reduces to position - 3, so the tapped day ends up
                    // fourth from the left edge.
                    dateLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition + (position - (firstVisibleItemPosition + 3)), 0);
                }

                startTime = year + "-" + month + "-" + dateList.get(position).get("date") + " 00:00:00";
                endTime = year + "-" + month + "-" + dateList.get(position).get("date") + " 23:59:59";

                // Only the fragment of the tab currently shown is told about the new day, as
                // year-month-day text without zero padding.
                pageFragments.get(chatViewPager.getCurrentItem()).setDate(CourseFilterChatListActivity.this, year + "-" + month + "-" + dateList.get(position).get("date"));
            }
        });
        dateRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int tapPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // After any scroll state change, year follows the first visible entry, so year
                    // can change without a tap.
                    year = dateList.get(tapPosition).get("year");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        dateRecyclerView.setAdapter(dateAdapter);
        // Integer.parseInt accepts the leading zero in currentDay, so "05" is 5. With 30 days in
        // the previous month and day 15, today is index 44; the strip scrolls so that index 38
        // starts 10dp past the left edge, and index 44 is highlighted.
        dateLayoutManager.scrollToPositionWithOffset((prevMonthDayCount + Integer.parseInt(currentDay)) - 7, -DensityUtil.dp2px(this, 10));
        dateAdapter.setPositon((prevMonthDayCount + Integer.parseInt(currentDay)) - 1);
    }

    private View popupView;

    /**
     * Bounds of the selected day, 00:00:00 to 23:59:59 in yyyy-MM-dd HH:mm:ss form; every way of
     * picking a day updates both.
     */
    public String startTime;
    public String endTime;

    /**
     * Shows the calendar popup with time preselected. The popup view and the PopupWindow are
     * created once and reused, while their listeners are set again on each call. time must match
     * dateTimeFormat; if it does not, the parse error is caught and the calendar keeps its earlier
     * selection.
     */
    private void initSelectDatePopupWindow(String time) {
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.layout_calendat_choose_date_popup, null);
        }
        calendarView = popupView.findViewById(R.id.calendarview);
        TextView tvBackToday = popupView.findViewById(R.id.tv_back_today);
        View emptyView = popupView.findViewById(R.id.empty_view);
        try {
            Date date = dateTimeFormat.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendarView.setSelectedDate(CalendarDay.from(calendar));
        } catch (Exception e) {
            e.printStackTrace();
        }
        calendarView.setOnDateChangedListener(new OnDateChangedListener2() {
            @Override
            public void onDateChanged(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date) {
                try {
                    // setDateChange reads only the leading yyyy-MM-dd of this text, so the time
                    // part does no harm.
                    String dateStr = dateTimeFormat.format(date.getDate());
                    // The list is emptied first because setDateChange only appends.
                    dateList.clear();
                    dateAdapter.notifyDataSetChanged();
                    Date time = dateTimeFormat.parse(dateStr);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(time);
                    year = calendar.get(Calendar.YEAR) + "";
                    month = (calendar.get(Calendar.MONTH) + 1) + "";

                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    setDateChange(dateStr);
                    monthText.setText(monthFormat.format(time));
                    dateAdapter.notifyDataSetChanged();
                    // This must come after setDateChange, which recomputes prevMonthDayCount for
                    // the new centre month. The picked day is index prevMonthDayCount + day - 1,
                    // and scrolling to three before it puts it fourth from the left, as a strip
                    // tap does.
                    dateLayoutManager.scrollToPositionWithOffset((prevMonthDayCount + day) - 4, 0);
                    dateAdapter.setPositon((prevMonthDayCount + day) - 1);
                    selectedTime = year + "-" + month + "-" + dateList.get(prevMonthDayCount + day - 1).get("date") + " 00:00:00";
                    if (datePopupWindow != null) {
                        datePopupWindow.dismiss();
                    }

                    startTime = year + "-" + month + "-" + dateList.get(prevMonthDayCount + day - 1).get("date") + " 00:00:00";
                    endTime = year + "-" + month + "-" + dateList.get(prevMonthDayCount + day - 1).get("date") + " 23:59:59";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Returns to today by rebuilding the strip around the current date, highlighting today and
        // moving the calendar's selection to it.
        tvBackToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateList.clear();
                dateAdapter.notifyDataSetChanged();
                try {
                    Date time = new Date(System.currentTimeMillis());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(time);
                    year = calendar.get(Calendar.YEAR) + "";
                    month = (calendar.get(Calendar.MONTH) + 1) + "";
                    monthText.setText(monthFormat.format(time));
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // The time part of this text is ignored by setDateChange, which parses only
                    // the leading yyyy-MM-dd.
                    setDateChange(dateTimeFormat.format(time));
                    dateAdapter.notifyDataSetChanged();
                    dateLayoutManager.scrollToPositionWithOffset((prevMonthDayCount + day) - 4, 0);
                    dateAdapter.setPositon((prevMonthDayCount + day) - 1);
                    if (calendarView != null) {
                        calendarView.setSelectedDate(CalendarDay.from(calendar));
                    }
                    if (datePopupWindow != null) {
                        datePopupWindow.dismiss();
                    }
                    selectedTime = year + "-" + month + "-" + dateList.get(prevMonthDayCount + day - 1).get("date") + " 00:00:00";

                    startTime = year + "-" + month + "-" + dateList.get(prevMonthDayCount + day - 1).get("date") + " 00:00:00";
                    endTime = year + "-" + month + "-" + dateList.get(prevMonthDayCount + day - 1).get("date") + " 23:59:59";
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Tapping the empty area of the popup closes it.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datePopupWindow != null) {
                    datePopupWindow.dismiss();
                }
            }
        });
        if (datePopupWindow == null) {
            // -1 is MATCH_PARENT for both width and height.
            datePopupWindow = new PopupWindow(popupView, -1, -1);
        }
        // The background drawable comes from a color resource; with outside touch enabled, touches
        // outside the popup dismiss it.
        datePopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_66000000)));
        datePopupWindow.setOutsideTouchable(true);
        // Anchored under the navigation layout; showAsDropDown sets the height on newer platforms.
        showAsDropDown(datePopupWindow, navigationLayout);
        datePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Back and search close an open popup first, so it is not left showing over a closing or
     * covered screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (datePopupWindow != null && datePopupWindow.isShowing()) {
                    datePopupWindow.dismiss();
                }
                finish();
                break;
            case R.id.iv_search:
                if (datePopupWindow != null && datePopupWindow.isShowing()) {
                    datePopupWindow.dismiss();
                }
                // The search screen receives the same groupId and groupTitle keys.
                Intent intent = new Intent(this, CourseFilterSearchChatListActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("groupTitle", groupTitle);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_alpha_translate_in, R.anim.activity_stay);
                break;
            case R.id.rl_calendar:
                // Opens the popup on the day last picked.
                initSelectDatePopupWindow(selectedTime);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics page session is paused here and resumed in onResume; the two calls must
        // stay paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy, so its window is not left attached to a
        // destroyed activity.
        if (datePopupWindow != null && datePopupWindow.isShowing()) {
            datePopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Appends to dateList one entry per day for three consecutive months around the month of time.
     * time must start with yyyy-MM-dd, and trailing text such as a clock time is ignored by parse.
     * The list is not cleared here, so callers empty it first or it grows by another three months.
     * Any exception is swallowed, which can leave the list partly filled.
     */
    public void setDateChange(String time) {
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = fmt.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int daysOfCurrentMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based; currentMonth becomes one-based after the increment.
            int currentMonth = calendar.get(Calendar.MONTH);
            currentMonth++;
            int currentYear = calendar.get(Calendar.YEAR);
            Log.e("currentMonth", currentMonth + "");
            int beforCurrentMonthy = currentYear;
            if (currentMonth == 1) {
                beforCurrentMonthy = currentYear - 1;
            }
            int afterCurrentMonthy = currentYear;
            if (currentMonth == 12) {
                afterCurrentMonthy += 1;
            }
            // currentMonth - 2 turns the one-based current month into the zero-based previous
            // month, e.g. May (5) gives 3, April's index. January wraps to 11, December, with the
            // year already lowered.
            int beforCurrentMonth = currentMonth - 2;
            if (currentMonth == 1) {
                beforCurrentMonth = 11;
            }
            // The one-based current month equals the zero-based next month, e.g. 5 is June's
            // index. December wraps to 0 with the year raised.
            int afterCurrentMonth = currentMonth;
            if (currentMonth == 12) {
                afterCurrentMonth = 0;
            }
            //赋值上个月信息
            calendar.set(Calendar.MONTH, beforCurrentMonth);
            // The day is set to 1 together with the month and year before any read, so a leftover
            // day such as 31 cannot roll a shorter month over into the next when the lenient
            // calendar resolves its fields.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, beforCurrentMonthy);
            prevMonthDayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            Log.e("currentMonth", "beforMonthDays" + prevMonthDayCount);
            for (int i = 1; i <= prevMonthDayCount; i++) {
                calendar.set(Calendar.DAY_OF_MONTH, i);
                Map<String, String> map = new HashMap<String, String>();
                // Stores the day without a leading zero and the month zero-based, as the strip's
                // click handler expects.
                String date1 = "" + calendar.get(Calendar.DAY_OF_MONTH);
                String month1 = calendar.get(Calendar.MONTH) + "";
                map.put("date", date1);
                map.put("month", month1);
                map.put("year", String.valueOf(beforCurrentMonthy));
                map.put("week", weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
                dateList.add(map);
            }
            //赋值本月信息
            calendar.set(Calendar.MONTH, currentMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, currentYear);
            for (int i = 1; i <= daysOfCurrentMonth; i++) {
                calendar.set(Calendar.DAY_OF_MONTH, i);
                Map<String, String> map = new HashMap<String, String>();
                String date1 = "" + calendar.get(Calendar.DAY_OF_MONTH);
                String month1 = calendar.get(Calendar.MONTH) + "";
                map.put("date", date1);
                map.put("month", month1);
                map.put("week", weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
                map.put("year", String.valueOf(currentYear));
                dateList.add(map);
            }
            //赋值下个月信息
            calendar.set(Calendar.MONTH, afterCurrentMonth);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, afterCurrentMonthy);
            int afterMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= afterMonthDays; i++) {
                calendar.set(Calendar.DAY_OF_MONTH, i);
                Map<String, String> map = new HashMap<String, String>();
                String date1 = "" + calendar.get(Calendar.DAY_OF_MONTH);
                String month1 = calendar.get(Calendar.MONTH) + "";
                map.put("date", date1);
                map.put("month", month1);
                map.put("year", String.valueOf(afterCurrentMonthy));
                map.put("week", weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
                dateList.add(map);
            }
        } catch (Exception e) {
        }
    }

    /**
     * anchor's context must be an Activity, since it is cast to one to read the window's visible
     * frame.
     */
    public void showAsDropDown(PopupWindow pw, View anchor) {
        // From API 24 on, the height is set explicitly from the anchor position and display frame before showing.
        // Older versions keep the MATCH_PARENT height given at construction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            Activity activity = (Activity) anchor.getContext();
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // The popup then fills from the anchor's bottom down to the bottom of the visible
            // frame, e.g. 2000 - 300 = 1700 px.
            int height = frame.bottom - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, 0, 0);
        } else {
            pw.showAsDropDown(anchor, 0, 0);
        }
    }
}
