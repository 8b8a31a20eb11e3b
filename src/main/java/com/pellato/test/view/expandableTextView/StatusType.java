/*
 * Two-state enum, STATUS_EXPAND and STATUS_CONTRACT, with no data or methods.
 */
package com.pellato.test.view.expandableTextView;

public enum StatusType {
    STATUS_EXPAND,STATUS_CONTRACT;
}
