package com.pellato.test.view;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pellato.test.BaseActivity;
import com.pellato.test.R;

import unnamed.PasswordBottomBinding;
import unnamed.StringUtils4;
import unnamed.ToastUtils;

/**
 * Bottom popup that asks an account without a password (SMS or third-party sign-up) to set one.
 * The password is handed to the listener once it passes the app's password rule.
 */
public class SetPasswordBottomPopupWindow extends BottomPopupView {

    public interface OnClickSetPasswordListener {
        void onClickSetPassword(String password);
    }

    private OnClickSetPasswordListener onClickSetPasswordListener;

    public SetPasswordBottomPopupWindow(@NonNull BaseActivity context) {
        super(context);
    }

    public void setOnClickSetPasswordListener(OnClickSetPasswordListener listener) {
        this.onClickSetPasswordListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pp_set_password_bottom;
    }

    /** 6 to 16 characters that follow the register screen's letters-and-digits rule. */
    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 16
                && StringUtils4.isNumerAndZimu_(password);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final PasswordBottomBinding binding = PasswordBottomBinding.bind(getPopupContentView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            String password = binding.etPassword.getText().toString().trim();
            if (!isValidPassword(password)) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.tv_password_rule_of_input));
                return;
            }
            if (onClickSetPasswordListener != null) {
                onClickSetPasswordListener.onClickSetPassword(password);
            }
            dismiss();
        });
    }
}
