/*
 * Builds a calendar screen from a horizontal strip of dates, a pager of four child pages, an
 * importance checkbox, a country filter popup and an optional banner ad. The pager adapter creates
 * the child pages and stores them in this fragment's fields. Strip taps, the month picker, the
 * filter and the checkbox then push a date, country code or importance flag to each page that is
 * not null. Setup waits for the first onResume after each onCreateView, because the listeners must
 * attach to the newly inflated views. The market service's calendar subscription follows
 * visibility: onResume, onHiddenChanged and setUserVisibleHint join or leave it, and onPause
 * leaves it.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.pellato.test.view.materialcalendarview.CalendarDay;
import com.pellato.test.view.materialcalendarview.MaterialCalendarView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 事件日历
 */
public class CalendarFragment3 extends BaseFragment2 {

    private SlidingTabLayout tabLayout;
    /**
     * Each check change goes through setIsImportant to all four child pages.
     */
    private CheckBox importantCheckBox; // 重要性
    /**
     * showCountryFilter switches this label, its icon and its color between the default and the
     * filtered look.
     */
    private TextView filterText;    // 国家的筛选
    private NoScrollViewPager viewPager; // viewpager
    /**
     * Holds a strip of dates around a chosen day, which initRecycyler builds again each time it
     * runs.
     */
    private RecyclerView dateRecycler; //日期滑动列表
    private ImageView monthButton;
    /**
     * Filled by postCurrentMonth whenever the selected day changes.
     */
    private TextView currentMonthText;// 当前月份
    private List<Map<String, String>> dataList;
    /**
     * This adapter and the layout manager below are replaced each time initRecycyler runs, so
     * older references go stale.
     */
    private CalendarAdapter dateAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Turns the selected day into the yyyy-MM-dd text that refreshDate passes to the child pages.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Created on the first month-button tap and reused after that.
     */
    private DatePickerPopup datePopup;
    private CalendarFilterPopupWindow countryFilterPopup;
    private ConstraintLayout contentLayout;
    private ImageView adImage;
    private TextView adTagText;
    private ConstraintLayout adLayout;
    private TextView closeAdText;
    /**
     * The four child-page fields are set only in the CalendarPagerAdapter constructor and stay
     * null until initTablayout runs, which is why every fan-out method checks each one for null.
     */
    private CalendarCommentFragment holidayFragment;
    private CalendarCommentFragment centralBankFragment;
    private CalendarCommentFragment eventFragment;
    private CalendarDataFragment2 dateViewFragment;

    /**
     * Obtained lazily in onResume once activity is non-null.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Setup in onResume runs only while this is true; it is set when the view is created and
     * cleared after the first resume that follows.
     */
    private boolean isFirstLoad = true;


