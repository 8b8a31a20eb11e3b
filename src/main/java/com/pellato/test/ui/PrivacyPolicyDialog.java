/*
 * Shows a non-cancelable consent dialog: a styled notice with two tappable links, plus agree and
 * disagree buttons, whose outcome goes to a PolicyDialogListener supplied by the host.
 * onCreateView inflates the view binding and clears the window background. onViewCreated then
 * calls showPrivatePolicyDialog, which reads the binding to fill in the text and wire the buttons,
 * so it must run after inflation. Agreeing saves the consent and dismisses the dialog; with a
 * listener set, it also reports the grant and asks the listener to request permissions or to show
 * them. Disagreeing is left wholly to the listener.
 */
package com.pellato.test.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.pellato.test.R;
import com.mob.MobSDK;

import java.util.Arrays;

import unnamed.Constants3;
import unnamed.DialogPrivacyPolicyBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.PermissionChecker;
import unnamed.PrefsUtils;

public final class PrivacyPolicyDialog extends DialogFragment {
    /**
     * Set in onCreateView. Every later read re-checks it and throws through Intrinsics if it is
     * still null.
     */
    private DialogPrivacyPolicyBinding binding;

    /**
     * When null, onCreate dismisses the dialog and neither button reaches a callback. Agreeing
     * still saves the preference and dismisses.
     */
    @Nullable
    private PolicyDialogListener onButtonClickListener;

    /**
     * Each callback receives this dialog, so the host can dismiss it or keep a reference to it.
     */
    public interface PolicyDialogListener {
        void showSecondCertainlyDialog(@NotNull DialogFragment currentDialog);

        void requestPermissions(@NotNull DialogFragment currentDialog);

        void getShowPermission(@NotNull DialogFragment currentDialog);
    }


    /**
     * Delegates with a null listener. An instance built this way closes itself in onCreate unless
     * setOnButtonClickListener is called before that.
     */
    public PrivacyPolicyDialog() {
        this(null);
    }

