/*
 * Shows a full-screen popup of share targets and sends each tap down one of three paths: the share
 * SDK's ShareAction for a web card or an image, an ACTION_SEND intent pinned to one app package,
 * or an in-app activity that shares into a group. The constructor stores title, content and link,
 * and init then inflates the layout, hides the optional rows and wires every click listener. Click
 * handlers read the image-mode flag, the base64 flag, imageUrl and the share listener when they
 * run, so callers set these before the user taps, and before showSharePopup for the preview. Two
 * targets first check storage permission and route denied permissions through a request dialog,
 * which falls back to a missing-permission dialog.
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
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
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

/**
 * Abstract only in showShareBill, the action behind the crop row; each subclass supplies it.
 */
public abstract class SharePopupWindow extends PopupWindow {
	/**
	 * Passed as the callback to every ShareAction; until setShareListener is called, null is
	 * passed.
	 */
	private UMShareListener shareListener;
	/**
	 * Context for intents, the clipboard and permission checks, and the source of the fragment
	 * manager that shows the permission dialogs.
	 */
	private FragmentActivity hostActivity;
	private String shareTitle;
	/** 分享内容描述 */
	private String shareContent;
	/** 分享链接 */
	private String shareLinkUrl;
	/** 分享图片链接 */
	private String imageUrl;
	/** 默认图片链接 */
	private String defaultImageUrl;

	/**
	 * Window token source for showAtLocation in showSharePopup.
	 */
	private View anchorView;
	/**
	 * Slides in on show, and a tap on it dismisses the popup.
	 */
	private RelativeLayout slideLayout;
	/**
	 * Preview of the shared image, made visible and sized only in image mode.
	 */
	private ImageView shareImageView;
	private LinearLayout imShareLayout;
	private LinearLayout cropLayout;
	private LinearLayout reportLayout;
	private LinearLayout deleteLayout;
	private LinearLayout editLayout;
	private LinearLayout setFontLayout;

	private PermissionChecker permissionChecker;
	private GetPermissionDialog2 missingPermissionDialog;
	private PermissionRequestDialog requestPermissionDialog;
	/**
	 * Holds one entry on API 33 and above and two entries below it; the two permission-gated rows
	 * depend on that length.
	 */
	private String[] storagePermissions;
	/**
	 * Read by share2IM for the "islogin" flag before it opens the group picker.
	 */
	private SharedPreferences loginPreferences;

	/**
	 * Chooses image sharing over link sharing for the SDK targets, and a JPEG stream over text for
	 * the intent targets.
	 */
	private boolean shareImageMode = false;
	/**
	 * When set, imageUrl holds base64 image data, which is decoded locally rather than loaded as a
	 * URL.
	 */
	private boolean base64Image = false;

	/**
	 * Request code passed to ActivityCompat.requestPermissions, so the result reaches the host
	 * activity with code 0.
	 */
	private static final int UNSET_FLAG = 0;

	public SharePopupWindow(FragmentActivity activity, View anchorView, String title, String content, String linkUrl) {
		super(activity);
		this.shareTitle = title;
		this.shareContent = content;
		this.shareLinkUrl = linkUrl;
		// Runs after the three fields are assigned because init reads shareLinkUrl to decide
		// whether the crop row is shown.
		init(activity, anchorView);
	}

