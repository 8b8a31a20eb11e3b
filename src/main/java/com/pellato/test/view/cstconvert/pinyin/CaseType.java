/*
 * Enumerates three letter-case choices; it carries no data or behaviour.
 */
package com.pellato.test.view.cstconvert.pinyin;

public enum CaseType {
    LOWERCASE,
    UPPERCASE,
    CAPITALIZE,
}
