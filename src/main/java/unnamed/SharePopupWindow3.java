/*
 * Builds a full-screen popup of share targets and sends the configured link or image to each
 * target, either through the social share SDK's ShareAction or through ACTION_SEND intents aimed
 * at a fixed app package. Callers construct it, then supply data with setShareParam,
 * setShareImage, setBase64Img and setShareListener. They must do this before calling
 * showSharePopup, which reads shareImage and imageUrl to show the preview. init registers every
 * click handler up front, and each handler reads the shared fields when tapped. In image mode the
 * copy button saves the image to the gallery after a storage or media permission check, which runs
 * through selfRequestPermission, requestPermissions and the shared pendingPermissions array.
 * Subclasses must implement report and may override share2IM and shareBusinessCard.
 */
package unnamed;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import rx.Subscriber;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;


import retrofit2.HttpException;

/**
 * 分享弹窗，分享图片时显示缩略图
 */

public abstract class SharePopupWindow3 extends PopupWindow {
    /**
     * Lower bound for the comma position in a data URI: the comma must sit after index 0 for the
     * header to be stripped.
     */
    private static final int DEFAULT_VALUE = 0;
    /**
     * Holds either a network image address or, when base64Img is true, Base64 image data with an
     * optional data: header. When it is empty, image shares and image saving do nothing.
     */
    private String imageUrl;
    /**
     * Preferred link for most targets; handlers fall back to fallbackUrl when it is empty. It is
     * filled from the fmUrl argument of setShareParam.
     */
    private String webUrl;
    /**
     * Link used whenever webUrl is empty. initUMshare(SHARE_MEDIA) also requires it to be
     * non-empty and uses it for WEIXIN and WEIXIN_CIRCLE.
     */
    private String fallbackUrl;
    private String title;
    private String description;
    /**
     * Passed only to ShareAction calls; the intent-based targets, clipboard copy and image saving
     * never report to it.
     */
    private UMShareListener shareListener;
    private FragmentActivity activity;
    private View anchorView;
    /**
     * Selects image sharing or link sharing in the click handlers; it is read on each tap, so
     * setting it after construction still takes effect.
     */
    private boolean shareImage = false;//是否分享图片
    /**
     * Makes initUMShareImage decode imageUrl locally instead of loading it as a network address.
     */
    private boolean base64Img = false;
    private LinearLayout imShareLayout, businessCardLayout, reportLayout;

    private SharedPreferences loginPrefs;//检查是否登录
    private ImageView copyDownloadIcon;
    private TextView copyDownloadText;
    /**
     * Image preview, made visible only in image mode by showSharePopup and sized when showImg
     * receives the bitmap.
     */
    private ImageView shareImageView;
    /**
     * Array the save-image path requests. From API 33, init points it at storagePermissions, and
     * every selfRequestPermission call overwrites it, so it holds the last array requested.
     */
    private String[] pendingPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Checked by the QQ and QZONE handlers; init replaces it with a one-element array from API 33,
     * so any read of index 1 must test the length first.
     */
    private String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private PermissionChecker permissionChecker;
    private PermissionRequestDialog requestDialog;
    private GetPermissionDialog2 missingPermissionDialog;
    /**
     * Container that showSharePopup slides up when the popup opens.
     */
    private RelativeLayout contentLayout;

    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Stores the share data without validating it; each handler checks the parts it needs. fmUrl
     * becomes webUrl and purl becomes fallbackUrl.
     */
    public void setShareParam(String imgUrl, String fmUrl, String purl, String title, String desc) {
        imageUrl = imgUrl;
        webUrl = fmUrl;
        this.title = title;
        this.description = desc;
        this.fallbackUrl = purl;
    }

    public void setShareImage(boolean isShareImage) {
        shareImage = isShareImage;
        if (copyDownloadIcon != null && copyDownloadText != null) {
            // In image mode the copy slot turns into a save-image button with the download icon;
            // otherwise it copies the link.
            if (isShareImage) {
                copyDownloadIcon.setImageResource(R.mipmap.news_inner_share_download);
                copyDownloadText.setText(R.string.personal_add);
            } else {
                copyDownloadIcon.setImageResource(R.mipmap.news_inner_share_copy);
                copyDownloadText.setText(R.string.tv_copy_tip);
            }
        }
    }

