/*
 * Shows one filtered, paged list of course orders and lets the user cancel, delete, comment on,
 * continue paying for or open each order. The list type comes from the fragment arguments set by
 * newInstance and picks the filter used in getQualityCourseOrderList, while the page field is
 * shared by refresh, load-more, onResume and the request callbacks. Row actions send cancel,
 * comment or delete requests that patch the adapter row in place on success. EventBus maps posted
 * elsewhere patch or remove a row once its position and order number both match. The view must
 * exist before any request runs, because every callback touches refreshLayout, recyclerView and
 * orderAdapter.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.order;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.PayResult;
import com.pellato.test.Beans.QualityCourseOrderListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.OrderListAdapter;
import unnamed.PrefsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implementing ReloadListener lets the error view's retry, registered through setFailListener in
 * initView, call reLoadInfo.
 */
public class QualityCourseOrderFragment extends BaseFragment2 implements ReloadListener {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * One-based index of the page last asked for. Load-more raises it before the request and
     * failed requests step it back, so a failed load of page 3 leaves it at 2 for the next
     * attempt.
     */
    private int page = 1;
    private static final int DEFAULT_ORDER_TYPE = 1;    //默认获取类型,1全部,2待付款，3已支付，4关闭
    private OrderListAdapter orderAdapter;
    /**
     * Read from the "orderType" argument in initView. Any value other than 2, 3 or 4 falls through
     * to the unfiltered request.
     */
    private int orderType = DEFAULT_ORDER_TYPE;

