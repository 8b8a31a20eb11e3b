/*
 * Shows the outcome of one course-order payment. onCreate binds views, reads the order code,
 * amount, live id, list position and flags from the launching Intent, then asks the server once
 * for the order's paid state. The response sets resultState, fills either the success or the
 * failure view, and on success posts EventBus maps so other screens can mark the order as paid.
 * The back and finish controls route by resultState and the flags: to RootActivity, to a web page,
 * back into a live room, or closing this screen together with the order-submission screen. The
 * failure view shows a support code that can be copied.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.QualityCoursePayResultBean;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

public class QualityCoursePayResultActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_back;
    TextView tv_title_tip;
    ConstraintLayout con_title;
    TextView tv_pay_result;
    /**
     * Stays -1 until the result response arrives and is set to 1 only when the server reports the
     * order paid. The exit routing in onClick checks it, so leaving before the response arrives,
     * or after a failure, always takes the default exit path.
     */
    private int resultState = -1;
    ImageView iv_pay_result;
    TextView tv_pay_money;
    TextView tv_to_order_detail;
    TextView tv_finish;
    TextView tv_chat_room;
    TextView tv_copy_weixin_code;
    LinearLayout ll_copy_weixin_code;

    TextView tv_kf_weixin_code;
    private String orderCode;
    private String liveId;
    /**
     * Index of the order in the list that opened this screen, or -1 when the extra is absent; it
     * is forwarded unchanged in the payed_order event.
     */
    private int listPosition;
    private String payMoney;
    /**
     * When true and payment succeeded, a vip event is posted and the exit goes to RootActivity
     * instead of closing.
     */
    private boolean justNowBuyVip;
    /**
     * When true and payment succeeded, the exit opens a web page, unless justNowBuyVip also holds.
     */
    private boolean justNowBuySignal;
    /**
     * When true, success also posts the plain string event "web_buy_success" before the map
     * events.
     */
    private boolean fromWebview;
    /**
     * Callers must put their extras under these constants; the live id and from-webview extras are
     * read under literal keys in onCreate instead.
     */
    public static final String ORDER_CODE_INTENT_KEY = "order_code_intent_key";

    public static final String PAY_MONEY_INTENT_KEY = "pay_money_intent_key";
    public static final String ORDER_LIST_POSITION_INTENT_KEY = "order_list_position_intent_key";

    public static final String JUST_NOW_BUY_VIP_KEY = "just_now_buy_vip";
    public static final String JUST_NOW_BUY_SIGNAL_KEY = "just_now_buy_signal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_course_pay_result);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title_tip = (TextView) findViewById(R.id.tv_title_tip);
        con_title = (ConstraintLayout) findViewById(R.id.con_title);
        tv_pay_result = (TextView) findViewById(R.id.tv_pay_result);
        iv_pay_result = (ImageView) findViewById(R.id.iv_pay_result);
        tv_pay_money = (TextView) findViewById(R.id.tv_pay_money);
        tv_to_order_detail = (TextView) findViewById(R.id.tv_to_order_detail);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        tv_chat_room = (TextView) findViewById(R.id.tv_chat_room);
        tv_copy_weixin_code = (TextView) findViewById(R.id.tv_copy_weixin_code);
        ll_copy_weixin_code = (LinearLayout) findViewById(R.id.ll_copy_weixin_code);
        tv_kf_weixin_code = (TextView) findViewById(R.id.tv_kf_weixin_code);
        Intent intent = getIntent();
        orderCode = intent.getStringExtra(ORDER_CODE_INTENT_KEY);
        payMoney = intent.getStringExtra(PAY_MONEY_INTENT_KEY);
        liveId = intent.getStringExtra("current_live_id_intent_key");
        listPosition = intent.getIntExtra(ORDER_LIST_POSITION_INTENT_KEY, -1);
        justNowBuyVip = intent.getBooleanExtra(JUST_NOW_BUY_VIP_KEY, false);
        justNowBuySignal = intent.getBooleanExtra(JUST_NOW_BUY_SIGNAL_KEY, false);
        fromWebview = intent.getBooleanExtra("from_webview_intent_key", false);
        // The request starts before the listeners are attached, and the buttons work at once, but
        // their routing sees resultState as -1 until the response is handled.
        getQualityCoursePayResult();
        iv_back.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        tv_copy_weixin_code.setOnClickListener(this);
        tv_to_order_detail.setOnClickListener(this);
    }

    public void getQualityCoursePayResult() {
        // The response string is parsed with Gson, and the branch depends only on data.isIsPay().
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayResult(orderCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // The progress dialog is stopped when it exists, both here and at the start of
                // _onNext.
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                QualityCoursePayResultBean resultBean = new Gson().fromJson(response, QualityCoursePayResultBean.class);
                boolean isPay = resultBean.getData().isIsPay();
                String roomName = resultBean.getData().getRoomName();
                if (isPay) {
                    resultState = 1;
                    if (fromWebview) {
                        EventBus.getDefault().post("web_buy_success");
                    }
                    //支付成功
                    iv_pay_result.setImageResource(R.mipmap.quality_course_pay_success);
                    tv_pay_result.setText("支付成功");
                    // A missing or empty amount extra is shown as "0"; for example, a caller that
                    // passed no PAY_MONEY extra sees 0.
                    if (TextUtils.isEmpty(payMoney)) {
                        payMoney = "0";
                    }
                    tv_pay_money.setText(payMoney);
                    tv_chat_room.setVisibility(View.VISIBLE);
                    // The group line is hidden when the server returns no room name. Otherwise it
                    // names the room.
                    if (TextUtils.isEmpty(roomName)) {
                        tv_chat_room.setVisibility(View.GONE);
                    } else {
                        tv_chat_room.setVisibility(View.VISIBLE);
                        tv_chat_room.setText("您已被成功加入群组：" + roomName);
                    }
                    ll_copy_weixin_code.setVisibility(View.GONE);
                    tv_title_tip.setText("支付成功");
                    //通知订单列表该订单已支付
                    HashMap hashMap = new HashMap();
                    hashMap.put("eventbus_key", "payed_order");
                    hashMap.put("listOrderPosition", listPosition);
                    hashMap.put("orderNum", orderCode);
                    EventBus.getDefault().post(hashMap);
                    // Posted only after the payed_order event, so subscribers receive the two in
                    // that order.
                    if (justNowBuyVip) {
                        //通知vip购买成功
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("eventbus_key", JUST_NOW_BUY_VIP_KEY);
                        EventBus.getDefault().post(hashMap2);
                    }
                } else {
                    // Any response with isPay false shows the failure view, with the copy-support
                    // row visible and the group line hidden.
                    iv_pay_result.setImageResource(R.mipmap.quality_course_pay_fail);
                    tv_pay_result.setText("支付失败");
                    if (TextUtils.isEmpty(payMoney)) {
                        payMoney = "0";
                    }
                    tv_pay_money.setText(payMoney);
                    ll_copy_weixin_code.setVisibility(View.VISIBLE);
                    tv_chat_room.setVisibility(View.GONE);
                    tv_title_tip.setText("支付失败");
                    // The support code is read from prefs under "kf_weixin_code" with a built-in
                    // default; the copy button reads the same key, so the label and the clipboard
                    // match.
                    tv_kf_weixin_code.setText("客服微信号:" + PrefsUtils.getStringData(QualityCoursePayResultActivity.this, "kf_weixin_code", "support_id_01"));
                }
            }
        });
    }

    /**
     * Does nothing for null or empty text, so no toast appears either.
     */
    private void copyToClipboard(String text) {//剪切板添加内容
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", text);
            manager.setPrimaryClip(clipData);
            ToastUtil.toastShortMessage("复制成功");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_finish:
                // Checks run in order, so VIP wins. For example, justNowBuyVip and
                // justNowBuySignal both true with resultState 1 opens RootActivity. With
                // resultState -1 both flags are ignored.
                if (justNowBuyVip && resultState == 1) {
                    Intent intent1 = new Intent(this, RootActivity.class);
                    intent1.putExtra(JUST_NOW_BUY_VIP_KEY, true);
                    // Neither this branch nor the web-page branch calls finish().
                    startActivity(intent1);
                } else if (justNowBuySignal && resultState == 1) {
                    CommonWebViewActivity.startActivity(QualityCoursePayResultActivity.this, "https://www.signal-site.example/signalTreasure");
                } else {
                    // Without a live id, this closes the order-submission screen tracked by
                    // AppManager and then this one.
                    if (TextUtils.isEmpty(liveId)) {
                        AppManager.getAppManager().finishActivity(QualityCourseSubmitOrderActivity.class);
                        finish();
                    } else {
                        // Any LiveActivity tracked by AppManager is closed before a new one
                        // opens. The id is sent under live_id_intent_key, not the key it was read
                        // from.
                        AppManager.getAppManager().finishActivity(LiveActivity.class);
                        Intent intent = new Intent(activity,LiveActivity.class);
                        intent.putExtra("live_id_intent_key", liveId);
                        startActivity(intent);

                        AppManager.getAppManager().finishActivity(QualityCourseSubmitOrderActivity.class);
                        finish();
                    }
                }
                break;
            case R.id.tv_copy_weixin_code:
                // Copies the same prefs value that the failure label shows.
                copyToClipboard(PrefsUtils.getStringData(QualityCoursePayResultActivity.this, "kf_weixin_code", "support_id_01"));
                break;
            case R.id.tv_to_order_detail:
                // The order detail screen gets the order code under the same key constant this
                // screen reads it from.
                Intent intent = new Intent(this, QualityCourseOrderDetailActivity.class);
                intent.putExtra(ORDER_CODE_INTENT_KEY, orderCode);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
