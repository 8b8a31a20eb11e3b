/*
 * Lists coupons in the coupon center with refresh and load-more paging, lets the user claim a
 * coupon by tapping its row, and shows the goods a coupon applies to from a child view of the row.
 * getCouponCenterList loads pages into couponAdapter using the shared pageNum, replacing data for
 * page 1 and appending later pages. A row tap can claim the coupon through getCouponByCouponId,
 * which writes the returned code into that row's bean and redraws the row. If the row already has
 * a code, the tap shows CouponSuccessDialog instead. A child click calls
 * getGoodsInfoListByCouponId, which parses the returned goods and shows them in a CouponLimitPopup
 * anchored at the bottom of contentContainer.
 */
package com.pellato.test.ui.tabs.mine.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.CouponCenterListBean;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.CouponCenterAdapter;
import unnamed.CouponLimitPopup;
import unnamed.CouponSuccessDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

public class CouponCenterActivity extends BaseActivity implements ReloadListener {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView backButton;
    /**
     * Anchor view for the goods popup opened by getGoodsInfoListByCouponId.
     */
    LinearLayout contentContainer;

    /**
     * 1-based page for the next list request. onRefresh sets it to 1 and onLoadMore increments it.
     * Each failure path lowers it again when above 1, so the next load-more repeats the failed
     * page.
     */
    private int pageNum = 1;
    private CouponCenterAdapter couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center);
        recyclerView = findViewById(R.id.rv_content);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        backButton = findViewById(R.id.iv_back);
        contentContainer = findViewById(R.id.content_container);
        initErrorView();
        // initView ends with autoRefresh, so every view the request callbacks use is assigned
        // above this call.
        initView();
        setFailListener(this);
    }

    @Override
    public void reLoadInfo() {
        // Retry from the error view goes through onRefresh, restarting at page 1.
        refreshLayout.autoRefresh();
    }

    private void getCouponCenterList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCouponCenterList("" + pageNum),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        // Undoes the load-more increment, e.g. 3 back to 2, while page 1 stays at
                        // 1.
                        if (pageNum > 1) pageNum--;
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
                            if (code == 0) {
                                CouponCenterListBean bean = new Gson().fromJson(s, CouponCenterListBean.class);
                                // Page 1 replaces the rows, so a refresh drops earlier pages.
                                // Later pages are appended.
                                if (pageNum <= 1) {
                                    couponAdapter.setNewData(bean.getData().getList());
                                } else {
                                    couponAdapter.addData(bean.getData().getList());
                                }
                                // Only the empty case acts here; with rows present, the visibility
                                // set at the top of _onNext stands. The count covers all loaded
                                // rows, so an empty later page keeps the list visible.
                                if (couponAdapter.getData().size() > 0) {
                                } else {
                                    showEmptyView2();
                                    recyclerView.setVisibility(View.GONE);
                                }

                                // Load-more is turned off once the response's last-page flag is
                                // true.
                                refreshLayout.setNoMoreData(bean.getData().isIsLastPage());
                            } else {
                                if (pageNum > 1) pageNum--;
                                showErrorView2();
                                recyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON rolls back the page the same way as a
                            // non-zero code.
                            if (pageNum > 1) pageNum--;
                            showErrorView2();
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 初始化布局
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponCenterAdapter();
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes couponAdapter's own data, cast to the row bean type.
                CouponCenterListBean.DataBean.ListBean listBean = (CouponCenterListBean.DataBean.ListBean) couponAdapter.getData().get(position);
                // Rows without an id ignore the tap.
                if (!TextUtils.isEmpty(listBean.getId())) {
                    // An empty couponCode sends the claim request. Once getCouponByCouponId has
                    // stored a code on the bean, later taps on the row show CouponSuccessDialog
                    // instead.
                    if (TextUtils.isEmpty(listBean.getCouponCode())) {
                        getCouponByCouponId(listBean.getId(), listBean);
                    } else {
                        new CouponSuccessDialog().show(getSupportFragmentManager(), "");
                    }
                }
            }
        });
        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds check before getItem, so an out-of-range position such as -1 does
                // nothing.
                if (position >= 0 && position < couponAdapter.getData().size()) {
                    CouponCenterListBean.DataBean.ListBean listBean = (CouponCenterListBean.DataBean.ListBean) couponAdapter.getItem(position);
                    if (listBean != null) {
                        String needGoods = listBean.getCouponAvaiableGoods();
                        String couponId = listBean.getId();
                        // The goods request is made only when couponAvaiableGoods is non-empty and
                        // not "0". For example, "0" or an empty string leaves the tap without
                        // effect.
                        if (!TextUtils.isEmpty(needGoods) && !"0".equals(needGoods)) {
                            getGoodsInfoListByCouponId(couponId);
                        }
                    }
                }
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getCouponCenterList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getCouponCenterList();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // autoRefresh triggers onRefresh, setting pageNum to 1 and loading the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取优惠券详情
     */
    private void getCouponByCouponId(String couponId, CouponCenterListBean.DataBean.ListBean listBean) {
        // listBean is the tapped row's bean object. The response is applied to that object, not to
        // a position captured at tap time.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCouponByCouponId(couponId),
                new RxSubscriber<String>(false, activity) {
                    // onFinish is empty, so this request neither changes paging nor shows the
                    // error view.
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void _onNext(String detailData) {
                        if (TextUtils.isEmpty(detailData))
                            return;
                        try {
                            JSONObject jsonObject = new JSONObject(detailData);
                            // optString turns a numeric code 0 into "0", so string and number
                            // codes both match. A missing code gives an empty string, which does
                            // not match.
                            String code = jsonObject.optString("code");
                            if ("0".equals(code) && couponAdapter != null) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    String couponCode = data.optString("couponCode");
                                    String message = data.optString("message");
                                    // Without a non-empty couponCode nothing changes, and any
                                    // message is not shown.
                                    if (!TextUtils.isEmpty(couponCode)) {
                                        // The row is found with indexOf, which relies on the
                                        // bean's equals, before the code is set. notifyItemChanged
                                        // then redraws that row, and the row click later reads the
                                        // stored code to choose between claiming and the dialog.
                                        int position = couponAdapter.getData().indexOf(listBean);
                                        listBean.setCouponCode(couponCode);
                                        couponAdapter.notifyItemChanged(position);
                                        if (!TextUtils.isEmpty(message)) {
                                            ToastUtil.toastShortMessage(message);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取优惠券适用商品
     */
    private void getGoodsInfoListByCouponId(String couponId) {
        // The dialog started here is stopped in both onFinish and _onNext.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getGoodsInfoListByCouponId(couponId),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String detailData) {
                        progressDialog.stopProgressDialog();
                        // An empty body returns after the dialog is stopped, so no popup opens.
                        if (TextUtils.isEmpty(detailData))
                            return;
                        try {
                            JSONObject jsonObject = new JSONObject(detailData);
                            // optString gives the data field as JSON text; for example, an array
                            // becomes its string form, which Gson parses into a list of course
                            // items. A missing field gives an empty string, which Gson turns into
                            // a null list.
                            String dataString = jsonObject.optString("data");
                            List<QualityCourseItemBean.DataDTO.ListDTO> list = new Gson().fromJson(dataString, new TypeToken<List<QualityCourseItemBean.DataDTO.ListDTO>>() {
                            }.getType());
                            // The popup is anchored to the bottom of contentContainer with no
                            // offset.
                            new CouponLimitPopup(CouponCenterActivity.this, list).showAtLocation(contentContainer, Gravity.BOTTOM, 0, 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
