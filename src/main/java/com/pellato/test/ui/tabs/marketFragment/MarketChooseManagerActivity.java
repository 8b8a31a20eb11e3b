/*
 * Lets the user manage their followed quotes: it loads them page by page from the server into a
 * list with pull to refresh and load more, and lets them reorder by dragging, delete a row or pin
 * it to the top. The field pageNum is shared by refresh, load more and onResume; page 1 replaces
 * the adapter data and later pages are appended. Dragging reorders the adapter data in place, and
 * when the drag ends the whole ordered list of quote codes is sent to the server. Leaving by the
 * back key or the back button posts a MarketRefreshEvent on EventBus.
 */
package com.pellato.test.ui.tabs.marketFragment;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewMarketGridImportBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.api.ApiException;
import com.pellato.test.ui.tabs.personalFragment.UserCertificationTipActivity;
import com.pellato.test.ui.tabs.quotation_market.QuotationMarketSearchActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.StringUtils4;
import unnamed.Logger3;
import rx.Subscriber;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.RxSubscriber;
import unnamed.LogHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.MarketChooseManagerAdapter;
import unnamed.MarketRefreshEvent;
import unnamed.ToastUtils;

public class MarketChooseManagerActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    ImageView addButton;
    ImageView backButton;
    TextView titleName;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private MarketChooseManagerAdapter quoteAdapter;
    /**
     * Page that the next response belongs to. Refresh and onResume reset it to 1, and load more
     * increments it before requesting, so after two load mores it is 3.
     */
    private int pageNum = 1;
    private ItemTouchHelper itemTouchHelper;
    private SharedPreferences sharedPreferences3;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The refresh event is posted before default handling finishes the screen. The back button
        // in onClick posts the same event, so both ways out notify listeners.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_choose_manager_layout);
        addButton = findViewById(R.id.iv_add_quotation);
        backButton = findViewById(R.id.iv_back);
        titleName = findViewById(R.id.title_name);
        recyclerView = findViewById(R.id.recyclerview);
        // Views must be bound before initData, which registers the refresh listener on
        // refreshLayout and starts the auto refresh.
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        //空页面
        initErrorView();
        // Registers this activity's reLoadInfo as the retry action of the error view set up just
        // above.
        setFailListener(this);
        //刷新加载
        initData();
        addButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        sharedPreferences3 = this.getSharedPreferences("troken", Context.MODE_PRIVATE);
        titleName.setText(getResources().getString(R.string.tv_manage_select_quotation_tip));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                Logger3.dTag("aodaiomdoasdma","getMovementFlags");
                // Rows can only be dragged vertically. Swipe flags are 0, so swiping does nothing
                // and onSwiped only logs.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; // 设置拖动的方向
                int swipeFlags = 0; // 设置滑动的方向
                return makeMovementFlags(dragFlags, swipeFlags);

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 拖拽时交换item的位置
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                List<MarketSingleConfigItemBean.DataBean.ResultBean> data = quoteAdapter.getData();
                // Adjacent swaps carry the dragged row to its target and shift the rows in between
                // by one. From 1 to 4 this swaps (1,2), (2,3), (3,4): the row at 1 ends at 4 and
                // the rows at 2 to 4 move up to 1 to 3.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(data, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(data, i, i - 1);
                    }
                }
                // The adapter data is already reordered here, so the notify only animates the move
                // the list has made.
                quoteAdapter.notifyItemMoved(fromPosition, toPosition);
                Log.e("TAG", data.get(0).getName() + "--" + data.get(1).getName());
                Logger3.dTag("aodaiomdoasdma","onMove");
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                Logger3.dTag("aodaiomdoasdma","onSwiped");
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // State 0 is idle, the call made when a row is released. The darker background
                // applies only while a row is held, and clearView resets it to transparent.
                if (actionState != 0) {
                    //拖动或滑动时改变背景色
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#0d1219"));
                }
                // This runs on every state change, so pull to refresh, load more and overscroll
                // are off while an item is held and back on at release (state 0).
                refreshLayout.setEnableRefresh(actionState == 0);
                refreshLayout.setEnableLoadMore(actionState == 0);
                refreshLayout.setEnableNestedScroll(actionState == 0);
                refreshLayout.setEnableOverScrollBounce(actionState == 0);
                refreshLayout.setEnableOverScrollDrag(actionState == 0);
                Logger3.dTag("aodaiomdoasdma","onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }
            @Override
            //滑动或者拖动结束时调用
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Runs whenever a held row is let go. initSort then sends the order of the whole
                // list, not just the row that moved.
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                Logger3.dTag("aodaiomdoasdma","clearView");
                initSort();
            }

            // Sends every quote code in the current list order, first row first. If the request
            // fails, _onNext never runs.
            private void initSort() {
                List<String> quoteCode = new ArrayList<>();
                List<MarketSingleConfigItemBean.DataBean.ResultBean> data = quoteAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    quoteCode.add(data.get(i).getQuoteCode());
                }
                RequestManager.getInstance().doSubscribe6(ApiRequests.updateAppQuoteSort(StringUtils4.getTypes(quoteCode)), new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void _onNext(String object) {
                        ToastUtils.showToast(MarketChooseManagerActivity.this, getResources().getString(R.string.tv_resort_success_tip));
                        // Turns back on the same refresh layout features that release at state 0
                        // already turned on.
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setEnableNestedScroll(true);
                        refreshLayout.setEnableOverScrollBounce(true);
                        refreshLayout.setEnableOverScrollDrag(true);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        quoteAdapter = new MarketChooseManagerAdapter();
        recyclerView.setAdapter(quoteAdapter);
        quoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read by position before the switch, so each branch works on the row
                // that was tapped.
                MarketSingleConfigItemBean.DataBean.ResultBean resultBean = quoteAdapter.getData().get(position);
                switch (view.getId()) {
                    //删除
                    case R.id.delete:
                        // The delete request is sent and the row is removed from the list at once,
                        // without waiting for the reply. On success the reply only shows a toast.
                        deleteAppQuoteSort(resultBean,position);
                        quoteAdapter.remove(position);
                        break;
                    case R.id.iv_top://置顶
                        topQuotation(resultBean, position);
                        break;
                }
            }
        });
    }

    private void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Login state is read from the "UserIsLogin" preferences, key "islogin", and is
                // false if never set.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean islogin = sharedPreferences.getBoolean("islogin", false);
                if(islogin) {
                    pageNum = 1;
                    getListImportQuotation();
                }else {
                    ToastUtils.showToast(MarketChooseManagerActivity.this,"请先登录");
                    showEmptyView2();
                    // With no login, the refresh ends after a 1000 ms delay, marked failed and
                    // with no more data, so load more stays off.
                    refreshLayout.finishRefresh(1000, false, true);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more does not check the login flag. It requests the next page, and onNext
                // appends that page because pageNum is no longer 1.
                pageNum++;
                getListImportQuotation();
            }
        });
        refreshLayout.autoRefresh();
    }

    private void getListImportQuotation() {
        //显示进度框
        progressDialog.startProgressDialog();
        //请求数据
        RequestManager.getInstance().doSubscribe6(ApiRequests.getMyQuotationOptional(pageNum), new Subscriber<String>() {
            //当请求调取完成之后结束进度显示
            @Override
            public void onCompleted() {
                // All three callbacks stop the progress dialog and end both the refresh and the
                // load more, so the layout never stays in a loading state, whichever way the
                // request ends.
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            //错误时调用
            @Override
            public void onError(Throwable e) {
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                //错误逻辑
                Logger3.dTag("oandioasdasdasdoa","报错");
                // The list is hidden and the error view shown before dealError, which can replace
                // the error view with the empty view for code 200.
                showErrorView2();
                recyclerView.setVisibility(View.GONE);
                dealError(e);
            }
            //数据返回
            @Override
            public void onNext(String s) {
                Logger3.dTag("oandioasdasdasdoa",s);
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                //返回数据逻辑
                if (!TextUtils.isEmpty(s)) {
                    NewMarketGridImportBean newMarketGridImportBean = new Gson().fromJson(s, NewMarketGridImportBean.class);
                    List<MarketSingleConfigItemBean.DataBean.ResultBean> list = newMarketGridImportBean.getData().getList();
                    // Page 1 replaces the list, which covers both a refresh and a reload from
                    // onResume. Any other page is appended.
                    if (pageNum == 1) {
                        quoteAdapter.setNewData(list);
                    } else {
                        quoteAdapter.addData(list);
                    }
                    // The empty check uses the adapter's total count after the merge, so an empty
                    // later page leaves the earlier rows showing.
                    if (quoteAdapter.getItemCount() == 0) {
                        showEmptyView2();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        hideErrorView();
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // No more data is set once the loaded row count reaches the server's total.
                    // With 20 of 25 loaded, load more stays on; with 25 of 25 it is turned off.
                    refreshLayout.setNoMoreData(quoteAdapter.getData().size() < newMarketGridImportBean.getData().getTotal()?false:true);
                } else {
                    // An empty response body counts as an error. The error view is shown and the
                    // list is hidden.
                    showErrorView2();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void reLoadInfo() {
        //重新加载逻辑
        refreshLayout.autoRefresh();
    }

    private void dealError(Throwable e) {
        LogHelper.debug("onError", "接口异常：" + e.getMessage());
        // Network failures return after only logging. SocketTimeoutException and ConnectException
        // are both IOException subclasses, so the IOException test alone matches all three.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof IOException) {
            return;
        }
        if (e instanceof ApiException) {
            ApiException e1 = (ApiException) e;
            LogHelper.debug("onError", "异常code：" + e1.getErrCode() + "接口异常：" + e1.getErrMsg());
            // API error codes: 200 shows the empty view, 700 opens the certification tip screen,
            // and 300 always shows a toast, using a fixed text when the message is empty.
            if (e1.getErrCode() == 200) {
                showEmptyView2();
            } else if (e1.getErrCode() == 700) {
                startActivity(new Intent(this, UserCertificationTipActivity.class));
            } else if (e1.getErrCode() == 300) {
                if (!TextUtils.isEmpty(e1.getErrMsg())) {
                    ToastUtils.showToast(this, e1.getErrMsg());
                } else {
                    ToastUtils.showToast(this, "网络连接异常,请稍后重试...");
                }
            } else {
                // Other codes show a toast only if the message is neither empty nor the literal
                // text "null".
                if (!TextUtils.isEmpty(e1.getErrMsg()) && !"null".equals(e1.getErrMsg())) {
                    ToastUtils.showToast(this, e1.getErrMsg());
                }
            }
        } else if (e instanceof HttpException) {
            int httpCode = ((HttpException) e).code();
            // Only HTTP status 412 is acted on, through FX168Application.updateHttpExpire. Every
            // other HTTP status is ignored.
            if (httpCode == 412) {
                FX168Application.updateHttpExpire();
            }
        } else {
            try {
                LogHelper.debug("request_onError", e.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    //删除特定指数
    private void deleteAppQuoteSort(MarketSingleConfigItemBean.DataBean.ResultBean resultBean,int index) {
        // The list was already changed by the caller, so this callback only shows a confirmation
        // toast on success.
        RequestManager.getInstance().doSubscribe6(ApiRequests.deleteAppQuoteSort(resultBean.getQuoteCode()), new RxSubscriber<String>(false,this) {
            @Override
            protected void _onNext(String object) {
                ToastUtils.showToast(MarketChooseManagerActivity.this,getResources().getString(R.string.tv_delete_select_quotation_tip));
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    //置顶指数
    private void topQuotation(MarketSingleConfigItemBean.DataBean.ResultBean resultBean, int index) {
        // The list does not change when the pin request is sent. Nothing moves on screen unless
        // the server succeeds.
        RequestManager.getInstance().doSubscribe6(ApiRequests.topAppQuoteSort(resultBean.getQuoteCode()), new RxSubscriber<String>(false,this) {
            @Override
            protected void _onNext(String object) {
                // The row moves to position 0 only after the server succeeds. Its position is
                // looked up again now, since the list may have changed since the click.
                int current = quoteAdapter.getData().indexOf(resultBean);
                if (current >= 0) {
                    // Removing first and then inserting at 0 shifts the rows above down by one. A
                    // row at 3 goes to 0, and the rows at 0 to 2 go to 1 to 3.
                    quoteAdapter.remove(current);//移除旧位置
                    quoteAdapter.addData(0, resultBean);//插入新位置
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
                finish();
                break;
            case R.id.iv_add_quotation:
                // An analytics event is recorded before the search screen opens.
                MobclickAgent.onEvent(MarketChooseManagerActivity.this, "hq_sstj");
                Intent intent = new Intent(this, QuotationMarketSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent.onPause here pairs with MobclickAgent.onResume in onResume, so the
        // analytics session follows the screen being visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each return to the screen, such as from the search screen, reloads page 1 and replaces
        // the list. This skips the login check. On first start it runs in addition to the auto
        // refresh begun in onCreate.
        pageNum = 1;
        getListImportQuotation();
    }
}
