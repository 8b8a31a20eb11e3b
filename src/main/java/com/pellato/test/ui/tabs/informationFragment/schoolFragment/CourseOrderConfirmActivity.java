/*
 * Shows the order confirmation for one course and sends the user either to free order creation or
 * to the payment screen. onCreate reads the course id extra and requests the order details, which
 * fill the user, mobile, title, price and cover views and keep the raw price string. The coupon
 * section is toggled open, a code is validated against the server, and a usable code sets
 * appliedCouponCode and payPrice; deleting, cancelling or re-toggling resets both and restores the
 * original price. All three requests share one lazily created progress dialog field, which
 * onDestroy stops and clears.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ValidateCouponBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.BaseLoadingSubscriber;
import unnamed.ProgressDialogHelper;
import unnamed.ImageLoader;
import unnamed.BuySuccessEvent;
import unnamed.DensityUtil;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;

/**
 * 订单确认界面  购买课程
 */
public class CourseOrderConfirmActivity extends BaseActivity implements View.OnClickListener, ReloadListener, TextWatcher {

    private ImageView backButton;                //返回

    private TextView titleNameView;              //标题名字

    private TextView usernameView;               //用户名

    private EditText mobileEdit;                 //手机号

    private TextView sureMobileView;             //确认修改手机号

    private ImageView setImageView;              //设置手机号

    private ImageView imageView;                 //课程封面

    private TextView titleView;                  //课程标题

    private TextView priceView;                  //总价

    private TextView checkView;                  //是否使用优惠码

    private TextView couponPriceView;            //优惠金额

    private RelativeLayout couponLayout;         //使用优惠码布局

    private EditText couponEdit;                 //优惠码编辑框

    private TextView useButton;                  //使用按钮

    private TextView deleteButton;               //删除按钮

    private TextView cancelUseButton;            //取消使用按钮

    private TextView canUseView;                 //优惠码是否可用

    private TextView allPriceUnitView;           //总价单位

    private TextView allPriceView;               //总价

    private TextView truePriceUnitView;          //实际金额单位

    private TextView truePriceView;              //实际金额

    private TextView buyButton;                  //立即购买

    /**
     * Set only from the intent extra; if the extra is absent no detail request is made and later
     * requests receive null.
     */
    private String courseId;

    /**
     * Stays null until a detail response carries a non-empty price; the coupon handlers copy it
     * back into both total views to undo a discount.
     */
    private String price;                       //课程价格

    /**
     * Empty means no discount is applied; only a usable coupon sets it, to the server's
     * after-discount amount, and the buy handler compares it as text rather than as a number.
     */
    private String payPrice = "";                      //支付金额

    /**
     * Holds a code only after the server reports it usable; validateCoupon clears it before each
     * request, so a rejected or failed check leaves no code applied.
     */
    private String appliedCouponCode = "";             //已使用优惠码

    /**
     * Passed to the payment screen as is, so it is null if the detail request never succeeded.
     */
    private String username;

