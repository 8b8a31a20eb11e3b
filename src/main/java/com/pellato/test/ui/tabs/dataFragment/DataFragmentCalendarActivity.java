/*
 * Drives a financial calendar screen with three parts: a horizontal strip of days covering three
 * months around a chosen date, a three-tab pager of calendar fragments, and a popup that filters
 * by currency and importance. setDateChange appends the rows of dayList, and CalendarDayAdapter
 * reads that same list. The monthDayCount value from that call turns a day of the month into a
 * strip index. Tapping a day, returning from the date chooser, tapping the date text, and
 * confirming or resetting the popup each post a TimeEvent through EventBus with the selected day.
 * The filter choices live in two lists that the pager adapter and the popup adapters share by
 * reference. They are stored in preferences under currencyList1 and importList1, and the
 * finance_calendar_filter switch decides whether they survive between launches.
 */
package com.pellato.test.ui.tabs.dataFragment;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.manager.FullyGridLayoutManager;
import com.pellato.test.ui.tabs.dataFragment.calendarContentFragment.CalendarChooseDateActivity;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.CalendarFilterAdapter;
import unnamed.CalendarHolidayFragment;
import unnamed.CalendarIndicatorFragment;
import unnamed.EconomicsCalendarFragment;
import unnamed.GetPermissionDialog2;
import unnamed.LanguageUtil;
import unnamed.LogHelper;
import androidx.core.app.ActivityCompat;
import unnamed.PrefsUtils;
import unnamed.StringUtils4;
import unnamed.TimeEvent;

/**
 * desc：财经日历2
 */
