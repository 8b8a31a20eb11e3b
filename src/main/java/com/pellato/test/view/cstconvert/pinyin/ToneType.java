/*
 * Enumerates four tone options, including WITH_ABBR, with no logic of its own.
 */
package com.pellato.test.view.cstconvert.pinyin;

public enum ToneType {

	WITH_TONE_NUMBER,
	WITHOUT_TONE,
	WITH_TONE_MARK,
	WITH_ABBR,
	
}
