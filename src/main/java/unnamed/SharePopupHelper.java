/*
 * Shows a full-screen share popup for one image and turns each tap into an analytics event plus
 * one of three actions: a share through the social SDK via initUMshare, an ACTION_SEND intent
 * aimed at a fixed package via shareBitmap, or a save to storage that must first pass a runtime
 * permission check. The constructor picks the storage permission set for the API level, so it must
 * run before any popup is built. Saving goes through selfRequestPermission, then either
 * requestPermissions (dialogs and the system prompt) or selfGrantPermission, which calls saveImg.
 * savedImagePath, savedBitmap and saveToAlbum carry state from one click to the next, and
 * shareListener turns SDK outcomes into toasts.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds a bottom share popup over parentView and routes each entry either to the share SDK, to a
 * direct ACTION_SEND intent, or to a save-or-chat flow. savedImagePath is kept between clicks and
 * between popups that show the same bitmap.
 */
public class SharePopupHelper {
    /**
     * Each popup builder creates a new window and stores it here. The click handlers read this
     * field when tapped, so they dismiss whichever window was built last. It is public, so callers
     * can check or dismiss it from outside.
     */
    public PopupWindow sharePopupWindow;
    /**
     * Host used for dialogs, the share SDK and the media-scan broadcast. Each popup builder takes
     * its own Activity parameter with the same name, which shadows this field inside the builder.
     * Their handlers therefore log events and start activities on the passed Activity, while
     * helper methods such as initUMshare and requestPermissions still use this one.
     */
    private FragmentActivity activity;
    /**
     * Anchor view passed to showAtLocation. Only the window it belongs to matters, because gravity
     * BOTTOM with zero offsets decides where the popup goes.
     */
    private View parentView;
    /**
     * Created on the first requestPermissions call and reused after that.
     */
    private PermissionRequestDialog permissionDialog;
    private PermissionChecker permissionChecker;
    /**
     * Shown when the user cancels the request dialog. It is created once and reused.
     */
    private GetPermissionDialog2 missingPermissionDialog;
    /**
     * Request code passed to ActivityCompat.requestPermissions. The result arrives at the host
     * activity's permission callback, not in this class.
     */
    private static final int requestCode = 0;
    /**
     * Absolute path of the last file written by saveImg. It is null when nothing was written or
     * the write failed. The builders clear it when a different Bitmap instance is shown, so it
     * only stands for the bitmap held in savedBitmap.
     */
    private String savedImagePath;
    /**
     * Bitmap whose pixels produced savedImagePath. Each builder compares it by reference, not by
     * content, when it starts.
     */
    private Bitmap savedBitmap;
    /**
     * true 保存图片到相册.
     */
    private boolean saveToAlbum = false;
    /**
     * The constructor always replaces this initial value, choosing the set by API level.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Stores the host and the anchor, and fixes the permission set for the whole life of the
     * object. Nothing later reassigns permissions.
     */
    public SharePopupHelper(FragmentActivity activity, View parentView) {
        this.activity = activity;
        this.parentView = parentView;
        // From API 33, reading shared images needs READ_MEDIA_IMAGES alone, so the array has one
        // entry there and two entries below that level. This is why the click handlers test
        // permissions.length before reading a second entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //兼容Android T
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // Built once from the FragmentActivity. requestPermissions uses it to filter out granted
        // entries, and selfRequestPermission uses it to decide whether to ask at all.
        permissionChecker = new PermissionChecker(activity);
    }

