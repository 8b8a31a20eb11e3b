package com.pellato.test.ui.tabs.personalFragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pellato.test.R;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.DownloadCompleteBinding;
import unnamed.SharedPrefs;

/**
 * Offers the complete app package: from the download list the server stored ("完整版" entry, else
 * the built-in package) or from Google Play. The chosen address goes to the listener.
 */
public class DownloadCompletePopupWindow extends CenterPopupView {

    public interface DownloadClickListener {
        void onDownloadClick(@NonNull String downloadUrl, @NonNull String name);
    }

    private final DownloadClickListener listener;

    public DownloadCompletePopupWindow(@NonNull Context context, DownloadClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pp_download_complete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DownloadCompleteBinding binding = DownloadCompleteBinding.bind(getPopupContentView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvDownloadComplete.setOnClickListener(v -> {
            dismiss();
            String downloadUrl = getDownloadUrlByKey("完整版");
            if (TextUtils.isEmpty(downloadUrl)) {
                downloadUrl = "https://media.demoapp.example/mobile/demoapp-official-complete.apk";
            }
            listener.onDownloadClick(downloadUrl, "完整版");
        });
        binding.llGoToGoogle.setOnClickListener(v -> {
            dismiss();
            listener.onDownloadClick("https://play.google.com/store/apps/details?id=" + getContext().getPackageName(), "Google Play");
        });
    }

    private String getDownloadUrlByKey(String key) {
        String downloadListStr = SharedPrefs.getInstance().getString("default_download_three_channel_app_url");
        if (!TextUtils.isEmpty(downloadListStr)) {
            try {
                JSONArray jsonArray = new JSONArray(downloadListStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (TextUtils.equals(jsonArray.getJSONObject(i).optString("key"), key)) {
                        return jsonArray.getJSONObject(i).optString("value");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
