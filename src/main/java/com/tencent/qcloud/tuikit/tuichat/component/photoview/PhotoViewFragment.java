/*
 * Shows one chat image in a zoomable PhotoView and lets the user fetch the full-size original or
 * save the image to the gallery. newInstance packs a preview path, an origin flag and the
 * original-image handle into arguments, and onViewCreated reads them back. In preview mode, the
 * button downloads the original to a path derived from its UUID and type, swaps it into the view,
 * and then sends a local broadcast. In origin mode, an instance whose file gives no drawable
 * registers a receiver and loads the image once a broadcast names its own preview path. A long
 * press opens a save popup that passes through the permission dialogs before Glide decodes the
 * image and inserts it into MediaStore.
 */
package com.tencent.qcloud.tuikit.tuichat.component.photoview;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.listener.OnMatrixChangedListener;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.listener.OnPhotoTapListener;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.listener.OnSingleFlingListener;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.view.PhotoView;
import com.tencent.qcloud.tuikit.tuichat.util.CustomPhotoToast;
import com.tencent.qcloud.tuikit.tuichat.util.GetPermissionDialog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionsChecker;
import com.tencent.qcloud.tuikit.tuichat.util.RequestPermissionDialog;

import com.bumptech.glide.request.target.SimpleTarget;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import com.bumptech.glide.request.transition.Transition;

public class PhotoViewFragment extends Fragment {
    /**
     * This code is passed to ActivityCompat.requestPermissions on the host activity, so the grant
     * result arrives at the activity's callback, not at this fragment's.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String DOWNLOAD_ORIGIN_IMAGE_PATH = "downloadOriginImagePath";
    /**
     * The sender and the receiver must use this same action and the extra key above. The receiver
     * checks both the action and the path.
     */
    private static final String BROADCAST_DOWNLOAD_COMPLETED_ACTION = "PhotoViewActivityDownloadOriginImageCompleted";
    private Matrix mCurrentDisplayMatrix = null;
    private PhotoView mPhotoView;
    private TextView mViewOriginalBtn;
    /**
     * Reassigned from the arguments in onViewCreated. Null means no original exists: the button
     * reports that with a toast, and saving falls back to previewPath.
     */
    public V2TIMImageElem.V2TIMImage mCurrentOriginalImage;
    private RequestPermissionDialog requestPermissionDialog;
    private GetPermissionDialog getPermissionDialog;
    private PermissionsChecker permissionsChecker;
    /**
     * Non-null only while it is registered. onDestroyView unregisters it and clears the field.
     */
    private BroadcastReceiver downloadReceiver;
    private String previewPath;
    private LinearLayout ll_container;