    /**
     * 显示权限申请提示弹窗
     *
     * @param permissions 没有的权限列表
     */
    private void requestPermissions(final String... permissions) {
        // Shows the explanation dialog only for permissions that are still denied, and leaves the
        // actual system request to the dialog's Sure button. Cancel leads to the
        // missing-permission dialog instead, so no system prompt appears on that path.
        if (permissionDialog == null) {
            permissionDialog = new PermissionRequestDialog();
        }
            // The dialog is built only on the first call and reused later. The listener is set
            // on every call, so Sure and Cancel act on the permissions from the current request.
            permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    // Cancel passes the same permission list on, so the follow-up dialog names
                    // what is still missing.
                    showMissingPermissionDialog(permissions);
                    permissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    // Sure starts the system prompt for the full requested list, not only the
                    // denied subset. The outcome goes to the activity, and nothing in this class
                    // resumes the share or save afterwards.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                    permissionDialog.dismiss();
                }
            });
        // Example: both storage permissions are requested and only READ is granted, so
        // deniedPermissions holds just WRITE and the dialog lists that one. If nothing is denied,
        // or null comes back, no dialog is shown and the call does nothing visible.
        String[] deniedPermissions = permissionChecker.getDeniedPermissions(permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            permissionDialog.showRequestPermission(activity.getSupportFragmentManager(), "", deniedPermissions);
        }
    }

    /**
     * 权限授权成功后要完成的任务.
     */
    private void selfGrantPermission(Bitmap bitmap, String filePath) {
        // Runs once the permissions are held. saveImg writes the bitmap and sets savedImagePath on
        // success or clears it on failure; the checks below read that result.
        saveImg(bitmap, filePath);
        // The window is closed here only in the save-to-album flow. In the chat flow saveToAlbum
        // is false and this method leaves the window as it is.
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            if (saveToAlbum) {
                sharePopupWindow.dismiss();
            }
        }
        // The success toast needs both the album flow and a non-empty path. A failed write resets
        // the path to null, so it shows nothing.
        if (saveToAlbum && !TextUtils.isEmpty(savedImagePath)) {
            PhotoToast.showToast(activity, R.string.tv_save_to_album_tip);
        }
    }


    /**
     * Sends the file at mPath to one app through ACTION_SEND, with mShareString as the target
     * package name. Only the path is used to build the stream. The entries that call this
     * therefore depend on the caller's imagePath, and a file produced later by saveImg is not
     * consulted.
     */
    private void shareBitmap(Bitmap shareBitmap, String mShareString, Context mContext, String mPath) {//分享Bitmap
        // With a null or empty path, a toast asks the user to retry and no intent is sent.
        if (TextUtils.isEmpty(mPath)) {
            ToastUtils.showToast(mContext, "获取分享图片失败，请重试");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // A wildcard image type lets any image-capable activity in the target package accept the
        // stream.
        intent.setType("image/*");
        Uri uri = null;
        File file = new File(mPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.pellato.test.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Restricting the intent to one package makes the chooser list only that app's share
        // targets.
        intent.setPackage(mShareString);
        mContext.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Convenience form that always includes the in-app chat entry.
     */
    public void initSharePopupWindow(Activity activity, Bitmap bitmap, String imagePath) {
        initSharePopupWindow(activity, bitmap, imagePath, true);
    }

    /***
     *
     *
     * @param activity
     * @param bitmap
     *            照片
     * @param imagePath 照片地址
     */

    public void initSharePopupWindow1(final Activity activity,
                                      final Bitmap bitmap, final String imagePath) {
        // A new Bitmap instance invalidates the remembered file. Showing the same instance again
        // keeps savedImagePath, so the save entry will not write a second copy.
        if (bitmap != savedBitmap) {
            savedImagePath = null;
        }
        // This layout has no chat entry, so this builder offers only the SDK, direct-intent and
        // save entries.
        View layout = LayoutInflater.from(activity).inflate(R.layout.sd_share_sharepopup_layout, null);
        LinearLayout share_weixin = (LinearLayout) layout.findViewById(R.id.inner_share_weixin);
        LinearLayout share_pengyouquan = (LinearLayout) layout.findViewById(R.id.inner_pengyouquan);
        LinearLayout share_weibo = (LinearLayout) layout.findViewById(R.id.inner_weibo);
        LinearLayout share_qq = (LinearLayout) layout.findViewById(R.id.inner_qq);
        LinearLayout share_qqkj = (LinearLayout) layout.findViewById(R.id.inner_qqkj);
        LinearLayout share_short_message = (LinearLayout) layout.findViewById(R.id.inner_short_message);
        LinearLayout share_email = (LinearLayout) layout.findViewById(R.id.inner_email);
        LinearLayout inner_share_email = (LinearLayout) layout.findViewById(R.id.ll_pop);

        LinearLayout share_facebook = (LinearLayout) layout.findViewById(R.id.inner_share_facebook);
        LinearLayout share_twitter = (LinearLayout) layout.findViewById(R.id.inner_share_twitter);
        LinearLayout share_whatsapp = (LinearLayout) layout.findViewById(R.id.inner_share_whatsapp);
        LinearLayout share_line = (LinearLayout) layout.findViewById(R.id.inner_share_line);
        LinearLayout share_telegram = (LinearLayout) layout.findViewById(R.id.inner_share_telegram);
        LinearLayout share_linkedin = (LinearLayout) layout.findViewById(R.id.inner_share_linkedin);
        LinearLayout share_copy = (LinearLayout) layout.findViewById(R.id.inner_share_copy);

        LinearLayout linearLayout2 = (LinearLayout) layout
                .findViewById(R.id.ll_share);
        LinearLayout linearLayout3 = (LinearLayout) layout
                .findViewById(R.id.ll_show);
        TextView textView = (TextView) layout.findViewById(R.id.cancle);
        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_share);
        int[] des = DeviceUtil.getDeviceDistinguishability(activity);
        // Each entry gets two ninths of des[0], with the integer division done first. For 1080
        // that is 1080 / 9 = 120, times 2 = 240. For 1000 it is 111 * 2 = 222, slightly below the
        // exact value.
        int width = des[0] / 9 * 2;
        // One LayoutParams object is given to every entry in the first row, so a later change to
        // lp.width resizes all of them together. A fresh object is made only when the inflated
        // view has none.
        ViewGroup.LayoutParams lp = share_weixin.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;
        share_weixin.setLayoutParams(lp);
        share_pengyouquan.setLayoutParams(lp);
        share_weibo.setLayoutParams(lp);
        share_qq.setLayoutParams(lp);
        share_qqkj.setLayoutParams(lp);
        share_short_message.setLayoutParams(lp);
        share_email.setLayoutParams(lp);

        // The second row gets its own params object, taken from its first entry, with the same
        // computed width.
        ViewGroup.LayoutParams lp1 = share_facebook.getLayoutParams();
        if (lp1 == null) {
            lp1 = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp1.width = width;
        share_facebook.setLayoutParams(lp1);
        share_twitter.setLayoutParams(lp1);
        share_whatsapp.setLayoutParams(lp1);
        share_line.setLayoutParams(lp1);
        share_telegram.setLayoutParams(lp1);
        share_linkedin.setLayoutParams(lp1);
        share_copy.setLayoutParams(lp1);

        // The preview shows the passed bitmap. A null bitmap leaves the image view empty.
        imageView.setImageBitmap(bitmap);
        // Entries that go through initUMshare log their event, start the SDK share and then close
        // the window. The share result is reported later through shareListener.
        share_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before the action, so the tap is counted even if
                // the share itself fails.
                MobclickAgent.onEvent(activity, "fx_wx");
                initUMshare(SHARE_MEDIA.WEIXIN, bitmap);
                sharePopupWindow.dismiss();
            }
        });
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });
        share_pengyouquan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_pyq");
                initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                sharePopupWindow.dismiss();
            }
        });
        share_weibo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wb");
                initUMshare(SHARE_MEDIA.SINA, bitmap);
                sharePopupWindow.dismiss();
            }
        });
        share_qq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qq");
                // Below API 33 both storage permissions must be granted. On API 33 and up the
                // array holds one entry, so permissions.length < 2 skips the second check and no
                // index past the end is read.
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED && (permissions.length < 2 || ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    //已经获取过权限
                    initUMshare(SHARE_MEDIA.QQ, bitmap);
                } else {
                    //权限没有获取
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    // When a permission is missing, the share is not started in this tap. The list
                    // is parked in the host's pendingPermissions, and nothing in this class starts
                    // the share once the permission result arrives.
                    requestPermissions(permissions);
                }
                // The window closes on both branches, so any request dialog appears over the host
                // screen.
                sharePopupWindow.dismiss();
            }
        });
        share_qqkj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qqkj");
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED && (permissions.length < 2 || ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    //已经获取过权限
                    initUMshare(SHARE_MEDIA.QZONE, bitmap);
                } else {
                    //权限没有获取
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();
            }
        });
        share_short_message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_dx");
                // Here the window closes before the SDK share starts, while most other SDK entries
                // close it afterwards.
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SMS, bitmap);
            }
        });
        share_email.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_yj");
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.EMAIL, bitmap);
            }
        });

        share_facebook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_facebook");
                // Direct-intent entries pass the caller's imagePath. With no path, shareBitmap
                // only shows a retry toast.
                shareBitmap(bitmap, "com.facebook.katana", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_twitter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_twitter");
                shareBitmap(bitmap, "com.twitter.android", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_whatsapp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_whatsapp");
                UMImage image;
                // With no bitmap, a launcher icon resource is shared instead, so the SDK still
                // receives an image.
                if (bitmap == null) {
                    image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);//资源文件
                } else {
                    image = new UMImage(activity, bitmap);//bitmap文件
                }
                // These two entries build the ShareAction inline instead of calling initUMshare,
                // so no thumbnail is set and no text is added.
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withMedia(image)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        share_line.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_line");
                UMImage image;
                if (bitmap == null) {
                    image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);//资源文件
                } else {
                    image = new UMImage(activity, bitmap);//bitmap文件
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.LINE)
                        .setCallback(shareListener)
                        .withMedia(image)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        share_telegram.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_telegram");
                shareBitmap(bitmap, "org.telegram.messenger", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_linkedin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_linkedln");
                shareBitmap(bitmap, "com.linkedin.android", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_bc");
                //保存图片到SD卡,并申请权限
                if (!TextUtils.isEmpty(savedImagePath) || !TextUtils.isEmpty(imagePath)) {
                    //已有传入或生成的文件
                    PhotoToast.showToast(activity, R.string.tv_save_to_album_tip);
                    // If a file already exists, either from the caller or from an earlier save of
                    // this same bitmap, the entry only confirms with a toast and writes nothing.
                    sharePopupWindow.dismiss();
                    return;
                }
                Bitmap bitmap1 = bitmap;
                // A missing or recycled bitmap cannot be compressed, so the tap is ignored and the
                // window stays open.
                if (bitmap1 == null || bitmap1.isRecycled()) {
                    return;
                }
                //需要先保存到SD卡
                saveToAlbum = true;
                // saveToAlbum is set first because selfGrantPermission reads it to decide on
                // dismissal and the toast. The check above guarantees savedImagePath is empty at
                // this point.
                selfRequestPermission(bitmap, savedImagePath, permissions);
            }
        });
        // The window fills the parent, and the anchor and gravity place it at the bottom. A
        // non-null background lets outside touches and the back key dismiss it; a clear color keeps that
        // background fully transparent.
        sharePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setFocusable(true);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopupWindow.setOutsideTouchable(true);
        // The anchor is the parentView field given to the constructor, not the activity passed to
        // this builder.
        sharePopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // 显示在底部
        sharePopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                // Also hides the separate popup managed by PopupWindowUtils when that class's flag
                // says it is showing. Any exception from that step is only logged, so it cannot
                // escape the dismiss callback.
                sharePopupWindow.dismiss();
                try {
                    if (PopupWindowUtils.isShowing) {
                        PopupWindowUtils.hidePopupWindow(activity);
                    }
                } catch (Exception e) {
                    LogHelper.e("TAG", e.toString());
                }
                // 让弹窗消失
            }
        });
    }

    /**
     * Wraps the bitmap in a UMImage and starts an SDK share to the given platform, with
     * shareListener reporting the result. Only the SINA target also gets a fixed text line; every
     * other platform receives the image alone.
     */
    public void initUMshare(SHARE_MEDIA share_media, Bitmap bitmap) {


        final UMImage image = new UMImage(activity, bitmap);
        // The image serves as its own thumbnail.
        image.setThumb(image);
        if (share_media == SHARE_MEDIA.SINA) {
            new ShareAction(activity).setPlatform(share_media)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .withText("示例课堂")//分享内容
                    .withMedia(image)
                    .share();
        } else {


            new ShareAction(activity).setPlatform(share_media)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .withMedia(image)
                    .share();
        }
    }

    /***
     * 保存图片到相册目录并扫描
     *
     * @param bitmap
     * @param filePath
     */
    public void saveImg(Bitmap bitmap, String filePath) {
        // Writes the bitmap as a JPEG at quality 100 into a DemoImage2 folder at the external
        // storage root. It then records the path and asks the media scanner to index the file.
        File dir = new File(Environment.getExternalStorageDirectory(),
                "DemoImage2");
        if (!dir.exists()) {
            // If the folder cannot be created, opening the stream below throws
            // FileNotFoundException, and the catch clears savedImagePath.
            dir.mkdir();
        }
        // picType sets both the file extension and, after mapping, the compress format.
        String picType = "jpg";

        // The file is named by the current time in milliseconds plus the .jpg extension.
        String fileName = System.currentTimeMillis() + "." + picType;
        File file = new File(dir, fileName);

        try {
            FileOutputStream outStream = new FileOutputStream(file);
            // CompressFormat has a JPEG constant but no JPG constant, so the extension is mapped
            // before valueOf. "jpg" becomes "jpeg", which is upper-cased to "JPEG". Without this
            // step, valueOf("JPG") would throw IllegalArgumentException.
            if (picType.equals("jpg")) {
                picType = "jpeg";
            }
            // Quality 100 is the highest value the JPEG encoder accepts.
            bitmap.compress(Bitmap.CompressFormat.valueOf(picType
                            .toUpperCase()), 100,
                    outStream);
            outStream.flush();
            outStream.close();
        } catch (FileNotFoundException e) {

            // On either failure the path is cleared and the method returns before the scan
            // broadcast, so callers see an empty savedImagePath.
            e.printStackTrace();
            savedImagePath = null;
            return;
        } catch (IOException e) {

            e.printStackTrace();
            savedImagePath = null;
            return;
        }
        // This path is recorded only when the write completed. The copy and communicate handlers
        // check it to decide whether a file already exists.
        savedImagePath = file.getAbsolutePath();
        savedBitmap = bitmap;
        //扫描相册
        activity.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + file.getPath())));
    }

    /**
     * 申请权限，已授权则直接保存图片.
     *
     * @param bitmap
     * @param filePath
     * @param permissions
     */
    public void selfRequestPermission(Bitmap bitmap, String filePath, String... permissions) {
        // Entry point for the save flow. If any permission is missing, the list is parked on the
        // host, the dialogs run, and no file is written in this call. Only when every permission
        // is held is the bitmap saved at once through selfGrantPermission.
        if (permissionChecker.lacksPermissions(permissions)) {
            // pendingPermissions is set only when the host extends BaseActivity. Other hosts still
            // get the dialogs.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).pendingPermissions = permissions;
            }
            requestPermissions(permissions);
        } else {
            selfGrantPermission(bitmap, filePath);
        }
    }

    /**
     * 显示缺少权限提示框.
     */
    public void showMissingPermissionDialog(String... permissions) {
        // The dialog is built once. Every call shows it again with the given list through the
        // host's fragment manager.
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
        }
        missingPermissionDialog.showGetPermission(activity.getSupportFragmentManager(), "", permissions);
    }

    /***
     *
     *
     * @param activity
     * @param bitmap
     *            照片
     * @param imagePath 照片地址
     */
    public void initSharePopupWindow(final Activity activity,
                                     final Bitmap bitmap, final String imagePath, boolean showCommmunicate) {
        // Same invalidation of the remembered file as in the other builders: a different Bitmap
        // instance clears savedImagePath.
        if (bitmap != savedBitmap) {
            savedImagePath = null;
        }
        // This layout adds the chat entry. showCommmunicate only toggles its visibility, and its
        // click handler is wired either way.
        View layout = LayoutInflater.from(activity)
                .inflate(R.layout.sd_communicate_share_sharepopup_layout, null);
        LinearLayout inner_share_communicate = (LinearLayout) layout.findViewById(R.id.inner_share_communicate);
        LinearLayout share_weixin = (LinearLayout) layout.findViewById(R.id.inner_share_weixin);
        LinearLayout share_pengyouquan = (LinearLayout) layout.findViewById(R.id.inner_pengyouquan);
        LinearLayout share_weibo = (LinearLayout) layout.findViewById(R.id.inner_weibo);
        LinearLayout share_qq = (LinearLayout) layout.findViewById(R.id.inner_qq);
        LinearLayout share_qqkj = (LinearLayout) layout.findViewById(R.id.inner_qqkj);
        LinearLayout share_short_message = (LinearLayout) layout.findViewById(R.id.inner_short_message);
        LinearLayout share_email = (LinearLayout) layout.findViewById(R.id.inner_email);

        LinearLayout share_facebook = (LinearLayout) layout.findViewById(R.id.inner_share_facebook);
        LinearLayout share_twitter = (LinearLayout) layout.findViewById(R.id.inner_share_twitter);
        LinearLayout share_whatsapp = (LinearLayout) layout.findViewById(R.id.inner_share_whatsapp);
        LinearLayout share_line = (LinearLayout) layout.findViewById(R.id.inner_share_line);
        LinearLayout share_telegram = (LinearLayout) layout.findViewById(R.id.inner_share_telegram);
        LinearLayout share_linkedin = (LinearLayout) layout.findViewById(R.id.inner_share_linkedin);
        LinearLayout share_copy = (LinearLayout) layout.findViewById(R.id.inner_share_copy);
        LinearLayout inner_share_email = (LinearLayout) layout.findViewById(R.id.ll_pop);
        if (showCommmunicate) {
            inner_share_communicate.setVisibility(View.VISIBLE);
        } else {
            inner_share_communicate.setVisibility(View.GONE);
        }
        LinearLayout linearLayout2 = (LinearLayout) layout
                .findViewById(R.id.ll_share);
        LinearLayout linearLayout3 = (LinearLayout) layout
                .findViewById(R.id.ll_show);
        TextView textView = (TextView) layout.findViewById(R.id.cancle);
        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_share);
        int[] des = DeviceUtil.getDeviceDistinguishability(activity);
        int width = des[0] / 9 * 2;
        ViewGroup.LayoutParams lp = share_weixin.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;
        // The chat entry shares the first row's params object, so it gets the same width as the
        // SDK entries.
        inner_share_communicate.setLayoutParams(lp);
        share_weixin.setLayoutParams(lp);
        share_pengyouquan.setLayoutParams(lp);
        share_weibo.setLayoutParams(lp);
        share_qq.setLayoutParams(lp);
        share_qqkj.setLayoutParams(lp);
        share_short_message.setLayoutParams(lp);
        share_email.setLayoutParams(lp);


        ViewGroup.LayoutParams lp1 = share_facebook.getLayoutParams();
        if (lp1 == null) {
            lp1 = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp1.width = width;
        share_facebook.setLayoutParams(lp1);
        share_twitter.setLayoutParams(lp1);
        share_whatsapp.setLayoutParams(lp1);
        share_line.setLayoutParams(lp1);
        share_telegram.setLayoutParams(lp1);
        share_linkedin.setLayoutParams(lp1);
        share_copy.setLayoutParams(lp1);


        imageView.setImageBitmap(bitmap);

        inner_share_communicate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_jshd");
                // Login state is read from the UserIsLogin preferences file. A missing islogin key
                // counts as logged out, which sends the user to the login screen.
                SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Activity.MODE_PRIVATE);
                boolean login = preferences.getBoolean("islogin", false);
                if (!login) {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Logged in but with no file yet: the bitmap is saved first, with saveToAlbum
                    // false so no album toast appears. The chat screen is not opened in this tap;
                    // a later tap finds savedImagePath set and takes the other branch.
                    if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(savedImagePath)) {
                        saveToAlbum = false;
                        selfRequestPermission(bitmap, savedImagePath, permissions);
                    } else {
                        //进入聊天群
                        Intent intent = new Intent(activity, ShareSelectGroupActivity.class);
                        // share_type 1 and share_img_url are the extras the group-picker screen
                        // receives. When both paths exist, the caller's imagePath wins over the
                        // saved file.
                        intent.putExtra("share_type", 1);
                        intent.putExtra("share_img_url", TextUtils.isEmpty(imagePath) ? savedImagePath : imagePath);//图片地址
                        activity.startActivity(intent);
                    }
                }
                // The window closes on every branch, including after the login redirect.
                sharePopupWindow.dismiss();
            }
        });
        share_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wx");
                initUMshare(SHARE_MEDIA.WEIXIN, bitmap);
                sharePopupWindow.dismiss();
            }
        });
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });
        share_pengyouquan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_pyq");
                initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                sharePopupWindow.dismiss();
            }
        });
        share_weibo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wb");
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SINA, bitmap);
            }
        });
        share_qq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qq");
                // Same two-or-one permission test as in the first builder, following the API-level
                // choice made in the constructor.
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED && (permissions.length < 2 || ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    //已经获取过权限
                    initUMshare(SHARE_MEDIA.QQ, bitmap);
                } else {
                    //权限没有获取
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();
            }
        });
        share_qqkj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qqkj");
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED && (permissions.length < 2 || ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    //已经获取过权限
                    initUMshare(SHARE_MEDIA.QZONE, bitmap);
                } else {
                    //权限没有获取
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();
            }
        });
        share_short_message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_dx");
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SMS, bitmap);
            }
        });
        share_email.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_yj");
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.EMAIL, bitmap);
            }
        });

        share_facebook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_facebook");
                shareBitmap(bitmap, "com.facebook.katana", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_twitter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_twitter");
                shareBitmap(bitmap, "com.twitter.android", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_whatsapp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_whatsapp");
                UMImage image;
                if (bitmap == null) {
                    image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);//资源文件
                } else {
                    image = new UMImage(activity, bitmap);//bitmap文件
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withMedia(image)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        share_line.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_line");
                UMImage image;
                if (bitmap == null) {
                    image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);//资源文件
                } else {
                    image = new UMImage(activity, bitmap);//bitmap文件
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.LINE)
                        .setCallback(shareListener)
                        .withMedia(image)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        share_telegram.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_telegram");
                shareBitmap(bitmap, "org.telegram.messenger", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_linkedin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_linkedln");
                shareBitmap(bitmap, "com.linkedin.android", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_bc");
                // Same save rules as the first builder. Any existing path ends the tap with a
                // toast; otherwise a valid bitmap goes through the permission check with
                // saveToAlbum true.
                if (!TextUtils.isEmpty(savedImagePath) || !TextUtils.isEmpty(imagePath)) {
                    //已有传入或生成的文件
                    PhotoToast.showToast(activity, R.string.tv_save_to_album_tip);
                    sharePopupWindow.dismiss();
                    return;
                }
                Bitmap bitmap1 = bitmap;
                if (bitmap1 == null || bitmap1.isRecycled()) {
                    return;
                }
                //需要先保存到SD卡
                saveToAlbum = true;
                selfRequestPermission(bitmap, savedImagePath, permissions);
            }
        });
        // Window setup matches the first builder, but the dismiss listener here does not touch
        // PopupWindowUtils.
        sharePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setFocusable(true);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // 显示在底部
        sharePopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                sharePopupWindow.dismiss();
                // 让弹窗消失
            }
        });
    }


    /**
     * File counterpart of initUMshare: the SDK reads the image from the given file, with the same
     * SINA-only text line.
     */
    public void initUMshare(SHARE_MEDIA share_media, File bitmap) {
        final UMImage image = new UMImage(activity, bitmap);
        image.setThumb(image);
        if (share_media == SHARE_MEDIA.SINA) {
            new ShareAction(activity).setPlatform(share_media)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .withText("示例课堂")//分享内容
                    .withMedia(image)
                    .share();
        } else {


            new ShareAction(activity).setPlatform(share_media)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .withMedia(image)
                    .share();
        }
    }


    /***
     *
     *
     * @param activity
     * @param bitmap
     *            照片
     * @param imagePath 照片地址
     */
    public void initSharePopupWindow(final Activity activity, final File bitmaps,
                                     final Bitmap bitmap, final String imagePath) {
        // Builder for a caller that has the image both as a File (bitmaps) and as a Bitmap. The
        // SDK entries share the file, the direct-intent entries use imagePath, and save and chat
        // use the Bitmap. savedImagePath is therefore still tied to that Bitmap instance.
        if (bitmap != savedBitmap) {
            savedImagePath = null;
        }
        // The chat entry is always visible here, because this builder has no flag to hide it.
        View layout = LayoutInflater.from(activity)
                .inflate(R.layout.sd_communicate_share_sharepopup_layout, null);
        LinearLayout inner_share_communicate = (LinearLayout) layout.findViewById(R.id.inner_share_communicate);
        LinearLayout share_weixin = (LinearLayout) layout.findViewById(R.id.inner_share_weixin);
        LinearLayout share_pengyouquan = (LinearLayout) layout.findViewById(R.id.inner_pengyouquan);
        LinearLayout share_weibo = (LinearLayout) layout.findViewById(R.id.inner_weibo);
        LinearLayout share_qq = (LinearLayout) layout.findViewById(R.id.inner_qq);
        LinearLayout share_qqkj = (LinearLayout) layout.findViewById(R.id.inner_qqkj);
        LinearLayout share_short_message = (LinearLayout) layout.findViewById(R.id.inner_short_message);
        LinearLayout share_email = (LinearLayout) layout.findViewById(R.id.inner_email);
        LinearLayout share_facebook = (LinearLayout) layout.findViewById(R.id.inner_share_facebook);
        LinearLayout share_twitter = (LinearLayout) layout.findViewById(R.id.inner_share_twitter);
        LinearLayout share_whatsapp = (LinearLayout) layout.findViewById(R.id.inner_share_whatsapp);
        LinearLayout share_line = (LinearLayout) layout.findViewById(R.id.inner_share_line);
        LinearLayout share_telegram = (LinearLayout) layout.findViewById(R.id.inner_share_telegram);
        LinearLayout share_linkedin = (LinearLayout) layout.findViewById(R.id.inner_share_linkedin);
        LinearLayout share_copy = (LinearLayout) layout.findViewById(R.id.inner_share_copy);

        TextView textView = (TextView) layout.findViewById(R.id.cancle);
        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_share);
        LinearLayout linearLayout3 = (LinearLayout) layout
                .findViewById(R.id.ll_show);
        int[] des = DeviceUtil.getDeviceDistinguishability(activity);
        int width = des[0] / 9 * 2;
        ViewGroup.LayoutParams lp = share_weixin.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;

        // The second row is resized with the computed width, as in the other builders.
        ViewGroup.LayoutParams lp1 = share_facebook.getLayoutParams();
        if (lp1 == null) {
            lp1 = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp1.width = width;
        share_facebook.setLayoutParams(lp1);
        share_twitter.setLayoutParams(lp1);
        share_whatsapp.setLayoutParams(lp1);
        share_line.setLayoutParams(lp1);
        share_telegram.setLayoutParams(lp1);
        share_linkedin.setLayoutParams(lp1);
        share_copy.setLayoutParams(lp1);

        imageView.setImageURI(Uri.fromFile(bitmaps));
        inner_share_communicate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_jshd");
                SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Activity.MODE_PRIVATE);
                boolean login = preferences.getBoolean("islogin", false);
                if (!login) {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Unlike the handler in the other builder, this chat handler does not dismiss
                    // the window. It stays open after the login redirect, the save or the chat
                    // screen launch.
                    if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(savedImagePath)) {
                        saveToAlbum = false;
                        selfRequestPermission(bitmap, savedImagePath, permissions);
                    } else {
                        //进入聊天群
                        Intent intent = new Intent(activity, ShareSelectGroupActivity.class);
                        intent.putExtra("share_type", 1);
                        intent.putExtra("share_img_url", TextUtils.isEmpty(imagePath) ? savedImagePath : imagePath);//图片地址
                        activity.startActivity(intent);
                    }
                }
            }
        });

        share_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wx");
                // The SDK entries in this builder share the file through the File overload of
                // initUMshare.
                initUMshare(SHARE_MEDIA.WEIXIN, bitmaps);
                sharePopupWindow.dismiss();
            }
        });
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });
        share_pengyouquan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_pyq");
                initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE, bitmaps);
                sharePopupWindow.dismiss();
            }
        });
        share_weibo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wb");
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SINA, bitmaps);
            }
        });
        share_qq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qq");
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED && (permissions.length < 2 || ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    //已经获取过权限
                    initUMshare(SHARE_MEDIA.QQ, bitmaps);
                } else {
                    //权限没有获取
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();


            }
        });
        share_qqkj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qqkj");
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED && (permissions.length < 2 || ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    //已经获取过权限
                    initUMshare(SHARE_MEDIA.QZONE, bitmaps);
                } else {
                    //权限没有获取
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();
            }
        });
        share_short_message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_dx");
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SMS, bitmaps);
            }
        });
        share_email.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_yj");
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.EMAIL, bitmaps);
            }
        });
        share_facebook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_facebook");
                // Direct-intent entries still depend on imagePath. The File argument is not used
                // for them.
                shareBitmap(bitmap, "com.facebook.katana", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_twitter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_twitter");
                shareBitmap(bitmap, "com.twitter.android", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_whatsapp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_whatsapp");
                UMImage image;
                // A null file falls back to the launcher icon resource, the same fallback the
                // Bitmap builders use.
                if (bitmaps == null) {
                    image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);//资源文件
                } else {
                    image = new UMImage(activity, bitmaps);//bitmap文件
                }

                // Built inline with shareListener as the callback, like the matching entries in
                // the Bitmap builders.
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withMedia(image)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        share_line.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_line");
                UMImage image;
                if (bitmaps == null) {
                    image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);//资源文件
                } else {
                    image = new UMImage(activity, bitmaps);//bitmap文件
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.LINE)
                        .setCallback(shareListener)
                        .withMedia(image)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        share_telegram.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_telegram");
                shareBitmap(bitmap, "org.telegram.messenger", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_linkedin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_linkedln");
                shareBitmap(bitmap, "com.linkedin.android", activity, imagePath);
                sharePopupWindow.dismiss();
            }
        });
        share_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_bc");
                if (!TextUtils.isEmpty(savedImagePath) || !TextUtils.isEmpty(imagePath)) {
                    //已有传入或生成的文件
                    PhotoToast.showToast(activity, R.string.tv_save_to_album_tip);
                    sharePopupWindow.dismiss();
                    return;
                }
                // The save entry checks and compresses the Bitmap argument, not the file.
                Bitmap bitmap1 = bitmap;
                if (bitmap1 == null || bitmap1.isRecycled()) {
                    return;
                }
                //需要先保存到SD卡
                saveToAlbum = true;
                selfRequestPermission(bitmap, savedImagePath, permissions);
            }
        });
        // The popup is shown at once, so callers make no separate show call.
        sharePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setFocusable(true);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // 显示在底部
        sharePopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                sharePopupWindow.dismiss();
                // 让弹窗消失
            }
        });
    }


    /**
     * Shared callback for every SDK share started here. It only reports the outcome with a toast
     * and keeps no state. It is a field initializer, so it exists before any builder runs.
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A null platform produces no toast, here and in the other outcome callbacks.
            if (platform != null) {
                Toast.makeText(activity, activity.getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != null) {
                // Failure shows the share-failed string. The Throwable is neither logged nor
                // shown.
                Toast.makeText(activity, activity.getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (platform != null) {
                // Cancel uses its own string, separate from the failure message.
                Toast.makeText(activity, activity.getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
            }

        }
    };

}
