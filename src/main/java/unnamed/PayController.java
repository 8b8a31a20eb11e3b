/*
 * Drives one payment. onCreate loads the session's request, asks ChannelFactory for a channel
 * matching the bank code, and starts it with this object as listener. A result reaches
 * payResultHolder either through onPayResult or by polling the task in onResume. If no channel
 * exists, an LE0011 error result is stored at once. onDestroy cancels and clears the task, which
 * also stops later onResume polls.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

/**
 * Starts payment through the channel for the request's bank and hands the result to the holder.
 */
public class PayController extends BaseFragment4 implements PayResultListener {

    PayProcessor payTask;
    PayInfoHolder payResultHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 获取支付请求参数
        this.payResultHolder = SessionCache.getSession(host.OoooooO);
        PayRequest payRequest = this.payResultHolder.getPayRequest();
        // 创建支付通道
        payTask = ChannelFactory.createChannel(host, payRequest.bank_code);
        if (payTask != null) {
            // 启动支付
            payTask.setPayListener(this);
            payTask.startPay();
        } else {
            payResultHolder.setPayResult(new PayResult("{'ret_code':'LE0011','ret_msg':'交易异常，该SDK暂不支持此手机银行'}"));
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        if (null != payTask) {
            // A null result leaves the holder's current result untouched.
            PayResult payResult = payTask.getPayResult();
            if (null != payResult) {
                payResultHolder.setPayResult(payResult);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (null != payTask) {
            payTask.onCancel();
            payTask = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves every key event unhandled by this controller.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onPayResult(@NonNull PayResult result) {
        payResultHolder.setPayResult(result);
    }


}
