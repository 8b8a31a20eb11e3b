/*
 * Collects a person's name, ID number and front and back ID card photos, and submits them for
 * real-name verification. Tapping either card image first checks image permissions, then opens a
 * bottom popup offering camera or album. The chosen request code records both the source and the
 * card side, and the result is compressed and shown on that side's image view. The submit button
 * checks that both compressed paths and both text fields are non-empty, then sends everything in
 * one request. On a successful response it posts an event, replaces the status screens and closes
 * itself.
 */
package com.pellato.test.ui.tabs.personalFragment;
import com.bumptech.glide.request.RequestOptions;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.RealNameSuccessEvent;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action1;
import unnamed.ApiRequests;
import unnamed.DensityUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.TakePhotoHelper;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.engine.impl.GlideEngine;
import unnamed.ImageLoader;
import com.zhihu.matisse.Matisse;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.PermissionRequestDialog;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionChecker;
import pub.devrel.easypermissions.EasyPermissions;
import unnamed.ProgressDialogHelper;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.RxSubscriber;
import androidx.core.os.EnvironmentCompat;
import unnamed.ToastUtils;

public class UserRealNameCertificationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Source image for the next compression; the album result sets it from the picked path, and
     * the camera flow sets it to the file the camera writes into.
     */
    private String currentImagePath;

    /**
     * Which card side the popup is serving. The popup's listeners read this field when tapped, not
     * the argument passed to showPopup.
     */
    private boolean isFrontImageSelected;

    /**
     * Each of the four request codes encodes the source (album or camera) and the side (front or
     * reverse), so onActivityResult and compressImageAndUpload can decode both from one int.
     */
    private static final int REQUEST_CODE_ALBUM_FRONT = 1001;

    private static final int REQUEST_CODE_ALBUM_REVERSE = 1002;

    private static final int REQUEST_CODE_CAMERA_FRONT = 1003;

    private static final int REQUEST_CODE_CAMERA_REVERSE = 1004;

    private LinearLayout parentLayout;

    private TakePhotoHelper realNamePresenter;

    private EditTextWithClear realNameEditText;

    private EditTextWithClear idCardEditText;

    private ImageView frontImageView;

    private ImageView reverseImageView;

    private File tempImageFile;

    private Uri cameraImageUri;

    private Uri frontImageUri;

    private Uri reverseImageUri;

    private PopupWindow popupWindow;

    private PermissionRequestDialog permissionDialog;

    private static final int DEFAULT_REQUEST_CODE = 0;

    private Uri pendingUri;

    /**
     * -1 means no source has been chosen yet, and choosePicOrCapture then does nothing.
     */
    private int pendingRequestCode = -1;

    private String pendingPicturePath = null;

    /**
     * Absolute path of the compressed front image, or an empty string when compression gave no
     * file. Submit treats empty as missing.
     */
    private String frontImagePath;

    private String reverseImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_certification);
        // Root layout that anchors the bottom popup.
        parentLayout = (LinearLayout) findViewById(R.id.parent_root);
        realNameEditText = (EditTextWithClear) findViewById(R.id.et_real_name);
        idCardEditText = (EditTextWithClear) findViewById(R.id.et_idCard_number);
        frontImageView = (ImageView) findViewById(R.id.iv_id_card_front);
        frontImageView.setOnClickListener(this);
        reverseImageView = (ImageView) findViewById(R.id.iv_id_card_reverse);
        reverseImageView.setOnClickListener(this);
        realNamePresenter = new TakePhotoHelper(this, this);
        findViewById(R.id.tv_real_name_certification).setOnClickListener(this);
    }

    /**
     * Shows the front image centre-cropped with 4dp rounded corners, falling back to the front
     * placeholder when loading fails or the path is null.
     */
    private void pathShowFront(String filePath) {

        if (filePath != null) {
            RequestOptions requestOptions = new RequestOptions().transforms(
                    new CenterCrop(), new RoundedCorners(
                    DensityUtil.dp2px(this, 4)));
            Glide.with(this).load(filePath).apply(requestOptions.error(R.mipmap.icon_id_card_front)).into(frontImageView);
        } else {
            frontImageView.setImageResource(R.mipmap.icon_id_card_front);
        }
    }

    /**
     * Same as pathShowFront, for the reverse view and its own placeholder.
     */
    private void pathShowBack(String filePath) {

        if (filePath != null) {
            RequestOptions requestOptions = new RequestOptions().transforms(
                    new CenterCrop(), new RoundedCorners(
                    DensityUtil.dp2px(this, 4)));
            Glide.with(this).load(filePath).apply(requestOptions.error(R.mipmap.icon_id_card_reverse)).into(reverseImageView);
        } else {
            reverseImageView.setImageResource(R.mipmap.icon_id_card_reverse);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in a fixed order, front photo, back photo, name, ID number, and only the
            // first failure is shown as a toast.
            case R.id.tv_real_name_certification: {
                if (TextUtils.isEmpty(frontImagePath)) {
                    ToastUtils.showToast(this, "身份证正面照片不能为空");
                    return;
                } else if (TextUtils.isEmpty(reverseImagePath)) {
                    ToastUtils.showToast(this, "身份证背面照片不能为空");
                    return;
                }

                if (realNameEditText == null || realNameEditText.getText() == null || TextUtils.isEmpty(realNameEditText.getText().toString())) {
                    ToastUtils.showToast(this, "姓名不能为空");
                    return;
                }

                if (idCardEditText == null || idCardEditText.getText() == null || TextUtils.isEmpty(idCardEditText.getText().toString())) {
                    ToastUtils.showToast(this, "身份证号不能为空");
                    return;
                }

                // Front path goes first and reverse second, so the request receives the photos in
                // that order.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(frontImagePath);
                arrayList.add(reverseImagePath);
                uploadAndCertification(arrayList);
                break;
            }
            case R.id.iv_id_card_front:
                // Set before checkPermission because the popup is built only once, and its
                // listeners read this field when tapped.
                isFrontImageSelected = true;
                // 身份证正面
                checkPermission(true);
                break;
            case R.id.iv_id_card_reverse:
                isFrontImageSelected = false;
                // 身份证反面
                checkPermission(false);
                break;
            default:
                break;
        }
    }

    /**
     * On Android 13 and later only READ_MEDIA_IMAGES is needed, and older versions need both
     * storage permissions. If they are already held, the popup opens right away; otherwise an
     * explanation dialog is shown first.
     */
    private void checkPermission(boolean front) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(activity,
                permissions)) {
            //调起
            //实现打开照相机和相册的操作
            showPopup(front);

        } else {
            if (permissionDialog == null) {
                permissionDialog = new PermissionRequestDialog();
            }
            final String[] permissionsCopy = permissions;
            // The listener is replaced on each call, so the reused dialog always acts on the
            // current permission list.
            permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    showMissingPermissionDialog(permissionsCopy);
                    permissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    // Only permissions still denied are requested, under request code 0.
                    // Confirming does not open the popup itself.
                    String[] deniedPermissions = new PermissionChecker().getDeniedPermissions(permissionsCopy);
                    if (deniedPermissions != null && deniedPermissions.length > 0) {
                        ActivityCompat.requestPermissions(UserRealNameCertificationActivity.this, deniedPermissions, DEFAULT_REQUEST_CODE);
                    }
                    permissionDialog.dismiss();
                }
            });
            permissionDialog.showRequestPermission(getSupportFragmentManager(), "", permissions);
        }
    }

    /**
     * The popup is inflated on the first call and kept. Later calls toggle it: a visible popup is
     * dismissed, a hidden one is shown again. Tapping the dimmed empty area or cancel only closes
     * it.
     */
    private void showPopup(boolean front) {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_select_avatar_popup, null);
            View empty_view = view.findViewById(R.id.empty_view);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            TextView tv_camera = view.findViewById(R.id.tv_camera);
            TextView tv_album = view.findViewById(R.id.tv_album);

            PopupWindow popupWindow1 = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(this, R.color.color_66000000));
            popupWindow1.setBackgroundDrawable(cd);
            popupWindow1.setOutsideTouchable(true);
            popupWindow1.setTouchable(true);
            empty_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                }
            });
            tv_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                    // For example, with the front card chosen and camera tapped, the code becomes
                    // 1003, which choosePicOrCapture sends to dispatchCaptureIntent.
                    pendingRequestCode = isFrontImageSelected ? REQUEST_CODE_CAMERA_FRONT : REQUEST_CODE_CAMERA_REVERSE;
                    choosePicOrCapture();
                }
            });
            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                    pendingRequestCode = isFrontImageSelected ? REQUEST_CODE_ALBUM_FRONT : REQUEST_CODE_ALBUM_REVERSE;
                    choosePicOrCapture();
                }
            });

            popupWindow = popupWindow1;
            // Shown at the bottom over the root layout. The popup is full-screen, so its
            // semi-transparent background dims the whole page.
            popupWindow1.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Dispatches on pendingRequestCode: album codes open the image picker, and any other set code
     * launches the camera with that code.
     */
    private void choosePicOrCapture() {
        if (pendingRequestCode != -1) {
            // Picker allows one image only, with in-picker capture turned off. The request code is
            // passed through so the result says which side it belongs to.
            if (pendingRequestCode == REQUEST_CODE_ALBUM_FRONT || pendingRequestCode == REQUEST_CODE_ALBUM_REVERSE) {
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .countable(false)
                        .captureStrategy(new CaptureStrategy(false, "com.pellato.test.FileProvider")).maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(-1).thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(pendingRequestCode);
            } else {
                dispatchCaptureIntent(pendingRequestCode);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK, such as a cancelled picker or camera, are ignored and
        // leave the current images unchanged. The camera branch reads no data, since the photo is
        // already in the file whose path was stored in currentImagePath.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_ALBUM_FRONT || requestCode == REQUEST_CODE_ALBUM_REVERSE)) {
            // 相册选择
            List<String> paths = null;
            if (data != null) {
                paths = Matisse.obtainPathResult(data);
            }
            // An empty or missing selection does nothing, so currentImagePath keeps its old value.
            if (paths != null && paths.size() > 0) {
                currentImagePath = paths.get(0);
                compressImageAndUpload(requestCode);
            }
        } else if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_CAMERA_FRONT || requestCode == REQUEST_CODE_CAMERA_REVERSE)) {
            // 相机拍摄
            compressImageAndUpload(requestCode);
        }
    }
    /**
     * Compresses currentImagePath behind a progress dialog and stores the result for the side
     * given by requestCode. Nothing is uploaded here; the stored path is sent on submit.
     */
    private void compressImageAndUpload(int requestCode) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(this);
        }
        progressDialog.setDialogMessage("正在请求...");
        progressDialog.startProgressDialog();
        ImageLoader.compressWithRx(currentImagePath, new Action1<File>() {
            @Override
            public void call(File file) {
                progressDialog.stopProgressDialog();
                Uri newUri = null;
                String path = "";
                // If compression returns no file, the path stays "" and the uri null. Submit then
                // rejects that side as empty, and the view shows the placeholder.
                if (file != null && file.exists()) {
                    newUri = FileProvider.getUriForFile(UserRealNameCertificationActivity.this, FX168Application.getIntstance().getPackageName() + ".FileProvider", file);
                    path = file.getAbsolutePath();
                }
                // Camera and album codes for the front both land here, and every other code is
                // treated as reverse.
                if (requestCode == REQUEST_CODE_ALBUM_FRONT || requestCode == REQUEST_CODE_CAMERA_FRONT) {
                    frontImageUri = newUri;
                    frontImagePath = path;
                    pathShowFront(frontImagePath);
                } else {
                    reverseImageUri = newUri;
                    reverseImagePath = path;
                    pathShowBack(reverseImagePath);
                }
            }
        });
    }

    /**
     * Launches the camera only if some activity can handle capture and a target file was created.
     * Otherwise it returns silently without starting anything.
     */
    public void dispatchCaptureIntent(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File file = null;
            try {
                file = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (file != null) {
                // Stored before launching, because the camera result only reports success, and the
                // compression step needs this path to find the photo.
                currentImagePath = file.getAbsolutePath();
                Uri photoUri;
                photoUri = FileProvider.getUriForFile(this, "com.pellato.test.FileProvider", file);
                cameraImageUri = photoUri;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the camera app write into the content uri, which points at this app's
                // private pictures folder.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Builds a file named JPEG_yyyyMMdd_HHmmss.jpg in a temp_image_dir subfolder of the app's
     * external pictures folder, creating both folders if needed. The file itself is not created
     * here.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()){
            storageDir.mkdirs();
        }
        storageDir = new File(storageDir, "temp_image_dir");
        if (!storageDir.exists()){
            storageDir.mkdirs();
        }
        File file = new File(storageDir, imageFileName);
        String storageState = EnvironmentCompat.getStorageState(file);
        // Returns null when that storage isn't mounted, which makes dispatchCaptureIntent skip the
        // capture.
        if (!Environment.MEDIA_MOUNTED.equals(storageState)) {
            return null;
        }
        return file;
    }


    /**
     * Sends the trimmed-free text of both fields with the two image paths in one request. The
     * progress dialog is stopped in onFinish and again in _onNext.
     */
    private void uploadAndCertification(ArrayList<String> strings) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_authentication));
        RequestManager.getInstance().doSubscribe6(ApiRequests.realNameCertification(realNameEditText.getText().toString(), idCardEditText.getText().toString(), strings), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String out) {
                progressDialog.stopProgressDialog();
                try {
                    // Only this constructor can throw JSONException, since optString returns ""
                    // for missing keys. A non-JSON response skips all the steps below.
                    JSONObject jsonObject = new JSONObject(out);
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");
                    // Both status screens are closed before a fresh status screen opens with
                    // status 0 and an empty case, so only one copy stays in the back stack.
                    EventBus.getDefault().post(new RealNameSuccessEvent());
                    AppManager.getAppManager().finishActivity(PersonCertificationStatusActivity.class);
                    AppManager.getAppManager().finishActivity(UserCertificationTipActivity.class);
                    Intent intent = new Intent(UserRealNameCertificationActivity.this, PersonCertificationStatusActivity.class);
                    intent.putExtra("certification_status_intent_key", 0);
                    intent.putExtra("certification_case_intent_key", "");
                    startActivity(intent);
                    // Prefers the response's data text for the toast, falls back to message, and
                    // shows nothing if both are empty.
                    if (!TextUtils.isEmpty(data)) {
                        ToastUtils.showToast(UserRealNameCertificationActivity.this, data);
                    } else if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(UserRealNameCertificationActivity.this, message);
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup window from staying attached after the activity is
        // destroyed.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics page timing, paired with onResume below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
