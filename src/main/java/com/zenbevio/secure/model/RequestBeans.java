package com.zenbevio.secure.model;

import org.json.JSONObject;

/**
 * Request kinds other than the plain PayRequest.
 */
public final class RequestBeans {

    private RequestBeans() {
    }

    /** A token-sign pay request (pay_mode "tokensign"): always in sign mode. */
    public static class TokenPayRequest extends PayRequest {
        public String token;

        public TokenPayRequest(JSONObject order) {
            super(order);
            token = order != null ? order.optString("token", "") : "";
            isSignMode = true;
        }
    }
}