    private IWXAPI wxApi;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    Map<String, String> resMap = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(resMap);
                    // 同步返回需要验证的信息
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.toastShortMessage("取消支付");
                    } else {
                        String order_code = resMap.get("order_no");
                        String pay_money = resMap.get("pay_money");
                        String listOrderPosition = resMap.get("listOrderPosition");
                        // The map must carry listOrderPosition as a decimal string, or parseInt
                        // throws here.
                        int position = Integer.parseInt(listOrderPosition);
                        Intent intent = new Intent(getContext(), QualityCoursePayResultActivity.class);
                        intent.putExtra("order_code_intent_key", order_code);
                        intent.putExtra("pay_money_intent_key", pay_money);
                        intent.putExtra("order_list_position_intent_key", position);
                        startActivity(intent);
                    }
                    break;
            }
        }

    };

    /**
     * Reads the order type, wires the retry listener, the adapter with its row-button handlers and
     * the refresh listener, then starts an automatic refresh of page 1. It needs the arguments
     * bundle, so the fragment has to be built through newInstance.
     */
    private void initView(View view) {
        orderType = getArguments().getInt("orderType", DEFAULT_ORDER_TYPE);
        initErrorView(view);
        setFailListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        orderAdapter = new OrderListAdapter();
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked adapter index is later handed to the cancel, comment and delete
                // callbacks, which update the row at that index.
                QualityCourseOrderListBean.DataBean.ListBean bean = (QualityCourseOrderListBean.DataBean.ListBean) orderAdapter.getData().get(position);
                int id = view.getId();
                // Cancel and delete both ask for confirmation first. Only the positive button
                // sends the request.
                if (id == R.id.tv_cancel_order) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("确定取消订单？");

                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            cancelQualityCourseOrder(bean, position);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else if (id == R.id.tv_continue_pay_order) {
                    Intent intent = new Intent(getContext(), QualityCourseOrderDetailActivity.class);
                    intent.putExtra("order_code_intent_key", bean.getOrderNo());
                    startActivity(intent);
                } else if (id == R.id.tv_comment_order) {
                    showCommentOrderDialog(bean, position);
                } else if (id == R.id.tv_delete_order) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("确定删除订单？");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteQualityCourseOrder(bean.getOrderNo(), position);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else if (id == R.id.tv_to_order_detail) {
                    Intent intent = new Intent(getContext(), QualityCourseOrderDetailActivity.class);
                    intent.putExtra("order_code_intent_key", bean.getOrderNo());
                    intent.putExtra("order_list_position_intent_key", position);
                    startActivity(intent);
                } else if (id == R.id.iv_cover || id == R.id.tv_name) {
                    // The goods type picks the target. "4" opens a live room by relation code, "5"
                    // does nothing, "7" opens a web page built from a stored URL prefix plus the
                    // relation code, and any other type opens the course detail by goods number.
                    String goodsType = bean.getGoodsType();
                    if (TextUtils.equals(goodsType, "4")) {
                        Intent intent=new Intent(activity, LiveActivity.class);
                        intent.putExtra("live_id_intent_key",bean.getRelationCode());
                        startActivity(intent);
                    } else if (TextUtils.equals(goodsType, "5")) {
                        // 类型5不做跳转
                    } else if (TextUtils.equals(goodsType, "7")) {
                        String cfhUrl = PrefsUtils.getStringData(activity, "fx168_cfh_url", "");
                        // When no prefix is stored, tapping a type 7 order does nothing.
                        if (!TextUtils.isEmpty(cfhUrl)) {
                            CommonWebViewActivity.startActivity(activity, cfhUrl + bean.getRelationCode());
                        }
                    } else {
                        Intent intent = new Intent(activity, QualityCourseDetailActivity.class);
                        intent.putExtra("course_id_intent_key", bean.getGoodsNo());
                        startActivity(intent);
                    }
                }
            }
        });

        // Load-more raises page before fetching. Refresh resets page to 1, so the result replaces
        // the list instead of being appended to it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getQualityCourseOrderList(orderType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getQualityCourseOrderList(orderType);
            }
        });
        // autoRefresh fires onRefresh, so the first page loads right after setup.
        refreshLayout.autoRefresh();
    }

    /**
     * Stores the type in the arguments bundle, so it is kept when the fragment is recreated and is
     * read back in initView.
     */
    public static QualityCourseOrderFragment newInstance(int orderType) {
        QualityCourseOrderFragment orderFragment = new QualityCourseOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both views are looked up before initView, which configures them.
        View view = inflater.inflate(R.layout.fragment_quality_course_order_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        initView(view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // and adapter exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //事件参数: eventbus_key, listOrderPosition, orderNum
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, Object> map) {
        String eventBusKey = (String) map.get("eventbus_key");
        // The unboxing cast needs listOrderPosition to be present as an Integer.
        int listOrderPosition = (int) map.get("listOrderPosition");

        String orderNum = (String) map.get("orderNum");

        // An event is ignored unless its position lies inside the current list and the order at
        // that position carries the same number. This way a stale position after a reload changes
        // nothing.
        if (orderAdapter != null && listOrderPosition >= 0 && listOrderPosition < orderAdapter.getData().size() && !TextUtils.isEmpty(orderNum)) {
            QualityCourseOrderListBean.DataBean.ListBean bean = (QualityCourseOrderListBean.DataBean.ListBean) orderAdapter.getData().get(listOrderPosition);
            String orderNo = bean.getOrderNo();
            //删除订单
            if ("delete_order".equals(eventBusKey)) {
                if (orderNum.equals(orderNo)) {
                    orderAdapter.remove(listOrderPosition);
                }

            } else if ("cancel_order".equals(eventBusKey)) {
                if (orderNum.equals(orderNo)) {
                    bean.setOrderStatus("0");
                    orderAdapter.setData(listOrderPosition, bean);
                }

            } else if ("comment_order".equals(eventBusKey)) {
                if (orderNum.equals(orderNo)) {
                    bean.setOrderStatus("-1");
                    orderAdapter.setData(listOrderPosition, bean);
                }

            } else if ("payed_order".equals(eventBusKey)) {
                if (orderNum.equals(orderNo)) {
                    bean.setOrderStatus("4");
                    orderAdapter.setData(listOrderPosition, bean);
                }
            }

        }
    }

    /**
     * Submitting the dialog passes the text and star rating to commentQualityCourseOrder for the
     * same row and position.
     */
    private void showCommentOrderDialog(QualityCourseOrderListBean.DataBean.ListBean bean, int position) {
        OrderCommentDialog commentDialog = new OrderCommentDialog();
        commentDialog.show(getChildFragmentManager(), "", new OrderCommentDialog.OrderCommentListener() {
            @Override
            public void onOrderComment(String content, int star) {
                commentQualityCourseOrder(content, star, bean, position);
            }
        });
    }

    /**
     * Sends the cancel request behind the progress dialog. On success it sets the row status to
     * "0" and rebinds only that row, without reloading the list.
     */
    public void cancelQualityCourseOrder(QualityCourseOrderListBean.DataBean.ListBean bean, int position) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.cancelQualityCourseOrder(bean.getOrderNo()), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                ToastUtil.toastShortMessage("取消成功");
                bean.setOrderStatus("0");
                orderAdapter.setData(position, bean);
            }
        });
    }

    /**
     * Sends the goods id, a fixed "3", the text, the stars and the order number. On success it
     * marks the row "-1" and, when hosted by QualityCourseOrderListActivity, asks it to refresh
     * the badge for orders awaiting a comment.
     */
    public void commentQualityCourseOrder(String content, int star, QualityCourseOrderListBean.DataBean.ListBean bean, int position) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.commentQualityCourseOrder(bean.getGoodsId(), "3", content, star, bean.getOrderNo()), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                ToastUtil.toastShortMessage("评价成功");
                bean.setOrderStatus("-1");
                orderAdapter.setData(position, bean);
                // getContext() returns the hosting activity, so the type check lets this fragment
                // run under other hosts without the badge update.
                if (getContext() instanceof QualityCourseOrderListActivity) {
                    ((QualityCourseOrderListActivity) getContext()).getQualityCourseOrderUncommentCount();
                }
            }
        });
    }

    /**
     * On success removes the row at position, and later rows shift up by one.
     */
    public void deleteQualityCourseOrder(String orderNo, int position) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.deleteQualityCourseOrder(orderNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                ToastUtil.toastShortMessage("删除成功");
                orderAdapter.remove(position);
            }
        });
    }

    /**
     * Turns the list type into three filter strings and fetches the current page. Type 2 sends "1"
     * first, type 4 sends "0" first, type 3 sends "0" and "1" in the last two, and every other
     * type sends all three empty.
     */
    public void getQualityCourseOrderList(int type) {
        Observable<String> ob;
        switch (type) {
            case 2: //待付款
                ob = ApiRequests.getQualityCourseOrderList("1", "", "", page);
                break;
            case 3:    //已支付
                ob = ApiRequests.getQualityCourseOrderList("", "0", "1", page);
                break;
            case 4:  //已取消
                ob = ApiRequests.getQualityCourseOrderList("0", "", "", page);
                break;
            case 1: //全部订单
            default:
                ob = ApiRequests.getQualityCourseOrderList("", "", "", page);
                break;
        }
        RequestManager.getInstance().doSubscribe6(ob, new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Steps page back so the next load-more asks for the same page again, ends both
                // refresh states, and swaps the list for the error view.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showSuperNormalView();
                recyclerView.setVisibility(View.VISIBLE);
                // Only a code of 0 counts as success. Any other code, or a body that is not a JSON
                // object, shows the error view.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        QualityCourseOrderListBean orderListBean = gson.fromJson(s, QualityCourseOrderListBean.class);
                        List<QualityCourseOrderListBean.DataBean.ListBean> listBeans = orderListBean.getData().getList();
                        // Page 1 replaces the data and later pages append to it. For example, a
                        // pull to refresh sets page to 1, so setNewData drops every old row.
                        if (page <= 1) {
                            orderAdapter.setNewData(listBeans);
                        } else {
                            orderAdapter.addData(listBeans);
                        }

                        // Emptiness is checked on the whole adapter data, so an empty later page
                        // keeps the earlier rows visible.
                        if (orderAdapter.getData().size() == 0) {
                            showSuperEmptyView();
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            showSuperNormalView();
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Turns off load-more when the response says there is no next page.
                        refreshLayout.setNoMoreData(!orderListBean.getData().isHasNextPage());
                    } else {
                        // A non-zero code rolls page back the same way onFinish does. The refresh
                        // states were already finished above.
                        if (page > 1) {
                            page--;
                        }
                        showErrorView3();
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    showErrorView3();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Retry goes through autoRefresh, so onRefresh resets page to 1 before loading.
     */
    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 so that changes made on other screens appear on return. The
        // null check skips the load when no view has been created.
        if (refreshLayout != null) {
            page = 1;
            getQualityCourseOrderList(orderType);
        }
    }
}
