/*
 * Lets a user write a text comment with up to six attached images and posts it to one of three
 * comment endpoints. onCreate binds the views and reads the target ids and the comment type from
 * the launching intent. It also sets up a four-column image grid in which picture items can be
 * reordered by dragging. Tapping the add-image item checks storage and camera permissions: it
 * shows a request dialog if any are denied, and otherwise opens the Matisse picker. Picked paths
 * come back through onActivityResult into selectedImages, which the adapter displays. Submit
 * chooses the endpoint from the type extra, sends the ids, the trimmed text and selectedImages,
 * and closes the screen once the reply parses and has a data field.
 */
package com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.engine.impl.GlideEngine;
import unnamed.LogHelper;
import androidx.annotation.NonNull;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestDialog;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SentCommentImageAdapter;
import unnamed.ToastUtils;

/**
 * Registers itself as the text watcher of contentEdit, so onTextChanged can refresh the
 * remaining-count label and the submit text colour on every edit.
 */
public class SentCommentActivity extends BaseActivity implements TextWatcher {


    TextView cancelView;
    TextView titleView;
    TextView submitView;//提交按钮
    EditText contentEdit;
    TextView remainNumView;
    RecyclerView imageRecyclerView;
    /**
     * Created the first time a tap finds denied permissions, then reused on later taps with the
     * same listener.
     */
    private PermissionRequestDialog permissionDialog;
    private static final int REQUEST_IMAGE_PICK = 1;// 获取发布图片的requestCode
    //授权
    static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult opens the picker only
     * when it sees this code.
     */
    private static final int PERMISSION_REQUEST_CODE2 = 2;
    private PermissionChecker permissionChecker;
    /**
     * Set again on each add-image tap. The dialog listener and onRequestPermissionsResult both
     * read this field, so grant results are always compared with the list from the most recent
     * tap.
     */
    private String[] deniedPermissions;
    //存储评论图片
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Built from selectedImages; this activity changes that list and then calls
     * notifyDataSetChanged or notifyItemMoved on this adapter.
     */
    private SentCommentImageAdapter imageAdapter;
    private SharedPreferences loginPrefs;
    /**
     * brokerUserId, commentedObjectId and parentId come from intent extras of the same names and
     * are sent unchanged in every request; each is null if its extra is absent.
     */
    private String brokerUserId;
    private String commentedObjectId;
    private String parentId;
    private ItemTouchHelper itemTouchHelper;
    private PopupWindow popupWindow;
    /**
     * From the "type" extra: "2" selects the trader endpoint, "3" the training-school endpoint,
     * and anything else, including null, the plain comment endpoint.
     */
    private String commentType;
    /**
     * 发布点评类交易商评论接口
     */
    private void writeAgentTraderComment() {
        // This endpoint gets only the three ids and the content, without the empty extra fields
        // the other two variants send; the content is trimmed the same way the submit check trims
        // it.
        Map<String, String> writerMap = new HashMap<>();
        writerMap.put("brokerUserId", brokerUserId);
        writerMap.put("commentedObjectId", commentedObjectId);
        writerMap.put("parentId", parentId);
        writerMap.put("content", contentEdit.getText().toString().trim());
        // The image paths go with the request as a separate argument. The progress dialog started
        // by the submit click is stopped in onFinish and again in _onNext.
        RequestManager.getInstance().doSubscribe2(ApiRequests.writeAgentTraderComment(writerMap, selectedImages),
                new RxSubscriber<String>(false, this) {

                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String result) {
                        LogHelper.e("TAG", "result=" + result);
                        // If the reply is not JSON or has no "data" field, the reply is shown and
                        // the screen stays open for another try.
                        try {
                            JSONObject json = new JSONObject(result);
                            ToastUtils.showToast(SentCommentActivity.this, json.getString("data"));
                            progressDialog.stopProgressDialog();
                            // finish runs only after the data field was read, so the screen closes
                            // only on a reply that parsed.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.stopProgressDialog();
                            ToastUtils.showToast(SentCommentActivity.this, result);
                        }
                    }
                });
    }

    /**
     * 发表普通评论接口
     */
    private void writeComment() {
        // Same flow as writeAgentTraderComment, but the plain comment endpoint also takes brand,
        // attitude, outspeed and platform, which are sent here as empty strings.
        Map<String, String> writerMap = new HashMap<>();
        writerMap.put("brokerUserId", brokerUserId);
        writerMap.put("commentedObjectId", commentedObjectId);
        writerMap.put("parentId", parentId);
        writerMap.put("brand", "");
        writerMap.put("attitude", "");
        writerMap.put("outspeed", "");
        writerMap.put("platform", "");
        writerMap.put("content", contentEdit.getText().toString().trim());
        RequestManager.getInstance().doSubscribe2(ApiRequests.writeComment2(writerMap, selectedImages),
                new RxSubscriber<String>(false, this) {

                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String result) {
                        LogHelper.e("TAG", "result=" + result);

                        // As in the trader variant, a reply that is not JSON or has no data field
                        // is shown as-is and the screen stays open; otherwise the data text is
                        // shown and the screen closes.
                        try {
                            JSONObject json = new JSONObject(result);
                            ToastUtils.showToast(activity, json.getString("data"));
                            progressDialog.stopProgressDialog();
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.stopProgressDialog();
                            ToastUtils.showToast(activity, result);
                        }
                    }
                });
    }

    /**
     * 培训学校评论时提交(type==3)
     */
    private void writeTrainingSchoolComment() {
        // The training-school endpoint takes the same id under the key userId rather than
        // brokerUserId, plus four score fields sent as empty strings.
        Map<String, String> writerMap = new HashMap<>();
        writerMap.put("userId", brokerUserId);
        writerMap.put("commentedObjectId", commentedObjectId);
        writerMap.put("parentId", parentId);
        writerMap.put("teacherScore", "");
        writerMap.put("serviceScore", "");
        writerMap.put("policyScore", "");
        writerMap.put("classScore", "");
        writerMap.put("content", contentEdit.getText().toString().trim());
        RequestManager.getInstance().doSubscribe2(ApiRequests.writeTrainingSchoolComment(writerMap, selectedImages),
                new RxSubscriber<String>(false, this) {

                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String result) {
                        LogHelper.e("TAG", "result=" + result);

                        // Same reply handling as the other two variants: toast the data text and
                        // close, or toast the raw reply and stay.
                        try {
                            JSONObject json = new JSONObject(result);
                            ToastUtils.showToast(activity, json.getString("data"));
                            progressDialog.stopProgressDialog();
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.stopProgressDialog();
                            ToastUtils.showToast(activity, result);
                        }
                    }
                });
    }
