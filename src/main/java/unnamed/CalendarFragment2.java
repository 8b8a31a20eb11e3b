/*
 * Shows a financial calendar screen with three parts: a horizontal strip of day cells covering the
 * previous, current and next month, a three-tab pager of calendar pages, and a popup for filtering
 * by currency and importance. setDateChange fills the shared dateItems list that DateGridAdapter
 * displays. monthDayCount, the previous month's length, turns a day of the middle month into its
 * strip index. Tapping a day, confirming or resetting the filter, or returning from the date
 * picker updates selectedDateTime and posts it as a TimeEvent on the default EventBus. Filter
 * choices are kept in preferences under currencyList1 and importList1. The selectedCurrencies and
 * selectedImportances list objects are passed by reference to the pager adapter and the filter
 * adapters.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.pellato.test.FX168Application;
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

public class CalendarFragment2 extends BaseFragment2 implements View.OnClickListener {
    /**
     * Request code for the date picker activity; onActivityResult reacts only to this code and
     * only when result data is present.
     */
    public static final int DATE_REQUEST_CODE = 0;

    private FrameLayout adLayout;
    private View rootView5;
    private LinearLayout chooseDateLayout;
    private ImageView chooseImage;
    private TextView yearText;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RecyclerView dateRecycler;
    /**
     * Backing list for the day strip. Each map holds "date" as MM-dd, "week" as a weekday or today
     * label, and, when built by setDateChange, "year". DateGridAdapter holds this same list, so it
     * is cleared and refilled in place rather than replaced.
     */
    private List<Map<String,String>> dateItems;
    /**
     * The first three are month lengths worked out in onCreateView. monthDayCount is set by
     * setDateChange to the length of the month before the displayed one, which is also the strip
     * index of the displayed month's day 1.
     */
    private int lastDayOfMonth,prevMonthLastDay,nextMonthLastDay,totalDays, monthDayCount;
    private int currentMonth;
    private String[] weekDays;
    private DateGridAdapter dateAdapter;
    private PopupWindow filterPopup;
    /**
     * Selected currency labels; this same list object is handed to CalendarPagerAdapter and to the
     * popup's FilterAdapter, which edits it on click.
     */
    private ArrayList<String> selectedCurrencies;
    /**
     * Selected importance labels, shared the same way as selectedCurrencies.
     */
    private ArrayList<String> selectedImportances;
    /**
     * todayMonthDay is today as MM-dd; todayDay is today's two-digit day of month, such as 05.
     */
    private String todayMonthDay, todayDay;
    private ImageView zhiyinImage;
    private LinearLayoutManager dateLayoutManager;
    private CalendarPagerAdapter pagerAdapter;
    /**
     * Selected day as yyyy-MM-dd 00:00:00; it is the payload of every TimeEvent posted here and
     * the dateTime extra sent to the date picker.
     */
    private String selectedDateTime;
    private String[] tabTitles;

    /**
     * Created on first need in showMissingPermissionDialog and reused after that.
     */
    private GetPermissionDialog2 permissionDialog14;
    /**
     * Shares its value with DATE_REQUEST_CODE; the two arrive in different callbacks,
     * onRequestPermissionsResult and onActivityResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private final String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_CALENDAR};

    /**
     * 获取日历数据
     */
    private List<Map<String, String>> getDate(String[] dates,String[] weeks) {
        // Builds one entry per string in dates, appends it to the dateItems field and returns that
        // same list, so repeated calls keep adding. weeks must hold seven labels in Sunday-first
        // order, because the code indexes it by DAY_OF_WEEK minus 1.
        Calendar calendar = Calendar.getInstance();
        for(int index=1;index<=dates.length;index++){
            // Moves to day index with the month field one above the current zero-based month;
            // Calendar is lenient, so a month value of 12 rolls into January of the next year.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, index);
            Map<String, String> map = new HashMap<>();
            // A date equal to today's MM-dd gets the today label instead of a weekday.
            if (dates[index-1].equals(todayMonthDay)){
                map.put("date", dates[index-1]);
                map.put("week",getResources().getString(R.string.tv_today_tip));
            }else {
                map.put("date", dates[index-1]);
                map.put("week", weeks[calendar.get(Calendar.DAY_OF_WEEK)-1]);
            }
            dateItems.add(map);
        }
        return dateItems;
    }
    /**
     显示筛选弹窗*/
    private void initPopupWindow1() {
        // Loads the saved currency filter; with nothing saved, the selection falls back to the
        // single All label. The list is cleared in both branches so it holds no entries from an
        // earlier call.
        if (TextUtils.isEmpty(PrefsUtils.getStringData(getContext(), "currencyList1", ""))) {
            selectedCurrencies.clear();
            selectedCurrencies.add(getResources().getString(R.string.tv_all_tip));
        } else {
            selectedCurrencies.clear();
            selectedCurrencies.addAll(StringUtils4.getList(LanguageUtil.convertSetLanguage(PrefsUtils.getStringData(getContext(), "currencyList1", ""))));
        }


        // Same loading rule for the importance filter, under its own preference key.
        if (TextUtils.isEmpty(PrefsUtils.getStringData(getContext(), "importList1", ""))) {
            selectedImportances.clear();
            selectedImportances.add(getResources().getString(R.string.tv_all_tip));
        } else {
            selectedImportances.clear();
            selectedImportances.addAll(StringUtils4.getList(LanguageUtil.convertSetLanguage(PrefsUtils.getStringData(getContext(), "importList1", ""))));
        }
        // Inflated with a null parent because the view goes into a PopupWindow rather than into
        // the fragment's layout.
        final View popupView = LayoutInflater.from(getContext()).inflate(R.layout.data_calendar_choose_popup_layout, null);
        final RecyclerView mRecyclerVie = (RecyclerView) popupView.findViewById(R.id.popup_recyclerview);
        ToggleButton toggleButton = (ToggleButton) popupView.findViewById(R.id.filter_mode);
        // The switch only records the keep-filter preference. onCreateView reads that key to
        // decide whether saved filters survive the next view creation.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PrefsUtils.saveBooleanData(getContext(), "finance_calendar_filter", true);
                } else {
                    PrefsUtils.saveBooleanData(getContext(), "finance_calendar_filter", false);
                }
            }
        });
        View mSure = (TextView) popupView.findViewById(R.id.sure);
        View mReset = (TextView) popupView.findViewById(R.id.reset);
        // Five columns, so the nine currency labels below fill two rows.
        mRecyclerVie.setLayoutManager(new FullyGridLayoutManager(getContext(), 5));
        mRecyclerVie.setItemAnimator(new DefaultItemAnimator());

        //币种数据
        ArrayList<String> items = new ArrayList<>();
        // Position 0 must be the All label, because FilterAdapter treats a tap on position 0 as
        // select-all.
        items.add(getResources().getString(R.string.tv_all_tip));
        items.add(getResources().getString(R.string.tv_ren_ming_bi_tip));
        items.add(getResources().getString(R.string.tv_mei_yuan_tip));
        items.add(getResources().getString(R.string.tv_ou_yuan_tip));
        items.add(getResources().getString(R.string.tv_ri_yuan_tip));
        items.add(getResources().getString(R.string.tv_ying_bang_tip));
        items.add(getResources().getString(R.string.tv_jia_yuan_tip));
        items.add(getResources().getString(R.string.tv_ao_yuan_tip));
        items.add(getResources().getString(R.string.tv_rui_lang_tip));


        // The adapter gets selectedCurrencies itself, so its taps edit the fragment's list
        // directly.
        final FilterAdapter mAdapter = new FilterAdapter(getContext(), items, selectedCurrencies);
        mRecyclerVie.setAdapter(mAdapter);

        final RecyclerView importantCalendarVie = (RecyclerView) popupView.findViewById(R.id.import_recyclerview);
        // Four columns fit the All label plus the three importance levels in one row.
        importantCalendarVie.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        importantCalendarVie.setItemAnimator(new DefaultItemAnimator());

        //重要性数据
        ArrayList<String> importantCalendar = new ArrayList<>();
        importantCalendar.add(getResources().getString(R.string.tv_all_tip));
        // Importance levels are plain digit labels, listed highest first.
        importantCalendar.add("3");
        importantCalendar.add("2");
        importantCalendar.add("1");


        CalendarFilterAdapter calendarFilterAdapter = new CalendarFilterAdapter(getContext(), importantCalendar, selectedImportances);
        importantCalendarVie.setAdapter(calendarFilterAdapter);
        // Restores the switch from the saved key. When the state changes, setChecked fires the
        // listener above, which writes back the same value.
        if (PrefsUtils.getBooleanData(getContext(), "finance_calendar_filter", false)) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }

        //确定---设置数据
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs the dismiss listener set below, which restores full window
                // opacity.
                filterPopup.dismiss();
                // Saves each adapter's picked labels as joined by StringUtils4.getTypes; an empty
                // result leaves the earlier saved value in place.
                String typeList = StringUtils4.getTypes(mAdapter.getList());
                if (!TextUtils.isEmpty(typeList))
                    PrefsUtils.saveStringData(getContext(), "currencyList1", typeList);
                typeList = StringUtils4.getTypes(calendarFilterAdapter.getList());
                if (!TextUtils.isEmpty(typeList))
                    PrefsUtils.saveStringData(getContext(), "importList1", typeList);
                // Reposts the current day so subscribers receive it again after the filter change.
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            }
        });

        //重置---恢复数据(全部)
        mReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first puts both shared lists back to just the All label. After the
                // adapters are cleared, their next bind re-selects position 0 from those lists.
                selectedCurrencies.clear();
                selectedCurrencies.add(getResources().getString(R.string.tv_all_tip));
                String typeList = StringUtils4.getTypes(selectedCurrencies);

                selectedImportances.clear();
                selectedImportances.add(getResources().getString(R.string.tv_all_tip));
                String imList = StringUtils4.getTypes(selectedImportances);

                mAdapter.setClearSelect();
                mAdapter.notifyDataSetChanged();

                calendarFilterAdapter.setClearSelect();
                calendarFilterAdapter.notifyDataSetChanged();

                PrefsUtils.saveStringData(getContext(), "currencyList1", typeList);
                PrefsUtils.saveStringData(getContext(), "importList1", imList);

                // Unlike the confirm button, reset saves the All-only values and leaves the popup
                // open.
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            }
        });

        // Full screen width, height of its content.
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView.setFocusable(true);
        filterPopup.setFocusable(true);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // close it.
        filterPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        filterPopup.setOutsideTouchable(true);
        // Anchored directly below the day strip.
        filterPopup.showAsDropDown(rootView5.findViewById(R.id.horizontal_recyclerview));


        //背景半透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 30 percent while the popup is up. This method runs only
        // while filterPopup is null, so onClick repeats these steps when it reshows the existing
        // popup.
        lp.alpha = 0.3f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { //popup消失后恢复原来背景
                // Puts the window back to full opacity once the popup closes, whether through the
                // confirm button or an outside tap.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Sets up the day strip as a horizontal list over dateItems, scrolled so today is the first
     * visible cell and underlined. It must run after setDateChange, because the start index
     * monthDayCount + today - 1 needs monthDayCount from that call. Example: for 2024-03-05,
     * February has 29 days, so today sits at index 29 + 5 - 1 = 33.
     */
    private void initRecycyler(WindowManager windowManager) {
        dateLayoutManager = new LinearLayoutManager(getContext());
        dateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateRecycler.setLayoutManager(dateLayoutManager);
        // The window manager is passed in so each cell can be sized to one seventh of the screen
        // width.
        dateAdapter = new DateGridAdapter(getContext(), dateItems, windowManager);
        dateRecycler.setAdapter(dateAdapter);
        dateRecycler.scrollToPosition(monthDayCount+Integer.parseInt(todayDay)-1);
        dateAdapter.setPositon(monthDayCount+Integer.parseInt(todayDay)-1);
        dateAdapter.setOnRecyclerViewListener(new DateGridAdapter.OnDateClickListener() {
            @Override
            public void onItemClick(int position) {
                // These visible positions are only logged.
                int lastItemPosition = dateLayoutManager.findLastVisibleItemPosition();
                int firstItemPosition = dateLayoutManager.findFirstVisibleItemPosition();
                Log.e("first--lastItemPosition",firstItemPosition+"--"+lastItemPosition);
                // The header year follows the tapped cell, so picking a day across a year boundary
                // switches it.
                yearText.setText(dateItems.get(position).get("year"));
                dateAdapter.setPositon(position);
                // Joins the header year with the cell's MM-dd; 2024 and 03-05 give 2024-03-05
                // 00:00:00.
                selectedDateTime = yearText.getText().toString()+"-"+dateItems.get(position).get("date")+" 00:00:00";
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            }
        });

        // Whenever the scroll state changes, the header shows the year of the leftmost visible
        // cell. This keeps the year right while the strip crosses into December or January.
        dateRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager){
                    LinearLayoutManager linearLayoutManager= (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    yearText.setText(dateItems.get(firstItemPosition).get("year"));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Creates the fragment with no arguments; all of its state is set up in onCreateView.
     */
    public static CalendarFragment2 newInstance() {
        CalendarFragment2 calendarFragment = new CalendarFragment2();
        return calendarFragment;
    }

    /**
     * True when no entry is PERMISSION_DENIED. An empty array also gives true, so the caller
     * checks the length first.
     */
    protected boolean allGranted(@NonNull int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    /**
     * Only logs that the permission is now held.
     */
    protected void onPermissionGranted() {
        LogHelper.debug("afasaafasaafasa","有权限了");
    }


    /**
     * Handles the date picker result, whose dateTime extra is expected as yyyy-MM-dd HH:mm:ss. The
     * strip is emptied and rebuilt around the chosen month, and the chosen day is scrolled to the
     * left edge and underlined. A TimeEvent with that day is then posted. The list is cleared
     * before parsing, so a string that fails to parse leaves the strip empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==DATE_REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            String dateTime = bundle.getString("dateTime");
            Log.e("dateTime", "" + dateTime);
            dateItems.clear();
            // Notifying right after the clear keeps the adapter's item count in step with the
            // emptied list before it is refilled.
            dateAdapter.notifyDataSetChanged();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = dateFormat.parse(dateTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int currentYear = calendar.get(Calendar.YEAR);
                yearText.setText(currentYear + "");

                int currentMonth = calendar.get(Calendar.MONTH);
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                // setDateChange parses only the leading yyyy-MM-dd of the full string, so the
                // trailing time does not stop it.
                setDateChange(dateTime);
                dateAdapter.notifyDataSetChanged();
                // Offset 0 puts the chosen cell at the left edge. Its index is the previous
                // month's length plus the day minus one; for 15 April that is 31 + 15 - 1 = 45.
                dateLayoutManager.scrollToPositionWithOffset(monthDayCount+currentDay-1, 0);
                dateAdapter.setPositon(monthDayCount+currentDay-1);

                // The year comes from yearText, which was set from the parsed date a few lines
                // above.
                selectedDateTime = yearText.getText().toString()+"-"+dateItems.get(monthDayCount+currentDay-1).get("date")+" 00:00:00";
                EventBus.getDefault().post(new TimeEvent(selectedDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Routes clicks from the filter icon, the date header and the guide image, the only views
     * given this listener.
     */
    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.iv_choose) {
            // The popup is built once per view. Later clicks reshow the same instance, so its
            // lists are not reloaded from preferences.
            if (filterPopup == null) {
                initPopupWindow1();
            } else {
                filterPopup.showAsDropDown(rootView5.findViewById(R.id.horizontal_recyclerview));
                //背景半透明
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
            LogHelper.error("currencyList1", selectedCurrencies.toString());
            LogHelper.error("importList1", selectedImportances.toString());
        } else if (id == R.id.choose_date){
            // The current selection goes out as the dateTime extra; the result comes back to
            // onActivityResult under DATE_REQUEST_CODE.
            Intent intent = new Intent(getContext(), CalendarChooseDateActivity.class);
            intent.putExtra("dateTime",selectedDateTime);
            startActivityForResult(intent, DATE_REQUEST_CODE);
        }else if (id == R.id.iv_zhiyin){
            // Saving the flag keeps the guide image hidden on later view creations, because
            // onCreateView checks the same key.
            PrefsUtils.saveBooleanData(getContext(), "ivZhiyin", true);
            zhiyinImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the screen in a fixed order. It finds the views, then works out month lengths and
     * today's strings, and resets filters if the keep-filter switch is off. Only then does it set
     * up the pager and fill dateItems through setDateChange, which initRecycyler reads.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView5 = inflater.inflate(R.layout.fragment_calendar, container, false);
        chooseImage = (ImageView) rootView5.findViewById(R.id.iv_choose);
        tabLayout = (TabLayout) rootView5.findViewById(R.id.calendar_tablayout);
        chooseDateLayout = (LinearLayout) rootView5.findViewById(R.id.choose_date);
        yearText = (TextView) rootView5.findViewById(R.id.calendar_year);
        viewPager = (ViewPager) rootView5.findViewById(R.id.calendar_viewpager);
        dateRecycler = (RecyclerView) rootView5.findViewById(R.id.horizontal_recyclerview);
        zhiyinImage = (ImageView) rootView5.findViewById(R.id.iv_zhiyin);
        adLayout = rootView5.findViewById(R.id.layout_google_ad);

        // The guide image gets a click listener only while it is showing.
        if (PrefsUtils.getBooleanData(FX168Application.getIntstance(), "ivZhiyin", false)) {
            zhiyinImage.setVisibility(View.GONE);
        } else {
            zhiyinImage.setVisibility(View.VISIBLE);
            zhiyinImage.setOnClickListener(this);
        }
        // Sunday comes first because the code indexes this array with Calendar.DAY_OF_WEEK minus
        // 1, and Sunday is 1.
        weekDays=new String[]{getResources().getString(R.string.tv_sunday_tip),
                getString(R.string.tv_monday_tip),
                getResources().getString(R.string.tv_tuesday_tip),
                getResources().getString(R.string.tv_wednesday_tip),
                getResources().getString(R.string.tv_thursday_tip),
                getResources().getString(R.string.tv_friday_tip),
                getResources().getString(R.string.tv_saturday_tip)};

        WindowManager windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        SimpleDateFormat sFormat = new SimpleDateFormat("dd");
        SimpleDateFormat dFormat = new SimpleDateFormat("MM");

        Calendar calendar = Calendar.getInstance();

        // The first of this month, plus one month, minus one day lands on this month's last day,
        // for example 31 in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH,1);
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        String lastDayOfMonth1 = sFormat.format(calendar.getTime());
        lastDayOfMonth = Integer.parseInt(lastDayOfMonth1);
        // Calendar months are zero-based, hence the +1.
        currentMonth = calendar.get(Calendar.MONTH)+1;
        Calendar beforCal = Calendar.getInstance();
        // The first of this month minus one day is the previous month's last day, for example 29
        // in March 2024.
        beforCal.set(Calendar.DAY_OF_MONTH, 1);
        beforCal.add(Calendar.DAY_OF_MONTH,-1);
        String prevDaysOfMonth = sFormat.format(beforCal.getTime());
        prevMonthLastDay = Integer.parseInt(prevDaysOfMonth);
        LogHelper.error("beforeDaysOfMonth is :", prevMonthLastDay+"");

        calendar = Calendar.getInstance();
        // Adding two months to the first of this month and stepping back one day gives next
        // month's last day, for example 30 in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH,2);
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        String nextDaysOfMonth1 = sFormat.format(calendar.getTime());
        nextMonthLastDay = Integer.parseInt(nextDaysOfMonth1);
        LogHelper.error("nextDaysOfMonth is :", nextMonthLastDay+"");
        // Sum of the three month lengths; for March 2024 that is 29 + 31 + 30 = 90.
        totalDays = prevMonthLastDay+lastDayOfMonth+nextMonthLastDay;
        selectedCurrencies = new ArrayList<>();
        selectedImportances = new ArrayList<>();
        // Reset so the first filter click on a new view builds a fresh popup anchored to this
        // view's strip.
        filterPopup = null;

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date(System.currentTimeMillis());
        String date = dateFormat.format(todayDate);
        // From yyyy-MM-dd, substring(5) keeps MM-dd and substring(0,4) keeps the year.
        todayMonthDay = date.substring(5);
        yearText.setText(date.substring(0,4));
        // Two digits with a leading zero, such as 05; Integer.parseInt in initRecycyler turns it
        // into 5.
        todayDay = sFormat.format(todayDate);
        if (todayDay.charAt(0)=='\0'){
            todayDay.replace("0","");
        }
        tabTitles = new String[]{getResources().getString(R.string.data_calendarindicator_view),
                getResources().getString(R.string.data_calendarfinancial_view),
                getResources().getString(R.string.data_calendarholiday_view)};
        // Today at midnight is the starting selection.
        selectedDateTime = date+" 00:00:00";
        // With the keep-filter switch off, saved filters go back to All each time the view is
        // created; with it on, the last saved choices are left as they are.
        if (!PrefsUtils.getBooleanData(FX168Application.getIntstance(), "finance_calendar_filter", false)){
            selectedCurrencies.clear();
            selectedCurrencies.add(getResources().getString(R.string.tv_all_tip));
            String typeList = StringUtils4.getTypes(selectedCurrencies);

            selectedImportances.clear();
            selectedImportances.add(getResources().getString(R.string.tv_all_tip));
            String imList = StringUtils4.getTypes(selectedImportances);
            PrefsUtils.saveStringData(getContext(), "currencyList1", typeList);
            PrefsUtils.saveStringData(getContext(), "importList1", imList);
        }

        // The adapter keeps references to the two filter lists, not copies.
        pagerAdapter = new CalendarPagerAdapter(getChildFragmentManager(),getContext(),tabTitles,selectedCurrencies,selectedImportances);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String description = sdf.format(todayDate);
        // Set before setAdapter, so every page is created with the current time; this is the only
        // setTime call here.
        pagerAdapter.setTime(description);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 with three tabs keeps all pages alive from any selected tab.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // dateItems must exist before setDateChange fills it and before initRecycyler hands it to
        // the adapter.
        dateItems = new ArrayList<>();
        // A plain yyyy-MM-dd string is passed, so today's cell matches substring(5) and gets the
        // today label.
        setDateChange(date);
        initRecycyler(windowManager);
        chooseImage.setOnClickListener(this);
        chooseDateLayout.setOnClickListener(this);

        // Empties the ad container of any views it already holds.
        adLayout.removeAllViews();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch is reported to analytics by its position.
                setUmengEvent(position);
            }
        });

        return rootView5;
    }

    /**
     * Success needs the matching request code, at least one result and no denial. Otherwise the
     * missing-permission dialog is shown once for the first required permission for which the
     * system would not show a rationale. That is the case after a do-not-ask-again denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && allGranted(grantResults)) {
            onPermissionGranted();
        } else {
            if (requiredPermissions == null || requiredPermissions.length == 0) {
                return;
            }

            for (String permission : requiredPermissions) {
                // 不再显示权限说明时，弹出缺少权限的对话框
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    showMissingPermissionDialog(requiredPermissions);
                    return;
                }
            }
        }
    }

    /**
     * 生成上月、本月、下月的日期列表
     */
    public void setDateChange(String date) {
        // Parses the leading yyyy-MM-dd of date and appends three months of entries to dateItems:
        // the month before, the month of date, and the month after. It never clears the list, so
        // callers clear it first. monthDayCount becomes the first month's length. A parse failure
        // adds nothing, because the exception is swallowed.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date today = dateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            int currentMonthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            int currentMonth = calendar.get(Calendar.MONTH);
            currentMonth+=1;
            int currentYear = calendar.get(Calendar.YEAR);
            Log.e("currentMonth",currentMonth+"");

            int beforeYear = currentYear,afterYear = currentYear;
            // currentMonth is 1-based here, so currentMonth-2 is the zero-based previous month and
            // currentMonth the zero-based next month. March, 3, gives 1 for February and 3 for
            // April.
            int beforeMonth = currentMonth-2,afterMonth = currentMonth;
            // January and December wrap. The previous month becomes December (11) of the year
            // before, and the next month becomes January (0) of the year after.
            if (currentMonth == 1){
                beforeMonth = 11;
                beforeYear = currentYear-1;
            }
            if (currentMonth == 12){
                afterMonth = 0;
                afterYear = currentYear+1;
            }
            int beforMonthDays = 0;
            // All three fields are set before any read, so the calendar resolves them together.
            // Setting day 1 keeps a start day such as 31 from spilling into the following month.
            calendar.set(Calendar.MONTH,beforeMonth); //设置为上一个月
            calendar.set(Calendar.DAY_OF_MONTH,1); //设置当前为月初
            calendar.set(Calendar.YEAR,beforeYear); //设置为上一个月所在的年
            beforMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            monthDayCount = beforMonthDays;
            Log.e("currentMonth","beforMonthDays"+beforMonthDays);
            for (int index = 1;index<= beforMonthDays;index++){
                calendar.set(Calendar.DAY_OF_MONTH, index);
                Map<String, String> map = new HashMap<>();
                // Keys are zero-padded MM-dd, matching the part after the year in yyyy-MM-dd
                // strings.
                String todayMonthDay = String.format("%02d",(calendar.get(Calendar.MONTH)+1))+"-"+String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                map.put("date", todayMonthDay);
                map.put("year", beforeYear+"");
                map.put("week", weekDays[calendar.get(Calendar.DAY_OF_WEEK)-1]);
                dateItems.add(map);
            }

            calendar.set(Calendar.MONTH,currentMonth-1); //设置为当前月
            calendar.set(Calendar.DAY_OF_MONTH,1); //设置当前为月初
            calendar.set(Calendar.YEAR,currentYear); //设置为当前年
            for (int index = 1;index<= currentMonthDay;index++){
                calendar.set(Calendar.DAY_OF_MONTH, index);
                Map<String, String> map = new HashMap<>();
                String todayMonthDay = String.format("%02d",(calendar.get(Calendar.MONTH)+1))+"-"+String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                // The cell whose MM-dd equals the text after the year in date gets the today label
                // in place of its weekday.
                if (todayMonthDay.equals(date.substring(5))){
                    map.put("date", todayMonthDay);
                    map.put("week",getResources().getString(R.string.tv_today_tip));
                }else {
                    map.put("date", todayMonthDay);
                    map.put("week", weekDays[calendar.get(Calendar.DAY_OF_WEEK)-1]);
                }
                // The year key lets the tap and scroll handlers set the header for cells in a
                // neighbouring year.
                map.put("year", currentYear+"");
                dateItems.add(map);
            }

            // Same field order for the month after, using the wrapped month and year from above.
            calendar.set(Calendar.MONTH,afterMonth); //设置当前为下一个月
            calendar.set(Calendar.DAY_OF_MONTH,1); //设置当前为月初
            calendar.set(Calendar.YEAR,afterYear); //设置为下一个月所在的年
            int afterMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int index = 1;index<=afterMonthDays;index++){
                calendar.set(Calendar.DAY_OF_MONTH, index);
                Map<String, String> map = new HashMap<>();
                String todayMonthDay = String.format("%02d",(calendar.get(Calendar.MONTH)+1))+"-"+String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                map.put("date", todayMonthDay);
                map.put("year", afterYear+"");
                map.put("week", weekDays[calendar.get(Calendar.DAY_OF_WEEK)-1]);
                dateItems.add(map);
            }
        } catch (Exception e) {}
    }

    /**
     * Sends one analytics event per tab, positions 0 to 2; any other position sends nothing.
     */
    public void setUmengEvent(int position) {
        switch (position){
            case 0:
                MobclickAgent.onEvent(activity,"dj_cjxy_rlzb");
                break;
            case 1:
                MobclickAgent.onEvent(activity,"dj_cjxy_cjsj");
                break;
            case 2:
                MobclickAgent.onEvent(activity,"dj_cjxy_jryg");
                break;
        }
    }
    @Override
    public void showMissingPermissionDialog(String... permissions) {
        // The dialog object is made on first use and then reused for each showing, inside the
        // child fragment manager.
        if (null == permissionDialog14) {
            permissionDialog14 = new GetPermissionDialog2();
        }
        permissionDialog14.showGetPermission(getChildFragmentManager(), "", permissions);
    }
    /**
     * Supplies the calendar pages, one per title. Each page is built in getItem from the time and,
     * for the first page, the filter lists held at that moment. Pages already made keep what they
     * were given.
     */
    class CalendarPagerAdapter   extends androidx.fragment.app.FragmentStatePagerAdapter {
        private String[] titles;
        private Fragment currentFragment;
        private Context context;
        private ArrayList<String> currencyList;
        private ArrayList<String> importList;
        private String time;
        public CalendarPagerAdapter(FragmentManager fm,Context context,String[] titles,ArrayList<String> currencyList,ArrayList<String> importList) {
            super(fm);
            this.context = context;
            this.titles = titles;
            this.currencyList = currencyList;
            this.importList = importList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // One page per title; onCreateView passes three titles.
            return titles.length;
        }

        /**
         * Null until the pager first calls setPrimaryItem.
         */
        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 leave this null; getCount ties the range to the title
            // count, three here.
            Fragment instantiate = null;
            if (position == 0) {// 指标
                instantiate = CalendarIndicatorFragment.newInstance(position,currencyList,time,importList);
            } else if (position == 1) {// 财经
                instantiate = EconomicsCalendarFragment.newInstance(time);
            } else if (position == 2) {// 假日
                instantiate = CalendarHolidayFragment.newInstance(time);
            }
            return instantiate;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any position inside the titles array.
            return titles[position % titles.length];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the page the pager shows as primary, so getCurrentFragment can return it.
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }
        public void setTime(String time){
            this.time = time;
            // With the default item position, notifying does not rebuild pages that already exist.
            // It matters only before pages are made, as in onCreateView.
            notifyDataSetChanged();
        }
    }

    /**
     * Renders the day strip from the list it was given by reference and underlines the cell at
     * selectedPosition. A tap reports the bound position to the listener, which moves the
     * selection.
     */
    static class DateGridAdapter extends RecyclerView.Adapter<DateGridAdapter.DateViewHolder> {

        private LayoutInflater inflater;
        private List<Map<String, String>> dateItems;
        /**
         * Stays 0 until setPositon is called.
         */
        int selectedPosition ;
        private WindowManager windowManager;
        public DateGridAdapter(Context context, List<Map<String, String>> dateItems, WindowManager windowManager) {
            this.inflater = LayoutInflater.from( context);
            this.dateItems = dateItems;
            this.windowManager = windowManager;
        }


        @Override
        public int getItemCount() {
            return dateItems.size();
        }

        /**
         * Copies the given items into the held list. The held list is the fragment's dateItems, so
         * this also changes that list.
         */
        public void setDatas(List<Map<String, String>> mRecyclerViewItems) {
            dateItems.clear();
            dateItems.addAll(mRecyclerViewItems);
            notifyDataSetChanged();
        }

        public void setOnRecyclerViewListener(OnDateClickListener listener) {
            this.listener = listener;
        }

        private OnDateClickListener listener;

        public void setPositon(int position){
            selectedPosition = position;
            // Rebinds every cell so the old underline is hidden and the new one shown.
            notifyDataSetChanged();
        }

        public interface OnDateClickListener {
            void onItemClick(int position);
        }

        @Override
        public void onBindViewHolder(DateViewHolder holder,  int position) {
            // The holder keeps the position it was bound at, so its click handler can report it.
            holder.position = position;

            holder.weekText.setText(dateItems.get(position).get("week"));
            holder.dateText.setText(dateItems.get(position).get("date"));
            if (position == selectedPosition){
                holder.lineView.setVisibility(View.VISIBLE);
            }else{
                holder.lineView.setVisibility(View.GONE);
            }
        }

        @Override
        public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= inflater.inflate(R.layout.data_calendar_gridview_item_layout, parent, false);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            // Each cell is one seventh of the screen width, so seven days fit across; a 1080 px
            // screen gives 154 px cells.
            view.setLayoutParams(new LinearLayout.LayoutParams(width/7,ViewGroup.LayoutParams.MATCH_PARENT));
            DateViewHolder viewHolder = new DateViewHolder(view);
            viewHolder.weekText = (TextView) view.findViewById(R.id.calendar_gridview_xingqi);
            viewHolder.dateText = (TextView) view.findViewById(R.id.calendar_gridview_riqi);
            viewHolder.lineView = view.findViewById(R.id.line);
            return viewHolder;
        }

        class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public int position;
            TextView weekText,dateText;
            View lineView;

            public DateViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null)
                    listener.onItemClick(position);
            }
        }
    }
    /**
     * Grid of selectable labels for the filter popup, with the All label at position 0.
     * selectedStates tracks, per position, whether that label is picked, and selectedItems holds
     * the picked labels returned by getList. selectedFilters is the caller's list, which this
     * adapter reads on bind and edits on click.
     */
    static class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private ArrayList<String> items = new ArrayList<>();
        private boolean selectAllMode;
        /**
         * Keys are positions written as strings, such as "0" for All.
         */
        private HashMap<String, Boolean> selectedStates = new HashMap<>();

        /**
         * Labels picked in this popup; the confirm button saves this list, not selectedFilters.
         */
        private List<String> selectedItems = new ArrayList<>();

        public List<String> getList() {
            return selectedItems;
        }

        private List<String> selectedFilters;
        public FilterAdapter(Context context, ArrayList<String> items, List<String> selectedFilters) {
            this.context = context;
            this.items = items;
            this.selectedFilters = selectedFilters;
        }


        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_calendar_popup_item, viewGroup, false);
            return new FilterViewHolder(view);
        }

        public void setOnRecyclerViewListener(OnFilterClickListener listener) {
            this.clickListener = listener;
        }

        private OnFilterClickListener clickListener;


        public interface OnFilterClickListener {
            void onItemClick(int position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            FilterViewHolder holder = (FilterViewHolder) vh;
            holder.position = position;
            holder.labelText.setText(items.get(position));
            boolean isSelected = false;
            // A position already marked stays selected. An unmarked one is stored as false, so the
            // click handler's lookup for a bound position never meets null.
            if (selectedStates.get(String.valueOf(position)) != null && selectedStates.get(String.valueOf(position))) {
                isSelected = true;
            } else {
                selectedStates.put(String.valueOf(position), false);
            }
            // A label also becomes selected when the joined caller list contains it; it is then
            // added to selectedItems once.
            if (selectedFilters.size() > 0 && StringUtils4.getTypes(selectedFilters).contains(items.get(position))) {
                selectedStates.put(String.valueOf(position), true);
                isSelected = true;
                if (!selectedItems.contains(items.get(position))) {
                    selectedItems.add(items.get(position));
                }
            }

            holder.labelText.setSelected(isSelected);

            holder.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping All wipes every other choice and leaves All as the only entry in
                    // both lists.
                    if (position == 0) {
                        //全部
                        setClearSelect();
                        selectedStates.put(String.valueOf(position), true);

                        selectedFilters.clear();
                        if (!selectedFilters.contains(context.getResources().getString(R.string.tv_all_tip)))
                            selectedFilters.add(context.getResources().getString(R.string.tv_all_tip));


                        selectedItems.clear();
                        if (!selectedItems.contains(context.getResources().getString(R.string.tv_all_tip)))
                            selectedItems.add(context.getResources().getString(R.string.tv_all_tip));

                    } else {

                        // Tapping any other label first drops All from both lists and unmarks
                        // position 0.
                        selectedItems.remove(context.getResources().getString(R.string.tv_all_tip));
                        selectedStates.put(String.valueOf(0), false);
                        if (StringUtils4.getTypes(selectedFilters).contains(context.getResources().getString(R.string.tv_all_tip))) {
                            selectedFilters.remove(context.getResources().getString(R.string.tv_all_tip));
                        }
                        // With exactly one label picked, tapping that same label does nothing, so
                        // the last choice cannot be removed; tapping another label adds it. With
                        // only A picked, a tap on A keeps A, and a tap on B picks both.
                        if (selectedItems.size() == 1) {
                            if (!selectedItems.get(0).equals(holder.labelText.getText().toString())) {
                                selectedStates.put(String.valueOf(position), true);
                                selectedItems.add(holder.labelText.getText().toString());
                            }
                        } else {

                            // Otherwise the tap toggles the label. A picked label is removed from
                            // selectedItems and from the caller list, and an unpicked one is added
                            // to selectedItems only. Starting from All, the first tap on B empties
                            // selectedItems and lands here, picking B.
                            if (selectedStates.get(String.valueOf(position))) {
                                selectedStates.put(String.valueOf(position), false);

                                selectedItems.remove(holder.labelText.getText().toString());
                                if (StringUtils4.getTypes(selectedFilters).contains(holder.labelText.getText().toString())) {
                                    selectedFilters.remove(holder.labelText.getText().toString());
                                }
                            } else {
                                selectedStates.put(String.valueOf(position), true);
                                selectedItems.add(holder.labelText.getText().toString());
                            }
                        }
                    }
                    // Rebinding also re-applies the caller list, so a label still present there is
                    // marked selected again.
                    notifyDataSetChanged();
                }
            });
        }

        class FilterViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            public int position;
            TextView labelText;

            public FilterViewHolder(View itemView) {
                super(itemView);
                labelText = itemView.findViewById(R.id.checkbox_item);
            }

            @Override
            public  void onClick(View v) {
                if (clickListener != null)
                    clickListener.onItemClick(position);
            }
        }


        /**
         * Unmarks every position and empties selectedItems. It neither touches the caller list nor
         * notifies, so callers rebind afterwards.
         */
        public void setClearSelect() {
            selectedItems.clear();
            for (int i = 0; i < items.size(); i++) {
                selectedStates.put(String.valueOf(i), false);
            }
        }
    }

}
