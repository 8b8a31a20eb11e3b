/*
 * Handles release over the floating quote window's drag-to-close area. On release it reads the
 * stored float codes from preferences and asks the owning activity, reached through the callback,
 * to dismiss the float for the callback's code.
 */
package com.pellato.test.ui.tabs.marketFragment;

import com.lzf.easyfloat.widget.BaseSwitchView;

import java.util.HashSet;
import java.util.Set;

import unnamed.Logger3;
import androidx.annotation.NonNull;
import unnamed.PrefsUtils;
import com.lzf.easyfloat.interfaces.OnTouchRangeListener;

// 关闭按钮
class FloatCloseTouchListener implements OnTouchRangeListener {

    final QuotationFloatCallback callback;

    FloatCloseTouchListener(QuotationFloatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void touchInRange(boolean b, @NonNull BaseSwitchView baseSwitchView) {
        Logger3.d("touchInRange");
    }

    @Override
    public void touchUpInRange() {
        Logger3.d("touchUpInRange");
        // An empty set is the default when nothing has been stored under "quotation_float_dialog"
        // yet.
        Set<String> favLocalFloatCodes = PrefsUtils.getStringSetData(callback.activity, "quotation_float_dialog", new HashSet<>());
        callback.activity.dismissQuotationFloat(favLocalFloatCodes, callback.floatCode);
    }
}
