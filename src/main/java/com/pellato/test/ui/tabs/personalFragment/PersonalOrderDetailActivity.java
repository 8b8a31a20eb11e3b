/*
 * Loads one course order by its serial number and fills a detail screen with buyer, item, price,
 * coupon, time and status fields. onCreate reads the "sn" extra, which createIntent puts in. If
 * the extra is missing it closes at once; otherwise it labels the fields and calls
 * getOrderDetailInfo. That method shows a progress dialog, requests the order and, on a JSON reply
 * with status true and code 200, parses "data" with Gson and hands it to notifyUI. Any other reply
 * or a parse error leaves the shared error layout visible, and its retry calls reLoadInfo, which
 * runs the same request again.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.PersonalOrderDetailBeas;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseLoadingSubscriber;
import unnamed.DateUtils2;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.NetworkUtil;
import unnamed.ProgressDialogHelper;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.ToastUtils;

public class PersonalOrderDetailActivity extends BaseActivity implements ReloadListener {
    TextView username;
    TextView mobile;
    ImageView image;
    TextView title;
    TextView orderNumTip;
    TextView orderPriceTip;
    TextView priseCouponTip;
    TextView couponTip;
    TextView payTip;
    TextView orderPriceUnit;
    TextView payAmountUnit;
    TextView couponUnit;
    TextView createTimeTip;
    TextView payTimeTip;
    TextView orderNum;
    TextView orderPrice;
    TextView priseCoupon;
    TextView coupon;
    TextView payAmount;
    TextView createTime;
    TextView payTime;
    ImageView backButton;
    TextView titleName;
    ImageView orderStatusImage;
    private String orderSn;
    /**
     * Builds the only intent shape onCreate accepts: the order serial goes in the "sn" extra.
     */
    public static Intent createIntent(Activity activity, String sn) {
        Intent intent = new Intent(activity, PersonalOrderDetailActivity.class);
        intent.putExtra("sn", sn);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_oreder_detail);
        username = (TextView) findViewById(R.id.tv_username);
        mobile = (TextView) findViewById(R.id.tv_mobile);
        image = (ImageView) findViewById(R.id.iv_image);
        title = (TextView) findViewById(R.id.tv_title);
        orderNumTip = (TextView) findViewById(R.id.tv_order_num_tip);
        orderPriceTip = (TextView) findViewById(R.id.tv_order_price_tip);
        priseCouponTip = (TextView) findViewById(R.id.tv_prise_coupon_tip);
        couponTip = (TextView) findViewById(R.id.tv_coupon_tip);
        payTip = (TextView) findViewById(R.id.tv_pay_tip);
        createTimeTip = (TextView) findViewById(R.id.tv_create_time_tip);
        payTimeTip = (TextView) findViewById(R.id.tv_pay_time_tip);
        orderNum = (TextView) findViewById(R.id.tv_order_num);
        orderPriceUnit = (TextView) findViewById(R.id.tv_order_price_unit);
        orderPrice = (TextView) findViewById(R.id.tv_order_price);
        priseCoupon = (TextView) findViewById(R.id.tv_prise_coupon);
        couponUnit = (TextView) findViewById(R.id.tv_coupon_unit);
        coupon = (TextView) findViewById(R.id.tv_coupon);
        payAmountUnit = (TextView) findViewById(R.id.tv_pay_amount_unit);
        payAmount = (TextView) findViewById(R.id.tv_pay_amount);
        createTime = (TextView) findViewById(R.id.tv_create_time);
        payTime = (TextView) findViewById(R.id.tv_pay_time);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        orderStatusImage = (ImageView) findViewById(R.id.img_order_status);
        if(getIntent()!=null) {
            orderSn = getIntent().getStringExtra("sn");
        }
        // An empty or absent serial ends the screen before any listener is set or request is made,
        // so later code can rely on orderSn being non-empty.
        if(TextUtils.isEmpty(orderSn)) {
            finish();
            return;
        }
        // Registers this activity as the ReloadListener for the error view, so a retry from that
        // view comes back to reLoadInfo.
        initErrorView();
        setFailListener(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleName.setText(getResources().getString(R.string.tv_course_order_detail_tip));
        // Each label is padded to four character widths, so labels of different lengths line up in
        // one column.
        orderNumTip.setText(justifyString(getResources().getString(R.string.tv_course_order_number),4));
        orderPriceTip.setText(justifyString(getResources().getString(R.string.tv_course_order_price),4));
        priseCouponTip.setText(justifyString(getResources().getString(R.string.tv_course_order_conpon),4));
        couponTip.setText(justifyString(getResources().getString(R.string.tv_course_order_deduction),4));
        payTip.setText(justifyString(getResources().getString(R.string.tv_course_order_pay_money),4));
        createTimeTip.setText(justifyString(getResources().getString(R.string.tv_course_order_create_time),4));
        payTimeTip.setText(justifyString(getResources().getString(R.string.tv_course_order_pay_time),4));
        getOrderDetailInfo();
    }
    private void getOrderDetailInfo() {
        // The dialog helper is created once and reused on retries.
        if(progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.getPersonalOrderDetail(orderSn), new BaseLoadingSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                // onFinish hides the dialog and shows the error layout; only the success branch of
                // _onNext hides that layout again.
                progressDialog.stopProgressDialog();
                if(errorLayout!=null) {
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A reply counts as successful only when "status" is true and "code" is 200;
                    // anything else, including a missing field, shows the error view.
                    if(jsonObject.optBoolean("status") && jsonObject.optInt("code")==200){
                        PersonalOrderDetailBeas.DataBean personalOrderDetailBeas = new Gson().fromJson(jsonObject.optString("data"), PersonalOrderDetailBeas.DataBean.class);
                        if(errorLayout!=null) {
                            errorLayout.setVisibility(View.GONE);
                        }
                        // A null "data" still hides the error layout, but notifyUI is skipped, so
                        // the fields keep their previous contents.
                        if (personalOrderDetailBeas != null) {
                            notifyUI(personalOrderDetailBeas);
                        }
                    }else {
                        if(errorLayout!=null) {
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    if(errorLayout!=null) {
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * 两端对齐
     */
    public static SpannableStringBuilder justifyString(String string, int length) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(string)) return spannableStringBuilder;
        char[] charArray = string.toCharArray();
        // A single character is returned unchanged because spreading gaps needs at least two
        // characters, and charTop would be zero in the division below.
        if (charArray.length>=length||charArray.length==1) return spannableStringBuilder.append(string); // 字数已达到目标长度或只有一个字时，不需要两端对齐
        int blank = length - charArray.length;// 计算需要插入的个数
        int charTop = charArray.length - 1;
        // The missing width is shared among the gaps between characters. With a target length of 4
        // and 3 characters, blank is 1 and charTop is 2, so each of the 2 gaps gets a space scaled
        // to 0.5, which adds up to one full character. With 2 characters, the single gap is scaled
        // to 2.0.
        float FULL_WIDTH = (float) blank / charTop; // 平均分配到每个字的宽度
        for (int i = 0; i < charArray.length; i++) {
            spannableStringBuilder.append(charArray[i]);
            if (i != charTop) {// 最后一个字符不做处理
                // An ideographic space is used because it is as wide as one CJK character, so the
                // ScaleXSpan factor maps directly to character widths.
                SpannableString spaceBuilder = new SpannableString("\u3000");// 插入占位字符
                spaceBuilder.setSpan(new ScaleXSpan(FULL_WIDTH), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spaceBuilder);
            }
        }
        return spannableStringBuilder;
    }
    private void notifyUI(PersonalOrderDetailBeas.DataBean personalOrderDetailBeas) {
        username.setText(personalOrderDetailBeas.getUsername());
        mobile.setText(personalOrderDetailBeas.getMobile());
        if(!TextUtils.isEmpty(personalOrderDetailBeas.getImage())) {
            // A non-empty image URL is loaded with the default picture as placeholder and error
            // image and a 2dp radius; with no URL, the default picture is set directly.
            ImageLoader.showImage(this, image, personalOrderDetailBeas.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation, false, DensityUtil.dp2px(this, 2));
        }else {
            image.setImageResource(R.mipmap.default_infomation);
        }
        title.setText(personalOrderDetailBeas.getTitle());
        orderNum.setText(personalOrderDetailBeas.getSn());
        orderPrice.setText(personalOrderDetailBeas.getTotalPrice());
        // With no coupon discount, the amount and its unit are made INVISIBLE rather than GONE, so
        // they keep their space and the rows stay aligned.
        if(!TextUtils.isEmpty(personalOrderDetailBeas.getCouponDiscount())) {
            couponUnit.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
            coupon.setText(personalOrderDetailBeas.getCouponDiscount());
        }else {
            couponUnit.setVisibility(View.INVISIBLE);
            coupon.setVisibility(View.INVISIBLE);
        }
        if(!TextUtils.isEmpty(personalOrderDetailBeas.getCoupon())) {
            priseCoupon.setText(personalOrderDetailBeas.getCoupon());
        }else {
            // An empty coupon value shows the localized "none" text instead of a blank field.
            priseCoupon.setText(getResources().getString(R.string.tv_none_tip));
        }
        payAmount.setText(personalOrderDetailBeas.getAmount());
        createTime.setText(DateUtils2.dateFormatByCurrentTimeZone(personalOrderDetailBeas.getCreatedTime()));
        payTime.setText(DateUtils2.dateFormatByCurrentTimeZone(personalOrderDetailBeas.getPaidTime()));
        String orderStatus = personalOrderDetailBeas.getStatus();
        // Only the "paid" and "cancelled" statuses have an icon; any other or empty status hides
        // the status image completely.
        if(!TextUtils.isEmpty(orderStatus) && "paid".equals(orderStatus)) {
            orderStatusImage.setVisibility(View.VISIBLE);
            orderStatusImage.setImageResource(R.mipmap.icon_order_paied);
        }else if(!TextUtils.isEmpty(orderStatus) && "cancelled".equals(orderStatus)) {
            orderStatusImage.setVisibility(View.VISIBLE);
            orderStatusImage.setImageResource(R.mipmap.icon_order_closed);
        }else {
            orderStatusImage.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is stopped here so it is not left showing if the screen closes while a
        // request is still running.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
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

    @Override
    public void reLoadInfo() {
        // A retry hides the error view and sends the request again only when there is a network
        // connection; otherwise it shows a toast and leaves the error view in place.
        if(NetworkUtil.hasNetWorkConection(activity)) {
            errorLayout.setVisibility(View.GONE);
            getOrderDetailInfo();
        }else {
            ToastUtils.showToast(activity,getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
