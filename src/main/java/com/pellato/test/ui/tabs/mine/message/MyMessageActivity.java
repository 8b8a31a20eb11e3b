/*
 * Shows the user's message categories in a pull-to-refresh list and opens
 * CommonMessageListActivity for a tapped row. onCreate binds the views, builds the adapter, sets
 * up the base-class error view and reload listener, then starts a refresh whose listener calls
 * getUserMessage. That request parses the JSON reply and fills the adapter, showing the list, an
 * empty view or an error view. onResume fetches again, and reLoadInfo reruns the refresh.
 */
package com.pellato.test.ui.tabs.mine.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MyMessageBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.mine.message.commentme.CommonMessageListActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.MyMessageAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyMessageActivity extends BaseActivity implements ReloadListener, View.OnClickListener {

    ImageView backButton;
    TextView titleView;
    ConstraintLayout topBarLayout;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private MyMessageAdapter messageAdapter;

    private void getUserMessage() {
        // Both callbacks stop the refresh and load-more indicators and the progress dialog, so the
        // pull animation ends whichever one runs.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserMessage(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
                showErrorView2();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                hideErrorView();
                recyclerView.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 0 marks success, and the same string is then parsed a second time by
                    // Gson into MyMessageBean; any other code hides the list behind the error
                    // view.
                    if (code == 0) {
                        MyMessageBean dataBeans = new Gson().fromJson(s, MyMessageBean.class);
                        messageAdapter.setNewData(dataBeans.getData());
                        // Checked after setNewData, so a success reply with an empty data list
                        // shows the empty view instead of a blank list.
                        if ((messageAdapter.getData()).size() == 0) {
                            showEmptyView2();
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            hideErrorView();
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showErrorView2();
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    showErrorView2();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initEvent() {
        backButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserMessage();
            }
        });
        // Set after the listener so this programmatic refresh triggers onRefresh and thus the
        // first fetch.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MyMessageAdapter();
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list from the
                // latest successful reply.
                MyMessageBean.DataBean dataBean = messageAdapter.getData().get(position);
                Intent intent = new Intent(MyMessageActivity.this, CommonMessageListActivity.class);
                // The message code travels under the key TOP_TITLE_INTENT_KEY, which the receiving
                // activity has to read by that exact name.
                intent.putExtra("TOP_TITLE_INTENT_KEY", dataBean.getMessageCode());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
           finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        topBarLayout = findViewById(R.id.con_top_back);
        recyclerView = findViewById(R.id.rv_message);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefresh);

        // The adapter must exist before initEvent starts a fetch, since the reply writes into
        // messageAdapter.
        initView();
        initErrorView();
        // Registers this activity as the ReloadListener whose reLoadInfo restarts the refresh.
        setFailListener(this);
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only once the fields set in onCreate and the base-class progressDialog and
        // activity all exist; it runs on each resume, including a return from a message list.
        if (progressDialog != null && refreshLayout != null && activity != null && recyclerView != null && messageAdapter != null) {
            getUserMessage();
        }
    }
    @Override
    public void reLoadInfo() {
       // Reloads through the refresh layout so the indicator shows and the same onRefresh path
       // fetches the data.
       refreshLayout.autoRefresh();
    }
}
