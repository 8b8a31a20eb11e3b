// Stand-in for Tencent Chat UIKit/IM SDK: result of a UIKit call.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
