/*
 * Shows a full-window popup of share targets and runs the share chosen by a click. The
 * constructors inflate the layout, size the buttons and attach a listener to each button. The
 * caller then sets content with setShareParam, setShareImage, setBase64Img and setShareListener,
 * and calls showSharePopup. A click either sends a UMWeb link card or a UMImage through a
 * ShareAction, starts a SEND intent for one fixed package, copies the link, saves the image to the
 * media store, or opens the in-app group picker. The shareAsImage flag picks image sharing over
 * link sharing for most targets and turns the copy button into a save button that is gated by
 * storage permissions.
 */
package unnamed;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;


import retrofit2.HttpException;
import rx.Observable;
import rx.Subscriber;

public abstract class ShareDialog extends PopupWindow {
    /**
     * Permissions the save button requests below API 33; selfRequestPermission also replaces this
     * array with whatever array it receives.
     */
    private String[] copyPermissions;
    private View anchorView;
    private RelativeLayout contentLayout;
    private ImageView shareImageView, shareIcon;
    private TextView shareLabel;
    private FragmentActivity activity;
    /**
     * Set only through setShareParam. When useBase64Image is on, imageUrl holds base64 image text,
     * optionally with a data: prefix, rather than an address.
     */
    private String shareTitle, shareContent, imageUrl, imageFallbackUrl;
    private String shareNewsId;
    private String shareLinkUrl;
    private UMShareListener shareListener;
    private String[] storagePermissions;
    /**
     * shareAsImage picks image sharing and the save button; useBase64Image makes image sharing
     * decode imageUrl on a background thread instead of handing the address to UMImage.
     */
    private boolean shareAsImage, useBase64Image;
    /**
     * Built on first use in requestPermissions and reused after that, so its listener is replaced
     * on each request.
     */
    private PermissionRequestDialog permissionDialog;
    private PermissionChecker permissionChecker;
    private GetPermissionDialog2 missingPermissionDialog;
    private SharedPreferences loginPrefs;
    private LinearLayout imShareLayout;
    /**
     * Passed to ActivityCompat.requestPermissions, so the permission result reaches the activity
     * with request code 0.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * The storagePermissions value set here is always replaced inside init by one chosen from the
     * API level.
     */
    public ShareDialog(FragmentActivity activity, View anchorView) {
        super(activity);
        shareAsImage = false;
        useBase64Image = false;
        // permission related
        copyPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        init(activity, anchorView);
    }

    /**
     * Same setup as the first constructor, with the XML attributes passed on to PopupWindow.
     */
    public ShareDialog(AppCompatActivity activity, AttributeSet attrs, View anchorView) {
        super(activity, attrs);
        shareAsImage = false;
        useBase64Image = false;
        // permission related
        copyPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        init(activity, anchorView);
    }

    /**
     * Same setup again, with a default style attribute passed on as well.
     */
    public ShareDialog(AppCompatActivity activity, AttributeSet attrs, int defStyleAttr, View anchorView) {
        super(activity, attrs, defStyleAttr);
        shareAsImage = false;
        useBase64Image = false;
        // permission related
        copyPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        init(activity, anchorView);
    }

    /**
     * Subclasses supply this; the bill button dismisses the popup first and then calls it.
     */
    public abstract void showShareBill();

