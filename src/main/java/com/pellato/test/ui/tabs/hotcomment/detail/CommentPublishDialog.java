/*
 * A bottom-sheet dialog fragment for composing a comment or a reply, with optional emoji input, a
 * star rating and up to eight attached images. The edit text drives the publish button through the
 * TextWatcher callbacks, and publishing hands the text (with emoji codes expanded), the anonymous
 * flag, the image paths and the rating to a PublishListener. Images come from a Matisse picker
 * that is opened only after runtime permissions pass, and the picked files are compressed before
 * joining the shared path list that the grid adapter shows. On every dismissal the remaining text
 * is reported to the listener as a draft.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.sunhapper.x.spedit.view.SpXEditText;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.HttpException;

import unnamed.CustomDialogFragment;
import unnamed.EmoticonManager;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.engine.impl.GlideEngine;
import unnamed.ImageLoader;
import com.zhihu.matisse.Matisse;
import unnamed.GetPermissionDialog2;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.PermissionChecker;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionRequestDialog;
import androidx.core.app.ActivityCompat;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import rx.Subscriber;
import unnamed.EmojiUtil;

/**
 * Create instances through newInstance so the arguments read in onCreateView are set, and call
 * setPublishClickListener before the user can publish or dismiss. Otherwise both events are
 * dropped silently.
 */
public class CommentPublishDialog extends CustomDialogFragment implements TextWatcher {

    public static final String PUBLISH_COMMENT_TYPE_KEY = "publish_comment_type";
    public final static int TYPE_PUBLISH = 1;
    public final static int TYPE_REPLY = 2;
    public static final String DEFAULT_IMAGE_PATH = "default_image_path";
    /**
     * Used when the arguments have no type key; ALT_COMMENT_TYPE is the value that switches the
     * hint and checkbox text to reply wording.
     */
    private final static int DEFAULT_COMMENT_TYPE = TYPE_PUBLISH;
    private static final int ALT_COMMENT_TYPE = TYPE_REPLY;
    private int publishCommentType;
    private View rootView;
    private SpXEditText contentEditText;
    private CheckBox anonymousCheckBox;
    /**
     * May be set before or after the view exists; setReplayNickName and onCreateView each apply it
     * to the hint.
     */
    private String replyNickName;
    private TextView publishButton;
    private View emptyView;
    private RelativeLayout emoticonContainer;
    private ConstraintLayout editLayout;
    private ImageView emojiButton;
    private EmoticonManager emoticonManager;
    private PublishListener publishListener;
    private boolean showCommentStar;
    private String commentType;
    private RecyclerView imageRecyclerView;
    private ImageView chooseImageView;
    private PhotoGridAdapter imageAdapter;
    private PermissionChecker permissionChecker;
    private PermissionRequestDialog permissionDialog;
    /**
     * Holds at most eight paths, because chooseImage stops at eight and onNext refuses to add a
     * ninth. The same list object is handed to the grid adapter and is replaced by the adapter's
     * list after a delete.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    private String[] deniedPermissions;
    /**
     * Set once the system permission prompt has been launched, so a later tap on the request
     * dialog can tell a permanent denial from a first request.
     */
    private boolean permissionRequested;

    /**
     * Starts at five stars; the rating bar is set to it when stars are shown, and the change
     * listener keeps it in step.
     */
    private float rating = 5;


    private static final String PACKAGE_URI_PREFIX = "package:";

