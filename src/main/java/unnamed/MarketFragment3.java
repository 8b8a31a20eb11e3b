/*
 * Hosts two child pages, MarketFragment2 and DataFragment, in a ViewPager2 with swiping turned
 * off, so the title bar's radio group is the only way to switch pages. Switching also restyles the
 * title bar. onCreateView looks up the views and registers with EventBus, and onDestroyView
 * unregisters. The first onResume after each view creation builds the page list, the adapter and
 * the click and check listeners, while every resume logs the class's simple name as a Firebase
 * event. HashMap events posted on EventBus show or hide the settings icon.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.MarketChooseManagerActivity;
import com.pellato.test.ui.tabs.quotation_market.QuotationMarketSearchActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment3 extends BaseFragment2 {

    private RadioGroup titleRadioGroup;
    private RadioButton quotationRadioButton, dataRadioButton;
    private ViewPager2 viewPager;
    /**
     * Built in onResume before the adapter is attached; MarketPagerAdapter reads its size and
     * entries by position, so the adapter must not be used before this list exists.
     */
    private ArrayList<BaseFragment2> fragments;
    private ConstraintLayout titleLayout;
    private ImageView searchIcon;
    /**
     * True from each onCreateView until the end of the next onResume.
     */
    private boolean firstResume = true;
    /**
     * Fetched lazily in onResume once an activity is available, then reused.
     */
    private FirebaseAnalytics analytics;
    private ImageView settingIcon;
    private View statusBarView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_and_data, container, false);
        titleLayout = view.findViewById(R.id.con_title);
        searchIcon = view.findViewById(R.id.iv_search);
        quotationRadioButton = view.findViewById(R.id.rb_quotation);
        dataRadioButton = view.findViewById(R.id.rb_data);
        titleRadioGroup = view.findViewById(R.id.rg_title);
        viewPager = view.findViewById(R.id.viewpager);
        statusBarView = view.findViewById(R.id.status_bar_view);
        settingIcon = view.findViewById(R.id.iv_quotation_market_setting);
        // Reset here so a view recreated for the same fragment instance gets its adapter and
        // listeners again, since the old ones were attached to the discarded views.
        firstResume = true;
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onCreateView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so no event touches settingIcon after its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Generic types are erased, so every posted HashMap reaches this method; only the
     * "current_quotation_market_position" entry is read. A value of 0 shows the settings icon and
     * any other value hides it. A missing key or null map leaves the icon as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, Integer> hashMap) {
        if(hashMap != null){
            Integer currentQuotationMarketPosition = hashMap.get("current_quotation_market_position");
            if(currentQuotationMarketPosition != null){
                if(currentQuotationMarketPosition == 0){
                    settingIcon.setVisibility(View.VISIBLE);
                }else {
                    settingIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstResume is set for each created view and cleared after its first resume, so listeners
        // and the adapter are set up once per created view. Later resumes only log analytics.
        if (firstResume) {
            settingIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MobclickAgent.onEvent(activity, "hq_bjzx");
                    startActivity(new Intent(getContext(), MarketChooseManagerActivity.class));
                }
            });
            // Uses the child fragment manager and this fragment's lifecycle, so the pages are
            // owned by this fragment rather than by the activity.
            MarketPagerAdapter marketPagerAdapter = new MarketPagerAdapter(getChildFragmentManager(), getLifecycle());
            fragments = new ArrayList<>();
            fragments.add(new MarketFragment2());
            fragments.add(new DataFragment());
            // With a limit equal to the page count of 2, both pages stay created while the other
            // is shown.
            viewPager.setOffscreenPageLimit(fragments.size());
            //禁用viewPager左右拖动
            viewPager.setUserInputEnabled(false);
            viewPager.setAdapter(marketPagerAdapter);

            // The checked id decides the page. rb_quotation selects page 0 with a dark title bar,
            // white text, a larger quotation label and the search icon. Any other id selects page
            // 1 with a white bar, dark text, a larger data label and no search icon.
            titleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    //选中行情
                    if(checkedId == R.id.rb_quotation){
                        viewPager.setCurrentItem(0);
                        titleLayout.setBackgroundColor(Color.parseColor("#262e38"));
                        quotationRadioButton.setTextColor(Color.WHITE);
                        dataRadioButton.setTextColor(Color.WHITE);
                        quotationRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP ,20);
                        dataRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP ,18);
                        searchIcon.setVisibility(View.VISIBLE);
                    }else {
                        viewPager.setCurrentItem(1);
                        titleLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        quotationRadioButton.setTextColor(Color.parseColor("#262e38"));
                        dataRadioButton.setTextColor(Color.parseColor("#262e38"));
                        quotationRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP ,18);
                        dataRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP ,20);
                        searchIcon.setVisibility(View.GONE);
                    }
                }
            });

            searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, QuotationMarketSearchActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(activity, "hq_sstj");
                }
            });
        }
        // Cleared only after the setup block, so later resumes of the same view skip it.
        firstResume = false;

        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null) {
            Logger3.dTag("daknsdonasd", getClass().getSimpleName());
            // Logs an event named after the runtime class's simple name with no parameters; a
            // subclass would log under its own name.
            analytics.logEvent(getClass().getSimpleName(), null);
        }
    }

    /**
     * Serves the fixed fragment instances held in fragments instead of building new ones, and
     * reads the page count from that list.
     */
    class MarketPagerAdapter extends FragmentStateAdapter {
        public MarketPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
