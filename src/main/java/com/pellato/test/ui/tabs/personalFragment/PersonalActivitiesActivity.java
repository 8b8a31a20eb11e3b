/*
 * Lists activity entries in a paged, pull-to-refresh RecyclerView and opens the URL of a tapped
 * entry in a web view. onCreate wires the views, the adapter chain (PersonalActivityAdapter
 * wrapped in HeaderWrapperAdapter) and the refresh layout, then triggers a refresh 200 ms later. A
 * refresh resets pageNo to 1 and calls getActiveList, while load-more calls it with the current
 * pageNo. The response callback replaces or extends activeList, advances pageNo, and shows the
 * empty or error view as needed. The shared error layout also works as a retry button, except when
 * it shows the empty-list hint.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.PersonalActivityBean;
import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ErrorHandlingSubscriber;
import unnamed.HeaderWrapperAdapter;
import unnamed.NetworkUtil;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.PersonalActivityAdapter;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.RequestManager;
import unnamed.ToastUtils;

public class PersonalActivitiesActivity extends BaseActivity {

    TextView titleName;
    RecyclerView activitiesRecycler;
    ImageView backIcon;
    ImageView errorIcon;
    TextView errorText;
    LinearLayout errorLayout10;
    PtrFrameLayout refreshLayout;

    /**
     * Backing list handed to the adapter. It is cleared only when a first-page response arrives
     * with items; other pages are appended.
     */
    private List<PersonalActivityBean.DataBean.PersonalActive> activeList = new ArrayList<>();
    private PersonalActivityAdapter activeAdapter;
    private HeaderWrapperAdapter wrapperAdapter;
    /**
     * Number of the next page to request. A pull-to-refresh resets it to 1, and it grows by one
     * after each non-empty page is appended.
     */
    private int pageNo = 1;

    private void getActiveList() {
        // Requests page pageNo with 20 as the first argument. This matches the 20 compared in the
        // response handler, so the two values must change together.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getActivityList(20, pageNo), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
                if (pageNo == 1) {
                    showErrorView();
                } else if (refreshLayout != null) {
                    refreshLayout.loadMoreComplete(true);
                }
            }

            @Override
            protected void _onNext(String out) {
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
                try {
                    JSONObject object = new JSONObject(out);
                    // Only code "0" with a non-empty "data" field is parsed; any other response
                    // on the first page shows the error view.
                    if ("0".equals(object.optString("code")) && !TextUtils.isEmpty(object.optString("data"))) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            JSONObject list = data.optJSONObject("list");
                            if (list != null) {
                                Gson gson = new Gson();
                                // The inner list field is read as text and parsed by Gson into a
                                // typed item list through the TypeToken.
                                List<PersonalActivityBean.DataBean.PersonalActive> personalAdpredictLt = gson.fromJson(list.optString("list"), new TypeToken<List<PersonalActivityBean.DataBean.PersonalActive>>() {
                                }.getType());
                                if (personalAdpredictLt != null && personalAdpredictLt.size() > 0) {
                                    if (refreshLayout != null) {
                                        // a full page of 20 means more may follow
                                        if (personalAdpredictLt.size() == 20) {
                                            refreshLayout.setLoadMoreEnable(true);
                                            refreshLayout.loadMoreComplete(true);
                                        } else {
                                            refreshLayout.setLoadMoreEnable(true);
                                            // For example, 7 items on page 1 end load-more with no
                                            // more data, and pageNo still advances to 2.
                                            refreshLayout.loadMoreComplete(false);
                                        }
                                    }
                                    if (activeList == null) {
                                        activeList = new ArrayList<>();
                                    } else {
                                        if (pageNo == 1) {
                                            activeList.clear();
                                        }
                                    }
                                    // Appends the items and then pushes the whole list to the
                                    // adapter. A first page after a refresh therefore replaces the
                                    // old items, and later pages extend them.
                                    activeList.addAll(personalAdpredictLt);
                                    activeAdapter.setData(activeList);
                                    pageNo++;
                                } else {
                                    // An empty page ends load-more with no more data. On page 1
                                    // the old items stay in the list, and the empty-list hint is
                                    // shown instead of the error view.
                                    if (activeList == null) {
                                        activeList = new ArrayList<>();
                                    }
                                    refreshLayout.setLoadMoreEnable(true);
                                    refreshLayout.loadMoreComplete(false);
                                    activeAdapter.setData(activeList);
                                    if (pageNo == 1) {
                                        showEmptyView();
                                    }

                                }
                            } else {
                                // A missing inner list on page 1 counts as an error. On later
                                // pages nothing changes, and a data field that is not an object
                                // also changes nothing.
                                if (pageNo == 1) {
                                    showErrorView();
                                }
                            }
                        }
                    } else {
                        if (pageNo == 1) {
                            showErrorView();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pageNo == 1) {
                        showErrorView();
                    }
                }
            }
        });

    }

    /**
     * Reuses the error layout with the no-activity icon and text. The layout's click handler
     * compares errorText with this same string to tell this state apart from an error.
     */
    private void showEmptyView() {
        if (errorLayout10 != null) {
            errorLayout10.setVisibility(View.VISIBLE);
        }
        if (errorIcon != null) {
            errorIcon.setImageResource(R.mipmap.icon_none_activity);
        }
        if (errorText != null) {
            errorText.setText(getResources().getString(R.string.tv_none_activity_tip));
        }
    }


    /**
     * Shows the network error state. A tap on the layout in this state retries the load.
     */
    private void showErrorView() {
        if (errorLayout10 != null) {
            errorLayout10.setVisibility(View.VISIBLE);
        }
        if (errorIcon != null) {
            errorIcon.setImageResource(R.mipmap.error_net);
        }
        if (errorText != null) {
            errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_activities);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        activitiesRecycler = (RecyclerView) findViewById(R.id.activities_recycler);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        errorIcon = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        errorLayout10 = (LinearLayout) findViewById(R.id.ll_error);

        titleName.setText(getResources().getString(R.string.tv_activity_tip));

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        errorLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the empty-list hint is not a retry button
                if (errorText != null &&
                        errorText.getText() != null &&
                        !TextUtils.isEmpty(errorText.getText().toString()) &&
                        errorText.getText().toString().equals(getResources().getString(R.string.tv_none_activity_tip))) {

                } else {
                    // A retry needs a connection, a live activity and the refresh layout.
                    // autoRefresh runs onRefreshBegin, which resets pageNo and reloads, and the
                    // error layout is hidden straight away.
                    if (NetworkUtil.hasNetWorkConection(PersonalActivitiesActivity.this.activity) && !isFinishing() && refreshLayout != null) {
                        refreshLayout.autoRefresh();
                        refreshLayout.setVisibility(View.VISIBLE);
                        errorLayout10.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showToast(PersonalActivitiesActivity.this.activity,
                                getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        activitiesRecycler.setLayoutManager(linearLayoutManager);
        activitiesRecycler.setItemAnimator(new DefaultItemAnimator());
        activeAdapter = new PersonalActivityAdapter(activeList, this);
        wrapperAdapter = new HeaderWrapperAdapter(activeAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter headerAdapter, RecyclerView.ViewHolder holder, int position) {
                // position indexes activeList directly. Out-of-range positions, null items and
                // items without an active URL are ignored.
                if (position >= 0
                        && activeList != null
                        && activeList.size() > position
                        && activeList.get(position) != null) {
                    PersonalActivityBean.DataBean.PersonalActive activeItem = activeList.get(position);
                    if (activeItem != null && !TextUtils.isEmpty(activeItem.getActiveUrl())) {
                        Intent intent = new Intent(PersonalActivitiesActivity.this.activity, WebViewShareActivity.class);
                        intent.putExtra("url", activeItem.getActiveUrl());
                        // Passes the item's id to the web view screen along with the URL.
                        intent.putExtra("activeId", activeItem.getActiveId());
                        startActivity(intent);
                    }
                }
            }
        });
        // The custom header is both the header view and a UI handler, so it receives pull and
        // refresh state changes and animates itself.
        CustomPtrHeader header = new CustomPtrHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // Delays the first refresh by 200 ms and checks again that the activity is not finishing
        // when it fires.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null && !isFinishing()) {
                    refreshLayout.autoRefresh();
                }
            }
        }, 200);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts from the first page, while the load-more listener
                // below keeps the current pageNo.
                pageNo = 1;
                getActiveList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getActiveList();
            }
        });

        activitiesRecycler.setAdapter(wrapperAdapter);
        // Passing false lets the parents of the refresh layout intercept touch events again.
        refreshLayout.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes Umeng session tracking for this screen and pairs with the call in onPause.
        MobclickAgent.onResume(this);
    }
}
