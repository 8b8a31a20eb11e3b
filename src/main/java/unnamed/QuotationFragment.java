/*
 * Fragment that shows quote categories as a horizontal title strip linked to a ViewPager of
 * QuotationOtherFragment pages, plus an optional banner ad fetched from the server. onCreateView
 * only finds the views. Listeners, titles, the pager and the banner are set up on the first
 * onResume after each view creation, and only from then on are the fields used by
 * refreshSocketList non-null. Each resume also logs a Firebase Analytics event named after the
 * parent fragment and this one. Title taps move the pager, and page changes update the selected
 * title, so the two stay in step.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.QuotationTitleBean;
import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuotationFragment extends BaseFragment2 implements View.OnClickListener, SocketListRefresher {
    RecyclerView titleRecyclerView;
    ViewPager viewPager;
    ImageView adImage;
    TextView tagText;//广告角标
    ImageView closeButton;//广告删除按钮
    RelativeLayout adLayout;
    /**
     * Shared by the title adapter and the pager adapter: title index i is page i.
     */
    private ArrayList<QuotationTitleBean> titles;
    private QuotationTitleAdapter titleAdapter;
    private QuotationPagerAdapter pagerAdapter;
    LinearLayout layoutTopAd;
    private AdvertBean.DataBean.ResultBean adBean;
    private boolean closed = false;

    class QuotationPagerAdapter extends FragmentPagerAdapter {

        public QuotationPagerAdapter(FragmentManager fragmentManager) {
            // With this behaviour only the visible page reaches RESUMED, and the other pages stay
            // STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls getItem only when no page exists yet for the position;
            // pages that already exist are reused.
            return QuotationOtherFragment.getInstance(titles.get(i).getCode(), false);
        }

        public int getCount() {
            return titles.size();
        }

        @Nullable
        public CharSequence getPageTitle(int i) {
            return titles.get(i).getName();
        }
    }

    private void initBannerImage() {
        // Requests the "quotationListBanner" ad; the banner becomes visible only in the image-load
        // success callback.
        RequestManager.getInstance().doSubscribe2(ApiRequests
                .getAd("quotationListBanner"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // The code continues only for status 0 with a non-empty result array whose
                    // first entry has isExist true. Every other path, including any parse
                    // exception, hides the banner, while an empty show URL leaves visibility
                    // unchanged.
                    if (status == 0) {
                        JSONObject object = new JSONObject(jsonObject.optString("data"));
                        JSONArray resultArray =
                                new JSONArray(object.optString("result"));
                        if (resultArray.length() > 0) {
                            // Only the first entry of the result array is used.
                            JSONObject resultObject = resultArray.getJSONObject(0);
                            boolean isExist = resultObject.optBoolean("isExist");
                            if (isExist) {
                                AdvertBean.DataBean.ResultBean advertBean = new Gson().fromJson(resultObject.toString(),
                                        AdvertBean.DataBean.ResultBean.class);
                                adBean = advertBean;
                                if (!TextUtils.isEmpty(adBean.getAd().getAdShowUrl())) {
                                    String height = adBean.getAd().getAdHeight();
                                    String width = adBean.getAd().getAdWidth();
                                    if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                                        try {
                                            int heightInt = Integer.parseInt(height);
                                            int widthInt = Integer.parseInt(width);
                                            ViewGroup.MarginLayoutParams params =
                                                    (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                            // Sets the banner height so it keeps the ad's aspect
                                            // ratio across the width between margins: a 1080 px
                                            // screen with 20 px margins on each side and a 750×150
                                            // ad gives (1040×150)/750 = 208 px. A zero width
                                            // throws ArithmeticException, which the inner catch
                                            // absorbs.
                                            params.height = ((ScreenUtils.getScreenWidth() - params.leftMargin -
                                                    params.rightMargin) * heightInt) / widthInt;
                                            adLayout.setLayoutParams(params);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Parses height and width again outside the inner try. An
                                    // empty or non-numeric value is passed as 0.
                                    ImageLoader.showImage(activity, adImage, adBean.getAd().getAdShowUrl(),
                                            0,
                                            0
                                            , parseSize(adBean.getAd().getAdHeight())
                                            , parseSize(adBean.getAd().getAdWidth()), false, 2, new ImageLoader.LoadCallback() {
                                                @Override
                                                public void loadFail() {

                                                }

                                                @Override
                                                public void loadSuccess(Drawable drawable) {
                                                    // The banner, close button and tag appear only after
                                                    // the image loads; an empty tag hides the tag view,
                                                    // and a failed load leaves visibility as it was.
                                                    adLayout.setVisibility(View.VISIBLE);
                                                    closeButton.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(adBean.getAd().getTag())) {
                                                        tagText.setVisibility(View.VISIBLE);
                                                        tagText.setText(adBean.getAd().getTag());
                                                    } else {
                                                        tagText.setVisibility(View.GONE);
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

    /**
     * Returns 0 for null, empty or non-numeric text, because Integer.parseInt throws
     * NumberFormatException for each of these.
     */
    private static int parseSize(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initTitleView() {
        titleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        titles = new ArrayList<>();
        // Each code is passed to its page. The first title is a literal and the others come from
        // string resources.
        titles.add(new QuotationTitleBean("007001", "全部"));
        titles.add(new QuotationTitleBean("007002", getString(R.string.asia)));
        titles.add(new QuotationTitleBean("007003", getString(R.string.european)));
        titles.add(new QuotationTitleBean("007004", getString(R.string.americas)));
        titles.add(new QuotationTitleBean("007005", getString(R.string.stock_index_futures)));
        titleAdapter = new QuotationTitleAdapter(titles);
        titleRecyclerView.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the title that is already selected does nothing; otherwise the pager
                // moves, and its onPageSelected updates the title adapter.
                if (titleAdapter.getCurrentPosition() == position)
                    return;
                viewPager.setCurrentItem(position);
            }
        });
    }

    private void initViewPager() {
        pagerAdapter = new QuotationPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title highlight in step with swipes as well as taps.
                titleAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Records the close and hides the banner until the view is rebuilt.
                this.closed = true;
                this.adLayout.setVisibility(View.GONE);
                break;
            case R.id.rlAd:
                // Runs the ad's action only when an ad with details was loaded; otherwise the tap
                // is ignored.
                if (this.adBean != null && this.adBean.getAd() != null) {
                    TriggerActions.triggerType(this.activity, this.adBean.getAd());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_quotation_goods, viewGroup, false);
        titleRecyclerView = (RecyclerView) inflate.findViewById(R.id.rv_title);
        viewPager = (ViewPager) inflate.findViewById(R.id.viewpager);
        adImage = (ImageView) inflate.findViewById(R.id.ivAd);
        this.tagText = inflate.findViewById(R.id.tvTag);
        this.closeButton = inflate.findViewById(R.id.ivClose);
        this.adLayout = inflate.findViewById(R.id.rlAd);
        layoutTopAd = inflate.findViewById(R.id.layout_top_ad);
        // Reset for each new view, so the next onResume rebuilds listeners, adapters and the
        // banner for it.
        firstResume = true;
        return inflate;
    }

    private boolean firstResume = true;
    private FirebaseAnalytics analytics;

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs once per created view, on its first resume.
        if (firstResume) {
            closeButton.setOnClickListener(this);
            adLayout.setOnClickListener(this);
            initTitleView();
            initViewPager();
            initBannerImage();
        }
        firstResume = false;
        // The analytics instance is fetched once the activity is non-null and is reused on later
        // resumes.
        if (analytics == null) {
            if (activity != null)
                analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null) {
            Fragment fragment = getParentFragment();
            if (fragment != null) {
                // The event name joins the parent and child class names, so a parent class named X
                // gives "X-QuotationFragment".
                Logger3.dTag("daknsdonasd", fragment.getClass().getSimpleName() + "-" + (getClass().getSimpleName()));
                analytics.logEvent(fragment.getClass().getSimpleName() + "-" + getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(getClass().getSimpleName(), null);
            }
        }
    }

    @Override
    public void refreshSocketList() {
        // Returns without doing anything before the first resume has built the pager.
        if (viewPager == null || pagerAdapter == null)
            return;
        // Looks up the page the pager already holds for the current position.
        QuotationOtherFragment fragment =
                (QuotationOtherFragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        // instantiateItem can begin a fragment transaction, and finishUpdate commits it. The cast
        // holds because getItem creates only QuotationOtherFragment pages.
        pagerAdapter.finishUpdate(viewPager);
        fragment.refreshSocketList();
    }
}
