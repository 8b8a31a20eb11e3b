/*
 * Entry screen for real-name certification, which starts capture of the ID card front. onCreate
 * reads "id_status" and "isRegister" to choose the failure warning, the button text, and whether
 * back or skip is shown. It then fetches an OCR access token without opening the camera. The
 * certify button requests camera and storage permissions; onPermissionsGranted opens the SDK
 * camera, which writes pic.jpg into the app's external pictures directory. onActivityResult passes
 * that path, or a picked image's path, to UserCertificationResultActivity as the "front" side. A
 * new intent reopens the camera, and a cached token skips the token fetch.
 */
package com.pellato.test.ui.tabs.personalFragment;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import unnamed.OcrClient;
import unnamed.OcrToken;
import unnamed.OcrCallback;

public class UserCertificationTipActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult uses to tell camera results apart.
     */
    private static final int REQUEST_CAMERA = 102;
    private static final int REQUEST_PICK_IMAGE = 201;

    private ImageView backButton;
    private TextView certificationButton;
    private TextView inputButton;
    private TextView jumpButton;

    /**
     * Values compared with the "id_status" extra; only STATUS_FAILED changes the layout.
     */
    public static final int STATUS_UNVERIFIED = 0;
    public static final int STATUS_VERIFYING = 1;
    public static final int STATUS_VERIFIED = 2;
    /**
     * 未通过
     */
    public static final int STATUS_FAILED = 3;
    private int idStatus;

    /**
     * Cached on the first successful token fetch; onNewIntent checks it to avoid fetching again.
     */
    private String accessToken;
    private LinearLayout failWarnLayout;

    /**
     * openCamera chooses whether the camera opens once the token arrives. On error the stack trace
     * is only printed, so accessToken stays null and the camera does not open.
     */
    private void initAccessToken(final boolean openCamera) {
        OcrClient.getInstance(this).initAccessToken(new OcrCallback<OcrToken>() {
            @Override
            public void onResult(OcrToken token) {
                accessToken = token.getAccessToken();
                initCameraNative(openCamera);
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
    }

    /**
     * Native camera support is initialized on every call, with init errors only printed. When flag
     * is true the camera opens whatever the init outcome.
     */
    private void initCameraNative(boolean flag) {
        CameraNativeHelper.init(this, OcrClient.getInstance(this).getLicense(), (errorCode, exception) -> {
            if (exception != null) exception.printStackTrace();
        });
        if (!flag) {
            return;
        }
        openCameraActivity();
    }

    private void openCameraActivity() {
        Intent intent = new Intent(this, CameraActivity.class);
        // This output path must match the one onActivityResult rebuilds. Each capture overwrites
        // the same pic.jpg.
        intent.putExtra("outputFilePath", new File(getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pic.jpg").getAbsolutePath());
        intent.putExtra("nativeEnable", true);
        intent.putExtra("nativeEnableManual", true);
        // Asks the SDK camera for the card front; onActivityResult only continues when the
        // returned contentType equals "IDCardFront".
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 根据 Uri 获取图片绝对路径
     */
    private String getRealPathFromURI(Uri contentUri) {
        // With no cursor the URI's own path is used; otherwise the MediaStore DATA column of the
        // first row is read and the cursor is closed.
        String result;
        Cursor cursor = getContentResolver().query(contentUri, null,
                null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    @Override
    protected void onPermissionsGranted() {
        // Overrides the base hook for granted permissions and opens the camera directly, without
        // the token check done in onNewIntent.
        openCameraActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            // The path is rebuilt from the same directory and name as openCameraActivity rather
            // than read from the result intent.
            String filePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pic.jpg")
                    .getAbsolutePath();

            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    Intent intent = new Intent(UserCertificationTipActivity.this, UserCertificationResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("idCardSide", "front");
                    bundle.putString("filePath", filePath);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }

        // Result for a picked image: the path is resolved from the returned URI, and the side is
        // always sent as "front".
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());

            Intent intent = new Intent(UserCertificationTipActivity.this, UserCertificationResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("idCardSide", "front");
            bundle.putString("filePath", filePath);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_tip);
        // Without extras, idStatus stays 0 (STATUS_UNVERIFIED) and isRegister stays false, so the
        // normal layout with a back button is shown.
        boolean isRegister = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            idStatus = getIntent().getExtras().getInt("id_status");
            isRegister = getIntent().getBooleanExtra("isRegister", false);
        }
        failWarnLayout = findViewById(R.id.layout_fail_warn);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        jumpButton = findViewById(R.id.jump);
        jumpButton.setOnClickListener(this);

        certificationButton = findViewById(R.id.tv_real_name_certification);
        certificationButton.setOnClickListener(this);

        inputButton = findViewById(R.id.tv_input);
        inputButton.setOnClickListener(this);
        View line = findViewById(R.id.top_empty_divider);
        // A failed earlier attempt shows the warning, hides the divider, and relabels the button
        // as a repeat certification.
        if (idStatus == STATUS_FAILED) {
            failWarnLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            certificationButton.setText(getString(R.string.user_repeat_certification));
        } else {
            failWarnLayout.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            certificationButton.setText(getString(R.string.user_start_certification));
        }

        // In the registration flow the skip button replaces back; both just finish this screen.
        if (isRegister) {
            jumpButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.INVISIBLE);
        } else {
            jumpButton.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.VISIBLE);
        }
        // Fetches the token early, without opening the camera, so later camera openings can reuse
        // it.
        initAccessToken(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.jump:
                finish();
                break;
            case R.id.tv_real_name_certification:
                // Camera and storage permissions are needed before the SDK camera can capture and
                // save the image.
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_input:
                startActivity(new Intent(this, UserRealNameCertificationActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        CameraNativeHelper.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent opens the camera; the "openCamera" extra sent by the result screen is not
        // read here.
        if (!TextUtils.isEmpty(accessToken)) {
            initCameraNative(true);
        } else {
            initAccessToken(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics SDK can measure how long the page is visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
