package com.zenbevio.secure.d;

/**
 * Pay channels (prod_id) of the payment gateway.
 */
public enum a {
    PHONE_CHNL("PHONE"),
    PAY_CHNL_FUND("FUND"),
    PAY_CHNL_REPAYMENT("REPAYMENT");

    private final String value;

    a(String value) {
        this.value = value;
    }

    public String a() {
        return value;
    }
}