    public PrivacyPolicyDialog(@Nullable PolicyDialogListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the framework restores has no listener; the host shows a new dialog, so the copy closes.
        if (onButtonClickListener == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Builds the text in a fixed order: intro, agreement link, the joining text, policy link,
     * comma, bold dark title, a blank line with "1、", then the warning strings, with warn1 in red.
     * Each styled segment is spanned separately, so its spans stay within its own range once
     * appended.
     */
    private final void showPrivatePolicyDialog() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(getString(R.string.tv_use_app_tip));
        SpannableString userAgreement = new SpannableString(getResources().getString(R.string.tv_fx168_user_agreement_tip));
        // Each span covers its whole segment, 0 to
        // length, and is set before the segment is appended.
        userAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#2583f3")), 0, userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Tapping the agreement opens WebViewShareActivity. updateDrawState recolors the link with
        // color_327df2 only while an activity is attached, and it always removes the underline.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                Intent intent = new Intent(PrivacyPolicyDialog.this.getActivity(), WebViewShareActivity.class);
                Bundle bundle = new Bundle();
                // The stored "share_url_root" preference, or the default root when none is stored,
                // is joined directly to the agreement path, with no separator added.
                bundle.putString("url", PrefsUtils.getStringData(PrivacyPolicyDialog.this.getActivity(), "share_url_root", "https://www.learning-portal.example/") + Constants3.USER_AGREEMENT_PATH);
                bundle.putString("isShare", "0");
                bundle.putString("title", PrivacyPolicyDialog.this.getResources().getString(R.string.about_xieyi));
                bundle.putString("isShowClosebtn", "no");
                intent.putExtras(bundle);
                PrivacyPolicyDialog.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                Context context = PrivacyPolicyDialog.this.getActivity();
                if (context != null) {
                    int color = context.getResources().getColor(R.color.color_327df2);
                    ds.setColor(color);
                }

                ds.setUnderlineText(false);
            }
        }, 0, userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.append(userAgreement);
        spanBuilder.append(getResources().getString(R.string.tv_and_tip));
        SpannableString privacyPolicy = new SpannableString(getResources().getString(R.string.tv_fx168_private_policy_tip));
        privacyPolicy.setSpan(new ForegroundColorSpan(Color.parseColor("#2583f3")), 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Works like the agreement link, but uses the privacy-policy path and the
        // about_private_policy title.
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                Intent intent = new Intent(PrivacyPolicyDialog.this.getActivity(), WebViewShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", PrefsUtils.getStringData(PrivacyPolicyDialog.this.getActivity(), "share_url_root", "https://www.learning-portal.example/") + Constants3.PRIVACY_POLICY_PATH);
                bundle.putString("isShare", "0");
                bundle.putString("title", PrivacyPolicyDialog.this.getResources().getString(R.string.about_private_policy));
                bundle.putString("isShowClosebtn", "no");
                intent.putExtras(bundle);
                PrivacyPolicyDialog.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                Context context = PrivacyPolicyDialog.this.getActivity();
                if (context != null) {
                    int color = context.getResources().getColor(R.color.color_327df2);
                    ds.setColor(color);
                }

                ds.setUnderlineText(false);
            }
        }, 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.append(privacyPolicy);
        spanBuilder.append("，");
        // The title gets two spans over its full length, bold and #333333, so it stands out from
        // the plain text around it.
        SpannableString policyTitle = new SpannableString(getResources().getString(R.string.tv_fx168_policy_warn1_title_tip));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        policyTitle.setSpan(boldSpan, 0, policyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policyTitle.setSpan(colorSpan, 0, policyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.append(policyTitle);
        spanBuilder.append("\n\n 1、");
        spanBuilder.append(getResources().getString(R.string.tv_fx168_policy_warn11_tip));
        spanBuilder.append(getResources().getString(R.string.tv_fx168_policy_warn111_tip));
        SpannableString warn1 = new SpannableString(getResources().getString(R.string.tv_fx168_policy_warn1_tip));
        warn1.setSpan(new ForegroundColorSpan(Color.parseColor("#e93030")), 0, warn1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.append(warn1);
        spanBuilder.append(getResources().getString(R.string.tv_fx168_policy_warn2_tip));
        spanBuilder.append(getResources().getString(R.string.tv_fx168_policy_warn3_tip));
        spanBuilder.append(getResources().getString(R.string.tv_fx168_policy_warn4_tip));
        // Every access re-reads the field and is guarded the same way. The null assignments after
        // a throw are never reached.
        DialogPrivacyPolicyBinding currentBinding = this.binding;
        DialogPrivacyPolicyBinding viewBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.contentText.setText(spanBuilder);
        Context context = getActivity();
        if (context != null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            // A transparent highlight keeps a tapped link from showing a selection background. It
            // is applied only while an activity is attached.
            currentBinding.contentText.setHighlightColor(context.getResources().getColor(R.color.transparent));
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans, so
        // neither link would open.
        currentBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.disagreeButton.setOnClickListener(view -> onDisagreeClicked(this, view));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            viewBinding = currentBinding;
        }

        viewBinding.agreeButton.setOnClickListener(view -> onAgreeClicked(this, view));
    }

    // Declining hands over to the listener, which asks for confirmation
    private static void onDisagreeClicked(PrivacyPolicyDialog dialog, View view) {
        // Without a listener nothing happens. Because the dialog is not cancelable, it then stays
        // on screen.
        PolicyDialogListener listener = dialog.onButtonClickListener;
        if (listener != null) {
            listener.showSecondCertainlyDialog(dialog);
        }
    }

    // Accepting stores the consent, then asks for missing permissions or shows the permission info
    private static void onAgreeClicked(PrivacyPolicyDialog dialog, View view) {
        // The consent flag is saved and the dialog dismissed before the listener check, so both
        // happen even with no listener.
        PrefsUtils.saveBooleanData(dialog.getActivity(), "fx168_show_private_policy", true);
        dialog.dismiss();
        if (dialog.onButtonClickListener != null) {
            // The grant is reported only when a listener is present.
            MobSDK.submitPolicyGrantResult(true);
            PermissionChecker checker = new PermissionChecker(dialog.getActivity());
            String[] permissions = StartActivity.permissions;
            // Arrays.copyOf gives the checker its own array, not the shared
            // StartActivity.permissions.
            if (checker.lacksPermissions(Arrays.copyOf(permissions, permissions.length))) {
                PolicyDialogListener listener = dialog.onButtonClickListener;
                if (listener != null) {
                    listener.requestPermissions(dialog);
                }
            } else {
                PolicyDialogListener listener = dialog.onButtonClickListener;
                if (listener != null) {
                    listener.getShowPermission(dialog);
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        // checkNotNull throws a NullPointerException when there is no Dialog or Window, rather
        // than failing later.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A fully transparent background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogPrivacyPolicyBinding inflated = DialogPrivacyPolicyBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // This branch cannot run: the value has just been checked non-null and assigned.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches cannot close the dialog, so only the two buttons end
        // it.
        this.setCancelable(false);
        this.showPrivatePolicyDialog();
    }

    @Nullable
    public final PolicyDialogListener getOnButtonClickListener() {
        return this.onButtonClickListener;
    }

    /**
     * Lets a host attach a listener after construction, for example when building the dialog with
     * the no-argument constructor.
     */
    public final void setOnButtonClickListener(@Nullable PolicyDialogListener listener) {
        this.onButtonClickListener = listener;
    }
}
