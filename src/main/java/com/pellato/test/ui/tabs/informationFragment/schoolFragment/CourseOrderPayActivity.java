/*
 * Shows a course order and lets the user pay for it through WeChat or the LianLian payer. onCreate
 * reads the launch extras and either creates a new order (type 1) or loads an existing one by its
 * number (type 2), then fills the views from the reply. Both routes leave the order number in
 * orderSn, and every later sign and confirm request uses it. The buy button asks the server for
 * signed pay parameters for the checked method and hands them to the WeChat API or to SecurePayer,
 * whose result comes back as a message to payHandler. The outcome is then checked with the server,
 * and PayCourseResultActivity shows success or failure.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.CourseCreateOrderBeans;
import com.pellato.test.Beans.LianLianPayParamBeans;
import com.pellato.test.Beans.PersonalOrderDetailBeas;
import com.pellato.test.Beans.WeiXinPayParamBeans;
import com.pellato.test.R;
import com.pellato.test.pay.PayOrder;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseLoadingSubscriber;
import unnamed.DateUtils2;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.JsonHelper;
import unnamed.PrefsUtils;
import unnamed.ProgressDialogHelper;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.SecurePayer;
import unnamed.ToastUtils;

/**
 * Acts as its own click, reload and checkbox listener. onCheckedChanged keeps the two pay
 * checkboxes from being checked together, so at most one method is chosen when the buy button is
 * pressed.
 */
public class CourseOrderPayActivity extends BaseActivity implements View.OnClickListener, ReloadListener, CompoundButton.OnCheckedChangeListener {
    private ImageView backButton;
    /**
     * Left-side label views; justifyString pads their texts to a four-character width so the
     * labels line up.
     */
    private TextView orderNumTipView;
    private TextView createTimeTip;
    private TextView couponTipView;
    private TextView orderPriceTipView;
    /**
     * Value views, filled either from the created order by notifyUI or from the order detail by
     * notifyOrderUI; each unit view is hidden when its value is empty.
     */
    private TextView orderNumView;
    private TextView createTimeView;
    private TextView orderPriceUnitView;
    private TextView orderPriceView;
    private TextView couponUnitView;
    private TextView couponView;

    private TextView titleView;
    private TextView truePriceView;
    private TextView truePriceUnitView;
    private TextView usernameView;
    private TextView mobileView;
    private ImageView imageView;
    private TextView buyButton;
    private CheckBox weixinCheckBox;
    private CheckBox lianLianCheckBox;
    private TextView titleNameView;

    /**
     * Launch extras; courseId is required in both modes and is passed on to every result screen.
     */
    private String courseId;
    /**
     * May be absent; createOrder sends an empty string in that case.
     */
    private String couponCode;
    private String mobile = "";
    private String userName;

    /**
     * Any value other than the two constants below makes onCreate finish the screen.
     */
    private int payType;//1:创建订单后跳转到支付页面 2:查看订单详情(支付订单)后跳转到支付页面
    /**
     * Order number: read from the "sn" extra in detail mode, or taken from the server's reply in
     * create mode; while it is empty the buy button does nothing.
     */
    private String orderSn;
    /**
     * Set only in create mode, after a 203 reply; notifyUI reads it.
     */
    private CourseCreateOrderBeans.DataBean createdOrder;
    /**
     * False until the first onResume, so the WeChat confirmation runs only on later resumes.
     */
    private boolean hasResumed = false;
    /**
     * Values of the "type" extra, matched in onCreate and by the createIntent callers.
     */
    private static final int TYPE_CREATE_ORDER = 0x01;
    private static final int TYPE_ORDER_DETAIL = 0x02;
    /**
     * Created anew on each WeChat pay attempt with the app id the server returns.
     */
    private IWXAPI wxApi;
    /**
     * Receives SecurePayer's result; created in onCreate or lazily before paying, and cleared in
     * onDestroy.
     */
    private Handler payHandler;