    /**
     * Has no arguments; setup happens in onCreateView and the first onResume.
     */
    public static CalendarFragment3 newInstance() {

        return new CalendarFragment3();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only looks up views here; listeners, adapters and the ad request are set up on the next
        // resume.
        View view = inflater.inflate(R.layout.fragment_calendar_1, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        importantCheckBox = view.findViewById(R.id.cb_important);
        filterText = view.findViewById(R.id.tv_filter);
        viewPager = view.findViewById(R.id.viewpager);
        dateRecycler = view.findViewById(R.id.rv_hor_calendar);
        monthButton = view.findViewById(R.id.iv_calendar_month);
        currentMonthText = view.findViewById(R.id.tv_current_month);
        contentLayout = view.findViewById(R.id.con_content);
        adImage = view.findViewById(R.id.iv_ad);
        adTagText = view.findViewById(R.id.tv_ad);
        adLayout = view.findViewById(R.id.rl_ad);
        closeAdText = view.findViewById(R.id.tv_close_ad);
        dataList = new ArrayList<>();
        // Setting this again for every new view makes the next onResume wire the new view
        // instances instead of skipping setup.
        isFirstLoad = true;
        // Records a Umeng event each time the view is created, not each time it is resumed.
        MobclickAgent.onEvent(activity, "dj_cjrl");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The market service can be null, in which case visibility changes do nothing beyond the
        // log line.
        if (null != FX168Application.getIntstance().getMarketService()) {

            if (hidden)
                FX168Application.getIntstance().getMarketService().leaveCalendar();
            else FX168Application.getIntstance().getMarketService().joinCalendar();
        }
        Logger3.dTag("lansodanoda", "CalendarFragment1-onHiddenChanged：" + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving on pause is matched by the joinCalendar call at the end of onResume.
        if (null != FX168Application.getIntstance().getMarketService()) {
            FX168Application.getIntstance().getMarketService().leaveCalendar();
        }

        Logger3.dTag("lansodanoda", "CalendarFragment1-onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // initTablayout must run before the strip can deliver taps, because its adapter creates
        // the child pages that refreshDate, setCountryCode and setIsImportant write to.
        if (isFirstLoad) {
            initTablayout();
            initRecycyler(Calendar.getInstance());
            initCheckBox();
            initEvent();
            getAd();
        }
        // Cleared on every resume, so later resumes only repeat the analytics logging and the
        // join.
        isFirstLoad = false;

        // A fragment can resume before activity is set, so the Firebase instance is fetched on
        // whichever resume first has it.
        if (firebaseAnalytics == null && activity != null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        //事件数据统计
        if (firebaseAnalytics != null) {
            Logger3.dTag("daknsdonasd", getClass().getSimpleName());
            // The event name is the runtime class's simple name, logged with no parameters on
            // every resume.
            firebaseAnalytics.logEvent(getClass().getSimpleName(), null);
        }

        if (null != FX168Application.getIntstance().getMarketService()) {
            FX168Application.getIntstance().getMarketService().joinCalendar();

            Logger3.dTag("lansodanoda", "CalendarFragment1-onResume");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Mirrors onHiddenChanged for pager-style visibility: a visible page joins and a hidden
        // one leaves.
        if (null != FX168Application.getIntstance().getMarketService()) {
            if (isVisibleToUser)
                FX168Application.getIntstance().getMarketService().joinCalendar();
            else FX168Application.getIntstance().getMarketService().leaveCalendar();
        }

        Logger3.dTag("lansodanoda", "CalendarFragment1-setUserVisibleHint：" + isVisibleToUser);
    }

    //获取广告
    private void getAd() {
        // Placement key that tells ApiRequests.getAd which banner slot to request.
        String json = "FX168APPbanner-calendarhome-Android";
        // The response body arrives as a raw string in _onNext, and the empty onFinish adds
        // nothing.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(json), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jo = new JSONObject(s);
                    // Only status 0 is handled; data and result are themselves JSON strings, so
                    // each one is parsed again.
                    if (0 == jo.getInt("status")) {
                        JSONObject object = new JSONObject(jo.optString("data"));
                        JSONArray array = new JSONArray(object.optString("result"));
                        if (array.length() > 0) {
                            // Only the first entry of result is used.
                            JSONObject o = array.getJSONObject(0);
                            // adLayout is checked because the response can arrive after the view
                            // is gone.
                            if (o.optBoolean("isExist") && adLayout != null) {
                                // The banner becomes visible only when isExist is true and the
                                // image URL is present.
                                Gson gson = new Gson();
                                final AdvertBean.DataBean.ResultBean.AdBean adBean = gson.fromJson(o.getString("ad"), AdvertBean.DataBean.ResultBean.AdBean.class);
                                // An empty show URL leaves the banner in the visibility the layout
                                // gave it.
                                if (!TextUtils.isEmpty(adBean.getAdShowUrl())) {
                                    adLayout.setVisibility(View.VISIBLE);
                                    try {
                                        // The cast fails if the parent does not supply margin
                                        // params; the inner catch logs that and skips the rest of
                                        // the setup.
                                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                        int screenWidth = FX168Application.getIntstance().getWidth();
                                        p.width = screenWidth - p.leftMargin - p.rightMargin;
                                        // Keeps a 724:110 aspect ratio: with a 1080 px screen and
                                        // 24 px side margins, width is 1032 and height is
                                        // 1032*110/724 = 156 after integer division.
                                        p.height = p.width * 110 / 724;
                                        adLayout.setLayoutParams(p);
                                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) adTagText.getLayoutParams();
                                        // 7 dp is converted to pixels for the current screen
                                        // density.
                                        lp.rightMargin = DensityUtil.dp2px(getContext(), 7);
                                        adTagText.setLayoutParams(lp);

                                        adLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Clicking the banner passes the parsed ad bean to
                                                // TriggerActions.
                                                TriggerActions.triggerType(getContext(), adBean);
                                            }
                                        });

                                        ImageLoader.showImage(getContext(), adImage, adBean.getAdShowUrl(),
                                                R.mipmap.download_24k_placehold, R.mipmap.download_24k_placehold, false, 3);


                                        // Closing only hides the banner for this view; nothing is
                                        // stored, and the ad is requested again when a new view's
                                        // first resume runs.
                                        closeAdText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                adLayout.setVisibility(View.GONE);
                                            }
                                        });

                                        // A tag made only of spaces counts as empty, so the tag
                                        // view is hidden.
                                        if (!TextUtils.isEmpty(adBean.getTag()) && !TextUtils.isEmpty(adBean.getTag().trim())) {
                                            adTagText.setVisibility(View.VISIBLE);
                                            adTagText.setText(adBean.getTag());
                                        } else adTagText.setVisibility(View.GONE);

                                    } catch (Exception ex) {
                                        // Failures while laying out the banner are logged, and the
                                        // banner stays visible with whatever setup finished before
                                        // the failure.
                                        LogHelper.e("TAG", ex.toString());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing status key ends up here and leaves the banner
                    // untouched.
                    e.printStackTrace();
                }

            }

            @Override
            protected void onFinish() {

            }
        });

    }


    private void initCheckBox() {
        importantCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle reaches all of the existing child pages at once.
                setIsImportant(isChecked);
            }
        });
    }

    private void initEvent() {
        monthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateFilter();
            }
        });
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a Umeng event before opening the country popup.
                MobclickAgent.onEvent(getContext(), "dj_cjrl_sx");
                showCountryFilter();
            }
        });
    }

    /**
     * Builds a strip of 15 earlier days, then cal, then 15 later days, assuming each getDateList
     * call returns 15 entries, and selects cal.
     */
    private void initRecycyler(Calendar cal) {
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        List<Calendar> paycodes = new ArrayList<>();
        List<Calendar> dateList1 = DateUtils2.getDateList(15, true, cal.getTime());
        // Reversed before being put ahead of cal, so the earlier days run in order toward the
        // selected one.
        Collections.reverse(dateList1);
        paycodes.addAll(dateList1);
        // The selected day's index equals the number of earlier days: with 15 of them, cal sits at
        // index 15 of 31 entries.
        int curPosition = dateList1.size();
        paycodes.add(cal);
        postCurrentMonth(cal);
        paycodes.addAll(DateUtils2.getDateList(15, false, cal.getTime()));
        layoutManager = new LinearLayoutManager(getContext());
        //设置横向滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateRecycler.setLayoutManager(layoutManager);
        dateAdapter = new CalendarAdapter(getContext(), paycodes, curPosition, windowManager);
        dateRecycler.setAdapter(dateAdapter);
        // Scrolls to three entries before the selection (index 12 in the example above), so a few
        // earlier days show to its left.
        dateRecycler.scrollToPosition(curPosition - 3);
        dateAdapter.setOnRecyclerViewListener(new CalendarAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int positon, Calendar date) {
                // Logs a distinct Umeng event for item indexes 1, 2 and 3 only; other taps log
                // nothing.
                switch (positon) {
                    case 1:
                        MobclickAgent.onEvent(getContext(), "dj_cjrl_sj");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getContext(), "dj_cjrl_yh");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getContext(), "dj_cjrl_jr");
                        break;
                }

                // Moves the highlight, updates the month label and then refreshes every child page
                // with the tapped day.
                dateAdapter.setPositon(positon);
                postCurrentMonth(date);
                refreshDate(date);
            }
        });
    }

    private void initTablayout() {
        // Creating this adapter also fills the four child-page fields.
        CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.color_4777de));
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.color_666_b4bbc3_night));
        tabLayout.setTabPadding(8);
        tabLayout.setTextsize(15);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.color_f7f8fa_1c2029_night));
        tabLayout.setViewPager(viewPager);
        // A limit of 4 is more than the three neighbours any page can have, so all four pages are
        // kept alive, which keeps their field references usable.
        viewPager.setOffscreenPageLimit(4);
    }


    /**
     * Builds its page list once in the constructor and returns those same instances from getItem,
     * so the outer fields and the pager refer to the same pages.
     */
    class CalendarPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private final ArrayList<BaseFragment2> fragments = new ArrayList<>();
        /**
         * Titles line up with fragments by index, so getPageTitle depends on both lists being
         * filled in the same order.
         */
        private final ArrayList<String> titles = new ArrayList<>();

        public CalendarPagerAdapter(FragmentManager fm) {
            super(fm);
            // Every page starts on today's date in the same yyyy-MM-dd pattern that refreshDate
            // uses later.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


            dateViewFragment = CalendarDataFragment2.newInstance(date);
            fragments.add(dateViewFragment);
            // The three comment pages differ only in the type string, "1", "2" or "3".
            eventFragment = CalendarCommentFragment.newInstance(date, "1");
            centralBankFragment = CalendarCommentFragment.newInstance(date, "2");
            holidayFragment = CalendarCommentFragment.newInstance(date, "3");
            fragments.add(eventFragment);
            fragments.add(centralBankFragment);
            fragments.add(holidayFragment);
            // Resolved through activity, so the adapter must be created after the fragment is
            // attached.
            titles.add(activity.getString(R.string.date_view));
            titles.add(activity.getString(R.string.event));
            titles.add(activity.getString(R.string.central_bank));
            titles.add(activity.getString(R.string.holiday));

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    private void refreshDate(Calendar date) {
        if (null != dateViewFragment) {
            // Each page that exists receives the same formatted day.
            dateViewFragment.setDate(dateFormat.format(date.getTime()));
        }
        if (null != eventFragment) {
            eventFragment.setDate(dateFormat.format(date.getTime()));
        }
        if (null != centralBankFragment) {
            centralBankFragment.setDate(dateFormat.format(date.getTime()));
        }
        if (null != holidayFragment) {
            holidayFragment.setDate(dateFormat.format(date.getTime()));
        }

    }

    private void postCurrentMonth(Calendar date) {
        // Calendar.MONTH counts from zero, so MONTH 0 is shown as "1月".
        currentMonthText.setText((date.get(Calendar.MONTH) + 1) + "月");
    }

    private void showDateFilter() {
        // The popup and its listener are created once; a chosen day dismisses it, rebuilds the
        // strip around that day and refreshes the pages.
        if (datePopup == null) {
            datePopup = new DatePickerPopup(getContext());
            datePopup.setOnDateChangedListener(new OnDateChangedListener2() {
                @Override
                public void onDateChanged(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date) {
                    datePopup.dismiss();
                    // Rebuilding the strip replaces dateAdapter, so the strip's selection and the
                    // pages move to the picked day together.
                    initRecycyler(date.getCalendar());
                    refreshDate(date.getCalendar());
                }
            });
        }
        datePopup.showAtLocation(contentLayout, Gravity.TOP, 0, 0);
    }

    private void showCountryFilter() {
        // The popup is created once, but a new submit listener is attached on every show.
        if (countryFilterPopup == null) {
            countryFilterPopup = new CalendarFilterPopupWindow(getContext());
        }
        countryFilterPopup.setOnCalendarFilterPopupWindowListener(new CalendarFilterPopupWindow.SubmitListener() {
            @Override
            public void submit(String code) {
                // An empty code restores the default icon, text and color; any other code shows
                // the filtered look.
                if (TextUtils.isEmpty(code)) {
                    filterText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.calendar_filter), null, null, null);
                    filterText.setText(getString(R.string.tv_filter_tip));
                    filterText.setTextColor(getContext().getResources().getColor(R.color.color_333_b4bbc3_night));
                } else {
                    filterText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.calendar_filter_ebable), null, null, null);
                    filterText.setText(getString(R.string.screened));
                    filterText.setTextColor(getContext().getResources().getColor(R.color.color_4777de));
                }
                // The same code, empty included, is passed on to every existing child page.
                setCountryCode(code);
            }
        });
        countryFilterPopup.showAtLocation(contentLayout, Gravity.TOP, 0, 0);
    }


    private void setCountryCode(String code) {
        // Fans the country code out to each child page that has been created.
        if (null != dateViewFragment)
            dateViewFragment.setCountryCode(code);
        if (null != eventFragment)
            eventFragment.setCountryCode(code);
        if (null != centralBankFragment)
            centralBankFragment.setCountryCode(code);
        if (null != holidayFragment)
            holidayFragment.setCountryCode(code);

    }

    private void setIsImportant(boolean isImportant) {
        // Fans the importance flag out in the same order and with the same null checks as
        // setCountryCode.
        if (null != dateViewFragment)
            dateViewFragment.setIsImportant(isImportant);
        if (null != eventFragment)
            eventFragment.setIsImportant(isImportant);
        if (null != centralBankFragment)
            centralBankFragment.setIsImportant(isImportant);
        if (null != holidayFragment)
            holidayFragment.setIsImportant(isImportant);

    }


}
