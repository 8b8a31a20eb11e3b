/*
 * Shows images full screen behind a transparent status bar and lets the user save the current one
 * to the gallery. onCreate reads a list of image paths or URLs and a start index from the
 * launching Intent. It pages through them in a ViewPager2 with a "current/total" indicator. Saving
 * runs as a chain: onClick checks the network, requestPermission checks write-storage access, and
 * requestPermissions shows an explanation dialog before the system request.
 * onRequestPermissionsResult or onActivityResult then calls downloadAfterPermission, which runs
 * downloadImg. imageUrls and the pager's current item are the state that both the indicator and
 * the download read.
 */
package com.pellato.test.ui.tabs.informationFragment.expressFragment;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.GetPermissionDialog2;
import androidx.annotation.NonNull;
import unnamed.NetworkUtil;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestDialog;
import androidx.core.app.ActivityCompat;
import unnamed.PhotoAdapter;
import unnamed.PhotoToast;
import unnamed.ProgressDialogHelper;
import unnamed.ToastUtils;
import com.bumptech.glide.request.transition.Transition;

/**
 * This route path is the key used to open this screen through ARouter.
 */
@Route(path = "/informationFragment/expressFragment/PhotoActivity")
public class PhotoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * onActivityResult only acts on results that carry this code, and then re-checks the
     * permission.
     */
    protected static final int SETTINGS_REQUEST_CODE = 1;
    private int initialIndex;
    LinearLayout contentLayout;
    ViewPager2 imagePager;
    LinearLayout bottomLayout;

    /**
     * Starts empty and is replaced by the Intent's "pics" list. With no extras it stays empty, and
     * downloadImg then does nothing.
     */
    private List<String> imageUrls = new ArrayList<>();

    ImageView backButton;
    TextView pageIndicator;
    ImageView downloadButton;
    private ProgressDialogHelper loadingDialog;
    /**
     * Links the system request made in requestPermissions to the check in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private String[] requiredPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PermissionChecker permissionHelper;
    LinearLayout photoLayout;
    private GetPermissionDialog2 missingPermissionDialog;
    private boolean pendingState;
    private PermissionRequestDialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        photoLayout = findViewById(R.id.linearlayout_photo);
        contentLayout = findViewById(R.id.linearlayout);

        backButton = findViewById(R.id.iv_back);
        imagePager = findViewById(R.id.viewpager);
        bottomLayout = findViewById(R.id.bottom_layout);
        pageIndicator = findViewById(R.id.text);
        downloadButton = findViewById(R.id.download);
        translucentStatusBar();
        permissionHelper = new PermissionChecker(this);
        if (getIntent().getExtras() != null) {
            // The cast assumes the sender stored a List<String> under "pics". getInt returns 0
            // when "index" is absent.
            imageUrls = (List<String>) getIntent().getExtras().getSerializable("pics");
            initialIndex = getIntent().getExtras().getInt("index");
        }

        loadingDialog = new ProgressDialogHelper(this);
        PhotoAdapter photoAdapter = new PhotoAdapter(this, imageUrls);
        imagePager.setAdapter(photoAdapter);
        backButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        // A ViewPager2's first child is its internal RecyclerView. Turning off item prefetch stops
        // it from binding neighbouring pages ahead of time.
        RecyclerView recyclerView = (RecyclerView) imagePager.getChildAt(0);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null) {
            lm.setItemPrefetchEnabled(false);
        }

        // The callback is registered before the initial setCurrentItem, so a jump to a nonzero
        // initialIndex also updates the indicator.
        imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are 0-based, so the indicator adds 1. Selecting position 2 of 5 images
                // shows "3/5".
                pageIndicator.setText((position + 1) + "/" + imageUrls.size());
            }
        });
        //设置当前条目
        imagePager.setCurrentItem(initialIndex, false);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();

        } else if (v.getId() == R.id.download) {
            //图片下载
            if (!NetworkUtil.hasNetWorkConection(this)) {
                ToastUtils.showToast(this, getResources().getString(R.string.tv_internet_error_try_again));
                return;
            }
            // Only reached when a connection exists. The permission chain decides whether
            // downloadImg runs.
            requestPermission();
        }
    }

    private void translucentStatusBar() {
        //透明状态栏
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The layout flags let content draw under the status bar. The transparent colour and the
        // translucent flag keep the image visible behind it.
        getWindow().getDecorView().setSystemUiVisibility(flag);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    private void downloadImg() {
        // Both the list and the current item's entry must be non-empty. Otherwise nothing happens
        // and no progress dialog appears.
        if (imageUrls.size() > 0 && !TextUtils.isEmpty(imageUrls.get(imagePager.getCurrentItem()))) {
            loadingDialog.startProgressDialog();
            // Entries containing "http" are loaded as remote URLs. Anything else is treated as a
            // local file path.
            if (imageUrls.get(imagePager.getCurrentItem()).contains("http")) {
                Glide.with(this)
                        .asBitmap()
                        .load(imageUrls.get(imagePager.getCurrentItem()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // The progress dialog is closed in both callbacks, so a failed
                                // load also ends the progress shown at the start.
                                loadingDialog.stopProgressDialog();

                                PhotoToast.showToast(PhotoActivity.this, "图片下载失败");
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                loadingDialog.stopProgressDialog();
                                try {
                                    // The file is named after the current milliseconds, so
                                    // repeated saves get distinct names. Any exception in this
                                    // block is logged and the user gets a failure toast.
                                    String url = MediaStore.Images.Media.insertImage(getContentResolver(), resource, System.currentTimeMillis() + ".jpg", "下载大图");
                                    // 最后通知图库更新
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                                    PhotoToast.showToast(PhotoActivity.this, "已保存至相册");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    PhotoToast.showToast(PhotoActivity.this, "图片下载失败");
                                }

                            }

                        });
            } else {

                Glide.with(this)
                        .asBitmap()
                        .load("file://" + imageUrls.get(imagePager.getCurrentItem()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    // insertImage adds the bitmap to MediaStore under a title
                                    // built from the current milliseconds. It returns a content
                                    // URI string, which the scanner broadcast then uses.
                                    String url = MediaStore.Images.Media.insertImage(getContentResolver(), resource, System.currentTimeMillis() + ".jpg", "下载大图");
                                    // 最后通知图库更新
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));

                                    PhotoToast.showToast(PhotoActivity.this, "已保存至相册");

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                loadingDialog.stopProgressDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The download continues only when the result is for PERMISSION_REQUEST_CODE, holds at
        // least one entry, and has no denial. The length check matters because
        // hasAllPermissionsGranted returns true for an empty array.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && hasAllPermissionsGranted(grantResults)) {
            downloadAfterPermission();
        } else {
            if (null != requiredPermissions && requiredPermissions.length > 0) {
                for (String requiredPermission : requiredPermissions) {
                    // shouldShowRequestPermissionRationale returns false, for example, after the
                    // user chose not to be asked again. The first such permission shows the
                    // missing-permission dialog and ends the loop.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(PhotoActivity.this, requiredPermission)) {
                        showMissingPermissionDialog();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_REQUEST_CODE) {
            // Permissions are checked again on return. If they are still lacking, the request
            // dialog is shown again; otherwise the download proceeds.
            if (permissionHelper.lacksPermissions(requiredPermissions)) {
                requestPermissions(this.requiredPermissions);
            } else {
                downloadAfterPermission();
            }
        }
    }


    private void requestPermissions(String... permissions) {

        // The dialog and its listener are built once. The listener keeps the permissions array
        // from that first call, and both callers pass requiredPermissions.
        if (this.permissionDialog == null) {
            this.permissionDialog = new PermissionRequestDialog();
            this.permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    // 取消权限申请后，显示权限提示框
                    showMissingPermissionDialog();
                    permissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    ActivityCompat.requestPermissions(PhotoActivity.this, permissions, PERMISSION_REQUEST_CODE);
                    permissionDialog.dismiss();
                }
            });
        }

        // The dialog lists only the permissions still denied, and it is not shown when none are.
        String[] permissionss = permissionHelper.getDeniedPermissions(requiredPermissions);
        if (null != permissionss && permissionss.length > 0) {
            this.permissionDialog.showRequestPermission(getSupportFragmentManager(), "", permissionss);
        }
    }

    protected boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            // A single denial fails the whole set, so [GRANTED, DENIED] returns false.
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    /**
     * The common step for every path that has confirmed the permission: the result callback, the
     * return from settings, and requestPermission.
     */
    protected void downloadAfterPermission() {
        downloadImg();
    }

    @Override
    public Resources getResources() {
        // Each call resets the resources to a default Configuration before returning them. Strings
        // and sizes are then resolved against default values, such as a font scale of 1, instead
        // of the device's settings.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void requestPermission() {
        // Entry point of the save flow after the network check. When the permission is already
        // held, the dialogs are skipped.
        if (permissionHelper.lacksPermissions(requiredPermissions)) {
            requestPermissions(this.requiredPermissions); // 请求权限
        } else {
            downloadAfterPermission();
        }

    }

    public void showMissingPermissionDialog() {
        // Created on first use and reused after that, so repeated denials show the same dialog
        // instance.
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
        }
        missingPermissionDialog.showGetPermission(getSupportFragmentManager(), "", requiredPermissions);
    }


}
