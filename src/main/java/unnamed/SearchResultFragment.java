/*
 * Shows search results for one keyword, grouped into quotation, express, calendar, topic, gzh and
 * news sections. A fetch parses the response with Gson and hands each section's data to a set…Data
 * method, which adds a child fragment tagged with its class name the first time and afterwards
 * pushes new data into it, hiding the section when it has nothing. A response with every section
 * empty shows the empty view, and a blank, unparsable or failed response shows the error view.
 * Reloads run through the pull-to-refresh listener, started on request or when searchKey differs
 * from previousSearchKey.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.Beans.CommonAdNewsTopicBean;
import com.pellato.test.Beans.DiscussionRelatedTopicBean;
import com.pellato.test.Beans.ExpressListBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.PublicPeopleContentBean;
import com.pellato.test.Beans.RecommendSearchMultiTypeBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*搜索结果*/
public class SearchResultFragment extends BaseFragment2 implements ReloadListener,
        OnSearchKeyRefreshListener, View.OnClickListener {
    /**
     * Look-more links; onClick maps each one to a section type passed to the parent fragment.
     */
    private TextView quotationLookMore;
    private LinearLayout quotationLayout;
    private TextView expressLookMore;
    private TextView calendarLookMore;
    private TextView topicLookMore;
    private TextView gzhLookMore;

    /**
     * Section containers, each shown or hidden by its set…Data method according to whether its
     * list has items.
     */
    private LinearLayout expressLayout;
    private LinearLayout calendarLayout;
    private LinearLayout topicLayout;
    private LinearLayout gzhLayout;

    private FrameLayout expressFrame;
    private FrameLayout calendarFrame;

    /**
     * Pull-to-refresh host. Every autoRefresh call in this class ends in its listener, which
     * fetches searchKey, and both finish calls run after each fetch even though load-more is off.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Hidden on error or empty results and shown only when at least one section has data.
     */
    private NestedScrollView scrollView;

    /**
     * Container of the news section, driven by setInfoData.
     */
    private LinearLayout newsDiscussionLayout;

    /**
     * Kept public and empty so the framework can recreate the fragment; the key comes from the
     * arguments set by newInstance.
     */
    public SearchResultFragment() {
    }

    //搜索结果数据
    private void getHotNewsListRecommendSearchMultiType(String keywords) {
        // Starts the spinner; both callbacks below stop it.
        progressDialog.startProgressDialog();
        // Recording the key before the reply arrives marks it as searched, so onResume and
        // setUserVisibleHint see no change and don't reload it again.
        previousSearchKey = keywords;
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHotNewsListRecommendSearchMultiType(keywords),
                new RxSubscriber<String>(false, activity) {
                    // Handled like a failed request: spinners end, the error view shows and the
                    // results are hidden.
                    @Override
                    protected void onFinish() {
                        Logger3.dTag("oandioasdasdasdoa", "报错");
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        showErrorView3();
                        scrollView.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String t) {
                        Logger3.dTag("oandioasdasdasdoa", t);
                        // A null or empty body skips parsing and goes straight to the error view.
                        if (!TextUtils.isEmpty(t)) {
                            try {
                                // Any exception from parsing or from filling the sections below
                                // lands in the catch and shows the error view.
                                RecommendSearchMultiTypeBean data = new Gson().fromJson(t, new TypeToken<RecommendSearchMultiTypeBean>() {
                                }.getType());
                                if (data != null) {
                                    if (data.getData() != null) {
                                        RecommendSearchMultiTypeBean.DataBean dataBean = data.getData();
                                        ArrayList<CalendarDataBean.DataBean.ItemsBean> calendar = dataBean.getCalendar();
                                        ArrayList<ExpressListBean.DataBean.ItemsBean> express = dataBean.getExpress();
                                        ArrayList<PublicPeopleContentBean.DataBean.ListBean> gzh = dataBean.getGzh();
                                        ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> quotes = dataBean.getQuotes();
                                        ArrayList<DiscussionRelatedTopicBean.DataBean> topic = dataBean.getTopic();
                                        CommonAdNewsTopicBean.DataBean info = dataBean.getInfo();

                                        // A section counts as empty when its list is null or has
                                        // no items; for info, the items list inside it is checked.
                                        // Example: if only express has 2 items this test is false
                                        // and the else branch fills the sections.
                                        if ((calendar == null || calendar.isEmpty())
                                                && (express == null || express.isEmpty())
                                                && (gzh == null || gzh.isEmpty())
                                                && (quotes == null || quotes.isEmpty())
                                                && (topic == null || topic.isEmpty())
                                                && (info == null || info.getItems() == null || info.getItems().isEmpty())) {
                                            showSuperEmptyView();
                                            scrollView.setVisibility(View.GONE);
                                        } else {
                                            // Every setter is called even for empty lists, so each
                                            // can hide a section that had data in an earlier
                                            // search.
                                            setCalendarData(calendar);
                                            setExpressData(express);
                                            setGzhData(gzh);
                                            setQuotationData(quotes);
                                            setTopicData(topic);
                                            setInfoData(info);
                                            // Switches from the loading or error state to the
                                            // content state, with the scroll view made visible
                                            // too.
                                            showSuperNormalView();
                                            scrollView.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        // A body without a data object is treated as an error
                                        // rather than as empty results.
                                        showErrorView3();
                                        scrollView.setVisibility(View.GONE);
                                    }
                                } else {
                                    showErrorView3();
                                    scrollView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                Logger3.dTag("oandioaasdasdsdasdasdoa", e.toString());
                                showErrorView3();
                                scrollView.setVisibility(View.GONE);
                            }
                        } else {
                            showErrorView3();
                            scrollView.setVisibility(View.GONE);
                        }
                        // Reached after each branch above, including the catch, so the spinner and
                        // refresh header stop whatever the outcome.
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }, "getHotNewsListRecommendSearchMultiType");
    }

    /**
     * previousSearchKey holds the key before the latest change, or the key last searched. A reload
     * is started only when the two differ.
     */
    private String searchKey;
    /**
     * Null until the first search or key change; setUserVisibleHint then treats any non-empty key
     * as new, while onResume needs both keys non-empty.
     */
    private String previousSearchKey;

    /**
     * Stores the key under "searchKey"; onViewCreated reads it back and runs the first search.
     */
    public static SearchResultFragment newInstance(String searchKey) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    /**
     * Puts the calendar list into its section. The child fragment is looked up by its class's
     * simple name; if absent it is added to fl_calendar with the list serialised by Gson under
     * "calendar_list_data", otherwise setNewData replaces its list. commitAllowingStateLoss lets
     * the add go through even after state was saved, accepting that it may be lost on restore.
     * Example: a first search with 3 items adds the fragment, and a later one with 5 items calls
     * setNewData.
     */
    private void setCalendarData(ArrayList<CalendarDataBean.DataBean.ItemsBean> data) {
        if (data != null && data.size() != 0) {
            Fragment calendarFragment = getChildFragmentManager().findFragmentByTag(DataListFragment.class.getSimpleName());
            if (calendarFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putString("calendar_list_data", new Gson().toJson(data));
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fl_calendar, DataListFragment.class, bundle, DataListFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                ((DataListFragment) calendarFragment).setNewData(data);
            }
            calendarLayout.setVisibility(View.VISIBLE);
        } else {
            calendarLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Same add-once-then-update pattern as setCalendarData for the express list, using fl_express
     * and the "express_list_data" argument.
     */
    private void setExpressData(ArrayList<ExpressListBean.DataBean.ItemsBean> data) {
        if (data != null && data.size() != 0) {
            Fragment expressFragment = getChildFragmentManager().findFragmentByTag(RecommendSearchExpressFragment.class.getSimpleName());
            if (expressFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putString("express_list_data", new Gson().toJson(data));
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fl_express, RecommendSearchExpressFragment.class, bundle, RecommendSearchExpressFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                ((RecommendSearchExpressFragment) expressFragment).setNewData(data);
            }
            expressLayout.setVisibility(View.VISIBLE);
        } else {
            expressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the gzh list, in fl_gzh under "gzh_list_data".
     */
    private void setGzhData(ArrayList<PublicPeopleContentBean.DataBean.ListBean> data) {
        if (data != null && data.size() != 0) {
            Fragment gzhFragment = getChildFragmentManager().findFragmentByTag(RecommendPeopleFragment.class.getSimpleName());
            if (gzhFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putString("gzh_list_data", new Gson().toJson(data));
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fl_gzh, RecommendPeopleFragment.class, bundle, RecommendPeopleFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                ((RecommendPeopleFragment) gzhFragment).setNewData(data);
            }
            gzhLayout.setVisibility(View.VISIBLE);
        } else {
            gzhLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the news section. Each item's untyped data is written back to JSON and read again
     * into the shape its type selects, then the items go to a FutureNewsFragment that is added
     * once under its class name and updated with setNewData afterwards. Null data or an empty item
     * list hides the section.
     */
    private void setInfoData(CommonAdNewsTopicBean.DataBean data) {
        if (data != null) {
            if (data.getItems() != null && data.getItems().size() != 0) {
                List<CommonAdNewsTopicBean.DataBean.ItemsBean> items = data.getItems();
                // With LONG_OR_DOUBLE, JSON numbers read into Object or Number fields become Long
                // when whole and Double otherwise, so 7 reads as a Long rather than the Double
                // Gson gives Object fields by default.
                Gson gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
                for (CommonAdNewsTopicBean.DataBean.ItemsBean item : items) {
                    String str = gson.toJson(item.getData());
                    Logger3.dTag("okadniasmdkas", str);
                    // Types 0, 1 and 5 carry a single object stored with setDataBean2; any other
                    // type carries a list stored with setDataBean1, so type 3 with a JSON array
                    // becomes a list of DataBean1.
                    switch (item.getType()) {
                        case 0:
                        case 1:
                        case 5:
                            CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 data2 = gson.fromJson(str,
                                    CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2.class);
                            item.setDataBean2(data2);
                            break;
                        default:
                            List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> data1 = gson.fromJson(str,
                                    new TypeToken<List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1>>() {
                                    }.getType());
                            item.setDataBean1(data1);
                            break;
                    }
                }
                // On first add the fragment gets the converted items as JSON together with the
                // current searchKey; later searches pass the item list directly.
                Fragment contactFragment = getChildFragmentManager().findFragmentByTag(FutureNewsFragment.class.getSimpleName());
                if (contactFragment == null) {
                    FutureNewsFragment newsListFragment = FutureNewsFragment.newInstance(false, new Gson().toJson(data.getItems()), searchKey);
                    getChildFragmentManager().beginTransaction().add(R.id.fl_news_discussion, newsListFragment, FutureNewsFragment.class.getSimpleName()).commitAllowingStateLoss();
                } else {
                    ((FutureNewsFragment) contactFragment).setNewData(data.getItems());
                }
                newsDiscussionLayout.setVisibility(View.VISIBLE);
            } else {
                newsDiscussionLayout.setVisibility(View.GONE);
            }
        } else {
            newsDiscussionLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Same pattern for quotes, in fl_quotation under "quotation_list_data".
     */
    private void setQuotationData(ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> data) {
        if (data != null && data.size() != 0) {
            Fragment quotationFragment = getChildFragmentManager().findFragmentByTag(RecommendSearchQuotationFragment.class.getSimpleName());
            if (quotationFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putString("quotation_list_data", new Gson().toJson(data));
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fl_quotation, RecommendSearchQuotationFragment.class, bundle, RecommendSearchQuotationFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                ((RecommendSearchQuotationFragment) quotationFragment).setNewData(data);
            }
            quotationLayout.setVisibility(View.VISIBLE);
        } else {
            quotationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for topics, in fl_topic under "topic_list_data".
     */
    private void setTopicData(ArrayList<DiscussionRelatedTopicBean.DataBean> data) {
        if (data != null && data.size() != 0) {
            Fragment topicFragment = getChildFragmentManager().findFragmentByTag(RecommendTopicFragment.class.getSimpleName());
            if (topicFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putString("topic_list_data", new Gson().toJson(data));
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fl_topic, RecommendTopicFragment.class, bundle, RecommendTopicFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                ((RecommendTopicFragment) topicFragment).setNewData(data);
            }
            topicLayout.setVisibility(View.VISIBLE);
        } else {
            topicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the parent to show the given section type; does nothing when there is no parent or it
     * isn't a SearchResultFragment2.
     */
    private void switchParentFragment(int type) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SearchResultFragment2) {
            ((SearchResultFragment2) parentFragment).switchFragment(type);
        }
    }

    @Override
    public void onClick(View v) {
        // Types: quotation 1, express 2, calendar 3, topic 4, gzh 5; any other id is ignored.
        int id = v.getId();
        if (id == R.id.tv_quotation_look_more) {
            switchParentFragment(1);
        } else if (id == R.id.tv_express_look_more) {
            switchParentFragment(2);
        } else if (id == R.id.tv_calendar_look_more) {
            switchParentFragment(3);
        } else if (id == R.id.tv_topic_look_more) {
            switchParentFragment(4);
        } else if (id == R.id.tv_gzh_look_more) {
            switchParentFragment(5);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view field is bound here; onViewCreated and all refresh paths use refreshLayout,
        // so it must be set before they run.
        View view = inflater.inflate(R.layout.fragment_search_result_multitype, container, false);
        quotationLookMore = view.findViewById(R.id.tv_quotation_look_more);
        expressFrame = view.findViewById(R.id.fl_express);
        calendarFrame = view.findViewById(R.id.fl_calendar);

        expressLookMore = view.findViewById(R.id.tv_express_look_more);
        calendarLookMore = view.findViewById(R.id.tv_calendar_look_more);
        topicLookMore = view.findViewById(R.id.tv_topic_look_more);
        gzhLookMore = view.findViewById(R.id.tv_gzh_look_more);

        scrollView = view.findViewById(R.id.scrollview_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        quotationLayout = view.findViewById(R.id.ll_quotation);
        expressLayout = view.findViewById(R.id.ll_express);
        calendarLayout = view.findViewById(R.id.ll_calendar);
        topicLayout = view.findViewById(R.id.ll_topic);
        gzhLayout = view.findViewById(R.id.ll_gzh);
        newsDiscussionLayout = view.findViewById(R.id.ll_news_discussion);

        // 加载页
        initErrorView(view);
        // Registers this fragment through setFailListener; its reLoadInfo retries through the
        // refresh listener.
        setFailListener(this);

        quotationLookMore.setOnClickListener(this);
        expressLookMore.setOnClickListener(this);
        calendarLookMore.setOnClickListener(this);
        topicLookMore.setOnClickListener(this);
        gzhLookMore.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * False until onViewCreated has wired refreshLayout's listener; onResume auto-refreshes only
     * after that.
     */
    private boolean loaded;

    /**
     * Records a new key and keeps the old one in previousSearchKey. With refresh true it reloads
     * at once through the refresh listener, which needs the view to exist; otherwise the change is
     * picked up by onResume or setUserVisibleHint. Example: after "gold", a call with ("silver",
     * false) leaves previous "gold", so the next resume reloads "silver".
     */
    @Override
    public void onRefreshSearchKey(String searchKey, boolean refresh) {
        previousSearchKey = this.searchKey;
        this.searchKey = searchKey;
        if (refresh) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Reloads when the key changed since it was last searched: both keys must be non-empty and
     * differ. Once the reload runs, the fetch sets previousSearchKey equal to searchKey, so
     * further resumes do nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loaded && !TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(previousSearchKey)
                && !searchKey.equals(previousSearchKey)) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Runs the first search from the arguments and wires pull-to-refresh.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Moves the prior key aside, null on first creation; the fetch below then overwrites
            // it with the new key.
            previousSearchKey = searchKey;
            searchKey = arguments.getString("searchKey");
            // An empty or missing key leaves the page without a first search.
            if (!TextUtils.isEmpty(searchKey)) {
                getHotNewsListRecommendSearchMultiType(searchKey);
            }
        }

        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // Every reload in this class, pulled by hand or started by autoRefresh, ends here and
        // fetches the current searchKey.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHotNewsListRecommendSearchMultiType(searchKey);
            }

        });
        // Set last, once refreshLayout is configured, which opens the onResume reload path.
        loaded = true;
    }

    /**
     * 重新刷新页面
     */
    @Override
    public void reLoadInfo() {
        // Goes through autoRefresh so the refresh header shows and the current key is fetched
        // again.
        refreshLayout.autoRefresh();
    }

    /**
     * Reloads when the page becomes visible with a non-empty key that differs from the last one
     * searched. Unlike onResume there is no loaded check, and previousSearchKey may be null, so a
     * key not yet searched also reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !TextUtils.isEmpty(searchKey) && !searchKey.equals(previousSearchKey)) {
            refreshLayout.autoRefresh();
        }
    }
}
