// Stand-in for Tencent Chat UIKit/IM SDK: click on an entry of a pop-up menu.
package com.tencent.qcloud.tuicore.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
