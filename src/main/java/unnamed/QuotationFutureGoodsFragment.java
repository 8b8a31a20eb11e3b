/*
 * Shows a futures quotation screen with a horizontal title strip, a ViewPager with one page per
 * title and an optional advertising banner. Setup waits for the first onResume after each view
 * creation. After that, a title tap moves the pager and a page change updates the selected title.
 * The banner is requested from the server, sized from the ad's width and height and shown only
 * after its image loads; the close button or an EventBus message hides it. Socket refresh requests
 * are passed on to the page currently shown.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.QuotationTitleBean;
import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class QuotationFutureGoodsFragment extends BaseFragment2 implements View.OnClickListener, SocketListRefresher {
    private RecyclerView titleRecyclerView;
    private ViewPager viewPager;
    private QuotationTitleAdapter titleAdapter;
    private ArrayList<QuotationTitleBean> titleList;
    private FuturesPagerAdapter pagerAdapter;
     private ImageView adImageView;
    private boolean adClosed = false;
    /**
     * Parsed first banner entry, read later by the load callback for its tag and by onClick for
     * the click action; null until a banner is parsed.
     */
    private AdvertBean.DataBean.ResultBean adResult;
    private TextView tagView;
    private ImageView closeButton;
    private RelativeLayout adLayout;
    /**
     * Setup runs in the first onResume rather than in onCreateView, and only once per created
     * view.
     */
    private boolean firstResume = true;

    private FirebaseAnalytics analytics;
    private LinearLayout topAdLayout;

    private void initBannerImage() {
        // Requests the ad slot named quotationListBanner; onFinish hides the banner, and
        // loadSuccess below is the only place that makes it visible.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListBanner"), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jo = new  JSONObject(s);
                    // A status of 0 is treated as success; any other status, an empty result array
                    // or isExist false hides the banner.
                    if (jo.optInt("status") == 0) {
                        // data and result are re-parsed from their string form, so either nested
                        // JSON or JSON text is accepted; only the first result entry is used.
                        JSONObject data = new JSONObject(jo.optString("data"));
                        JSONArray array = new  JSONArray(data.optString("result"));
                        if (array.length() > 0) {
                            JSONObject item = array.getJSONObject(0);
                            if (item.optBoolean("isExist")) {
                                 adResult = new Gson().fromJson(item.toString(), AdvertBean.DataBean.ResultBean.class);
                                // With an empty show URL no image is requested, so nothing here
                                // makes the banner visible.
                                if (!TextUtils.isEmpty(adResult.getAd().getAdShowUrl())) {
                                    String adHeight = adResult.getAd().getAdHeight();
                                    String adWidth = adResult.getAd().getAdWidth();
                                    // Both dimensions must be present to resize; otherwise the
                                    // layout keeps its existing height.
                                    if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {
                                        try {
                                            int ratioHeight = Integer.parseInt(adHeight);
                                            int ratioWidth = Integer.parseInt(adWidth);

                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                            // Keeps the ad's aspect ratio across the available
                                            // width, e.g. a 1080 px screen with 30 px margins on
                                            // each side gives 1020, and a 750 by 300 ad gives 1020
                                            // * 300 / 750 = 408 px height.
                                            int width = ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin;
                                            int height = width * ratioHeight / ratioWidth;
                                            params.height = height;
                                            adLayout.setLayoutParams(params);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Height is passed before width here; a non-numeric size
                                    // throws to the outer catch, which hides the banner.
                                    ImageLoader.showImage(activity, adImageView,
                                            adResult.getAd().getAdShowUrl(), 0, 0,
                                            TextUtils.isEmpty(adHeight) ? 0 : Integer.parseInt(adHeight),
                                            TextUtils.isEmpty(adWidth) ? 0 : Integer.parseInt(adWidth), false, 2,
                                            new ImageLoader.LoadCallback() {
                                                @Override
                                                public void loadFail() {
                                                }

                                                @Override
                                                public void loadSuccess(Drawable resource) {

                                                    // Shows the banner and close button only once the
                                                    // image is ready, and the tag label only when the ad
                                                    // carries a tag.
                                                    adLayout.setVisibility(View.VISIBLE);
                                                    closeButton.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(adResult.getAd().getTag())) {
                                                        tagView.setVisibility(View.VISIBLE);
                                                        tagView.setText(adResult.getAd().getTag());
                                                    } else {
                                                        tagView.setVisibility(View.GONE);
                                                    }
                                                }
                                            });

                                }
                            } else {
                                adLayout.setVisibility(View.GONE);
                            }
                        } else {
                            adLayout.setVisibility(View.GONE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTitleView() {
        titleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        titleList = new ArrayList<>();
        // Two fixed titles; their count also sets the pager's page count through getCount.
        titleList.add(new QuotationTitleBean("", getString(R.string.domestic_futures)));
        titleList.add(new QuotationTitleBean("", getString(R.string.international_futures)));
        titleAdapter = new QuotationTitleAdapter(titleList);
        titleRecyclerView.setAdapter(titleAdapter);

        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the title that is already selected does nothing, so no duplicate
                // analytics event is sent.
                if(titleAdapter.getCurrentPosition()==position){
                    return;
                }
                // Moving the pager fires onPageSelected, which updates the highlighted title, so
                // the tap itself does not set the adapter position.
                viewPager.setCurrentItem(position);
                QuotationTitleBean quotationTitleBean = (QuotationTitleBean) titleAdapter.getItem(position);
                // The event is chosen by comparing the tapped title's text with the string
                // resources, so a title matching neither sends no event.
                if(TextUtils.equals(quotationTitleBean.getName(),getString(R.string.domestic_futures))){
                    MobclickAgent.onEvent(activity,"hq_qh_gnqh");
                }else if(TextUtils.equals(quotationTitleBean.getName(),getString(R.string.international_futures))){
                    MobclickAgent.onEvent(activity,"hq_qh_gjqh");
                }

            }
        });
    }

    private void initViewPager() {
        // Uses the child fragment manager so the pages are nested in this fragment's lifecycle.
        pagerAdapter = new FuturesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                titleAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close button hides the banner and sets adClosed; tapping the banner runs the
            // ad's action only when an ad has been parsed.
            case R.id.ivClose:
                adClosed = true;
                adLayout.setVisibility(View.GONE);
                break;
            case R.id.rlAd:
                if (adResult != null && adResult.getAd() != null) {
                    TriggerActions.triggerType(activity, adResult.getAd());
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotation_future_goods, container, false);
        titleRecyclerView = view.findViewById(R.id.rv_title);
        viewPager = view.findViewById(R.id.viewpager);
         adImageView = view.findViewById(R.id.ivAd);
        tagView = view.findViewById(R.id.tvTag);
        closeButton = view.findViewById(R.id.ivClose);
        adLayout = view.findViewById(R.id.rlAd);
        topAdLayout = view.findViewById(R.id.layout_top_ad);
        // Resetting here makes a recreated view run the setup in onResume again.
        firstResume = true;
        // Registered per view and unregistered in onDestroyView, so events arrive only while the
        // views exist; onEventBus touches adLayout.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        if (map != null) {
            if ("just_now_buy_vip".equals(map.get("eventbus_key"))) {
                adLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners and adapters are set up once per created view, using the views found in
        // onCreateView.
        if (firstResume) {
            closeButton.setOnClickListener(this);
            adLayout.setOnClickListener(this);
            initTitleView();
            initViewPager();
            initBannerImage();
        }
        firstResume = false;
        //埋点firebase
        if (analytics == null) {
            if (activity != null) {
                analytics = FirebaseAnalytics.getInstance(activity);
            }
        }
        // Logs an event named after the runtime class on every resume; the instance is created
        // lazily once the activity is available.
        if (analytics != null) {
            Logger3.dTag("daknsdonasd", getClass().getSimpleName());
            analytics.logEvent(getClass().getSimpleName(),null);
        }
    }


    @Override
    public void refreshSocketList() {
        // Does nothing before the pager is set up in onResume; otherwise forwards only to a
        // current page that implements SocketListRefresher.
        if (viewPager != null && pagerAdapter != null) {
            BaseFragment2 currentFragment = pagerAdapter.getCurrentFragment();
            if (currentFragment instanceof SocketListRefresher) {
                ((SocketListRefresher) currentFragment).refreshSocketList();
            }
        }
    }




     /**
      * Builds one FutureGoodsFragment per title, each given a list of code and label pairs for its
      * markets.
      */
     class FuturesPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private BaseFragment2 currentFragment;

        public FuturesPagerAdapter(FragmentManager fm) {
            // With this behavior only the page in view is resumed, and the others are held at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Page count follows titleList, so the list must be filled before this adapter is set,
            // which onResume does by calling initTitleView first.
            return titleList.size();
        }

        public BaseFragment2 getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the page the pager has made primary so refreshSocketList can reach it; every
            // page is cast to BaseFragment2.
            currentFragment = (BaseFragment2) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            ArrayList<Pair<String, String>> stringList=new ArrayList<>();
            switch (position) {
                case 0:
                    stringList.add(new Pair<>("011001001", getString(R.string.previous_office)));
                    stringList.add(new Pair<>("011001002", getString(R.string.previous_energy)));
                    stringList.add(new Pair<>("011001003", getString(R.string.large_business_house)));
                    stringList.add(new Pair<>("011001004", getString(R.string.zheng_commercial_house)));
                    stringList.add(new Pair<>("102011001006", getString(R.string.guangdong_stock_exchange)));
                    return FutureGoodsFragment.getInstance(stringList);

                case 1:
                    stringList.add(new Pair<>("011002001", getString(R.string.newyork_nymex)));
                    stringList.add(new Pair<>("011002002", getString(R.string.newyork_comex)));
                    stringList.add(new Pair<>("011002003", getString(R.string.chicago_cbot)));
                    stringList.add(new Pair<>("011002004", getString(R.string.chicago_cme)));
                    stringList.add(new Pair<>("011002005", getString(R.string.chicago_cboe)));
                    stringList.add(new Pair<>("011002006", getString(R.string.london_lme)));
                    stringList.add(new Pair<>("011002007", getString(R.string.intercontinental_ice)));
                    stringList.add(new Pair<>("011002008", getString(R.string.tokyo_tocm)));
                    stringList.add(new Pair<>("011002009", getString(R.string.hongkong_hkex)));
                    return FutureGoodsFragment.getInstance(stringList);

                // Positions past 1 get a page with an empty list; with two titles, they are not
                // requested.
                default:
                    return FutureGoodsFragment.getInstance(stringList);
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from the same list as the title strip.
            return titleList.get(position).getName();
        }
    }
}
