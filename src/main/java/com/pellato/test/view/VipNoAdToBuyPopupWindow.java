/*
 * Centre popup that shows a server message about the ad switch and offers a button that opens the
 * gold VIP web page. The message and code are fixed at construction and read once in onCreate.
 */
package com.pellato.test.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pellato.test.R;
import com.pellato.test.webview.VIPCommonWebViewActivity;

import unnamed.PrefsUtils;
import unnamed.VipNoAdBinding;

/**
 * Shown when the server refuses the no-ad switch (100011 not a member, 100012 membership ended):
 * the server's message and a way to the gold VIP page.
 */
public class VipNoAdToBuyPopupWindow extends CenterPopupView {

    private final String message;

    private final String code;

    public VipNoAdToBuyPopupWindow(@NonNull Context context, String message, String code) {
        super(context);
        this.message = message;
        this.code = code;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pp_vip_no_ad_to_buy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        VipNoAdBinding binding = VipNoAdBinding.bind(getPopupContentView());
        // A null or empty message falls back to the built-in text.
        binding.descText.setText(TextUtils.isEmpty(message) ? "开通黄金会员后可关闭广告" : message);
        // Only the code "100012" picks the first label; any other code, null included, gets the
        // second.
        binding.buyVipText.setText(TextUtils.equals(code, "100012") ? "立即续费" : "立即开通");
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.buyVipText.setOnClickListener(v -> {
            // The popup closes before the page opens; the address is read from the stored
            // gold_vip_url preference, with a built-in default when none is stored.
            dismiss();
            VIPCommonWebViewActivity.startActivity(getContext(), PrefsUtils.getStringData(getContext(), "gold_vip_url", "https://vip.demoapp.example/vip"));
        });
    }
}
