/*
 * Shows a full-window popup of share targets and turns each tap into an Umeng ShareAction, a
 * direct Android send intent, a clipboard copy or a gallery save. Callers fill the shared fields
 * through setShareParam, setShareImage, setBase64Img and setShareListener, and the click handlers
 * read them later. shareImageMode picks between the image path and the link or text path, and
 * base64Mode picks how the image is decoded. Text targets use webUrl when it is set and fall back
 * to plainText. QQ, QZone and the image save item first go through a storage permission check,
 * which can open a request dialog. Each tap except cancel and the IM item logs a MobclickAgent
 * event before sharing.
 */
package unnamed;
import com.bumptech.glide.request.transition.Transition;

import androidx.core.app.ActivityCompat;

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
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Build it first, then call the setters, then call showSharePopup. The setters only store state,
 * and showSharePopup and the click handlers read that state when they run, so a setter called
 * after a tap has no effect on that tap.
 */
public class SharePopup extends PopupWindow {

    /**
     * Used as the Context for every share, intent, toast and Glide load. Being a FragmentActivity
     * also gives getSupportFragmentManager for the permission dialogs.
     */
    private FragmentActivity activity;
    private SharedPreferences sharedPreferences;
    /**
     * Passed unchanged to each Umeng ShareAction except the SMS link share, which has its own
     * listener. It stays null until setShareListener is called.
     */
    private UMShareListener shareListener;
    private ImageView imagePreview;
    private RelativeLayout contentLayout;
    private View anchorView;
    private LinearLayout imShareLayout;

    /**
     * These five values stay null until setShareParam runs. TextUtils.isEmpty treats null as
     * empty, so every emptiness check below also covers an unset value.
     */
    private String imageUrl;
    private String webUrl;
    private String plainText;
    private String shareTitle;
    private String shareDescription;
    /**
     * When true, most targets share the image at imageUrl instead of a link or text, and the copy
     * item saves the image instead.
     */
    private boolean shareImageMode = false;
    /**
     * When true, imageUrl holds Base64 image data, optionally with a data: prefix, rather than an
     * address. Only initUMShareImage reads it.
     */
    private boolean base64Mode = false;
    private TextView shareCopyText;
    private ImageView shareCopyIcon;
    /**
     * Zero has the same value as Context.MODE_PRIVATE.
     */
    private static final int DEFAULT_FLAG = 0;


