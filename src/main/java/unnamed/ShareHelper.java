/*
 * Builds a bottom-anchored share sheet over a given root view and routes the chosen image to
 * social platforms, to other apps by package name, to an in-app group-share screen, or into a
 * public picture folder. Each initSharePopupWindow variant inflates a layout, sizes its tiles,
 * wires one click listener per tile and stores the new popup in sharePopupWindow, which every
 * listener reads when it runs to dismiss itself. Storage-dependent actions first go through
 * selfRequestPermission and requestPermissions; once access is present, saveImg writes a JPEG and
 * records its path in imagePath, which later clicks reuse instead of saving again. Platform
 * results come back through the shared shareListener as toasts.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
 * One instance is tied to the activity and root view passed to the constructor; its state
 * (imagePath, saveToAlbum, the dialogs) carries over between popups opened from the same instance.
 */
public class ShareHelper {

    /**
     * Used for the permission checker, fragment manager, broadcasts, share actions and toasts, so
     * it must stay valid while a popup or share is in flight.
     */
    private FragmentActivity activity;
    /**
     * Anchor for showAtLocation; it must already be attached to a window when a popup is shown.
     */
    private View rootView;
    /**
     * Replaced by each initSharePopupWindow call; listeners read the field at click time, so they
     * always dismiss the most recently created popup.
     */
    public PopupWindow sharePopupWindow;
    /**
     * Set to true by the save tile and false by the group-share tile just before the permission
     * flow, so selfGrantPermission knows whether to close the popup and show the saved tip.
     */
    private boolean saveToAlbum;
    /**
     * Absolute path of the last file written by saveImg, or null when nothing was written yet or
     * the last write failed.
     */
    private String imagePath;
    /**
     * Overwritten in the constructor according to the SDK level, so this initial value is never
     * the one in use.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Passed to ActivityCompat.requestPermissions; the system reports the result to the host
     * activity's permission callback under this code, not to this class.
     */
    private static final int REQUEST_PERMISSION_CODE = 0;
    /**
     * Created in the constructor; selfRequestPermission asks it whether any permission is still
     * missing, and requestPermissions asks it for the denied subset.
     */
    private PermissionChecker permissionChecker;
    /**
     * Explanation dialog shown before the system prompt; created on first use and reused
     * afterwards.
     */
    private PermissionRequestDialog permissionDialog;
    /**
     * Dialog shown when the user declines in the explanation dialog; created lazily by
     * showMissingPermissionDialog.
     */
    private GetPermissionDialog2 missingPermissionDialog;

    /**
     * Picks the storage permission set for the running SDK level and prepares the checker; no UI
     * is touched until a popup is opened.
     */
    public ShareHelper(FragmentActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        //相册权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 (TIRAMISU), one media-read permission replaces the two storage
            // permissions, so this array has a single entry and the QQ tiles' length check must
            // skip index 1.
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            // On older releases both write and read are requested, giving a two-entry array that
            // the QQ tiles check element by element.
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // Built after the permission array is chosen; it reads only the activity, so the order
        // relative to the branch above does not matter.
        permissionChecker = new PermissionChecker(activity);

    }

