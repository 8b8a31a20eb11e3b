// Stand-in for Tencent Chat UIKit/IM SDK: clicks on chat messages.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

public interface OnItemClickListener {
}