    //确认连连支付结果
    private void confirmPayResult() {
        // Asks the server whether the LianLian order is paid. The progress dialog is shared with
        // the other requests and created on first use.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().
                doSubscribe3(ApiRequests.confirmLianLianPayResult(orderSn), new BaseLoadingSubscriber<String>(false, activity) {
                    // This finish callback also closes the dialog and opens the result screen with
                    // the failure flag.
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        jumpToPayResultActivity(false);
                    }

                    @Override
                    protected void _onNext(String data) {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Success needs status true, code 200 and data.status equal to "paid";
                            // any other reply or a parse error opens the failure screen. Example:
                            // {"status":true,"code":200,"data":{"status":"unpaid"}} gives failure.
                            if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                                JSONObject dataJsonObj = jsonObject.optJSONObject("data");
                                if (dataJsonObj != null && dataJsonObj.has("status") && "paid".equals(dataJsonObj.getString("status"))) {
                                    jumpToPayResultActivity(true);
                                } else {
                                    jumpToPayResultActivity(false);
                                }

                            } else {
                                jumpToPayResultActivity(false);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            jumpToPayResultActivity(false);
                        }
                    }
                });
    }


    //确认微信支付结果
    private void confirmWeiXinPayResult() {
        // WeChat counterpart of confirmPayResult, started from onResume. Here neither the finish
        // callback nor a non-paid or unparsable reply opens any screen, so the user stays on this
        // page and can press buy again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().
                doSubscribe3(ApiRequests.confirmWeiXinPayResult(orderSn), new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }

                    }

                    @Override
                    protected void _onNext(String data) {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                                JSONObject dataJsonObj = jsonObject.optJSONObject("data");

                                // The only branch that navigates: status true, code 200 and
                                // data.status "paid".
                                if (dataJsonObj != null && dataJsonObj.has("status") && "paid".equals(dataJsonObj.getString("status"))) {
                                    jumpToPayResultActivity(true);
                                }

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 构造连连支付参数
     */
    private PayOrder constructGesturePayOrder(LianLianPayParamBeans.DataBean dataBean) {
        // Copies the server-signed fields one to one into the PayOrder that SecurePayer receives
        // as JSON; the risk item is the only field transformed, into a JSON string by
        // constructRiskItem.
        PayOrder gesturePayOrder = new PayOrder();
        gesturePayOrder.setBusi_partner(dataBean.getBusi_partner());
        gesturePayOrder.setNo_order(dataBean.getNo_order());
        gesturePayOrder.setDt_order(dataBean.getDt_order());
        gesturePayOrder.setName_goods(dataBean.getName_goods());
        gesturePayOrder.setNotify_url(dataBean.getNotify_url());
        gesturePayOrder.setSign_type(dataBean.getSign_type());
        gesturePayOrder.setUser_id(dataBean.getUser_id());
        gesturePayOrder.setMoney_order(dataBean.getMoney_order());
        gesturePayOrder.setRisk_item(constructRiskItem(dataBean.getRiskItem()));
        gesturePayOrder.setOid_partner(dataBean.getOid_partner());
        gesturePayOrder.setSign(dataBean.getSign());
        return gesturePayOrder;
    }

    //编写风险控制参数
    private String constructRiskItem(LianLianPayParamBeans.DataBean.RiskItem riskItems) {
        // Builds a JSON object from the three risk fields; a null riskItems gives an empty object,
        // serialized as {}.
        JSONObject jsonObject = new JSONObject();
        if (riskItems != null) {
            try {
                jsonObject.put("frms_ware_category", riskItems.getFrms_ware_category());
                jsonObject.put("user_info_mercht_userno", riskItems.getUser_info_mercht_userno());
                jsonObject.put("user_info_dt_register", riskItems.getUser_info_dt_register());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }


    /**
     * Launch intent for create mode: createOrder later sends courseId, couponCode and mobile, and
     * userName and mobile are also shown directly.
     */
    public static Intent createIntent(Activity from, String courseId, String couponCode, String userName, String mobile, int type) {
        //创建订单
        Intent intent = new Intent(from, CourseOrderPayActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("userName", userName);
        intent.putExtra("mobile", mobile);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Launch intent for detail mode: the order number goes under the "sn" key, and the name, phone
     * and other values come later from getOrderDetailInfo.
     */
    public static Intent createIntent(Activity from, String courseId, String orderSn, int type) {
        //查看订单详情
        Intent intent = new Intent(from, CourseOrderPayActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sn", orderSn);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the mode check because both request paths later write into them.
        setContentView(R.layout.activity_course_pay);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleNameView = (TextView) findViewById(R.id.title_name);
        usernameView = (TextView) findViewById(R.id.tv_username);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
        imageView = (ImageView) findViewById(R.id.iv_image);
        titleView = (TextView) findViewById(R.id.tv_title);
        orderNumView = (TextView) findViewById(R.id.tv_order_num);
        createTimeView = (TextView) findViewById(R.id.tv_create_time);
        couponUnitView = (TextView) findViewById(R.id.tv_coupon_unit);
        couponView = (TextView) findViewById(R.id.tv_coupon);
        orderPriceUnitView = (TextView) findViewById(R.id.tv_order_price_unit);
        orderPriceView = (TextView) findViewById(R.id.tv_order_price);
        truePriceUnitView = (TextView) findViewById(R.id.tv_true_price_unit);
        truePriceView = (TextView) findViewById(R.id.tv_true_price);
        buyButton = (TextView) findViewById(R.id.tv_buy);
        weixinCheckBox = (CheckBox) findViewById(R.id.checkbox_weixin);
        lianLianCheckBox = (CheckBox) findViewById(R.id.checkbox_lianlian);

        //左右边对齐的文本
        orderNumTipView = (TextView) findViewById(R.id.tv_order_num_tip);
        createTimeTip = (TextView) findViewById(R.id.tv_create_time_tip);
        couponTipView = (TextView) findViewById(R.id.tv_coupon_tip);
        orderPriceTipView = (TextView) findViewById(R.id.tv_order_price_tip);

        titleNameView.setText(getResources().getString(R.string.tv_order_pay_tip));

        // The error view and its listener come from BaseActivity; reLoadInfo is the callback and
        // does nothing here.
        initErrorView();
        setFailListener(this);

        // Missing string extras come back as null and a missing type as 0, which the checks below
        // reject.
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            couponCode = getIntent().getStringExtra("couponCode");
            mobile = getIntent().getStringExtra("mobile");
            userName = getIntent().getStringExtra("userName");
            orderSn = getIntent().getStringExtra("sn");
            payType = getIntent().getIntExtra("type", 0);
        }

        // The screen closes when courseId is empty, the type is neither constant, or detail mode
        // has no order number. finish() does not return from onCreate, so it is the else branch
        // that keeps the setup below from running.
        if (getIntent() == null || TextUtils.isEmpty(courseId)) {
            finish();
        } else if (payType != TYPE_ORDER_DETAIL && payType != TYPE_CREATE_ORDER) {
            finish();
        } else if (payType == TYPE_ORDER_DETAIL && TextUtils.isEmpty(orderSn)) {
           finish();
        } else {
            // Exactly one of the two loaders runs; each fills the views when its reply arrives.
            if (payType == TYPE_CREATE_ORDER) {
                createOrder();
            } else if (payType == TYPE_ORDER_DETAIL) {
                getOrderDetailInfo();
            }
            backButton.setOnClickListener(this);
            weixinCheckBox.setOnCheckedChangeListener(this);
            lianLianCheckBox.setOnCheckedChangeListener(this);
            buyButton.setOnClickListener(this);
            // In detail mode both extras are absent, so these start empty and notifyOrderUI
            // replaces them.
            usernameView.setText(userName);
            mobileView.setText(mobile);
            // Pads each label to the width of four characters; a two-character label, for example,
            // gets one space scaled to twice its width.
            orderNumTipView.setText(justifyString(getResources().getString(R.string.tv_course_order_number), 4));
            createTimeTip.setText(justifyString(getResources().getString(R.string.tv_course_order_create_time), 4));
            couponTipView.setText(justifyString(getResources().getString(R.string.tv_course_order_deduction), 4));
            orderPriceTipView.setText(justifyString(getResources().getString(R.string.tv_course_order_price), 4));


            // Created here so the LianLian result has a target; getLianLianPaySignInfo re-creates
            // it if it is null.
            initHandler();
        }
    }

    //通知界面刷新个人数据
    private void notifyOrderUI(PersonalOrderDetailBeas.DataBean data) {
        // Detail-mode filler: every value, the total price included, is shown as the server sends
        // it. The image falls back to the default icon when its URL is empty, and each currency
        // unit is hidden when its value is empty.
        usernameView.setText(data.getUsername());
        mobileView.setText(data.getMobile());
        if (!TextUtils.isEmpty(data.getImage())) {
            ImageLoader.showImage(this, imageView, data.getImage(), R.mipmap.buy_default_icon,
                    R.mipmap.buy_default_icon, 0, 0, DensityUtil.dp2px(this, 2));
        } else {
            imageView.setImageResource(R.mipmap.buy_default_icon);
        }
        titleView.setText(data.getTitle());
        orderNumView.setText(data.getSn());
        createTimeView.setText(DateUtils2.dateFormatByCurrentTimeZone(data.getCreatedTime()));
        if (!TextUtils.isEmpty(data.getCouponDiscount())) {
            couponUnitView.setVisibility(View.VISIBLE);
        } else {
            couponUnitView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getTotalPrice())) {
            orderPriceUnitView.setVisibility(View.VISIBLE);
        } else {
            orderPriceUnitView.setVisibility(View.GONE);
        }
        couponView.setText(data.getCouponDiscount());
        orderPriceView.setText(data.getTotalPrice());
        if (!TextUtils.isEmpty(data.getAmount())) {
            truePriceUnitView.setVisibility(View.VISIBLE);
        } else {
            truePriceUnitView.setVisibility(View.GONE);
        }
        truePriceView.setText(data.getAmount());
    }

    //通知界面刷新课程订单数据
    private void notifyUI() {
        // Create-mode filler. The order price is not in the reply, so it is rebuilt below as
        // amount plus coupon discount.
        if (createdOrder != null && !TextUtils.isEmpty(createdOrder.getImage())) {
            ImageLoader.showImage(this, imageView, createdOrder.getImage(), R.mipmap.buy_default_icon,
                    R.mipmap.buy_default_icon, 0, 0, DensityUtil.dp2px(this, 2));
        } else {
            imageView.setImageResource(R.mipmap.buy_default_icon);
        }
        titleView.setText(createdOrder.getTitle());
        orderNumView.setText(createdOrder.getSn());
        createTimeView.setText(DateUtils2.dateFormatByCurrentTimeZone(createdOrder.getCreatedTime()));
        if (createdOrder != null && !TextUtils.isEmpty(createdOrder.getCouponDiscount())) {
            couponUnitView.setVisibility(View.VISIBLE);
        } else {
            couponUnitView.setVisibility(View.GONE);
        }
        couponView.setText(createdOrder.getCouponDiscount());
        if (createdOrder != null && !TextUtils.isEmpty(createdOrder.getAmount())) {
            orderPriceUnitView.setVisibility(View.VISIBLE);
        } else {
            orderPriceUnitView.setVisibility(View.GONE);
        }
        //计算订单总金额
        if (createdOrder != null && !TextUtils.isEmpty(createdOrder.getAmount()) && !TextUtils.isEmpty(createdOrder.getCouponDiscount())) {
            try {
                double amount = new BigDecimal(createdOrder.getAmount()).add(new BigDecimal(createdOrder.getCouponDiscount())).doubleValue();
                orderPriceView.setText(String.valueOf(amount));
            } catch (Exception ex) {
                orderPriceView.setText(createdOrder != null && !TextUtils.isEmpty(createdOrder.getAmount()) ? createdOrder.getAmount() : "");
            }
        } else {
            orderPriceView.setText(createdOrder != null && !TextUtils.isEmpty(createdOrder.getAmount()) ? createdOrder.getAmount() : "");
        }
        if (createdOrder != null && !TextUtils.isEmpty(createdOrder.getAmount())) {
            truePriceUnitView.setVisibility(View.VISIBLE);
        } else {
            truePriceUnitView.setVisibility(View.GONE);
        }
        // The amount actually paid is the order amount, shown unchanged.
        truePriceView.setText(createdOrder.getAmount());
    }

    /**
     * Creates the order on the server and routes by reply code; only code 203 keeps the user on
     * this screen.
     */
    private void createOrder() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        // An absent coupon is sent as an empty string.
        RequestManager.getInstance().
                doSubscribe3(ApiRequests.createCourseOrder(courseId,
                        !TextUtils.isEmpty(couponCode) ? couponCode : "",
                        mobile), new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                    }

                    @Override
                    protected void _onNext(String data) {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Code 203 means created: the data is parsed, its number is stored in
                            // orderSn for the pay requests, and the views are filled. Code 204
                            // opens the result screen with type 1, and any other reply opens it
                            // with type 2.
                            if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 203) {
                                createdOrder = new Gson().fromJson(jsonObject.optString("data"), CourseCreateOrderBeans.DataBean.class);
                                if (createdOrder != null) {
                                    orderSn = createdOrder.getSn();
                                    notifyUI();
                                }
                            } else if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 204) {
                                //跳转课程已购买订单界面
                                startActivity(PayCourseResultActivity.createIntent(activity, 1, courseId));
                            } else {
                                //订单创建失败
                                startActivity(PayCourseResultActivity.createIntent(activity, 2, courseId));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Loads an existing order by orderSn. A reply with status true and code 200 fills the views;
     * any other reply or a parse error leaves them as they are. The buy button still works either
     * way, since orderSn is already known.
     */
    private void getOrderDetailInfo() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().
                doSubscribe3(ApiRequests.getPersonalOrderDetail(orderSn), new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                    }

                    @Override
                    protected void _onNext(String data) {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                                PersonalOrderDetailBeas.DataBean detailBean = new
                                        Gson().fromJson(jsonObject.optString("data"), PersonalOrderDetailBeas.DataBean.class);

                                if (detailBean != null) {
                                    notifyOrderUI(detailBean);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the signed LianLian parameters for orderSn and starts SecurePayer; the payer's
     * result arrives later as a message on payHandler.
     */
    private void getLianLianPaySignInfo() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().
                doSubscribe3(ApiRequests.getLianLianPaySignInfo(orderSn), new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }

                    }

                    @Override
                    protected void _onNext(String data) {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // A true status with a non-200 code shows the server's message, if
                            // there is one; a false status does nothing.
                            if (jsonObject.optBoolean("status")) {
                                if (jsonObject.optInt("code") == 200) {
                                    // Gson fills the plain fields, while the risk values arrive as
                                    // a JSON array that formatDataBean reads separately from the
                                    // same data object.
                                    LianLianPayParamBeans.DataBean dataBean = new
                                            Gson().fromJson(jsonObject.optString("data"), LianLianPayParamBeans.DataBean.class);

                                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                                    dataBean = formatDataBean(dataBean, jsonObject1);

                                    // Payment starts only when a risk item exists after
                                    // formatDataBean; otherwise nothing is shown.
                                    if (dataBean != null && dataBean.getRiskItem() != null) {
                                        String orderString = JsonHelper.toJSONString(constructGesturePayOrder(dataBean));
                                        SecurePayer payment = new SecurePayer();
                                        //启动连连支付
                                        if (payHandler == null) {
                                            initHandler();
                                        }
                                        // initHandler acts only on messages whose what is 1.
                                        payment.pay(orderString, payHandler, 1, CourseOrderPayActivity.this, false);
                                    }
                                } else {
                                    String message = jsonObject.optString("message");
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtils.showToast(activity, message);
                                    }
                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Maps the "risk_item" array by position: element 0 supplies frms_ware_category, element 1 the
     * user number and element 2 the register date. Later elements are ignored.
     */
    private LianLianPayParamBeans.DataBean formatDataBean(LianLianPayParamBeans.DataBean dataBean, JSONObject jsonObject) {
        // 构造商品风险参数
        //商品种类类别 frms_ware_category
        // 商户侧商户用户唯一编号  user_info_mercht_userno
        // 商户侧商户用户注册时间  user_info_dt_register
        if (jsonObject != null) {
            try {
                JSONArray riskItemsJson = jsonObject.optJSONArray("risk_item");
                if (riskItemsJson != null && riskItemsJson.length() > 0) {
                    for (int i = 0; i < riskItemsJson.length(); i++) {
                        JSONObject riskJson = riskItemsJson.optJSONObject(i);
                        // A RiskItem is created only when a value is present: a zero category or
                        // an empty string is skipped. So if all three values are empty,
                        // getRiskItem() stays null unless Gson already set it, and no payment
                        // starts.
                        if (i == 0) {
                            int frms_ware_category = riskJson.optInt("frms_ware_category");
                            if (frms_ware_category != 0) {
                                if (dataBean.getRiskItem() == null) {
                                    dataBean.setRiskItem(new LianLianPayParamBeans.DataBean.RiskItem());
                                }
                                dataBean.getRiskItem().setFrms_ware_category(frms_ware_category);
                            }
                        } else if (i == 1) {
                            String user_info_mercht_userno = riskJson.optString("user_info_mercht_userno");
                            if (!TextUtils.isEmpty(user_info_mercht_userno)) {
                                if (dataBean.getRiskItem() == null) {
                                    dataBean.setRiskItem(new LianLianPayParamBeans.DataBean.RiskItem());
                                }
                                dataBean.getRiskItem().setUser_info_mercht_userno(user_info_mercht_userno);
                            }
                        } else if (i == 2) {
                            String user_info_dt_register = riskJson.optString("user_info_dt_register");
                            if (!TextUtils.isEmpty(user_info_dt_register)) {
                                if (dataBean.getRiskItem() == null) {
                                    dataBean.setRiskItem(new LianLianPayParamBeans.DataBean.RiskItem());
                                }
                                dataBean.getRiskItem().setUser_info_dt_register(user_info_dt_register);
                            }
                        }
                    }
                }

            } catch (Exception ex) {
                // Any exception during parsing is printed, and dataBean is returned with whatever
                // had been set by then.
                ex.printStackTrace();
            }
        }
        return dataBean;
    }

    /**
     * Fetches signed WeChat pay parameters for orderSn and sends a PayReq to the WeChat app; the
     * result is checked in onResume when the user comes back to this activity.
     */
    private void getPaySignInfo() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().
                doSubscribe3(ApiRequests.getWeChatPaySignInfo(orderSn), new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }

                    }

                    @Override
                    protected void _onNext(String data) {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.optBoolean("status")) {
                                if (jsonObject.optInt("code") == 200) {
                                    WeiXinPayParamBeans.DataBean dataBean =
                                            new Gson().fromJson(jsonObject.optString("data"), WeiXinPayParamBeans.DataBean.class);

                                    if (dataBean != null) {
                                        // Without an app id in the reply nothing happens.
                                        if (!TextUtils.isEmpty(dataBean.getAppid())) {
                                            wxApi = WXAPIFactory.createWXAPI(CourseOrderPayActivity.this, null);
                                            wxApi.registerApp(dataBean.getAppid());
                                            // 微信客户端需支持支付接口
                                            if (wxApi.getWXAppSupportAPI() >= 570425345) {
                                                // The app id and order number are stored in
                                                // preferences before the request is sent.
                                                PrefsUtils.saveStringData(activity, "appId", dataBean.getAppid());
                                                PrefsUtils.saveStringData(activity, "orderNum", orderSn);
                                                PayReq req = new PayReq();
                                                req.appId = dataBean.getAppid();
                                                req.partnerId = dataBean.getPartnerid();
                                                req.prepayId = dataBean.getPrepayid();
                                                req.nonceStr = dataBean.getNoncestr();
                                                req.timeStamp = dataBean.getTimestamp();
                                                req.packageValue = dataBean.getPackageName();
                                                req.sign = dataBean.getSign();
                                                // courseId travels with the request as extData.
                                                req.extData = courseId;

                                                //发起支付
                                                wxApi.sendReq(req);
                                            } else {
                                                ToastUtils.showToast(CourseOrderPayActivity.this, getResources().getString(R.string.tv_update_wechat_tip));
                                            }

                                        }
                                    }

                                } else {
                                    // A reply with status true but a non-200 code shows the
                                    // server's message when there is one.
                                    String message = jsonObject.optString("message");
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtils.showToast(activity, message);
                                    }
                                }
                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                });
    }

    /**
     * Handles SecurePayer's result: msg.obj is parsed as a JSON string, and its ret_code picks the
     * next step.
     */
    private void initHandler() {
        payHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Messages with any other what value are ignored.
                if (msg.what == 1) {
                    JSONObject retObj = JsonHelper.string2JSON((String) msg.obj);
                    String ret_code = retObj.optString("ret_code");
                    String ret_msg = retObj.optString("ret_msg");
                    // Routing: "0000" starts server confirmation through confirmPayResult, "1006"
                    // stays on this screen, and "2008" and every other code open the failure
                    // screen directly.
                    if ("0000".equals(ret_code)) {
                        //支付成功
                        confirmPayResult();
                    } else if ("2008".equals(ret_code)) {
                        //支付失败
                        startActivity(PayCourseResultActivity.createIntent(activity, 2, courseId));
                    } else if ("1006".equals(ret_code)) {
                        //不跳转结果页
                    } else {
                        startActivity(PayCourseResultActivity.createIntent(activity, 2, courseId));
                    }

                }
                // Returning false lets the Handler's own handleMessage run as well, and the base
                // Handler does nothing with it.
                return false;
            }
        });
    }

    //跳转支付结果页 1:成功 2:失败
    private void jumpToPayResultActivity(boolean success) {
        // Maps success to type 1 and failure to type 2 of PayCourseResultActivity. This activity
        // is not finished, so it stays on the back stack.
        startActivity(PayCourseResultActivity.createIntent(activity, success ? 1 : 2, courseId));
    }

    /**
     * Required by ReloadListener; a reload from the error view does nothing here.
     */
    @Override
    public void reLoadInfo() {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                // The analytics event is recorded on every press, before any validation.
                MobclickAgent.onEvent(activity, "dj_cjxy_qrfk");
                // At least one checkbox must be checked, else a toast is shown. An empty orderSn
                // (order not yet created or loaded) makes the press do nothing. WeChat is tried
                // first, though onCheckedChanged keeps only one box checked.
                if (lianLianCheckBox.isChecked() || weixinCheckBox.isChecked()) {
                   if(!TextUtils.isEmpty(orderSn) && weixinCheckBox.isChecked()){
                       getPaySignInfo();
                   }else if(!TextUtils.isEmpty(orderSn) && lianLianCheckBox.isChecked()){
                       payWithLianLian();
                   }
                } else {
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_select_pay_way_tip));
                }
                break;
        }
    }

    private void payWithLianLian() {
        // Entry point of the LianLian path; all of its work happens in getLianLianPaySignInfo.
        getLianLianPaySignInfo();
    }

    // 两端对齐算法
    public SpannableStringBuilder justifyString(String str, int len) {
        // Spreads the characters of str over the width of len full-width characters by putting one
        // full-width space between each pair and scaling it horizontally.
        SpannableStringBuilder spannable = new SpannableStringBuilder();

        if (TextUtils.isEmpty(str)) {
            return spannable;
        }
        // 长度不小于目标长度或只有一个字符时直接返回
        char[] cs = str.toCharArray();
        // Strings already len characters long or longer, and single characters, are returned
        // without padding.
        if (cs.length >= len || cs.length == 1) {
            return spannable.append(str);
        }
        final int N = cs.length;
        // Gap scale: the len - N missing widths are shared among the N - 1 gaps. Example: len 4
        // and N 3 give 0.5 per gap, so 3 characters plus 2 half-width spaces fill 4 widths; N 2
        // gives one gap of scale 2.0.
        float every = (len - N) / (float) (N - 1);// 每个字符所占用的空间
        for (int i = 0; i < N; i++) {
            spannable.append(cs[i]);
            if (i != N - 1) {
                // The ideographic space is one full character wide, so ScaleXSpan scales it by
                // exactly every.
                SpannableString spaceSpan = new SpannableString("　");
                ScaleXSpan span = new ScaleXSpan(every);
                spaceSpan.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.append(spaceSpan);
            }
        }
        return spannable;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one box unchecks the other, while unchecking does nothing, so both may end up
        // unchecked. The setChecked(false) call re-enters this method with isChecked false, which
        // changes nothing, so the calls do not loop.
        switch (buttonView.getId()) {
            case R.id.checkbox_weixin:
                if (isChecked) {
                    lianLianCheckBox.setChecked(false);
                }
                break;
            case R.id.checkbox_lianlian:
                if (isChecked) {
                    weixinCheckBox.setChecked(false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dialog and drops pending payHandler messages so that a late pay result is not
        // handled after destruction.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }

        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
            payHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking pairs with the onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("订单支付");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("订单支付");
        MobclickAgent.onResume(this);
        // On each resume after the first, a checked WeChat box starts confirmWeiXinPayResult. The
        // first resume is skipped because no payment can have started by then.
        if (hasResumed && weixinCheckBox != null && weixinCheckBox.isChecked()) {
            confirmWeiXinPayResult();
        }
        hasResumed = true;
    }
}
