/*
 * Shows a QR code built from a string fetched from the server, and a button that saves an image to
 * the gallery and then opens WeChat once storage write permission is held. onCreate wires the
 * clicks and starts the fetch, whose callback updates qrcodeUrl and renders it into ivScord. The
 * save button goes through requestPermission: if permission is missing, an explanation dialog
 * leads to the system prompt, and onRequestPermissionsResult or onActivityResult decides whether
 * to continue. Once permission is granted, downloadImg saves the image and calls goToWX. The
 * progressDialog is started before each fetch or download and stopped in its callbacks.
 */
package com.pellato.test.ui.tabs.marketFragment.signal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.GetPermissionDialog2;
import unnamed.RequestManager;
import unnamed.PermissionRequestDialog;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.PublicAccountImageBinding;
import com.bumptech.glide.request.transition.Transition;
import androidx.core.app.ActivityCompat;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.PermissionChecker;
import unnamed.PhotoToast;
import unnamed.DensityUtil;
import unnamed.QrCodeUtil;

public class PublicAccountImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed to ActivityCompat.requestPermissions and matched in onRequestPermissionsResult; any
     * other code there is handled as a denial.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 0;
    /**
     * Matched in onActivityResult to re-check permission after the user returns with this request
     * code.
     */
    protected static final int REQUEST_SETTINGS_CODE  = 1;
    private PublicAccountImageBinding binding;
    /**
     * The single permission this screen checks, used by the request flow, the denial handling and
     * both dialogs.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PermissionChecker permissionChecker;
    private GetPermissionDialog2 missingPermissionDialog;
    private PermissionRequestDialog permissionDialog;

    /**
     * Default QR content and download source; it is replaced only when the server answers with
     * code "0" and non-empty data.
     */
    private String qrcodeUrl = "https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=YOUR_QRCODE_TICKET";

    private void downloadImg(String url) {
        progressDialog.startProgressDialog();
        if (url.contains("http")) {
            Glide.with(this).asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            progressDialog.stopProgressDialog();
                            PhotoToast.showToast(PublicAccountImageActivity.this, "图片下载失败");
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            progressDialog.stopProgressDialog();
                            try {
                                // The gallery entry is named from the current millisecond time
                                // plus ".jpg", so repeated saves get distinct names.
                                String url =
                                        MediaStore.Images.Media.insertImage(getContentResolver(),
                                                resource, System.currentTimeMillis() + ".jpg", "下载大图");
                                // Uri.parse throws on a null result from insertImage. That
                                // failure, and a missing WeChat app, both land in the catch, which
                                // shows a failure toast.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                                PhotoToast.showToast(PublicAccountImageActivity.this, "已保存至相册");
                                // This runs only after the save succeeded. If it throws, the
                                // success toast has already been shown, and the failure toast
                                // follows it.
                                goToWX();
                            } catch (Exception e) {
                                e.printStackTrace();
                                PhotoToast.showToast(PublicAccountImageActivity.this, "操作失败");
                            }
                        }
                    });
        } else {
            // Local-file branch. Unlike the http branch, a load failure here only stops the
            // progress dialog and shows no toast.
            Glide.with(this).asBitmap()
                    .load("file://" + url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            progressDialog.stopProgressDialog();
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            progressDialog.stopProgressDialog();
                            try {
                                String url =
                                        MediaStore.Images.Media.insertImage(getContentResolver(),
                                                resource, System.currentTimeMillis() + ".jpg", "下载大图");
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                                PhotoToast.showToast(PublicAccountImageActivity.this, "已保存至相册");
                                goToWX();
                            } catch (Exception e) {
                                e.printStackTrace();
                                PhotoToast.showToast(PublicAccountImageActivity.this, "操作失败");
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the QR content. The progress dialog is stopped in both onFinish and onCompleted, so
     * either callback ends it.
     */
    private void getQuotationSignalQrcode() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance()
                .doSubscribe6(ApiRequests.getQuotationSignalQrcode(),
                        new RxSubscriber<String>(false, activity) {
                            @Override
                            protected void onFinish() {
                                progressDialog.stopProgressDialog();
                            }

                            @Override
                            protected void _onNext(String response) {
                                Logger3.dTag("getQuotationSignalQrcode", response);
                                // An empty response or a JSONException leaves qrcodeUrl as it was,
                                // and the QR is still rendered from that value.
                                if (!TextUtils.isEmpty(response)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.optString("code");
                                        // optString returns "" for a missing key, so a response
                                        // without "code" fails this test and keeps the old URL.
                                        if (TextUtils.equals(code, "0")) {
                                            String data = jsonObject.optString("data");
                                            if (!TextUtils.isEmpty(data)) {
                                                qrcodeUrl = data;
                                            }
                                        }
                                    } catch (JSONException ignored) {

                                    }
                                }

                                // Encodes qrcodeUrl black on white at 80dp converted to pixels for
                                // the current density, passing the launcher icon bitmap as the
                                // last argument. ivScord is filled only here, so it stays empty
                                // until a response arrives.
                                Bitmap synthesisQormCode = QrCodeUtil.syncEncodeQRCode(qrcodeUrl,
                                        DensityUtil.dp2px(FX168Application.getIntstance(), 80),
                                        Color.parseColor("#000000"), Color.parseColor("#ffffff"),
                                        BitmapFactory.decodeResource(getResources(),
                                                R.mipmap.ic_launcher));
                                binding.ivScord.setImageBitmap(synthesisQormCode);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                progressDialog.stopProgressDialog();
                            }
                        }, new String[0]);
    }

    /**
     * 跳转到微信
     */
    private void goToWX() {
        // If no app handles this scheme, startActivity throws ActivityNotFoundException; both
        // callers run this inside a try block, so it ends in the failure toast.
        Uri uri = Uri.parse("weixin://");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onPermissionsGranted() {
        // Downloads the qrcodeUrl string itself, not the bitmap shown in ivScord.
        downloadImg(qrcodeUrl);
    }

    @Override
    protected boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // One DENIED entry makes the result false. An empty array returns true, which is why
        // onRequestPermissionsResult also requires a non-zero length.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the return from settings, permission is checked again: still missing restarts the
        // explanation dialog, otherwise the download proceeds.
        if (requestCode == REQUEST_SETTINGS_CODE) {
            if (permissionChecker.lacksPermissions(this.permissions)) {
                requestPermissions(permissions);
            } else {
                onPermissionsGranted();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save_image_open_wx) {
            requestPermission();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublicAccountImageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Created here, before any click can reach requestPermission or onActivityResult, which
        // both dereference it.
        permissionChecker = new PermissionChecker(this);

        binding.ivBack.setOnClickListener(this);
        binding.tvSaveImageOpenWx.setOnClickListener(this);
        getQuotationSignalQrcode();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // If grantResults length = 0 means request was cancelled.
        if (requestCode == REQUEST_PERMISSIONS_CODE && grantResults.length > 0
                && hasAllPermissionsGranted(grantResults)) {
            // Permission Granted
            onPermissionsGranted();
        } else {
            // On denial, the missing-permission dialog is shown only when the rationale check
            // returns false for some permission. When it returns true for all of them, the denial
            // is silently dropped.
            if (this.permissions != null && this.permissions.length > 0) {
                for (String permission : this.permissions) {
                    // 当用户选择不再提醒后,
                    // grantResults=-1,然后shouldShowRequestPermissionRationale返回false
                    boolean showRational =
                            ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (!showRational) {
                        showMissingPermissionDialog();
                        return;
                    }
                }
            }
        }
    }


    /**
     * Entry point of the save button: it skips every dialog when the permission is already held.
     */
    public void requestPermission() {
        if (permissionChecker.lacksPermissions(this.permissions)) {
            requestPermissions(permissions);
        } else {
            onPermissionsGranted();
        }
    }

    @Override
    protected void requestPermissions(final String... permission) {

        // The dialog and its listener are built once and reused; the listener keeps the permission
        // array from the first call.
        if (permissionDialog == null) {
            permissionDialog = new PermissionRequestDialog();
            permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    // 被拒绝权限,弹出dialog,告知用户功能不能使用
                    showMissingPermissionDialog();
                    permissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    // The system prompt's answer comes back through onRequestPermissionsResult
                    // with REQUEST_PERMISSIONS_CODE.
                    ActivityCompat.requestPermissions(PublicAccountImageActivity.this, permission,
                            REQUEST_PERMISSIONS_CODE
                    );
                    permissionDialog.dismiss();
                }
            });
        }

        // The dialog lists only the permissions still denied; a null or empty result shows
        // nothing.
        String[] deniedPermissionArrays = permissionChecker.getDeniedPermissions(this.permissions);
        if (deniedPermissionArrays != null && deniedPermissionArrays.length > 0) {
            permissionDialog.showRequestPermission(getSupportFragmentManager(), "", deniedPermissionArrays);
        }
    }

    /**
     * Display the dialog that user denied permissions And never ask again.
     */
    public void showMissingPermissionDialog() {
        // Created once on first use and reused for later denials.
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
        }
        missingPermissionDialog.showGetPermission(getSupportFragmentManager(), "", permissions);
    }
}