    private void chooseImage(){
        //判断是否可以继续添加图片
        int imageSize = 8 - (selectedImagePaths != null ? selectedImagePaths.size() : 0);
        if (imageSize < 1) return;

        deniedPermissions = permissionChecker.getDeniedPermissions(PERMISSIONS);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            // The request dialog and its listener are created once and reused on later taps; the
            // denied list is refreshed on every call.
            if (permissionDialog == null) {
                permissionDialog = new PermissionRequestDialog();
                permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                    @Override
                    public void onClickCancel() {
                        // Cancelling skips the system prompt and goes straight to the dialog that
                        // explains how to grant the permissions by hand.
                        showMissingPermissionDialog();
                        permissionDialog.dismiss();
                    }

                    @Override
                    public void onClickSure() {
                        // Once a request has been made, if any permission reports no rationale, the
                        // missing-permission dialog is shown instead of a system request.
                        boolean canRequest = true;
                        for (String permission: PERMISSIONS) {
                            if (permissionRequested && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                                showMissingPermissionDialog();
                                canRequest = false;
                                break;
                            }
                        }
                        if (canRequest) {
                            permissionRequested = true;
                            // The result arrives in permissionLauncher, which opens the picker
                            // only if every permission was granted.
                            permissionLauncher.launch(PERMISSIONS);
                        }
                        permissionDialog.dismiss();
                    }
                });
            }
            permissionDialog.showRequestPermission(getChildFragmentManager(), "", deniedPermissions);
        } else {
            // Opened only with every permission granted. maxSelectable repeats the free-slot
            // count, and the request code 1 is the one onActivityResult checks for; capture uses
            // the FileProvider authority named here.
            Matisse.from(this)
                .choose(MimeType.ofImage(),false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(false, "com.pellato.test.FileProvider"))
                .maxSelectable(8 - (selectedImagePaths != null ? selectedImagePaths.size() : 0))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.5f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(1);
        }
    }

    /**
     * Receives the paths picked in Matisse, compresses them, and adds the resulting files to the
     * shared list; an empty or null input does nothing.
     */
    private  void compressImageAndUpload(List<String> imagePaths) {

        if (null != imagePaths && imagePaths.size() > 0) {

            if (null == selectedImagePaths) {
                selectedImagePaths = new ArrayList<>();
            }
            
            // 图片压缩上传
            ImageLoader.compressWithRx(imagePaths, new Subscriber<File>() {
                @Override
                public void onError(Throwable e) {
                    // Only an HTTP 412 has any effect, calling
                    // FX168Application.updateHttpExpire(). Every other error is dropped, and no
                    // files are added for it.
                    if (e instanceof HttpException) {
                        int code = ((HttpException)e).code();
                        if (code == 412) {
                            FX168Application.updateHttpExpire();
                        }
                    }
                }

                @Override
                public void onNext(File file) {
                    // Each compressed file is appended in the order it is emitted, but only if it
                    // exists and the list still has room. Two images already present plus seven
                    // new ones stop at eight.
                    if (null != file && file.exists() && selectedImagePaths.size() < 8) {
                        selectedImagePaths.add(file.getAbsolutePath());
                    }
                }

                @Override
                public void onCompleted() {
                    // The grid is refreshed and shown only after the whole batch finishes, and
                    // only if there is at least one path.
                    if (null != selectedImagePaths && selectedImagePaths.size() > 0) {
                        imageAdapter.setData(selectedImagePaths);
                        imageRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Replaces each "[/u<hex>]" code with the character for that code point, e.g. "a[/u1F600]b"
     * becomes 'a', the surrogate pair for U+1F600, then 'b'. A hex run too large for an int or a
     * value above 0x10FFFF is not a valid code point, so such a code is left as typed.
     */
    private String getEmotion(String text) {
        Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher matcher = pattern.matcher(text);

        // Matcher.appendReplacement here takes a StringBuffer, which is why a StringBuffer is used
        // rather than a StringBuilder.
        StringBuffer sb = new StringBuffer();

        while (matcher.find()) {
            String unicodeStr = matcher.group(1);

            String emotion;
            try {
                // Group 1 matches one or more hex digits, so it is never null here; parseInt
                // throws NumberFormatException (an IllegalArgumentException) when the hex
                // overflows an int.
                int codePoint = unicodeStr != null ? Integer.parseInt(unicodeStr,16) : 0;
                char[] chars = Character.toChars(codePoint);

                emotion = String.valueOf(chars);
            } catch (IllegalArgumentException e) {
                // group() with no index is the whole "[/u...]" match, so a bad code is put back
                // exactly as it was typed.
                emotion = matcher.group();
            }
            // appendReplacement gives dollar signs and backslashes a special meaning, so the text
            // is quoted and inserted literally.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(emotion));
        }
        matcher.appendTail(sb);

        return sb.toString();
    }

    /**
     * Leaves commentType null and the star rating off, which means onCreateView applies its
     * defaults for those two.
     */
    public static CommentPublishDialog newInstance(int publishCommentType) {
        Bundle args = new Bundle();
        args.putInt(PUBLISH_COMMENT_TYPE_KEY, publishCommentType);
        CommentPublishDialog fragment = new CommentPublishDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false on the first denied entry; an empty array yields true.
     */
    protected boolean allPermissionsGranted(@NonNull int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The button is enabled only for text that is non-empty after trimming. For example, "   "
        // keeps it disabled while " a" enables it.
        if (editable != null && !TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(editable.toString().trim()) ) {
            publishButton.setEnabled(true);
        } else {
            publishButton.setEnabled(false);
        }
    }

    /**
     * Callbacks to the host screen. onPublishClick receives the stars truncated to an int, and
     * onDismissClick receives the draft, or an empty string when nothing is left.
     */
    public interface PublishListener {

        /**
         * 发布评论
         * @param content
         * @param isAnonymous
         */
        void onPublishClick(String content, boolean isAnonymous, ArrayList<String> imagePaths, int commentStar);

        /**
         * 关闭dialog或点击外部区域，保存文本内容 草稿
         * @param content
         */
        void onDismissClick(String content);

    }


    /**
     * Empties the shared path list in place, so the adapter that holds the same list sees it empty
     * too.
     */
    public void clearPics() {
        if (selectedImagePaths != null) {
            selectedImagePaths.clear();
        }
    }

    /**
     * 隐藏键盘并关闭弹窗
     */
    public void dismissAndHideSoft(){
        // The keyboard is hidden first, while the edit text is still attached and has a window
        // token to hide from.
        forceSetSoftInputKeyBoard(false);
        dismissAllowingStateLoss();
    }


    /**
     * 强制弹出或隐藏键盘
     * @param isShow
     */
    public void forceSetSoftInputKeyBoard(boolean isShow){
        // Returns without doing anything when the activity is gone or finishing, so this is safe
        // to call during teardown.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().getApplicationContext() == null ){
            return;
        }
        InputMethodManager imm = null;
        imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (isShow) { //显示
                // Focus is requested before showSoftInput, because the keyboard is shown for the
                // focused view.
                contentEditText.requestFocus();
                imm.showSoftInput(contentEditText, 0);
            } else {// 隐藏
                imm.hideSoftInputFromWindow(contentEditText.getWindowToken(), 0);
                // Focus is cleared after hiding. The focus listener only reacts to gaining focus,
                // so this does not reopen anything.
                contentEditText.clearFocus();
            }
        }
    }

    /**
     * Static and shared by all instances. onCreateView reassigns it for the running SDK, and the
     * request, rationale and missing-permission code all read it.
     */
    static String[] PERMISSIONS = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };
    private GetPermissionDialog2 missingPermissionDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null){
            // The second newInstance overload also supplies commentType and the star flag; when
            // they are missing, commentType stays null and stars stay off.
            publishCommentType = getArguments().getInt(PUBLISH_COMMENT_TYPE_KEY, DEFAULT_COMMENT_TYPE);
            commentType = getArguments().getString("commentType");
            showCommentStar = getArguments().getBoolean("isShowCommentStar", false);
        }

        EmojiUtil.init(getActivity());

        // From Android 13 (TIRAMISU) image access needs READ_MEDIA_IMAGES, so the set becomes
        // camera plus media images; older versions ask for external storage read/write and camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            PERMISSIONS = new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }

        Window window = getDialog().getWindow();
        // The content view is passed only so layout params resolve; false keeps it unattached,
        // because the fragment returns it as its view.
        rootView = inflater.inflate(R.layout.fragment_commnet_bottom_dialog, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background plus full width and wrap height make the dialog's own layout
        // act as the visible sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 权限
        permissionChecker = new PermissionChecker(getActivity());

        contentEditText = rootView.findViewById(R.id.content_edit_text);
        imageRecyclerView = rootView.findViewById(R.id.rv_upload_image);
        chooseImageView = rootView.findViewById(R.id.iv_choose_image);
        emptyView = rootView.findViewById(R.id.empty_view);
        anonymousCheckBox = rootView.findViewById(R.id.cb_anonymous_reply);
        publishButton = rootView.findViewById(R.id.tv_publish);
        emojiButton = rootView.findViewById(R.id.iv_emoji);
        editLayout = rootView.findViewById(R.id.edit_layout);
        emoticonContainer = rootView.findViewById(R.id.layout_emoticon_container);

        emoticonManager = new EmoticonManager((AppCompatActivity) getActivity(), emoticonContainer, contentEditText);
        emoticonContainer.addView(emoticonManager.getView());

        ScaleRatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
        TextView descText = rootView.findViewById(R.id.tv_desc);

        if (showCommentStar) {
            ratingBar.setVisibility(View.VISIBLE);
            descText.setVisibility(View.VISIBLE);
            ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                    CommentPublishDialog.this.rating = rating;
                    // Labels are set only for whole-star values 1 to 5; any other value updates
                    // the stored rating but leaves the label as it was.
                    if (1.0 == rating) {
                        descText.setText("非常差");
                    } else if (2.0 == rating) {
                        descText.setText("差");
                    } else if (3.0 == rating) {
                        descText.setText("一般");
                    } else if (4.0 == rating) {
                        descText.setText("好");
                    } else if (5.0 == rating){
                        descText.setText("非常好");
                    }
                }
            });
            ratingBar.setRating(rating);
        } else {
            ratingBar.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
        }

        // 十日谈发帖
        if (TextUtils.equals(commentType, CommentListFragment.TYPE_TEN)) {
            anonymousCheckBox.setVisibility(View.GONE);
            chooseImageView.setVisibility(View.VISIBLE);
            chooseImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    forceSetSoftInputKeyBoard(false);
                    chooseImage();
                }
            });

            imageAdapter = new PhotoGridAdapter(getActivity(), selectedImagePaths,
                new PhotoGridAdapter.PhotoActionListener() {
                    @Override
                    public void onItemClick(List<String> paths, int position) {
                        // Only items whose view type is 1 open the picker; taps on other items are
                        // ignored.
                        if (imageAdapter.getItemViewType(position) != 1) return;
                        chooseImage();
                    }

                    @Override
                    public void onDeleteClick(ArrayList<String> selectedPhotos, int position) {
                        // The fragment takes over the adapter's list after a delete, so later
                        // picks append to the list the adapter shows. The grid is hidden once it
                        // is empty.
                        selectedImagePaths = selectedPhotos;
                        if (selectedPhotos.size() == 0) {
                            imageRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
            // Three columns in a vertical staggered grid.
            imageRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
            imageRecyclerView.setAdapter(imageAdapter);
            // Keeps images picked earlier visible when the view is rebuilt for the same instance.
            if (selectedImagePaths.size() > 0) {
                imageRecyclerView.setVisibility(View.VISIBLE);
            }
        }



        // Reply wording is used only when the type is reply and a nickname is already set;
        // otherwise the generic publish hint and anonymous label apply.
        if (ALT_COMMENT_TYPE == publishCommentType && !TextUtils.isEmpty(replyNickName)) {
            contentEditText.setHint("回复@" + replyNickName);
            anonymousCheckBox.setText("匿名回复");
        } else {
            contentEditText.setHint(getResources().getString(R.string.discussion_publish_comment_tip));
            anonymousCheckBox.setText(R.string.anonymous_evaluation);
        }

        // The emoticon extension's text watcher is detached while this dialog registers itself and
        // is attached again at the end of the method.
        emoticonManager.getExtensionViewModel().removeTextWatcher();
        contentEditText.addTextChangedListener(this);

        contentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Tapping into the text while the emoji panel is open closes the panel and
                // restores the emoji icon, so the keyboard and panel are not both shown.
                if (hasFocus && emoticonContainer.getVisibility() == View.VISIBLE) {
                    emoticonContainer.setVisibility(View.GONE);
                    emojiButton.setImageResource(R.mipmap.icon_publish_select_emoji_333);
                }
            }
        });
        contentEditText.setFocusable(true);
        contentEditText.setFocusableInTouchMode(true);
        contentEditText.requestFocus();
        // ADJUST_RESIZE lets the window shrink above the keyboard so the bottom edit bar stays in
        // view.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentEditText != null && contentEditText.getText() != null && !TextUtils.isEmpty(contentEditText.getText().toString())) {
                    if (publishListener != null) {
                        // Emoji codes are expanded before the text is handed over, and the rating
                        // is truncated, so 3.5 stars becomes 3. The text is cleared before
                        // dismissing, so onDismiss then reports an empty draft rather than the
                        // published text.
                        publishListener.onPublishClick(getEmotion(contentEditText.getText().toString()), anonymousCheckBox.isChecked(), selectedImagePaths, (int) ratingBar.getRating());
                        contentEditText.setText("");
                        dismissAndHideSoft();
                    }
                }
            }
        });


        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emoticonContainer.getVisibility() == View.VISIBLE) {
                    emoticonContainer.setVisibility(View.GONE);
                    forceSetSoftInputKeyBoard(true);
                    emojiButton.setImageResource(R.mipmap.icon_publish_select_emoji_333);
                } else {
                    // The keyboard is hidden first, and the panel appears 200 ms later, giving the
                    // keyboard time to close before the panel takes its place.
                    forceSetSoftInputKeyBoard(false);
                    emoticonContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emoticonContainer.setVisibility(View.VISIBLE);
                            emojiButton.setImageResource(R.mipmap.icon_keyboard);
                        }
                    }, 200);
                }
            }
        });

        // The area outside the sheet closes the dialog, which still triggers onDismiss and its
        // draft callback.
        emptyView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        emoticonManager.getExtensionViewModel().addTextWatcher();

        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal path, including publish, outside tap and dismissAndHideSoft.
        // Non-empty text is sent with emoji codes expanded; otherwise an empty string is sent,
        // never null.
        if (publishListener != null) {

            if (contentEditText != null && contentEditText.getText() != null && !TextUtils.isEmpty(contentEditText.getText().toString())) {
                publishListener.onDismissClick(getEmotion(contentEditText.getText().toString()));
            } else {
                publishListener.onDismissClick("");
            }
        }
    }

    public void setPublishClickListener(PublishListener publishListener){
        this.publishListener = publishListener;
    }

    public void setReplayNickName(String nickName){
        replyNickName = nickName;
        // If the view already exists the hint is updated now; if not, onCreateView applies the
        // nickname when it builds the view.
        if (publishCommentType == ALT_COMMENT_TYPE && contentEditText != null && !TextUtils.isEmpty(replyNickName)) {
            contentEditText.setHint("回复@" + replyNickName);
        }
    }

    public void showDialogFragment(FragmentManager fragmentManager, String tag) {
        // When the instance is shown again with its old view, the button state is synced to the
        // remaining text before showing; on the first show the button is still null and
        // afterTextChanged handles it later.
        if (publishButton != null) {
            if (contentEditText != null && contentEditText.getText() != null && !TextUtils.isEmpty(contentEditText.getText().toString())) {
                publishButton.setEnabled(true);
            } else {
                publishButton.setEnabled(false);
            }
        }
        show(fragmentManager, tag);
    }

    /**
     * Tries two vendor permission-editor activities in turn, moving to the next when starting one
     * throws. The last fallback is the standard application-details settings screen for this
     * package.
     */
    public void jumpToPermissionsEditorActivity() {
        try{
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter","com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", FX168Application.getIntstance().getPackageName());
            startActivity(localIntent);
        }catch (Exception e){
            try{
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter","com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", FX168Application.getIntstance().getPackageName());
                startActivity(localIntent);
            }catch(Exception e1){
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", FX168Application.getIntstance().getPackageName(), null));
                startActivity(localIntent);
            }
        }

    }

    public void showMissingPermissionDialog() {
        // One dialog is created lazily and reused, and it always lists the full permission set
        // rather than only the denied ones.
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
        }
        missingPermissionDialog.showGetPermission(getChildFragmentManager(), "", PERMISSIONS);
    }

    /**
     * commentType selects the image-enabled layout, and isShowCommentStar shows the rating bar and
     * its label.
     */
    public static CommentPublishDialog newInstance(int publishCommentType, String commentType, boolean isShowCommentStar) {
        Bundle args = new Bundle();
        args.putInt(PUBLISH_COMMENT_TYPE_KEY, publishCommentType);
        args.putString("commentType", commentType);
        args.putBoolean("isShowCommentStar", isShowCommentStar);
        CommentPublishDialog fragment = new CommentPublishDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Registered as a field initializer so it is in place before the fragment is created, as the
     * Activity Result API requires.
     */
    private ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                // The picker opens once, with the free slots, only when every entry is granted.
                // Otherwise the missing-permission dialog is shown if any permission reports no
                // rationale.
                if (result.isEmpty()) return;
                boolean allGranted = true;
                for (String permission: result.keySet()) {
                    boolean isGranted = false;
                    // A missing or null value counts as denied. For example, {CAMERA=true,
                    // READ_MEDIA_IMAGES=false} leaves allGranted false.
                    if (result.get(permission) != null) {
                        isGranted = result.get(permission);
                    }
                    if (!isGranted) {
                        allGranted = false;
                    }
                }
                if (allGranted) {
                    Matisse.from(CommentPublishDialog.this)
                            .choose(MimeType.ofImage(),false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(false, "com.pellato.test.FileProvider"))
                            .maxSelectable(8 - (selectedImagePaths != null ? selectedImagePaths.size() : 0))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.5f)
                            .theme(R.style.Matisse_Dracula)
                            .imageEngine(new GlideEngine())
                            .forResult(1);
                } else {
                    // Stops at the first permission with no rationale, so the missing-permission
                    // dialog is shown at most once per result.
                    for (String permission1: PERMISSIONS) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission1)) {
                            showMissingPermissionDialog();
                            break;
                        }
                    }
                }
            }
        }
    );

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1, the picker's code, is handled. Null data or
        // a null path list becomes an empty list, which compressImageAndUpload ignores.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            List<String> mSelected = null;
            if (data != null) {
                mSelected = Matisse.obtainPathResult(data);
            }
            if (null == mSelected) {
                mSelected = new ArrayList<>();
            }
            compressImageAndUpload(mSelected);
        }
    }
}
