package unnamed;

import com.zenbevio.secure.activity.BaseActivity;

import org.json.JSONObject;

/**
 * The mobile bank pay request of a web/app pay channel: the gateway's reply goes to the channel
 * with the bank's pay address (wap_pay_url) and pay information (pay_info).
 */
public class PayTask2 extends BankPayTask {

    private final WapPayBase channel;

    public PayTask2(WapPayBase channel, BaseActivity activity) {
        super(activity);
        this.channel = channel;
    }

    @Override
    public void onResult(JSONObject payResult) {
        JSONObject payInfo = payResult.optJSONObject("pay_info");
        channel.handleResult(payResult, payResult.optString("wap_pay_url"), payInfo != null ? payInfo : new JSONObject());
    }
}
