/*
 * Shows a dialog that asks for a code, closes only through its listener, and passes the entered
 * text to that listener. The confirm button stays disabled until the input holds a non-whitespace
 * character. The close icon calls dismissAndFinish rather than dismissing the dialog itself. The
 * listener can be set with setOnSureClickListener or through the show overload, and is read only
 * when a click happens.
 */
package com.pellato.test.ui.tabs.home.live;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;

import unnamed.ToastUtils;
import androidx.annotation.NonNull;

public class AuthCodeDialog extends DialogFragment {
    private EditText codeInput;
    private TextView titleText;
    private ImageView closeIcon;
    private TextView sureButton;
    private AuthCodeListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_auth_code, container, false);
        titleText = v.findViewById(R.id.tv_title);
        closeIcon = v.findViewById(R.id.iv_close);
        codeInput = v.findViewById(R.id.et_code);
        sureButton = v.findViewById(R.id.tv_sure);
        Window window = getDialog().getWindow();
        // Transparent window background so the layout's own background shows; the width is
        // stretched to full, the height fits the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps will not close the dialog.
        setCancelable(false);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // afterTextChanged below turns it on once non-blank text is typed.
        sureButton.setEnabled(false);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the close icon does nothing, and the dialog, being
                // non-cancelable, stays open.
                if (listener != null) {
                    listener.dismissAndFinish();
                }
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text untrimmed, so leading or trailing spaces reach the listener;
                // whitespace-only text would pass this check, but the watcher keeps the button
                // disabled for it.
                if (codeInput != null && codeInput.getText() != null && !TextUtils.isEmpty(codeInput.getText().toString())) {
                    if (listener != null) {
                        listener.onSureClick(codeInput.getText().toString());
                    }
                } else {
                    ToastUtils.showToast(getContext(), "请输入直播口令");
                }
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input such as "  " trims to empty, so the button stays disabled
                // at alpha 0.5.
                if (editable != null && !TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(editable.toString().trim())) {
                    sureButton.setEnabled(true);
                    sureButton.setAlpha(1);
                } else {
                    sureButton.setEnabled(false);
                    sureButton.setAlpha(0.5f);
                }
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnSureClickListener(AuthCodeListener listener) {
        this.listener = listener;
    }

    /**
     * super.show commits a fragment transaction whose views are built later; setting the listener
     * after that call still works, because the click handlers read the field only when tapped.
     */
    public void show(FragmentManager manager, String tag, AuthCodeListener listener) {
        super.show(manager, tag);
        this.listener = listener;
    }

    /**
     * onSureClick gets the entered code; dismissAndFinish is the close icon's only action.
     */
    public interface AuthCodeListener {
        void onSureClick(String code);

        void dismissAndFinish();
    }
}
