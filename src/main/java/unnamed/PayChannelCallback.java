package unnamed;

import android.content.Context;

class PayChannelCallback extends AbstractPayQueryTask {
    final PayFlowActivity owner;

    PayChannelCallback(PayFlowActivity payFlowActivity, Context context, PayInfoHolder payInfoHolder) {
        super(context, payInfoHolder);
        this.owner = payFlowActivity;
    }

    /**
     * The channel must be set on the request before the payment query starts.
     */
    @Override
    public void handleChannel(String s) {
        owner.payRequest.pay_chnl = s;
        owner.startPayQuery();
    }
}
