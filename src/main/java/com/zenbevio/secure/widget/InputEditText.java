package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import unnamed.BaseFragment4;
import unnamed.CommonUtils;
import unnamed.SimpleTextWatcher;

/**
 * Plain input field of the payment forms; the proxy is the screen that owns it.
 */
public class InputEditText extends EditText {
    protected Object proxy;

    public InputEditText(Context context) {
        super(context);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                CommonUtils.SpacedText text = new CommonUtils.SpacedText(s.toString(), getSelectionStart());
                group(text);
                if (!text.text.equals(s.toString())) {
                    // Detached while the grouped text is put back, so setText does not run this again.
                    removeTextChangedListener(this);
                    setText(text.text);
                    setSelection(text.cursor);
                    addTextChangedListener(this);
                }
                if (proxy != null) {
                    onInputChanged((BaseFragment4) proxy, getText());
                    // what 1: the page refreshes its pay/confirm button from the fields
                    ((BaseFragment4) proxy).sendMessage(1);
                }
            }
        });
    }

    /** Groups the text in place (card and phone numbers); other fields keep it as typed. */
    protected void group(CommonUtils.SpacedText text) {
    }

    /** Hands the edited text to the page's callback for this field. */
    protected void onInputChanged(BaseFragment4 page, Editable s) {
    }

    public void setProxy(Object proxy) {
        this.proxy = proxy;
    }

    /** The text with every blank removed (card and phone numbers are shown in groups). */
    public String toStringWithoutBlank() {
        return getText().toString().replace(" ", "").trim();
    }
}