    /**
     * The extra key must match the one onCreate reads, or the screen loads no order.
     */
    public static Intent createIntent(Activity activity, String courseId) {
        Intent intent = new Intent(activity, CourseOrderConfirmActivity.class);
        intent.putExtra("courseId", courseId);
        return intent;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计 --end
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计 --start
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks that arrive after destruction check this field for null, so they skip the stop
        // call instead of touching a released dialog.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_buy);

        // Must run before the listener wiring below, since every view field is null until
        // findViewById assigns it.
        initViews();

        backButton.setOnClickListener(this);
        checkView.setOnClickListener(this);
        useButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelUseButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        setImageView.setOnClickListener(this);
        sureMobileView.setOnClickListener(this);

        // The watcher only reacts to the field being emptied, hiding any earlier availability
        // message.
        couponEdit.addTextChangedListener(this);

        titleNameView.setText(getResources().getString(R.string.tv_confirm_order_tip));

        initErrorView();
        // Registers this activity for the base class's failure callback; reLoadInfo is empty, so a
        // failure triggers no retry here.
        setFailListener(this);

        // Without the course id extra the views keep their layout defaults and the buy button
        // later passes a null id.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("courseId") != null) {
                courseId = getIntent().getStringExtra("courseId");
                getOrderDetailInfo(courseId);
            }
        }
    }

    /**
     * Requests the order summary for the course and fills the views only when the body has status
     * true and code 200; any other reply leaves the screen unchanged.
     */
    private void getOrderDetailInfo(String courseId) {
        // Created lazily and reused by all requests on this screen, so only one dialog instance
        // exists at a time.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.confirmOrder(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        // optString yields an empty string rather than null for a missing key, so
                        // this branch runs for any data object and can show the bare label.
                        if (dataObj.optString("username") != null) {
                            username = dataObj.optString("username");
                            usernameView.setText(getResources().getString(R.string.tv_username_tip) + dataObj.optString("username"));
                        }
                        if (dataObj.optString("mobile") != null) {
                            mobileEdit.setText(dataObj.optString("mobile"));
                            // The mobile number is locked after loading; the edit icon unlocks it
                            // and the confirm text locks it again.
                            mobileEdit.setEnabled(false);
                            setImageView.setVisibility(View.VISIBLE);
                            sureMobileView.setVisibility(View.GONE);

                        }
                        if (!TextUtils.isEmpty(dataObj.optString("title"))) {
                            titleView.setText(dataObj.optString("title"));
                        }
                        // One price string fills the item price with a ¥ prefix, the total and the
                        // amount to pay, and is kept in price so a removed coupon can restore it.
                        if (!TextUtils.isEmpty(dataObj.optString("price"))) {
                            allPriceUnitView.setVisibility(View.VISIBLE);
                            truePriceUnitView.setVisibility(View.VISIBLE);
                            priceView.setText("¥" + dataObj.optString("price"));
                            allPriceView.setText(dataObj.optString("price"));
                            truePriceView.setText(dataObj.optString("price"));
                            price = dataObj.optString("price");
                        }
                        // When the response has no image URL the bundled default icon is shown
                        // instead.
                        if (!TextUtils.isEmpty(dataObj.optString("image"))) {
                            ImageLoader.showImage(CourseOrderConfirmActivity.this, imageView, dataObj.optString("image"), R.mipmap.buy_default_icon, R.mipmap.buy_default_icon, 0, 0, DensityUtil.dp2px(CourseOrderConfirmActivity.this, 2));
                        } else {
                            imageView.setImageDrawable(ContextCompat.getDrawable(CourseOrderConfirmActivity.this, R.mipmap.buy_default_icon));
                        }
                    }
                } catch (Exception e) {
                    // A malformed body or a missing data object lands here, leaving the views as
                    // they were.
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleNameView = findViewById(R.id.title_name);
        usernameView = findViewById(R.id.tv_username);
        mobileEdit = findViewById(R.id.edit_mobile);
        sureMobileView = findViewById(R.id.tv_sure_mobile);
        setImageView = findViewById(R.id.iv_set);
        imageView = findViewById(R.id.iv_image);
        titleView = findViewById(R.id.tv_title);
        priceView = findViewById(R.id.tv_price);
        checkView = findViewById(R.id.tv_check);
        couponPriceView = findViewById(R.id.tv_coupon_price);
        couponLayout = findViewById(R.id.rlayout);
        couponEdit = findViewById(R.id.edit_coupon);
        useButton = findViewById(R.id.btn_use);
        deleteButton = findViewById(R.id.btn_delete);
        cancelUseButton = findViewById(R.id.btn_cancel_use);
        canUseView = findViewById(R.id.tv_can_use);
        allPriceUnitView = findViewById(R.id.tv_all_price_unit);
        allPriceView = findViewById(R.id.tv_all_price);
        truePriceUnitView = findViewById(R.id.tv_true_price_unit);
        truePriceView = findViewById(R.id.tv_true_price);
        buyButton = findViewById(R.id.tv_buy);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Typing a different code keeps an earlier message visible; only an empty field clears it
        // until the next validation.
        if (null == charSequence || charSequence.toString().length() == 0) {
            canUseView.setText("");
            canUseView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check:
                // Both directions of the toggle first wipe the code, the message, the applied code
                // and payPrice and restore the original price, so toggling never keeps a discount.
                couponEdit.setText("");
                canUseView.setText("");
                appliedCouponCode = "";
                payPrice = "";
                if (price != null) {
                    allPriceView.setText(price);
                    truePriceView.setText(price);
                }
                if (checkView.isSelected()) {
                    checkView.setSelected(false);
                    couponLayout.setVisibility(View.GONE);
                    canUseView.setVisibility(View.GONE);
                } else {
                    // Opening shows Use and Cancel and hides Delete, the state before any code has
                    // been accepted.
                    checkView.setSelected(true);
                    couponLayout.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                    useButton.setVisibility(View.VISIBLE);
                    cancelUseButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_use:
                // An empty code only shows a hint toast; no request is sent.
                if (!TextUtils.isEmpty(couponEdit.getText().toString())) {
                    validateCoupon(courseId, couponEdit.getText().toString());
                } else {
                    ToastUtils.showToast(activity, getResources().getString(R.string.tv_input_coupon_number_tip));
                }
                break;
            case R.id.btn_delete:
                // Delete is only visible after a code was accepted; it removes the discount line,
                // closes the section and puts the original price back.
                couponEdit.setText("");
                couponPriceView.setText("");
                appliedCouponCode = "";
                payPrice = "";
                checkView.setSelected(false);
                couponLayout.setVisibility(View.GONE);
                allPriceView.setText(price);
                truePriceView.setText(price);
                break;
            case R.id.btn_cancel_use:
                couponEdit.setText("");
                appliedCouponCode = "";
                payPrice = "";
                checkView.setSelected(false);
                couponLayout.setVisibility(View.GONE);
                canUseView.setText("");
                canUseView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(price)) {
                    allPriceView.setText(price);
                    truePriceView.setText(price);
                }
                break;
            case R.id.tv_buy:
                MobclickAgent.onEvent(activity, "dj_cjxy_tjdd");
                // Free orders skip payment: an after-discount amount of "0", "0.0" or "0.00"
                // creates the order directly. Example: amount "0.00" calls createOrder; "0.01", or
                // no coupon (payPrice empty), opens the payment screen with the applied code,
                // which may be empty, and the current mobile text.
                if (!TextUtils.isEmpty(payPrice) && ("0".equals(payPrice) || "0.0".equals(payPrice) || "0.00".equals(payPrice))) {
                    createOrder(appliedCouponCode, mobileEdit.getText().toString());
                } else {
                    startActivity(CourseOrderPayActivity.createIntent(this, courseId, appliedCouponCode, username, mobileEdit.getText().toString(), 1));
                }
                break;
            case R.id.iv_set:
                mobileEdit.setEnabled(true);
                // Places the cursor after the existing number so the user edits from its end.
                mobileEdit.setSelection(mobileEdit.getText().toString().length());
                setImageView.setVisibility(View.GONE);
                sureMobileView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sure_mobile:
                // Locking only changes editability; the number typed here is read when the buy
                // button is pressed.
                mobileEdit.setEnabled(false);
                setImageView.setVisibility(View.VISIBLE);
                sureMobileView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //创建订单
    private void createOrder(String code, String mobile) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        // Empty strings are sent in place of an empty or null code and mobile number.
        RequestManager.getInstance().doSubscribe3(ApiRequests.createCourseOrder(courseId, TextUtils.isEmpty(code) ? "" : code, TextUtils.isEmpty(mobile) ? "" : mobile), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Success for this call is status true with code 204; it posts BuySuccessEvent
                    // with the course id for other subscribers and closes the screen.
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 204) {
                        EventBus.getDefault().post(new BuySuccessEvent(courseId));
                        finish();
                    } else {
                        // Any other reply keeps the screen open and shows the server's message
                        // when one is present.
                        if (jsonObject.has("message") && !TextUtils.isEmpty(jsonObject.optString("message")))
                            ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //校验优惠码有效性  确定优惠码是否可用
    private void validateCoupon(String courseId, String code) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(this.activity);
        }

        progressDialog.startProgressDialog();

        // Cleared before the request so that a failed or rejected check cannot leave an earlier
        // code in place for the buy handler.
        appliedCouponCode = "";

        RequestManager.getInstance().doSubscribe3(ApiRequests.validateCoupon(courseId, code), new BaseLoadingSubscriber<String>(false, this.activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                canUseView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                        // The body is parsed a second time with Gson so the coupon fields can be
                        // read through typed getters.
                        ValidateCouponBean couponBean = new Gson().fromJson(s, ValidateCouponBean.class);
                        if (couponBean != null) {
                            // A "no" result shows the server's reason, or a default text, and
                            // keeps Use and Cancel so another code can be tried.
                            if (couponBean.getData().getUseable().equals("no")) {
                                if (!TextUtils.isEmpty(couponBean.getData().getMessage())) {
                                    canUseView.setText(couponBean.getData().getMessage());
                                } else {
                                    canUseView.setText(getResources().getString(R.string.tv_conpon_not_use_tip));
                                }
                                canUseView.setVisibility(View.VISIBLE);
                                deleteButton.setVisibility(View.GONE);
                                useButton.setVisibility(View.VISIBLE);
                                cancelUseButton.setVisibility(View.VISIBLE);
                            } else if (couponBean.getData().getUseable().equals("yes")) {
                                appliedCouponCode = code;
                                canUseView.setVisibility(View.GONE);
                                deleteButton.setVisibility(View.VISIBLE);
                                useButton.setVisibility(View.GONE);
                                cancelUseButton.setVisibility(View.INVISIBLE);
                                couponPriceView.setText("-¥" + couponBean.getData().getDecreaseAmount());
                                allPriceView.setText(couponBean.getData().getAfterAmount());
                                truePriceView.setText(couponBean.getData().getAfterAmount());
                                payPrice = couponBean.getData().getAfterAmount();
                            }
                        } else {
                            canUseView.setVisibility(View.GONE);

                        }
                    }
                } catch (Exception e) {
                    // A parse failure or a null data object or useable value ends here and hides
                    // the availability message.
                    e.printStackTrace();
                    canUseView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void reLoadInfo() {

    }
}