    /**
     * 请求权限
     */
    private void requestPermissions(String... permissions) {
        // The dialog is built only on the first call and is reused afterwards; its listener is set on every call.
        if (permissionDialog == null) {
            permissionDialog = new PermissionRequestDialog();
        }
            // The listener is rebuilt on each call so that its lambda-captured permissions match
            // the current request rather than the ones from the first call.
            permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    // Declining the explanation routes the same permission list to the
                    // missing-permission dialog and never triggers a system prompt.
                    showMissingPermissionDialog(permissions);
                    permissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    // Only the confirm button triggers the system prompt; the outcome goes to the
                    // activity with REQUEST_PERMISSION_CODE, so any retry of the share must be
                    // driven from there.
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION_CODE);
                    permissionDialog.dismiss();
                }
            });
        // Asks the checker which entries of the request are still denied and passes only those to
        // the dialog.
        String[] deniedPermissions = permissionChecker.getDeniedPermissions(permissions);
        // If nothing is denied, no dialog appears and the method returns without further action,
        // since the caller already ran its own check.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            permissionDialog.showRequestPermission(activity.getSupportFragmentManager(), "", deniedPermissions);
        }
    }

    /**
     * This runs once storage access is available. It always tries to write a new file, then closes the
     * popup and shows the tip, but only for an explicit save to the album and only if the file was written.
     */
    private void selfGrantPermission(Bitmap iv_shareBitmap,String iv_shareImgPath) {
        // saveImg sets imagePath to the new file or to null, and the toast check below reads that
        // value, so this call must come first.
        saveImg(iv_shareBitmap, iv_shareImgPath);
        if (sharePopupWindow != null && sharePopupWindow.isShowing() && saveToAlbum) {
            sharePopupWindow.dismiss();
        }
        if (saveToAlbum && !TextUtils.isEmpty(imagePath)) {
            ToastUtils.showToast(activity, activity.getString(R.string.tv_save_to_album_tip));
        }
    }

    /**
     * 发送原图到第三方应用，支持Facebook直接分享图片
     */
    private void shareBitmap(Bitmap fruit, String packageName, Context context, String imagePath) {

        // An empty or null path stops here with a toast, before any intent or URI is built.
        if (TextUtils.isEmpty(imagePath)){
            ToastUtils.showToast(context,"获取分享图片失败，请重试");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        Uri imageUri = null;
        // The file is not checked for existence; the URI is built from the path alone.
        File image = new File(imagePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0
            // The authority string must match the provider declared in the app manifest, or
            // getUriForFile throws.
            imageUri = FileProvider.getUriForFile(context,
                    "com.pellato.test.FileProvider", image);
            // Grants the receiving app temporary read access to the content URI; without it the
            // target cannot open the image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below API 24 the raw file URI is still accepted by other apps.
            imageUri = Uri.fromFile(image);
        }
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Restricts the send intent to the single target app package given by the caller.
        intent.setPackage(packageName);
        // The intent is wrapped in a chooser with a fixed title before being started.
        context.startActivity(Intent.createChooser(intent, "分享"));

    }

    /**
     * Shows the share sheet for an in-memory bitmap; iv_shareImgPath, when non-empty, is an
     * existing image path preferred for group sharing and used by the package-targeted tiles. The
     * bitmap drives the preview and the platform share actions, and is what gets saved when no
     * path is known yet.
     */
    public void initSharePopupWindow(final Activity activity, final Bitmap iv_shareBitmap, String iv_shareImgPath) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        View popupView = mLayoutInflater.inflate(R.layout.sd_communicate_share_sharepopup_layout, null);
        LinearLayout inner_share_communicate = (LinearLayout) popupView.findViewById(R.id.inner_share_communicate);
        LinearLayout inner_share_weixin = (LinearLayout) popupView.findViewById(R.id.inner_share_weixin);
        LinearLayout inner_pengyouquan = (LinearLayout) popupView.findViewById(R.id.inner_pengyouquan);
        LinearLayout inner_weibo = (LinearLayout) popupView.findViewById(R.id.inner_weibo);
        LinearLayout inner_qq = (LinearLayout) popupView.findViewById(R.id.inner_qq);
        LinearLayout inner_qqkj = (LinearLayout) popupView.findViewById(R.id.inner_qqkj);
        LinearLayout inner_short_message = (LinearLayout) popupView.findViewById(R.id.inner_short_message);
        LinearLayout inner_email = (LinearLayout) popupView.findViewById(R.id.inner_email);
        LinearLayout inner_share_facebook = (LinearLayout) popupView.findViewById(R.id.inner_share_facebook);
        LinearLayout inner_share_twitter = (LinearLayout) popupView.findViewById(R.id.inner_share_twitter);
        LinearLayout inner_share_whatsapp = (LinearLayout) popupView.findViewById(R.id.inner_share_whatsapp);
        LinearLayout inner_share_line = (LinearLayout) popupView.findViewById(R.id.inner_share_line);
        LinearLayout inner_share_telegram = (LinearLayout) popupView.findViewById(R.id.inner_share_telegram);
        LinearLayout inner_share_linkedin = (LinearLayout) popupView.findViewById(R.id.inner_share_linkedin);
        LinearLayout inner_share_copy = (LinearLayout) popupView.findViewById(R.id.inner_share_copy);
        LinearLayout ll_pop = (LinearLayout) popupView.findViewById(R.id.ll_pop);
        LinearLayout ll_share = (LinearLayout) popupView.findViewById(R.id.ll_share);
        LinearLayout ll_show = (LinearLayout) popupView.findViewById(R.id.ll_show);
        TextView cancle = (TextView) popupView.findViewById(R.id.cancle);
        ImageView iv_share = (ImageView) popupView.findViewById(R.id.iv_share);

        // Takes the first element of the returned array as the screen width for sizing the tiles.
        int phoneWidth = DeviceUtil.getDeviceDistinguishability(activity)[0];

        // Integer division runs before the multiply, so the width drops to a multiple of two
        // ninths; for example 1080 gives 120 * 2 = 240 pixels, and 1081 also gives 240.
        int computeWidth = (phoneWidth / 9) * 2;

        ViewGroup.LayoutParams layoutParams = inner_share_weixin.getLayoutParams();
        // A fallback in case the tile carries no layout params; the width is set on the next line
        // in both cases.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(computeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The same params object is passed to every tile in this group, so all eight tiles share
        // one instance and one width.
        layoutParams.width = computeWidth;
        inner_share_communicate.setLayoutParams(layoutParams);
        inner_share_weixin.setLayoutParams(layoutParams);
        inner_pengyouquan.setLayoutParams(layoutParams);
        inner_weibo.setLayoutParams(layoutParams);
        inner_qq.setLayoutParams(layoutParams);
        inner_qqkj.setLayoutParams(layoutParams);
        inner_short_message.setLayoutParams(layoutParams);
        inner_email.setLayoutParams(layoutParams);

        // The second group of tiles gets its own params object, taken from its first tile, with
        // the same computed width.
        ViewGroup.LayoutParams layoutParams2 = inner_share_facebook.getLayoutParams();
        if (layoutParams2 == null) {
            layoutParams2 = new ViewGroup.LayoutParams(computeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams2.width = computeWidth;
        inner_share_facebook.setLayoutParams(layoutParams2);
        inner_share_twitter.setLayoutParams(layoutParams2);
        inner_share_whatsapp.setLayoutParams(layoutParams2);
        inner_share_line.setLayoutParams(layoutParams2);
        inner_share_telegram.setLayoutParams(layoutParams2);
        inner_share_linkedin.setLayoutParams(layoutParams2);
        inner_share_copy.setLayoutParams(layoutParams2);

        // Shows the bitmap as a preview; a null bitmap leaves the preview empty.
        iv_share.setImageBitmap(iv_shareBitmap);
        inner_share_communicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_jshd");//点击聚分享回调事件
                // Login state is read from a private preferences file; a missing key counts as
                // logged out and opens the login screen instead of sharing.
                SharedPreferences sp = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean isLogin = sp.getBoolean("islogin", false);
                if (!isLogin) {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // With no path from the caller and none saved yet, the image is first written
                    // to storage; once imagePath is set, the next click takes the else branch and
                    // opens the group screen with that file.
                    if (TextUtils.isEmpty(iv_shareImgPath) && TextUtils.isEmpty(imagePath)) {
                        //先保存图片
                        saveToAlbum = false;

                        // saveToAlbum is false here, so a successful save neither shows the saved
                        // tip nor closes the popup from selfGrantPermission; the dismiss below
                        // closes it regardless.
                        selfRequestPermission(iv_shareBitmap, imagePath, permissions);

                    } else {
                        Intent intent = new Intent(activity, ShareSelectGroupActivity.class);
                        intent.putExtra("share_type",1);
                        // The caller's path wins when present; otherwise the path from the last
                        // successful save is sent.
                        intent.putExtra("share_img_url",TextUtils.isEmpty(iv_shareImgPath) ? imagePath : iv_shareImgPath);
                        activity.startActivity(intent);
                    }
                }
                // Runs on every branch, including the login redirect and the save path.
                sharePopupWindow.dismiss();
            }
        });

        inner_share_weixin.setOnClickListener(new View.OnClickListener() {//微信好友
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(activity, "fx_wx");//点击微信分享回调事件
                // The bitmap is wrapped for the share library inside initUMshare; results are
                // reported through shareListener.
                initUMshare(SHARE_MEDIA.WEIXIN, iv_shareBitmap);
                sharePopupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {//取消按钮
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });

        inner_pengyouquan.setOnClickListener(new View.OnClickListener() {//朋友圈
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(activity, "fx_pyq");//点击朋友圈分享回调事件
                initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE, iv_shareBitmap);
                sharePopupWindow.dismiss();


            }
        });
        inner_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wb");//点击微博分享回调事件
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SINA, iv_shareBitmap);
            }
        });
        inner_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qq");//点击QQ分享回调事件
                // Both storage permissions must be granted on older releases; on API 33 and later
                // the length check short-circuits so only the single media permission is read and
                // index 1 is never touched.
                if (ActivityCompat.checkSelfPermission(activity, permissions[0])
                        == PackageManager.PERMISSION_GRANTED
                        && (permissions.length < 2 || ActivityCompat.checkSelfPermission(activity, permissions[1])
                        == PackageManager.PERMISSION_GRANTED)) {
                    initUMshare(SHARE_MEDIA.QQ, iv_shareBitmap);
                } else {
                    // Records the requested permissions on the host activity when it is a
                    // BaseActivity, for the activity to use after the system result.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    // After a grant, nothing here retries the share; the user has to tap the tile
                    // again.
                    requestPermissions(permissions);
                }
                // The popup closes whether the share started or a permission request began.
                sharePopupWindow.dismiss();

            }
        });
        inner_qqkj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qqkj");//点击QQ空间分享回调事件
                if (ActivityCompat.checkSelfPermission(activity, permissions[0])
                        == PackageManager.PERMISSION_GRANTED
                        && (permissions.length < 2 || ActivityCompat.checkSelfPermission(activity, permissions[1])
                        == PackageManager.PERMISSION_GRANTED)) {
                    initUMshare(SHARE_MEDIA.QZONE, iv_shareBitmap);
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();

            }
        });
        inner_short_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_dx");//点击短信分享回调事件
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SMS, iv_shareBitmap);

            }
        });
        inner_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_yj");//点击邮件分享回调事件
                sharePopupWindow.dismiss();

                initUMshare(SHARE_MEDIA.EMAIL, iv_shareBitmap);
            }
        });


        inner_share_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_facebook");//点击Facebook分享回调事件
                shareBitmap(iv_shareBitmap, "com.facebook.katana", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });

        inner_share_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_twitter");//点击Twitter分享回调事件
                shareBitmap(iv_shareBitmap, "com.twitter.android", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });
        inner_share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_whatsapp");//点击whatsapp分享回调事件
                UMImage umImage;
                // With no bitmap, the app launcher icon is shared so the share action still has an
                // image.
                if (iv_shareBitmap == null) {
                    umImage = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    umImage = new UMImage(activity, iv_shareBitmap);
                }
                // Shares the media through the share library directly rather than through
                // initUMshare, so no thumbnail is set.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        inner_share_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_line");//点击line分享回调事件
                UMImage umImage;
                if (iv_shareBitmap == null) {
                    umImage = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    umImage = new UMImage(activity, iv_shareBitmap);
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.LINE)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        inner_share_telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_telegram");//点击在telegram分享回调事件
                shareBitmap(iv_shareBitmap, "org.telegram.messenger", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });
        inner_share_linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_linkedln");//点击LinkedIn分享回调事件
                shareBitmap(iv_shareBitmap, "com.linkedin.android", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });
        inner_share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_bc");//点击保存图片回调事件
                // If a path already exists, nothing is written again and only the saved tip is
                // shown; this covers images the caller passed in and earlier saves from this
                // helper.
                if (!TextUtils.isEmpty(imagePath) || !TextUtils.isEmpty(iv_shareImgPath)) {
                    ToastUtils.showToast(activity, activity.getString(R.string.tv_save_to_album_tip));
                    sharePopupWindow.dismiss();
                } else {//截图保存
                    // A null or recycled bitmap cannot be compressed, so the click does nothing
                    // and the popup stays open.
                    if (iv_shareBitmap != null && !iv_shareBitmap.isRecycled()) {
                        // Marks this as an explicit save, so selfGrantPermission dismisses the
                        // popup and shows the tip once the file is written.
                        saveToAlbum = true;
                        selfRequestPermission(iv_shareBitmap, imagePath, permissions);
                    }
                }

            }
        });
        // Full-screen in both directions, so the layout itself decides where the visible sheet
        // sits and what the dimmed area covers.
        sharePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 使其聚集
        popupView.setFocusable(true);
        sharePopupWindow.setFocusable(true);

        // 设置允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // A transparent background is set so that outside touches and the back key can dismiss the
        // popup.
        sharePopupWindow.setBackgroundDrawable(dw);
        sharePopupWindow.setOutsideTouchable(true);

        // Anchored to the bottom of rootView's window with no offset; this is what makes the sheet
        // visible.
        sharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // The listener is attached after showing; it runs whenever the popup closes, by any route.
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sharePopupWindow.dismiss();
            }
        });
    }


    /**
     * Same flow as initSharePopupWindow but inflates the layout without the group-share tile, and
     * on dismiss also hides a popup managed by PopupWindowUtils.
     */
    public void initSharePopupWindow1(final Activity activity, final Bitmap iv_shareBitmap, String iv_shareImgPath) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        // This layout has no group-share tile, so only the platform, package-targeted, save and
        // cancel controls are wired.
        View popupView = mLayoutInflater.inflate(R.layout.sd_share_sharepopup_layout, null);
        LinearLayout inner_share_weixin = (LinearLayout) popupView.findViewById(R.id.inner_share_weixin);
        LinearLayout inner_pengyouquan = (LinearLayout) popupView.findViewById(R.id.inner_pengyouquan);
        LinearLayout inner_weibo = (LinearLayout) popupView.findViewById(R.id.inner_weibo);
        LinearLayout inner_qq = (LinearLayout) popupView.findViewById(R.id.inner_qq);
        LinearLayout inner_qqkj = (LinearLayout) popupView.findViewById(R.id.inner_qqkj);
        LinearLayout inner_short_message = (LinearLayout) popupView.findViewById(R.id.inner_short_message);
        LinearLayout inner_email = (LinearLayout) popupView.findViewById(R.id.inner_email);
        LinearLayout ll_pop = (LinearLayout) popupView.findViewById(R.id.ll_pop);
        LinearLayout inner_share_facebook = (LinearLayout) popupView.findViewById(R.id.inner_share_facebook);
        LinearLayout inner_share_twitter = (LinearLayout) popupView.findViewById(R.id.inner_share_twitter);
        LinearLayout inner_share_whatsapp = (LinearLayout) popupView.findViewById(R.id.inner_share_whatsapp);
        LinearLayout inner_share_line = (LinearLayout) popupView.findViewById(R.id.inner_share_line);
        LinearLayout inner_share_telegram = (LinearLayout) popupView.findViewById(R.id.inner_share_telegram);
        LinearLayout inner_share_linkedin = (LinearLayout) popupView.findViewById(R.id.inner_share_linkedin);
        LinearLayout inner_share_copy = (LinearLayout) popupView.findViewById(R.id.inner_share_copy);

        LinearLayout ll_share = (LinearLayout) popupView.findViewById(R.id.ll_share);
        LinearLayout ll_show = (LinearLayout) popupView.findViewById(R.id.ll_show);
        TextView cancle = (TextView) popupView.findViewById(R.id.cancle);
        ImageView iv_share = (ImageView) popupView.findViewById(R.id.iv_share);


        int phoneWidth = DeviceUtil.getDeviceDistinguishability(activity)[0];

        // Same sizing rule as above: a 720-pixel-wide screen gives (720 / 9) * 2 = 160 pixels per
        // tile.
        int computeWidth = (phoneWidth / 9) * 2;

        ViewGroup.LayoutParams layoutParams = inner_share_weixin.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(computeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = computeWidth;

        inner_share_weixin.setLayoutParams(layoutParams);
        inner_pengyouquan.setLayoutParams(layoutParams);
        inner_weibo.setLayoutParams(layoutParams);
        inner_qq.setLayoutParams(layoutParams);
        inner_qqkj.setLayoutParams(layoutParams);
        inner_short_message.setLayoutParams(layoutParams);
        inner_email.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = inner_share_facebook.getLayoutParams();
        if (layoutParams2 == null) {
            layoutParams2 = new ViewGroup.LayoutParams(computeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams2.width = computeWidth;
        inner_share_facebook.setLayoutParams(layoutParams2);
        inner_share_twitter.setLayoutParams(layoutParams2);
        inner_share_whatsapp.setLayoutParams(layoutParams2);
        inner_share_line.setLayoutParams(layoutParams2);
        inner_share_telegram.setLayoutParams(layoutParams2);
        inner_share_linkedin.setLayoutParams(layoutParams2);
        inner_share_copy.setLayoutParams(layoutParams2);

        iv_share.setImageBitmap(iv_shareBitmap);


        inner_share_weixin.setOnClickListener(new View.OnClickListener() {//微信好友
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(activity, "fx_wx");//点击微信分享回调事件
                initUMshare(SHARE_MEDIA.WEIXIN, iv_shareBitmap);
                sharePopupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {//取消按钮
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });

        inner_pengyouquan.setOnClickListener(new View.OnClickListener() {//朋友圈
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(activity, "fx_pyq");//点击朋友圈分享回调事件
                initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE, iv_shareBitmap);
                sharePopupWindow.dismiss();
            }
        });
        inner_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wb");//点击微博分享回调事件
                initUMshare(SHARE_MEDIA.SINA, iv_shareBitmap);
                sharePopupWindow.dismiss();
            }
        });
        inner_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qq");//点击QQ分享回调事件

                if (ActivityCompat.checkSelfPermission(activity, permissions[0])
                        == PackageManager.PERMISSION_GRANTED
                        && (permissions.length < 2 || ActivityCompat.checkSelfPermission(activity, permissions[1])
                        == PackageManager.PERMISSION_GRANTED)) {
                    initUMshare(SHARE_MEDIA.QQ, iv_shareBitmap);
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();
            }
        });
        inner_qqkj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qqkj");//点击QQ空间分享回调事件
                if (ActivityCompat.checkSelfPermission(activity, permissions[0])
                        == PackageManager.PERMISSION_GRANTED
                        && (permissions.length < 2 || ActivityCompat.checkSelfPermission(activity, permissions[1])
                        == PackageManager.PERMISSION_GRANTED)) {
                    initUMshare(SHARE_MEDIA.QZONE, iv_shareBitmap);
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();
            }
        });
        inner_short_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_dx");//点击短信分享回调事件
                sharePopupWindow.dismiss();

                initUMshare(SHARE_MEDIA.SMS, iv_shareBitmap);

            }
        });
        inner_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_yj");//点击邮件分享回调事件
                sharePopupWindow.dismiss();

                initUMshare(SHARE_MEDIA.EMAIL, iv_shareBitmap);
            }
        });


        inner_share_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_facebook");//点击Facebook分享回调事件
                shareBitmap(iv_shareBitmap, "com.facebook.katana", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });

        inner_share_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_twitter");//点击Twitter分享回调事件
                shareBitmap(iv_shareBitmap, "com.twitter.android", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });
        inner_share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_whatsapp");//点击whatsapp分享回调事件
                UMImage umImage;
                if (iv_shareBitmap == null) {
                    umImage = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    umImage = new UMImage(activity, iv_shareBitmap);
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        inner_share_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_line");//点击line分享回调事件
                UMImage umImage;
                if (iv_shareBitmap == null) {
                    umImage = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    umImage = new UMImage(activity, iv_shareBitmap);
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.LINE)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        inner_share_telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_telegram");//点击在telegram分享回调事件
                shareBitmap(iv_shareBitmap, "org.telegram.messenger", activity, iv_shareImgPath);

                sharePopupWindow.dismiss();
            }
        });
        inner_share_linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_linkedln");//点击LinkedIn分享回调事件
                shareBitmap(iv_shareBitmap, "com.linkedin.android", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });
        inner_share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_bc");//点击保存图片回调事件
                // As in the first variant, an existing path skips the write; only a bitmap that is
                // present and not recycled gets saved.
                if (!TextUtils.isEmpty(imagePath) || !TextUtils.isEmpty(iv_shareImgPath)) {
                    ToastUtils.showToast(activity, activity.getString(R.string.tv_save_to_album_tip));
                    sharePopupWindow.dismiss();
                } else {//截图保存
                    if (iv_shareBitmap != null && !iv_shareBitmap.isRecycled()) {
                        saveToAlbum = true;
                        selfRequestPermission(iv_shareBitmap, imagePath, permissions);
                    }
                }

            }
        });
        sharePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 使其聚集
        popupView.setFocusable(true);
        sharePopupWindow.setFocusable(true);

        // 设置允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sharePopupWindow.setBackgroundDrawable(dw);
        sharePopupWindow.setOutsideTouchable(true);

        sharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Besides closing this popup, the dismiss handler hides a popup managed by
        // PopupWindowUtils when its flag says one is showing.
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sharePopupWindow.dismiss();
                // Any exception from hiding the other popup is logged and swallowed, so this
                // dismissal always completes.
                try {
                    if (PopupWindowUtils.isShowing) {
                        PopupWindowUtils.hidePopupWindow(activity);
                    }
                } catch (Exception e) {
                    Logger3.e("TAG", e.toString());
                }

            }
        });
    }

    /**
     * Shares a bitmap to the given platform through the share library; results arrive on
     * shareListener.
     */
    public void initUMshare(SHARE_MEDIA shareMedia, Bitmap iv_shareBitmap) {
        // The bitmap is wrapped as-is; the whatsapp and line tiles substitute the launcher icon
        // when the bitmap is null, but this method does not.
        UMImage image = new UMImage(activity, iv_shareBitmap);
        // The image serves as its own thumbnail.
        image.setThumb(image);

        // Only the SINA platform gets fixed text alongside the image; all other platforms receive
        // the image alone.
        if (shareMedia == SHARE_MEDIA.SINA) {
            new ShareAction(activity).setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .withText("示例课堂")
                    .withMedia(image)
                    .share();
        } else {
            new ShareAction(activity).setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .withMedia(image)
                    .share();
        }
    }

    /**
     * Shared callback for every share action in this class; it reads the activity field when a
     * callback fires, so toasts go to the helper's activity rather than to the activity passed
     * into a popup method.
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

            // A null platform produces no toast; the same guard appears in the error and cancel
            // callbacks.
            if (platform != null) {
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.tv_share_success),
                        Toast.LENGTH_SHORT).show();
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
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.tv_share_fail),
                        Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {


            if (platform != null) {
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.tv_share_cancel),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Writes the bitmap as a maximum-quality JPEG to a new file in a folder under the external
     * storage root and records the result in imagePath. The second argument is not used for the
     * file name or location.
     */
    public void saveImg(Bitmap finallyDrawBitmap, String iv_shareImgPath) {
        String imgFormat = "jpg";
        // The folder sits directly under the external storage root; mkdir creates only this one
        // level.
        File file = new File(Environment.getExternalStorageDirectory(), "DemoImage2");
        if (!file.exists()) {
            file.mkdir();
        }

        // The file name comes from the current clock in milliseconds, so a value of 12345 yields
        // 12345.jpg; each call creates a new file instead of overwriting.
        String filename = System
                .currentTimeMillis() + "." + imgFormat;
        file = new File(file, filename);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // CompressFormat has no JPG constant, so the extension is mapped to jpeg before the
            // lookup; valueOf("JPG") would throw IllegalArgumentException.
            if (TextUtils.equals(imgFormat, "jpg")) {
                imgFormat = "jpeg";
            }
            // Upper-casing turns jpeg into JPEG, the exact enum constant name that valueOf
            // requires.
            String formatName = imgFormat.toUpperCase();
            // Quality 100 is the highest JPEG quality; a null bitmap makes this call throw.
            finallyDrawBitmap.compress(Bitmap.CompressFormat.valueOf(formatName), 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a failed open or write, imagePath is cleared so callers read the save as failed,
            // and no scan broadcast is sent.
            imagePath = null;
            return;
        } catch (IOException e) {
            e.printStackTrace();
            imagePath = null;
            return;
        }
        // Only reached after a successful compress and close; from here on, the save and
        // group-share tiles reuse this path.
        imagePath = file.getAbsolutePath();
        // Asks the media scanner to index the new file so that gallery apps can see it.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getPath())));

    }

    /**
     * Saves the bitmap right away when the checker reports every permission present; otherwise
     * starts the request flow, and the save does not happen on this call.
     */
    public void selfRequestPermission(Bitmap iv_shareBitmap, String iv_shareImgPath, String... permission) {
        // lacksPermissions returning false means nothing is missing, so the save runs
        // synchronously on this thread.
        if (!permissionChecker.lacksPermissions(permission)) {
            selfGrantPermission(iv_shareBitmap, iv_shareImgPath);
        } else {
            // Hands the requested permissions to the host activity when it is a BaseActivity, as
            // the QQ tiles do.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).pendingPermissions = permission;
            }
            requestPermissions(permission);
        }
    }


    /**
     * Shows the dialog for permissions the user declined, reusing one dialog instance across
     * calls.
     */
    public void showMissingPermissionDialog(String... permissions) {
        // Created only once; later calls show the same instance with the new permission list.
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
        }
        missingPermissionDialog.showGetPermission(activity.getSupportFragmentManager(), "", permissions);
    }


    /**
     * File-based counterpart of the bitmap initUMshare: same thumbnail and SINA text rules, but
     * the image is read from the given file.
     */
    public void initUMshare(SHARE_MEDIA shareMedia, File file) {
        // The file is wrapped directly; a null file is not replaced here, unlike in the whatsapp
        // and line tiles.
        UMImage image = new UMImage(activity, file);
        image.setThumb(image);

        if (shareMedia == SHARE_MEDIA.SINA) {
            new ShareAction(activity).setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .withText("示例课堂")
                    .withMedia(image)
                    .share();
        } else {
            new ShareAction(activity).setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .withMedia(image)
                    .share();
        }
    }

    /**
     * Variant for an image already on disk: the preview and the platform tiles use the file, while
     * the package-targeted tiles still use iv_shareImgPath and the save and group-share tiles
     * still use the bitmap.
     */
    public void initSharePopupWindow(final Activity activity, final File file, final Bitmap iv_shareBitmap, String iv_shareImgPath) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        View popupView = mLayoutInflater.inflate(R.layout.sd_communicate_share_sharepopup_layout, null);
        LinearLayout inner_share_communicate = (LinearLayout) popupView.findViewById(R.id.inner_share_communicate);
        LinearLayout inner_share_weixin = (LinearLayout) popupView.findViewById(R.id.inner_share_weixin);
        LinearLayout inner_pengyouquan = (LinearLayout) popupView.findViewById(R.id.inner_pengyouquan);
        LinearLayout inner_weibo = (LinearLayout) popupView.findViewById(R.id.inner_weibo);
        LinearLayout inner_qq = (LinearLayout) popupView.findViewById(R.id.inner_qq);
        LinearLayout inner_qqkj = (LinearLayout) popupView.findViewById(R.id.inner_qqkj);
        LinearLayout inner_short_message = (LinearLayout) popupView.findViewById(R.id.inner_short_message);
        LinearLayout inner_email = (LinearLayout) popupView.findViewById(R.id.inner_email);

        LinearLayout inner_share_facebook = (LinearLayout) popupView.findViewById(R.id.inner_share_facebook);
        LinearLayout inner_share_twitter = (LinearLayout) popupView.findViewById(R.id.inner_share_twitter);
        LinearLayout inner_share_whatsapp = (LinearLayout) popupView.findViewById(R.id.inner_share_whatsapp);
        LinearLayout inner_share_line = (LinearLayout) popupView.findViewById(R.id.inner_share_line);
        LinearLayout inner_share_telegram = (LinearLayout) popupView.findViewById(R.id.inner_share_telegram);
        LinearLayout inner_share_linkedin = (LinearLayout) popupView.findViewById(R.id.inner_share_linkedin);

        LinearLayout inner_share_copy = (LinearLayout) popupView.findViewById(R.id.inner_share_copy);

        TextView cancle = (TextView) popupView.findViewById(R.id.cancle);
        ImageView iv_share = (ImageView) popupView.findViewById(R.id.iv_share);
        LinearLayout ll_show = (LinearLayout) popupView.findViewById(R.id.ll_show);


        int phoneWidth = DeviceUtil.getDeviceDistinguishability(activity)[0];

        int computeWidth = (phoneWidth / 9) * 2;

        ViewGroup.LayoutParams layoutParams = inner_share_weixin.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(computeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = computeWidth;

        inner_share_communicate.setLayoutParams(layoutParams);
        inner_share_weixin.setLayoutParams(layoutParams);
        inner_pengyouquan.setLayoutParams(layoutParams);
        inner_weibo.setLayoutParams(layoutParams);
        inner_qq.setLayoutParams(layoutParams);
        inner_qqkj.setLayoutParams(layoutParams);
        inner_short_message.setLayoutParams(layoutParams);
        inner_email.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = inner_share_facebook.getLayoutParams();
        if (layoutParams2 == null) {
            layoutParams2 = new ViewGroup.LayoutParams(computeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams2.width = computeWidth;
        inner_share_facebook.setLayoutParams(layoutParams2);
        inner_share_twitter.setLayoutParams(layoutParams2);
        inner_share_whatsapp.setLayoutParams(layoutParams2);
        inner_share_line.setLayoutParams(layoutParams2);
        inner_share_telegram.setLayoutParams(layoutParams2);
        inner_share_linkedin.setLayoutParams(layoutParams2);
        inner_share_copy.setLayoutParams(layoutParams2);


        iv_share.setImageURI(Uri.fromFile(file));
        inner_share_communicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_jshd");//点击聚分享回调事件
                SharedPreferences sp = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean isLogin = sp.getBoolean("islogin", false);
                if (!isLogin) {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Same save-then-forward rule as the first variant: with no path, the bitmap
                    // is saved, and a later click forwards imagePath.
                    if (TextUtils.isEmpty(iv_shareImgPath) && TextUtils.isEmpty(imagePath)) {
                        //先保存图片
                        saveToAlbum = false;
                        selfRequestPermission(iv_shareBitmap, imagePath, permissions);
                    } else {
                        Intent intent = new Intent(activity, ShareSelectGroupActivity.class);
                        intent.putExtra("share_type",1);
                        intent.putExtra("share_img_url",TextUtils.isEmpty(iv_shareImgPath) ? imagePath : iv_shareImgPath);
                        activity.startActivity(intent);
                    }
                }
            }
        });
        inner_share_weixin.setOnClickListener(new View.OnClickListener() {//微信好友
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(activity, "fx_wx");//点击微信分享回调事件
                // Shares from the file rather than the bitmap, through the File overload of
                // initUMshare.
                initUMshare(SHARE_MEDIA.WEIXIN, file);
                sharePopupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {//取消按钮
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();

            }
        });

        inner_pengyouquan.setOnClickListener(new View.OnClickListener() {//朋友圈
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(activity, "fx_pyq");//点击朋友圈分享回调事件
                initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE, file);
                sharePopupWindow.dismiss();


            }
        });
        inner_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_wb");//点击微博分享回调事件
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SINA, file);
            }
        });
        inner_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qq");//点击QQ分享回调事件
                if (ActivityCompat.checkSelfPermission(activity, permissions[0])
                        == PackageManager.PERMISSION_GRANTED
                        && (permissions.length < 2 || ActivityCompat.checkSelfPermission(activity, permissions[1])
                        == PackageManager.PERMISSION_GRANTED)) {
                    initUMshare(SHARE_MEDIA.QQ, file);
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();

            }
        });
        inner_qqkj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_qqkj");//点击QQ空间分享回调事件
                if (ActivityCompat.checkSelfPermission(activity, permissions[0])
                        == PackageManager.PERMISSION_GRANTED
                        && (permissions.length < 2 || ActivityCompat.checkSelfPermission(activity, permissions[1])
                        == PackageManager.PERMISSION_GRANTED)) {
                    initUMshare(SHARE_MEDIA.QZONE, file);
                } else {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).pendingPermissions = permissions;
                    }
                    requestPermissions(permissions);
                }
                sharePopupWindow.dismiss();

            }
        });
        inner_short_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_dx");//点击短信分享回调事件
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.SMS, file);

            }
        });
        inner_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_yj");//点击邮件分享回调事件
                sharePopupWindow.dismiss();
                initUMshare(SHARE_MEDIA.EMAIL, file);
            }
        });


        inner_share_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_facebook");//点击Facebook分享回调事件
                // These tiles take their path from iv_shareImgPath, not from file; an empty path
                // ends in the no-image toast inside shareBitmap.
                shareBitmap(iv_shareBitmap, "com.facebook.katana", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });

        inner_share_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_twitter");//点击Twitter分享回调事件
                shareBitmap(iv_shareBitmap, "com.twitter.android", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });
        inner_share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_whatsapp");//点击whatsapp分享回调事件
                UMImage umImage;
                // Falls back to the launcher icon when no file was given, mirroring the bitmap
                // checks in the other variants.
                if (file == null) {
                    umImage = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    umImage = new UMImage(activity, file);
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        inner_share_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_line");//点击line分享回调事件
                UMImage umImage;
                if (file == null) {
                    umImage = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    umImage = new UMImage(activity, file);
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.LINE)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
                sharePopupWindow.dismiss();
            }
        });
        inner_share_telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_telegram");//点击在telegram分享回调事件
                shareBitmap(iv_shareBitmap, "org.telegram.messenger", activity, iv_shareImgPath);

                sharePopupWindow.dismiss();
            }
        });
        inner_share_linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_linkedln");//点击LinkedIn分享回调事件
                shareBitmap(iv_shareBitmap, "com.linkedin.android", activity, iv_shareImgPath);
                sharePopupWindow.dismiss();
            }
        });
        inner_share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "fx_bc");//点击保存图片回调事件
                // The saved-tip shortcut depends on imagePath or iv_shareImgPath, not on file, so
                // an image passed only as a file is still written again from the bitmap.
                if (!TextUtils.isEmpty(imagePath) || !TextUtils.isEmpty(iv_shareImgPath)) {
                    ToastUtils.showToast(activity, activity.getString(R.string.tv_save_to_album_tip));
                    sharePopupWindow.dismiss();
                } else {//截图保存
                    if (iv_shareBitmap != null && !iv_shareBitmap.isRecycled()) {
                        saveToAlbum = true;
                        selfRequestPermission(iv_shareBitmap, imagePath, permissions);
                    }
                }

            }
        });


        // Replaces sharePopupWindow, so all listeners wired above act on this popup.
        sharePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 使其聚集
        popupView.setFocusable(true);
        sharePopupWindow.setFocusable(true);

        // 设置允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sharePopupWindow.setBackgroundDrawable(dw);
        sharePopupWindow.setOutsideTouchable(true);

        sharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Plain dismiss handler with no extra cleanup, as in the first variant.
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sharePopupWindow.dismiss();
            }
        });
    }
}
