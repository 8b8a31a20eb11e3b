/*
 * Screen for writing a comment with up to four star ratings, text and up to six images, sent to
 * one of three endpoints chosen by the intent's "type" extra. onCreate reads the extras, shows or
 * hides the score and trade-account sections by type, and prefills from any draft CommentStore
 * returns for the broker user id. Rating listeners, the text watcher and the image flow
 * (permission check, then Matisse, then onActivityResult) fill the score strings, content and
 * imagePaths. The submit handler validates these fields and passes them to the write methods.
 * Leaving with text shows a bottom popup that saves the draft, deletes it or stays, and a
 * successful submit deletes the draft before finishing.
 */
package com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellato.test.Beans.SaveCommentBean;
import com.pellato.test.R;
import com.pellato.test.view.RatingBarView;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.GetPermissionDialog2;
import unnamed.RequestManager;
import unnamed.StringUtils4;
import unnamed.PermissionRequestDialog;
import com.zhihu.matisse.Matisse;
import unnamed.RxSubscriber;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.LogHelper;
import unnamed.ProgressDialogHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionChecker;
import unnamed.CommentStore;
import unnamed.SentCommentImageAdapter;
import unnamed.ToastUtils;
import com.zhihu.matisse.engine.impl.GlideEngine;
import androidx.annotation.NonNull;

