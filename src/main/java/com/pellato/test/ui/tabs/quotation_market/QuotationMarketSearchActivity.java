/*
 * Lets the user search quotations by keyword, shows the results in a paged list, and for a row can
 * send addAppQuoteSort and then set that row's isQuoteOrder flag to 1. A search can start from the
 * keyboard's search action, a pull-to-refresh, a load-more, a MarketRefreshEvent or a reload. Each
 * of these sets the shared page counter and calls searchQuotation, which reads the query straight
 * from the edit box. Page 1 replaces the adapter data and later pages append to it, and onFinish
 * steps the same counter back. Leaving by the back button or the back key posts a
 * MarketRefreshEvent on the default EventBus.
 */
package com.pellato.test.ui.tabs.quotation_market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewMarketGridImportBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.view.EditTextWithClear;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiRequests;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger3;
import unnamed.MarketRefreshEvent;
import unnamed.MarketSearchAdapter2;
import unnamed.NetworkUtil;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class QuotationMarketSearchActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    private ImageView backButton;
    private EditTextWithClear searchEdit;
    private RecyclerView recyclerView;
    private MarketSearchAdapter2 adapter;
    private ProgressBar progressBar9;
    private ImageView errorImage12;
    private TextView errorText;
    private LinearLayout errorLayout17;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with each search, starting at 1. Refreshes and new searches reset it to 1,
     * and load-more raises it before the request goes out.
     */
    private int page = 1;
    /**
     * Set from the trimmed edit text by the search action and by reLoadInfo, but searchQuotation
     * reads the edit box itself and not this field.
     */
    String keyword = "";
    private String emptyKeywordMessage = "搜索关键字不能为空";
    /**
     * Views are bound before initView and initErrorView so the listeners set up there have
     * non-null targets. setFailListener passes this activity as the ReloadListener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_market_search);
        backButton = findViewById(R.id.iv_back);
        searchEdit = findViewById(R.id.edit_search);
        recyclerView = findViewById(R.id.recyclerview);
        progressBar9 = findViewById(R.id.progressBar);
        errorImage12 = findViewById(R.id.iv_error);
        errorText = findViewById(R.id.tv_error);
        errorLayout17 = findViewById(R.id.ll_error);
        refreshLayout = findViewById(R.id.smartRefreshLayout);


        initView();
        initErrorView();
        setFailListener(this);
        watchSearch();

        backButton.setOnClickListener(this);
    }


    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketSearchAdapter2();
        recyclerView.setAdapter(adapter);
        // A click on a child view of a row sends the add-to-sort request for that row's quote
        // code. The row is read from the activity's adapter field, because the callback's adapter
        // parameter shadows it.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MarketSingleConfigItemBean.DataBean.ResultBean bean = (MarketSingleConfigItemBean.DataBean.ResultBean) QuotationMarketSearchActivity.this.adapter.getData().get(position);
                addAppQuoteSort(position, bean.getQuoteCode());

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MarketSingleConfigItemBean.DataBean.ResultBean bean = (MarketSingleConfigItemBean.DataBean.ResultBean) QuotationMarketSearchActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(QuotationMarketSearchActivity.this, QuotationDetailActivity.class);
                // Only the quote code is copied into a fresh bean, so the detail screen gets just
                // that one field in the markBean extra and not the whole search result.
                MarketSingleConfigItemBean.DataBean.ResultBean bean2 = new MarketSingleConfigItemBean.DataBean.ResultBean();
                bean2.setQuoteCode(bean.getQuoteCode());
                intent.putExtra("markBean", bean2);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. When onFinish runs and page is
                // above 1, it lowers the page again.
                page++;
                searchQuotation();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                searchQuotation();
            }
        });

    }

    private void addAppQuoteSort(int position, String quoteCode) {
        // The row object is captured now because a refresh or load-more may change the list before
        // the reply arrives, and the position alone could then point to a different row.
        final MarketSingleConfigItemBean.DataBean.ResultBean clicked = adapter.getItem(position);
        // The dialog is closed in _onNext. The onFinish below leaves it as it is.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(
                ApiRequests.addAppQuoteSort(quoteCode), new RxSubscriber<String>(false, QuotationMarketSearchActivity.this) {

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("aodmoasmda", s);

                        // The row captured at click time is looked up again. If it is no longer
                        // in the list, the update is skipped.
                        int index = adapter.getData().indexOf(clicked);
                        MarketSingleConfigItemBean.DataBean.ResultBean bean = index >= 0 ? adapter.getItem(index) : null;
                        if (bean != null) {
                            bean.setIsQuoteOrder(1);
                            // Writing the same bean back at the found index rebinds that row so
                            // the changed flag shows.
                            adapter.setData(index, bean);
                        }

                    }
                }
        );

    }

    /**
     * Sends the trimmed edit text with the current page. The dialog is opened first, so every exit
     * path, including the blank-query return, has to close it.
     */
    private void searchQuotation() {
        progressDialog.startProgressDialog();
        Editable editable = searchEdit.getText();

        // For a blank query only the progress dialog and the refresh and load-more indicators are
        // closed, and no request is sent.
        if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
            progressDialog.stopProgressDialog();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }

        RequestManager.getInstance().doSubscribe6(
                ApiRequests.searchQuotation(editable.toString().trim(), page), new RxSubscriber<String>(false, activity) {


                    @Override
                    protected void onFinish() {
                        // Undoes the increment made by load-more. For example, if onFinish runs
                        // after a load of page 3, page goes back to 2 and the next load-more asks
                        // for page 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Logger3.dTag("oandioasdasdasdoa", "报错");
                        progressDialog.stopProgressDialog();
                        showErrorView2();
                        recyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String s) {
                        Logger3.dTag("oandioasdasdasdoa", s);

                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // An empty response body is handled like a failure: the error view
                        // replaces the list.
                        if (!TextUtils.isEmpty(s)) {
                            NewMarketGridImportBean bean = new Gson().fromJson(s, NewMarketGridImportBean.class);
                            List<MarketSingleConfigItemBean.DataBean.ResultBean> list = bean.getData().getList();
                            // Page 1 replaces the list, so a new keyword clears the old results,
                            // and later pages append to it.
                            if (page == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }

                            // This is checked after merging, so an empty later page keeps the rows
                            // already shown. Only an empty first page shows the empty view.
                            if (adapter.getItemCount() == 0) {
                                showEmptyView2();
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                hideErrorView();
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                            // A false hasNextPage from the server turns load-more off until the
                            // next refresh state change.
                            refreshLayout.setNoMoreData(!bean.getData().isHasNextPage());

                        } else {
                            showErrorView2();
                            recyclerView.setVisibility(View.GONE);
                        }


                    }
                }
        );
    }

    private void watchSearch() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true. Other actions
                // fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    keyword = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToast(QuotationMarketSearchActivity.this, emptyKeywordMessage);
                    } else {
                        // A new search restarts at page 1 so its results replace the old list.
                        page = 1;
                        searchQuotation();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden if the focused view is an EditText and the
        // touch is outside it. The event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // If no view in the window consumes the event, the activity's own onTouchEvent gets it.
        return onTouchEvent(ev);
    }


    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // A null focus, or focus on a view that is not an EditText, never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Compares the touch point with the field's window bounds. For example, with a field
            // at left 20 and width 300, x = 150 keeps the keyboard and x = 330 hides it. The
            // bounds are open, so a touch exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The event is posted before finish so subscribers to MarketRefreshEvent are told
                // as this screen closes.
                EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
                QuotationMarketSearchActivity.this.finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarketRefreshEvent event) {

        // Only the message MarketRefresh triggers a new first-page search; any other message is
        // ignored.
        if ("MarketRefresh".equals(event.getMsg())) {
            page = 1;
            searchQuotation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key posts the same event as the back button, then passes the key to the
            // default handling.
            EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void reLoadInfo() {
        // Without a network, only a toast is shown. With one, a blank query shows the
        // empty-keyword toast. Otherwise autoRefresh fires onRefresh, which resets page to 1 and
        // searches.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            keyword = searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToast(this, emptyKeywordMessage);
            } else {
                progressDialog.startProgressDialog();
                refreshLayout.autoRefresh();
            }
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
