/*
 * Shows a checkout page for one goods spec: it loads the price and coupons, lets the user pick a
 * coupon and a payment channel, then creates the order. onCreate reads the goods number, spec
 * code, goods type and source extras, then starts two requests. One loads goods details and sets
 * the currency, the allowed channels and the refund tip. The other loads coupons and prices and
 * fills the page through fillData and fillDataByCoupon. Tapping pay sends the chosen coupon and
 * price through getQualityCoursePayData for WeChat or PayPal, or through alipayCreateOrder for
 * Alipay, and dealPayData then opens an unpaid-order dialog, jumps to the result page for a zero
 * amount, or hands off to the WeChat SDK or a web page. orderCode, payAmount and payStartTime hold
 * the pending order across that hand-off, so onResume can call getQualityCoursePayResult and route
 * to the result or order-detail page.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AlipayPayParamBeans;
import com.pellato.test.Beans.QualityCourseDetailBean;
import com.pellato.test.Beans.QualityCoursePayResultBean;
import com.pellato.test.Beans.QualityCourseSubmitOrderBean;
import com.pellato.test.Beans.WeiXinPayParamBeans;
import com.pellato.test.R;
import com.pellato.test.view.H5PayDemoActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.ExistWaitPayOrderDialog;
import unnamed.RequestManager;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import unnamed.ProgressDialogHelper;
import unnamed.ImageLoader;
import unnamed.CouponPopupWindow;
import unnamed.ToastUtils;

/**
 * 优质课程提交订单
 */
public class QualityCourseSubmitOrderActivity extends BaseActivity implements ReloadListener, View.OnClickListener {

    /**
     * Views bound by id in onCreate. The request callbacks switch the content, error, coupon, gift
     * and payment-channel rows between visible and gone, so every id looked up here must exist in
     * the layout before any call is made on its view.
     */
    ConstraintLayout contentLayout;
    ImageView backIcon;
    TextView titleTipText;
    ConstraintLayout titleLayout;
    View tempView;
    ImageView coverImage;
    TextView titleText;
    TextView sizeText;
    TextView endDateText;
    TextView priceTipText;
    TextView priceText;
    TextView currencyText;
    TextView couponsTipText;
    TextView couponDescText;
    TextView couponPriceText;
    ImageView arrowImage;
    LinearLayout couponLayout;
    TextView noCouponText;
    LinearLayout factPayLayout;
    View tempView2;
    TextView payTipText;
    LinearLayout weixinPayLayout;
    View tempView3;
    LinearLayout aliPayLayout;
    LinearLayout paypalLayout;
    ProgressBar progressBar5;
    ImageView errorImage3;
    TextView errorText;
    LinearLayout errorLayout4;
    /**
     * factPriceText and factPayText always receive the same payable figure; every branch of
     * fillData and fillDataByCoupon sets both together.
     */
    TextView factPriceText;
    TextView factPayText;
    /**
     * Selection marks for the three channels. Each branch that sets payMethod selects exactly one
     * of them. onCreate selects WeChat before payMethod has any value, so the mark can show while
     * payMethod is still -1.
     */
    ImageView weixinPayIcon;
    TextView currencyTipText;
    ImageView aliPayIcon;
    ImageView paypalIcon;
    LinearLayout payLayout;
    LinearLayout giftLayout;
    TextView giftText;

    /**
     * Spec code from the intent, sent with both the coupon/price request and the order-creation
     * requests.
     */
    private String sizeCode;
    /**
     * Display-only spec label. When it is empty, sizeText keeps whatever the layout gives it.
     */
    private String sizeString;
    /**
     * When empty, the detail request is skipped, so the currency and the channel rows are never
     * set from the server. The coupon/price request is still sent with this value.
     */
    private String goodsNo;
    /**
     * userSource and channelSource are passed unchanged as the last two arguments of both
     * order-creation requests.
     */
    private String userSource;
    private String channelSource;
    TextView courseTypeTipText;
    /**
     * Gift text. The gift row is shown only when this is non-empty.
     */
    private String presentText;
    /**
     * Forwarded to the result page, the unpaid-order dialog and the WeChat extData.
     */
    private boolean fromWebview;
    /**
     * Extra keys that callers use to start this page. onCreate reads each one once; the goods type
     * key defaults to -1 and the webview flag defaults to false.
     */
    public static final String CURRENT_COURSE_SIZE_STRING_KEY = "current_course_size_string_intent_key";
    public static final String CURRENT_COURSE_SIZE_CODE_KEY = "current_course_size_code_intent_key";
    public static final String CURRENT_COURSE_GOODS_NO_KEY = "current_course_goods_no_intent_key";
    public static final String CHANNEL_SOURCE_KEY = "channelSource";
    public static final String USER_SOURCE_KEY = "userSource";
    public static final String CURRENT_COURSE_GOODS_TYPE_KEY = "CURRENT_COURSE_GOODS_TYPE_INTENT_KEY";
    public static final String CURRENT_LIVE_ID_KEY = "current_live_id_intent_key";
    public static final String PRESENT_STRING_KEY = "present_string_intent_key";
    public static final String FROM_WEBVIEW_KEY = "from_webview_intent_key";
    /**
     * Sent to the result page only when goodsType is 4, but always written into the WeChat
     * extData.
     */
    String liveId;

