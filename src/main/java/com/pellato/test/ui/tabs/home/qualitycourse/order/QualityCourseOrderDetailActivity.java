/*
 * Shows one course order loaded by its order code and lets the user cancel it, continue paying,
 * comment on it or delete it. onCreate binds the views and reads the order code, list position and
 * webview flag from the Intent, then requests the detail. Each response is parsed with Gson and
 * passed to fillData, which caches goodsData, goodsType and payType and switches layouts by order
 * status. The continue-pay and click handlers read those cached fields, so they depend on a
 * completed load. Cancel, comment and delete each post a HashMap on EventBus carrying the list
 * position and order code.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AlipayPayParamBeans;
import com.pellato.test.Beans.QualityCourseOrderDetailBean;
import com.pellato.test.Beans.WeiXinPayParamBeans;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.view.H5PayDemoActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ExistWaitPayOrderDialog;
import unnamed.RequestManager;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import unnamed.ProgressDialogHelper;
import unnamed.ImageLoader;
import unnamed.PrefsUtils;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;

/**
 * 订单详情
 */
public class QualityCourseOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE = 1;
    /**
     * Intent extra key for the order code that every request in this screen sends.
     */
    public static final String ORDER_CODE_INTENT_KEY = "order_code_intent_key";
    /**
     * Intent extra key for this order's row index in the calling list. It defaults to -1 when
     * absent and is passed back in EventBus maps and pay extras.
     */
    public static final String ORDER_LIST_POSITION_INTENT_KEY = "order_list_position_intent_key";
    ImageView backIcon;
    TextView titleTipText;
    ImageView coverImage;
    TextView nameText;
    TextView sizeText;
    TextView endDateText;
    TextView deleteButton;
    TextView commentButton;
    CountdownView countdownView;
    TextView orderStatusText;
    TextView payStatusText;
    LinearLayout waitPayLayout;
    LinearLayout otherStatusLayout;
    LinearLayout operateWaitPayLayout;
    LinearLayout operateWaitCommentLayout;
    LinearLayout operateWaitDeleteLayout;
    TextView orderNumText;
    TextView createTimeText;
    TextView couponText;
    TextView totalPriceText;
    TextView couponPriceText;
    TextView factPriceText;
    TextView cancelOrderText;
    TextView continuePayText;
    LinearLayout weixinPayLayout;
    LinearLayout aliPayLayout;
    LinearLayout paypalLayout;
    TextView payTipText;
    LinearLayout giftLayout;
    TextView giftText;
    ConstraintLayout courseInfoLayout;
    /**
     * Order code taken from the Intent; used by the detail, pay, cancel and delete requests.
     */
    private String orderCode;
    private int listPosition;
    /**
     * Last parsed detail response. Its data part is also cached in goodsData so click and pay
     * handlers can read it without parsing again.
     */
    private QualityCourseOrderDetailBean orderBean;
    /**
     * Null until the first detail load returns data, and set again on every reload. While it is
     * null, cover, name and size taps do nothing.
     */
    private QualityCourseOrderDetailBean.DataBean goodsData;
    /**
     * Copied from goodsData in fillData. 2 adds the vip extra and 3 or 6 add the signal extra on
     * the zero-price path; 7 hides commenting.
     */
    private int goodsType;
    /**
     * Stays true until the first detail request reaches onFinish or _onNext, so the onResume that
     * directly follows onCreate does not send a second request.
     */
    private boolean firstLoad = true;
    private IWXAPI wxApi;
    /**
     * Raw pay type of the order, either a name or a numeric code: "weixin"/"1", "alipay"/"2" or
     * "paypal"/"7". It is null before the first load, which sends continue-pay to the phone-pay
     * request.
     */
    private String payType;
    /**
     * Read from the Intent and only forwarded inside the WeChat pay request's extData.
     */
    private boolean fromWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_course_order_detail);
        backIcon = findViewById(R.id.iv_back);
        titleTipText = findViewById(R.id.tv_title_tip);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        sizeText = findViewById(R.id.tv_size);
        endDateText = findViewById(R.id.tv_end_date);
        commentButton = findViewById(R.id.tv_comment);
        deleteButton = findViewById(R.id.tv_delete);
        countdownView = findViewById(R.id.countdownView);
        orderStatusText = findViewById(R.id.tv_order_status);
        payStatusText = findViewById(R.id.tv_pay_status);
        waitPayLayout = findViewById(R.id.ll_wait_pay);
        otherStatusLayout = findViewById(R.id.ll_other_status);
        operateWaitPayLayout = findViewById(R.id.ll_operate_wait_pay);
        operateWaitCommentLayout = findViewById(R.id.ll_operate_wait_comment);
        operateWaitDeleteLayout = findViewById(R.id.ll_operate_wait_delete);
        orderNumText = findViewById(R.id.tv_order_num);
        createTimeText = findViewById(R.id.tv_create_time);
        couponText = findViewById(R.id.tv_coupon);
        totalPriceText = findViewById(R.id.tv_total_price);
        couponPriceText = findViewById(R.id.tv_coupon_price);
        factPriceText = findViewById(R.id.tv_fact_price);
        cancelOrderText = findViewById(R.id.tv_cancel_order);
        continuePayText = findViewById(R.id.tv_continue_pay);
        weixinPayLayout = findViewById(R.id.ll_weixin_pay);
        aliPayLayout = findViewById(R.id.ll_ali_pay);
        paypalLayout = findViewById(R.id.ll_paypal);
        payTipText = findViewById(R.id.tv_pay_tip);
        giftLayout = findViewById(R.id.ll_gift);
        giftText = findViewById(R.id.tv_gift);
        courseInfoLayout = findViewById(R.id.con_course_info);
        orderCode = getIntent().getStringExtra(ORDER_CODE_INTENT_KEY);
        listPosition = getIntent().getIntExtra(ORDER_LIST_POSITION_INTENT_KEY, -1);
        fromWebview = getIntent().getBooleanExtra("from_webview_intent_key", false);
        backIcon.setOnClickListener(this);
        cancelOrderText.setOnClickListener(this);
        continuePayText.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        sizeText.setOnClickListener(this);
        // When the payment countdown reaches zero, the detail is reloaded so the status the server
        // now reports replaces the waiting-for-payment layout.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                // 过期刷新一下订单详情
                getQualityCourseOrderDetail();
            }
        });
        // First load; firstLoad stays true until this request finishes.
        getQualityCourseOrderDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to this screen, for example from a pay page, so status changes
        // made elsewhere show. It is skipped while firstLoad is true because onCreate already
        // started a request.
        if (!firstLoad) {
            // 刷新订单详情
            getQualityCourseOrderDetail();
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves every view registered in onCreate and dispatches on the view id.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_cancel_order) {
            // 取消订单
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("确定取消订单？");
            dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelQualityCourseOrder();
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        } else if (id == R.id.tv_continue_pay) {
            // 继续支付
            if ("alipay".equals(payType) || "2".equals(payType)) {
                alipayContinuePay();
            } else {
                getQualityCourseOrderPhonePay();
            }
        } else if (id == R.id.tv_comment) {
            // 评价订单
            showCommentOrderDialog();
        } else if (id == R.id.tv_delete) {
            // Deleting runs only after confirmation, as with cancel.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("确定删除订单？");
            dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // 删除订单
                    deleteQualityCourseOrder();
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        } else if (id == R.id.iv_cover || id == R.id.tv_name || id == R.id.tv_size) {
            // Taps are ignored until a detail load has set goodsData.
            if (goodsData != null) {
                // Goods type 4 opens LiveActivity with the relation code. Type 5 does nothing.
                // Type 7 appends the relation code to a URL prefix read from preferences and opens
                // it in a web view, or does nothing when that prefix is empty. Any other type
                // opens the course detail by goods number.
                if (goodsData.getGoodsType() == 4) {
                    // 直播
                    Intent intent = new Intent(activity, LiveActivity.class);
                    intent.putExtra("live_id_intent_key", goodsData.getRelationCode());
                    startActivity(intent);
                } else if (goodsData.getGoodsType() == 5) {
                    // 此类型不跳转
                } else if (goodsData.getGoodsType() == 7) {
                    // 打开配置的网页地址
                    String url = PrefsUtils.getStringData(activity, "fx168_cfh_url", "");
                    if (!TextUtils.isEmpty(url)) {
                        CommonWebViewActivity.startActivity(this, url + goodsData.getRelationCode());
                    }
                } else {
                    Intent intent = new Intent(this, QualityCourseDetailActivity.class);
                    intent.putExtra("course_id_intent_key", goodsData.getGoodsNo());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 订单详情页信息
     */
    public void getQualityCourseOrderDetail() {
        // The progress dialog is stopped and firstLoad cleared in both onFinish and _onNext, so
        // the next onResume reloads whichever callback runs. A successful body is kept in
        // orderBean and rendered by fillData.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCourseOrderDetail(orderCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                firstLoad = false;
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String t) {
                firstLoad = false;
                progressDialog.stopProgressDialog();
                orderBean = new Gson().fromJson(t, QualityCourseOrderDetailBean.class);
                fillData(orderBean);
            }
        });
    }

    /**
     * 获取继续支付所需参数
     */
    private void getQualityCourseOrderPhonePay() {
        // The dialog is created here if it is null, so this path does not rely on it already
        // existing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCourseOrderPhonePay(orderCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String t) {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                // The body is parsed as JSON. Code 0 means "data" holds the pay parameters; any
                // other code shows "message" when it is non-empty. Parse or JSON errors are only
                // printed, and the screen stays unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        WeiXinPayParamBeans.DataBean dataBean = new Gson().fromJson(jsonObject.optString("data"), WeiXinPayParamBeans.DataBean.class);
                        if (null != dataBean) {
                            // Checks run in a fixed order. An existing unpaid order number takes
                            // priority and opens ExistWaitPayOrderDialog. Next, a zero payable
                            // price skips payment. Only then is the pay-type branch chosen.
                            if (!TextUtils.isEmpty(dataBean.getOldOrderNo())) {
                                // 存在待支付订单
                                new ExistWaitPayOrderDialog().show(getSupportFragmentManager(), "", dataBean.getOldOrderNo());
                            } else if (dataBean.getPayablePrice() == 0d) {
                                // 支付价格为0
                                Intent intent = new Intent(QualityCourseOrderDetailActivity.this, QualityCoursePayResultActivity.class);
                                intent.putExtra("order_code_intent_key", dataBean.getOrderNo());
                                // A payable price of 0 is concatenated with "" into the text "0.0"
                                // for the result screen.
                                intent.putExtra("pay_money_intent_key", dataBean.getPayablePrice() + "");
                                intent.putExtra(ORDER_LIST_POSITION_INTENT_KEY, listPosition);
                                // These flags let the result screen know what was bought; goods
                                // types other than 2, 3 and 6 send neither flag.
                                if (goodsType == 2) {
                                    // vip课程
                                    intent.putExtra("just_now_buy_vip", true);
                                } else if (goodsType == 3 || goodsType == 6) {
                                    // 信号
                                    intent.putExtra("just_now_buy_signal", true);
                                }
                                startActivity(intent);
                                // The detail screen closes after launching the result screen, so
                                // back navigation skips it.
                                finish();
                            } else if (("weixin".equals(goodsData.getPayType()) || "1".equals(goodsData.getPayType())) && !TextUtils.isEmpty(dataBean.getAppid())) {
                                // A new API instance is created and registered with the returned
                                // app id on every continue-pay tap.
                                wxApi = WXAPIFactory.createWXAPI(QualityCourseOrderDetailActivity.this, null);
                                wxApi.registerApp(dataBean.getAppid());
                                // The installed app must report at least this supported-API value.
                                // Otherwise only an update-WeChat toast is shown and no request is
                                // sent.
                                if (wxApi.getWXAppSupportAPI() >= 570425345) {
                                    PayReq request = new PayReq();
                                    request.appId = dataBean.getAppid();
                                    request.partnerId = dataBean.getPartnerid();
                                    request.prepayId = dataBean.getPrepayid();
                                    request.nonceStr = dataBean.getNoncestr();
                                    request.timeStamp = dataBean.getTimestamp();
                                    request.packageValue = dataBean.getPackageStr();
                                    request.sign = dataBean.getSign();
                                    // extData carries goods type, order number, price, list
                                    // position and webview flag inside the pay request. Whatever
                                    // handles the pay result can then route the user without this
                                    // activity's fields; callback_need_jump_activity is sent as
                                    // false.
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("goodsType", goodsType);
                                    jsonObject1.put("orderNo", dataBean.getOrderNo());
                                    jsonObject1.put("payablePrice", dataBean.getPayablePrice());
                                    jsonObject1.put("listOrderPosition", listPosition);
                                    jsonObject1.put("fromWebview", fromWebview);
                                    jsonObject1.put("callback_need_jump_activity", false);
                                    request.extData = jsonObject1.toString();
                                    wxApi.sendReq(request);
                                } else {
                                    ToastUtils.showToast(QualityCourseOrderDetailActivity.this,
                                            getResources().getString(R.string.tv_update_wechat_tip));
                                }
                            } else if ("alipay".equals(goodsData.getPayType()) && !TextUtils.isEmpty(dataBean.getAlipayOrderString())) {
                                dataBean.getAlipayOrderString();
                            } else if (("paypal".equals(goodsData.getPayType()) || "7".equals(goodsData.getPayType())) && !TextUtils.isEmpty(dataBean.getPrepayid())) {
                                CommonWebViewActivity.startActivity(QualityCourseOrderDetailActivity.this, dataBean.getPrepayid());
                            }
                        }
                    } else {
                        String message = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(activity, message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 支付宝继续支付的唤起
     */
    private void alipayContinuePay() {
        // Same lazy dialog creation as the phone-pay request.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.alipayContinuePay(orderCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String t) {
                // Logs the raw response body under a fixed tag before parsing.
                Logger3.dTag("ansdasodafa", t);
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.optInt("code");
                    // On code 0 the "data" object is read as the pay DTO, and its pay URL is
                    // opened in H5PayDemoActivity with a fade transition. This screen stays open,
                    // so its onResume reloads the status on return. Other codes show "message"
                    // when it is non-empty.
                    if (code == 0) {
                        AlipayPayParamBeans.DataDTO.OrdersPayVoDTO ordersPayVoDTO = new Gson().fromJson(jsonObject.optString("data"), AlipayPayParamBeans.DataDTO.OrdersPayVoDTO.class);
                        Intent intent = new Intent(QualityCourseOrderDetailActivity.this, H5PayDemoActivity.class);
                        intent.putExtra("url", ordersPayVoDTO.getPayUrl());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }else {
                        String message = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(activity, message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void fillData(QualityCourseOrderDetailBean baseBean) {
        // A response without data leaves every view and cached field as it was, except that
        // goodsData becomes null.
        goodsData = baseBean.getData();
        if (null != goodsData) {
            goodsType = goodsData.getGoodsType();
            ImageLoader.showImage(QualityCourseOrderDetailActivity.this, coverImage,
                    goodsData.getGoodsImage(), R.drawable.icon_course_cover_default,
                    R.drawable.icon_course_cover_default, false, 6);
            nameText.setText(goodsData.getGoodsName());
            // The size text is set only when present, so an empty value keeps whatever the view
            // already shows.
            String sizeInfo = goodsData.getGoodsAttributeSpecsValues();
            if (!TextUtils.isEmpty(sizeInfo)) {
                sizeText.setText(sizeInfo);
            }
            String orderStatus = goodsData.getOrderStatus();
            // The expected date is shown only for status "1".
            // DateUtils2.dateFormatByCurrentTimeZone converts it from "yyyy-MM-dd HH:mm:ss" input
            // to a "yyyy-MM-dd" display.
            if (!TextUtils.isEmpty(goodsData.getExpectedDate()) && "1".equals(orderStatus)) {
                endDateText.setVisibility(View.VISIBLE);
                endDateText.setText("预计付费后截止：" +
                        DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", goodsData.getExpectedDate(), "yyyy-MM-dd"));
            } else {
                endDateText.setVisibility(View.GONE);
            }
            orderNumText.setText(getString(R.string.tv_course_order_number) + "：" + goodsData.getOrderNo());
            createTimeText.setText("创建时间：" + goodsData.getCreateTime());
            couponText.setText("优惠券：" + (TextUtils.isEmpty(goodsData.getCouponName()) ? "未使用" : goodsData.getCouponName()));
            // The three amounts are shown in their default string form, with no currency
            // formatting.
            totalPriceText.setText(goodsData.getOrderAmount() + "");
            couponPriceText.setText(goodsData.getDiscountAmount() + "");
            factPriceText.setText(goodsData.getPaidAmount() + "");
            // Gift names are joined with newlines and no trailing one; for example, three gifts A,
            // B and C give "A\nB\nC". A null or empty list hides the gift row.
            List<QualityCourseOrderDetailBean.DataBean.GoodsPresentBean> arr = goodsData.getGoodsPresentArr();
            if (arr != null && arr.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < arr.size(); i++) {
                    sb.append(arr.get(i).getGoodsPresent());
                    if (i != arr.size() - 1) {
                        sb.append("\n");
                    }
                }
                giftLayout.setVisibility(View.VISIBLE);
                giftText.setText(sb.toString());
            } else {
                giftLayout.setVisibility(View.GONE);
            }
            payType = goodsData.getPayType();
            // Each pay row shows for either the name or the numeric code. The tip shows when any
            // row is visible, and the status branches below hide it again for statuses "0", "4"
            // and any unknown value.
            weixinPayLayout.setVisibility("weixin".equals(payType) || "1".equals(payType) ? View.VISIBLE : View.GONE);
            aliPayLayout.setVisibility("alipay".equals(payType) || "2".equals(payType) ? View.VISIBLE : View.GONE);
            paypalLayout.setVisibility("paypal".equals(payType) || "7".equals(payType) ? View.VISIBLE : View.GONE);
            if (weixinPayLayout.getVisibility() == View.VISIBLE
                    || aliPayLayout.getVisibility() == View.VISIBLE
                    || paypalLayout.getVisibility() == View.VISIBLE) {
                payTipText.setVisibility(View.VISIBLE);
            }
            // The status codes, as the branch texts show, are "0" closed, "1" awaiting payment,
            // "2" awaiting shipment, "3" awaiting receipt and "4" success. Each branch picks
            // between the waiting-pay header and the status header, and chooses which operation
            // row is visible.
            if ("0".equals(orderStatus)) {
                // 关闭
                waitPayLayout.setVisibility(View.GONE);
                otherStatusLayout.setVisibility(View.VISIBLE);
                orderStatusText.setText("订单关闭");
                orderStatusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(QualityCourseOrderDetailActivity.this, R.mipmap.order_close),
                        null, null, null);
                operateWaitCommentLayout.setVisibility(View.GONE);
                operateWaitPayLayout.setVisibility(View.GONE);
                operateWaitDeleteLayout.setVisibility(View.VISIBLE);
                payTipText.setVisibility(View.GONE);
            } else if ("1".equals(orderStatus)) {
                // 待付款
                waitPayLayout.setVisibility(View.VISIBLE);
                otherStatusLayout.setVisibility(View.GONE);
                operateWaitCommentLayout.setVisibility(View.GONE);
                operateWaitPayLayout.setVisibility(View.VISIBLE);
                operateWaitDeleteLayout.setVisibility(View.GONE);
                // numberExpire is in seconds. For example, 90 starts a 90000 ms countdown, and the
                // long multiply keeps large values from overflowing int. Zero or a negative value
                // starts no countdown.
                int numberExpire = goodsData.getNumberExpire();
                if (numberExpire > 0) {
                    countdownView.start(numberExpire * 1000L);
                }
            } else if ("2".equals(orderStatus)) {
                // 待发货
                waitPayLayout.setVisibility(View.GONE);
                otherStatusLayout.setVisibility(View.VISIBLE);
                orderStatusText.setText("待发货");
                orderStatusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(QualityCourseOrderDetailActivity.this, R.mipmap.order_wait_send), null, null, null);
                operateWaitCommentLayout.setVisibility(View.GONE);
                operateWaitPayLayout.setVisibility(View.GONE);
                operateWaitDeleteLayout.setVisibility(View.GONE);
            } else if ("3".equals(orderStatus)) {
                // 待收货
                waitPayLayout.setVisibility(View.GONE);
                otherStatusLayout.setVisibility(View.VISIBLE);
                orderStatusText.setText("待收货");
                orderStatusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(QualityCourseOrderDetailActivity.this, R.mipmap.order_wait_collection), null, null, null);
                operateWaitCommentLayout.setVisibility(View.GONE);
                operateWaitPayLayout.setVisibility(View.GONE);
                operateWaitDeleteLayout.setVisibility(View.GONE);
            } else if ("4".equals(orderStatus)) {
                // 交易成功
                waitPayLayout.setVisibility(View.GONE);
                otherStatusLayout.setVisibility(View.VISIBLE);
                orderStatusText.setText(getString(R.string.success_trade));
                orderStatusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(QualityCourseOrderDetailActivity.this, R.mipmap.order_pay_success), null, null, null);
                operateWaitPayLayout.setVisibility(View.GONE);
                operateWaitDeleteLayout.setVisibility(View.GONE);
                payTipText.setVisibility(View.GONE);
                // The comment row appears only while the comment status is "0".
                if ("0".equals(goodsData.getCommentStatus())) {
                    operateWaitCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    operateWaitCommentLayout.setVisibility(View.GONE);
                }
            } else {
                // 未知
                payTipText.setVisibility(View.GONE);
                waitPayLayout.setVisibility(View.GONE);
                otherStatusLayout.setVisibility(View.GONE);
                orderStatusText.setText("");
                orderStatusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // The unknown-status branch hides the pay and delete rows but leaves the comment
                // row as it was.
                operateWaitPayLayout.setVisibility(View.GONE);
                operateWaitDeleteLayout.setVisibility(View.GONE);
            }
            // This runs after the status branches, so goods type 7 hides commenting even when
            // status "4" just showed it.
            if (goodsType == 7) {
                operateWaitCommentLayout.setVisibility(View.GONE);
                commentButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消订单
     */
    public void cancelQualityCourseOrder() {
        // Any response delivered to _onNext is treated as success: the screen closes and a toast
        // confirms it. The body is not read.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.cancelQualityCourseOrder(orderCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String baseBean) {
                progressDialog.stopProgressDialog();
                finish();
                ToastUtil.toastShortMessage("取消成功");
                // Cancel, comment and delete all post this map shape, using eventbus_key plus
                // listOrderPosition and orderNum. Subscribers select by these string keys, so the
                // keys and values must stay aligned across the three methods.
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventbus_key", "cancel_order");
                map.put("listOrderPosition", listPosition);
                map.put("orderNum", orderCode);
                EventBus.getDefault().post(map);
            }
        });
    }

    /**
     * 评论订单
     */
    public void commentQualityCourseOrder(String commentExtent, int commentLevel) {
        // Reads goodsData, which is set by the time the comment button is visible. The request
        // sends the goods id, a fixed "3", the comment text and level, and the order number.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.commentQualityCourseOrder(goodsData.getGoodsId(),
                "3", commentExtent, commentLevel, goodsData.getOrderNo()), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String baseBean) {
                progressDialog.stopProgressDialog();
                // After commenting, the screen stays open and only the comment row is hidden; the
                // event tells the list to update its row.
                operateWaitCommentLayout.setVisibility(View.GONE);
                ToastUtil.toastShortMessage("评价成功");
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventbus_key", "comment_order");
                map.put("listOrderPosition", listPosition);
                map.put("orderNum", orderCode);
                EventBus.getDefault().post(map);
            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteQualityCourseOrder() {
        // Like cancel, any _onNext closes the screen. The event then uses the "delete_order" key.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.deleteQualityCourseOrder(orderCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String baseBean) {
                progressDialog.stopProgressDialog();
                finish();
                ToastUtil.toastShortMessage("删除成功");
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventbus_key", "delete_order");
                map.put("listOrderPosition", listPosition);
                map.put("orderNum", orderCode);
                EventBus.getDefault().post(map);
            }
        });
    }

    private void showCommentOrderDialog() {
        // The dialog returns the comment text and a level, which are passed straight to
        // commentQualityCourseOrder.
        new OrderCommentDialog().show(getSupportFragmentManager(), "", new OrderCommentDialog.OrderCommentListener() {
            @Override
            public void onOrderComment(String commentExtent, int commentLevel) {
                commentQualityCourseOrder(commentExtent, commentLevel);
            }
        });
    }
}
