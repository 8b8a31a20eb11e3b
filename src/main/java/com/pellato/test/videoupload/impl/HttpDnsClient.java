package com.pellato.test.videoupload.impl;

import java.util.Collections;
import java.util.List;

/**
 * HTTP-DNS look-ups for the upload client. No HTTP-DNS service is configured for the app, so every
 * host answers no addresses and callers resolve it through the system's DNS.
 */
public class HttpDnsClient {
    private static final HttpDnsClient INSTANCE = new HttpDnsClient();

    public static HttpDnsClient getInstance() {
        return INSTANCE;
    }

    public List<String> query(String host) {
        return Collections.emptyList();
    }
}