public class WriteCommentActivity extends AppCompatActivity implements TextWatcher {
    /**
     * Read from the "brokerUserId" intent extra in onCreate. It is sent with every write request
     * (as "userId" for training schools) and passed to CommentStore.queryDataBy to find a draft.
     */
    private String brokerUserId = "";
    /**
     * Sent with every write request as it is held when submit is tapped.
     */
    private String commentedObjectId = "";
    private String parentId = "";
    private String brand = "";
    /**
     * The four score fields hold twice the chosen star count as a decimal string, and stay empty
     * until their bar is rated or a draft supplies them.
     */
    private String attitude = "";
    private String outspeed = "";
    private String platform = "";
    private String content = "";
    /**
     * Mode from the "type" extra. "2" is an agent trader comment with no scores, "3" is a
     * training-school comment with relabelled scores, "1" is a trader comment that also shows the
     * account row, and any other value, including null, shows scores only. The submit handler uses
     * the same value to pick the request.
     */
    private String type = "";
    /**
     * Set only after validation, to the trimmed text of the account field, and sent only by
     * writeComment.
     */
    private String traderNo = "";
    ImageView coverImage;
    TextView nameView, remainNumView;
    TextView teacherScoreLabel, serviceScoreLabel, policyScoreLabel, classScoreLabel;
    LinearLayout rootLayout, scoreLayout, accountLayout;
    RatingBarView outspeedRating,attitudeRating, brandRating, platformRating;
    EditText contentEdit,accountEdit;
    RecyclerView recyclerView;
    TextView cancelButton,titleView,submitButton;
    View accountDivider;
    public String imageUrl;
    public String titleText;
    public ProgressDialogHelper loadingDialog;
    /**
     * Permissions needed before the picker opens. onCreate replaces this default with a list that
     * depends on the SDK level, and both the pre-check and the missing-permission dialog read it.
     */
    static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Draft found in onCreate, or created on the first save. When non-null it is updated on save
     * and deleted after a successful submit or on discard.
     */
    private SaveCommentBean savedComment;
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_PERMISSIONS = 2;
    private SentCommentImageAdapter imageAdapter;
    /**
     * Local paths of attached images, capped at six. They are filled from the draft and from
     * picker results, handed to the adapter, and uploaded with whichever request is sent.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private PopupWindow popupWindow;
    private PermissionChecker permissionHelper;
    /**
     * Permissions still missing when the picker was last requested. onRequestPermissionsResult
     * opens the picker only if the result has exactly this many entries.
     */
    private String[] deniedPermissions;
    private PermissionRequestDialog permissionRationaleDialog;
    private GetPermissionDialog2 permissionDialog;
    /**
     * True unless some result is PERMISSION_DENIED. An empty array yields true, which is why the
     * caller first checks that there are results.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call builds and shows a new bottom popup offering keep draft, discard or cancel, and
     * dims the activity window to 0.3 alpha while it is shown.
     */
    private void initPopupWindow(){
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.comment_popupwindow_layout, null);
        TextView keep = view.findViewById(R.id.keep);
        TextView nokeep = view.findViewById(R.id.nokeep);
        TextView cancle = view.findViewById(R.id.cancle);
        keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the image paths into a fresh list, which StringUtils4.getTypes turns into
                // the single string stored with the draft.
                List<String> paths = new ArrayList<>();
                if (imagePaths.size()>0){
                    for (int i = 0; i < imagePaths.size(); i++) {
                        paths.add(imagePaths.get(i));
                    }
                }
                // Rereads the field so the draft holds the text exactly as it is at the moment of
                // saving.
                content = contentEdit.getText().toString();
                String images = StringUtils4.getTypes(paths);
                // An existing draft is updated through its setters. Otherwise a new bean is built
                // with null as its first argument.
                if (savedComment != null) {
                    savedComment.setBrokerUserId(brokerUserId);
                    savedComment.setBrand(brand);
                    savedComment.setAttitude(attitude);
                    savedComment.setOutspeed(outspeed);
                    savedComment.setPlatform(platform);
                    savedComment.setContent(content);
                    savedComment.setImages(images);
                } else {
                    savedComment = new SaveCommentBean(null,brokerUserId, brand, attitude,
                            outspeed, platform, content,images);
                }
                // The draft is stored before the screen closes, so ratings, text and images can be
                // found again by onCreate's lookup on the broker user id.
                CommentStore.saveN(WriteCommentActivity.this, savedComment);
                popupWindow.dismiss();
                WriteCommentActivity.this.finish();
            }
        });
        nokeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Discard removes a stored draft only if one was loaded or saved earlier. With no
                // draft it just closes the screen.
                if (savedComment != null) {
                    CommentStore.deleteNote(WriteCommentActivity.this, savedComment);
                }
                WriteCommentActivity.this.finish();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup, and the dismiss listener then restores the window.
                popupWindow.dismiss();
            }
        });
        /**
         *  @param view A view to use as the content of this popup window.
         *  @param width Width of the popup window.
         *  @param height Height of the popup window.
         */
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获得焦点
        view.setFocusable(true);
        popupWindow.setFocusable(true);
        // A transparent colour gives a fully transparent background behind the popup layout.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(dw);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        //显示PopupWindow，其中：
        //第一个参数是PopupWindow的父View
        //第二个参数是PopupWindow相对父View的位置，
        //第三个参数和第四个参数是PopupWindow相对父View的x，y坐标
        popupWindow.showAtLocation((View) findViewById(R.id.linearlayout),Gravity.BOTTOM,0,0);
        // Dimming is applied after the popup is shown and undone in the dismiss listener, so every
        // way the popup closes, including an outside touch, restores full brightness.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Makes the status bar translucent through the window flag, then draws a tint in
     * colorPrimaryDark behind it with SystemBarTintManager.
     */
    private void setTranslucentStatus() {
        Window win =  getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        winParams.flags |= bits;
        win.setAttributes(winParams);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDark);
    }


    /**
     * Sends only ids and text with the images, with no scores or account. On a JSON response it
     * toasts the "data" field, deletes any draft and closes. If the body is not JSON it toasts the
     * raw body and leaves the screen open.
     */
    private void writeAgentTraderComment(){
        Map<String,String> params = new HashMap<>();
        params.put("brokerUserId",brokerUserId);
        params.put("commentedObjectId",commentedObjectId);
        params.put("parentId",parentId);
        params.put("content",content);
        RequestManager.getInstance().doSubscribe2(ApiRequests.writeAgentTraderComment(params,imagePaths), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {
                loadingDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                LogHelper.e("TAG", "result=" + result);
                try {
                    JSONObject jobject = new JSONObject(result);
                    ToastUtils.showToast(WriteCommentActivity.this,jobject.getString("data"));
                    loadingDialog.stopProgressDialog();
                    if (savedComment != null) {
                        CommentStore.deleteNote(WriteCommentActivity.this, savedComment);
                    }
                    WriteCommentActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.stopProgressDialog();
                    ToastUtils.showToast(WriteCommentActivity.this,result);
                }
            }
        });
    }

    /**
     * Full trader comment: the four doubled scores, text and trimmed trade account are sent with
     * the images, and the response is handled as in writeAgentTraderComment.
     */
    private void writeComment(){
        Map<String,String> params = new HashMap<>();
        params.put("brokerUserId",brokerUserId);
        params.put("commentedObjectId",commentedObjectId);
        params.put("parentId",parentId);
        params.put("brand",brand);
        params.put("attitude",attitude);
        params.put("outspeed",outspeed);
        params.put("platform",platform);
        params.put("content",content);
        params.put("traderNo",traderNo);
        RequestManager.getInstance().doSubscribe2(ApiRequests.writeComment2(params,imagePaths), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {
                loadingDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                LogHelper.e("TAG", "result=" + result);
                try {
                    JSONObject jobject = new JSONObject(result);
                    ToastUtils.showToast(WriteCommentActivity.this,jobject.getString("data"));
                    loadingDialog.stopProgressDialog();
                    if (savedComment != null) {
                        CommentStore.deleteNote(WriteCommentActivity.this, savedComment);
                    }
                    WriteCommentActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.stopProgressDialog();
                    ToastUtils.showToast(WriteCommentActivity.this,result);
                }
            }
        });
    }

    /**
     * 培训机构评价
     */
    private void writeTrainingSchoolComment(){
        // The four score fields are sent under training-school names: outspeed as teacherScore,
        // attitude as serviceScore, brand as policyScore and platform as classScore. The broker
        // user id goes out under the "userId" key here.
        Map<String,String> params = new HashMap<>();
        params.put("userId",brokerUserId);
        params.put("commentedObjectId",commentedObjectId);
        params.put("parentId",parentId);
        params.put("content",content);
        params.put("teacherScore",outspeed);
        params.put("serviceScore",attitude);
        params.put("policyScore",brand);
        params.put("classScore",platform);
        RequestManager.getInstance().doSubscribe2(ApiRequests.writeTrainingSchoolComment(params,imagePaths), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {
                loadingDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                LogHelper.e("TAG", "result=" + result);
                try {
                    JSONObject jobject = new JSONObject(result);
                    ToastUtils.showToast(WriteCommentActivity.this,jobject.getString("data"));
                    loadingDialog.stopProgressDialog();
                    if (savedComment != null) {
                        CommentStore.deleteNote(WriteCommentActivity.this, savedComment);
                    }
                    WriteCommentActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.stopProgressDialog();
                    ToastUtils.showToast(WriteCommentActivity.this,result);
                }
            }
        });
    }

    /**
     * On a finger down outside the focused text field, the soft keyboard is hidden before normal
     * dispatch. The touch is still delivered, so tapping a button both closes the keyboard and
     * presses it. Other actions go straight to the window and fall back to onTouchEvent when
     * nothing consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if(isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null) {
                    // v is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if(getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in window coordinates. The bounds are exclusive: for a field at left 0 with width 300, x = 0
     * or x = 300 counts as outside. A null or non-text focus gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if((v != null) && (v instanceof EditText)) {
            int[] leftTop = { 0,0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY()
                    < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }else {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled pick leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            List<String> strings = null;
            if (data != null) {
                strings = Matisse.obtainPathResult(data);
            }
            // New paths are appended after the existing ones, and null or empty entries are
            // skipped.
            if(imagePaths == null){
                imagePaths = new ArrayList<>();
            }
            if(strings != null){
                for (String string : strings) {
                    if(TextUtils.isEmpty(string)){
                        continue;
                    }
                    imagePaths.add(string);
                }
            }
            // Oldest entries are dropped from the front until at most six remain. With four
            // attached and three picked, the first is removed and six are left.
            while (imagePaths.size() > 0 && imagePaths.size() > 6){
                imagePaths.remove(0);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        // On Android 13 and above, images are requested through READ_MEDIA_IMAGES, while older
        // versions use the external storage pair. Assigning the static field here makes later
        // checks match the running device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[] {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            PERMISSIONS = new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };
        }
        cancelButton = findViewById(R.id.cancel);
        titleView = findViewById(R.id.title_name);
        submitButton = findViewById(R.id.sub);
        contentEdit = findViewById(R.id.edit);
        remainNumView = findViewById(R.id.remain_num);
        recyclerView = findViewById(R.id.recyclerview);
        coverImage = findViewById(R.id.iv_image);
        nameView = findViewById(R.id.tv_name);
        teacherScoreLabel = findViewById(R.id.tv1);
        serviceScoreLabel = findViewById(R.id.tv2);
        policyScoreLabel = findViewById(R.id.tv3);
        classScoreLabel = findViewById(R.id.tv4);
        outspeedRating = findViewById(R.id.rb_outspeed);
        attitudeRating = findViewById(R.id.rb_attitude);
        brandRating = findViewById(R.id.rb_brand);
        platformRating = findViewById(R.id.rb_platform);
        rootLayout = findViewById(R.id.linearlayout);
        scoreLayout = findViewById(R.id.ll_show);
        accountEdit = findViewById(R.id.edit_account);
        accountDivider = findViewById(R.id.divider_account);
        accountLayout = findViewById(R.id.layout_account);
        // With empty text the screen closes at once and no draft is touched. Otherwise the button
        // toggles the save popup.
        cancelButton.setOnClickListener(v -> {
            content = contentEdit.getText().toString();
            if(TextUtils.isEmpty(content)) {
                WriteCommentActivity.this.finish();
                return;
            }
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }else {
                initPopupWindow();
            }
        });
        submitButton.setOnClickListener(v -> {
            // The analytics event is logged on every submit tap, before any validation.
            MobclickAgent.onEvent(WriteCommentActivity.this,"dj_dp_tj");
            content = contentEdit.getText().toString();
            // Agent trader mode goes straight to the request, with no rating or length checks.
            if ("2".equals(type)){
                loadingDialog.startProgressDialog();
                loadingDialog.setDialogMessage(getResources().getString(R.string.tv_commit_comment_tip));
                writeAgentTraderComment();
            }else if("3".equals(type)){
                // Here the progress dialog starts before validation and is stopped again when the
                // text is shorter than two characters.
                loadingDialog.startProgressDialog();
                loadingDialog.setDialogMessage(getResources().getString(R.string.tv_commit_comment_tip));
                if (TextUtils.isEmpty(content) || content.length() < 2){
                    loadingDialog.stopProgressDialog();
                    ToastUtils.showToast(WriteCommentActivity.this,getResources().getString(R.string.tv_min_comment_words_limit_tip));
                    return;
                }
                writeTrainingSchoolComment();
            }else {
                // The remaining modes need all four ratings, at least two characters of text and a
                // non-blank trade account. These are checked in that order, and only the first
                // failure shows a toast.
                if (TextUtils.isEmpty(attitude) || TextUtils.isEmpty(brand) || TextUtils.isEmpty(platform) || TextUtils.isEmpty(outspeed)){
                    ToastUtils.showToast(WriteCommentActivity.this,getResources().getString(R.string.tv_shop_score_tip));
                    return;
                }
                if (TextUtils.isEmpty(content) || content.length() < 2){
                    ToastUtils.showToast(WriteCommentActivity.this,getResources().getString(R.string.tv_min_comment_words_limit_tip));
                    return;
                }
                if (accountEdit.getText() == null || TextUtils.isEmpty(accountEdit.getText().toString()) || TextUtils.isEmpty(accountEdit.getText().toString().trim())){
                    ToastUtils.showToast(WriteCommentActivity.this,getResources().getString(R.string.tv_input_trade_account_tip));
                    return;
                }
                traderNo = accountEdit.getText().toString().trim();
                loadingDialog.startProgressDialog();
                loadingDialog.setDialogMessage(getResources().getString(R.string.tv_commit_comment_tip));
                writeComment();
            }
        });
        setTranslucentStatus();
        // A missing "type" extra leaves type null, which falls to the last branch below and to
        // writeComment on submit.
        brokerUserId = getIntent().getStringExtra("brokerUserId");
        imageUrl = getIntent().getStringExtra("imageUrl");
        titleText = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        permissionHelper = new PermissionChecker(this);
        // Type "2" hides ratings and account, "3" keeps ratings with training-school labels and
        // hint, "1" also shows the account row, and any other value shows only ratings.
        if ("2".equals(type)){//代理商评论
            scoreLayout.setVisibility(View.GONE);
            accountDivider.setVisibility(View.GONE);
            accountLayout.setVisibility(View.GONE);
        }else if ("3".equals(type)){//培训机构评价
            accountDivider.setVisibility(View.GONE);
            accountLayout.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.VISIBLE);
            teacherScoreLabel.setText(getResources().getString(R.string.tv_teacher_score_tip));
            serviceScoreLabel.setText(getResources().getString(R.string.tv_service_attitude_tip));
            policyScoreLabel.setText(getResources().getString(R.string.tv_strategic_utility_tip));
            classScoreLabel.setText(getResources().getString(R.string.tv_strategic_utility_tip));
            contentEdit.setHint(getResources().getString(R.string.tv_training_institutions_comment_tip));
        }else if ("1".equals(type)){//交易商评论，需填写交易账号
            scoreLayout.setVisibility(View.VISIBLE);
            accountDivider.setVisibility(View.VISIBLE);
            accountLayout.setVisibility(View.VISIBLE);
        }else {
            scoreLayout.setVisibility(View.VISIBLE);
            accountDivider.setVisibility(View.GONE);
            accountLayout.setVisibility(View.GONE);
        }
        // A draft found here prefills the text, any stored ratings and the image list before the
        // adapter is built.
        savedComment = CommentStore.queryDataBy(this, brokerUserId);
        if (savedComment != null) {
            try {
                contentEdit.setText(savedComment.getContent());
                // 保存的分数是星级的两倍
                if(!TextUtils.isEmpty(savedComment.getAttitude())){
                    attitude = savedComment.getAttitude();
                    // A stored "8" becomes 8 / 2 = 4 stars, and an odd value such as "7" shows 3
                    // because of integer division. If parsing throws, the catch below skips the
                    // remaining fields and images, though the field just read keeps its string.
                    attitudeRating.setStar(Integer.parseInt(savedComment.getAttitude())/2,false);
                }
                if(!TextUtils.isEmpty(savedComment.getBrand())){
                    brand = savedComment.getBrand();
                    brandRating.setStar(Integer.parseInt(savedComment.getBrand())/2,false);
                }
                if(!TextUtils.isEmpty(savedComment.getOutspeed())){
                    outspeed = savedComment.getOutspeed();
                    outspeedRating.setStar(Integer.parseInt(savedComment.getOutspeed())/2,false);
                }
                if(!TextUtils.isEmpty(savedComment.getPlatform())){
                    platform = savedComment.getPlatform();
                    platformRating.setStar(Integer.parseInt(savedComment.getPlatform())/2,false);
                }
                String image = savedComment.getImages();
                if (!TextUtils.isEmpty(image)){
                    // Images are read back by splitting the stored string on commas, one path per
                    // piece.
                    String[] picList = image.split(",");
                    for (int i = 0; i < picList.length; i++) {
                        imagePaths.add(picList[i]);
                    }
                }
            }catch (Exception e){
                e.getStackTrace();
            }
        }
        // The same default image is shown while the cover loads and if loading fails.
        com.bumptech.glide.Glide.with(this).load(imageUrl).placeholder(R.mipmap.write_comment_default).error(R.mipmap.write_comment_default).into(coverImage);
        nameView.setText(titleText);
        // Created here, before any click can reach the submit handler that uses it.
        loadingDialog = new ProgressDialogHelper(this);
        //设置图片列表
        imageAdapter = new SentCommentImageAdapter(this, imagePaths);
        // Four columns in a vertical staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnRecyclerViewListener(new SentCommentImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Context activity) {
                // Only items of view type 1 start the permission and picker flow; taps on other
                // items do nothing here.
                switch(imageAdapter.getItemViewType(position)){
                    case 1:
                        // Missing permissions go through the rationale dialog first. Confirming
                        // asks the system for just the missing ones, and declining opens the
                        // missing-permission dialog. The rationale dialog is created once and
                        // reused.
                        deniedPermissions = permissionHelper.getDeniedPermissions(PERMISSIONS);
                        if (deniedPermissions != null && deniedPermissions.length > 0) {
                            if (permissionRationaleDialog == null) {
                                permissionRationaleDialog = new PermissionRequestDialog();
                                permissionRationaleDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                                    @Override
                                    public void onClickCancel() {
                                        showMissingPermissionDialog();
                                        permissionRationaleDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickSure() {
                                        requestPermissions(deniedPermissions, REQUEST_PERMISSIONS);
                                        permissionRationaleDialog.dismiss();
                                    }
                                });
                            }
                            permissionRationaleDialog.showRequestPermission(getSupportFragmentManager(),"",deniedPermissions);
                        } else {
                            // With every permission granted, the picker opens for images only,
                            // with camera capture and numbered selection, limited to the free
                            // slots. With two images attached, 6 - 2 = 4 more can be picked.
                            Matisse.from(WriteCommentActivity.this)
                                    .choose(MimeType.ofImage(),false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(false, "com.pellato.test.FileProvider"))
                                    .maxSelectable(6 - ((imagePaths != null ? imagePaths.size() : 0)))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.5f)
                                    .theme(R.style.Matisse_Dracula)
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_PICK_IMAGE);
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        // The activity itself watches the text to update the remaining-character counter and the
        // submit colour.
        contentEdit.addTextChangedListener(this);
        // Each bar stores twice its star count as a string, so 3 stars becomes "6". The draft
        // restore halves it again.
        outspeedRating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int rating) {
                outspeed = String.valueOf(rating * 2);
            }
        });
        attitudeRating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int rating) {
                attitude = String.valueOf(rating * 2);
            }
        });
        brandRating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int rating) {
                brand = String.valueOf(rating * 2);
            }
        });
        platformRating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int rating) {
                platform = String.valueOf(rating * 2);
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The picker opens only when the result belongs to this request, covers as many
        // permissions as were missing, and grants every one of them.
        if(requestCode == REQUEST_PERMISSIONS && deniedPermissions != null
                && grantResults.length > 0
                && grantResults.length == deniedPermissions.length
                && hasAllPermissionsGranted(grantResults)) {
            Matisse.from(WriteCommentActivity.this)
                    .choose(MimeType.ofImage(),false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(false, "com.pellato.test.FileProvider"))
                    .maxSelectable(6 - (imagePaths != null ? imagePaths.size() : 0))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.5f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_PICK_IMAGE);
            return;
        }
        // Otherwise the missing-permission dialog is shown once, at the first permission for which
        // ActivityCompat reports no rationale. The loop stops there.
        String[] permissions2 = PERMISSIONS;
        if(permissions2 != null && permissions2.length > 0){
            for (String permission : permissions2) {
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again, when a new request would show nothing.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)){
                    showMissingPermissionDialog();
                    return;
                }
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The remaining count is 600 minus the current length, so 150 characters show 450,
        // formatted into a resource string.
        remainNumView.setText(String.format(getResources().getString(R.string.tv_extra_comment_content_tip),600 - contentEdit.getText().toString().length()));
        // Submit text turns white when there is any text and grey when the field is empty. The
        // colour only signals state, and the button stays clickable.
        if (!TextUtils.isEmpty(contentEdit.getText().toString())){
            submitButton.setTextColor(Color.parseColor("#ffffff"));
        }else {
            submitButton.setTextColor(Color.parseColor("#424951"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Creates the dialog once and shows it with the whole current PERMISSIONS list, not only the
     * permissions that were denied.
     */
    public void showMissingPermissionDialog(){
        if (permissionDialog == null){
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(getSupportFragmentManager(),"",PERMISSIONS);
    }
}
