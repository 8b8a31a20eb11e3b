// Stand-in for Tencent Chat UIKit/IM SDK: callback of a message send, with upload progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