    /**
     * Intent value, -1 when absent. It picks the refund tip in onCreate and the flag the result
     * page receives. The detail callback declares its own local of the same name, so the server
     * value never replaces this field.
     */
    private int goodsType;
    /**
     * Set only by fillData. Both order methods read courseData.getGoodsSpecPrice().getGoodsNo(),
     * so paying needs a loaded response that has a spec price.
     */
    private QualityCourseSubmitOrderBean.DataBean courseData;
    /**
     * From the same response. Taps on the coupon row do nothing while it is null or empty.
     */
    private List<QualityCourseSubmitOrderBean.DataBean.MyCouponBean> couponList;
    /**
     * Null means the order is sent at the full total. It is set by the automatic pick in fillData
     * or by the popup, and its subtract price, payable price and code become order parameters.
     */
    private QualityCourseSubmitOrderBean.DataBean.MyCouponBean selectedCoupon;
    /**
     * Built on the first tap and reused, so it keeps the list and index it was given at that
     * moment.
     */
    private CouponPopupWindow couponPopup;
    /**
     * fillData stores the auto-picked coupon's position here, and the popup receives it as its
     * starting choice.
     */
    private int couponIndex = -1;//-1. 代表未选择优惠券
    /**
     * onClick sends 1 and 7 through getQualityCoursePayData and 2 through alipayCreateOrder. The
     * value also goes to the server as the pay type string.
     */
    private int payMethod = -1;//-1. 代表未选择支付方式 1.微信 2.支付宝 7.paypal
    /**
     * Written by both startup requests, so whichever answers last wins. "CNY" enables WeChat and
     * Alipay, and any other value, null included, leaves only PayPal. ApiRequests.getCurrency
     * turns it into the prefix for every price label.
     */
    private String currency;
    /**
     * A new SDK client is created and registered for each WeChat payment.
     */
    private IWXAPI wxApi;
    /**
     * Non-empty means a created order whose result onResume should query. It is cleared once a
     * result with data is handled.
     */
    private String orderCode;
    /**
     * Payable amount of the pending order, forwarded as a string to the result page.
     */
    private double payAmount;
    /**
     * WeChat and PayPal store 0 here, so the next resume queries at once. Alipay stores the launch
     * time, so resumes within 3000 ms of launch skip the query.
     */
    private long payStartTime;
    private static final int DEFAULT_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_course_submit_order);
        contentLayout = findViewById(R.id.con_content);
        backIcon = findViewById(R.id.iv_back);
        titleTipText = findViewById(R.id.tv_title_tip);
        titleLayout = findViewById(R.id.con_title);
        tempView = findViewById(R.id.view_temp);
        coverImage = findViewById(R.id.iv_cover);
        titleText = findViewById(R.id.tv_title);
        sizeText = findViewById(R.id.tv_size);
        endDateText = findViewById(R.id.tv_end_date);
        priceTipText = findViewById(R.id.tv_price_tip);
        priceText = findViewById(R.id.tv_price);
        currencyText = findViewById(R.id.tv_currency);
        couponsTipText = findViewById(R.id.tv_coupons_tip);
        couponDescText = findViewById(R.id.tv_coupon_desc);
        couponPriceText = findViewById(R.id.tv_coupon_price);
        arrowImage = findViewById(R.id.tv_arrow_tip);
        couponLayout = findViewById(R.id.ll_coupon);
        noCouponText = findViewById(R.id.tv_no_coupon);
        factPayLayout = findViewById(R.id.ll_fact_pay);
        tempView2 = findViewById(R.id.view_temp_2);
        payTipText = findViewById(R.id.tv_pay_tip);
        weixinPayLayout = findViewById(R.id.ll_weixin_pay);
        tempView3 = findViewById(R.id.view_temp_3);
        aliPayLayout = findViewById(R.id.ll_ali_pay);
        paypalLayout = findViewById(R.id.ll_paypal);
        progressBar5 = findViewById(R.id.progressBar);
        errorImage3 = findViewById(R.id.iv_error);
        errorText = findViewById(R.id.tv_error);
        errorLayout4 = findViewById(R.id.ll_error);
        factPriceText = findViewById(R.id.tv_fact_price);
        factPayText = findViewById(R.id.tv_fact_pay);
        weixinPayIcon = findViewById(R.id.iv_weixin_pay);
        currencyTipText = findViewById(R.id.tv_currency_tip);
        aliPayIcon = findViewById(R.id.iv_ali_pay);
        paypalIcon = findViewById(R.id.iv_paypal);
        payLayout = findViewById(R.id.ll_pay);
        giftLayout = findViewById(R.id.ll_gift);
        giftText = findViewById(R.id.tv_gift);
        courseTypeTipText = findViewById(R.id.tv_course_type_tips);

        //初始化异常布局
        initErrorView();
        // Registers this activity as the ReloadListener. Its reLoadInfo re-runs only the
        // coupon/price request.
        setFailListener(this);

        //获取传过来的参数
        sizeCode = getIntent().getStringExtra(CURRENT_COURSE_SIZE_CODE_KEY);
        sizeString = getIntent().getStringExtra(CURRENT_COURSE_SIZE_STRING_KEY);
        goodsNo = getIntent().getStringExtra(CURRENT_COURSE_GOODS_NO_KEY);
        userSource = getIntent().getStringExtra(USER_SOURCE_KEY);
        channelSource = getIntent().getStringExtra(CHANNEL_SOURCE_KEY);
        liveId = getIntent().getStringExtra(CURRENT_LIVE_ID_KEY);
        // The default of -1 matches none of the tip branches below, so the tip keeps its layout
        // visibility until the detail request answers.
        goodsType = getIntent().getIntExtra(CURRENT_COURSE_GOODS_TYPE_KEY, -1);
        presentText = getIntent().getStringExtra(PRESENT_STRING_KEY);
        fromWebview = getIntent().getBooleanExtra(FROM_WEBVIEW_KEY, false);

        // The detail request runs only with a goods number. The coupon/price request at the end of
        // onCreate is sent regardless, so both can be in flight at once, and each one writes
        // currency.
        if (!TextUtils.isEmpty(goodsNo)) {
            //获取课程的规格
            getCourseDetail();
        }
        if (TextUtils.isEmpty(presentText)) {
            giftLayout.setVisibility(View.GONE);
        } else {
            giftLayout.setVisibility(View.VISIBLE);
            giftText.setText(presentText);
        }
        // Tip chosen from the intent type. Here types 3 and 5 share one text. The detail callback
        // later picks the text again from the server type.
        if (goodsType == 0) {
            courseTypeTipText.setVisibility(View.GONE);
        } else if (goodsType == 1) {
            courseTypeTipText.setVisibility(View.VISIBLE);
            courseTypeTipText.setText("*课程为虚拟商品，一经售出，概不支持退款");
        } else if (goodsType == 2) {
            courseTypeTipText.setVisibility(View.VISIBLE);
            courseTypeTipText.setText("*会员为虚拟商品，一经售出，概不支持退款");
        } else if (goodsType == 3 || goodsType == 5) {
            courseTypeTipText.setVisibility(View.VISIBLE);
            courseTypeTipText.setText("*信号宝为虚拟商品，一经售出，概不支持退款");
        } else if (goodsType == 4) {
            courseTypeTipText.setVisibility(View.VISIBLE);
            courseTypeTipText.setText("*直播为虚拟商品，一经售出，概不支持退款");
        } else if (goodsType == 6) {
            courseTypeTipText.setVisibility(View.VISIBLE);
            courseTypeTipText.setText("*牛贴宝为虚拟商品，一经售出，概不支持退款");
        }

        //点击优惠券
        couponLayout.setOnClickListener(this);
        //默认选择微信支付
        weixinPayIcon.setSelected(true);

        //支付
        payLayout.setOnClickListener(this);

        // Each clickable row uses this activity as its listener, and onClick dispatches on the
        // view id.
        weixinPayLayout.setOnClickListener(this);

        aliPayLayout.setOnClickListener(this);

        paypalLayout.setOnClickListener(this);

        backIcon.setOnClickListener(this);

        //获取优惠券列表和最新金额
        getMyCouponListCountPaidAmount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新回到当前界面的时候，去获取支付结果
        if (!TextUtils.isEmpty(orderCode) && System.currentTimeMillis() - payStartTime > 3000) {
            // Example: Alipay starts at time t. A resume at t+1500 gives 1500, which is not above
            // 3000, so no query runs. A resume at t+4000 queries. After WeChat or PayPal,
            // payStartTime is 0, so the difference is always large and the first resume queries.
            getQualityCoursePayResult();
        }
    }

    /**
     * 获取课程的规格
     */
    private void getCourseDetail() {
        // Shows the inherited progress dialog; onFinish and _onNext both stop it.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseDetail(goodsNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();
                // bean and its data are used without null checks, so the response must carry a
                // data object.
                QualityCourseDetailBean bean = new Gson().fromJson(result, QualityCourseDetailBean.class);
                QualityCourseDetailBean.DataBean data = bean.getData();
                // This local shadows the goodsType field. The server type only picks the tip text
                // below, while dealPayData and the result query keep using the intent value.
                int goodsType = data.getGoodsType();
                currency = data.getCurrency();

                //人民币支持微信和支付宝两种支付方式
                if (TextUtils.equals(currency, "CNY")) {
                    // CNY shows the WeChat and Alipay rows together with their divider tempView3,
                    // hides PayPal, and preselects WeChat by setting payMethod to 1.
                    weixinPayLayout.setVisibility(View.VISIBLE);
                    aliPayLayout.setVisibility(View.VISIBLE);
                    tempView3.setVisibility(View.VISIBLE);
                    paypalLayout.setVisibility(View.GONE);
                    payMethod = 1;
                    weixinPayIcon.setSelected(true);
                    aliPayIcon.setSelected(false);
                    paypalIcon.setSelected(false);
                } else {
                    //其他货币只支持paypal支付
                    weixinPayLayout.setVisibility(View.GONE);
                    // Any other currency, including a null one, hides WeChat, Alipay and the
                    // divider and forces payMethod to 7, PayPal.
                    aliPayLayout.setVisibility(View.GONE);
                    tempView3.setVisibility(View.GONE);
                    paypalLayout.setVisibility(View.VISIBLE);
                    payMethod = 7;
                    weixinPayIcon.setSelected(false);
                    aliPayIcon.setSelected(false);
                    paypalIcon.setSelected(true);
                }

                // Same tip mapping as onCreate, but driven by the server type.
                if (goodsType == 0) {
                    courseTypeTipText.setVisibility(View.GONE);
                } else if (goodsType == 1) {
                    courseTypeTipText.setVisibility(View.VISIBLE);
                    courseTypeTipText.setText("*课程为虚拟商品，一经售出，概不支持退款");
                } else if (goodsType == 2) {
                    courseTypeTipText.setVisibility(View.VISIBLE);
                    courseTypeTipText.setText("*会员为虚拟商品，一经售出，概不支持退款");
                } else if (goodsType == 3) {
                    courseTypeTipText.setVisibility(View.VISIBLE);
                    courseTypeTipText.setText("*信号宝为虚拟商品，一经售出，概不支持退款");
                } else if (goodsType == 4) {
                    courseTypeTipText.setVisibility(View.VISIBLE);
                    courseTypeTipText.setText("*直播为虚拟商品，一经售出，概不支持退款");
                } else if (goodsType == 5) {
                    // Unlike the intent-based mapping in onCreate, type 5 gets its own text here
                    // instead of sharing the text of type 3.
                    courseTypeTipText.setVisibility(View.VISIBLE);
                    courseTypeTipText.setText("*跟单为虚拟商品，一经售出，概不支持退款");
                } else if (goodsType == 6) {
                    courseTypeTipText.setVisibility(View.VISIBLE);
                    courseTypeTipText.setText("*牛贴宝为虚拟商品，一经售出，概不支持退款");
                }
            }
        });
    }

    /**
     * 获取优惠券列表和最新金额
     */
    private void getMyCouponListCountPaidAmount() {
        // Loads the price and coupons for goodsNo and sizeCode. It runs at startup and again from
        // reLoadInfo.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getMyCouponListCountPaidAmount(goodsNo, sizeCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // onFinish switches the page to the error view and hides the content; _onNext
                // shows the content and hides the error view.
                progressDialog.stopProgressDialog();
                showErrorView2();
                contentLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String result) {
                hideErrorView();
                contentLayout.setVisibility(View.VISIBLE);
                progressDialog.stopProgressDialog();

                QualityCourseSubmitOrderBean bean = new Gson().fromJson(result, QualityCourseSubmitOrderBean.class);
                // When the spec price is present, its currency overrides the one from the detail
                // request before fillData formats any price.
                if (bean != null && bean.getData() != null && bean.getData().getGoodsSpecPrice() != null) {
                    currency = bean.getData().getGoodsSpecPrice().getGoodsCurrency();
                }

                // fillData calls bean.getData() directly, so it needs a non-null bean; the checks
                // above guard only the currency read.
                fillData(bean);
            }
        });
    }

    /**
     * 填充数据
     */
    private void fillData(QualityCourseSubmitOrderBean bean) {
        // Stores the response in courseData and couponList and shows the cover, title, spec label
        // and expiry. It then shows the full total, or hands the first preferential coupon to
        // fillDataByCoupon.
        courseData = bean.getData();
        if (courseData.getGoodsSpecPrice() != null) {
            ImageLoader.showImage(this, coverImage, courseData.getGoodsSpecPrice().getGoodsImage(), false, 8);
            titleText.setText(courseData.getGoodsSpecPrice().getGoodsName());
        }
        // An empty label leaves sizeText untouched.
        if (!TextUtils.isEmpty(sizeString)) {
            sizeText.setText(sizeString);
        }
        if (courseData.getGoodsSpecPrice() != null) {
            // An empty expected date hides the expiry row completely.
            if (TextUtils.isEmpty(courseData.getGoodsSpecPrice().getExpectedDate())) {
                endDateText.setVisibility(View.GONE);
            } else {
                endDateText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(courseData.getGoodsSpecPrice().getExpectedDate())) {
                    // Passes DateUtils2 the full date-time pattern for the input and a date-only
                    // pattern for the output, so the label shows just the day.
                    endDateText.setText("预计付费后截止：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", courseData.getGoodsSpecPrice().getExpectedDate(), "yyyy-MM-dd"));
                } else {
                    endDateText.setText("预计付费后截止：" + courseData.getGoodsSpecPrice().getExpectedDate());
                }
            }
        } else {
            endDateText.setVisibility(View.GONE);
        }
        // The list price always shows the currency prefix followed by the server total, whichever
        // coupon branch runs next.
        priceText.setText(ApiRequests.getCurrency(currency) + courseData.getTotalPrice());
        couponList = courseData.getMyCoupon();
        // No coupons: the coupon row is hidden, the "no coupon" text is shown, and every price
        // view shows the full total.
        if (couponList == null || couponList.size() == 0) {
            noCouponText.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.GONE);
            priceText.setText(ApiRequests.getCurrency(currency) + courseData.getTotalPrice());
            factPriceText.setText("" + courseData.getTotalPrice());
            currencyText.setText(ApiRequests.getCurrency(currency));
            factPayText.setText("" + courseData.getTotalPrice());
            currencyTipText.setText(ApiRequests.getCurrency(currency));
        } else {
            // When the response-level flag is set, the loop takes the first coupon whose own flag
            // is set and stops. Example: flags false, true, true select position 1, so couponIndex
            // becomes 1. If no coupon is flagged, maxCoupon stays null, and fillDataByCoupon with
            // index 0 shows the no-coupon state.
            if (courseData.isIsPreferential()) {
                //选择第一个可用的优惠券
                QualityCourseSubmitOrderBean.DataBean.MyCouponBean maxCoupon = null;
                for (int i = 0; i < courseData.getMyCoupon().size(); i++) {
                    QualityCourseSubmitOrderBean.DataBean.MyCouponBean couponBean = courseData.getMyCoupon().get(i);
                    if (couponBean.isIsPreferential()) {
                        maxCoupon = couponBean;
                        couponIndex = i;
                        selectedCoupon = couponBean;
                        break;
                    }
                }
                fillDataByCoupon(courseData, maxCoupon, 0);
            } else {
                // The flag is off: the page shows the full total and hides the coupon row, even
                // though couponList is non-empty.
                noCouponText.setVisibility(View.VISIBLE);
                couponLayout.setVisibility(View.GONE);
                priceText.setText(ApiRequests.getCurrency(currency) + courseData.getTotalPrice());
                factPriceText.setText("" + courseData.getTotalPrice());
                currencyText.setText(ApiRequests.getCurrency(currency));
                factPayText.setText("" + courseData.getTotalPrice());
                currencyTipText.setText(ApiRequests.getCurrency(currency));
            }
        }
    }

    /**
     * Renders the price views for one coupon choice. A coupon of type 1 is labelled as a
     * spend-threshold reduction and any other type as a discount rate; both show the server's
     * subtract and payable prices instead of computing them. With a null coupon, index 0 means
     * none was available and hides the coupon row, while index 1 means the user picked none in the
     * popup. Any other index with a null coupon changes nothing.
     */
    private void fillDataByCoupon(QualityCourseSubmitOrderBean.DataBean courseData, QualityCourseSubmitOrderBean.DataBean.MyCouponBean myCouponBean, int index) {
        // The popup listener passes the courseData field, which is null until fillData has run.
        if (courseData == null) return;

        if (myCouponBean != null) {
            if (myCouponBean.getType() == 1) {
                noCouponText.setVisibility(View.GONE);
                couponLayout.setVisibility(View.VISIBLE);
                couponDescText.setVisibility(View.VISIBLE);
                // Joins the full_tip string, the threshold and the reduction. For example, values
                // 100 and 20 give full_tip followed by "100减20".
                couponDescText.setText(getString(R.string.full_tip) + myCouponBean.getFullAmount() + "减" + myCouponBean.getFullCouponAmount());
                couponPriceText.setText("-" + ApiRequests.getCurrency(currency) + myCouponBean.getSubtractPrice());
                priceText.setText(ApiRequests.getCurrency(currency) + courseData.getTotalPrice());
                factPriceText.setText("" + myCouponBean.getPayablePrice());
                currencyText.setText(ApiRequests.getCurrency(currency));
                factPayText.setText("" + myCouponBean.getPayablePrice());
                currencyTipText.setText(ApiRequests.getCurrency(currency));
            } else {
                noCouponText.setVisibility(View.GONE);
                couponLayout.setVisibility(View.VISIBLE);
                couponDescText.setVisibility(View.VISIBLE);
                // The rate multiplied by ten gives the 折 figure, so a rate of 0.5 prints as
                // "5.0折".
                couponDescText.setText(myCouponBean.getDiscountRate() * 10.0 + "折");
                couponPriceText.setText("-" + ApiRequests.getCurrency(currency) + myCouponBean.getSubtractPrice());
                priceText.setText(ApiRequests.getCurrency(currency) + courseData.getTotalPrice());
                factPriceText.setText("" + myCouponBean.getPayablePrice());
                currencyText.setText(ApiRequests.getCurrency(currency));
                factPayText.setText("" + myCouponBean.getPayablePrice());
                currencyTipText.setText(ApiRequests.getCurrency(currency));
            }
        } else {
            //本身没有优惠券，获取默认选择
            if (index == 0) {
                // Index 0 comes only from fillData, when no usable coupon exists: the coupon row
                // is hidden and the payable amount is the full total.
                noCouponText.setVisibility(View.VISIBLE);
                couponLayout.setVisibility(View.GONE);
                couponDescText.setVisibility(View.GONE);
                priceText.setText(ApiRequests.getCurrency(currency) + courseData.getTotalPrice());
                factPriceText.setText(courseData.getTotalPrice() + "");
                currencyText.setText(ApiRequests.getCurrency(currency));
                factPayText.setText(courseData.getTotalPrice() + "");
                currencyTipText.setText(ApiRequests.getCurrency(currency));
            } else if (index == 1) {
                //不使用优惠券
                noCouponText.setVisibility(View.GONE);
                // Index 1 comes from the popup choosing no coupon. The row stays visible with a
                // reduction of the currency prefix plus "0.00", and selectedCoupon is null, so the
                // order is sent at the full total.
                couponLayout.setVisibility(View.VISIBLE);
                couponDescText.setVisibility(View.GONE);
                couponPriceText.setText("-" + ApiRequests.getCurrency(currency) + "0.00");
                priceText.setText(ApiRequests.getCurrency(currency) + courseData.getTotalPrice());
                factPriceText.setText("" + courseData.getTotalPrice());
                currencyText.setText(ApiRequests.getCurrency(currency));
                factPayText.setText("" + courseData.getTotalPrice());
                currencyTipText.setText(ApiRequests.getCurrency(currency));
            }
        }
    }

    /**
     * The retry repeats only the coupon/price request. Course details, the channel rows and the
     * tip are not reloaded.
     */
    @Override
    public void reLoadInfo() {
        getMyCouponListCountPaidAmount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_coupon) {
            //优惠券事件
            if (couponList != null && couponList.size() > 0) {
                // The popup is built once, with the current couponList and couponIndex, and later
                // taps reuse it.
                if (couponPopup == null) {
                    couponPopup = new CouponPopupWindow(this, couponList, couponIndex);
                    couponPopup.setOnCouponChooseListener(new CouponPopupWindow.OnCouponChooseListener() {
                        @Override
                        public void onCouponChoose(QualityCourseSubmitOrderBean.DataBean.MyCouponBean selectedCoupon, int i) {
                            // Stores the choice so that both order methods use it. Passing index 1
                            // makes a null choice render the zero-reduction state instead of
                            // hiding the row.
                            QualityCourseSubmitOrderActivity.this.selectedCoupon = selectedCoupon;
                            QualityCourseSubmitOrderActivity.this.fillDataByCoupon(courseData, selectedCoupon, 1);
                        }
                    });
                }
                // Anchored to the tapped row and shown at the bottom of the window.
                couponPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置
            }
        } else if (id == R.id.ll_pay) {
            // payMethod stays -1 until the detail request picks a channel or the user taps one;
            // until then, pay only shows a toast.
            if (payMethod == -1) {
                ToastUtil.toastShortMessage(getString(R.string.tv_select_pay_way_tip));
            } else if (payMethod == 1) {
                getQualityCoursePayData();
            } else if (payMethod == 2) {
                alipayCreateOrder();
            } else {
                // payMethod only ever takes the values -1, 1, 2 or 7, so this branch handles 7.
                // PayPal uses the same creation request as WeChat, and dealPayData later branches
                // on payMethod.
                getQualityCoursePayData();
            }
        } else if (id == R.id.ll_weixin_pay) {
            // Channel taps set payMethod and the icon marks together. Rows hidden for the current
            // currency are gone and cannot be tapped.
            payMethod = 1;
            weixinPayIcon.setSelected(true);
            aliPayIcon.setSelected(false);
            paypalIcon.setSelected(false);
        } else if (id == R.id.ll_ali_pay) {
            payMethod = 2;
            weixinPayIcon.setSelected(false);
            aliPayIcon.setSelected(true);
            paypalIcon.setSelected(false);
        } else if (id == R.id.ll_paypal) {
            payMethod = 7;
            weixinPayIcon.setSelected(false);
            aliPayIcon.setSelected(false);
            paypalIcon.setSelected(true);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 请求后台，创建订单，走微信或paypal支付流程
     */
    private void getQualityCoursePayData() {
        // Creates the inherited progress helper when it is missing before showing it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        // Defaults for no coupon: no reduction, the full total and no coupon code. The quantity
        // "1" and the credit-pay flag "0" are always sent as fixed strings.
        String fullCouponAmount = "";
        String payablePrice = courseData.getTotalPrice() + "";
        String couponCodeStr = "";
        String isUseCreditPay = "0";

        // A selected coupon replaces the defaults with the server-computed reduction, payable
        // price and code.
        if (selectedCoupon != null) {
            fullCouponAmount = selectedCoupon.getSubtractPrice() + "";
            payablePrice = selectedCoupon.getPayablePrice() + "";
            couponCodeStr = selectedCoupon.getCouponCode();
        }
        // The goods number sent is the one from the spec price in courseData, not the intent
        // value.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayData(payMethod + "", courseData.getGoodsSpecPrice().getGoodsNo(), fullCouponAmount, payablePrice, 1 + "", sizeCode, couponCodeStr, isUseCreditPay, userSource, channelSource), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("getQualityCoursePayData", s);
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    // The body is read as a JSONObject so the code is checked before data is
                    // mapped; code 0 means the order was created. Parse errors, and the
                    // JSONException that dealPayData declares, end in the catch below.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        // The data maps to the WeChat bean, which also carries the prepay id that
                        // dealPayData uses for PayPal.
                        WeiXinPayParamBeans.DataBean dataBean = new Gson().fromJson(jsonObject.optString("data"), WeiXinPayParamBeans.DataBean.class);
                        if (dataBean != null) {
                            String oldOrderNo = dataBean.getOldOrderNo();
                            Logger3.dTag("aosndasoda", "getPayablePrice1:" + dataBean.getPayablePrice());
                            // Passes null for the Alipay bean. dealPayData reads only the bean
                            // that matches payMethod.
                            dealPayData(oldOrderNo, dataBean.getPayablePrice(), dataBean.getOrderNo(), dataBean, null);
                        }
                    } else {
                        // On a non-zero code, the server message is shown when present; otherwise
                        // the failure is silent.
                        String msg = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(activity, msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 请求后台，创建订单，走支付宝流程
     */
    private void alipayCreateOrder() {
        // Takes the same parameters and coupon handling as getQualityCoursePayData, but uses the
        // Alipay creation endpoint and response bean.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        String fullCouponAmount = "";
        String payablePrice = courseData.getTotalPrice() + "";
        String couponCodeStr = "";
        String isUseCreditPay = "0";

        if (selectedCoupon != null) {
            fullCouponAmount = selectedCoupon.getSubtractPrice() + "";
            payablePrice = selectedCoupon.getPayablePrice() + "";
            couponCodeStr = selectedCoupon.getCouponCode();
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.alipayCreateOrder(payMethod + "", courseData.getGoodsSpecPrice().getGoodsNo(), fullCouponAmount, payablePrice, 1 + "", sizeCode, couponCodeStr, isUseCreditPay, userSource, channelSource), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("alipayCreateOrder", s);
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        // The data maps to the Alipay bean, whose nested pay object holds the page
                        // address.
                        AlipayPayParamBeans.DataDTO dataBean = new Gson().fromJson(jsonObject.optString("data"), AlipayPayParamBeans.DataDTO.class);
                        if (dataBean != null) {
                            Logger3.dTag("aosndasoda", "getPayablePrice2:" + dataBean.getPayablePrice());
                            // Passes null for the WeChat bean, the mirror of the other creation
                            // path.
                            dealPayData(dataBean.getOldOrderNo(), dataBean.getPayablePrice(), dataBean.getOrderNo(), null, dataBean);
                        }
                    } else {
                        String msg = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(activity, msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 处理支付数据
     */
    private void dealPayData(String oldOrderNo, double payablePrice, String orderNo,
                             WeiXinPayParamBeans.DataBean dataBean, AlipayPayParamBeans.DataDTO dataDTO) throws JSONException {
        // Routes a created order. An existing unpaid order number takes priority and opens the
        // dialog; otherwise a zero amount skips payment; otherwise the order is remembered and the
        // channel for payMethod starts. Each caller passes exactly one of dataBean and dataDTO.
        if (!TextUtils.isEmpty(oldOrderNo)) {
            //存在待支付的订单
            ExistWaitPayOrderDialog existWaitPayOrderDialog = new ExistWaitPayOrderDialog(fromWebview);
            // The dialog gets fromWebview and the old order number. orderCode is not set on this
            // path, so onResume will not query.
            existWaitPayOrderDialog.show(getSupportFragmentManager(), "", oldOrderNo);

        } else {
            // Exact comparison with zero, so only an amount the server returns as 0 counts as
            // free.
            if (payablePrice == 0) {
                //免费支付，直接回到成功界面
                Intent intent = new Intent(this, QualityCoursePayResultActivity.class);
                intent.putExtra("order_code_intent_key", orderNo);
                intent.putExtra("pay_money_intent_key", "" + payablePrice);
                intent.putExtra("order_list_position_intent_key", -1);
                intent.putExtra("from_webview_intent_key", fromWebview);
                // The flags follow the type: 2 marks a VIP purchase, 3 or 6 a signal purchase, and
                // 4 passes the live id. getQualityCoursePayResult repeats the same mapping.
                if (goodsType == 2) {
                    //会员
                    intent.putExtra("just_now_buy_vip", true);
                } else if (goodsType == 3 || goodsType == 6) {
                    //信号宝
                    intent.putExtra("just_now_buy_signal", true);
                } else if (goodsType == 4) {
                    //直播
                    intent.putExtra("current_live_id_intent_key", liveId);
                }
                startActivity(intent);
                // Closes checkout, so leaving the result page does not return here.
                finish();
            } else {
                // Stored before any channel starts, so a later resume can query this order. Even
                // if the branch below launches nothing, the next resume still queries.
                orderCode = orderNo;
                payAmount = payablePrice;

                if (payMethod == 1 && !TextUtils.isEmpty(dataBean.getAppid())) {
                    //微信调起支付
                    payStartTime = 0;
                    // Created without an app id; the app id from the server is registered on the
                    // next line before any request is sent.
                    wxApi = WXAPIFactory.createWXAPI(this, null);
                    wxApi.registerApp(dataBean.getAppid());
                    // Compares the API level the installed WeChat reports with a fixed minimum;
                    // below it, the user gets an update prompt instead of a payment.
                    if (wxApi.getWXAppSupportAPI() >= 570425345) {
                        PayReq request = new PayReq();
                        request.appId = dataBean.getAppid();
                        request.partnerId = dataBean.getPartnerid();
                        request.prepayId = dataBean.getPrepayid();
                        request.nonceStr = dataBean.getNoncestr();
                        request.timeStamp = dataBean.getTimestamp();
                        request.packageValue = dataBean.getPackageStr();
                        request.sign = dataBean.getSign();
                        // extData comes back with the SDK's pay response. It carries the goods
                        // type, order number, amount, live id and webview flag for the code that
                        // handles that response.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("goodsType", goodsType);
                        jsonObject.put("orderNo", orderNo);
                        jsonObject.put("payablePrice", payablePrice);
                        jsonObject.put("live_id", liveId);
                        jsonObject.put("fromWebview", fromWebview);
                        jsonObject.put("callback_need_jump_activity", false);
                        request.extData = jsonObject.toString();
                        wxApi.sendReq(request);
                    } else {
                        ToastUtils.showToast(this, getResources().getString(R.string.tv_update_wechat_tip));
                    }
                } else if (payMethod == 2) {
                    //支付宝支付
                    if (dataDTO != null && dataDTO.getOrdersPayVo() != null && !TextUtils.isEmpty(dataDTO.getOrdersPayVo().getPayUrl())) {
                        // Only Alipay records the launch time, which delays the result query on
                        // resume by three seconds.
                        payStartTime = System.currentTimeMillis();
                        // The server's pay address is opened in H5PayDemoActivity with a fade
                        // transition.
                        Intent intent = new Intent(this, H5PayDemoActivity.class);
                        intent.putExtra("url", dataDTO.getOrdersPayVo().getPayUrl());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                } else if (payMethod == 7) {
                    //paypal支付
                    if (dataBean != null && !TextUtils.isEmpty(dataBean.getPrepayid())) {
                        // PayPal needs a non-empty prepay id, which is handed to
                        // CommonWebViewActivity.startActivity as its argument.
                        payStartTime = 0;
                        CommonWebViewActivity.startActivity(this, dataBean.getPrepayid());
                    }
                }
            }
        }
    }

    /**
     * 查询支付结果
     */
    public void getQualityCoursePayResult() {
        // Queries the state of the pending orderCode. onFinish is empty, so no progress or error
        // view is involved.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayResult(orderCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String s) {

                QualityCoursePayResultBean bean = new Gson().fromJson(s, QualityCoursePayResultBean.class);
                // A null bean or null data leaves orderCode set, so a later resume queries again.
                if (bean != null && bean.getData() != null) {
                    bean.getData().isIsPay();
                    int state = bean.getData().getState();
                    bean.getData().getRoomName();
                    // States -1 and 1 both open the result page with identical extras. State 0
                    // opens the order detail page, and any other state opens nothing.
                    if (state == -1) {
                        Intent intent = new Intent(QualityCourseSubmitOrderActivity.this, QualityCoursePayResultActivity.class);
                        intent.putExtra("order_code_intent_key", orderCode);
                        intent.putExtra("pay_money_intent_key", "" + payAmount);
                        intent.putExtra("order_list_position_intent_key", -1);
                        intent.putExtra("from_webview_intent_key", fromWebview);
                        if (goodsType == 2) {
                            intent.putExtra("just_now_buy_vip", true);
                        } else if (goodsType == 3 || goodsType == 6) {
                            intent.putExtra("just_now_buy_signal", true);
                        } else if (goodsType == 4) {
                            //直播
                            intent.putExtra("current_live_id_intent_key", liveId);
                        }
                        startActivity(intent);
                    } else if (state == 0) {
                        // State 0 passes only the order code to the detail page.
                        Intent intent1 = new Intent(QualityCourseSubmitOrderActivity.this, QualityCourseOrderDetailActivity.class);
                        intent1.putExtra("order_code_intent_key", orderCode);
                        startActivity(intent1);
                    } else if (state == 1) {
                        Intent intent = new Intent(QualityCourseSubmitOrderActivity.this, QualityCoursePayResultActivity.class);
                        intent.putExtra("order_code_intent_key", orderCode);
                        intent.putExtra("pay_money_intent_key", "" + payAmount);
                        intent.putExtra("order_list_position_intent_key", -1);
                        intent.putExtra("from_webview_intent_key", fromWebview);
                        if (goodsType == 2) {
                            intent.putExtra("just_now_buy_vip", true);
                        } else if (goodsType == 3 || goodsType == 6) {
                            intent.putExtra("just_now_buy_signal", true);
                        } else if (goodsType == 4) {
                            //直播
                            intent.putExtra("current_live_id_intent_key", liveId);
                        }
                        startActivity(intent);

                    }

                    // Cleared after any response that has data, whatever the state, so onResume
                    // stops querying this order. The checkout page itself stays open.
                    orderCode = "";
                    payAmount = 0;
                    payStartTime = 0;
                }
            }

            // Only delegates to the base class; no extra handling on completion.
            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }
}