	private void init(final FragmentActivity activity, View anchorView) {
		hostActivity = activity;
		this.anchorView = anchorView;
		// From API 33 the image-read permission replaces the two legacy storage permissions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			storagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
		} else {
			storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
		}
		permissionChecker = new PermissionChecker(activity);
		hostActivity.getSharedPreferences("WordSize", Context.MODE_PRIVATE);
		loginPreferences = hostActivity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
		// Inflated with no parent; the popup's own width and height are set at the end of init.
		final View layout = LayoutInflater.from(activity).inflate(com.pellato.test.R.layout.layout_discussion_share_popup, null);
		this.setContentView(layout);
		imShareLayout = layout.findViewById(com.pellato.test.R.id.inner_share_im);
		LinearLayout weixinShareLayout = layout.findViewById(com.pellato.test.R.id.inner_share_weixin);
		LinearLayout pengyouquanShareLayout = layout.findViewById(com.pellato.test.R.id.inner_pengyouquan);
		LinearLayout weiboLayout = layout.findViewById(com.pellato.test.R.id.inner_weibo);
		LinearLayout qqLayout = layout.findViewById(com.pellato.test.R.id.inner_qq);
		LinearLayout qzoneLayout = layout.findViewById(com.pellato.test.R.id.inner_qqkj);
		LinearLayout facebookLayout = layout.findViewById(com.pellato.test.R.id.inner_share_facebook);
		LinearLayout whatsappLayout = layout.findViewById(com.pellato.test.R.id.inner_share_whatsapp);
		LinearLayout lineLayout = layout.findViewById(com.pellato.test.R.id.inner_share_line);
		LinearLayout telegramLayout = layout.findViewById(com.pellato.test.R.id.inner_share_telegram);
		LinearLayout linkedinLayout = layout.findViewById(com.pellato.test.R.id.inner_share_linkedin);
		cropLayout = layout.findViewById(com.pellato.test.R.id.ll_crop);
		reportLayout = layout.findViewById(com.pellato.test.R.id.ll_report);
		editLayout = layout.findViewById(com.pellato.test.R.id.ll_edit);
		deleteLayout = layout.findViewById(com.pellato.test.R.id.ll_delete);
		setFontLayout = layout.findViewById(com.pellato.test.R.id.ll_set_font);
		LinearLayout copyLinkUrlLayout = layout.findViewById(com.pellato.test.R.id.ll_cope_link);
		LinearLayout twitterLayout = layout.findViewById(com.pellato.test.R.id.inner_share_twitter);
		shareImageView = layout.findViewById(com.lihang.R.id.image);
		slideLayout = layout.findViewById(com.pellato.test.R.id.rl);

		// TextUtils.isEmpty treats null and "" alike, so the crop row appears only for a real
		// link.
		if (!TextUtils.isEmpty(shareLinkUrl)) {
			cropLayout.setVisibility(View.VISIBLE);
		} else {
			cropLayout.setVisibility(View.GONE);
		}
		// Report, edit, delete and font rows are always hidden by this class.
		reportLayout.setVisibility(View.GONE);
		editLayout.setVisibility(View.GONE);
		deleteLayout.setVisibility(View.GONE);
		setFontLayout.setVisibility(View.GONE);

		copyLinkUrlLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				copyToClipboard();
				dismiss();
			}
		});

		slideLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		if (shareImageMode) {
			slideLayout = layout.findViewById(com.pellato.test.R.id.rl);
			shareImageView = layout.findViewById(com.lihang.R.id.image);
			shareImageView.setVisibility(View.VISIBLE);
		}

		TextView cancelBtn = layout.findViewById(com.pellato.test.R.id.cancle);
		// share2IM may send a logged-out user to the login screen instead of sharing; the popup is
		// dismissed either way.
		imShareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share2IM();
				dismiss();
			}
		});
		// Each SDK row logs an analytics event, then shares the image or the link card depending
		// on shareImageMode.
		weixinShareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(hostActivity, "fx_wx");
				if (shareImageMode) {
					initUMShareImage(SHARE_MEDIA.WEIXIN);
				} else {
					initUMshare(SHARE_MEDIA.WEIXIN);
				}
				dismiss();
			}
		});
		pengyouquanShareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_pyq");
				if (shareImageMode) {
					initUMShareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
				} else {
					initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE);
				}
				dismiss();
			}
		});
		weiboLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_wb");
				dismiss();
				if (shareImageMode) {
					initUMShareImage(SHARE_MEDIA.SINA);
				} else {
					initUMshare(SHARE_MEDIA.SINA);
				}
			}
		});
		qqLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_qq");
				// Every storagePermissions entry must be granted. Otherwise the popup stays open
				// while permission is requested, and sharing does not start.
				if (ContextCompat.checkSelfPermission(hostActivity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED && (storagePermissions.length < 2 || ContextCompat.checkSelfPermission(hostActivity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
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
		qzoneLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_qqkj");
				// Same gate as the QQ row: on API 33 and above the array has one entry, the length
				// test is true and only that entry is checked; below that, both entries must be
				// granted.
				if (ContextCompat.checkSelfPermission(hostActivity, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED && (storagePermissions.length < 2 || ContextCompat.checkSelfPermission(hostActivity, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED)) {
					dismiss();
					if (shareImageMode) {
						initUMShareImage(SHARE_MEDIA.QZONE);
					} else {
						initUMshare(SHARE_MEDIA.QZONE);
					}
				} else {
					// With needGrant true, selfRequestPermission does nothing when everything is
					// already granted, so sharing only starts on a later tap after the grant.
					selfRequestPermission(true, storagePermissions);
				}
			}
		});
		facebookLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_facebook");
				// imageUrl is used as a stream URI only in image mode; otherwise the title and
				// content go as text.
				intentMessageFacebook(shareTitle, imageUrl, shareContent);
				dismiss();
			}
		});
		twitterLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_twitter");
				// Always plain text, title and content joined by a newline, whatever the image
				// mode.
				shareText(hostActivity, shareTitle + "\n" + shareContent, "com.twitter.android");
				dismiss();
			}
		});
		lineLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_line");
				UMImage image = null;
				if (TextUtils.isEmpty(imageUrl)) {
					image = new UMImage(hostActivity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
				} else {
					image = new UMImage(hostActivity, imageUrl);
				}
				// Shares the joined title and content as text through the SDK rather than through
				// an intent.
				new ShareAction(hostActivity).setPlatform(SHARE_MEDIA.LINE).setCallback(shareListener).withText(shareTitle + "\n" + shareContent).share();
				dismiss();
			}
		});
		whatsappLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_whatsapp");
				UMImage image = null;
				if (TextUtils.isEmpty(imageUrl)) {
					image = new UMImage(hostActivity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
				} else {
					image = new UMImage(hostActivity, imageUrl);
				}
				new ShareAction(hostActivity).setPlatform(SHARE_MEDIA.WHATSAPP).setCallback(shareListener).withText(shareTitle + "\n" + shareContent).share();
				dismiss();
			}
		});
		telegramLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_telegram");
				intentMessageTelegram(shareTitle, imageUrl, shareContent);
				dismiss();
			}
		});
		linkedinLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(hostActivity, "fx_linkedln");
				intentMessageLinkedin(shareTitle, imageUrl, shareContent);
				dismiss();
			}
		});
		// Dismisses first, then hands over to the subclass's showShareBill.
		cropLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
				showShareBill();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Both dimensions fill the parent, so the popup covers the window and the slide layout
		// acts as a tap-to-close backdrop.
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		layout.setFocusable(true);
		this.setFocusable(true);
		// A fully transparent background is set so outside touches and back presses can dismiss
		// the focusable popup.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		this.setOutsideTouchable(true);
	}
	/**
	 * Copies and shows a toast only for a non-empty link; with no link nothing happens, though the
	 * caller still dismisses.
	 */
	private void copyToClipboard() {
		if (!TextUtils.isEmpty(shareLinkUrl)) {
			ClipboardManager cm = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText("", shareLinkUrl);
			cm.setPrimaryClip(clipData);
			ToastUtils.showToast(hostActivity, hostActivity.getResources().getString(com.pellato.test.R.string.tv_copy_success_tip));
		}
	}

	/**
	 * Loads imageUrl as a bitmap, inserts it into the MediaStore under a timestamp file name and
	 * broadcasts a media scan for the returned URI; reached only through selfGrantPermission.
	 */
	private void saveNetWorkImage() {
		LogHelper.e("--->", "下载链接：" + imageUrl);
		if (!TextUtils.isEmpty(imageUrl)) {
			Glide.with(hostActivity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
				@Override
				public void onLoadFailed(@Nullable Drawable errorDrawable) {
					super.onLoadFailed(errorDrawable);
					LogHelper.e("--->", "onBitmapFailed");
					PhotoToast.showToast(hostActivity, "图片下载失败");
				}

				@Override
				public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
					// Any exception from the insert or the broadcast shows the same failure toast
					// as a failed load.
					try {
						String url = MediaStore.Images.Media.insertImage(hostActivity.getContentResolver(), bitmap, System.currentTimeMillis() + ".jpg", "分享图片");
						hostActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)));
						PhotoToast.showToast(hostActivity, "已保存至相册");
					} catch (Exception e) {
						e.printStackTrace();
						PhotoToast.showToast(hostActivity, "图片下载失败");
					}
				}
			});
		}
	}

	/**
	 * A logged-out user is sent to the login screen and nothing is shared; otherwise the group
	 * picker gets share_type 6 and the title, content, link and image.
	 */
	private void share2IM() {
		MobclickAgent.onEvent(FX168Application.getIntstance(), "fx_jshd");
		if (!loginPreferences.getBoolean("islogin", false)) {
			Intent intent = new Intent(hostActivity, PersonalLoginActivity.class);
			hostActivity.startActivity(intent);
			return;
		}
		dismiss();
		Intent intent = new Intent(hostActivity, ShareSelectGroupActivity.class);
		intent.putExtra("share_type", 6);
		intent.putExtra("share_link_url", shareLinkUrl);
		intent.putExtra("share_title", shareTitle);
		intent.putExtra("share_content", shareContent);
		// Falls back to defaultImageUrl when imageUrl is null or empty.
		intent.putExtra("share_img_url", TextUtils.isEmpty(imageUrl) ? defaultImageUrl : imageUrl);
		hostActivity.startActivity(intent);
	}

	/**
	 * Sizes the preview to 80% of screen width and keeps the bitmap's aspect ratio.
	 */
	private void showImg() {
		Glide.with(hostActivity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
				int srcWidth = bitmap.getWidth();
				int srcHeight = bitmap.getHeight();
				int screenWidth = DeviceUtil.getDeviceDistinguishability(hostActivity)[0];
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareImageView.getLayoutParams();
				// Integer division runs before the 0.8 factor: a 1000x500 bitmap on a 1080-wide
				// screen gives 500*1080/1000 = 540, times 0.8 = 432 high, and 864 wide.
				params.height = (int) (srcHeight * screenWidth / srcWidth * 0.8);
				params.width = (int) (screenWidth * 0.8);
				shareImageView.setLayoutParams(params);
				shareImageView.setImageBitmap(bitmap);
			}
		});
	}

	/**
	 * Must be set before showSharePopup for the preview to appear; the click handlers read it at
	 * tap time.
	 */
	public void setShareImage(boolean shareImage) {
		this.shareImageMode = shareImage;
	}

	public void setBase64Img(boolean base64Img) {
		this.base64Image = base64Img;
	}

	/**
	 * Hides or shows the in-app group share row; it can be called any time after construction.
	 */
	public void showIMIcon(boolean show) {
		if (imShareLayout != null) imShareLayout.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * In image mode this starts an asynchronous preview load, then animates the panel in and shows
	 * the popup at the bottom of the anchor's window.
	 */
	public void showSharePopup() {
		if (shareImageMode) {
			shareImageView.setVisibility(View.VISIBLE);
			if (base64Image) {
				showImg();
			} else {
				showImg();
			}
		}
		// The panel slides up from 300 px below its resting place while the preview's width eases
		// from 1.2x to 1x, both over 500 ms at a linear rate.
		ObjectAnimator animator = ObjectAnimator.ofFloat(slideLayout, "translationY", 300, 0);
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(shareImageView, "scaleX", 1.2f, 1f);
		AnimatorSet set = new AnimatorSet();
		set.setDuration(500);
		set.setInterpolator(new LinearInterpolator());
		set.playTogether(animator, animator1);
		set.start();

		this.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
	}

	public abstract void showShareBill();

	public void setShareListener(UMShareListener shareListener) {
		this.shareListener = shareListener;
	}

	/**
	 * Shares nothing unless both content and title are non-empty; the thumbnail falls back to the
	 * launcher icon resource when there is no imageUrl.
	 */
	public void initUMshare(SHARE_MEDIA type) {
		if (!TextUtils.isEmpty(shareContent) && !TextUtils.isEmpty(shareTitle)) {
			UMImage image = null;
			if (TextUtils.isEmpty(imageUrl)) {
				image = new UMImage(hostActivity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
			} else {
				image = new UMImage(hostActivity, imageUrl);
			}

			// The card links to shareLinkUrl, with the title, the description and the thumbnail
			// chosen above.
			UMWeb web = new UMWeb(shareLinkUrl);
			web.setTitle(shareTitle);
			web.setThumb(image);
			web.setDescription(shareContent);
			new ShareAction(hostActivity).setPlatform(type).setCallback(shareListener).withText(shareContent).withMedia(web).share();
		}
	}

	private void initUMshare(SHARE_MEDIA type, boolean qqAuth) {
		UMImage image = null;
		if (TextUtils.isEmpty(imageUrl)) {
			image = new UMImage(hostActivity, com.baidu.ocr.ui.R.mipmap.ic_launcher);
		} else {
			image = new UMImage(hostActivity, imageUrl);
		}

		UMWeb web = new UMWeb(shareLinkUrl);
		web.setTitle(shareTitle);
		web.setThumb(image);
		web.setDescription(shareContent);
		new ShareAction(hostActivity).setPlatform(type).setCallback(shareListener).withText(shareContent).withMedia(web).share();
	}

	/**
	 * Overwritten by every selfRequestPermission call; the initial value holds only until the
	 * first call.
	 */
	private String[] requestedPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

	/**
	 * Builds the request dialog on the first call and reuses it, then shows it only for
	 * permissions the checker reports as denied.
	 */
	private void requestPermissions(final String... permissions) {
		if (requestPermissionDialog == null) {
			requestPermissionDialog = new PermissionRequestDialog();
			requestPermissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
				@Override
				public void onClickCancel() {
					// Declining the explanation leads to the missing-permission dialog instead of
					// a system prompt.
					showMissingPermissionDialog(permissions);
					requestPermissionDialog.dismiss();
				}

				@Override
				public void onClickSure() {
					// Accepting starts the system prompt with request code UNSET_FLAG.
					ActivityCompat.requestPermissions(hostActivity, permissions, UNSET_FLAG);
					requestPermissionDialog.dismiss();
				}
			});
		}
		String[] deniedPermissions = permissionChecker.getDeniedPermissions(permissions);
		// When nothing is denied, no dialog is shown.
		if (deniedPermissions != null && deniedPermissions.length > 0) {
			requestPermissionDialog.showRequestPermission(hostActivity.getSupportFragmentManager(), "", deniedPermissions);
		}
	}

	/**
	 * Created on first use and reused for later calls.
	 */
	public void showMissingPermissionDialog(String... permissions) {
		if (missingPermissionDialog == null) {
			missingPermissionDialog = new GetPermissionDialog2();
		}
		missingPermissionDialog.showGetPermission(hostActivity.getSupportFragmentManager(), "", permissions);
	}

	/**
	 * When a permission is missing, it records the array on a BaseActivity host and shows the
	 * request flow. When all are granted and needGrant is false, it saves the image and dismisses;
	 * with needGrant true it does nothing.
	 */
	public void selfRequestPermission(boolean needGrant, String... requestPermission) {
		requestedPermissions = requestPermission;
		if (permissionChecker.lacksPermissions(requestPermission)) {
			if (hostActivity instanceof BaseActivity) {
				((BaseActivity) hostActivity).pendingPermissions = requestedPermissions;
			}
			requestPermissions(requestedPermissions);
		} else {
			if (!needGrant) {
				selfGrantPermission();
			}
		}
	}

	private void selfGrantPermission() {
		saveNetWorkImage();
		dismiss();
	}

	/**
	 * Sends plain text through a chooser, limited to pkg when pkg is non-null; any exception from
	 * startActivity is caught and printed.
	 */
	public void shareText(Activity activity, String text, String pkg) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		// NEW_TASK lets the intent start from any Context passed in as the activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (pkg != null) {
			intent.setPackage(pkg);
		}
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent = Intent.createChooser(intent, "Share To");
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * In image mode it sends imageUrl as a JPEG stream, otherwise the joined title and content as
	 * text, limited to one package and shown through a chooser titled with the title.
	 */
	private void intentMessageFacebook(String title, String imagePath, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (shareImageMode) {
			intent.setType("image/jpeg");
			Uri screenshotUri = Uri.parse(imagePath);
			intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		} else {
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
		}
		intent.setPackage("com.facebook.katana");
		intent = Intent.createChooser(intent, title);
		// Unlike shareText, startActivity is not wrapped here, so its exceptions reach the click
		// handler.
		hostActivity.startActivity(intent);
	}

	/**
	 * Same shape as the Facebook intent, but text goes out with type text/html.
	 */
	private void intentMessageTelegram(String title, String imagePath, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (shareImageMode) {
			intent.setType("image/jpeg");
			Uri data = Uri.parse(imagePath);
			intent.putExtra(Intent.EXTRA_STREAM, data);
		} else {
			intent.setType("text/html");
			intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
		}
		intent.setPackage("org.telegram.messenger");
		intent = Intent.createChooser(intent, title);
		hostActivity.startActivity(intent);
	}

	/**
	 * Decodes base64 image data on the IO scheduler, then shares the bitmap on the main thread;
	 * empty input returns at once.
	 */
	private void convertBase64ToBitmap(final String base64Data, final SHARE_MEDIA platform) {
		if (TextUtils.isEmpty(base64Data)) {
			return;
		}
		Observable.create(new Observable.OnSubscribe<Bitmap>() {
			@Override
			public void call(Subscriber<? super Bitmap> subscriber) {
				String tempBase64 = base64Data;
				// A data URI keeps only what follows its first comma:
				// "data:image/png;base64,<payload>" becomes "<payload>". With no comma, or a comma
				// as the last character, the whole string is decoded.
				if (tempBase64.startsWith("data:")) {
					int baseIdx = base64Data.indexOf(",");
					if (baseIdx > 0 && baseIdx < (base64Data.length() - 1)) {
						tempBase64 = base64Data.substring(baseIdx + 1);
					}
				}
				byte[] imageBytes = Base64.decode(tempBase64, Base64.DEFAULT);
				// decodeByteArray gives null for bytes that are not an image, and onNext then
				// returns without sharing.
				Bitmap decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
				subscriber.onNext(decodedBitmap);
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable exception) {
				// Only an HttpException with code 412 triggers any action; every other error ends
				// the chain silently.
				if (exception instanceof HttpException) {
					int responseCode = ((HttpException) exception).code();
					if (responseCode == 412) {
						FX168Application.updateHttpExpire();
					}
				}
			}

			@Override
			public void onNext(Bitmap bitmap) {
				UMImage shareImage = null;
				if (bitmap != null && !bitmap.isRecycled()) {
					shareImage = new UMImage(hostActivity, bitmap);
				}
				if (shareImage == null) {
					return;
				}
				// The image serves as its own thumbnail, and the accompanying text is the app name
				// string.
				shareImage.setThumb(shareImage);
				new ShareAction(hostActivity).setPlatform(platform).setCallback(shareListener).withText(hostActivity.getResources().getString(com.lihang.R.string.app_name)).withMedia(shareImage).share();
			}
		});
	}

	/**
	 * Same shape as the Facebook intent, limited to the LinkedIn package.
	 */
	private void intentMessageLinkedin(String title, String imagePath, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (shareImageMode) {
			intent.setType("image/jpeg");
			Uri uri = Uri.parse(imagePath);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
		} else {
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content);
		}
		intent.setPackage("com.linkedin.android");
		intent = Intent.createChooser(intent, title);
		hostActivity.startActivity(intent);
	}

	/**
	 * Does nothing for an empty imageUrl. Base64 data takes the asynchronous decode path; a URL is
	 * wrapped directly, used as its own thumbnail and shared with the title as text.
	 */
	public void initUMShareImage(SHARE_MEDIA type) {
		if (TextUtils.isEmpty(imageUrl)) return;
		UMImage image = null;
		if (base64Image) {
			convertBase64ToBitmap(imageUrl, type);
			return;
		} else {
			image = new UMImage(hostActivity, imageUrl);
		}
		if (image == null) {
			return;
		}
		UMImage thumbImage = image;
		thumbImage.setThumb(thumbImage);
		new ShareAction(hostActivity).setPlatform(type).setCallback(shareListener).withText(shareTitle).withMedia(image).share();
	}
}
