package com.zenbevio.secure.pay;

import com.zenbevio.secure.g.n;

/**
 * Steps of the token pay flow, as transaction codes.
 */
public final class PayStep {
    public static final n TRANS_TOKEN_PAY_INIT = n.TRANS_TOKEN_PAY_INIT;

    private PayStep() {
    }
}
