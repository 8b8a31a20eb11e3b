/*
 * Receives WeChat payment callbacks and turns them into in-app navigation. The IWXAPI built in
 * onCreate hands each incoming intent to handleIntent, which calls back onResp. For a pay
 * response, onResp reads order details from the JSON extData the paying screen attached. It clears
 * the stored "orderNum" preference, then opens the result page, posts a live-gift event, or opens
 * the order detail page, depending on the error code and goods type. Every pay response ends by
 * finishing this activity; other response types leave it open.
 */
package com.pellato.test.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCoursePayResultActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PayCourseResultActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsUtils;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String logTag = "WXPayEntryActivity";

    private IWXAPI wxApi;
    /**
     * Stays -1 when extData cannot be parsed or "listOrderPosition" is missing or not numeric; the
     * result page receives it unchanged.
     */
    private int listOrderPosition = -1;
    private String orderNo, payablePrice, goodsType, liveId, liveGift;

    private String orderNum;
    private boolean fromWebview;
    /**
     * Starts true, but onResp overwrites it with optBoolean, which yields false when the key is
     * absent. Only a parse failure before that line keeps the earlier value.
     */
    private boolean callbackNeedJumpActivity = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_pay_result);
        // The SDK instance is keyed by the app id stored under "appId"; with no stored value it is
        // created with the empty default.
        wxApi = WXAPIFactory.createWXAPI(this, PrefsUtils.getStringData(this, "appId", ""));
        // 这里写 this，是因为Activity已经实现IWXAPIEventHandler
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent() in step with the callback now being handled,
        // since a running instance receives later results here instead of in onCreate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 发送到微信请求的响应结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e(logTag, "onPayFinish, errCode = " + baseResp.errCode + "type" + baseResp.getType());

        // Only pay responses are handled, so non-pay callbacks return without finishing the
        // activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 前一个界面微信支付点击时传递的extData
            PayResp resp = (PayResp) baseResp;
            try {
                // Fields set before a failing line keep their parsed values; an empty
                // "listOrderPosition" string makes parseInt throw, so the catch sets -1 but keeps
                // the order fields.
                JSONObject jsonObject = new JSONObject(resp.extData);
                goodsType = jsonObject.optString("goodsType");
                liveGift = jsonObject.optString("live_gift");
                orderNo = jsonObject.optString("orderNo");
                payablePrice = jsonObject.optString("payablePrice");
                liveId = jsonObject.optString("live_id");
                fromWebview = jsonObject.optBoolean("fromWebview");
                callbackNeedJumpActivity = jsonObject.optBoolean("callback_need_jump_activity");
                // 传过来的是字符串，需要强转一下
                String tempPosition = jsonObject.optString("listOrderPosition");
                listOrderPosition = Integer.parseInt(tempPosition);
            } catch (Exception e) {
                listOrderPosition = -1;
            }

            // Reads the saved value once and blanks it, so a repeated callback finds an empty
            // string.
            orderNum = PrefsUtils.getStringData(activity, "orderNum", "");
            PrefsUtils.saveStringData(activity, "orderNum", "");
            if (callbackNeedJumpActivity) {
                // 0 和 -1 都进入支付结果页，-2 为用户取消
                if (resp.errCode == 0 || resp.errCode == -1) {
                    Intent intent = new Intent(this, QualityCoursePayResultActivity.class);
                    intent.putExtra("order_code_intent_key", orderNo);
                    intent.putExtra("pay_money_intent_key", payablePrice);
                    intent.putExtra("order_list_position_intent_key", listOrderPosition);
                    intent.putExtra("from_webview_intent_key", fromWebview);
                    // goodsType "2" and "3" add flags, and "4" adds the live id.
                    if (TextUtils.equals(goodsType, "2")) {
                        intent.putExtra("just_now_buy_vip", true);
                    } else if (TextUtils.equals(goodsType, "3")) {
                        intent.putExtra("just_now_buy_signal", true);
                    } else if (TextUtils.equals(goodsType, "4")) {
                        intent.putExtra("current_live_id_intent_key", liveId);
                    }
                    // For goodsType "4" with live_gift "1", the built intent is dropped and the
                    // result goes out as an EventBus map instead.
                    if (TextUtils.equals(goodsType, "4") && TextUtils.equals(liveGift, "1")) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("live_send_gift_result", "live_send_gift_result");
                        hashMap.put("order_num", orderNo);
                        hashMap.put("pay_money", payablePrice);
                        EventBus.getDefault().post(hashMap);
                    } else {
                        startActivity(intent);
                    }
                } else if (resp.errCode == -2) {
                    ToastUtil.toastShortMessage("取消支付");
                    Intent intent = new Intent(this, QualityCourseOrderDetailActivity.class);
                    intent.putExtra("order_code_intent_key", orderNo);
                    startActivity(intent);
                }
            }
            // Runs whether or not navigation happened, so this screen never stays on top after a
            // pay response.
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    private void jumpToPayResultActivity(boolean paySuccess) {
        // Result code 1 stands for success and 2 for failure.
        startActivity(PayCourseResultActivity.createIntent(activity, paySuccess ? 1 : 2, orderNo));
        finish();
    }

}
