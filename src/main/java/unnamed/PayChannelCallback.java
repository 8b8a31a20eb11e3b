/*
 * Once a payment channel is determined, stores it on the owning activity's pay request and then
 * starts that activity's pay query, in that order.
 */
package unnamed;

import android.content.Context;

class PayChannelCallback extends AbstractPayQueryTask {
    final PayActivity owner;

    PayChannelCallback(PayActivity payActivity, Context context, PayInfoHolder payInfoHolder) {
        super(context, payInfoHolder);
        this.owner = payActivity;
    }

    @Override
    public void handleChannel(String s) {
        owner.payRequest.pay_chnl = s;
        owner.startPayQuery();
    }
}
