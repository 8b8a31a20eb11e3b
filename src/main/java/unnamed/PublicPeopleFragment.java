/*
 * Shows a horizontal row of category tabs above a paged list of public people with follow buttons.
 * onCreateView builds both lists, requests the tabs and registers for EventBus. The tab response
 * selects the first tab, sets titleId and loads page 1. A tab click, a refresh, a resume or
 * becoming visible reloads page 1 through the shared page and titleId fields, and load-more asks
 * for the next page. Follow taps go to the server first and update the row afterwards, while
 * follow events from elsewhere arrive through onEventBus.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.PublicPeopleContentBean;
import com.pellato.test.Beans.PublicPeopleTitleBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 公开人物列表页
 */
public class PublicPeopleFragment extends BaseFragment2 implements ReloadListener {

    RecyclerView contentList;
    RecyclerView titleList;
    SmartRefreshLayout refreshLayout;

    /**
     * Id of the selected tab. It stays null until the tab list arrives, which keeps onResume and
     * setUserVisibleHint from loading.
     */
    private String titleId;
    /**
     * Page number sent with the next list request; every full reload resets it to 1, and only
     * load-more raises it.
     */
    private int page = 1;
    private PublicPeopleAdapter contentAdapter;
    private PublicPeopleTitleAdapter titleAdapter;

