// Stand-in for XPopup: the side a popup is placed on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