    /**
     * 设置图片是否为Base64数据
     */
    public void setBase64Img(boolean isBase64Img) {
        this.base64Img = isBase64Img;
    }

    /**
     * Each constructor hands the activity to PopupWindow first and then runs init; the AppCompat
     * constructors also forward the style attributes.
     */
    public SharePopupWindow3(FragmentActivity activity, View anchorView) {
        super(activity);
        init(activity, anchorView);
    }

    public SharePopupWindow3(AppCompatActivity context, AttributeSet attrs, View anchorView) {
        super(context, attrs);
        init(context, anchorView);
    }

    public SharePopupWindow3(AppCompatActivity context, AttributeSet attrs, int defStyleAttr,
                             View anchorView) {
        super(context, attrs, defStyleAttr);
        init(context, anchorView);
    }

    //分享图片转bitmap set share image
    private void convertBase64ToBitmap(final String imgBase64, final SHARE_MEDIA share_media) {
        // Empty input returns at once: nothing is shared and shareListener gets no callback.
        if (TextUtils.isEmpty(imgBase64)) {
            return;
        }

        // Decoding runs on the io scheduler and the share on the main thread, so this method
        // returns before the share starts.
        rx.Observable.create(new rx.Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                String imgBase = imgBase64;
                // Strips a data URI header, so "data:image/png;base64,XXXX" becomes "XXXX". If the
                // comma is missing, at index 0, or the last character, the whole string is
                // decoded.
                if (imgBase.startsWith("data:")) {
                    int strIndex = imgBase.indexOf(",");
                    if (strIndex > (DEFAULT_VALUE)
                            && ((strIndex + 1) < imgBase.length())) {
                        imgBase = imgBase.substring(strIndex + 1);
                    }
                }
                // Base64.decode throws IllegalArgumentException on malformed input, and Rx routes
                // that to onError. Bytes that are not an image make decodeByteArray return null,
                // which onNext filters out.
                byte[] bytes = Base64.decode(imgBase, Base64.DEFAULT);
                subscriber.onNext(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only an HTTP 412 error leads to an action, a call to
                        // FX168Application.updateHttpExpire; any other error ends the chain
                        // without notifying shareListener.
                        if (e instanceof HttpException) {
                            // HTTP error
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            switch (code) {
                                case 412:// 登录过期
                                    FX168Application.updateHttpExpire();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNext(Bitmap image) {
                        UMImage umimage = null;
                        // A null or recycled bitmap ends the share silently.
                        if (image != null && !image.isRecycled()) {
                            umimage = new UMImage(activity, image);
                        }
                        if (umimage == null) {
                            return;
                        }
                        //本地图片
                        umimage.setThumb(umimage);

                        // The text sent with a decoded image is the app name resource, not title.
                        new ShareAction(activity).setPlatform(share_media)
                                .setCallback(shareListener)
                                .withText(activity.getResources().getString(com.lihang.R.string.app_name))
                                .withMedia(umimage)
                                .share();
                    }
                });
    }

    private void copyToClipboard() {
        // Needs at least one link. webUrl wins when both are set: with webUrl "a" and fallbackUrl
        // "b", "a" is copied.
        if (TextUtils.isEmpty(fallbackUrl) && TextUtils.isEmpty(webUrl)) {
            return;
        }

        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        clip.setPrimaryClip(TextUtils.isEmpty(webUrl) ? ClipData.newPlainText("", fallbackUrl) : ClipData.newPlainText("", webUrl));
        ToastUtils.showToast(activity,
                activity.getResources().getString(R.string.tv_copy_success_tip));
    }

    /**
     * Shared setup for every constructor. It stores the activity and anchor, picks permission
     * arrays for the API level, inflates the layout, sizes the buttons and registers all click
     * handlers.
     */
    private void init(FragmentActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        permissionChecker = new PermissionChecker(activity);
        // From API 33 the single READ_MEDIA_IMAGES permission replaces the storage pair, and
        // pendingPermissions shares the same array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            pendingPermissions = storagePermissions;
        } else {
            storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        loginPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_share_popup_homepager, null);
        setContentView(contentView);

        // Each button is two ninths of the first value from getDeviceDistinguishability, and the
        // integer division runs first. A value of 1080 gives 1080 / 9 = 120, times 2 = 240; 1000
        // gives 111 * 2 = 222.
        int size = DeviceUtil.getDeviceDistinguishability(activity)[0] / 9 * 2;
        imShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_im);
        businessCardLayout = (LinearLayout) contentView.findViewById(R.id.ll_business_card);
        LinearLayout wxShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_weixin);
        LinearLayout wxpyqShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_pengyouquan);
        LinearLayout weiboShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_weibo);
        LinearLayout qqShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_qq);
        LinearLayout qqKjShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_qqkj);
        LinearLayout msgShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_short_message);
        LinearLayout mailShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_email);
        LinearLayout facebookShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_facebook);
        LinearLayout whatsappShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_whatsapp);
        LinearLayout lineShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_line);
        LinearLayout telegramShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_telegram);
        LinearLayout linkin = (LinearLayout) contentView.findViewById(R.id.inner_share_linkedin);
        LinearLayout copyLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_copy);
        reportLayout = (LinearLayout) contentView.findViewById(R.id.inner_report);

        LinearLayout twitterShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_twitter);
        copyDownloadIcon = (ImageView) contentView.findViewById(R.id.iv_inner_share_copy_download);
        copyDownloadText = (TextView) contentView.findViewById(R.id.tv_inner_share_copy_download);


        shareImageView = (ImageView) contentView.findViewById(com.lihang.R.id.image);

        contentLayout = (RelativeLayout) contentView.findViewById(R.id.rl);

        // One LayoutParams object is shared by the first group of buttons and a second one by the
        // rest, so changing a field on one button's params changes every button holding that
        // object.
        ViewGroup.LayoutParams layoutParams = wxShareLayout.getLayoutParams();
        // A view without params gets a LinearLayout.LayoutParams with the computed width and a
        // wrap-content height.
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(size, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = size;
        imShareLayout.setLayoutParams(layoutParams);
        wxShareLayout.setLayoutParams(layoutParams);
        wxpyqShareLayout.setLayoutParams(layoutParams);
        weiboShareLayout.setLayoutParams(layoutParams);

        qqShareLayout.setLayoutParams(layoutParams);
        qqKjShareLayout.setLayoutParams(layoutParams);
        msgShareLayout.setLayoutParams(layoutParams);
        mailShareLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = facebookShareLayout.getLayoutParams();
        if (layoutParams2 == null) {
            layoutParams2 = new LinearLayout.LayoutParams(size, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        layoutParams2.width = size;
        facebookShareLayout.setLayoutParams(layoutParams2);
        whatsappShareLayout.setLayoutParams(layoutParams2);
        lineShareLayout.setLayoutParams(layoutParams2);
        twitterShareLayout.setLayoutParams(layoutParams2);
        telegramShareLayout.setLayoutParams(layoutParams2);
        linkin.setLayoutParams(layoutParams2);
        copyLayout.setLayoutParams(layoutParams2);
        reportLayout.setLayoutParams(layoutParams2);
        if (shareImage) {
            contentLayout = (RelativeLayout) contentView.findViewById(R.id.rl);
            shareImageView = (ImageView) contentView.findViewById(com.lihang.R.id.image);
            shareImageView.setVisibility(View.VISIBLE);
        }

        TextView shareCancelView = (TextView) contentView.findViewById(R.id.cancle);

        //分享至IM
        imShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share2IM and shareBusinessCard do nothing unless a subclass overrides them; the
                // popup closes after either.
                share2IM();
                dismiss();
            }
        });
        //发送名片
        businessCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareBusinessCard();
                dismiss();
            }
        });
        //微信
        wxShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is recorded as an analytics event before sharing, and each platform
                // handler below uses its own event id.
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_wx");
                if (shareImage) {
                    initUMShareImage(SHARE_MEDIA.WEIXIN);
                } else {
                    initUMshare(SHARE_MEDIA.WEIXIN);
                }

                dismiss();
            }
        });
        //微信朋友圈
        wxpyqShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_pyq");
                if (shareImage) {
                    initUMShareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                dismiss();
            }
        });
        //微博
        weiboShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_wb");
                // This handler dismisses before starting the share; most of the others dismiss
                // afterward.
                dismiss();
                if (shareImage) {
                    initUMShareImage(SHARE_MEDIA.SINA);
                } else {
                    initUMshare(SHARE_MEDIA.SINA);
                }
            }
        });
        //qq
        qqShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_qq");
                //权限检查，Android 13及以上只需一个权限
                if (ContextCompat.checkSelfPermission(activity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED &&
                        (storagePermissions.length < 2
                                || ContextCompat.checkSelfPermission(activity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    dismiss();
                    if (shareImage) {
                        initUMShareImage(SHARE_MEDIA.QQ);
                    } else {
                        initUMshare(SHARE_MEDIA.QQ);
                    }
                } else {
                    // Passing true means a later grant does not start the share. The popup stays
                    // open, so the user has to tap the target again.
                    selfRequestPermission(true, storagePermissions);
                }
            }
        });

        //qq空间
        qqKjShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_qqkj");
                //权限检查，Android 13及以上只需一个权限
                if (ContextCompat.checkSelfPermission(activity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED &&
                        (storagePermissions.length < 2
                                || ContextCompat.checkSelfPermission(activity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    dismiss();
                    if (shareImage) {
                        initUMShareImage(SHARE_MEDIA.QZONE);
                    } else {
                        initUMshare(SHARE_MEDIA.QZONE);
                    }
                } else {
                    selfRequestPermission(true, storagePermissions);
                }
            }
        });

        //系统短信
        msgShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_dx");
                if (shareImage) {
                    initUMShareImage(SHARE_MEDIA.SMS);
                } else {
                    // In text mode SMS and EMAIL use the two-argument overload, which skips the
                    // link and title checks and puts the link into the description.
                    initUMshare(SHARE_MEDIA.SMS, true);
                }
                dismiss();
            }
        });
        //邮件
        mailShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_yj");
                if (shareImage) {
                    initUMShareImage(SHARE_MEDIA.EMAIL);
                } else {
                    initUMshare(SHARE_MEDIA.EMAIL, true);
                }
                dismiss();
            }
        });
        //facebook分享
        facebookShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_facebook");
                // The intent-based targets receive webUrl when it is set, else fallbackUrl.
                if (TextUtils.isEmpty(webUrl)) {
                    intentMessageFacebook(title, imageUrl, fallbackUrl);
                } else {
                    intentMessageFacebook(title, imageUrl, webUrl);
                }
                dismiss();
            }
        });
        //twitter分享
        twitterShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_twitter");
                if (TextUtils.isEmpty(webUrl)) {
                    // Sends the title, a newline and the link as text to the com.twitter.android
                    // package through a chooser.
                    shareText(SharePopupWindow3.this.activity, title + "\n" + fallbackUrl, "com.twitter.android");
                } else {
                    shareText(SharePopupWindow3.this.activity, title + "\n" + webUrl, "com.twitter.android");
                }
                dismiss();
            }
        });
        //Line分享
        lineShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_line");
                UMImage urlImage = null;
                if (TextUtils.isEmpty(imageUrl)) {
                    urlImage = new UMImage(SharePopupWindow3.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    urlImage = new UMImage(SharePopupWindow3.this.activity, imageUrl);
                }
                if (TextUtils.isEmpty(webUrl)) {
                    // Sends title plus link as text through ShareAction whatever shareImage is set
                    // to.
                    new ShareAction(SharePopupWindow3.this.activity).setPlatform(SHARE_MEDIA.LINE)
                            .setCallback(shareListener)
                            .withText(title + "\n" + fallbackUrl)
                            .share();
                } else {
                    new ShareAction(SharePopupWindow3.this.activity).setPlatform(SHARE_MEDIA.LINE)
                            .setCallback(shareListener)
                            .withText(title + "\n" + webUrl)
                            .share();
                }
                dismiss();
            }
        });
        //WhatsApp分享
        whatsappShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_whatsapp");
                UMImage urlImage = null;
                if (TextUtils.isEmpty(imageUrl)) {
                    urlImage = new UMImage(SharePopupWindow3.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                } else {
                    urlImage = new UMImage(SharePopupWindow3.this.activity, imageUrl);
                }
                if (TextUtils.isEmpty(webUrl)) {
                    // As with LINE, only text is shared and image mode is ignored.
                    new ShareAction(SharePopupWindow3.this.activity).setPlatform(SHARE_MEDIA.WHATSAPP)
                            .setCallback(shareListener)
                            .withText(title + "\n" + fallbackUrl)
                            .share();
                } else {
                    new ShareAction(SharePopupWindow3.this.activity).setPlatform(SHARE_MEDIA.WHATSAPP)
                            .setCallback(shareListener)
                            .withText(title + "\n" + webUrl)
                            .share();
                }
                dismiss();
            }
        });
        //telegram分享
        telegramShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_telegram");
                if (TextUtils.isEmpty(webUrl)) {
                    intentMessageTelegram(title, imageUrl, fallbackUrl);
                } else {
                    intentMessageTelegram(title, imageUrl, webUrl);
                }
                dismiss();
            }
        });
        //linkedin分享
        linkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_linkedln");
                if (TextUtils.isEmpty(webUrl)) {
                    intentMessageLinkedin(title, imageUrl, fallbackUrl);
                } else {
                    intentMessageLinkedin(title, imageUrl, webUrl);
                }
                dismiss();
            }
        });
        //复制保存
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In image mode the button saves the image instead of copying. dismiss runs in
                // both cases, including when selfRequestPermission has only shown a permission
                // dialog.
                if (shareImage) {
                    MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_bc");
                    // pendingPermissions holds whichever array was last passed to
                    // selfRequestPermission. Before any permission request it is the write-storage
                    // permission, or storagePermissions from API 33. After a QQ or Qzone tap it is
                    // storagePermissions.
                    selfRequestPermission(false, pendingPermissions);
                } else {
                    MobclickAgent.onEvent(SharePopupWindow3.this.activity, "fx_fz");
                    copyToClipboard();
                }
                dismiss();
            }
        });
        //举报
        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the subclass's report runs.
                dismiss();
                report();
            }
        });

        //取消
        shareCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        contentView.setFocusable(true);
        setFocusable(true);
        //设置背景透明，窗口外部依然显示
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击外面的控件也可以使得PopupWindow dimiss
        setOutsideTouchable(true);
    }

    /**
     * 分享至IM
     */
    public void share2IM() {

    }

    /**
     * 发送名片给好友
     */
    public void shareBusinessCard() {

    }

    //举报
    public abstract void report();

    public void setGoneReportView() {
        // reportLayout is assigned during construction, so this can be called any time afterward.
        reportLayout.setVisibility(View.GONE);
    }

    public void showIMIcon(boolean isShow) {
        if (imShareLayout != null) {
            imShareLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends plain text through a chooser. A null packageName leaves any app free to receive it,
     * and any exception from startActivity is printed and swallowed.
     */
    public void shareText(Activity activity, String text, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "Share To");
        try {
            activity.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * facebook分享
     */
    private void intentMessageFacebook(String content, String webImageUrl, String shareUrl) {
        // In image mode imageUrl is parsed into an EXTRA_STREAM URI with a JPEG type; otherwise
        // title, newline and link go as plain text. content is also the chooser title, and
        // startActivity here has no try block.
        Intent facebookIntent = new Intent(Intent.ACTION_SEND);
        facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (shareImage) {
            facebookIntent.setType("image/jpeg");
            facebookIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(webImageUrl));
        } else {
            facebookIntent.setType("text/plain");
            facebookIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + shareUrl);
        }

        facebookIntent.setPackage("com.facebook.katana");

        activity.startActivity(Intent.createChooser(facebookIntent, content));
    }

    /**
     * 领英linkedin分享
     */
    private void intentMessageLinkedin(String content, String webImageUrl, String shareUrl) {
        // Works like the Facebook intent but without FLAG_ACTIVITY_NEW_TASK and aimed at the
        // LinkedIn package.
        Intent facebookIntent = new Intent(Intent.ACTION_SEND);
        if (shareImage) {
            facebookIntent.setType("image/jpeg");
            facebookIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(webImageUrl));
        } else {
            facebookIntent.setType("text/plain");
            facebookIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + shareUrl);
        }

        facebookIntent.setPackage("com.linkedin.android");

        activity.startActivity(Intent.createChooser(facebookIntent, content));
    }

    /**
     * telegram分享
     */
    private void intentMessageTelegram(String content, String webImageUrl, String shareUrl) {
        Intent facebookIntent = new Intent(Intent.ACTION_SEND);
        if (shareImage) {
            facebookIntent.setType("image/jpeg");
            facebookIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(webImageUrl));
        } else {
            // Text mode declares a text/html type here, while the other intents use text/plain.
            facebookIntent.setType("text/html");
            facebookIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + shareUrl);
        }

        facebookIntent.setPackage("org.telegram.messenger");

        activity.startActivity(Intent.createChooser(facebookIntent, content));
    }

    /**
     * 显示分享对话框
     */
    public void showSharePopup() {
        //如果是要分享图片，图片才显示出来
        if (shareImage) {
            // The view is shown before its bitmap loads; showImg sizes it only when Glide
            // delivers, which can be after the popup appears.
            shareImageView.setVisibility(View.VISIBLE);
            if (base64Img) {
                showImg();
            } else {
                showImg();
            }
        }

        //对话框滑动动画效果
        ObjectAnimator slideXRight = ObjectAnimator.ofFloat(contentLayout, "translationY", 300, 0);
        ObjectAnimator share_x = ObjectAnimator.ofFloat(shareImageView, "scaleX", 1.2f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(slideXRight, share_x);
        animatorSet.start();
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 请求权限
     */
    private void requestPermissions(final String... permissions) {
        // The dialog is built on the first call and reused after that; its listener is set on
        // every call.
        if (requestDialog == null) {
            requestDialog = new PermissionRequestDialog();
        }
            // The listener captures this call's permissions, so reusing the dialog with a new
            // array replaces what cancel and confirm act on.
            requestDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    // Declining the explanation shows the missing-permission dialog instead of the
                    // system prompt.
                    showMissingPermissionDialog(permissions);
                    requestDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    // Uses request code 0. The result goes to the activity's
                    // onRequestPermissionsResult, since this class has no result handler.
                    ActivityCompat.requestPermissions(activity, permissions, 0);
                    requestDialog.dismiss();
                }
            });
        String[] deniedPermissions = permissionChecker.getDeniedPermissions(permissions);
        // The explanation appears only for permissions that are still denied; if all are granted
        // nothing is shown.
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            requestDialog.showRequestPermission(activity.getSupportFragmentManager(), "", deniedPermissions);
        }
    }

    /**
     * 保存网络图片到相册
     */
    private void saveNetWorkImage() {
        LogHelper.e("--->", "下载链接：" + imageUrl);
        // An empty imageUrl does nothing and shows no toast.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(activity).asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogHelper.e("--->", "onBitmapFailed");
                            PhotoToast.showToast(activity, "图片下载失败");
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // The file name is the current time in milliseconds plus ".jpg". A
                                // null result from insertImage makes Uri.parse throw, and the
                                // catch turns that into the failure toast.
                                String resultStr = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                        resource, System.currentTimeMillis() + ".jpg", "分享图片");
                                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse(resultStr)));
                                PhotoToast.showToast(activity, "已保存至相册");
                            } catch (Exception e) {
                                e.printStackTrace();
                                PhotoToast.showToast(activity, "图片下载失败");
                            }
                        }
                    });
        }
    }

    private void selfGrantPermission() {
        // Called only after the permissions are confirmed granted. The Glide load keeps running
        // after the popup is dismissed.
        saveNetWorkImage();
        dismiss();
    }

    /**
     * 请求权限
     *
     * @param requestPermissionNow 为false时，权限已具备则直接保存图片
     * @param permissions          权限
     */
    public void selfRequestPermission(boolean requestPermissionNow, final String... permissions) {
        // Stored before the check so that the copy handler reuses this array on its next tap.
        this.pendingPermissions = permissions;
        if (permissionChecker.lacksPermissions(permissions)) {
            // A BaseActivity host gets the same array in its own pendingPermissions field.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).pendingPermissions = permissions;
            }
            requestPermissions(permissions);

        } else {
            // With true the caller wanted only the request. With false and every permission
            // granted, the image is saved and the popup closed.
            if (!requestPermissionNow) {
                selfGrantPermission();
            }
        }
    }

    /**
     * 显示权限缺失对话框
     */
    public void showMissingPermissionDialog(String... permissions) {
        // Created on first use and reused after that.
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
        }
        missingPermissionDialog.showGetPermission(activity.getSupportFragmentManager(), "", permissions);
    }

    //设置共享图片
    private void showImg() {
        Glide.with(activity).asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // Scales to 80% of the first value from getDeviceDistinguishability and
                        // keeps the aspect ratio, with integer math inside the parentheses. For
                        // 1080 and a 600 x 400 bitmap, height is 1080 * 400 / 600 = 720, times 0.8
                        // = 576, and width is 864.
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int deviceWidth = DeviceUtil.getDeviceDistinguishability(activity)[0];
                        // The cast requires the image view's parent to be a RelativeLayout; any
                        // other parent makes it throw.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareImageView.getLayoutParams();
                        //等比伸缩
                        params.height = (int) ((deviceWidth * height / width) * 0.8);
                        params.width = (int) (deviceWidth * 0.8);
                        shareImageView.setLayoutParams(params);
                        shareImageView.setImageBitmap(resource);
                    }
                });
    }

    //友盟分享带图片
    public void initUMShareImage(SHARE_MEDIA share_media) {
        // An empty imageUrl returns without sharing.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        UMImage image = null;
        // Base64 data is shared asynchronously by convertBase64ToBitmap. image stays null, so this
        // method returns at the next check.
        if (base64Img) {
            convertBase64ToBitmap(imageUrl, share_media);
        } else {
            image = new UMImage(activity, imageUrl);//网络图片
        }
        if (image == null) {
            return;
        }


        //分享（图片）
        image.setThumb(image);
        new ShareAction(activity).setPlatform(share_media)
                .setCallback(shareListener)
                .withText(title)
                .withMedia(image)
                .share();
    }

    /**
     * 友盟分享
     */
    public void initUMshare(SHARE_MEDIA share_media) {
        // Requires fallbackUrl and at least one of title or description; otherwise nothing is
        // shared.
        if (TextUtils.isEmpty(fallbackUrl) || (TextUtils.isEmpty(title) && TextUtils.isEmpty(description))) {
            return;
        }
        UMImage image = null;
        // Without imageUrl, a launcher icon resource serves as the thumbnail.
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
        } else {
            image = new UMImage(activity, imageUrl);//网络图片
        }
        // WEIXIN and WEIXIN_CIRCLE always get fallbackUrl; other platforms get webUrl when it is
        // set. With webUrl "w" and fallbackUrl "f", QQ shares "w" while WEIXIN shares "f".
        UMWeb web = !share_media.getName().equals(SHARE_MEDIA.WEIXIN.getName()) && !share_media.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName()) && !TextUtils.isEmpty(webUrl) ? new UMWeb(webUrl) : new UMWeb(fallbackUrl);
        web.setTitle(title);//标题
        web.setThumb(image);//缩略图
        web.setDescription(description);//描述

        new ShareAction(activity).setPlatform(share_media)
                .setCallback(shareListener)
                .withText(description)
                .withMedia(web)
                .share();
    }

    /**
     * 分享（不带图片）
     */
    private void initUMshare(SHARE_MEDIA share_media, boolean isNewLink) {
        // No link or title checks run here; the link is webUrl when set, else fallbackUrl.
        UMImage image = null;
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
        } else {
            image = new UMImage(activity, imageUrl);//网络图片
        }
        UMWeb web = new UMWeb(!TextUtils.isEmpty(webUrl) ? webUrl : fallbackUrl);
        web.setTitle(title);//标题
        web.setThumb(image);//缩略图
        // The description gets two spaces and the chosen link appended, so description "d" with
        // webUrl "w" becomes "d  w" and the link shows in the message text.
        web.setDescription(description + "  " + (!TextUtils.isEmpty(webUrl) ? webUrl : fallbackUrl));//描述

        new ShareAction(activity).setPlatform(share_media)
                .setCallback(shareListener)
                .withText(description)
                .withMedia(web)
                .share();
    }
}