    /**
     * Empty or null input does nothing. Decoding runs on the io scheduler and the share runs on
     * the main thread, so initUMShareImage has already returned before the share starts.
     */
    private void convertBase64ToBitmap(String base64Data, final SHARE_MEDIA share_media) {
        if (!TextUtils.isEmpty(base64Data)) {
            Observable.create(new Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    String data = base64Data;
                    // strip a "data:...;base64," prefix
                    if (data.startsWith("data:")) {
                        // For example, "data:image/png;base64,XYZ" keeps only "XYZ". A comma at
                        // index 0 or as the last character leaves the whole string unchanged.
                        int indexOf = base64Data.indexOf(",");
                        if (indexOf > 0 && indexOf + 1 < base64Data.length()) {
                            data = base64Data.substring(indexOf + 1);
                        }
                    }
                    // Malformed input throws inside call, which reaches onError, and only an
                    // HttpException with code 412 is acted on there.
                    byte[] decode = Base64.decode(data, Base64.DEFAULT);
                    // decodeByteArray returns null for bytes it cannot read as an image, and
                    // onNext then returns without sharing.
                    subscriber.onNext(BitmapFactory.decodeByteArray(decode, 0, decode.length));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable th) {
                    if ((th instanceof HttpException) && ((HttpException) th).code() == 412) {
                        FX168Application.updateHttpExpire();
                    }
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    UMImage uMImage;
                    // A null or recycled bitmap is skipped, so undecodable data ends silently.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        uMImage = new UMImage(ShareDialog.this.activity, bitmap);
                    } else {
                        uMImage = null;
                    }
                    if (uMImage == null) {
                        return;
                    }
                    // The image also serves as its own thumbnail.
                    uMImage.setThumb(uMImage);
                    // The app_name string from the com.lihang resources is sent as the text, not
                    // shareTitle.
                    new ShareAction(ShareDialog.this.activity).setPlatform(share_media).setCallback(ShareDialog.this.shareListener).withText(ShareDialog.this.activity.getResources().getString(com.lihang.R.string.app_name)).withMedia(uMImage).share();
                }
            });
        }
    }

    // show dialog when permission denied
    public void showMissingPermissionDialog(String... strArr) {
        // Created lazily and kept for later calls.
        if (this.missingPermissionDialog == null) {
            this.missingPermissionDialog = new GetPermissionDialog2();
        }
        // Shows the given permissions in the supplied dialog through the activity's fragment
        // manager, with an empty tag.
        this.missingPermissionDialog.showGetPermission(this.activity.getSupportFragmentManager(), "", strArr);
    }

    // 【本地复制】
    private void copyToClipboard() {
        // An empty or null link copies nothing and shows no toast.
        if (!TextUtils.isEmpty(this.shareLinkUrl)) {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is empty and the clip text is the link alone.
            ClipData mClipData = ClipData.newPlainText("", shareLinkUrl);
            cmb.setPrimaryClip(mClipData);
            ToastUtils.showToast(this.activity, this.activity.getResources().getString(R.string.tv_copy_success_tip));
        }
    }

    private void init(final FragmentActivity activity, View view) {
        this.activity = activity;
        this.anchorView = view;
        // Only this checker is used to decide which permissions are missing.
        this.permissionChecker = new PermissionChecker(activity);
        // From API 33 the array has one entry, and the click handlers guard their index 1 read
        // with a length check for this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.storagePermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            this.storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }

        // share2IM reads the "islogin" flag from this preferences file.
        this.loginPrefs = this.activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);

        View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_share_popup_live, null);

        setContentView(popupView);
        int[] deviceDistinguishability = DeviceUtil.getDeviceDistinguishability(activity);
        // Integer division happens before the multiply, so a width value of 1080 gives 1080 / 9 =
        // 120, times 2 = 240 px. 1085 also gives 240.
        int buttonWidth = deviceDistinguishability[0] / 9 * 2;


        //发给好友
        this.imShareLayout = (LinearLayout) popupView.findViewById(R.id.inner_share_im);
        LinearLayout wechat = (LinearLayout) popupView.findViewById(R.id.inner_share_weixin);
        LinearLayout friends = (LinearLayout) popupView.findViewById(R.id.inner_pengyouquan);
        LinearLayout sinaWeibo = (LinearLayout) popupView.findViewById(R.id.inner_weibo);
        LinearLayout qqFriend = (LinearLayout) popupView.findViewById(R.id.inner_qq);
        LinearLayout qqspace = (LinearLayout) popupView.findViewById(R.id.inner_qqkj);
        LinearLayout note = (LinearLayout) popupView.findViewById(R.id.inner_short_message);
        LinearLayout mail = (LinearLayout) popupView.findViewById(R.id.inner_email);
        LinearLayout share_facebook = (LinearLayout) popupView.findViewById(R.id.inner_share_facebook);
        LinearLayout share_whatsapp = (LinearLayout) popupView.findViewById(R.id.inner_share_whatsapp);
        LinearLayout share_line = (LinearLayout) popupView.findViewById(R.id.inner_share_line);
        LinearLayout share_telegram = (LinearLayout) popupView.findViewById(R.id.inner_share_telegram);
        LinearLayout share_linkedin = (LinearLayout) popupView.findViewById(R.id.inner_share_linkedin);
        LinearLayout copy = (LinearLayout) popupView.findViewById(R.id.inner_share_copy);
        LinearLayout showbill = (LinearLayout) popupView.findViewById(R.id.inner_share_bill);
        LinearLayout share_twitter = (LinearLayout) popupView.findViewById(R.id.inner_share_twitter);
        this.shareIcon = (ImageView) popupView.findViewById(R.id.iv_inner_share_copy_download);
        this.shareLabel = (TextView) popupView.findViewById(R.id.tv_inner_share_copy_download);

        //分享图片使用
        this.shareImageView = (ImageView) popupView.findViewById(com.lihang.R.id.image);
        this.contentLayout = (RelativeLayout) popupView.findViewById(R.id.rl);

        // One LayoutParams instance is given to all eight first-row buttons, so a later change to
        // it affects all of them.
        ViewGroup.LayoutParams layoutParams = wechat.getLayoutParams();

        if (layoutParams == null) {
            // Used only when the layout left no params; the width is overwritten on the next line
            // either way.
            layoutParams = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.width = buttonWidth;

        this.imShareLayout.setLayoutParams(layoutParams);
        wechat.setLayoutParams(layoutParams);
        friends.setLayoutParams(layoutParams);
        sinaWeibo.setLayoutParams(layoutParams);
        qqFriend.setLayoutParams(layoutParams);
        qqspace.setLayoutParams(layoutParams);
        note.setLayoutParams(layoutParams);
        mail.setLayoutParams(layoutParams);

        // The second row gets its own instance, taken from share_facebook and given the same
        // width.
        ViewGroup.LayoutParams layoutParams2 = share_facebook.getLayoutParams();
        if (layoutParams2 == null) {
            layoutParams2 = new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        layoutParams2.width = buttonWidth;
        share_facebook.setLayoutParams(layoutParams2);
        share_whatsapp.setLayoutParams(layoutParams2);
        share_line.setLayoutParams(layoutParams2);
        share_twitter.setLayoutParams(layoutParams2);
        share_telegram.setLayoutParams(layoutParams2);
        share_linkedin.setLayoutParams(layoutParams2);
        copy.setLayoutParams(layoutParams2);
        showbill.setLayoutParams(layoutParams2);

        if (this.shareAsImage) {
            this.contentLayout = (RelativeLayout) popupView.findViewById(R.id.rl);
            this.shareImageView = (ImageView) popupView.findViewById(com.lihang.R.id.image);
            this.shareImageView.setVisibility(View.VISIBLE);
        }
        TextView cancel = (TextView) popupView.findViewById(R.id.cancle);
        // share2IM checks login itself, so an unlogged user is sent to the login screen and the
        // popup still closes.
        this.imShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.share2IM();
                ShareDialog.this.dismiss();
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each target logs its own event key before sharing.
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_wx");
                if (ShareDialog.this.shareAsImage) {
                    ShareDialog.this.initUMShareImage(SHARE_MEDIA.WEIXIN);
                } else {
                    ShareDialog.this.initUMshare(SHARE_MEDIA.WEIXIN);
                }
                ShareDialog.this.dismiss();
            }
        });
        friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_pyq");
                if (ShareDialog.this.shareAsImage) {
                    ShareDialog.this.initUMShareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ShareDialog.this.initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                ShareDialog.this.dismiss();
            }
        });
        // This target dismisses the popup before sharing; most others dismiss after.
        sinaWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_wb");
                ShareDialog.this.dismiss();
                if (ShareDialog.this.shareAsImage) {
                    ShareDialog.this.initUMShareImage(SHARE_MEDIA.SINA);
                } else {
                    ShareDialog.this.initUMshare(SHARE_MEDIA.SINA);
                }
            }
        });
        qqFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_qq");
                // The length check keeps index 1 from being read when the array has only one entry,
                // as it does on API 33 and up.
                if (ContextCompat.checkSelfPermission(ShareDialog.this.activity, ShareDialog.this.storagePermissions[0]) == PackageManager.PERMISSION_GRANTED
                        && (ShareDialog.this.storagePermissions.length < 2 || ContextCompat.checkSelfPermission(ShareDialog.this.activity, ShareDialog.this.storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    ShareDialog.this.dismiss();
                    if (ShareDialog.this.shareAsImage) {
                        ShareDialog.this.initUMShareImage(SHARE_MEDIA.QQ);
                    } else {
                        ShareDialog.this.initUMshare(SHARE_MEDIA.QQ);
                    }
                } else {
                    // With true, selfRequestPermission only requests permissions and never shares,
                    // so the user has to tap again after granting.
                    ShareDialog.this.selfRequestPermission(true, ShareDialog.this.storagePermissions);
                }
            }
        });
        qqspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_qqkj");
                if (ContextCompat.checkSelfPermission(ShareDialog.this.activity, ShareDialog.this.storagePermissions[0]) == PackageManager.PERMISSION_GRANTED
                        && (ShareDialog.this.storagePermissions.length < 2 || ContextCompat.checkSelfPermission(ShareDialog.this.activity, ShareDialog.this.storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
                    ShareDialog.this.dismiss();
                    if (ShareDialog.this.shareAsImage) {
                        ShareDialog.this.initUMShareImage(SHARE_MEDIA.QZONE);
                    } else {
                        ShareDialog.this.initUMshare(SHARE_MEDIA.QZONE);
                    }
                } else {
                    ShareDialog.this.selfRequestPermission(true, ShareDialog.this.storagePermissions);
                }
            }
        });
        note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_dx");
                if (ShareDialog.this.shareAsImage) {
                    ShareDialog.this.initUMShareImage(SHARE_MEDIA.SMS);
                } else {
                    // The two-argument overload skips the empty title and content check that the
                    // public initUMshare does.
                    ShareDialog.this.initUMshare(SHARE_MEDIA.SMS, true);
                }
                ShareDialog.this.dismiss();
            }
        });
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_yj");
                if (ShareDialog.this.shareAsImage) {
                    ShareDialog.this.initUMShareImage(SHARE_MEDIA.EMAIL);
                } else {
                    ShareDialog.this.initUMshare(SHARE_MEDIA.EMAIL, true);
                }
                ShareDialog.this.dismiss();
            }
        });
        share_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_facebook");
                // In image mode imageUrl is parsed as the stream Uri; otherwise title and content
                // are joined by a newline.
                ShareDialog.this.intentMessageFacebook(ShareDialog.this.shareTitle, ShareDialog.this.imageUrl, ShareDialog.this.shareContent);
                ShareDialog.this.dismiss();
            }
        });

        share_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_twitter");
                // String concatenation turns a null title or content into the text "null".
                ShareDialog.this.shareText(ShareDialog.this.activity, ShareDialog.this.shareTitle + "\n" + ShareDialog.this.shareContent, "com.twitter.android");
                ShareDialog.this.dismiss();
            }
        });
        share_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_line");
                UMImage uMImage = TextUtils.isEmpty(ShareDialog.this.imageUrl) ? new UMImage(ShareDialog.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher) : new UMImage(ShareDialog.this.activity, ShareDialog.this.imageUrl);
                // Only text goes out here, with title and content on separate lines.
                new ShareAction(ShareDialog.this.activity).setPlatform(SHARE_MEDIA.LINE).setCallback(ShareDialog.this.shareListener).withText(ShareDialog.this.shareTitle + "\n" + ShareDialog.this.shareContent).share();
                ShareDialog.this.dismiss();
            }
        });
        share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_whatsapp");
                UMImage uMImage = TextUtils.isEmpty(ShareDialog.this.imageUrl) ? new UMImage(ShareDialog.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher) : new UMImage(ShareDialog.this.activity, ShareDialog.this.imageUrl);
                new ShareAction(ShareDialog.this.activity).setPlatform(SHARE_MEDIA.WHATSAPP).setCallback(ShareDialog.this.shareListener).withText(ShareDialog.this.shareTitle + "\n" + ShareDialog.this.shareContent).share();
                ShareDialog.this.dismiss();
            }
        });
        // In image mode the stream is added only when imageUrl is non-empty; in text mode the
        // intent type is text/html.
        share_telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_telegram");
                ShareDialog.this.intentMessageTelegram(ShareDialog.this.shareTitle, ShareDialog.this.imageUrl, ShareDialog.this.shareContent);
                ShareDialog.this.dismiss();
            }
        });
        share_linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ShareDialog.this.activity, "fx_linkedln");
                ShareDialog.this.intentMessageLinkedin(ShareDialog.this.shareTitle, ShareDialog.this.imageUrl, ShareDialog.this.shareContent);
                ShareDialog.this.dismiss();
            }
        });
        // In image mode this becomes a save. selfRequestPermission(false, …) saves at once when
        // nothing is missing and otherwise opens the permission request. In link mode it copies
        // shareLinkUrl.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareDialog.this.shareAsImage) {
                    MobclickAgent.onEvent(ShareDialog.this.activity, "fx_bc");
                    // API 33 and up uses the single-entry media permission array; older versions
                    // use copyPermissions.
                    ShareDialog.this.selfRequestPermission(false, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ShareDialog.this.storagePermissions : ShareDialog.this.copyPermissions);
                } else {
                    MobclickAgent.onEvent(ShareDialog.this.activity, "fx_fz");
                    ShareDialog.this.copyToClipboard();
                }
                ShareDialog.this.dismiss();
            }
        });
        // Dismisses first so the subclass's showShareBill runs with the popup already closed.
        showbill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
                ShareDialog.this.showShareBill();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
            }
        });
        // The popup covers the whole window and the transparent ColorDrawable keeps the area
        // behind visible.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Making the content and the window focusable lets the popup take key events while it is
        // shown.
        popupView.setFocusable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and, in image mode, sends the url as EXTRA_STREAM with the
     * image/jpeg type, even when the url is empty. The chooser is titled with the share title.
     */
    private void intentMessageFacebook(String title, String url, String content) {
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (shareAsImage) {
            intent.setType("image/jpeg");
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(url));
        } else {
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", title + "\n" + content);
        }
        intent.setPackage("com.facebook.katana");
        this.activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Unlike the other intent helper, this one adds no new-task flag, and an empty url means an
     * image share with no stream.
     */
    private void intentMessageLinkedin(String title, String url, String content) {
        final Intent intent = new Intent("android.intent.action.SEND");
        if (shareAsImage) {
            intent.setType("image/jpeg");
            // An empty url adds no stream, and Uri.parse does not validate its input.
            if (!TextUtils.isEmpty(url))
                intent.putExtra("android.intent.extra.STREAM", Uri.parse(url));
        } else {
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", title + "\n" + content);
        }
        intent.setPackage("com.linkedin.android");
        this.activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * The text branch uses the text/html type, while the other helpers use text/plain.
     */
    private void intentMessageTelegram(String title, String url, String content) {
        final Intent intent = new Intent("android.intent.action.SEND");
        if (shareAsImage) {
            intent.setType("image/jpeg");
            if (!TextUtils.isEmpty(url))
                intent.putExtra("android.intent.extra.STREAM", Uri.parse(url));
        } else {
            intent.setType("text/html");
            intent.putExtra("android.intent.extra.TEXT", title + "\n" + content);
        }
        intent.setPackage("org.telegram.messenger");
        this.activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * The dialog is built only on the first call and reused later. Each call sets a listener that
     * uses that call's array.
     */
    private void requestPermissions(final String... strArr) {
        if (this.permissionDialog == null) {
            this.permissionDialog = new PermissionRequestDialog();
        }
            // The listener is set on every call, so the cancel and confirm buttons always act on
            // the latest array. Cancel opens the missing-permission dialog with the full array,
            // not just the denied subset.
            this.permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    ShareDialog.this.showMissingPermissionDialog(strArr);
                    ShareDialog.this.permissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    ActivityCompat.requestPermissions(ShareDialog.this.activity, strArr, PERMISSION_REQUEST_CODE);
                    ShareDialog.this.permissionDialog.dismiss();
                }
            });
        // Only the denied subset is shown; when nothing is denied the dialog stays hidden and
        // nothing is requested.
        String[] deniedPermissions = this.permissionChecker.getDeniedPermissions(strArr);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            this.permissionDialog.showRequestPermission(this.activity.getSupportFragmentManager(), "", deniedPermissions);
        }
    }

    // 保存图片到本地相册
    private void saveNetWorkImage() {
        Logger3.e("--->", "下载链接：" + this.imageUrl);
        // An empty imageUrl does nothing and shows no toast.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            com.bumptech.glide.Glide.with(this.activity).asBitmap().load(this.imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Logger3.e("--->", "onBitmapFailed");
                    ToastUtils.showToast(ShareDialog.this.activity, "图片下载失败");
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        // The title is the current time in milliseconds plus ".jpg", so repeated
                        // saves get distinct names.
                        String imageUri = MediaStore.Images.Media.insertImage(ShareDialog.this.activity.getContentResolver(), bitmap, System.currentTimeMillis() + ".jpg", "分享图片");
                        // If insertImage returns null or fails, the exception is caught below and
                        // the same failure toast shows as for a failed load.
                        ShareDialog.this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(imageUri)));
                        ToastUtils.showToast(ShareDialog.this.activity, "已保存至相册");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(ShareDialog.this.activity, "图片下载失败");
                    }
                }
            });
        }
    }

    /**
     * Reached only when the permissions are already granted; it starts the asynchronous save and
     * then closes the popup.
     */
    private void selfGrantPermission() {
        saveNetWorkImage();
        dismiss();
    }

    // 发送给IM好友
    private void share2IM() {
        // The event is logged with the application instance instead of the activity.
        MobclickAgent.onEvent(FX168Application.getIntstance(), "fx_jshd");
        // A missing preference counts as not logged in, so the login screen opens and nothing is
        // shared.
        if (!this.loginPrefs.getBoolean("islogin", false)) {
            this.activity.startActivity(new Intent(this.activity, PersonalLoginActivity.class));
        } else {
            dismiss();
            Intent intent = new Intent(this.activity, ShareSelectGroupActivity.class);
            // Share type 5 is sent with the link, title and content. The image falls back to
            // imageFallbackUrl when imageUrl is empty.
            intent.putExtra("share_type", 5);
            intent.putExtra("share_link_url", shareLinkUrl);
            intent.putExtra("share_title", shareTitle);
            intent.putExtra("share_content", shareContent);
            intent.putExtra("share_img_url", TextUtils.isEmpty(this.imageUrl) ? this.imageFallbackUrl : this.imageUrl);
            // The id extra is left out altogether when it is empty or null.
            if (!TextUtils.isEmpty(shareNewsId)) intent.putExtra("newId", shareNewsId);
            this.activity.startActivity(intent);
        }
    }

    //获取网络图片大小
    private void showImg() {
        // Loads imageUrl as a bitmap and sizes the preview view from it once the load finishes.
        com.bumptech.glide.Glide.with(this.activity).asBitmap().load(this.imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int screenWidth = DeviceUtil.getDeviceDistinguishability(ShareDialog.this.activity)[0];
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ShareDialog.this.shareImageView.getLayoutParams();
                // height * screenWidth / width is integer arithmetic, and the result is then scaled
                // by 0.8. For example, a 600x400 bitmap with screenWidth = 1080 gives
                // 400 * 1080 / 600 = 720, times 0.8 = 576 high and 864 wide, which keeps the aspect
                // ratio at 80% of screenWidth.
                layoutParams.height = (int) (height * screenWidth / width * 0.8);
                layoutParams.width = (int) (screenWidth * 0.8);
                ShareDialog.this.shareImageView.setLayoutParams(layoutParams);
                ShareDialog.this.shareImageView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Does nothing when imageUrl is empty. In base64 mode it only starts the asynchronous decode
     * and share, and then returns through the null check below.
     */
    public void initUMShareImage(final SHARE_MEDIA share_media) {
        if (TextUtils.isEmpty(this.imageUrl)) {
            return;
        }

        UMImage uMImage = null;
        if (this.useBase64Image) {
            convertBase64ToBitmap(this.imageUrl, share_media);
        } else {
            uMImage = new UMImage(this.activity, this.imageUrl);
        }

        // uMImage is null only on the base64 branch, since that branch shares from its own
        // callback.
        if (uMImage == null) {
            return;
        }
        // The image is its own thumbnail and shareTitle is the accompanying text.
        uMImage.setThumb(uMImage);
        new ShareAction(this.activity).setPlatform(share_media).setCallback(this.shareListener).withText(this.shareTitle).withMedia(uMImage).share();
    }

    public void initUMshare(SHARE_MEDIA share_media) {
        // Both content and title must be non-empty; otherwise the share is skipped without notice.
        if (TextUtils.isEmpty(this.shareContent) || TextUtils.isEmpty(this.shareTitle)) {
            return;
        }

        UMImage uMImage;
        if (TextUtils.isEmpty(this.imageUrl)) {
            // With no image address, the launcher icon from the com.baidu.ocr.ui resources becomes
            // the card thumbnail.
            uMImage = new UMImage(this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
        } else {
            uMImage = new UMImage(this.activity, this.imageUrl);
        }
        // The card opens shareLinkUrl and shows the title, the description and the thumbnail;
        // shareContent is also sent as the text.
        UMWeb uMWeb = new UMWeb(shareLinkUrl);
        uMWeb.setTitle(this.shareTitle);
        uMWeb.setThumb(uMImage);
        uMWeb.setDescription(this.shareContent);
        new ShareAction(this.activity).setPlatform(share_media).setCallback(this.shareListener).withText(this.shareContent).withMedia(uMWeb).share();
    }

    /**
     * requestOnly true means only obtain permissions. requestOnly false also saves the image
     * straight away when nothing is missing. When permissions are missing they are stored on a
     * BaseActivity as pendingPermissions before the request.
     */
    public void selfRequestPermission(boolean requestOnly, String... permissions) {
        // The array replaces copyPermissions before anything else, whether or not a request
        // follows.
        this.copyPermissions = permissions;
        if (this.permissionChecker.lacksPermissions(permissions)) {
            if (this.activity instanceof BaseActivity) {
                ((BaseActivity) this.activity).pendingPermissions = permissions;
            }
            requestPermissions(permissions);
        } else if (!requestOnly) {
            selfGrantPermission();
        }
    }

    /**
     * Takes effect on the next image share or showSharePopup; nothing is reloaded here.
     */
    public void setBase64Img(boolean useBase64Image) {
        this.useBase64Image = useBase64Image;
    }

    /**
     * Also switches the copy button's icon and label between the download look and the copy look.
     * The null check skips this if either view was not found in the layout.
     */
    public void setShareImage(boolean shareAsImage) {
        this.shareAsImage = shareAsImage;

        if (this.shareIcon != null && this.shareLabel != null) {
            if (shareAsImage) {
                this.shareIcon.setImageResource(R.mipmap.news_inner_share_download);
                this.shareLabel.setText(R.string.personal_add);
            } else {
                this.shareIcon.setImageResource(R.mipmap.news_inner_share_copy);
                this.shareLabel.setText(R.string.tv_copy_tip);
            }
        }
    }

    /**
     * Given to every ShareAction built after this call.
     */
    public void setShareListener(UMShareListener uMShareListener) {
        this.shareListener = uMShareListener;
    }

    /**
     * Note the order: content comes before title. Values are stored as given, and empty values are
     * handled by each share path.
     */
    public void setShareParam(String imageUrl, String imageFallbackUrl, String content, String title, String linkUrl, String newsId) {
        this.imageUrl = imageUrl;
        this.imageFallbackUrl = imageFallbackUrl;
        this.shareContent = content;
        this.shareTitle = title;
        this.shareLinkUrl = linkUrl;
        this.shareNewsId = newsId;
    }

    /**
     * With a null package the chooser lists every app that handles plain text. A failure to start
     * the activity is caught and only printed.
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

    public void showIMIcon(boolean show) {
        // GONE also frees the space the button took in its row.
        if (this.imShareLayout != null) this.imShareLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * In image mode the preview is made visible and loaded through showImg before the popup opens.
     */
    public void showSharePopup() {
        if (this.shareAsImage) {
            this.shareImageView.setVisibility(View.VISIBLE);
            if (this.useBase64Image) {
                showImg();
            } else {
                showImg();
            }
        }
        // The content slides up 300 px while the image shrinks horizontally from 1.2x, both over
        // 500 ms.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(this.contentLayout, "translationY", 300f, 0f);
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(this.shareImageView, "scaleX", 1.2f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(slideUp, shrinkX);
        animatorSet.start();
        // Shown at the bottom of the anchor view's window with no offset; because the popup
        // matches the parent, it fills the window.
        showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Used for SMS and EMAIL. It builds the same link card as initUMshare but does not check for
     * empty title or content, and the boolean is not read.
     */
    private void initUMshare(SHARE_MEDIA share_media, boolean z) {
        UMImage uMImage;
        if (TextUtils.isEmpty(this.imageUrl)) {
            uMImage = new UMImage(this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
        } else {
            uMImage = new UMImage(this.activity, this.imageUrl);
        }
        UMWeb uMWeb = new UMWeb(shareLinkUrl);
        uMWeb.setTitle(this.shareTitle);
        uMWeb.setThumb(uMImage);
        uMWeb.setDescription(this.shareContent);
        new ShareAction(this.activity).setPlatform(share_media).setCallback(this.shareListener).withText(this.shareContent).withMedia(uMWeb).share();
    }

}
