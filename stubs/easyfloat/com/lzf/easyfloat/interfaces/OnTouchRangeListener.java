// Stand-in for EasyFloat: reports whether a dragged float is over the close area, and its release there.
package com.lzf.easyfloat.interfaces;

import com.lzf.easyfloat.widget.BaseSwitchView;

public interface OnTouchRangeListener {
    void touchInRange(boolean inRange, BaseSwitchView view);

    void touchUpInRange();
}
