/*
 * Enumerates three ways of writing ü, each one explained beside its constant.
 */
package com.pellato.test.view.cstconvert.pinyin;

public enum YuCharType {
	
	//ASCII字符序列"u:"表示带变音符号的拉丁小写字母"ü"
    WITH_U_AND_COLON,
    
    //ASCII字母"v"表示带变音符号的拉丁小写字母"ü"
    WITH_V,
    
    //Unicode字符'\u00fc'表示带变音符号的拉丁小写字母"ü"
    WITH_U_UNICODE,
    
}