//点击空白页面，隐藏键盘
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is checked for hiding the keyboard. The event is still dispatched normally
    // afterwards, so the tap also reaches the view underneath.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        View v = getCurrentFocus();
        if (isShouldHideInput(v, ev)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    // For other actions the window gets the event first, and the activity's onTouchEvent runs only
    // if no view consumed it.
    if (getWindow().superDispatchTouchEvent(ev)) {
        return true;
    }
    return onTouchEvent(ev);
}
    /**
     * Returns true for an empty array because no entry is denied; onRequestPermissionsResult
     * guards against that case by requiring a non-empty result.
     */
    @Override
    protected boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    //是否隐藏输入框

    /**
     * 点击其他位置关闭软件盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // rectangle in window coordinates; a null or non-EditText focus never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict. For a box at (40, 300) sized 600 by 200, a tap at (100, 350)
            // keeps the keyboard, while taps at (100, 520) or exactly on the edge at x = 40 hide
            // it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_IMAGE_PICK is handled, so a cancelled picker leaves
        // the list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_PICK) {
                List<String> imageFiles = null;
                if (data != null) {
                    imageFiles = Matisse.obtainPathResult(data);
                }
                if (selectedImages == null) {
                    selectedImages = new ArrayList<>();
                }
                if (imageFiles != null) {
                    for (String imageFile : imageFiles) {
                        // TextUtils.isEmpty also covers null, so null and empty paths are both
                        // skipped.
                        if (!TextUtils.isEmpty(imageFile)) {
                            selectedImages.add(imageFile);
                        }
                    }
                }
                // 最多保留 6 张图片
                while (selectedImages.size() > 0 && selectedImages.size() > 6) {
                    selectedImages.remove(0);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentcomment);
        // From API 33 on, READ_MEDIA_IMAGES replaces the two external-storage permissions. This
        // overwrites the static array each time the activity is created.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
        cancelView = (TextView) findViewById(R.id.cancel);
        titleView = (TextView) findViewById(R.id.title_name);
        submitView = (TextView) findViewById(R.id.sub);
        contentEdit = (EditText) findViewById(R.id.edit);
        remainNumView = (TextView) findViewById(R.id.remain_num);
        imageRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Cancel closes the screen without sending anything.
        cancelView.setOnClickListener(v -> finish());


        submitView.setOnClickListener(v -> {
            String content = contentEdit.getText().toString().trim();
            // content is already trimmed, so the rule is at least two non-blank-edged characters;
            // a single character shows the rule toast.
            if (!TextUtils.isEmpty(content) && content.trim().length() > 1) {
                // Started here and stopped by whichever request's subscriber runs, both in
                // onFinish and in _onNext.
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(getResources().getString(R.string.tv_commit_comment_tip));
                //判断type类型，调不同的接口
                if ("2".equals(commentType)) {//类型为交易商评论
                    writeAgentTraderComment();
                } else if ("3".equals(commentType)) {
                    writeTrainingSchoolComment();
                } else {
                    writeComment();
                }
            } else {
                ToastUtils.showToast(SentCommentActivity.this, getResources().getString(R.string.tv_comment_rule_content_tip));
            }

        });

        loginPrefs = activity.getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        // Each extra may be missing, which leaves its field null; the requests still send that
        // null value.
        if (getIntent() != null) {
            brokerUserId = getIntent().getStringExtra("brokerUserId");
            commentedObjectId = getIntent().getStringExtra("commentedObjectId");
            parentId = getIntent().getStringExtra("parentId");
            commentType = getIntent().getStringExtra("type");
        }
        permissionChecker = new PermissionChecker(this);
        contentEdit.addTextChangedListener(this);
        imageAdapter = new SentCommentImageAdapter(SentCommentActivity.this, selectedImages);
        // Four columns laid out in a vertical staggered grid.
        imageRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL));
        imageRecyclerView.setAdapter(imageAdapter);

        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // 只有图片(条目类型2)可以进行拖动
                if (imageAdapter.getItemViewType(viewHolder.getAdapterPosition()) == 2) {
                    // Swipe flags are zero, so pictures can be dragged in all four directions but
                    // never swiped away, which is why onSwiped is empty.
                    return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.START | ItemTouchHelper.END, 0);
                }
                // Zero flags make the add-image item neither draggable nor swipeable.
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Resets the dragged item's background when the drag ends.
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // 只有图片的时候才进行拖动
                if (imageAdapter.getItemViewType(source.getAdapterPosition()) == 2
                        && imageAdapter.getItemViewType(target.getAdapterPosition()) == 2) {
                    // Adapter positions are used directly as indices into selectedImages. Adjacent
                    // swaps shift the items in between by one to match notifyItemMoved: moving 0
                    // to 3 turns [a,b,c,d] into [b,c,d,a].
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(selectedImages, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(selectedImages, i, i - 1);
                        }
                    }
                    imageAdapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }
                // Returning false cancels the move when either end is not a picture, so the
                // add-image item stays where it is.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // 震动反馈
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 70 ms whenever the selection state changes.
                vibrator.vibrate(70);
                super.onSelectedChanged(viewHolder, actionState);
            }
        });
        itemTouchHelper.attachToRecyclerView(imageRecyclerView);

        // Clicks on picture items are ignored here; only the add-image item (type 1) leads to
        // permissions or the picker.
        imageAdapter.setOnRecyclerViewListener(new SentCommentImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Context activityContext) {
                // 只处理添加图片条目(类型1)的点击
                if (imageAdapter.getItemViewType(position) != 1) {
                    return;
                }
                // Recomputed on each tap, so a permission granted in the meantime is not requested
                // again.
                deniedPermissions = permissionChecker.getDeniedPermissions(storagePermissions);
                if (deniedPermissions != null && deniedPermissions.length > 0) {
                    // The dialog and its listener are made once; because the listener reads the
                    // deniedPermissions field, it always acts on the set from the latest tap.
                    if (permissionDialog == null) {
                        permissionDialog = new PermissionRequestDialog();
                        permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                            @Override
                            public void onClickCancel() {
                                // Declining hands the same denied list to the base activity's
                                // missing-permission dialog, when the given context is a
                                // BaseActivity.
                                if (activityContext instanceof BaseActivity) {
                                    ((BaseActivity) activityContext).showMissingPermissionDialog(deniedPermissions);
                                }
                                permissionDialog.dismiss();
                            }

                            @Override
                            public void onClickSure() {
                                // The system prompt's answer arrives in onRequestPermissionsResult
                                // with PERMISSION_REQUEST_CODE2.
                                requestPermissions(deniedPermissions, PERMISSION_REQUEST_CODE2);
                                permissionDialog.dismiss();

                            }
                        });
                    }
                    permissionDialog.showRequestPermission(getSupportFragmentManager(), "", deniedPermissions);
                } else {
                    // With nothing denied the picker opens at once, with camera capture on. Its
                    // limit is six minus the images already held, so with four chosen only two
                    // more can be picked.
                    Matisse.from(SentCommentActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(false, "com.pellato.test.FileProvider"))
                            .maxSelectable(6 - (selectedImages != null ? selectedImages.size() : 0))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.5f)
                            .theme(R.style.Matisse_Dracula)
                            .imageEngine(new GlideEngine())
                            .forResult(REQUEST_IMAGE_PICK);
                }
            }

        });

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Opens the same picker only when the code matches and every permission from the last
        // denied list was granted; the length checks reject empty or mismatched results. Any other
        // result, including another request code, shows the permission tip.
        if (requestCode == PERMISSION_REQUEST_CODE2 && deniedPermissions != null && grantResults.length > 0
                && grantResults.length == deniedPermissions.length && hasAllPermissionsGranted(grantResults)) {
            Matisse.from(SentCommentActivity.this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(false, "com.pellato.test.FileProvider"))
                    .maxSelectable(6 - (selectedImages != null ? selectedImages.size() : 0))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.5f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_IMAGE_PICK);
        } else {
            ToastUtils.showToast(SentCommentActivity.this, getResources().getString(R.string.tv_open_camera_premission_tip));
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The remaining count is 600 minus the current length, e.g. 555 after 45 characters. The
        // value is not clamped here, so it goes below zero past 600.
        remainNumView.setText(String.format(getResources().getString(R.string.tv_extra_comment_content_tip), (600 - contentEdit.getText().toString().length())));
        // The colour depends on the untrimmed text, so whitespace-only text shows the non-empty
        // colour even though submit rejects it.
        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
            submitView.setTextColor(Color.parseColor("#424951"));
        } else {

            submitView.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
