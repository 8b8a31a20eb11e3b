/*
 * Lists people matching a search key in a RecyclerView with pull-to-refresh and load-more paging.
 * Rows come either from a JSON array passed in the arguments, which turns paging off, or from a
 * request keyed by searchKey and pageNo. A refresh resets pageNo to 1 and replaces the rows, while
 * load-more increments it and appends. EventBus handlers, registered in onCreateView and
 * unregistered in onDestroyView, patch follow state and identity tags on rows matched by
 * userCenterId. Follow clicks send a request and update the row when it succeeds.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.BatchUserIdentityTypeBean;
import com.pellato.test.Beans.PublicPeopleContentBean;
import com.pellato.test.Beans.SearchPublicPeopleContentBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendPeopleFragment extends BaseFragment2 implements ReloadListener, OnSearchKeyRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PublicPeopleAdapter adapter;
    /**
     * Page sent with the next request: set to 1 before a refresh and incremented before a
     * load-more, so it names the page last asked for.
     */
    private int pageNo = 1;
    private String searchKey;
    /**
     * Key in force before the latest change; onResume compares it with searchKey to decide whether
     * to reload.
     */
    private String previousSearchKey;

    /**
     * Set only at the end of onCreateView, so onResume never reaches refreshLayout before the
     * views exist.
     */
    private boolean viewCreated;

    /**
     * Arguments key for a JSON array of rows that, when present and parsable, replaces the network
     * request; newInstance does not set it.
     */
    public static final String GZH_LIST_DATA_KEY = "gzh_list_data";

    public static RecommendPeopleFragment newInstance(String searchKey) {
        RecommendPeopleFragment recommendPeopleExpressFragment = new RecommendPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        recommendPeopleExpressFragment.setArguments(bundle);
        return recommendPeopleExpressFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initView creates the adapter that initData and initEvent use, and
        // initData may already start a request.
        View view = inflater.inflate(R.layout.fragment_recommend_public_people_express, container, false);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.rv_content);
        initView();
        initData();
        initEvent();
        initErrorView(view);
        setFailListener(this);
        // Registered only after the adapter exists, because both handlers read adapter data.
        EventBus.getDefault().register(this);
        viewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册接收动态更新关注人状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        // Only maps whose event_key is refresh_user_focus_status are handled; any other map is
        // ignored.
        String eventKey = map.get("event_key");
        if ("refresh_user_focus_status".equals(eventKey)) {
            String userCenterId = map.get("userCenterId");
            String type = map.get("type");// 0 代表取消关注，1代表关注

            if (adapter == null || userCenterId == null) {
                return;
            }

            List<PublicPeopleContentBean.DataBean.ListBean> data = adapter.getData();
            // Only the first row with this userCenterId is updated, because of the break below.
            for (int i = 0; i < data.size(); i++) {
                PublicPeopleContentBean.DataBean.ListBean listBean = data.get(i);
                if (!userCenterId.equals(listBean.getUserCenterId())) {
                    continue;
                }
                listBean.setIsMeFollow(type);

                // Example: if isFollowMe is "1" and type is "1", mutual becomes "1"; if type is
                // "0", mutual becomes "0"; if isFollowMe is "0" and type is "1", mutual is left as
                // it was.
                if ("1".equals(listBean.getIsFollowMe()) && "1".equals(type)) {
                    // 如果对方已关注我,我再关注对方,则是互相关注
                    listBean.setIsMutualFollow("1");
                } else if (!"1".equals(type)) {
                    listBean.setIsMutualFollow("0");
                }
                adapter.setData(i, listBean);
                break;
            }
        }
    }

    /**
     * Replaces the rows and disables paging, as the argument path does; before the view is created
     * the adapter is null and the call does nothing.
     */
    public void setNewData(ArrayList<PublicPeopleContentBean.DataBean.ListBean> list) {
        if (adapter != null) {
            adapter.setNewData(list);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 通知搜索主页改变搜索关键字
     */
    @Override
    public void onRefreshSearchKey(String searchKey, boolean search) {
        // Remembering the old key lets onResume detect a change that was stored while search was
        // false.
        previousSearchKey = this.searchKey;
        this.searchKey = searchKey;
        if (search) {
            // autoRefresh triggers onRefresh, which resets pageNo to 1 and requests the first page
            // for the new key.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when both keys are non-empty and differ. For example, with previous "a" and
        // current "b", previousSearchKey becomes "b" and a refresh starts, so the next resume does
        // not reload again.
        if (viewCreated && !TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(previousSearchKey) && !searchKey.equals(previousSearchKey)) {
            previousSearchKey = searchKey;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 按 userCenterId 更新列表中用户的身份标识
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchUserIdentityTypesEventBus(HashMap<String, ArrayList<BatchUserIdentityTypeBean>> map) {

        if (map == null || adapter == null) {
            return;
        }

        // The break below leaves only the key loop, so every row whose ID matches a key gets the
        // tags; the work is rows times keys.
        Set<String> keySet = map.keySet();

        List<PublicPeopleContentBean.DataBean.ListBean> data = adapter.getData();

        for (int i = 0; i < data.size(); i++) {
            PublicPeopleContentBean.DataBean.ListBean listBean = data.get(i);

            for (String key : keySet) {

                if (TextUtils.equals(key, listBean.getUserCenterId())) {
                    listBean.setTypeBeans(map.get(key));
                    adapter.setData(i, listBean);
                    break;
                }
            }
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PublicPeopleAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the load-more callback asks for the next
                // page.
                pageNo++;
                getHotNewsListRecommendSearchGZH();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getHotNewsListRecommendSearchGZH();
            }
        });
    }

    private void initData() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            String data = arguments.getString(RecommendPeopleFragment.GZH_LIST_DATA_KEY);
            // On first creation searchKey is still null, so previousSearchKey stays null and
            // onResume does not reload until onRefreshSearchKey records a previous key.
            previousSearchKey = searchKey;
            searchKey = arguments.getString("searchKey");
            ArrayList<PublicPeopleContentBean.DataBean.ListBean> listBeans = null;

            if (!TextUtils.isEmpty(data)) {
                // Gson returns null for the JSON literal null, which falls through to the network
                // path; malformed JSON throws instead.
                listBeans = new Gson().fromJson(data, new TypeToken<ArrayList<PublicPeopleContentBean.DataBean.ListBean>>() {
                }.getType());
            }
            if (listBeans != null) {
                adapter.setNewData(listBeans);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                getHotNewsListRecommendSearchGZH();
            }
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            getHotNewsListRecommendSearchGZH();
        }
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                List<PublicPeopleContentBean.DataBean.ListBean> data = adapter.getData();
                // Guards against positions outside the current rows, such as a click arriving
                // after the list shrank.
                if (position < 0 || position >= data.size()) {
                    return;
                }
                PublicPeopleContentBean.DataBean.ListBean listBean = data.get(position);
                showUserHomePage(listBean.getUserCenterId(), false);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                PublicPeopleContentBean.DataBean.ListBean listBean = adapter.getData().get(position);
                if (view.getId() == R.id.tv_focus) {
                    String isMeFollow = listBean.getIsMeFollow();
                    // Toggles follow state: "1" becomes "0", and any other value, including null,
                    // becomes "1".
                    updatePublicPeopleFocus(position, listBean.getUserCenterId(), "1".equals(isMeFollow) ? "0" : "1");
                }
            }
        });
    }

    /**
     * 首页推荐搜索公众人物接口
     */
    public void getHotNewsListRecommendSearchGZH() {
        // onFinish stops the spinners, hides the list and shows the error layout, while _onNext
        // handles a response body.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHotNewsListRecommendSearchGZH(searchKey, pageNo), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                showErrorView3();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                SearchPublicPeopleContentBean bean = new Gson().fromJson(s, SearchPublicPeopleContentBean.class);

                // A missing body, data or items list hides the list and shows the error view
                // without touching the adapter's rows.
                if (bean == null || bean.getData() == null || bean.getData().getItems() == null) {
                    recyclerView.setVisibility(View.GONE);
                    showErrorView3();
                } else {

                    SearchPublicPeopleContentBean.DataBean data = bean.getData();

                    // Collects the userCenterId of each row on this page, nulls included and in
                    // order, and passes them to batchUserIdentityTypes.
                    if (data.getItems() != null && !data.getItems().isEmpty()) {
                        ArrayList<String> userCenterIds = new ArrayList<>();
                        for (PublicPeopleContentBean.DataBean.ListBean e : data.getItems()) {
                            userCenterIds.add(e.getUserCenterId());
                        }
                        batchUserIdentityTypes(userCenterIds);
                    }
                    // For example, pageNo 1 replaces the rows, while pageNo 3 appends page 3's
                    // rows after the existing ones.
                    if (pageNo <= 1) {
                        adapter.setNewData(data.getItems());
                    } else {
                        adapter.addData(data.getItems());
                    }
                    // Uses the adapter's count rather than this page's size, so an empty later
                    // page keeps the earlier rows visible.
                    if (adapter.getItemCount() == 0) {
                        showSuperEmptyView();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        showSuperNormalView();
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                // Checked whether or not items were present, using the server's page fields; for
                // example, page 2 of 2 disables further load-more.
                if (bean != null && bean.getData() != null && bean.getData().getPageNo() == bean.getData().getTotalPage()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 关注或者取关
     */
    public void updatePublicPeopleFocus(final int position, String userCenterId, final String type) {
        // The type "1" follows and "0" unfollows. The row is captured now and found again when the
        // response arrives, as the list may have been refreshed or shrunk meanwhile.
        final PublicPeopleContentBean.DataBean.ListBean listBean = adapter.getData().get(position);
        // The spinner is stopped in both callbacks below.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updatePublicPeopleFocus(userCenterId, type), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();

                // Mutual state is computed from isFollowMe and the requested type before
                // isMeFollow is overwritten, by the same rule as the focus-status handler.
                if ("1".equals(listBean.getIsFollowMe()) && "1".equals(type)) {
                    // 如果对方已关注我,我再关注对方,则是互相关注
                    listBean.setIsMutualFollow("1");
                } else if (!"1".equals(type)) {
                    listBean.setIsMutualFollow("0");
                }
                listBean.setIsMeFollow(type);

                // The string event is posted only on a follow, never on an unfollow.
                if ("1".equals(type)) {
                    EventBus.getDefault().post("need_refresh_discussion");
                }
                // If the captured row is no longer in the list, only the captured object holds the
                // new state and nothing is redrawn.
                int row = adapter.getData().indexOf(listBean);
                if (row >= 0) {
                    adapter.setData(row, listBean);
                }
            }
        });
    }

    @Override
    public void reLoadInfo() {
        // Retries with the current searchKey and pageNo, so after a failed load-more it asks for
        // the same incremented page again.
        getHotNewsListRecommendSearchGZH();
    }
}