    public static PublicPeopleFragment newInstance() {
        PublicPeopleFragment fragment = new PublicPeopleFragment();
        Bundle bundle = new Bundle();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_people, container, false);
        //初始加载
        titleList = view.findViewById(R.id.rv_title);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        contentList = view.findViewById(R.id.rv_content);
        initView();
        initData();
        initEvent();
        initErrorView(view);
        setFailListener(this);
        // Registering here pairs with unregistering in onDestroyView, so events reach the fragment
        // only while it has a view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles follow changes made on other screens by finding the first row with the same
     * userCenterId and applying the new follow type. An event whose key is not
     * refresh_user_focus_status, or that has no userCenterId, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> values) {
        String eventKey = values.get("event_key");
        if ("refresh_user_focus_status".equals(eventKey)) {
            String userId = values.get("userCenterId");
            String type = values.get("type");

            if (contentAdapter == null || userId == null) {
                return;
            }

            List<PublicPeopleContentBean.DataBean.ListBean> data = contentAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                PublicPeopleContentBean.DataBean.ListBean bean = data.get(i);
                if (userId.equals(bean.getUserCenterId())) {
                    bean.setIsMeFollow(type);
                    // Mutual follow is set only when both sides follow. A type other than "1"
                    // clears the mutual flag.
                    if ("1".equals(bean.getIsFollowMe()) && "1".equals(type)) {
                        bean.setIsMutualFollow("1");
                    } else if (!"1".equals(type)) {
                        bean.setIsMutualFollow("0");
                    }
                    // setData replaces row i so the adapter refreshes that row, and return stops
                    // after the first match.
                    contentAdapter.setData(i, bean);
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns until the tab list has loaded and a tab id exists; after that, every resume
        // reloads page 1 of the selected tab.
        if (titleAdapter == null || titleAdapter.getItemCount() <= 0 || TextUtils.isEmpty(titleId)) {
            return;
        }
        //只有存在了顶部tab，才可以设置这些东西
        page = 1;
        getPublicPeopleList(titleId);//列表信息
    }


    /**
     * A retry starts again from the tab list, which selects the first tab again and loads its
     * first page.
     */
    @Override
    public void reLoadInfo() {
        //返回第一页的数据
        getPublicPeopleTitle();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //对用户可见
            if (titleAdapter == null || titleAdapter.getItemCount() <= 0 || TextUtils.isEmpty(titleId)) {
                return;
            }
            //只有存在了顶部tab，才可以设置这些东西
            page = 1;
            getPublicPeopleList(titleId);//列表信息
        }
    }

    private void initView() {
        titleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new PublicPeopleTitleAdapter();
        titleList.setAdapter(titleAdapter);

        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        contentAdapter = new PublicPeopleAdapter();
        contentList.setAdapter(contentAdapter);

        // Load-more raises page before the request and refresh resets it to 1; after pages 1 and
        // 2, for example, load-more asks for page 3.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getPublicPeopleList(titleId);//列表信息
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPublicPeopleList(titleId);//列表信息
            }
        });
    }

    private void initData() {
        getPublicPeopleTitle();
    }

    private void initEvent() {
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Out-of-range positions are ignored. A valid click shows the progress dialog,
                // which the list request's callbacks stop, then selects the tab and reloads page
                // 1.
                if (position < 0 || position >= titleAdapter.getData().size()) {
                    return;
                }
                progressDialog.startProgressDialog();
                PublicPeopleTitleBean.DataBean bean = titleAdapter.getData().get(position);
                titleId = bean.getId();
                titleAdapter.setCurrentPosition(position);

                page = 1;
                getPublicPeopleList(titleId);//列表信息
            }
        });

        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                List<PublicPeopleContentBean.DataBean.ListBean> objList = contentAdapter.getData();
                // Tapping a row opens that person's home page; positions outside the list are
                // ignored.
                if (position >= 0 && position < objList.size()) {
                    PublicPeopleContentBean.DataBean.ListBean bean = objList.get(position);
                    //跳转到个人主页
                    showUserHomePage(bean.getUserCenterId(), false);
                }
            }
        });

        contentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PublicPeopleContentBean.DataBean.ListBean bean = contentAdapter.getData().get(position);
                // Only the tv_focus child sends a request; the row itself changes later, in
                // updatePublicPeopleFocus, after the server answers.
                if (view.getId() == R.id.tv_focus) {
                    String isMeFollow = bean.getIsMeFollow();
                    // Toggle: "1" becomes "0" (unfollow); any other value, including null, becomes
                    // "1" (follow).
                    updatePublicPeopleFocus(position, bean.getUserCenterId(), "1".equals(isMeFollow) ? "0" : "1");//更新状态
                }
            }
        });
    }

    public void getPublicPeopleList(final String titleId) {
        // The page field is read at call time, and the titleId parameter shadows the field.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getPublicPeopleList(page, titleId), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                // Stops the refresh, load-more and progress indicators and shows the error view in
                // place of the list.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
                errorLayout.setVisibility(View.VISIBLE);
                contentList.setVisibility(View.GONE);
                showErrorView3();
            }

            @Override
            protected void _onNext(String jsonData) {
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                PublicPeopleContentBean bean = new Gson().fromJson(jsonData, PublicPeopleContentBean.class);
                // A missing body, data object or list shows the error view rather than the empty
                // view.
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    //空界面中是断网或者数据为空
                    contentList.setVisibility(View.GONE);
                    showErrorView3();
                } else {
                    PublicPeopleContentBean.DataBean data = bean.getData();
                    // A non-empty page triggers batchUserIdentityTypes with the user ids of that
                    // page only.
                    if (data.getList() != null && !data.getList().isEmpty()) {
                        ArrayList<String> userIds = new ArrayList<>();
                        for (PublicPeopleContentBean.DataBean.ListBean bean1 : data.getList()) {
                            userIds.add(bean1.getUserCenterId());
                        }
                        batchUserIdentityTypes(userIds);
                    }
                    // The server's isFirstPage flag, not the local page counter, decides between
                    // replacing and appending: a response marked first replaces the list, and any
                    // later one is appended.
                    if (data.isIsFirstPage()) {
                        contentAdapter.setNewData(data.getList());
                    } else {
                        contentAdapter.addData(data.getList());
                    }
                    if (contentAdapter.getItemCount() == 0) {
                        //显示的是无数据的空界面
                        showSuperEmptyView();
                        contentList.setVisibility(View.GONE);
                    } else {
                        showSuperNormalView();
                        contentList.setVisibility(View.VISIBLE);
                    }
                }
                // Without data the no-more-data state stays as it was; otherwise load-more is
                // disabled when hasNextPage is false.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                refreshLayout.setNoMoreData(!bean.getData().isHasNextPage());
            }
        });
    }

    public void getPublicPeopleTitle() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getPublicPeopleTitleList(), new RxSubscriber<String>(false, getContext()) {

            @Override
            protected void onFinish() {
                //空界面中是断网或者数据为空
                showErrorView3();
            }

            @Override
            protected void _onNext(String jsonData) {
                Logger3.dTag("asdampof", jsonData);
                PublicPeopleTitleBean bean = new Gson().fromJson(jsonData, PublicPeopleTitleBean.class);
                // A missing data array shows the error view and hides the tab row; an empty array
                // leaves everything as it is.
                if (bean == null || bean.getData() == null) {
                    //空界面中是断网或者数据为空
                    showErrorView3();
                    titleList.setVisibility(View.GONE);
                } else {
                    if (bean.getData().size() > 0) {
                        titleAdapter.setNewData(bean.getData());
                        // The first tab becomes the selection, and its page 1 is loaded.
                        PublicPeopleTitleBean.DataBean titleBean = bean.getData().get(0);
                        page = 1;
                        titleId = titleBean.getId();
                        getPublicPeopleList(titleId);//列表信息
                    }
                }
            }
        });
    }

    /**
     * 关注取消关注
     *
     * @param position 列表中的位置
     * @param openId   公开人物的id
     * @param status   status 1:关注 0：取关注
     */
    public void updatePublicPeopleFocus(final int position, String openId, final String status) {
        // The progress dialog started here is stopped in both callbacks.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updatePublicPeopleFocus(openId, status), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String jsonData) {
                progressDialog.stopProgressDialog();
                PublicPeopleContentBean.DataBean.ListBean bean = contentAdapter.getData().get(position);
                // Mutual follow becomes "1" only when the person already follows back and the new
                // status is "1". Any other status clears it, and a status of "1" without a
                // follow-back leaves it unchanged.
                if ("1".equals(bean.getIsFollowMe()) && "1".equals(status)) {
                    bean.setIsMutualFollow("1");
                } else if (!"1".equals(status)) {
                    bean.setIsMutualFollow("0");
                }
                bean.setIsMeFollow(status);
                // Only a new follow posts need_refresh_discussion on EventBus; an unfollow posts
                // nothing.
                if ("1".equals(status)) {
                    //关注了公开人物
                    EventBus.getDefault().post("need_refresh_discussion");
                }
                contentAdapter.setData(position, bean);
            }
        });
    }

}
