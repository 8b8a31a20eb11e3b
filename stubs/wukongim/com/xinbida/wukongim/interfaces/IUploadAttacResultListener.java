// Stand-in for WuKongIM SDK: takes the result of a file upload.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

public interface IUploadAttacResultListener {
    void onUploadResult(boolean isSuccess, WKMessageContent messageContent);
}
