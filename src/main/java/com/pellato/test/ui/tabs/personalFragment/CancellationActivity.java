/*
 * Walks the user through deleting their account as a three-step wizard. The current step lives in
 * the step field and is drawn by showStep. The single continue button acts according to that step:
 * step 1 needs the agreement box and a known phone number, step 2 validates the typed code against
 * the smsId returned by sendCode, and step 3 submits the reason. On a zero result code, step 3
 * clears the login state and shows a dialog that cannot be dismissed and leads back to the root
 * screen. The phone number comes from the personal-info request, made on create and again on
 * restart while it is still empty.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.ui.RootActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.CancellationBinding;
import unnamed.DialogCancellationSuccessBinding;
import unnamed.Logger3;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

/**
 * Account deletion in three steps: 1 read the notice and agree, 2 confirm with an SMS code sent to
 * the bound phone (CANCELGETCODE / CANCELVALIDATECODE; without a phone the bind-phone screen comes
 * first), 3 give a reason (SUBMITCANCELREASON). On success the login state is cleared.
 */
public class CancellationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Limits the reason input and appears in the length counter.
     */
    public static final int MAX_REASON_LENGTH = 200;

    /** Cuts input at a number of characters (also used by the IM remark and announcement inputs). */
    public static class LengthLimitFilter implements InputFilter {

        private final int maxLength;

        public LengthLimitFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range is removed: dest.length minus (dend minus dstart)
            // is what stays. For example, with max 200, a dest length of 198 and nothing replaced,
            // keep is 2.
            int keep = maxLength - (dest.length() - (dend - dstart));
            // No room left, so the insertion is dropped entirely.
            if (keep <= 0) {
                return "";
            }
            // The whole insertion fits; returning null tells the framework to accept the source
            // unchanged.
            if (keep >= end - start) {
                return null;
            }
            // keep turns from a count into an end index into source.
            keep += start;
            // A cut that would end just after a high surrogate moves back one so a surrogate pair
            // is not split. With room for 1 char and a 2-char emoji, nothing is inserted.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                keep--;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    private CancellationBinding binding;

    /**
     * Null until the personal-info request returns; empty means no phone is bound, and step 1 then
     * sends the user to the bind-phone screen.
     */
    private String mobile;

    /**
     * Set by the sendCode reply; validateCode refuses to run while it is empty.
     */
    private String smsId;

    /**
     * Runs for 60 s in 1 s ticks and blocks repeat code requests while it runs.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CancellationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvNickname.setText(getIntent().getStringExtra("nick_name"));
        binding.etReason.setFilters(new InputFilter[]{new LengthLimitFilter(MAX_REASON_LENGTH)});
        binding.tvReasonLength.setText("0/" + MAX_REASON_LENGTH);
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, for example 37/200; the filter keeps it
                // from going above the maximum.
                binding.tvReasonLength.setText(s.length() + "/" + MAX_REASON_LENGTH);
            }
        });
        binding.tvContinueCancellation.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Unclickable is set again on every tick. Seconds come from integer division, so
                // 59400 ms shows as 59s.
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // After 60 s the button can be clicked again and shows its retry label.
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setText("重新获取");
            }
        };
        // The wizard starts at step 1 before the phone number has arrived.
        showStep(1);
        loadPersonalInfo();
    }

    private int step;

    private void showStep(int step) {
        this.step = step;
        // Each content group is visible only on its own step.
        binding.llStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.llStep2AgreeTerms.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.llStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.llInputCode.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.llStep3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        // Step indicators are selected for every step reached, so step 2 selects ivStep1, ivStep2
        // and viewLine1.
        binding.ivStep1.setSelected(step >= 1);
        binding.ivStep2.setSelected(step >= 2);
        binding.ivStep3.setSelected(step >= 3);
        binding.viewLine1.setSelected(step >= 2);
        binding.viewLine2.setSelected(step >= 3);
        // Only the last step shows the confirm label; earlier steps show the next label.
        binding.tvContinueCancellation.setText(step == 3 ? "确认注销" : "下一步");
    }

    private void loadPersonalInfo() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String value) {
                NewPersonalInfoBean bean = new Gson().fromJson(value, NewPersonalInfoBean.class);
                if (bean == null || bean.getData() == null) {
                    return;
                }
                mobile = bean.getData().getMobile();
                binding.tvPhoneNumber.setText(maskPhone(mobile));
                // A nickname from the intent wins; the server's nickname fills in only when it is
                // empty.
                if (TextUtils.isEmpty(binding.tvNickname.getText())) {
                    binding.tvNickname.setText(bean.getData().getNickName());
                }
            }
        });
    }

    /** 13800001234 → 138****1234; short or empty numbers are shown as they are. */
    public static String maskPhone(String phone) {
        // Numbers shorter than 7 characters are returned unchanged, and null becomes an empty
        // string.
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvGetCode) {
            sendCode();
        } else if (v == binding.tvContinueCancellation) {
            if (step == 1) {
                // The agreement box is checked first, so without it the phone is never looked at.
                if (!binding.cbAgree.isChecked()) {
                    ToastUtils.showToast(this, "请先阅读并同意注销须知");
                } else if (TextUtils.isEmpty(mobile)) {
                    Intent intent = new Intent(this, PersonalBindPhoneNumberActivity.class);
                    intent.putExtra("from_source", CancellationActivity.class.getSimpleName());
                    intent.putExtra("has_mobile", false);
                    startActivity(intent);
                } else {
                    showStep(2);
                }
            } else if (step == 2) {
                validateCode();
            } else {
                submitReason();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from binding a phone: the number is read again.
        if (TextUtils.isEmpty(mobile)) {
            loadPersonalInfo();
        }
    }

    private void sendCode() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.cancelGetCode(), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String value) {
                try {
                    // A missing data object, or a reply that is not JSON, lands in the catch: the
                    // error is logged and there is no toast and no countdown.
                    JSONObject data = new JSONObject(value).getJSONObject("data");
                    // Takes the id key, falling back to smsId when id is missing.
                    smsId = data.optString("id", data.optString("smsId"));
                    ToastUtils.showToast(CancellationActivity.this, "验证码已发送");
                    // The countdown starts only after a reply that parsed successfully.
                    countDownTimer.start();
                } catch (JSONException e) {
                    Logger3.dTag("CancellationActivity", e.toString());
                }
            }
        });
    }

    private void validateCode() {
        String code = binding.etCode.getText().toString().trim();
        // The smsId check comes before the code format check, so typing a code before requesting
        // one gives the request-first message.
        if (TextUtils.isEmpty(smsId)) {
            ToastUtils.showToast(this, "请先获取验证码");
            return;
        }
        if (!PersonalLoginActivity.isSmsCode(code)) {
            ToastUtils.showToast(this, "请输入正确的验证码");
            return;
        }
        // Shown while the validation request runs; it is stopped both in onFinish and after the
        // reply.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.cancelValidateCode(code, smsId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                progressDialog.stopProgressDialog();
                // Only a zero result code moves on to step 3; any other result leaves the wizard
                // on step 2.
                if (isSuccess(value)) {
                    showStep(3);
                }
            }
        });
    }

    private void submitReason() {
        // The reason is trimmed, so input made only of spaces counts as empty and is rejected.
        String reason = binding.etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(this, "请填写注销原因");
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.submitCancelReason(reason), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                progressDialog.stopProgressDialog();
                if (isSuccess(value)) {
                    // Login state is cleared as soon as the server confirms, before the dialog
                    // appears.
                    PersonalLoginActivity.clearLoginState(CancellationActivity.this);
                    showSuccessDialog();
                }
            }
        });
    }

    private static boolean isSuccess(String value) {
        try {
            // Success means the top-level code field equals 0. A missing code defaults to -1, and
            // text that is not JSON counts as failure.
            return new JSONObject(value).optInt("code", -1) == 0;
        } catch (JSONException e) {
            return false;
        }
    }

    private void showSuccessDialog() {
        final Dialog dialog = new Dialog(this);
        DialogCancellationSuccessBinding dialogBinding = DialogCancellationSuccessBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Back cannot close the dialog; only the return button leaves it.
        dialog.setCancelable(false);
        dialogBinding.tvReturn.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(this, RootActivity.class);
            // CLEAR_TOP together with SINGLE_TOP brings an existing root screen to the front and
            // removes the screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from touching the views after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
