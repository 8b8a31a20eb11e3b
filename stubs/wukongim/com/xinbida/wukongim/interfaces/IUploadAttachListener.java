// Stand-in for WuKongIM SDK: asked to upload a message's file before the message goes out.
package com.xinbida.wukongim.interfaces;

import java.util.List;
import com.xinbida.wukongim.entity.WKMsg;

public interface IUploadAttachListener {
    void onUploadAttach(WKMsg msg, IUploadAttacResultListener listener);
}
