/*
 * Declares an empty type with no fields, methods or behaviour.
 */
package com.pellato.test.Beans;

public class MarketWebsocketBean {
}