    /**
     * The permission set the save path asks for. init replaces it on API 33 and above, and every
     * selfRequestPermission call overwrites it with its own argument, so a later save uses
     * whatever array was passed most recently.
     */
    private String[] storagePermission = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Checked by the QQ and QZone items. init rebuilds it for the running API level, so this
     * initial value only lasts until then.
     */
    private String[] storagePermissions = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
    };


    private PermissionChecker permissionHelper;
    private GetPermissionDialog2 permissionDialog;
    /**
     * The three helpers are set up once. The two dialogs are created lazily on first use and then
     * reused.
     */
    private PermissionRequestDialog requestPermissionDialog;

    public SharePopup(FragmentActivity activity, View anchor) {
        super(activity);
        init(activity, anchor);
    }

    public SharePopup(AppCompatActivity activity, AttributeSet attrs, View anchor) {
        super(activity, attrs);
        init(activity, anchor);
    }

    public SharePopup(AppCompatActivity activity, AttributeSet attrs, int defStyleAttr, View anchor) {
        super(activity, attrs, defStyleAttr);
        init(activity, anchor);
    }

    /**
     * Every constructor ends here. It picks the permission arrays, inflates the layout, sizes the
     * items and wires every click handler, so the popup works as soon as it is constructed.
     */
    private void init(FragmentActivity activity, View anchor) {
        this.activity = activity;
        anchorView = anchor;

        permissionHelper = new PermissionChecker(activity);

        // On API 33 and above, both arrays become the single READ_MEDIA_IMAGES permission. Below
        // that, storagePermissions needs write and read while storagePermission keeps write only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
            };
            storagePermission = storagePermissions;
        } else {
            storagePermissions = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }

        sharedPreferences = this.activity.getSharedPreferences("UserIsLogin", DEFAULT_FLAG);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_share_popup, null);
        setContentView(contentView);
        // 设置各个菜单项图标宽度
        int[] deviceDistinguishability = DeviceUtil.getDeviceDistinguishability(activity);
        int contentWidth = deviceDistinguishability[0];
        // Integer division runs before the multiply. A width of 1080 gives 120 * 2 = 240, and 1000
        // gives 111 * 2 = 222, so each item gets about two ninths of the screen width.
        int shareWeT = (contentWidth / 9) * 2;
        imShareLayout = (LinearLayout) contentView.findViewById(R.id.inner_share_im);
        LinearLayout share_weixin = (LinearLayout) contentView.findViewById(R.id.inner_share_weixin);
        LinearLayout pengyouquan = (LinearLayout) contentView.findViewById(R.id.inner_pengyouquan);
        LinearLayout share_weibo = (LinearLayout) contentView.findViewById(R.id.inner_weibo);
        LinearLayout inner_qq = (LinearLayout) contentView.findViewById(R.id.inner_qq);
        LinearLayout inner_qqkj = (LinearLayout) contentView.findViewById(R.id.inner_qqkj);
        LinearLayout inner_short_message = (LinearLayout) contentView.findViewById(R.id.inner_short_message);
        LinearLayout inner_email = (LinearLayout) contentView.findViewById(R.id.inner_email);
        LinearLayout inner_facebook = (LinearLayout) contentView.findViewById(R.id.inner_share_facebook);
        LinearLayout inner_share_whatsapp = (LinearLayout) contentView.findViewById(R.id.inner_share_whatsapp);
        LinearLayout inner_share_line = (LinearLayout) contentView.findViewById(R.id.inner_share_line);
        LinearLayout inner_share_telegram = (LinearLayout) contentView.findViewById(R.id.inner_share_telegram);
        LinearLayout inner_share_linkedin = (LinearLayout) contentView.findViewById(R.id.inner_share_linkedin);
        LinearLayout inner_share_copy = (LinearLayout) contentView.findViewById(R.id.inner_share_copy);
        LinearLayout inner_share_twitter = (LinearLayout) contentView.findViewById(R.id.inner_share_twitter);
        shareCopyIcon = contentView.findViewById(R.id.iv_inner_share_copy_download);
        shareCopyText = contentView.findViewById(R.id.tv_inner_share_copy_download);

        imagePreview = (ImageView) contentView.findViewById(com.lihang.R.id.image);//图片预览view
        contentLayout = (RelativeLayout) contentView.findViewById(R.id.rl);

        // A single LayoutParams object is set on all eight items of this row, so changing its
        // fields later changes every item that holds it.
        ViewGroup.LayoutParams layoutParams = share_weixin.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(shareWeT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = shareWeT;

        imShareLayout.setLayoutParams(layoutParams);
        share_weixin.setLayoutParams(layoutParams);
        pengyouquan.setLayoutParams(layoutParams);
        share_weibo.setLayoutParams(layoutParams);
        inner_qq.setLayoutParams(layoutParams);
        inner_qqkj.setLayoutParams(layoutParams);
        inner_short_message.setLayoutParams(layoutParams);
        inner_email.setLayoutParams(layoutParams);

        // The second row gets its own LayoutParams object, which is shared by its seven items and
        // has the same computed width.
        ViewGroup.LayoutParams layoutParamsFacebook = inner_facebook.getLayoutParams();
        if (layoutParamsFacebook == null) {
            layoutParamsFacebook = new LinearLayout.LayoutParams(shareWeT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParamsFacebook.width = shareWeT;
        inner_facebook.setLayoutParams(layoutParamsFacebook);
        inner_share_whatsapp.setLayoutParams(layoutParamsFacebook);
        inner_share_line.setLayoutParams(layoutParamsFacebook);
        inner_share_twitter.setLayoutParams(layoutParamsFacebook);
        inner_share_telegram.setLayoutParams(layoutParamsFacebook);
        inner_share_linkedin.setLayoutParams(layoutParamsFacebook);
        inner_share_copy.setLayoutParams(layoutParamsFacebook);

        if (shareImageMode) {
            contentLayout = (RelativeLayout) contentView.findViewById(R.id.rl);
            imagePreview = (ImageView) contentView.findViewById(com.lihang.R.id.image);//图片预览view
            imagePreview.setVisibility(View.VISIBLE);
        }

        TextView inner_cancel = (TextView) contentView.findViewById(R.id.cancle);
        // The IM item calls share2IM and then dismisses the popup.
        imShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share2IM();
                dismiss();
            }
        });

        // WeChat and the ones below send an image share in image mode. Otherwise they use the
        // one-argument initUMshare, which silently shares nothing when plainText is empty or when
        // both title and description are empty.
        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_wx");
                if (shareImageMode)
                    initUMShareImage(SHARE_MEDIA.WEIXIN);
                else
                    initUMshare(SHARE_MEDIA.WEIXIN);
                dismiss();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_pyq");
                if (shareImageMode)
                    initUMShareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                else
                    initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
            }
        });
        // Unlike its neighbours, Weibo dismisses the popup before it starts the share.
        share_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_wb");
                dismiss();
                if (shareImageMode)
                    initUMShareImage(SHARE_MEDIA.SINA);
                else
                    initUMshare(SHARE_MEDIA.SINA);
            }
        });
        inner_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_qq");
                // The second permission is checked only when the array has two entries. On API 33
                // and above it holds only READ_MEDIA_IMAGES, and indexing [1] would throw.
                if (ActivityCompat.checkSelfPermission(SharePopup.this.activity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED &&
                        (storagePermissions.length < 2 || ActivityCompat.checkSelfPermission(SharePopup.this.activity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    dismiss();
                    if (shareImageMode)
                        initUMShareImage(SHARE_MEDIA.QQ);
                    else
                        initUMshare(SHARE_MEDIA.QQ);
                } else {
                    // Without permission, the popup stays open and nothing is shared. The user has
                    // to tap again once the permission is granted, because the true flag stops
                    // selfRequestPermission from doing anything else.
                    selfRequestPermission(true, storagePermissions);
                }
            }
        });
        inner_qqkj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_qqkj");
                if (ActivityCompat.checkSelfPermission(SharePopup.this.activity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED &&
                        (storagePermissions.length < 2 || ActivityCompat.checkSelfPermission(SharePopup.this.activity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    dismiss();
                    if (shareImageMode)
                        initUMShareImage(SHARE_MEDIA.QZONE);
                    else
                        initUMshare(SHARE_MEDIA.QZONE);
                } else {
                    selfRequestPermission(true, storagePermissions);
                }
            }
        });
        inner_short_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_dx");
                // In link mode, SMS and email use the two-argument overload, which builds the link
                // without the plainText and title checks of the other overload.
                if (shareImageMode)
                    initUMShareImage(SHARE_MEDIA.SMS);
                else
                    initUMshare(SHARE_MEDIA.SMS, true);
                dismiss();
            }
        });
        inner_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_yj");
                if (shareImageMode)
                    initUMShareImage(SHARE_MEDIA.EMAIL);
                else
                    initUMshare(SHARE_MEDIA.EMAIL, true);
                dismiss();
            }
        });
        inner_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_facebook");
                // Facebook, Telegram and LinkedIn get webUrl when it is set and plainText
                // otherwise. In image mode their helpers ignore the text and send imageUrl as the
                // stream.
                if (TextUtils.isEmpty(webUrl)) {
                    intentMessageFacebook(shareTitle, imageUrl, plainText);
                } else {
                    intentMessageFacebook(shareTitle, imageUrl, webUrl);
                }
                dismiss();
            }
        });
        inner_share_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_twitter");
                if (TextUtils.isEmpty(webUrl)) {
                    // Java string concatenation writes a null shareTitle as the four letters null
                    // followed by the newline.
                    shareText(SharePopup.this.activity, shareTitle + "\n" + plainText, "com.twitter.android");
                } else {
                    shareText(SharePopup.this.activity, shareTitle + "\n" + webUrl, "com.twitter.android");
                }
                dismiss();
            }
        });
        inner_share_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_line");

                UMImage image = null;
                if (TextUtils.isEmpty(imageUrl))
                    image = new UMImage(SharePopup.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                else
                    image = new UMImage(SharePopup.this.activity, imageUrl);
                // Line and WhatsApp always send text only, even in image mode: the title, a
                // newline, and webUrl or else plainText.
                if (TextUtils.isEmpty(webUrl)) {
                    new ShareAction(SharePopup.this.activity).setPlatform(SHARE_MEDIA.LINE).setCallback(shareListener)
                            .withText(shareTitle + "\n" + plainText).share();
                } else {
                    new ShareAction(SharePopup.this.activity).setPlatform(SHARE_MEDIA.LINE).setCallback(shareListener)
                            .withText(shareTitle + "\n" + webUrl).share();
                }

                dismiss();
            }
        });
        inner_share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_whatsapp");

                UMImage image = null;
                if (TextUtils.isEmpty(imageUrl))
                    image = new UMImage(SharePopup.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                else
                    image = new UMImage(SharePopup.this.activity, imageUrl);

                if (TextUtils.isEmpty(webUrl)) {
                    new ShareAction(SharePopup.this.activity).setPlatform(SHARE_MEDIA.WHATSAPP).setCallback(shareListener)
                            .withText(shareTitle + "\n" + plainText).share();
                } else {
                    new ShareAction(SharePopup.this.activity).setPlatform(SHARE_MEDIA.WHATSAPP).setCallback(shareListener)
                            .withText(shareTitle + "\n" + webUrl).share();
                }
                dismiss();
            }
        });
        inner_share_telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_telegram");

                // In text mode Telegram gets the same title-plus-link text as the other direct
                // intents.
                if (TextUtils.isEmpty(webUrl)) {
                    intentMessageTelegram(shareTitle, imageUrl, plainText);
                } else {
                    intentMessageTelegram(shareTitle, imageUrl, webUrl);
                }
                dismiss();
            }
        });
        inner_share_linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SharePopup.this.activity, "fx_linkedln");

                if (TextUtils.isEmpty(webUrl)) {
                    intentMessageLinkedin(shareTitle, imageUrl, plainText);
                } else {
                    intentMessageLinkedin(shareTitle, imageUrl, webUrl);
                }
                dismiss();
            }
        });
        inner_share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In image mode this item saves instead of copying. It asks for the single storage
                // permission of this API level and saves at once if that permission is already held.
                if (shareImageMode) {
                    MobclickAgent.onEvent(SharePopup.this.activity, "fx_bc");
                    // A false flag means that, when the permission is already held,
                    // selfRequestPermission goes straight on to saveNetWorkImage.
                    selfRequestPermission(false, storagePermission);
                } else {
                    MobclickAgent.onEvent(SharePopup.this.activity, "fx_fz");
                    // Copies webUrl, or plainText when webUrl is empty, and shows a toast only
                    // when something was copied.
                    copyToClipboard();
                }

                dismiss();
            }
        });
        inner_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // MATCH_PARENT in both directions makes the popup cover the whole window, with the share
        // sheet laid out inside the content view.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setFocusable(true);
        setFocusable(true);// 设置PopupWindow可获得焦点
        // A background drawable is needed for outside touches to dismiss the popup on older
        // platform levels. Color.TRANSPARENT makes it fully transparent.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置PopupWindow的背景
        setOutsideTouchable(true);//支持外部点击消失
    }

    //facebook
    private void intentMessageFacebook(String title, String urlPic, String text) {
        // FLAG_ACTIVITY_NEW_TASK is added here and in shareText but not in the Telegram and
        // LinkedIn helpers.
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The image branch passes imageUrl to Uri.parse without an empty check, unlike the
        // Telegram and LinkedIn helpers.
        if (shareImageMode) {
            intentShare.setType("image/jpeg");
            intentShare.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(urlPic));
        } else {
            intentShare.setType("text/plain");
            intentShare.putExtra(android.content.Intent.EXTRA_TEXT, title + "\n" + text);
        }
        intentShare.setPackage("com.facebook.katana");
        // The intent is limited to one package and wrapped in a chooser titled with the share
        // title. Unlike shareText, no exception from startActivity is caught here.
        activity.startActivity(Intent.createChooser(intentShare, title));
    }

    //telegram
    private void intentMessageTelegram(String title, String urlPic, String text) {
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        if (shareImageMode) {
            intentShare.setType("image/jpeg");
            // An empty urlPic adds no stream, and Uri.parse does not validate its input.
            if (!TextUtils.isEmpty(urlPic))
                intentShare.putExtra(Intent.EXTRA_STREAM, Uri.parse(urlPic));
        } else {
            // Telegram's text share declares text/html, while the other text intents use
            // text/plain.
            intentShare.setType("text/html");
            intentShare.putExtra(android.content.Intent.EXTRA_TEXT, title + "\n" + text);
        }
        intentShare.setPackage("org.telegram.messenger");
        activity.startActivity(Intent.createChooser(intentShare, title));
    }

    //Linkedin
    private void intentMessageLinkedin(String title, String urlPic, String text) {
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        if (shareImageMode) {
            intentShare.setType("image/jpeg");
            if (!TextUtils.isEmpty(urlPic))
                intentShare.putExtra(Intent.EXTRA_STREAM, Uri.parse(urlPic));
        } else {
            intentShare.setType("text/plain");
            intentShare.putExtra(android.content.Intent.EXTRA_TEXT, title + "\n" + text);
        }

        intentShare.setPackage("com.linkedin.android");
        activity.startActivity(Intent.createChooser(intentShare, title));
    }

    public void share2IM() {
    }


    /**
     * The null check matters only if the layout lacks the IM item, because init always assigns
     * imShareLayout.
     */
    public void showIMIcon(boolean show) {
        if (imShareLayout != null) {
            imShareLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setBase64Img(boolean isBase64) {
        this.base64Mode = isBase64;
    }

    /**
     * Besides setting the mode, this swaps the copy item between a download icon and label and a
     * copy icon and label. The null check skips the swap if those views were not found.
     */
    public void setShareImage(boolean isShareImg) {
        this.shareImageMode = isShareImg;
        if (shareCopyIcon != null && shareCopyText != null) {
            if (isShareImg) {
                shareCopyIcon.setImageResource(R.mipmap.news_inner_share_download);
                shareCopyText.setText(R.string.personal_add);
            } else {
                shareCopyIcon.setImageResource(R.mipmap.news_inner_share_copy);
                shareCopyText.setText(R.string.tv_copy_tip);
            }
        }

    }

    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Stores the values exactly as passed, with no checks. The argument order is image, web link,
     * plain text, title, description.
     */
    public void setShareParam(String imageUrl, String webUrl, String plainText, String shareTitle, String shareDescription) {
        this.imageUrl = imageUrl;
        this.webUrl = webUrl;
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.plainText = plainText;
    }

    /**
     * Decodes on an io thread and shares on the main thread, so it returns before anything is
     * shared. An empty string does nothing at all.
     */
    private void convertBase64ToBitmap(String base64String, SHARE_MEDIA platform) {
        if (!TextUtils.isEmpty(base64String)) {
            rx.Observable<Bitmap> bitmapObservable = rx.Observable.create(new rx.Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    String base64Data = base64String;
                    // For input such as data:image/png;base64,AAAA, the comma index is greater
                    // than 0 and not the last character, so only AAAA is decoded. If the comma is
                    // missing or comes last, the whole string is decoded as it is.
                    if (base64String.startsWith("data:")) {
                        int idx = base64String.indexOf(",");
                        if (idx > 0 && idx + 1 < base64String.length())
                            base64Data = base64String.substring(idx + 1);
                    }
                    byte[] decode = Base64.decode(base64Data, Base64.DEFAULT);
                    // decodeByteArray returns null when the bytes are not a supported image, and
                    // that null reaches onNext below.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    subscriber.onNext(bitmap);
                    subscriber.onCompleted();
                }
            });
            // subscribeOn moves the decode off the main thread. observeOn brings the result back
            // to the main thread before ShareAction and the activity are used.
            bitmapObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Bitmap>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Only an HTTP 412 is acted on, by calling updateHttpExpire. Any other
                            // error ends the chain with nothing shared and nothing shown.
                            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 412)
                                FX168Application.updateHttpExpire();
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            UMImage image = null;
                            // A null or recycled bitmap ends the share quietly. Otherwise the
                            // image is its own thumbnail and the text is the app name string, not
                            // shareTitle.
                            if (bitmap == null || bitmap.isRecycled())
                                image = null;
                            else
                                image = new UMImage(activity, bitmap);

                            if (image == null) return;
                            image.setThumb(image);
                            new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
                                    .withText(activity.getResources().getString(com.lihang.R.string.app_name))
                                    .withMedia(image).share();
                        }
                    });
        }
    }

    /**
     * Needs a non-empty imageUrl. In base64 mode, image stays null, so the method returns at the
     * null check and the asynchronous decode does the sharing. Otherwise the URL image is shared
     * at once with shareTitle as text.
     */
    public void initUMShareImage(SHARE_MEDIA platform) {
        if (!TextUtils.isEmpty(imageUrl)) {
            UMImage image = null;
            if (base64Mode) {
                convertBase64ToBitmap(imageUrl, platform);
            } else {
                image = new UMImage(activity, imageUrl);
            }
            if (image == null) return;
            image.setThumb(image);
            new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
                    .withText(shareTitle)
                    .withMedia(image).share();
        }
    }

    /**
     * Shares a web card only when plainText is non-empty and at least one of title and description
     * is set. The thumbnail falls back to the launcher icon when imageUrl is empty.
     */
    public void initUMshare(SHARE_MEDIA platform) {
        if (!TextUtils.isEmpty(plainText)) {
            if (TextUtils.isEmpty(shareTitle) && TextUtils.isEmpty(shareDescription)) {
                return;
            }
            UMImage image = null;
            if (TextUtils.isEmpty(imageUrl))
                image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
            else
                image = new UMImage(activity, imageUrl);

            UMWeb umWeb = null;
            // WeChat and Moments always link to plainText, even when webUrl is set. Other
            // platforms use webUrl and fall back to plainText only when it is empty.
            if (platform.getName().equals(SHARE_MEDIA.WEIXIN.getName()) || platform.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName()) || TextUtils.isEmpty(webUrl)) {
                umWeb = new UMWeb(plainText);
            } else {
                umWeb = new UMWeb(webUrl);//webUrl
            }
            umWeb.setTitle(shareTitle);//标题
            umWeb.setThumb(image);  //缩略图
            umWeb.setDescription(shareDescription);//描述
            new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
                    .withText(shareDescription)
                    .withMedia(umWeb)
                    .share();
        }
    }

    /**
     * Used for SMS and email. The card target is webUrl or else plainText, and the thumbnail falls
     * back to the launcher icon as in the other overload.
     */
    private void initUMshare(SHARE_MEDIA platform, boolean newLog) {
        UMImage image = null;
        if (TextUtils.isEmpty(imageUrl))
            image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
        else
            image = new UMImage(activity, imageUrl);

        // SMS gets a fixed description of "-" and a listener of its own that only logs errors, so
        // shareListener never hears about SMS link shares.
        if (platform.getName().equals(SHARE_MEDIA.SMS.getName())) {
            String text = "";
            if (TextUtils.isEmpty(webUrl)) {
                text = plainText;
            } else {
                text = webUrl;
            }
            UMWeb umWeb = new UMWeb(text);
            umWeb.setTitle(shareTitle);
            umWeb.setDescription("-");
            umWeb.setThumb(image);
            new ShareAction(activity).setPlatform(platform).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    Logger3.d("lansdasod", "throwable：" + throwable.toString());

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            })
                    .withText(shareTitle)
                    .withMedia(umWeb)
                    .share();
        } else {
            String text = "";
            if (TextUtils.isEmpty(webUrl)) {
                text = plainText;
            } else {
                text = webUrl;
            }
            UMWeb umWeb = new UMWeb(text);
            umWeb.setTitle(shareTitle);
            umWeb.setThumb(image);
            // The link is appended to the description after two spaces. For description abc and
            // link xyz the result is "abc  xyz", and a null description becomes "null  xyz".
            umWeb.setDescription(shareDescription + "  " + text);//描述
            new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
                    .withText(shareDescription)
                    .withMedia(umWeb)
                    .share();
        }
    }

    /**
     * 通过系统分享选择器分享文本，可指定目标应用包名
     *
     * @param activity Activity
     * @param text     Content
     * @param pkg      Pkg
     */
    public void shareText(Activity activity, String text, String pkg) {
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null pkg leaves the send intent open to any app that handles text/plain, and the
        // chooser lists them all.
        if (pkg != null) {
            textIntent.setPackage(pkg);
        }
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooserIntent = Intent.createChooser(textIntent, "Share To");
        // Any exception from startActivity is only printed, so a failed share does not crash the
        // caller.
        try {
            activity.startActivity(chooserIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing, with no toast, when both plainText and webUrl are empty. Otherwise webUrl wins
     * over plainText, and the clip label is empty.
     */
    private void copyToClipboard() {
        if (!TextUtils.isEmpty(plainText) || !TextUtils.isEmpty(webUrl)) {
            ClipboardManager clip = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
            ClipData mClipData = null;
            if (TextUtils.isEmpty(webUrl)) {
                mClipData = ClipData.newPlainText("", plainText);
            } else {
                mClipData = ClipData.newPlainText("", webUrl);
            }
            clip.setPrimaryClip(mClipData);
            Context context = activity;
            ToastUtils.showToast(context, context.getResources().getString(R.string.tv_copy_success_tip));
        }
    }

    /**
     * Missing permissions lead to the request dialog. When everything is granted, a false
     * isDirectSavePic saves the image, while true does nothing, so the QQ and QZone items just
     * stay as they are.
     */
    public void selfRequestPermission(boolean isDirectSavePic, String... permissions) {
        // This overwrite is state shared with the save item. After a QQ tap below API 33, a later
        // save requests both storage permissions instead of write only.
        storagePermission = permissions;
        if (permissionHelper.lacksPermissions(permissions)) {
            // 标记 BaseActivity 本次请求的权限
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).pendingPermissions = permissions;
            }
            requestPermissions(permissions);
        } else if (!isDirectSavePic) {
            selfGrantPermission();
        }
    }

    private void requestPermissions(final String... permissions) {
        // The dialog is built only on the first call. Its listener is set again on every call, so
        // it always uses the permissions array of the latest call.
        if (requestPermissionDialog == null) {
            requestPermissionDialog = new PermissionRequestDialog();
        }
            requestPermissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickSure() {
                    // Request code 0 is used for every call. The grant result goes to the
                    // activity's permission callback, not to this popup, so the share or save is
                    // not retried here.
                    ActivityCompat.requestPermissions(activity,
                            permissions,
                            0);
                    requestPermissionDialog.dismiss();
                }

                @Override
                public void onClickCancel() {
                    // Cancelling the request dialog opens the dialog that explains the missing
                    // permissions, with the same array.
                    showMissingPermissionDialog(permissions);
                    requestPermissionDialog.dismiss();
                }
            });

        // The dialog is shown only when the helper reports at least one denied permission. A null
        // or empty result shows nothing.
        String[] deniedPermissions = permissionHelper.getDeniedPermissions(permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            requestPermissionDialog.showRequestPermission(activity.getSupportFragmentManager(), "", deniedPermissions);
        }
    }

    /**
     * Reuses one dialog instance on every call and shows it with an empty tag through the
     * activity's fragment manager.
     */
    public void showMissingPermissionDialog(String... permissions) {
        if (permissionDialog == null) {
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(activity.getSupportFragmentManager(), "", permissions);
    }

    /**
     * An empty imageUrl does nothing, not even a toast. Otherwise Glide loads the bitmap
     * asynchronously and the save happens in its callback, after this method has returned.
     */
    private void saveNetWorkImage() {
        Logger3.e("--->", "下载链接：" + imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {

            Glide.with(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // The file name is the current time in milliseconds plus .jpg. If
                                // insertImage returns null, Uri.parse throws and the catch shows
                                // the failure toast instead of the success toast.
                                String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource, System.currentTimeMillis() + ".jpg", "分享图片");
                                // 最后通知图库更新
                                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
                                ToastUtils.showToast(activity, "已保存至相册");
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(activity, "图片下载失败");
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Logger3.e("--->", "onBitmapFailed");
                            ToastUtils.showToast(activity, "图片下载失败");
                        }
                    });
        }
    }

    /**
     * Reached only when the permissions are already held. It saves the image, then closes the
     * popup.
     */
    private void selfGrantPermission() {
        saveNetWorkImage();
        dismiss();
    }

    /**
     * Reads shareImageMode and base64Mode when it is called, so setShareImage must come first for
     * the preview to show. Both base64 branches load imageUrl through showImg the same way.
     */
    public void showSharePopup() {
        if (shareImageMode) {
            //显示预览view
            imagePreview.setVisibility(View.VISIBLE);
            if (base64Mode) {
                showImg();
            } else {
                showImg();
            }
        }
        // The sheet slides up 300 pixels to its resting place while the preview shrinks
        // horizontally from 1.2 times to normal size. Both animations run together for 500 ms at a
        // constant rate, starting just before the popup is shown.
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentLayout, "translationY", 300, 0);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(imagePreview, "scaleX", 1.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animator, animator1);
        animatorSet.start();
        // Shown at the bottom of the window that holds anchorView, with no offset.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads asynchronously, so the preview stays at its layout size until the bitmap arrives. The
     * cast requires the preview's parent to be a RelativeLayout.
     */
    private void showImg() {
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //获得bitmap宽高
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        int[] deviceDistinguishability = DeviceUtil.getDeviceDistinguishability(activity);
                        int deviceDistWidth = deviceDistinguishability[0];
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imagePreview.getLayoutParams();
                        // The integer product and division happen before the 0.8 scaling. On a
                        // 1080-wide screen, a 600x900 bitmap gives 1080 * 900 / 600 = 1620, so the
                        // height is 1296 and the width is 864, which keeps the aspect ratio at 80
                        // percent of the screen width.
                        layoutParams.height = (int) ((deviceDistWidth * bitmapHeight / bitmapWidth) * 0.8);
                        layoutParams.width = (int) (deviceDistWidth * 0.8);
                        imagePreview.setLayoutParams(layoutParams);
                        imagePreview.setImageBitmap(resource);
                    }
                });
    }
}