    /**
     * Overwritten by whatever array selfRequestPermission receives, so the long-press handler
     * always passes the most recently requested set.
     */
    private String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The argument keys written here must match the ones onViewCreated reads. Renaming one side
     * alone leaves the fragment with null or false values. currentOriginalImage may be null, and
     * putSerializable accepts it only because the type is Serializable.
     */
    public static PhotoViewFragment newInstance(String previewImagePath, boolean isOriginImg, V2TIMImageElem.V2TIMImage currentOriginalImage) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putString("image_preview_path", previewImagePath);
        args.putBoolean("is_origin_image", isOriginImg);
        args.putSerializable("mCurrentOriginalImage", currentOriginalImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_view, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (downloadReceiver != null) {
            // Nulling the field after unregistering keeps a later onDestroyView from unregistering
            // the same receiver twice. It also stops the receiver from touching mPhotoView once
            // the view is gone.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        permissionsChecker = new PermissionsChecker(getContext());
        Bundle bundle = getArguments();
        // getArguments() is not null-checked, so the fragment must be created through newInstance
        // or given the same keys.
        previewPath = bundle.getString("image_preview_path");
        Uri imageUri = FileUtil.getUriFromPath(previewPath);
        boolean isOriginImg = bundle.getBoolean("is_origin_image", false);
        mCurrentOriginalImage = (V2TIMImageElem.V2TIMImage) bundle.getSerializable("mCurrentOriginalImage");
        mCurrentDisplayMatrix = new Matrix();
        mPhotoView = (PhotoView) view.findViewById(R.id.photo_view);
        ll_container = view.findViewById(R.id.ll_container);
        mPhotoView.setDisplayMatrix(mCurrentDisplayMatrix);
        mPhotoView.setOnMatrixChangeListener(new MatrixChangeListener());
        mPhotoView.setOnPhotoTapListener(new PhotoTapListener());
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A new full-screen popup is built on every long press. It is focusable, so it
                // takes key input, such as back, while it is shown.
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_save_pp, null);
                contentView.setFocusable(true);
                View view_dismiss = contentView.findViewById(R.id.view_dismiss);
                View tv_save = contentView.findViewById(R.id.tv_save);

                PopupWindow window = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setContentView(contentView);
                window.setFocusable(true);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setOutsideTouchable(true);
                window.showAtLocation(ll_container, Gravity.BOTTOM, 0, 0);
                view_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                    }
                });

                tv_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false means the image is saved at once when permission is
                        // already held. When permission is missing, the request dialog is shown
                        // instead.
                        selfRequestPermission(false, PERMISSIONS);
                        window.dismiss();
                    }
                });
                return true;
            }
        });
        mPhotoView.setOnSingleFlingListener(new SingleFlingListener());
        mViewOriginalBtn = (TextView) view.findViewById(R.id.view_original_btn);
        mPhotoView.setImageURI(imageUri);

        if (!isOriginImg) {
            mViewOriginalBtn.setVisibility(View.VISIBLE);
            mViewOriginalBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCurrentOriginalImage == null) {
                        ToastUtil.toastShortMessage("无法查看原图");
                        return;
                    }
                    // The path depends only on the UUID and the type, so the same image always
                    // lands in the same file. An origin-mode instance whose previewPath equals
                    // this path recognises the completion broadcast.
                    final String path = ImageUtil.generateImagePath(mCurrentOriginalImage.getUUID(), mCurrentOriginalImage.getType());
                    mCurrentOriginalImage.downloadImage(path, new V2TIMDownloadCallback() {
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                            long current = progressInfo.getCurrentSize();
                            long total = progressInfo.getTotalSize();
                            // Percent done, rounded. For example, 512 of 2048 bytes gives
                            // round(25.0) = 25. Working in double avoids the integer truncation
                            // that current * 100 / total would cause.
                            long progress = Math.round(current * 1.0 * 100 / total);
                            // The text is updated only while the button is visible, so progress
                            // that arrives after success has hidden the button changes nothing on
                            // screen.
                            if (mViewOriginalBtn.getVisibility() != View.INVISIBLE && mViewOriginalBtn.getVisibility() != View.GONE) {
                                mViewOriginalBtn.setText(progress + "%");
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // The view updates run on the UI thread through BackgroundTasks
                            // instead of directly in the download callback.
                            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mPhotoView.setImageURI(FileUtil.getUriFromPath(path));
                                    mViewOriginalBtn.setText(R.string.completed);
                                    // Removing the listener and hiding the button keeps the same
                                    // original from being downloaded again from this view.
                                    mViewOriginalBtn.setOnClickListener(null);
                                    mViewOriginalBtn.setVisibility(View.INVISIBLE);

                                    Intent intent = new Intent();
                                    intent.setAction(BROADCAST_DOWNLOAD_COMPLETED_ACTION);
                                    intent.putExtra(DOWNLOAD_ORIGIN_IMAGE_PATH, path);
                                    // A local broadcast reaches only receivers inside this app
                                    // process, such as the origin-mode receiver registered below.
                                    LocalBroadcastManager.getInstance(mViewOriginalBtn.getContext()).sendBroadcast(intent);

                                }
                            });
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // On failure, the button keeps its click listener and its last
                            // percentage, so tapping it again starts a new download.
                            ToastUtil.toastLongMessage("Download origin image failed , errCode = " + code + ", " + desc, false);
                        }
                    });
                }
            });
        } else {
            // A null drawable after setImageURI means the preview path gave nothing to show, so
            // this instance waits for a completion broadcast that carries the same path.
            if (mPhotoView.getDrawable() == null) {
                ToastUtil.toastShortMessage("Downloading , please wait.");
                downloadReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (BROADCAST_DOWNLOAD_COMPLETED_ACTION.equals(intent.getAction())) {
                            String path = intent.getStringExtra(DOWNLOAD_ORIGIN_IMAGE_PATH);
                            // A broadcast without a path, or with another image's path, is ignored, and
                            // the view stays empty.
                            if (path != null && path.equals(previewPath)) {
                                mPhotoView.setImageURI(FileUtil.getUriFromPath(path));
                            }
                        }
                    }
                };
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BROADCAST_DOWNLOAD_COMPLETED_ACTION);
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(downloadReceiver, intentFilter);
            }
        }

    }

    /**
     * 自定义请求权限
     *
     * @param requestOnly true ：申请权限后不会有上一步操作 false ：申请权限后会有相关的上一步操作
     * @param permissions 权限
     */
    public void selfRequestPermission(boolean requestOnly, String... permissions) {
        this.PERMISSIONS = permissions;
        // 请求动态权限
        if (permissionsChecker.lacksPermissions(permissions)) {
            // Missing permissions go through the explanation dialog first. With requestOnly true
            // and the permissions already held, nothing else happens.
            requestPermissions(permissions);
        } else if (!requestOnly) {
            // 已有权限之后的操作
            selfGrantPermission();
        }

    }

    /**
     * 已获取权限之后的操作：保存图片
     */
    private void selfGrantPermission() {
        saveNetWorkImage();
    }

    /**
     * 请求permission
     */
    private void requestPermissions(final String... permissions) {
        // The dialog and its listener are created once and then reused. The listener captures the
        // permissions from the first call, so confirming always requests that first set, even when
        // a later call passes a different set.
        if (requestPermissionDialog == null) {
            requestPermissionDialog = new RequestPermissionDialog(getActivity());
            requestPermissionDialog.setOnClickSureListener(new  RequestPermissionDialog.OnClickSureListener(){
                @Override
                public void onClickCancel() {
                    //用户不给权限，显示缺少权限对话框
                    showMissingPermissionDialog(permissions);
                    requestPermissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    // The system permission prompt appears only after the user accepts the
                    // explanation dialog.
                    ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION_REQUEST_CODE);
                    requestPermissionDialog.dismiss();
                }
            });
        }
        // Only the denied subset is shown to the user. If nothing is denied, or the result is
        // null, no dialog appears.
        String[] deniedPermissions = permissionsChecker.getDeniedPermissions(permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            requestPermissionDialog.showRequestPermission(getFragmentManager(), "", deniedPermissions);
        }
    }

    /**
     * 显示缺少权限提示
     */
    public void showMissingPermissionDialog(String... permissions) {
        // Created on the first call and reused on later calls.
        if (getPermissionDialog == null) {
            getPermissionDialog = new GetPermissionDialog(getContext());
        }
        getPermissionDialog.showGetPermission(getFragmentManager(), "", permissions);
    }

    private void saveNetWorkImage() {
        String path = previewPath;
        // A non-empty remote original URL takes priority over the local preview path, so the full
        // image is saved when one exists.
        if (mCurrentOriginalImage != null && !TextUtils.isEmpty(mCurrentOriginalImage.getUrl())) {
            path = mCurrentOriginalImage.getUrl();
        }
        // With neither an original URL nor a preview path, nothing happens and no toast is shown.
        if (!TextUtils.isEmpty(path)) {
            // asBitmap makes Glide deliver a decoded Bitmap to the target below, whatever the
            // source's format. A load failure goes to onLoadFailed instead.
            Glide.with(getContext())
                    .asBitmap()
                    .load(path)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            CustomPhotoToast.showToast(getContext(), "图片下载失败");
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // The display name is the current epoch milliseconds followed by
                                // .jpg, so saves made in different milliseconds get different
                                // names. insertImage returns the new entry's URI as a string.
                                String url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), resource, System.currentTimeMillis() + ".jpg", "聊天图片");
                                // Any exception from the insert or from this broadcast is caught
                                // below and shown as the failure toast. That includes a null
                                // string from insertImage, which Uri.parse rejects.
                                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                                CustomPhotoToast.showToast(getContext(), "已保存至相册");
                            } catch (Exception e) {
                                e.printStackTrace();
                                CustomPhotoToast.showToast(getContext(), "图片下载失败");
                            }
                        }
                    });
        }
    }

    /**
     * Registered on the PhotoView, but it ignores every matrix change.
     */
    private class MatrixChangeListener implements OnMatrixChangedListener {
        @Override
        public void onMatrixChanged(RectF rect) {
        }
    }

    /**
     * Registered on the PhotoView, but taps on the photo do nothing.
     */
    private class PhotoTapListener implements OnPhotoTapListener {
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
        }
    }

    private class SingleFlingListener implements OnSingleFlingListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Every single fling is reported as handled, whatever its direction or speed.
            return true;
        }
    }
}
