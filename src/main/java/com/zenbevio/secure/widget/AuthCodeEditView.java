/*
 * Watches every text change and calls the registered listener each time the text is exactly six
 * characters long. The firing is not limited to the first time the code is complete: editing
 * inside a six-character code, or calling setText with six characters, calls the listener again.
 * The auto-get flag and cell mode are only stored here, for callers to read back.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * SMS code field of the pay dialogs: tells its listener when a full code has been entered.
 */
public class AuthCodeEditView extends InputSmsEditText {
    public interface OooO00o {
        void OnAction();
    }

    private static final int CODE_LENGTH = 6;
    private OooO00o listener;
    private boolean autoGetAuthCode;
    private String cellMode = "";

    public AuthCodeEditView(Context context) {
        super(context);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length check comes after the null check, so no listener means nothing
                // happens at all. Seven characters, as from a paste, do not fire.
                if (listener != null && s.length() == CODE_LENGTH) {
                    listener.OnAction();
                }
            }
        });
    }

    /**
     * Goes through the normal text path, so the watcher above sees this text too.
     */
    public void setText(String text) {
        super.setText(text);
    }

    public void setAuthCodeCompleteListener(OooO00o listener) {
        this.listener = listener;
    }

    public void setIsAutoGetAuthCode(boolean autoGetAuthCode) {
        this.autoGetAuthCode = autoGetAuthCode;
    }

    public boolean isAutoGetAuthCode() {
        return autoGetAuthCode;
    }

    public void setCellMode(String cellMode) {
        this.cellMode = cellMode;
    }

    public String getCellMode() {
        return cellMode;
    }
}
