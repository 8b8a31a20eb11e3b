/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more, 20 items per
 * request. A refresh resets pageIndex to 1 and calls getMessageList; load-more calls it with the
 * current pageIndex. The list, the adapter and pageIndex are the shared state: page 1 replaces the
 * list, later pages append, and each non-empty page advances the index. Tapping an item may open
 * its link in a web view and marks it read on the server, then in the adapter.
 */
package com.pellato.test.ui.tabs.personalFragment;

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
import com.pellato.test.Beans.PersonalMessageBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ErrorHandlingSubscriber;
import unnamed.HeaderWrapperAdapter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.MessageAdapter;
import unnamed.NetworkUtil;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.RequestManager;
import unnamed.ToastUtils;

/**
 * 我的消息列表
 */

public class PersonalMessageListActivity extends BaseActivity {

    private ImageView backImage;
    private TextView titleText;
    private RecyclerView messagesRecycler;
    private PtrFrameLayout ptrLayout;
    private HeaderWrapperAdapter wrapperAdapter;
    /**
     * One layout serves both the no-network and the empty states. showErrorView and showEmptyView
     * only swap its image and text.
     */
    private LinearLayout errorLayout12;//没有网络和空数据布局
    private ImageView errorImage8;
    private TextView errorText;
    private MessageAdapter messageAdapter;
    private List<PersonalMessageBean.DataBean.PersonalMessage> messageList = new ArrayList<>();
    /**
     * The same set is handed to the adapter, which uses it when marking items read.
     */
    private Set<String> readIds;
    /**
     * The next page to request, counted from 1. It goes up only after a non-empty page arrives.
     */
    private int pageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_message_list);

        backImage = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.title_name);
        messagesRecycler = (RecyclerView) findViewById(R.id.messages_recycler);
        ptrLayout = (PtrFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        errorImage8 = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        errorLayout12 = (LinearLayout) findViewById(R.id.ll_error);

        titleText.setText("我的消息");
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        errorLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying with a network starts a refresh, which reloads page 1 and hides the
                // error layout. Without a network only a toast appears.
                if (NetworkUtil.hasNetWorkConection(activity)) {
                    ptrLayout.autoRefresh();
                    ptrLayout.setVisibility(View.VISIBLE);
                    errorLayout12.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
                }
            }
        });

        readIds = new HashSet<>();
        messagesRecycler.setLayoutManager(new LinearLayoutManager(activity));
        messagesRecycler.setItemAnimator(new DefaultItemAnimator());
        messageAdapter = new MessageAdapter(messageList, this, readIds);
        wrapperAdapter = new HeaderWrapperAdapter(messageAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // The position is checked against the list bounds before use, and null entries are
                // skipped.
                if (position >= 0 && messageList != null && messageList.size() > position && messageList.get(position) != null) {
                    PersonalMessageBean.DataBean.PersonalMessage item = messageList.get(position);
                    //跳转
                    if (item != null && !TextUtils.isEmpty(item.getMessageObjectType()) && "1".equals(item.getMessageObjectType())
                            && !TextUtils.isEmpty(item.getRedirectUrl())) {
                        CommonWebViewActivity.startActivity(PersonalMessageListActivity.this, item.getRedirectUrl());
                    }
                    //已读状态
                    if (item != null && !TextUtils.isEmpty(item.getIsRead()) && !"1".equals(item.getIsRead())) {
                        setMessageRead(position, item.getMessageId());
                    }
                }
            }
        });
        CustomPtrHeader header = new CustomPtrHeader(this);
        ptrLayout.setHeaderView(header);
        ptrLayout.addPtrUIHandler(header);

        // The first load is started 200 ms after creation by posting an automatic refresh. That
        // refresh goes through onRefreshBegin.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh();
            }
        }, 200);
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull-to-refresh starts again at page 1, so the response replaces the list.
                pageIndex = 1;
                getMessageList();
            }
        });
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more sends the pageIndex left behind by the last successful page.
                getMessageList();
            }
        });
        messagesRecycler.setAdapter(wrapperAdapter);
        ptrLayout.requestDisallowInterceptTouchEvent(false);
    }

    //消息列表
    private void getMessageList() {
        // Asks for 20 items per page. The code below compares against the same 20 to decide
        // whether more pages may exist.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getMessageList(20, pageIndex),
                new ErrorHandlingSubscriber<String>(false, activity) {

                    @Override
                    protected void _onNext(String content) {
                        if (null != ptrLayout) ptrLayout.refreshComplete();
                        try {
                            JSONObject json = new JSONObject(content);
                            // A non-zero status or an empty data field is a failure. The error
                            // view appears only on page 1, so a failed load-more keeps the rows
                            // already shown.
                            if (json.getInt("status") != 0 || TextUtils.isEmpty(json.optString("data"))) {
                                //请求出错显示页面
                                if (pageIndex == 1) {
                                    showErrorView();
                                }
                                return;
                            }
                            JSONObject data = json.optJSONObject("data");
                            List<PersonalMessageBean.DataBean.PersonalMessage> messages = new Gson().fromJson(data.optString("list"),
                                    new TypeToken<List<PersonalMessageBean.DataBean.PersonalMessage>>() {
                                    }.getType());
                            if (messages != null && messages.size() > 0) {
                                if (ptrLayout != null) {
                                    // A full page of 20 tells the layout that more may follow, and
                                    // a shorter page ends load-more. For example, page 1 with 20
                                    // items leaves 20 rows and pageIndex 2; page 2 with 7 items
                                    // leaves 27 rows, pageIndex 3 and load-more finished.
                                    if (messages.size() == 20) {
                                        ptrLayout.setLoadMoreEnable(true);
                                        ptrLayout.loadMoreComplete(true);
                                    } else {
                                        ptrLayout.setLoadMoreEnable(true);
                                        ptrLayout.loadMoreComplete(false);
                                    }
                                }

                                if (null == messageList) {
                                    messageList = new ArrayList<>();
                                } else if (pageIndex == 1) {
                                    // Only page 1 clears the old rows, so a refresh replaces the
                                    // list instead of appending duplicates.
                                    messageList.clear();
                                }
                                messageList.addAll(messages);
                                messageAdapter.setData(messageList);
                                pageIndex++;
                            } else {
                                if (null == messageList) {
                                    messageList = new ArrayList<>();
                                }
                                // An empty page also ends load-more. It shows the empty view only
                                // when it was page 1.
                                ptrLayout.setLoadMoreEnable(true);
                                ptrLayout.loadMoreComplete(false);
                                messageAdapter.setData(messageList);
                                if (pageIndex == 1) {
                                    //空数据
                                    showEmptyView();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse error is treated like a failed request and shows the error
                            // view only on page 1.
                            if (pageIndex == 1) {
                                showErrorView();
                            }
                        }
                    }

                    @Override
                    protected void onFinished() {
                        // Shows the error view while pageIndex is still 1, meaning no page has
                        // been added yet.
                        if (null != ptrLayout) ptrLayout.refreshComplete();
                        if (pageIndex == 1) {
                            showErrorView();
                        }
                    }
                });
    }

    //空数据
    private void showEmptyView() {
        // Each view is null-checked before use, since this can run from a network callback.
        if (null != errorLayout12) errorLayout12.setVisibility(View.VISIBLE);
        if (null != errorImage8) errorImage8.setImageResource(R.mipmap.no_relative_news_icon);
        if (null != errorText) errorText.setText("暂无消息");
    }

    //网络请求失败页面
    private void showErrorView() {
        if (null != errorLayout12) errorLayout12.setVisibility(View.VISIBLE);
        if (null != errorImage8) errorImage8.setImageResource(R.mipmap.error_net);
        if (null != errorText) errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
    }

    //设置消息已读
    private void setMessageRead(final int position, final String messageid) {
        // A message without an ID is never reported, so it stays unread.
        if (TextUtils.isEmpty(messageid)) {
            return;
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.setMessageStatus(messageid), new ErrorHandlingSubscriber<String>(false, activity) {

            @Override
            protected void _onNext(String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    // The row is marked read only after the server returns status 0. The captured
                    // position is used, so the change goes to the row that was tapped.
                    if (json.getInt("status") == 0) {
                        if (null != messageAdapter) messageAdapter.setRead(position, messageid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFinished() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
