/*
 * Builds the home recommendation tab: a swipeable strip of live quotes, an image banner, a
 * quality-course grid, a training-camp row and a two-page news pager. Views are looked up in
 * onCreateView, but initView, which wires the adapters and fires the four network requests, runs
 * only on the first onResume. Each request is an rx.Subscription whose callback shows its section
 * when data arrives and hides it otherwise; all four are cancelled in onDestroyView. EventBus
 * links the parts: pushed quote ticks are merged into the quote adapter, and whenever the tab
 * becomes visible the current quote codes are handed to the application's socket list.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.ForWardNewBean;
import com.pellato.test.Beans.HomeBannerBean;
import com.pellato.test.Beans.HomeTrainingCampCourseBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.mine.coupon.CouponCenterActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ForwardRecommendFragment extends BaseFragment2 implements View.OnClickListener, ReloadListener {
    /**
     * Auto-looping image carousel; it starts empty and receives its items from getBannerImage.
     */
    private Banner banner;
    private ConstraintLayout bannerLayout;
    /**
     * Last parsed banner response; the click handler indexes into it, so it must match what the
     * banner is showing.
     */
    private HomeBannerBean homeBanner;
    private rx.Subscription bannerSubscription;

    /**
     * Mirrors the last onHiddenChanged value; while true, quote results are stored but not pushed
     * to the socket list.
     */
    private boolean hidden = false;
    /**
     * Rebuilt on every quote click as a detail-screen copy of forwardList; it is only ever held
     * inside marketMap.
     */
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> marketBeans = new ArrayList<>();
    /**
     * Holds the single "BigBean" entry and is passed whole to the quote detail screen as a
     * Serializable extra.
     */
    private Map<String,List<MarketSingleConfigItemBean.DataBean.ResultBean>> marketMap = new HashMap<>();
    /**
     * Backing list for the quote strip; the same object is handed to the adapter, and it is
     * refilled in place with clear/addAll instead of being reassigned.
     */
    private List<ForWardNewBean.DataBean.ListBean> forwardList = new ArrayList<>();

    private RecyclerView quotationRecyclerView;
    /**
     * Compared against "false" in the MessageEvent handler; live ticks reach the adapter only
     * while it holds that value.
     */
    private String loadState="false";
    private int currentPage = 1;
    /**
     * Makes onResume call initView only the first time this fragment instance resumes.
     */
    private boolean firstResume = true;
    public SmartRefreshLayout refreshLayout;
    private LinearLayout quotationLayout;
    private RecommendAdapter recommendAdapter;
    private RecyclerView indicatorRecyclerView;
    private LinearLayout indicatorLayout;
    private BannerIndicatorAdapter indicatorAdapter;
    private RecyclerView qualityCourseRecycler;
    private LinearLayout qualityCourseLayout;
    private TextView moreQualityCourseText;
    private NestedScrollView scrollView;
    private TextView moreAnalystsNewsText;
    private LinearLayout analystsNewsLayout;
    private ViewPager2 viewPager;
    private TextView analystsTab;
    private TextView vipTab;
    private FutureNewsFragment analystsFragment;
    private FutureNewsFragment vipFragment;
    private RecyclerView trainingCampRecycler;
    private TrainingCampCourseAdapter trainingCampAdapter;
    private LinearLayout trainingCampLayout;
    private QualityCourseAdapter3 qualityCourseAdapter;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Creates the fragment with no arguments; all its content comes from network requests.
     */
    public static ForwardRecommendFragment newInstance() {
        ForwardRecommendFragment fragment = new ForwardRecommendFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        banner = view.findViewById(R.id.banner);
        bannerLayout = view.findViewById(R.id.con_banner);
        quotationRecyclerView = view.findViewById(R.id.websocket_recyclerview);
        indicatorRecyclerView = view.findViewById(R.id.indicator_recycler_view);
        indicatorLayout = view.findViewById(R.id.layout_indicator);
        quotationLayout = view.findViewById(R.id.ll_quotation);
        trainingCampRecycler = view.findViewById(R.id.rv_training_camp);
        moreQualityCourseText = view.findViewById(R.id.tv_more_quality_course);
        qualityCourseRecycler = view.findViewById(R.id.rv_quality_course);
        qualityCourseLayout = view.findViewById(R.id.ll_quality_course);
        moreAnalystsNewsText = view.findViewById(R.id.tv_more_analysts_news);
        analystsNewsLayout = view.findViewById(R.id.ll_analysts_news);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        trainingCampLayout = view.findViewById(R.id.ll_training_camp);
        scrollView = view.findViewById(com.lihang.R.id.scrollView);
        viewPager = view.findViewById(R.id.viewpager_news);
        analystsTab = view.findViewById(R.id.tv_analysts);
        vipTab = view.findViewById(R.id.tv_vip);
        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // matching registration.
        EventBus.getDefault().register(this);
        // Sends a page-view analytics event each time the view is created.
        MobclickAgent.onEvent(activity, "dj_sy_sy");
        // Hooks this fragment in as the ReloadListener, so the error view's retry ends in
        // reLoadInfo.
        initErrorView(view);
        setFailListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus delivery and cancels the in-flight requests, so their callbacks cannot
        // touch views that belong to the destroyed layout.
        EventBus.getDefault().unregister(this);
        if (quotationSubscription != null){
            quotationSubscription.unsubscribe();
        }
        if (bannerSubscription != null){
            bannerSubscription.unsubscribe();
        }
        if (qualityCourseSubscription != null){
            qualityCourseSubscription.unsubscribe();
        }
        if (trainingCampSubscription != null){
            trainingCampSubscription.unsubscribe();
        }
    }

    private rx.Subscription quotationSubscription;
    /**
     * 初始化顶部websocket
     */
    private void initThreeWebsocket() {
        quotationSubscription = RequestManager.getInstance()
                .doSubscribe6(ApiRequests.getFirstPageThreeQuotation(),
                        new RxSubscriber<String>(false,activity) {
                            @Override
                            protected void onFinish() {
                                // Hides the quote section whenever the subscriber finishes.
                                quotationLayout.setVisibility(View.GONE);
                            }

                            @Override
                            protected void _onNext(String result) {
                                try {
                                    // Only a body with a "code" field equal to "0" is used, e.g.
                                    // {"code":"0","data":{"list":[...]}}; a missing code gives ""
                                    // from optString and the result is ignored.
                                    if ("0".equals(new JSONObject(result).optString("code"))) {
                                        quotationLayout.setVisibility(View.VISIBLE);
                                        ForWardNewBean bean=new Gson().fromJson(result,ForWardNewBean.class);
                                        // Resets loadState so that later live ticks are accepted
                                        // again.
                                        loadState="false";
                                        // Swaps the content in place so the adapter, which holds
                                        // this same list, sees the new quotes.
                                        forwardList.clear();
                                        forwardList.addAll(bean.getData().getList());
                                        initRecommendSocketdata();
                                        // A hidden tab keeps the data but does not subscribe its
                                        // quote codes; onHiddenChanged(false) or onResume will
                                        // push them later.
                                        if (!hidden) {
                                            setSocketList();
                                        }
                                    }
                                } catch (JSONException e) {
                                    // Text that is not valid JSON hides the quote section.
                                    quotationLayout.setVisibility(View.GONE);
                                }
                            }
                        });
    }

    /**
     * Sets up every adapter and listener once, then fires the first round of the four section
     * requests.
     */
    private void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The indicator adapter starts with no pages; the quote adapter's page-size callback later
        // fills it through setData.
        indicatorAdapter = new BannerIndicatorAdapter(0, 0, activity);
        indicatorRecyclerView.setLayoutManager(layoutManager);
        indicatorRecyclerView.setAdapter(indicatorAdapter);
        indicatorRecyclerView.setAnimation(null);

        //初始化轮播图
        banner.setAdapter(new BannerImageAdapter<HomeBannerBean.DataBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBannerBean.DataBean data, int position, int size) {
                //图片加载自己实现
                if(data != null){
                    ImageLoader.showImage(activity, holder.imageView, data.getPicUrl(),
                            R.mipmap.deauflt, R.mipmap.deauflt,false, 8);
                }
            }
        });
        banner.setPageTransformer(new AlphaPageTransformer());
        banner.isAutoLoop(true);
        // Auto-advances every 5000 ms.
        banner.setLoopTime(5000);
        banner.setOnBannerListener(new OnBannerListener<HomeBannerBean.DataBean>() {
            @Override
            public void OnBannerClick(HomeBannerBean.DataBean data, int position) {

                Logger3.dTag("asndasbanner图","i:"+position);
                // The clicked position is checked against the stored response and not the bound
                // data: e.g. with 3 banner items, positions 0 to 2 open content and 3 is ignored.
                if(homeBanner == null || homeBanner.getData() == null){
                    return;
                }
                if(position < 0){
                    return;
                }
                if(position >= homeBanner.getData().size()){
                    return;
                }
                HomeBannerBean.DataBean bean = homeBanner.getData().get(position);
                String contentId = bean.getContentId();
                // Routes on the item type: "1" opens course detail, "2" a news article, "3" a web
                // view of picLink, "4" the coupon center; any other type does nothing.
                if("1".equals(bean.getType())){
                    //课程
                    Intent intent = new Intent(getContext(), QualityCourseDetailActivity.class);
                    intent.putExtra("course_id_intent_key", contentId);
                    startActivity(intent);
                }else if("2".equals(bean.getType())){
                    //资讯
                    Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("newsId", contentId);
                    bundle.putString("newsTitle", bean.getName());
                    // picLink is passed as both appNewsUrl and newsUrl.
                    bundle.putString("appNewsUrl", bean.getPicLink());
                    bundle.putString("image", bean.getPicUrl());
                    bundle.putString("newsUrl", bean.getPicLink());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if("3".equals(bean.getType())){
                    //外部链接
                    CommonWebViewActivity.startActivity(getActivity(), bean.getPicLink());
                }else if("4".equals(bean.getType())){
                    //优惠券
                    Intent intent = new Intent(activity, CouponCenterActivity.class);
                    startActivity(intent);
                }
            }
        });

        //精品课程
        qualityCourseRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        qualityCourseAdapter = new QualityCourseAdapter3();
        qualityCourseRecycler.setAdapter(qualityCourseAdapter);
        qualityCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data, so the position always matches
                // what was tapped.
                QualityCourseItemBean.DataDTO.ListDTO item = qualityCourseAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", item.getGoodsNo());
                startActivity(intent);
            }
        });
        moreAnalystsNewsText.setOnClickListener(this);
        moreQualityCourseText.setOnClickListener(this);
        analystsTab.setOnClickListener(this);
        vipTab.setOnClickListener(this);

        // Both news pages are built once and kept in fields, so pull-to-refresh can call
        // refreshData on them directly.
        analystsFragment = FutureNewsFragment.newInstance("005007", false);
        vipFragment = FutureNewsFragment.newInstance("", "VIP", "", null, true);
        // -1 is ViewPager2's default offscreen limit.
        viewPager.setOffscreenPageLimit(-1);
        // Swiping is off; pages change only through the two tab labels handled in onClick.
        viewPager.setUserInputEnabled(false);
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // Hands out the pre-built instances; any position other than 1 falls back to the
                // analysts page.
                switch (position) {
                    case 0:
                        return analystsFragment;
                    case 1:
                        return vipFragment;
                    default:
                        return analystsFragment;
                }
            }
            @Override
            public int getItemCount() {
                // Exactly two pages: analysts at 0 and VIP at 1.
                return 2;
            }
        };
        viewPager.setAdapter(pagerAdapter);


        //集训营
        trainingCampRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        trainingCampAdapter = new TrainingCampCourseAdapter();
        trainingCampAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeTrainingCampCourseBean.DataBean.ListBean item = trainingCampAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", item.getGoodsNo());
                startActivity(intent);
            }
        });
        trainingCampRecycler.setAdapter(trainingCampAdapter);

        // Pull-down refresh is on and load-more is off, so the empty onLoadMore is never reached
        // through paging.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initThreeWebsocket();
                getBannerImage();
                getQualityCourse();
                getTrainingCampCourse();
                int index = viewPager.getCurrentItem();
                if (index == 0) {
                    if(analystsFragment != null) {
                        analystsFragment.refreshData();
                    }
                } else if (index == 1) {
                    if(vipFragment != null) {
                        vipFragment.refreshData();
                    }
                }
            }
        });

        // First data load, performed once, right after the listeners are in place.
        initThreeWebsocket();
        getBannerImage();
        getQualityCourse();
        getTrainingCampCourse();
    }

    /**
     * A RefreshEvent re-binds forwardList to the quote adapter, or builds the adapter if it does
     * not exist yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent refreshEvent) {
        initRecommendSocketdata();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            setSocketList();
        }
        if (!hidden) {//相当于Fragment的onResume
            MobclickAgent.onPageStart("首页");
            LogHelper.debug("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
        } else {//相当于Fragment的onPause
            MobclickAgent.onPageEnd("首页");
            LogHelper.debug("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
        }
    }
    @Override
    public void onPause() {
        /**
         * 对于后台切换的这种情况不会回调onHiddenChanged这个函数，所以后台切换时的计算就用到了这里的onPause()
         */
        super.onPause();
        // Uses the same visibility test as onResume, so each onPageStart there is matched by an
        // onPageEnd here.
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageEnd("首页");
            LogHelper.debug("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            setSocketList();
        }
        if(firstResume){
            initView();
        }
        firstResume = false;

        // The analytics instance is fetched lazily and only when an activity is attached; until
        // then no event is logged.
        if(firebaseAnalytics == null){
            if(activity != null){
                firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            }
        }
        if(firebaseAnalytics != null){
            Logger3.dTag("daknsdonasd",getClass().getSimpleName());
            // Logs an event named after this class's simple name on every resume.
            firebaseAnalytics.logEvent(getClass().getSimpleName(), null);
        }
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageStart("首页");
            LogHelper.debug("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
        }
    }

    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MessageEvent event) {

        String msg = event.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            try {
                // Building a JSONObject first rejects text that is not a JSON object by throwing
                // JSONException, before Gson parses it.
                JSONObject Json = new JSONObject(msg);
                Gson gson =new Gson();
                Map<String,MarketSingleConfigItemBean.DataBean.ResultBean> map =
                        gson.fromJson(msg,new TypeToken<Map<String,MarketSingleConfigItemBean.DataBean.ResultBean>>(){}.getType());
                // Ticks are dropped while loadState is not "false" or before the quote adapter
                // exists.
                if (loadState.equals("false")){
                    if (recommendAdapter!=null){
                        recommendAdapter.addData1(map);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化顶部websocket
     */
    private void initRecommendSocketdata() {
        if (recommendAdapter!=null){
            recommendAdapter.setNewData(forwardList);
        }else {
            quotationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Item animations are turned off so frequent quote updates redraw the rows without
            // animation.
            quotationRecyclerView.setItemAnimator(null);
            recommendAdapter = new RecommendAdapter(activity, forwardList, new RecommendAdapter.PageSizeListener() {
                @Override
                public void onPageSizeChange(int selectIndex, int pageSize) {
                    // The indicator appears only for more than one page: e.g. pageSize 3 shows
                    // three dots with the first selected, while pageSize 1 hides the row.
                    if (indicatorAdapter != null && pageSize>1) {
                        indicatorLayout.setVisibility(View.VISIBLE);
                        indicatorAdapter.setData(pageSize, 0);
                    } else {
                        indicatorLayout.setVisibility(View.GONE);
                    }
                    // Asks the parent to lay out again so the shown or hidden indicator row
                    // reflows the surrounding layout.
                    indicatorLayout.getParent().requestLayout();
                }
            });
            recommendAdapter.setOnRecyclerViewItemClickListener(new RecommendAdapter.ItemClickListener() {
                @Override
                public void onItemClick(ForWardNewBean.DataBean.ListBean bean) {
                    if (bean == null) return;
                    // Sends a named analytics event when the tapped quote's name matches one of
                    // three localized names, and always sends the general quote event after it.
                    if (getResources().getString(R.string.tv_america_dollar_number_tip).equals(bean.getName())) {
                        MobclickAgent.onEvent(activity, "dj_sy_myzs");
                    } else if (getResources().getString(R.string.tv_national_golden_tip).equals(bean.getName())) {
                        MobclickAgent.onEvent(activity, "dj_sy_xhhj");
                    } else if (getResources().getString(R.string.tv_america_oil_foward_tip).equals(bean.getName())) {
                        MobclickAgent.onEvent(activity, "dj_sy_myqh");
                    }
                    MobclickAgent.onEvent(activity, "dj_hqny");
                    Intent intent=new Intent(activity, QuotationDetailActivity.class);
                    // Copies the tapped quote's fields into the bean type the detail screen reads;
                    // keyWords receives the name.
                    MarketSingleConfigItemBean.DataBean.ResultBean bean1=new MarketSingleConfigItemBean.DataBean.ResultBean();
                    bean1.setName(bean.getName());
                    bean1.setDecimalDigits(bean.getDecimalDigits());
                    bean1.setDate(bean.getDate());
                    bean1.setRange(bean.getRange());
                    bean1.setRangePercent(bean.getRangePercent());
                    bean1.setTradePrice(bean.getTradePrice());
                    bean1.setQuoteCode(bean.getQuoteCode());
                    bean1.setQuotationShowName(bean.getQuotationShowName());
                    bean1.setHighPrice(bean.getHighPrice());
                    bean1.setOpenPrice(bean.getOpenPrice());
                    bean1.setLowPrice(bean.getLowPrice());
                    bean1.setPreClosePrice(bean.getPreClosePrice());
                    bean1.setKeyWords(bean.getName());
                    intent.putExtra("markBean",bean1);
                    // Defaults to 0, so without a matching quote code the detail screen opens on
                    // the first quote.
                    int curIndex=0;
                    marketMap.clear();
                    marketBeans.clear();
                    // Builds a detail-screen copy of every quote in strip order and records which
                    // index has the tapped quote's code.
                    for (int i=0;i<forwardList.size();i++){
                        MarketSingleConfigItemBean.DataBean.ResultBean bean2=new MarketSingleConfigItemBean.DataBean.ResultBean();
                        bean2.setName(forwardList.get(i).getName());
                        bean2.setDecimalDigits(forwardList.get(i).getDecimalDigits());
                        bean2.setDate(forwardList.get(i).getDate());
                        bean2.setRange(forwardList.get(i).getRange());
                        bean2.setRangePercent(forwardList.get(i).getRangePercent());
                        bean2.setTradePrice(forwardList.get(i).getTradePrice());
                        bean2.setQuoteCode(forwardList.get(i).getQuoteCode());
                        bean2.setQuotationShowName(forwardList.get(i).getQuotationShowName());
                        bean2.setHighPrice(forwardList.get(i).getHighPrice());
                        bean2.setOpenPrice(forwardList.get(i).getOpenPrice());
                        bean2.setLowPrice(forwardList.get(i).getLowPrice());
                        bean2.setPreClosePrice(forwardList.get(i).getPreClosePrice());
                        bean2.setKeyWords(forwardList.get(i).getName());

                        marketBeans.add(bean2);
                        // Both codes must be non-empty; with duplicate codes the loop keeps
                        // overwriting, so the last match wins. Example: tapping the quote stored
                        // at forwardList index 2 gives curIndex 2.
                        if (!TextUtils.isEmpty(bean.getQuoteCode()) && !TextUtils.isEmpty(bean2.getQuoteCode())) {
                            if (bean.getQuoteCode().equals(bean2.getQuoteCode())) {
                                //这就是点击的这一个
                                curIndex=i;
                            }
                        }
                    }
                    // The detail screen receives the whole list under the single key "BigBean",
                    // plus the start position.
                    marketMap.put("BigBean", marketBeans);
                    intent.putExtra("intentMap", (Serializable) marketMap);
                    intent.putExtra("position", curIndex);
                    startActivity(intent);

                }
            });

            quotationRecyclerView.setAdapter(recommendAdapter);

            // The pager snap helper stops the quote strip on one page at a time.
            SnapHelper mStartSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            mStartSnapHelper.attachToRecyclerView(quotationRecyclerView);

            quotationRecyclerView.addOnScrollListener(new SnapPageScrollListener(mStartSnapHelper, new SnapPageScrollListener.OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page moves the indicator dot, but only for an index the
                    // indicator actually has.
                    if (indicatorAdapter != null && position >= 0 &&
                            indicatorAdapter.getItemCount() > position) {
                        indicatorAdapter.setSelectIndex(position);
                    }
                }
            }));
        }
    }

    /**
     * 适配数据刷新接收事件
     *
     * @param event AdapterRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AdapterRefreshEvent event) {
        // Asks the existing quote adapter to redraw its rows; it does nothing before the adapter
        // is built.
        if(recommendAdapter != null){
            recommendAdapter.refreshRvAdapter();
        }
    }

    //设置socketlist
    private void setSocketList() {
        ArrayList<String> list = new ArrayList<>();
        if (forwardList != null && forwardList.size() > 0) {

            for (ForWardNewBean.DataBean.ListBean quotationItemBean : forwardList) {
                if (quotationItemBean == null) continue;
                list.add(quotationItemBean.getQuoteCode());
            }
        }
        FX168Application.getIntstance().setSocketList(list);
        //实时数据行情
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    @Override
    public void onClick(View v) {
        // The two "more" links post MarketRefreshEvent with a string key, and the two tab labels
        // bold the chosen label and switch the news pager.
        int id = v.getId();
        if (id == R.id.tv_more_analysts_news) {
            //首页分析师 更多.
            EventBus.getDefault().post(new MarketRefreshEvent("select_news"));
        } else if (id == R.id.tv_more_quality_course) {
            //跳入精品课程。
            EventBus.getDefault().post(new MarketRefreshEvent("show_quality_course_list"));
        } else if (id == R.id.tv_analysts) {
            // The tab label style is the only marker of which news page is showing, so it must
            // change together with setCurrentItem.
            analystsTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vipTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewPager.setCurrentItem(0);
        } else if (id == R.id.tv_vip) {
            analystsTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vipTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewPager.setCurrentItem(1);
        }
    }

    private rx.Subscription qualityCourseSubscription;
    private void getBannerImage(){
        // Loads the banner items, shows the banner section when the list is non-empty and hides it
        // otherwise.
        bannerSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getHomeBanner(),
                new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish() {
                        bannerLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String result) {
                        // Kept in homeBanner because the click handler resolves positions against
                        // this response.
                        homeBanner = new Gson().fromJson(result, HomeBannerBean.class);
                        if(homeBanner.getData() != null && homeBanner.getData().size() != 0){
                            bannerLayout.setVisibility(View.VISIBLE);
                            // Supplying the data and calling start begins the 5000 ms auto loop.
                            banner.setDatas(homeBanner.getData()).start();
                        }else{
                            bannerLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getQualityCourse() {
        // Loads the quality-course list into the two-column grid, hiding the section when the list
        // is null or empty.
        qualityCourseSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCourse(),
                new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish() {
                        qualityCourseLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String result) {
                        Logger3.dTag("getQualityCourse","result:"+result);
                        QualityCourseItemBean bean = new Gson().fromJson(result, QualityCourseItemBean.class);
                        List<QualityCourseItemBean.DataDTO.ListDTO> dataList = bean.getData().getList();
                        if (dataList != null && dataList.size() > 0) {
                            qualityCourseLayout.setVisibility(View.VISIBLE);
                            qualityCourseAdapter.setNewData(dataList);
                        } else {
                            qualityCourseLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private rx.Subscription trainingCampSubscription;
    private void getTrainingCampCourse() {
        // Loads the training-camp list into the horizontal row, hiding the section when the list
        // is null or empty.
        trainingCampSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getTrainingCampCourse(),
                new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish() {
                        trainingCampLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String result) {
                        HomeTrainingCampCourseBean bean = new Gson().fromJson(result, HomeTrainingCampCourseBean.class);
                        List<HomeTrainingCampCourseBean.DataBean.ListBean> dataList = bean.getData().getList();
                        if (dataList != null && dataList.size() > 0) {
                            trainingCampLayout.setVisibility(View.VISIBLE);
                            // setNewData replaces the row's items, so every refresh shows only the
                            // latest list.
                            trainingCampAdapter.setNewData(dataList);
                        } else {
                            trainingCampLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