public class DataFragmentCalendarActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Importance levels as strings. CODE_THREE, CODE_TWO and CODE_ONE are the importance choices
     * listed after the "all" entry in the filter popup. CODE_ZERO and CODE_DEFAULT hold the same
     * value.
     */
    public static final String CODE_ZERO = "0";
    public static final String CODE_DEFAULT = "0";
    public static final String CODE_ONE = "1";
    public static final String CODE_TWO = "2";
    public static final String CODE_THREE = "3";
    public static final String CODE_FOUR = "4";
    public static final String CODE_FIVE = "5";
    public static final String CODE_SIX = "6";
    public static final String CODE_SEVEN = "7";

    /**
     * Views bound by id in onCreate. dateText and titleText lead to the same branch of onClick.
     * guideIcon stays hidden once the "ivZhiyin" preference is true.
     */
    TextView dateText;
    ImageView backIcon;
    ImageView chooseIcon;
    TabLayout calendarTabs;
    LinearLayout chooseDateLayout;
    TextView yearText;
    ViewPager calendarPager;
    RecyclerView horizontalRecycler;
    TextView titleText;
    ImageView guideIcon;
    FrameLayout adContainer;
    /**
     * Built once in onCreate with the same selectedCurrencies and selectedImports objects that the
     * activity and the popup change, so the adapter holds live lists rather than snapshots.
     */
    private CalendarPagerAdapter pagerAdapter;
    private String[] indicatorTitles;
    /**
     * Length of the month before the centre month of dayList, set by setDateChange. dayList starts
     * with that many rows, so day d of the centre month sits at index monthDayCount + d - 1. With
     * a 29-day February, March 15 is at index 29 + 15 - 1 = 43.
     */
    private int monthDayCount;
    private String[] weekNames;
    /**
     * Rows of the day strip. Each row has "date" as MM-dd, "week" as a weekday name or the today
     * label, and "year". CalendarDayAdapter holds this very object, so it must be cleared and
     * refilled in place and then followed by notifyDataSetChanged.
     */
    private List<Map<String, String>> dayList;
    private CalendarDayAdapter dayAdapter;
    /**
     * Kept as a field so the click handlers and onActivityResult can scroll the strip after they
     * rebuild the list.
     */
    private LinearLayoutManager dayLayoutManager;
    /**
     * Today's MM-dd, cut from the yyyy-MM-dd string in onCreate. getDate compares rows against it
     * to put in the today label.
     */
    private String todayMonthDay;
    /**
     * Month lengths worked out from today's date in onCreate for the current, next and previous
     * month, with their sum in totalDays. For a March with a 29-day February this is 31 + 30 + 29
     * = 90.
     */
    private int currentMonthDays;
    private int nextMonthDays;
    private int previousMonthDays;
    private int totalDays;
    private int currentMonth;
    /**
     * The -1 sentinels make the first onConfigurationChanged always rebuild the strip, because no
     * real dp size equals -1.
     */
    private int lastScreenWidth = -1;
    private int lastScreenHeight = -1;
    /**
     * Chosen currency and importance labels, each one list object for the activity's whole life.
     * The pager adapter and the popup adapters share them, and they hold the "all" label when
     * nothing narrower is chosen.
     */
    private ArrayList<String> selectedCurrencies;
    private ArrayList<String> selectedImports;
    /**
     * Built on the first filter tap and reused after that. A null value means initPopupWindow1 has
     * not run yet.
     */
    private PopupWindow filterPopup;
    /**
     * Today's day of the month as two digits from the "dd" pattern, such as "07". Integer.parseInt
     * turns it into 7 for the first strip position.
     */
    private String todayDay;
    /**
     * The selected day as "yyyy-MM-dd 00:00:00". It is the payload of each posted TimeEvent and
     * the extra sent to the date chooser.
     */
    private String selectedDateTime;
    private GetPermissionDialog2 permissionDialog;
    private static final int ZERO_INDEX = 0;
    /**
     * Checked one by one in onRequestPermissionsResult when the grant does not fully succeed.
     */
    private final String[] requiredPermissions = {Manifest.permission.WRITE_CALENDAR};


    /**
     * Appends one row to dayList for each entry of monthDays and returns that same list. The row
     * equal to todayMonthDay gets the today label. Other rows get weekDays[DAY_OF_WEEK - 1]:
     * Sunday is 1, so it maps to weekDays[0]. These rows carry no "year" key.
     */
    private List<Map<String, String>> getDate(String[] monthDays, String[] weekDays) {
        Calendar calendar = Calendar.getInstance();
        for (int i = 1; i <= monthDays.length; i++) {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, i);
            Map<String, String> map = new HashMap<>();
            if (monthDays[i - 1].equals(todayMonthDay)) {
                map.put("date", monthDays[i - 1]);
                map.put("week", getResources().getString(R.string.tv_today_tip));
            } else {
                map.put("date", monthDays[i - 1]);
                map.put("week", weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            }
            dayList.add(map);

        }
        return dayList;

    }

    /**
     * Builds and shows the filter popup. Both selection lists are first refilled from preferences,
     * and each falls back to the single "all" label when its stored string is empty. The currency
     * grid uses FilterItemAdapter and the importance grid uses CalendarFilterAdapter. Both get the
     * shared lists, so taps change the activity's selection directly.
     */
    private void initPopupWindow1() {
        if (TextUtils.isEmpty(PrefsUtils.getStringData(this, "currencyList1", ""))) {
            selectedCurrencies.clear();
            selectedCurrencies.add(getResources().getString(R.string.tv_all_tip));
        } else {
            selectedCurrencies.clear();
            selectedCurrencies.addAll(StringUtils4.getList(LanguageUtil.convertSetLanguage(PrefsUtils.getStringData(this, "currencyList1", ""))));
        }
        if (TextUtils.isEmpty(PrefsUtils.getStringData(this, "importList1", ""))) {
            selectedImports.clear();
            selectedImports.add(getResources().getString(R.string.tv_all_tip));
        } else {
            selectedImports.clear();
            selectedImports.addAll(StringUtils4.getList(LanguageUtil.convertSetLanguage(PrefsUtils.getStringData(this, "importList1", ""))));
        }
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.data_calendar_choose_popup_layout, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.popup_recyclerview);
        // This toggle decides whether onDestroy keeps the current filter or writes "all". Each
        // change is written to "finance_calendar_filter" at once.
        ToggleButton switchButton = (ToggleButton) contentView.findViewById(R.id.filter_mode);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //记住上次的获取的数据
                    PrefsUtils.saveBooleanData(DataFragmentCalendarActivity.this, "finance_calendar_filter", true);
                } else {
                    PrefsUtils.saveBooleanData(DataFragmentCalendarActivity.this, "finance_calendar_filter", false);
                }
            }
        });
        TextView textView1 = (TextView) contentView.findViewById(R.id.sure);
        TextView textView2 = (TextView) contentView.findViewById(R.id.reset);
        // Five columns lay out the nine currency labels in two rows.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 5));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Position 0 must stay the "all" label, because FilterItemAdapter treats any tap at
        // position 0 as "select all" whatever its text.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.tv_all_tip));
        titles.add(getResources().getString(R.string.tv_ren_ming_bi_tip));
        titles.add(getResources().getString(R.string.tv_mei_yuan_tip));
        titles.add(getResources().getString(R.string.tv_ou_yuan_tip));
        titles.add(getResources().getString(R.string.tv_ri_yuan_tip));
        titles.add(getResources().getString(R.string.tv_ying_bang_tip));
        titles.add(getResources().getString(R.string.tv_jia_yuan_tip));
        titles.add(getResources().getString(R.string.tv_ao_yuan_tip));
        titles.add(getResources().getString(R.string.tv_rui_lang_tip));
        final FilterItemAdapter adapter = new FilterItemAdapter(this, titles, selectedCurrencies);
        recyclerView.setAdapter(adapter);

        //重要性
        RecyclerView recyclerView1 = contentView.findViewById(R.id.import_recyclerview);
        // Four columns hold "all" plus the three importance levels in a single row.
        recyclerView1.setLayoutManager(new FullyGridLayoutManager(this, 4));
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        final ArrayList<String> items = new ArrayList<>();
        items.add(getResources().getString(R.string.tv_all_tip));
        items.add(CODE_THREE);
        items.add(CODE_TWO);
        items.add(CODE_ONE);
        CalendarFilterAdapter mAdapter = new CalendarFilterAdapter(this, items, selectedImports);
        recyclerView1.setAdapter(mAdapter);
        // Shows the stored switch state before the popup appears. If setChecked changes the state,
        // the listener above only stores the same value again.
        if (PrefsUtils.getBooleanData(DataFragmentCalendarActivity.this, "finance_calendar_filter", false)) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }

        // Confirm. Dismissing first runs the dismiss listener, which restores the window alpha.
        // Each selection, joined by getTypes, is saved only when the joined string is not empty,
        // so an empty selection keeps the stored filter. A TimeEvent with the current day is then
        // posted.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
                String types = StringUtils4.getTypes(adapter.getList());
                if (!TextUtils.isEmpty(types)) {
                    PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "currencyList1", types);
                }
                String stringTypes = StringUtils4.getTypes(mAdapter.getList());
                if (!TextUtils.isEmpty(stringTypes)) {
                    PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "importList1", stringTypes);
                }
                //发通知
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            }
        });
        // Reset. The shared lists go back to just "all" before setClearSelect runs, so the
        // FilterItemAdapter rebind marks cells from the reset list. Both preferences are
        // overwritten with "all" whatever the switch state, and a TimeEvent is posted.
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //货币
                selectedCurrencies.clear();
                selectedCurrencies.add(getResources().getString(R.string.tv_all_tip));
                String types = StringUtils4.getTypes(selectedCurrencies);
                //重要性
                selectedImports.clear();
                selectedImports.add(getResources().getString(R.string.tv_all_tip));
                String stringTypes = StringUtils4.getTypes(selectedImports);

                adapter.setClearSelect();
                adapter.notifyDataSetChanged();
                mAdapter.setClearSelect();
                mAdapter.notifyDataSetChanged();
                PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "currencyList1", types);
                PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "importList1", stringTypes);
                //发通知
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            }
        });

        // Full width and only as tall as its content. It hangs below the view with id
        // relativelayout.
        filterPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true); // 设置PopupWindow可获得焦点
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));  //要为popupWindow设置一个背景才有效
        //设置点击窗口外边窗口消失
        filterPopup.setOutsideTouchable(true);
        // 设置好参数之后再show
        filterPopup.showAsDropDown(findViewById(R.id.relativelayout));

        // Dims the whole activity window to 30% alpha while the popup is shown. onClick repeats
        // these steps for later showings, and the dismiss listener below puts alpha back to 1.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Creates a new layout manager and CalendarDayAdapter over dayList. On the first call there is
     * no adapter yet, so the selection is today's index, monthDayCount + todayDay - 1;
     * setDateChange must have run first to set monthDayCount. On later calls, after screen-size
     * changes, the old adapter's selectedPosition carries over, so the highlight and scroll
     * position survive the rebuild.
     */
    private void initRecycyler(WindowManager wm) {
        dayLayoutManager = new LinearLayoutManager(this);
        dayLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecycler.setLayoutManager(dayLayoutManager);
        int selectedDayPosition = dayAdapter != null ? dayAdapter.selectedPosition : monthDayCount + Integer.parseInt(todayDay) - 1;
        dayAdapter = new CalendarDayAdapter(this, dayList, wm);
        horizontalRecycler.setAdapter(dayAdapter);
        horizontalRecycler.scrollToPosition(selectedDayPosition);
        dayAdapter.setPositon(selectedDayPosition);
        // A tap sets the year label from that row, moves the highlight and posts "year-MM-dd
        // 00:00:00". The year comes from the row itself. Tapping a January row while December is
        // centred therefore gives the year after the December one.
        dayAdapter.setOnRecyclerViewListener(new CalendarDayAdapter.OnItemClickListener2() {

            @Override
            public void onItemClick(int position) {

                int lastItemPosition = dayLayoutManager.findLastVisibleItemPosition();
                int firstItemPosition = dayLayoutManager.findFirstVisibleItemPosition();
                Log.e("first--lastItemPosition", firstItemPosition + "" + "--" + lastItemPosition);
                yearText.setText(dayList.get(position).get("year"));
                dayAdapter.setPositon(position);
                selectedDateTime = yearText.getText().toString() + "-" + dayList.get(position).get("date") + " 00:00:00";
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            }
        });
        // Each time the scroll state changes, the year label follows the first visible row.
        // Scrolling across a December–January edge therefore switches the year shown.
        horizontalRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutMananger = recyclerView.getLayoutManager();
                if (layoutMananger instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutMananger;
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    yearText.setText(dayList.get(firstItemPosition).get("year"));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && data != null) {
            String returnedData = data.getExtras().getString("dateTime");
            Log.e("dateTime", returnedData + "");
            dayList.clear();
            dayAdapter.notifyDataSetChanged();
            // This parse only pulls out the year and day. setDateChange parses the same string
            // again with "yyyy-MM-dd", which reads the leading date and ignores the time. If
            // parsing fails here, dayList stays empty.
            DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dates = null;
            try {
                dates = format1.parse(returnedData);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dates);
                int year = calendar.get(Calendar.YEAR);
                yearText.setText(year + "");
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                setDateChange(returnedData);
                dayAdapter.notifyDataSetChanged();

                // The offset works out to zero, so the chosen day lines up with the left edge.
                // Since monthDayCount now holds the new previous month's length, day 5 after a
                // 30-day month lands at index 34.
                dayLayoutManager.scrollToPositionWithOffset(monthDayCount + day - 1, 0 * 73);
                dayAdapter.setPositon(monthDayCount + day - 1);
                // The stored day is built from the row, so its MM-dd is already zero-padded, like
                // "05-05".
                selectedDateTime = yearText.getText().toString() + "-" + dayList.get(monthDayCount + day - 1).get("date") + " 00:00:00";
                //发通知
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // One dispatcher serves every view that onCreate registers with this listener.
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //选择条件
            case R.id.iv_choose:
                // The first tap builds the popup, and building it also shows it. Later taps show
                // the cached popup again and repeat the dimming. The selection lists keep their
                // in-memory state between openings rather than reloading from preferences.
                if (filterPopup == null) {
                    //初始化popupWindow菜单
                    initPopupWindow1();
                } else {
                    // 设置popupWindow菜单显示位置
                    filterPopup.showAsDropDown(findViewById(R.id.relativelayout));
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.3f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(params);

                }
                LogHelper.e("currencyList1", selectedCurrencies.toString());
                LogHelper.e("importList1", selectedImports.toString());

                break;
            //选择新日期
            case R.id.choose_date:
                //自定义日期选择器2
                Intent intent = new Intent(this, CalendarChooseDateActivity.class);
                // Passes the current selection so the chooser can open on it. The reply comes back
                // to onActivityResult with request code 0.
                intent.putExtra("dateTime", selectedDateTime);
                startActivityForResult(intent, 0);
                break;
            // Jumps back to the date in dateText, which onCreate sets to today and no code here
            // changes. The steps mirror onActivityResult, with " 00:00:00" added to the yyyy-MM-dd
            // text.
            case R.id.data_calendar_datetime:
            case R.id.title_name:
                dayList.clear();
                dayAdapter.notifyDataSetChanged();
                DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dates = null;
                try {
                    dates = format1.parse(dateText.getText().toString() + " 00:00:00");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dates);
                    int year = calendar.get(Calendar.YEAR);
                    yearText.setText(year + "");
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    setDateChange(dateText.getText().toString() + " 00:00:00");
                    dayAdapter.notifyDataSetChanged();

                    dayLayoutManager.scrollToPositionWithOffset(monthDayCount + day - 1, 0 * 73);
                    dayAdapter.setPositon(monthDayCount + day - 1);
                    selectedDateTime = yearText.getText().toString() + "-" + dayList.get(monthDayCount + day - 1).get("date") + " 00:00:00";
                    //发通知
                    EventBus.getDefault().post(new TimeEvent(dateText.getText().toString() + " 00:00:00"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            // Hides the guide for good. onCreate checks this flag so the guide stays hidden on
            // later launches.
            case R.id.iv_zhiyin:
                PrefsUtils.saveBooleanData(this, "ivZhiyin", true);
                guideIcon.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sizes are in dp, and rotating swaps them, so the comparison below starts a rebuild. The
        // new view holders then size each day cell from the current display width.
        int width = newConfig.screenWidthDp;
        int height = newConfig.screenHeightDp;
        //解决横竖屏切换重复初始化的问题
        if (height != lastScreenHeight || width != lastScreenWidth) {
            //屏幕方向 切换状态重新加载 日历的 日期列表数据
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            initRecycyler(wm);
            // Recorded only after the rebuild, so a later callback with the same size does
            // nothing.
            lastScreenHeight = height;
            lastScreenWidth = width;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_calendar_layout);
        dateText = (TextView) findViewById(R.id.data_calendar_datetime);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        chooseIcon = (ImageView) findViewById(R.id.iv_choose);
        calendarTabs = (TabLayout) findViewById(R.id.calendar_tablayout);
        chooseDateLayout = (LinearLayout) findViewById(R.id.choose_date);
        yearText = (TextView) findViewById(R.id.calendar_year);
        calendarPager = (ViewPager) findViewById(R.id.calendar_viewpager);
        horizontalRecycler = (RecyclerView) findViewById(R.id.horizontal_recyclerview);
        titleText = (TextView) findViewById(R.id.title_name);
        guideIcon = findViewById(R.id.iv_zhiyin);
        adContainer = (FrameLayout) findViewById(R.id.layout_google_ad);
        if (PrefsUtils.getBooleanData(this, "ivZhiyin", false)) {
            guideIcon.setVisibility(View.GONE);
        } else {
            guideIcon.setVisibility(View.VISIBLE);
            guideIcon.setOnClickListener(this);
        }

        weekNames = new String[]{getResources().getString(R.string.tv_sunday_tip), getString(R.string.tv_monday_tip), getResources().getString(R.string.tv_tuesday_tip), getResources().getString(R.string.tv_wednesday_tip),
                getResources().getString(R.string.tv_thursday_tip), getResources().getString(R.string.tv_friday_tip), getResources().getString(R.string.tv_saturday_tip)};
        final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Only the "dd" pattern is used below, to read the last day of a month as a number.
        SimpleDateFormat format = new SimpleDateFormat("dd");
        SimpleDateFormat format1 = new SimpleDateFormat("MM");
        // Going to the 1st, forward one month, then back one day lands on the last day of the
        // current month. For any day in a 29-day February this gives 29. c ends up back in the
        // current month, so currentMonth is that month counted from 1.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE, 1);//把日期设置为当月第一天
        c.add(Calendar.MONTH, 1);//月份加1
        c.add(Calendar.DATE, -1);//日期倒数一日,既一月最后一日
        //获取本月天数
        currentMonthDays = Integer.parseInt(format.format(c.getTime()));
        //获取本月月份
        currentMonth = c.get(Calendar.MONTH) + 1;
        // The 1st minus one day is the last day of the previous month, for example 31 when today
        // falls in February.
        Calendar beforeDaysOfMonth = Calendar.getInstance();
        beforeDaysOfMonth.set(Calendar.DATE, 1);//把日期设置为当月第一天
        beforeDaysOfMonth.add(Calendar.DATE, -1);//日期倒数一日,既上月最后一日
        //获取上月天数
        previousMonthDays = Integer.parseInt(format.format(beforeDaysOfMonth.getTime()));
        LogHelper.e("beforeDaysOfMonth is :", previousMonthDays + "");
        // Forward two months from the 1st, then back one day, is the last day of next month. In
        // March this reaches April 30, so nextMonthDays is 30.
        Calendar nextDaysOfMonth = Calendar.getInstance();
        nextDaysOfMonth.set(Calendar.DATE, 1);//把日期设置为当月第一天
        nextDaysOfMonth.add(Calendar.MONTH, 2);//月份加2
        nextDaysOfMonth.add(Calendar.DATE, -1);//日期倒数一日,既下月最后一日
        //获取下个月天数
        nextMonthDays = Integer.parseInt(format.format(nextDaysOfMonth.getTime()));
        LogHelper.e("nextDaysOfMonth is :", nextMonthDays + "");
        //获取总天数
        totalDays = previousMonthDays + currentMonthDays + nextMonthDays;
        selectedCurrencies = new ArrayList<>();
        selectedImports = new ArrayList<>();
        // nowDate has the form yyyy-MM-dd. substring(5) keeps MM-dd for todayMonthDay, and
        // substring(0, 4) keeps the year for the label.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String nowDate = sDateFormat.format(date);
        todayMonthDay = nowDate.substring(5);
        //设置默认日期
        dateText.setText(nowDate);
        //设置年份
        yearText.setText(nowDate.substring(0, 4));
        todayDay = format.format(date);
        if (todayDay.charAt(ZERO_INDEX) == '\0') {
            todayDay.replace("0", "");
        }
        // Three tab titles. Their count is the pager's page count and matches the three fragment
        // cases in CalendarPagerAdapter.getItem.
        indicatorTitles = new String[]{getResources().getString(R.string.data_calendarindicator_view), getResources().getString(R.string.data_calendarfinancial_view), getResources().getString(R.string.data_calendarholiday_view)};
        //记住今天的日期时间
        selectedDateTime = nowDate + " 00:00:00";

        // With the remember switch off, both lists start as just "all" and both preferences are
        // overwritten with that, dropping any stored filter. With it on, the lists stay empty here
        // and are filled from preferences only when the popup is first built.
        if (!PrefsUtils.getBooleanData(this, "finance_calendar_filter", false)) {
            //货币
            selectedCurrencies.clear();
            selectedCurrencies.add(getResources().getString(R.string.tv_all_tip));
            String types = StringUtils4.getTypes(selectedCurrencies);
            //重要性
            selectedImports.clear();
            selectedImports.add(getResources().getString(R.string.tv_all_tip));
            String importTypes = StringUtils4.getTypes(selectedImports);
            //在这里初始化，意味着第一次初始化的时候，取消了保留上次数据的机制
            PrefsUtils.saveStringData(this, "currencyList1", types);
            PrefsUtils.saveStringData(this, "importList1", importTypes);
        }

        // The adapter receives today's full timestamp before setAdapter, so the fragments it
        // creates get that value through newInstance.
        pagerAdapter = new CalendarPagerAdapter(this.getSupportFragmentManager(), this, indicatorTitles, selectedCurrencies, selectedImports);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String todayTime = simpleDateFormat.format(date);
        pagerAdapter.setTime(todayTime);
        calendarPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page attached once it has been created.
        calendarPager.setOffscreenPageLimit(2);
        calendarTabs.setupWithViewPager(calendarPager);
        calendarTabs.setTabMode(TabLayout.MODE_FIXED);
        //天数数据
        dayList = new ArrayList<>();
        // The argument is a bare yyyy-MM-dd, so setDateChange's label comparison marks today's
        // row.
        setDateChange(nowDate);
        initRecycyler(wm);
        backIcon.setOnClickListener(this);
        chooseIcon.setOnClickListener(this);
        chooseDateLayout.setOnClickListener(this);
        dateText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        adContainer.removeAllViews();

        // Only page selection is acted on: each newly selected tab index goes to setUmengEvent.
        calendarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setUmengEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Appends three months of rows to dayList: the month before the given date's month, that
     * month, and the month after, with the year adjusted across January and December. It never
     * clears dayList, so callers clear it first. Parsing reads only the leading yyyy-MM-dd. The
     * label comparison uses everything after the fifth character, so only a bare date gives its
     * own row the today label.
     */
    public void setDateChange(String year_month) {

        Map<String, String> map = null;     //保存日历日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //处理年月
            Date date = sdf.parse(year_month);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            //获得当月天数
            int nDay_Of_Month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentYear = calendar.get(Calendar.YEAR);
            Log.e("currentMonth", currentMonth + "");
            int beforeYear = currentYear;
            int afterYear = currentYear;
            // Calendar 的月份从 0 开始
            int beforeMonth = currentMonth - 2;
            int afterMonth = currentMonth;
            // In January the previous block is December (11) of the year before, so those rows
            // carry year - 1.
            if (currentMonth == 1) {
                beforeMonth = 11;
                beforeYear = currentYear - 1;
            }
            // In December the next block is January (0) of the year after, so those rows carry
            // year + 1.
            if (currentMonth == 12) {
                afterMonth = 0;
                afterYear = currentYear + 1;
            }

            //获取上个月和下个月的天数
            calendar.set(Calendar.MONTH, beforeMonth);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, beforeYear);
            // For a 29-day February this is 29. That number is both the size of the first block
            // and the offset of the centre month.
            monthDayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            Log.e("currentMonth", "beforMonthDays" + monthDayCount);
            //处理上一个月的情况
            for (int i = 1; i <= monthDayCount; i++) {  //从一号开始

                calendar.set(Calendar.DAY_OF_MONTH, i);
                map = new HashMap<String, String>();
                // "%02d" pads the month and day, so a row reads like "02-05". Calendar.MONTH
                // counts from 0, hence the +1.
                map.put("date", String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));
                map.put("year", String.valueOf(beforeYear));
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, matching weekNames, which start with
                // Sunday at index 0.
                map.put("week", weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
                dayList.add(map);

            }
            calendar.set(Calendar.MONTH, currentMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, currentYear);
            //处理当前月的情况
            for (int i = 1; i <= nDay_Of_Month; i++) {
                calendar.set(Calendar.DAY_OF_MONTH, i);
                map = new HashMap<>();

                String realDate = String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                // Marks the row of the date being centred, which shows the today label instead of
                // its weekday even when that date is not today.
                if (realDate.equals(year_month.substring(5))) {
                    map.put("date", realDate);
                    map.put("week", getResources().getString(R.string.tv_today_tip));
                } else {
                    map.put("date", realDate);
                    map.put("week", weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
                }
                map.put("year", String.valueOf(currentYear));
                dayList.add(map);

            }
            // The third block is the month after, with afterYear from the December check above.
            calendar.set(Calendar.MONTH, afterMonth);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, afterYear);
            int afterMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= afterMonthDays; i++) {
                calendar.set(Calendar.DAY_OF_MONTH, i);
                map = new HashMap<String, String>();
                map.put("date", String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));
                map.put("year", String.valueOf(afterYear));
                map.put("week", weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
                dayList.add(map);
            }


        } catch (Exception e) {
        }
    }

    /**
     * Sends one analytics event for each tab index from 0 to 2. Any other index sends nothing.
     */
    public void setUmengEvent(int position) {
        switch (position) {
            case 0:
                MobclickAgent.onEvent(activity, "dj_cjxy_rlzb");
                break;
            case 1:
                MobclickAgent.onEvent(activity, "dj_cjxy_cjsj");
                break;
            case 2:
                MobclickAgent.onEvent(activity, "dj_cjxy_jryg");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume for the analytics session of this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 0 with every result granted leads to onPermissionsGranted. Otherwise the
        // loop stops at the first required permission for which no rationale should be shown, and
        // it opens the missing-permission dialog once.
        if (requestCode == 0 && grantResults.length > 0 && hasAllPermissionsGranted(grantResults)) {
            onPermissionsGranted();
        } else {
            String[] permissionList = this.requiredPermissions;
            if (permissionList != null && permissionList.length != 0) {
                for (String permission : permissionList) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        showMissingPermissionDialog(this.requiredPermissions);
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the switch on, the current selection, if not empty, is saved for the next launch.
        // The lists are cleared afterwards. With it off, "all" is saved for both filters.
        if (PrefsUtils.getBooleanData(DataFragmentCalendarActivity.this, "finance_calendar_filter", false)) {
            // Both lists are joined before the emptiness checks. An empty list leaves its stored
            // value as it was.
            String types = StringUtils4.getTypes(selectedCurrencies);
            String importTypes = StringUtils4.getTypes(selectedImports);
            if (!selectedCurrencies.isEmpty()) {
                PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "currencyList1", types);
            }
            if (!selectedImports.isEmpty()) {
                PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "importList1", importTypes);
            }
            selectedCurrencies.clear();
            selectedImports.clear();
        } else {
            // Writes the same "all" values that onCreate writes when the switch is off.
            selectedCurrencies.clear();
            selectedCurrencies.add(getResources().getString(R.string.tv_all_tip));
            String types = StringUtils4.getTypes(selectedCurrencies);
            selectedImports.clear();
            selectedImports.add(getResources().getString(R.string.tv_all_tip));
            String importTypes =StringUtils4.getTypes(selectedImports);
           PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "currencyList1", types);
           PrefsUtils.saveStringData(DataFragmentCalendarActivity.this, "importList1", importTypes);
        }

    }



    @Override
    public void showMissingPermissionDialog(String... missingPermissions) {
        // One dialog instance is reused across calls. Each call shows it again with the given
        // permissions and an empty tag.
        if (permissionDialog == null) {
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(getSupportFragmentManager(), "", missingPermissions);
    }


    /**
     * 单纯的 日历 日期的 适配器
     */
    static class CalendarDayAdapter extends RecyclerView.Adapter<DataFragmentCalendarActivity.CalendarDayAdapter.DayViewHolder> {

        /**
         * dates is the activity's dayList itself. selectedPosition is visible within the package
         * so initRecycyler can carry it into a new adapter.
         */
        private List<Map<String, String>> dates;
        private LayoutInflater inflater;
        int selectedPosition;
        /**
         * Used in onCreateViewHolder to read the display width.
         */
        private WindowManager wm;

        public CalendarDayAdapter(Context context, List<Map<String, String>> dates, WindowManager wm) {
            this.inflater = LayoutInflater.from(context);
            this.dates = dates;
            this.wm = wm;
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }

        /**
         * Replaces the contents in place, so the list passed to the constructor, the activity's
         * dayList, changes too.
         */
        public void setDatas(List<Map<String, String>> dates) {
            this.dates.clear();
            this.dates.addAll(dates);
            notifyDataSetChanged();
        }

        /**
         * 创建recyclerview的监听对象
         */
        private OnItemClickListener2 listener;

        /**
         * 设置外部点击监听方法
         *
         * @param listener 传递过来的监听
         */
        public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
            this.listener = listener;
        }

        public void setPositon(int i) {
            // notifyDataSetChanged rebinds every row, which clears the old underline and draws the
            // new one.
            selectedPosition = i;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(DataFragmentCalendarActivity.CalendarDayAdapter.DayViewHolder holder, int position) {

            // Saved for the click handler. Only the row at selectedPosition shows its underline.
            holder.position = position;
            holder.weekText.setText(dates.get(position).get("week"));
            holder.dateText.setText(dates.get(position).get("date"));
            if (position == selectedPosition)
                holder.lineView.setVisibility(View.VISIBLE);
            else
                holder.lineView.setVisibility(View.GONE);
        }

        @Override
        public CalendarDayAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.data_calendar_gridview_item_layout, parent, false);

            //横向显示，每个日期item的宽度为屏幕宽度的七分之一
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // Seven cells per screen width. On a display 1080 pixels wide each cell is 154 pixels
            // after integer division, so a week's worth of days is visible at once.
            int itemWidth = displayMetrics.widthPixels / 7;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);
            final DataFragmentCalendarActivity.CalendarDayAdapter.DayViewHolder holder = new DataFragmentCalendarActivity.CalendarDayAdapter.DayViewHolder(view);
            holder.weekText = (TextView) view.findViewById(R.id.calendar_gridview_xingqi);
            holder.dateText = (TextView) view.findViewById(R.id.calendar_gridview_riqi);
            holder.lineView = view.findViewById(R.id.line);
            return holder;
        }

        //内部类实现对recycler的点击监听
        class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView weekText;
            TextView dateText;
            View lineView;
            public int position;

            public DayViewHolder(View itemView) {
                super(itemView);
                // The whole row is clickable. The listener gets the position saved at bind time.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                //点击事件
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        }


        //自定义点击事件
        public interface OnItemClickListener2 {
            void onItemClick(int position);
        }


    }

    /**
     * 二级分页 Fragment
     */
    class CalendarPagerAdapter extends FragmentPagerAdapter {
        /**
         * currencies and imports are the activity's own lists. time is set through setTime before
         * the adapter is attached.
         */
        private Context context;
        private String[] titles;
        private String time;
        private ArrayList<String> currencies;
        private ArrayList<String> imports;
        private Fragment currentFragment;

        public CalendarPagerAdapter(FragmentManager fm, Context context, String[] titles, ArrayList<String> currencies, ArrayList<String> imports) {
            super(fm);
            this.context = context;
            this.titles = titles;
            this.currencies = currencies;
            this.imports = imports;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Returns the fragment most recently made primary by setPrimaryItem, or null before that
         * happens.
         */
        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int pos) {
            // Only the indicator tab gets the filter lists; the other two get only the time.
            // Positions past 2 return null, and getCount keeps them out of range because titles
            // has three entries.
            if (pos == 0) {
                return CalendarIndicatorFragment.newInstance(pos, currencies, time, imports);
            } else if (pos == 1) {
                return EconomicsCalendarFragment.newInstance(time);

            } else if (pos == 2) {
                return CalendarHolidayFragment.newInstance(time);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any position inside the titles array.
            return titles[position % titles.length];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Stores the time for fragments created after this call. FragmentPagerAdapter reuses
         * fragments it already has, so notifyDataSetChanged alone does not pass a new time into
         * pages that already exist.
         */
        public void setTime(String time) {
            this.time = time;
            notifyDataSetChanged();
        }
    }

    /**
     * 筛选条件的适配器
     */
    static class FilterItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * checkStates maps a position, stored as a string, to whether its cell is checked.
         * selectedItems is what getList returns for saving. filterSelections is the activity's
         * selection list and is changed directly.
         */
        private ArrayList<String> items = new ArrayList<>();
        private Context context;
        private boolean allChecked;
        private HashMap<String, Boolean> checkStates = new HashMap<>();
        private List<String> selectedItems = new ArrayList<>();
        private List<String> filterSelections;
        private OnItemClickListener2 itemListener;

        public FilterItemAdapter(Context context, ArrayList<String> items, List<String> selections) {
            this.context = context;
            this.items = items;
            this.filterSelections = selections;
        }

        //清除所有选中状态
        public void setClearSelect() {
            // Resets selectedItems and checkStates but leaves filterSelections alone. A following
            // rebind therefore marks again any cell whose label is still in filterSelections.
            selectedItems.clear();
            for (int i = 0; i < items.size(); i++) {
                checkStates.put(String.valueOf(i), false);
            }
        }


        //创建 ViewHolder
        class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public int position;
            TextView labelText;

            public FilterViewHolder(View itemView) {
                super(itemView);
                labelText = (TextView) itemView.findViewById(R.id.checkbox_item);

            }

            @Override
            public void onClick(View v) {
                //点击事件
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        }


        //条目点击监听
        public interface OnItemClickListener2 {
            void onItemClick(int position);
        }


        public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
            this.itemListener = listener;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_calendar_popup_item, viewGroup, false);
            return new FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            final FilterViewHolder holder = (FilterViewHolder) viewHolder;
            holder.position = position;
            holder.labelText.setText(items.get(position));
            boolean checked;
            // A position not seen before is stored as false, so later checkStates.get calls in the
            // click handler return a value for bound positions.
            if (checkStates.get(String.valueOf(position)) != null &&
                    checkStates.get(String.valueOf(position))) {
                checked = true;
            } else {
                checkStates.put(String.valueOf(position), false);
                checked = false;
            }
            // Membership is a substring test against the string getTypes builds from
            // filterSelections. A match also adds the label to selectedItems, so labels restored
            // from preferences show up in getList once their cells are bound.
            if (filterSelections.size() > 0 && StringUtils4.getTypes(filterSelections).contains(items.get(position))) {
                checkStates.put(String.valueOf(position), true);
                if (!selectedItems.contains(items.get(position))) {
                    selectedItems.add(items.get(position));
                }
                checked = true;
            }
            holder.labelText.setSelected(checked);
            holder.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping "all" clears everything and leaves only "all" checked and listed in
                    // both lists.
                    if (position == 0) {
                        setClearSelect();
                        checkStates.put(String.valueOf(position), true);
                        filterSelections.clear();
                        if (!filterSelections.contains(context.getResources().getString(R.string.tv_all_tip))) {
                            filterSelections.add(context.getResources().getString(R.string.tv_all_tip));
                        }

                        selectedItems.clear();
                        if (!selectedItems.contains(context.getResources().getString(R.string.tv_all_tip))) {
                            selectedItems.add(context.getResources().getString(R.string.tv_all_tip));
                        }
                    } else {
                        //第一个选项是 全部 去掉本身
                        selectedItems.remove(context.getResources().getString(R.string.tv_all_tip));
                        // Any other tap first removes "all" from both lists and unchecks cell 0.
                        checkStates.put(String.valueOf(0), false);
                        if (StringUtils4.getTypes(filterSelections).contains(context.getResources().getString(R.string.tv_all_tip))) {
                            filterSelections.remove(context.getResources().getString(R.string.tv_all_tip));
                        }

                        // With exactly one item selected, tapping that same item does nothing, so
                        // the last choice cannot be removed. Tapping another item adds it: from
                        // [USD], tapping USD keeps [USD], and tapping EUR gives [USD, EUR].
                        if (selectedItems.size() == 1) {
                            if (!selectedItems.get(0).equals(holder.labelText.getText().toString())){
                                checkStates.put(String.valueOf(position), true);
                                selectedItems.add(holder.labelText.getText().toString());
                                filterSelections.add(holder.labelText.getText().toString());
                            }
                        } else {
                            // With zero or several items selected, the tap toggles. From [USD,
                            // EUR], tapping EUR gives [USD]. From an empty list, right after "all"
                            // was removed, tapping JPY gives [JPY].
                            if (checkStates.get(String.valueOf(position))) {
                                checkStates.put(String.valueOf(position), false);
                                selectedItems.remove(holder.labelText.getText().toString());
                                if (StringUtils4.getTypes(filterSelections).contains(holder.labelText.getText().toString())) {

                                    filterSelections.remove(holder.labelText.getText().toString());
                                }
                            } else {
                                checkStates.put(String.valueOf(position), true);
                                selectedItems.add(holder.labelText.getText().toString());
                                filterSelections.add(holder.labelText.getText().toString());
                            }
                        }

                    }
                    // Rebinding every cell redraws them from checkStates and filterSelections.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Returns the live list. The confirm handler joins it with getTypes and saves the result.
         */
        public List<String> getList() {
            return selectedItems;
        }

    }

}
