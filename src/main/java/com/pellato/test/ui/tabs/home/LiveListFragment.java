/*
 * Shows a horizontal strip of live-category titles above a paged, pull-to-refresh list of live
 * sessions. Creating the view loads the titles, and that request goes on to load the list; tapping
 * a title, refreshing, loading more and a pushed LIVE event all reload through getLiveList, which
 * reads the shared page and selectedTitleId fields. Follow and reminder taps check a stored login
 * flag, send a toggle request and, when the reply arrives, patch the row through the adapter.
 * Socket status messages on EventBus rewrite a matching item's status in place.
 */
package com.pellato.test.ui.tabs.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.LiveListBean;
import com.pellato.test.Beans.LiveTitleBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogHelper;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.QuotationRemindEvent;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxBus;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class LiveListFragment extends BaseFragment2 {

    private RecyclerView titleView,contentView;
    private TitleAdapter titleAdapter;
    private LiveListAdapter listAdapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout errorView;

    /**
     * Empty until a title is tapped, so the first list request is sent with an empty title id.
     */
    private String selectedTitleId = "";
    /**
     * 1-based page counter shared by refresh, load-more and getLiveList; page 1 makes _onNext
     * replace the list instead of appending to it.
     */
    private int page = 1;

    public static LiveListFragment newInstance() {

        return new LiveListFragment();
    }

    /**
     * Sends the new reminder code for the live id; when the reply parses as JSON it stores the
     * code on the row and shows the data field as a toast if that field is non-empty. The row
     * update sits inside the try, so a reply that isn't JSON leaves the row as it was.
     */
    private void updateLiveRemind(int position, String id, String remind) {
        //状态更新
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateLiveRemind(id, remind), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();
                try {
                    JSONObject json = new JSONObject(result);
                    String message = json.optString("data");
                    listAdapter.setRemind(position,remind);
                    if(!TextUtils.isEmpty(message)){
                        ToastUtils.showToast(LiveListFragment.this.getContext(), message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });

    }

    /**
     * Sends the new follow code for the teacher's userCenterId; when the reply parses as JSON it
     * writes the code to the row and toasts a non-empty data field.
     */
    private void focus(int position, String userCenterId, String isFocus) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.focus(userCenterId, isFocus), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();
                try {
                    JSONObject json = new JSONObject(result);
                    String message = json.optString("data");
                    listAdapter.setFocus(position, isFocus);
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(LiveListFragment.this.getContext(), message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Requests page number page for selectedTitleId. _onNext clears old rows for page 1, appends
     * the new page, switches between the list and the empty view by item count, and marks the end
     * when hasNextPage is false.
     */
    private void getLiveList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveList(selectedTitleId, page), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                // Steps page back when it is above 1, for example from 3 to 2, so the next
                // load-more increments to 3 again.
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    errorView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    showErrorView3();
                }

            }

            @Override
            protected void _onNext(String result) {
                // A page-1 load drops old rows and turns load-more back on after an earlier
                // finishLoadMoreWithNoMoreData.
                if (page <= 1) {
                    listAdapter.clear();
                    refreshLayout.setNoMoreData(false);
                }
                LiveListBean bean = new Gson().fromJson(result, LiveListBean.class);
                // A body without data still ends both the refresh and the load-more so neither
                // indicator stays open.
                if (bean == null || bean.getData() == null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                listAdapter.addData(bean.getData().getList());

                // The count is checked after appending, so on later pages the empty view appears
                // only if every page loaded so far was empty.
                if(listAdapter.getItemCount() == 0){
                    showSuperEmptyView();
                    errorView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                }else {
                    //有数据
                    errorView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                }

                // The footer stays in its no-more-data state until the next page-1 load calls
                // setNoMoreData(false).
                if (!bean.getData().isHasNextPage()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        });
    }

    /**
     * On a reply with code 0, fills the title strip and then loads the list; onFinish empties the
     * strip and also calls getLiveList.
     */
    private void getLiveListTitleList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveListTitleList(), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                titleAdapter.setTitles(new ArrayList<>());
                getLiveList();

            }

            @Override
            protected void _onNext(String result) {

                LiveTitleBean bean = new Gson().fromJson(result, LiveTitleBean.class);
                // A null bean or nonzero code returns here without touching the strip or loading
                // the list.
                if (bean == null || bean.getCode() != 0) {
                    return;
                }
                List<LiveTitleBean.DataBean> dataBeans = bean.getData();
                titleAdapter.setTitles(dataBeans);
                getLiveList();

            }

        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_list, container, false);
        titleView = view.findViewById(R.id.rv_title);
        contentView = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        errorView = view.findViewById(R.id.ll_error);

        // Titles scroll sideways in one row above the vertical content list.
        LinearLayoutManager titleManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        titleView.setLayoutManager(titleManager);
        titleAdapter = new TitleAdapter(getContext());
        titleAdapter.setOnItemClickListener(new TitleAdapter.OnTitleClickListener() {
            @Override
            public void onItemCLick(int position, LiveTitleBean.DataBean item) {
                // Choosing a title restarts at page 1 so _onNext replaces the previous title's
                // rows rather than appending.
                page = 1;
                selectedTitleId = item.getId();
                getLiveList();
            }
        });
        titleView.setAdapter(titleAdapter);

        contentView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new LiveListAdapter(getContext());
        listAdapter.setOnItemClickListener(new LiveListAdapter.LiveItemListener() {
            @Override
            public void focus(int position, LiveListBean.DataDTO.ListDTO item) {
                // Login state comes from the UserIsLogin preferences file and defaults to logged
                // out; logged-out users are sent to PersonalLoginActivity instead.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean isLogin = sharedPreferences.getBoolean("islogin", false);
                if (isLogin) {
                    // Toggles the follow code: "0" sends "1", and any other value, including "1",
                    // sends "0".
                    String isFocus = "0".equals(item.getTeacher().getFollowed()) ? "1" : "0";
                    LiveListFragment.this.focus(position, item.getTeacher().getUserCenterId(), isFocus);
                }else {
                    // 进入登录
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void remind(int position, LiveListBean.DataDTO.ListDTO item) {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean isLogin = sharedPreferences.getBoolean("islogin", false);
                if (isLogin) {
                    // Same toggle for the reminder code: "0" sends "1", anything else sends "0".
                    String setRemind = "0".equals(item.getSetRemind()) ? "1" : "0";
                    LiveListFragment.this.updateLiveRemind(position, item.getId(), setRemind);
                }else {
                    // 进入登录
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void onItemClick(int position, LiveListBean.DataDTO.ListDTO item) {
                Intent intent = new Intent(getContext(), LiveActivity.class);
                // The live id travels under the extra key live_id_intent_key.
                intent.putExtra("live_id_intent_key", item.getId());
                startActivity(intent);
            }

        });
        contentView.setAdapter(listAdapter);


        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setEnableLoadMore(true);
        // Lets load-more fire even when the first page doesn't fill the screen, so a short first
        // page can still lead to page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves page from 1 to 2 so _onNext appends; refresh puts it back to 1
                // so _onNext replaces.
                page++;
                getLiveList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getLiveList();
            }
        });

        initErrorView(errorView);
        // Retry restarts from the title request, which then loads the list again.
        super.setFailListener(new ReloadListener() {
            @Override
            public void reLoadInfo() {
                getLiveListTitleList();
            }
        });

        getLiveListTitleList();
        // Checked first because EventBus throws when an already-registered subscriber registers
        // again, which a second onCreateView would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only a QuotationRemindEvent whose pushRedirectType equals LIVE reloads page 1 of the
        // current title; a non-null event of any other type is only logged.
        RxBus.getDefault().register(this, "ROOT_SOCKET_TOP_DIALOG_DATA", QuotationRemindEvent.class, new RxBus.RxCallback<QuotationRemindEvent>() {
            @Override
            public void call(QuotationRemindEvent item) {
                if (item != null) {
                    LogHelper.d("pushToWebClient1LiveMessage", "接收到推送的数据开始显示：" + item.toString());

                    boolean equals = TextUtils.equals(item.getPushRedirectType(), "LIVE");
                    if (equals) {
                        //直播
                        page = 1;
                        getLiveList();
                    }
                }

            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the main thread so it can notify the adapter directly. Only maps with eventbus_key
     * socket_live_status, funName live and a non-empty id get past the checks below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        if (map == null) {
            return;
        }

        String eventbus_key = map.get("eventbus_key");
        if (!"socket_live_status".equals(eventbus_key)) {
            return;
        }

        Log.e("LIVE_TAG_livelist", "pushToWebClient1Live:" + map.toString());
        String funName = map.get("funName");
        if (!"live".equals(funName)) {
            return;
        }

        String id = map.get("id");
        if (TextUtils.isEmpty(id)) {
            return;
        }


        LiveListAdapter adapter = this.listAdapter;
        if (adapter == null) {
            return;
        }


        ArrayList<LiveListBean.DataDTO.ListDTO> listDTOS = adapter.getListDTOS();
        // the list stays null until the first page has loaded
        if (listDTOS == null) {
            return;
        }

        // Finds the first item with the pushed id and maps over to status "2" (end label), repush
        // to "0" (living badge) and record to "3" (playback label); any other status leaves the
        // code as it was, and the loop stops at that first match.
        for (int i = 0; i < listDTOS.size(); i++) {
            LiveListBean.DataDTO.ListDTO item = listDTOS.get(i);
            boolean equals = TextUtils.equals(id, item.getId());
            if (equals) {

                String status = map.get("status");
                if (TextUtils.equals(status, "over")) {
                    //直播结束
                    item.setStatus("2");
                } else if (TextUtils.equals(status, "repush")) {
                    //repush 直播恢复
                    item.setStatus("0");
                } else if (TextUtils.equals(status, "record")) {
                    //回放
                    item.setStatus("3");
                }
                listDTOS.set(i, item);
                // Setting the same list again triggers notifyDataSetChanged, which rebinds rows
                // and shows the new status.
                listAdapter.setListDTOS(listDTOS);
                break;
            }
        }
    }
}
