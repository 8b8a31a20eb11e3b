package com.zenbevio.secure.constant;

import com.zenbevio.secure.d.a;

/**
 * The pay channels under their readable names; the values are those of d.a.
 */
public enum PayChannel {
    PHONE_CHNL(a.PHONE_CHNL),
    PAY_CHNL_FUND(a.PAY_CHNL_FUND),
    PAY_CHNL_REPAYMENT(a.PAY_CHNL_REPAYMENT);

    private final a channel;

    PayChannel(a channel) {
        this.channel = channel;
    }

    public String getValue() {
        return channel.a();
    }
}
