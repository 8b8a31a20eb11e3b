/*
 * Wraps a raw string map of payment results, keeping just the two keys it reads.
 */
package com.pellato.test.Beans;

import java.util.Map;

public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // A key missing from the map gives null from Map.get.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
