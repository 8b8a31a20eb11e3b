/*
 * Declares the activity that the Umeng social library's WeChat callback activity needs in this
 * package.
 */
package com.pellato.test.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
