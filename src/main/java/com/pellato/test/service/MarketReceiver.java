package com.pellato.test.service;

/**
 * Holds the callback through which a market screen hears that the quote socket has subscribed
 * one of its codes.
 */
public class MarketReceiver {

    public interface MarketSocketListener {
        void sokcetSuccess(String code);
    }
}
