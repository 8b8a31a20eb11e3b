/*
 * Builds and shows a full-screen bottom share sheet for one discussion item. Each button leads to
 * a share target, a clipboard copy, an in-app chat share or an owner action. The constructor takes
 * the link, title and content from the item, and init inflates the layout, picks which action rows
 * to show and wires the click handlers. Link shares go through ShareAction with a UMWeb card, and
 * image mode shares imageUrl as an image, first decoding base64 text on an IO thread when
 * base64Image is set. Facebook, Telegram, LinkedIn and Twitter use ACTION_SEND intents locked to
 * one app package. Callers set image mode, base64 mode and the share listener before
 * showSharePopup or any tap, and subclasses supply editing, deleting, reporting, the share bill
 * and text size updates.
 */
package unnamed;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalSetWordActivity;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//底部分享的弹窗
public abstract class SharePopupWindow2 extends PopupWindow {
    /**
     * Image to share or use as a thumbnail; when empty, link shares fall back to the launcher icon
     * and image shares do nothing.
     */
    private String imageUrl;
    /**
     * Used as the chat share image only when imageUrl is empty.
     */
    private String fallbackImageUrl;
    private String extraShareText;
    private FragmentActivity activity;
    private View anchorView; //锚定view

    /**
     * Selected text size step from 0 to 3, read from the WordSize preferences with 1 as the
     * default and updated by initTextSeekbar.
     */
    private int textSizeIndex;
    /**
     * Editor for the same WordSize preferences; each seek bar change is written and committed
     * through it.
     */
    private SharedPreferences.Editor wordSizeEditor;
    private LinearLayout imShareLayout;     //分享到即时通讯

    private LinearLayout editLayout, deleteLayout, reportLayout, setFontLayout,cropLayout;
    /**
     * May be null, in which case the share fields stay unset and the action rows keep the
     * visibility the layout gives them.
     */
    private DiscussionBean.DataBean.DiscussionItemBean discussionItem;

    // 中文本地环境下分享链接
    private String cnShareUrl = "";

    /**
     * When true, the WeChat, Moments, Weibo, QQ and Qzone taps share an image through
     * initUMShareImage instead of a link card, and the Facebook, Telegram and LinkedIn intents
     * send imageUrl as a stream; set through setShareImage.
     */
    private boolean shareImageMode = false;
    //分享长图
    private RelativeLayout animatedLayout;
    /**
     * Preview of the shared image, sized by showImg and scaled during the opening animation.
     */
    private ImageView shareImageView;
    /**
     * Marks imageUrl as base64 text, optionally a data URI, rather than a loadable address, so
     * initUMShareImage decodes it before sharing.
     */
    private boolean base64Image = false;

    /**
     * Link, title and content taken from the discussion item; the title and content have their
     * HTML tags removed.
     */
    private String shareUrl, shareTitle, shareContent;

    /**
     * Read by share2IM for the islogin flag.
     */
    private SharedPreferences loginPrefs;
    /**
     * Last permission set passed to selfRequestPermission.
     */
    private String[] requestedPermissions;
    /**
     * Labels of the text size popup; they are null until showTextSizePopup inflates them, so
     * initTextColor and initTextSeekbar must not run before that.
     */
    private TextView textSmall, textMiddle, textBig, textBigger;
    /**
     * Created lazily and reused by showMissingPermissionDialog.
     */
    private GetPermissionDialog2 missingPermissionDialog;

    /**
     * Storage permissions checked before QQ and Qzone shares: READ_MEDIA_IMAGES alone on API 33
     * and above, otherwise write and read external storage, so the array has one or two entries.
     */
    private String[] storagePermissions;
    private PermissionChecker permissionChecker;
    /**
     * Explanation dialog shown before the system permission prompt; requestPermissions creates it
     * once.
     */
    private PermissionRequestDialog permissionRequestDialog;
    /**
     * Passed as the callback of each ShareAction; stays null until setShareListener is called.
     */
    private UMShareListener shareListener;
    /**
     * Request code passed to ActivityCompat.
     */
    private static final int defaultFlagValue = 0;

