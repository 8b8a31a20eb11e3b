/*
 * Lets a logged-in user pick one of their chat groups and send the shared content from the
 * launching Intent to it. onCreate reads the share payload from the Intent extras, wires the
 * search box and the group list, and opens the login screen when the stored login flag is false.
 * onResume then loads groups through searchGroup. A successful result replaces groupList, which
 * the item-click listener reads to open a confirmation dialog for the chosen group. Confirming
 * builds a URI from the payload and the typed message, fires it as an ACTION_VIEW Intent and
 * finishes the activity.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.SearchJoinGroupListBeans;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.EditTextWithClear;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.ErrorHandlingSubscriber;
import unnamed.SearchGroupAdapter;
import unnamed.CustomDialog;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsUtils;

public class ShareSelectGroupActivity1 extends BaseActivity implements View.OnClickListener{


    /**
     * Holds the "UserIsLogin" preferences. It is assigned in onCreate, which runs before onResume
     * reads the "islogin" flag here.
     */
    private SharedPreferences userPrefs;

    ImageView backButton;

    TextView titleName;
    //搜索EditText
    EditTextWithClear searchEdit;
    //取消搜索
    TextView cancelSearchText;

    LinearLayout searchGroupLayout;

    RecyclerView groupRecyclerView;
    private SearchGroupAdapter groupAdapter;
    /**
     * Backs the adapter and is read by the click handler. A non-empty result replaces the
     * reference, and an empty result clears it in place.
     */
    private List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> groupList;

    /**
     * Share payload copied from the Intent extras; each is null when its extra is absent. They are
     * forwarded unchanged as query parameters when sharing.
     */
    private String shareLinkUrl,shareContent,shareTitle,shareImgUrl,shareCompleteBack;
    /**
     * Only SHARE_TYPE_1 changes the dialog layout here: it shows an image preview instead of a
     * text line. The other types are only forwarded as their number.
     */
    public static final int SHARE_TYPE_1 = 1;
    public static final int SHARE_TYPE_2 = 2;
    public static final int SHARE_TYPE_3 = 3;
    public static final int SHARE_TYPE_4 = 4;
    public static final int SHARE_TYPE_5 = 5;

    public static final int SHARE_TYPE_6 = 6;
    /**
     * Stays SHARE_TYPE_1 when the Intent has no "share_type" extra.
     */
    private int shareType = SHARE_TYPE_1;
    private String courseOrLiveInfo;

    /**
     * Only one share dialog exists at a time. It is dismissed and nulled before a new one is
     * built, and again in onDestroy.
     */
    private CustomDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_select_group);

        backButton = findViewById(R.id.iv_back);
        titleName = findViewById(R.id.title_name);

        searchEdit = findViewById(R.id.edit_search);
        cancelSearchText = findViewById(R.id.txt_cancel_search);
        groupList = new ArrayList<>();

        searchGroupLayout = findViewById(R.id.layout_search_group);

        groupRecyclerView = findViewById(R.id.group_recycler_view);
        errorImage = findViewById(R.id.iv_error);
        errorText = findViewById(R.id.tv_error);
        errorLayout = findViewById(R.id.ll_error);

        if (getIntent()!=null){
            shareType = getIntent().getIntExtra("share_type",SHARE_TYPE_1);
            shareLinkUrl = getIntent().getStringExtra("share_link_url");
            shareContent = getIntent().getStringExtra("share_content");
            shareTitle = getIntent().getStringExtra("share_title");
            shareImgUrl = getIntent().getStringExtra("share_img_url");
            shareCompleteBack = getIntent().getStringExtra("share_complete_back");
            courseOrLiveInfo = getIntent().getStringExtra("share_course_or_live_info");
        }

        TextView tvTitle = findViewById(R.id.title_name);
        tvTitle.setText(getResources().getString(R.string.tv_select_a_group_tip));
        findViewById(R.id.iv_back).setOnClickListener(this);
        cancelSearchText = findViewById(R.id.txt_cancel_search);
        cancelSearchText.setOnClickListener(this);
        cancelSearchText.setVisibility(View.GONE);
        searchEdit = findViewById(R.id.edit_search);

        watchSearch();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupRecyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        groupRecyclerView.setItemAnimator(itemAnimator);

        groupAdapter = new SearchGroupAdapter(this, groupList);

        // Ignores stale or invalid positions and groups without an id. For example, pos 3 on a
        // list of size 3 fails the bounds check, so no dialog opens.
        groupAdapter.setOnRecyclerViewListener(new SearchGroupAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos) {
                if (pos>=0&&pos<groupList.size()&&groupList.get(pos)!=null
                        &&!TextUtils.isEmpty(groupList.get(pos).getGroupId())){
                    showShareDialog(groupList.get(pos).getGroupName(),groupList.get(pos).getGroupId());
                }
            }
        });
        groupRecyclerView.setAdapter(groupAdapter);

        // The login check runs after the list is set up. The login screen opens on top of this
        // activity, so when the user comes back, onResume loads groups if the flag is now true.
        userPrefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        boolean isLogin = userPrefs.getBoolean("islogin", false);
        if (!isLogin) {
            Intent intent = new Intent(this, PersonalLoginActivity.class);
            startActivity(intent);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress dialog and dismisses the share dialog so neither outlives the
        // activity's window.
        if(progressDialog!=null){
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
        if (shareDialog!=null){
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics pause and resume calls are kept paired across the lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every return to the screen, so both the first display and a return from login
        // trigger a load. The empty imId makes searchGroup fall back to the stored IM id, and the
        // last submitted keyword is reused.
        if (userPrefs.getBoolean("islogin", false)){
            searchGroup("",searchKeyword);
        }
    }

    private void hideInputKeyBoard(){
        // Hides the keyboard using the search box's window token, then clears its focus.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager!=null){
            inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(),0);
        }
        searchEdit.clearFocus();
    }

    /**
     * Last text submitted with the keyboard search action. It is updated only in the editor-action
     * listener.
     */
    private String searchKeyword = "";

    ImageView errorImage;
    TextView errorText;
    LinearLayout errorLayout;

    /**
     * Shows the progress dialog, then requests the groups matching groupName for an IM id. The
     * response fills groupList or switches to the error layout.
     */
    private void searchGroup(String imId,String groupName){
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        // An empty imId falls back to the stored "RONG_YUN_IM_ID" value. That value defaults to ""
        // when nothing is stored.
        String useImId = TextUtils.isEmpty(imId) ? PrefsUtils.getStringData(this.activity, "RONG_YUN_IM_ID", "") : imId;

        RequestManager.getInstance().doSubscribe2(ApiRequests.searchJoinGroup(useImId,groupName)
                , new ErrorHandlingSubscriber<String>(false,activity) {
            @Override
            protected void onFinished() {
                // Stops the progress dialog from this callback as well as from _onNext, so each
                // completion path the subscriber reports through these callbacks clears it.
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String result) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status 0 is handled. Any other status, or a parse exception (which is
                    // only printed), leaves the list and views as they were.
                    if (jsonObject.getInt("status") == 0) {
                        // optString returns "" when "data" is missing, so a response without data
                        // changes nothing.
                        if (!TextUtils.isEmpty(jsonObject.optString("data"))){
                            JSONObject jsonObject2 = jsonObject.optJSONObject("data");
                            List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> getList = new Gson().fromJson(jsonObject2.optString("list"),
                                    new TypeToken<List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean>>() {}.getType());
                            if (getList != null&&getList.size()>0) {
                                // The fetched list becomes groupList itself, so the adapter and
                                // the click handler work on the same list.
                                groupList = getList;
                                errorLayout.setVisibility(View.GONE);
                                groupRecyclerView.setVisibility(View.VISIBLE);
                                groupAdapter.setData(groupList);
                            }else {
                                // An empty or missing "list" clears the groups and shows the error
                                // layout. The message depends on whether a name was searched: a
                                // non-empty groupName gets one string resource and an empty one
                                // gets the other.
                                if (groupList == null) {
                                    groupList = new ArrayList<>();
                                } else {
                                    groupList.clear();
                                }
                                groupAdapter.setData(groupList);
                                errorLayout.setVisibility(View.VISIBLE);
                                groupRecyclerView.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(groupName)){
                                    errorText.setText(ShareSelectGroupActivity1.this.getResources().getString(R.string.tv_not_this_group_tip));
                                }else {
                                    errorText.setText(ShareSelectGroupActivity1.this.getResources().getString(R.string.tv_not_join_group_tip));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //显示分享到群对话框
    private void showShareDialog(String tvGroupName,String targetId){
        // Dismisses any previous dialog, then builds and shows a new one for the tapped group. The
        // close and share buttons are wired after show() so their views can be looked up in the
        // dialog.
        if (shareDialog!=null){
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_share_communicate_dialog);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        shareDialog.show();

        TextView tvTitle = shareDialog.findViewById(R.id.tv_group_title);
        ImageView shareImageView = shareDialog.findViewById(R.id.iv_share_img);
        TextView tvShareContent = shareDialog.findViewById(R.id.tv_share_content);
        EditText etInputText = shareDialog.findViewById(R.id.et_input_text);
        TextView tvCancel = shareDialog.findViewById(R.id.btn_cancel_share);
        TextView tvShareNow = shareDialog.findViewById(R.id.btn_share_now);

        // Type 1 shows the image preview. Every other type shows the text line instead.
        if (shareType==SHARE_TYPE_1){
            shareImageView.setVisibility(View.VISIBLE);
            tvShareContent.setVisibility(View.GONE);
        }else {
            tvShareContent.setVisibility(View.VISIBLE);
            shareImageView.setVisibility(View.GONE);
        }
        tvTitle.setText(tvGroupName);
        // The title wins over the content. For example, title "A" and content "B" give the prefix
        // string plus "A". If both are empty, the text view keeps its layout value.
        if (!TextUtils.isEmpty(shareTitle)){
            tvShareContent.setText(getResources().getString(R.string.tv_link_colon_tip)+shareTitle);
        }else if (!TextUtils.isEmpty(shareContent)){
            tvShareContent.setText(getResources().getString(R.string.tv_link_colon_tip)+shareContent);
        }
        // shareImgUrl is treated as a local file path and loaded through a file URI, only for type
        // 1.
        if (shareType == SHARE_TYPE_1&&!TextUtils.isEmpty(shareImgUrl)){
            Glide.with(this).load(Uri.fromFile(new File(shareImgUrl))).into(shareImageView);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        tvShareNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a URI whose scheme is "rong" and whose authority is this app's package
                // name. The payload and the typed message go in as query parameters, which
                // Uri.Builder encodes, and the message falls back to "" when the input has no
                // text.
                Uri mUri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon().appendQueryParameter("targetId", targetId)
                        .appendQueryParameter("title", tvGroupName).appendQueryParameter("shareType", ""+shareType).
                                appendQueryParameter("shareLinkUrl", shareLinkUrl)
                        .appendQueryParameter("shareContent", shareContent)
                        .appendQueryParameter("shareTitle", shareTitle)
                        .appendQueryParameter("shareImgUrl", shareImgUrl)
                        .appendQueryParameter("infoStr", courseOrLiveInfo)
                        .appendQueryParameter("shareBack",shareCompleteBack)
                        .appendQueryParameter("sendContent", etInputText.getText()!=null?etInputText.getText().toString():"").build();
                // The dialog is dismissed before finish so its window is closed while the activity
                // still exists.
                startActivity(new Intent(Intent.ACTION_VIEW, mUri));
                shareDialog.dismiss();
                finish();
            }
        });
    }

    private void watchSearch(){
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard search action and returns true to consume it. Other
                // actions return false so they keep their default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    if (searchEdit.getText()!=null){
                        searchKeyword = searchEdit.getText().toString();
                    }else {
                        searchKeyword = "";
                    }
                    String useImId = PrefsUtils.getStringData(activity, "RONG_YUN_IM_ID", "");
                    hideInputKeyBoard();
                    // Passes the stored IM id explicitly. onResume passes "" instead, which
                    // searchGroup resolves to the same stored id.
                    searchGroup(useImId,searchKeyword);

                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel text is visible only while the box holds text, so clearing it,
                // including from onClick, hides the button.
                if (s!=null&&!TextUtils.isEmpty(s.toString())){
                    cancelSearchText.setVisibility(View.VISIBLE);
                }else {
                    cancelSearchText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, hides the keyboard when the touch lands outside the focused EditText,
        // then dispatches normally. Other actions go to the window first and fall back to
        // onTouchEvent.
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
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its
     * rectangle in window coordinates. For example, with left 20, top 100, width 300 and height
     * 40, (50,120) is inside and gives false, while (50,200) gives true. The bounds are strict, so
     * a touch exactly on an edge counts as outside.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity. Cancel empties the box and reloads with an empty name and
        // the stored IM id; searchKeyword is left unchanged.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_cancel_search:
                searchEdit.setText("");
                searchGroup("","");
                break;
        }
    }
}
