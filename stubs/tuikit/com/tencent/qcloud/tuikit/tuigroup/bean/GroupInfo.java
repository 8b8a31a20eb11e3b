// Stand-in for Tencent Chat UIKit/IM SDK: a group as the group pages show it.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
}