    /**
     * A non-empty summary is used as the content, else the pure content, and a non-empty news
     * title is used as the title, else the subtitle. For example, an empty summary makes the
     * content the tag-stripped pure content. The fields are set before init because init reads
     * discussionItem to choose the visible rows.
     */
    public SharePopupWindow2(FragmentActivity activity, View parent, DiscussionBean.DataBean.DiscussionItemBean discussionItem) {
        super(activity);
        requestedPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        this.discussionItem = discussionItem;
        if (discussionItem != null) {
            this.cnShareUrl = discussionItem.getShareUrlCn();
            this.shareUrl = discussionItem.getShareUrl();
            this.shareContent = HtmlUtils.delHTMLTag(TextUtils.isEmpty(discussionItem.getNewsSummary()) ? discussionItem.getNewsPureContent() : discussionItem.getNewsSummary());
            this.shareTitle = HtmlUtils.delHTMLTag(TextUtils.isEmpty(discussionItem.getNewsTitle()) ? discussionItem.getSubtitle() : discussionItem.getNewsTitle());
        }

        init(activity, parent);
    }

    /**
     * Decodes base64 image text into a Bitmap on an IO thread and, back on the main thread, shares
     * it to the given platform with the app name as text. Empty input returns at once and nothing
     * is shared.
     */
    private void convertBase64ToBitmap(final String base64Code, final SHARE_MEDIA type) {
        if (TextUtils.isEmpty(base64Code)) return;
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                String encodeStr = base64Code;
                // A data URI such as data:image/png;base64,<payload> keeps only the text after the
                // first comma; if there is no comma or it is the last character, the whole string
                // is decoded as it is.
                if (encodeStr.startsWith("data:")) {
                    int indexOf = base64Code.indexOf(",");
                    if (indexOf > 0 && indexOf + 1 < base64Code.length()) {
                        encodeStr = base64Code.substring(indexOf + 1);
                    }
                }
                // Bytes that do not form an image make decodeByteArray return null, and onNext
                // then ignores the result.
                byte[] bytes = Base64.decode(encodeStr, Base64.DEFAULT);
                subscriber.onNext(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpException with status 412 triggers an action, refreshing the
                        // application's HTTP expiry; any other error ends the stream with nothing
                        // shown.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            if (exception.code() == 412) {
                                FX168Application.updateHttpExpire();
                            }
                        }
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        UMImage image = null;
                        // A null or recycled bitmap leaves image null, and the share is skipped.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            image = new UMImage(activity, bitmap);
                        }
                        if (image == null) return;
                        // The image serves as its own thumbnail.
                        image.setThumb(image);
                        new ShareAction(activity).setPlatform(type)
                                .setCallback(shareListener)
                                .withText(activity.getResources().getString(com.lihang.R.string.app_name))
                                .withMedia(image)
                                .share();
                    }
                });
    }

    /**
     * 复制链接
     */
    private void copyToClipboard() {
        // Does nothing, not even a toast, when shareUrl is empty.
        if (!TextUtils.isEmpty(shareUrl)) {
            ClipboardManager copyMgr = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
            // The clip is stored with an empty label.
            ClipData clipData = ClipData.newPlainText("", shareUrl);
            copyMgr.setPrimaryClip(clipData);
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.tv_copy_success_tip));
        }
    }

    /**
     * Stores the activity and anchor, picks the storage permissions for the running API level and
     * loads the saved text size, then inflates the share layout and binds its rows. It runs from
     * the constructor, before any show call, because showSharePopup needs the anchorView,
     * animatedLayout and shareImageView set here.
     */
    private void init(final FragmentActivity activity, View anchor) {
        this.activity = activity;
        this.anchorView = anchor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.storagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            this.storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        permissionChecker = new PermissionChecker(activity);
        SharedPreferences sharePreferences = this.activity.getSharedPreferences("WordSize", Context.MODE_PRIVATE);
        // The text size step defaults to 1 when nothing has been saved yet.
        textSizeIndex = sharePreferences.getInt("wordsize", 1);
        wordSizeEditor = sharePreferences.edit();
        loginPrefs = this.activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);


        // Inflated without a parent; the popup itself is given full-screen size at the end of this
        // method.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_discussion_share_popup, null);
        setContentView(view);
        imShareLayout = (LinearLayout) view.findViewById(R.id.inner_share_im);
        LinearLayout weiXinLayout = (LinearLayout) view.findViewById(R.id.inner_share_weixin);
        LinearLayout pengYouQuanLayout = (LinearLayout) view.findViewById(R.id.inner_pengyouquan);
        LinearLayout weiBoLayout = (LinearLayout) view.findViewById(R.id.inner_weibo);
        LinearLayout qqLayout = (LinearLayout) view.findViewById(R.id.inner_qq);
        LinearLayout qqKjLayout = (LinearLayout) view.findViewById(R.id.inner_qqkj);
        LinearLayout facebookLayout = (LinearLayout) view.findViewById(R.id.inner_share_facebook);
        LinearLayout whatsappLayout = (LinearLayout) view.findViewById(R.id.inner_share_whatsapp);
        LinearLayout lineLayout = (LinearLayout) view.findViewById(R.id.inner_share_line);
        LinearLayout telegramLayout = (LinearLayout) view.findViewById(R.id.inner_share_telegram);
        LinearLayout linkdLayout = (LinearLayout) view.findViewById(R.id.inner_share_linkedin);
        cropLayout = view.findViewById(R.id.ll_crop);

        reportLayout = view.findViewById(R.id.ll_report);
        editLayout = view.findViewById(R.id.ll_edit);
        deleteLayout = view.findViewById(R.id.ll_delete);
        setFontLayout = view.findViewById(R.id.ll_set_font);
        LinearLayout linklayout = view.findViewById(R.id.ll_cope_link);
        LinearLayout twitterLayout = view.findViewById(R.id.inner_share_twitter);
        shareImageView = view.findViewById(com.lihang.R.id.image);
        animatedLayout = view.findViewById(R.id.rl);

        // Without an item, the font, crop, edit, delete and report rows keep the visibility set in
        // the layout.
        if (discussionItem != null) {
            switchViewVisibilyByType(discussionItem.getNewsType(), discussionItem.getAuthorUserCenterId());
        }

        editLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subclass action runs before the popup closes.
                onEdit();
                dismiss();
            }
        });
        deleteLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelete();
                dismiss();
            }
        });
        setFontLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, PersonalSetWordActivity.class));
                dismiss();
            }
        });
        linklayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard();
                dismiss();
            }
        });


        // A tap on the animated container closes the popup.
        animatedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        reportLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Report is called after dismiss, the reverse of the order used for edit and
                // delete.
                dismiss();
                report();
            }
        });
        if (shareImageMode) {
            animatedLayout = view.findViewById(R.id.rl);
            shareImageView = (ImageView) view.findViewById(com.lihang.R.id.image);
            shareImageView.setVisibility(View.VISIBLE);
        }
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        imShareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                share2IM();
                dismiss();
            }
        });

        // WeChat and Moments log an analytics event, share either the image or the link card
        // depending on shareImageMode, and then close the popup.
        weiXinLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_wx");
                if (shareImageMode) {
                    initUMShareImage(SHARE_MEDIA.WEIXIN);
                } else {
                    initUMshare(SHARE_MEDIA.WEIXIN);
                }
                dismiss();
            }
        });

        pengYouQuanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_pyq");
                if (shareImageMode) {
                    initUMShareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                dismiss();
            }
        });

        weiBoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_wb");
                // Weibo closes the popup before starting the share.
                dismiss();
                if (shareImageMode) {
                    initUMShareImage(SHARE_MEDIA.SINA);
                } else {
                    initUMshare(SHARE_MEDIA.SINA);
                }
            }
        });
        qqLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_qq");
                // Every storage permission must be granted before a QQ or Qzone share. Otherwise
                // the popup stays open and a request is made with needReRequestPermission true, so
                // if nothing turns out to be missing, no image is saved either.
                if (ContextCompat.checkSelfPermission(activity, storagePermissions[0]) == android.content.pm.PackageManager.PERMISSION_GRANTED && (storagePermissions.length < 2 || ContextCompat.checkSelfPermission(activity, storagePermissions[1]) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    dismiss();
                    if (shareImageMode) {
                        initUMShareImage(SHARE_MEDIA.QQ);
                    } else {
                        initUMshare(SHARE_MEDIA.QQ);
                    }
                } else {
                    selfRequestPermission(true, storagePermissions);
                }
            }
        });

        qqKjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_qqkj");
                // Qzone uses the same permission gate as QQ and differs only in the platform
                // passed on.
                if (ContextCompat.checkSelfPermission(activity, storagePermissions[0]) == android.content.pm.PackageManager.PERMISSION_GRANTED && (storagePermissions.length < 2 || ContextCompat.checkSelfPermission(activity, storagePermissions[1]) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    dismiss();
                    if (shareImageMode) {
                        initUMShareImage(SHARE_MEDIA.QZONE);
                    } else {
                        initUMshare(SHARE_MEDIA.QZONE);
                    }
                } else {
                    selfRequestPermission(true, storagePermissions);
                }
            }
        });

        facebookLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_facebook");
                // Facebook, Telegram and LinkedIn bypass ShareAction and use an ACTION_SEND intent
                // bound to one package.
                intentMessageFacebook(shareTitle, imageUrl, shareContent);
                dismiss();
            }
        });

        twitterLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_twitter");
                // Twitter receives the title and content joined by a newline as plain text, and
                // shareText catches a failure to start.
                shareText(SharePopupWindow2.this.activity, shareTitle + "\n" + shareContent, "com.twitter.android");
                dismiss();
            }
        });


        lineLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_line");
                UMImage image;
                if (TextUtils.isEmpty(imageUrl))
                    image = new UMImage(SharePopupWindow2.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                else
                    image = new UMImage(SharePopupWindow2.this.activity, imageUrl);
                // LINE receives the title and content joined by a newline through ShareAction.
                new ShareAction(SharePopupWindow2.this.activity).setPlatform(SHARE_MEDIA.LINE)
                        .setCallback(shareListener)
                        .withText(shareTitle + "\n" + shareContent)
                        .share();
                dismiss();
            }
        });

        whatsappLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_whatsapp");
                UMImage image;
                if (TextUtils.isEmpty(imageUrl))
                    image = new UMImage(SharePopupWindow2.this.activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
                else
                    image = new UMImage(SharePopupWindow2.this.activity, imageUrl);
                // WhatsApp receives the same newline-joined title and content through ShareAction.
                new ShareAction(SharePopupWindow2.this.activity).setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withText(shareTitle + "\n" + shareContent)
                        .share();
                dismiss();
            }
        });

        telegramLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_telegram");
                intentMessageTelegram(shareTitle, imageUrl, shareContent);
                dismiss();
            }
        });

        linkdLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SharePopupWindow2.this.activity, "fx_linkedln");
                intentMessageLinkedin(shareTitle, imageUrl, shareContent);
                dismiss();
            }
        });

        cropLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the popup first, then lets the subclass show the share bill.
                dismiss();
                showShareBill();
            }
        });

        cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Covers the whole screen with a fully transparent window background (Color.TRANSPARENT). It is
        // focusable so the back key reaches the popup.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        view.setFocusable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the content also dismisses the popup.
        this.setOutsideTouchable(true);

    }

    /**
     * 字体大小选择seekbar
     *
     * @param progress 进度
     */
    private void initTextSeekbar(int progress) {
        // Resets every label to the unselected colour and then highlights the label for progress,
        // passing the matching size to updateTextSize: 0 gives 80 with SMALLEST, 1 gives 100 with
        // NORMAL, 2 gives 120 with NORMAL, and 3 gives 150 with LARGER.
        initTextColor();
        // Any value outside 0 to 3 only resets the colours and leaves textSizeIndex and the text
        // size unchanged.
        switch (progress) {
            case 0:
                textSmall.setTextColor(ContextCompat.getColor(activity, R.color.news_inner_settextsize_selected));
                textSizeIndex = 0;
                updateTextSize(80, WebSettings.TextSize.SMALLEST);
                break;
            case 1:
                textMiddle.setTextColor(ContextCompat.getColor(activity, R.color.news_inner_settextsize_selected));
                textSizeIndex = 1;
                updateTextSize(100, WebSettings.TextSize.NORMAL);
                break;
            case 2:
                textBig.setTextColor(ContextCompat.getColor(activity, R.color.news_inner_settextsize_selected));
                textSizeIndex = 2;
                updateTextSize(120, WebSettings.TextSize.NORMAL);
                break;
            case 3:
                textBigger.setTextColor(ContextCompat.getColor(activity, R.color.news_inner_settextsize_selected));
                textSizeIndex = 3;
                updateTextSize(150, WebSettings.TextSize.LARGER);
                break;
        }
    }


    /**
     * Implemented by the subclass to apply a percentage size and the matching WebSettings text
     * size; called once when the text size popup opens and again on each seek bar change.
     */
    public abstract void updateTextSize(int size, WebSettings.TextSize textSize);


    /**
     * In image mode, imageUrl is parsed directly into a Uri for EXTRA_STREAM with type image/jpeg;
     * otherwise the title and content joined by a newline go as plain text. The package lock
     * limits the chooser, titled with the share title, to that one app.
     */
    private void intentMessageFacebook(String title, String url, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (shareImageMode) {
            intent.setType("image/jpeg");
            Uri uri = Uri.parse(url);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
        }
        intent.setPackage("com.facebook.katana");
        Intent chooser = Intent.createChooser(intent, title);
        activity.startActivity(chooser);
    }

    private void intentMessageTelegram(String title, String url, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (shareImageMode) {
            intent.setType("image/jpeg");
            Uri uri = Uri.parse(url);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            // In text mode Telegram uses text/html, while Facebook and LinkedIn use text/plain.
            intent.setType("text/html");
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
        }
        intent.setPackage("org.telegram.messenger");
        Intent chooser = Intent.createChooser(intent, title);
        activity.startActivity(chooser);
    }


    /**
     * Builds the same intent as the Facebook share but without FLAG_ACTIVITY_NEW_TASK.
     */
    private void intentMessageLinkedin(String title, String url, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (shareImageMode) {
            intent.setType("image/jpeg");
            Uri uri = Uri.parse(url);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
        }
        intent.setPackage("com.linkedin.android");
        Intent chooser = Intent.createChooser(intent, title);
        activity.startActivity(chooser);
    }


    /**
     * Requires the four labels that showTextSizePopup inflates.
     */
    public void initTextColor() {
        textSmall.setTextColor(ContextCompat.getColor(activity, R.color.data_interest_right_text_day));
        textMiddle.setTextColor(ContextCompat.getColor(activity, R.color.data_interest_right_text_day));
        textBig.setTextColor(ContextCompat.getColor(activity, R.color.data_interest_right_text_day));
        textBigger.setTextColor(ContextCompat.getColor(activity, R.color.data_interest_right_text_day));
    }

    /**
     * Shows the explanation dialog for whichever of the permissions are still denied. Confirming
     * passes them to the system prompt with request code 0, and cancelling opens the missing
     * permission dialog.
     */
    private void requestPermissions(final String... permissions) {
        // The dialog and its listener are built only on the first call, so the listener keeps the
        // permissions array from that call even when later calls pass another.
        if (permissionRequestDialog == null) {
            permissionRequestDialog = new PermissionRequestDialog();
            permissionRequestDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    showMissingPermissionDialog(permissions);
                    permissionRequestDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    ActivityCompat.requestPermissions(activity, permissions, defaultFlagValue);
                    permissionRequestDialog.dismiss();
                }
            });
        }

        // Nothing is shown when the checker returns null or an empty array.
        String[] deniedPermissions = permissionChecker.getDeniedPermissions(permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            permissionRequestDialog.showRequestPermission(activity.getSupportFragmentManager(), "", deniedPermissions);
        }

    }

    /**
     * Shares a link card. An empty content or title stops the share, and the thumbnail is imageUrl
     * or, when that is empty, the launcher icon.
     */
    public void initUMshare(SHARE_MEDIA platform) {
        if (TextUtils.isEmpty(shareContent)) return;
        if (TextUtils.isEmpty(shareTitle)) return;

        UMImage image;
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
        } else {
            image = new UMImage(activity, imageUrl);
        }
        String url = shareUrl;
        //当分享媒体为微信或者朋友圈，优先使用中文分享链接
        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) && !TextUtils.isEmpty(cnShareUrl)) {
            // For example, a WEIXIN share with cnShareUrl set uses that link, while a QQ share of
            // the same item still uses shareUrl.
            url = cnShareUrl;
        }
        UMWeb link = new UMWeb(url);
        link.setTitle(shareTitle);
        link.setThumb(image);
        link.setDescription(shareContent);
        new ShareAction(activity).setPlatform(platform).setCallback(shareListener).withText(shareContent).withMedia(link).share();
    }

    /**
     * An empty imageUrl shares nothing. In base64 mode the decoding and the share finish
     * asynchronously inside convertBase64ToBitmap, image stays null and this method returns at the
     * null check. Otherwise the URL is shared directly with shareTitle as the text.
     */
    public void initUMShareImage(SHARE_MEDIA platform) {
        if (TextUtils.isEmpty(imageUrl)) return;
        UMImage image = null;
        if (base64Image)
            convertBase64ToBitmap(imageUrl, platform);
        else image = new UMImage(activity, imageUrl);

        if (image == null) return;
        image.setThumb(image);

        new ShareAction(activity).setPlatform(platform).setCallback(shareListener).withText(shareTitle).withMedia(image).share();
    }


    /**
     * 设置分享回调
     *
     * @param shareListener 分享回调
     */
    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }


    /**
     * Sends plain text through a chooser titled Share To, limited to packgeName when that is not
     * null; any exception from startActivity is printed and otherwise ignored.
     */
    public void shareText(Activity context, String content, String packgeName) {
        Intent textInent = new Intent();
        textInent.setAction(Intent.ACTION_SEND);
        textInent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (packgeName != null) {
            textInent.setPackage(packgeName);
        }
        textInent.setType("text/plain");
        textInent.putExtra(Intent.EXTRA_TEXT, content);
        Intent shareIntent = Intent.createChooser(textInent, "Share To");
        try {
            context.startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the share popup and opens a separate bottom popup whose seek bar starts at
     * textSizeIndex.
     */
    protected void showTextSizePopup() {
        dismiss();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.news_inner_menu_settextsize_popup_layout, null);
        SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
        seekBar.setProgress(textSizeIndex);
        textSmall = (TextView) contentView.findViewById(R.id.text_small);
        textMiddle = (TextView) contentView.findViewById(R.id.text_middle);
        textBig = (TextView) contentView.findViewById(R.id.text_big);
        textBigger = (TextView) contentView.findViewById(R.id.text_bigger);

        initTextSeekbar(textSizeIndex);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                initTextSeekbar(progress);
                // Each progress change is saved under wordsize with a synchronous commit.
                wordSizeEditor.putInt("wordsize", progress);
                wordSizeEditor.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        PopupWindow textSizePopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true);
        textSizePopup.setFocusable(true);
        textSizePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textSizePopup.setOutsideTouchable(true);
        textSizePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 30 percent alpha while the text size popup shows; its
        // dismiss listener restores full alpha.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);

        textSizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 根据条件来便是展示那些分享按钮
     *
     * @param type       内容类型
     * @param userCodeId 作者的用户中心id
     */
    private void switchViewVisibilyByType(int type, String userCodeId) {
        // The font size and crop rows show only for types 1 and 2.
        if ((type == 1 || type == 2)) {
            setFontLayout.setVisibility(View.VISIBLE);
            cropLayout.setVisibility(View.VISIBLE);
        } else {
            setFontLayout.setVisibility(View.GONE);
            cropLayout.setVisibility(View.GONE);
        }
        // The viewer owns the item when the stored user center id is non-empty and equals the
        // author's. Owners get delete, plus edit for types 1 to 3, and never see report; everyone
        // else sees only report. For example, type 3 viewed by its owner shows edit and delete but
        // hides font and crop.
        String userCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        if ((!TextUtils.isEmpty(userCenterId) && userCenterId.equals(userCodeId))) {
            if ((type == 1 || type == 2 || type == 3)) {
                editLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.VISIBLE);
                reportLayout.setVisibility(View.GONE);
            } else {
                editLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.VISIBLE);
                reportLayout.setVisibility(View.GONE);
            }
        } else {

            editLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
            reportLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 保存图片到相册
     **/
    private void saveNetWorkImage() {
        LogHelper.error("--->", "下载链接：" + imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            // An empty imageUrl does nothing. Glide loads the bitmap asynchronously, and a failed
            // load shows the failure toast.
            Glide.with(activity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    LogHelper.error("--->", "onBitmapFailed");
                    PhotoToast.showToast(activity, "图片下载失败");
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        // Inserts the bitmap into MediaStore, named with the current millisecond
                        // time plus .jpg, then broadcasts a media scan of the returned Uri. Any
                        // exception in these steps shows the failure toast instead of the success
                        // toast.
                        String insertUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource, System.currentTimeMillis() + ".jpg", "分享图片");
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(insertUri)));
                        PhotoToast.showToast(activity, "已保存至相册");
                    } catch (Exception e) {
                        e.printStackTrace();
                        PhotoToast.showToast(activity, "图片下载失败");
                    }
                }
            });
        }
    }


    /**
     * Implemented by the subclass; called after dismiss when the crop row is tapped.
     */
    public abstract void showShareBill();


    /**
     * 自定义申请权限 并处理已经被拒绝的权限
     *
     * @param needReRequestPermission 为true时权限已授予也不保存图片
     * @param permissions             要申请的权限
     */
    public void selfRequestPermission(boolean needReRequestPermission, String... permissions) {
        // Records the permissions, then starts the request flow when any are missing. If all are
        // held and needReRequestPermission is false, it saves imageUrl to the gallery and closes
        // the popup.
        this.requestedPermissions = permissions;
        if (permissionChecker.lacksPermissions(permissions)) {
            // When the host is a BaseActivity, the set is also stored as its pendingPermissions.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).pendingPermissions = permissions;
            }
            requestPermissions(permissions);
        } else {
            // With needReRequestPermission true, as in the QQ and Qzone paths, holding every
            // permission leads to no action here.
            if (!needReRequestPermission) {
                selfGrantPermission();
            }
        }
    }


    /**
     * Reached only from selfRequestPermission, once all the requested permissions are held.
     */
    private void selfGrantPermission() {
        saveNetWorkImage();
        dismiss();
    }


    /**
     * 分享到即时通讯
     */
    private void share2IM() {
        // Logs the chat share event against the application instance.
        MobclickAgent.onEvent(FX168Application.getIntstance(), "fx_jshd"); //即时通讯
        // A logged-out user is sent to the login screen and the popup stays open. A logged-in user
        // closes the popup and moves to group selection with share_type 6 and the link, title,
        // content and image extras.
        if (!loginPrefs.getBoolean("islogin", false)) {
            Intent intent = new Intent(activity, PersonalLoginActivity.class);
            activity.startActivity(intent);
        } else {
            dismiss();
            Intent toShareIntent = new Intent(activity, ShareSelectGroupActivity.class);
            toShareIntent.putExtra("share_type", 6);
            toShareIntent.putExtra("share_link_url", shareUrl);
            toShareIntent.putExtra("share_title", shareTitle);
            toShareIntent.putExtra("share_content", shareContent);
            toShareIntent.putExtra("share_img_url", TextUtils.isEmpty(imageUrl)?fallbackImageUrl:imageUrl);
            activity.startActivity(toShareIntent);
        }
    }

    /**
     * 展示分享的图片
     */
    private void showImg() {
        // Loads imageUrl as a bitmap and sizes the preview to 80 percent of the screen width while
        // keeping the image's aspect ratio.
        Glide.with(activity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();

                int screenWidth = DeviceUtil.getDeviceDistinguishability(activity)[0];
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareImageView.getLayoutParams();
                // The product and the division are done in int arithmetic before scaling. For
                // example, a 600 by 400 image on a 1080 pixel wide screen gives 1080 * 400 / 600 =
                // 720, times 0.8 = 576 pixels high and 864 wide.
                params.height = (int) (screenWidth * height / width * 0.8);
                params.width = (int) (screenWidth * 0.8);
                shareImageView.setLayoutParams(params);
                shareImageView.setImageBitmap(resource);
            }
        });

    }

    /**
     * 以网页形式分享，始终使用默认分享链接
     */
    private void initUMshare(SHARE_MEDIA platform, boolean isOld) {
        // Builds the same link card as the public initUMshare, but without the empty title or
        // content checks and always with shareUrl, even for WeChat.
        UMImage image;
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
        } else {
            image = new UMImage(activity, imageUrl);
        }
        String url = shareUrl;

        UMWeb link = new UMWeb(url);
        link.setTitle(shareTitle);
        link.setThumb(image);
        link.setDescription(shareContent);
        new ShareAction(activity).setPlatform(platform).setCallback(shareListener).withText(shareContent).withMedia(link).share();
    }

    /**
     * Shows or hides the chat share row; the call is ignored when the row was not found in the
     * layout.
     */
    public void showIMIcon(boolean show) {
        if (imShareLayout != null)
            imShareLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示需要打开某些权限的dialog
     *
     * @param permissions 缺少的权限
     */
    public void showMissingPermissionDialog(String... permissions) {
        // Created on the first call and reused afterwards.
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
        }
        missingPermissionDialog.showGetPermission(activity.getSupportFragmentManager(), "", permissions);
    }

    public abstract void report();

    //编辑
    protected abstract void onEdit();

    //删除
    protected abstract void onDelete();

    /**
     * Read when a platform row is tapped and in showSharePopup, so it is set before the popup is
     * shown.
     */
    public void setShareImage(boolean b) {
        shareImageMode = b;
    }

    /**
     * Read by initUMShareImage at the moment a platform row is tapped.
     */
    public void setBase64Img(boolean base64Img) {
        base64Image = base64Img;
    }

    public void showSharePopup() {

        // In image mode, makes the preview visible and starts its asynchronous load through
        // showImg.
        if (shareImageMode) {
            shareImageView.setVisibility(View.VISIBLE);
            if (base64Image) {
                showImg();
            } else {
                showImg();
            }
        }

        // Over 500 ms on a linear curve, the container slides up from 300 pixels below its place
        // while the image narrows horizontally from 1.2 to 1. The popup appears at the bottom of
        // the anchor right after the animation starts.
        ObjectAnimator animator = ObjectAnimator.ofFloat(animatedLayout, "translationY", 300, 0);
        ObjectAnimator animatorScale = ObjectAnimator.ofFloat(shareImageView, "scaleX", 1.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(animator, animatorScale);
        set.start();
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }


}
