/*
 * Lets the user give a star rating and written review to another user, whose id, avatar URL and
 * name arrive as Intent extras, and then posts it. onCreate binds the views, fills the header from
 * the extras and wires up the buttons. The publish button rejects empty text before
 * homepagerAddComment sends the user id, text, whole-star rating and anonymous flag. When the
 * reply's "code" is "0", the activity sets result code 1 and finishes, so the caller can tell a
 * posted review apart from a plain back press.
 */
package com.pellato.test.ui.tabs.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ImageLoader;
import unnamed.Logger3;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

public class HomePagerCommentActivity extends BaseActivity  {

    /**
     * Keys the caller must use for the extras; onCreate reads all three, and a missing extra comes
     * back as null.
     */
    public static final String AVATAR_KEY = "avatar_intent_key";
    public static final String NAME_KEY = "name_intent_key";
    public static final String USER_ID_KEY = "user_id_intent_key";


    private ImageView backButton;

    private TextView pushButton;

    private ImageView avatarView;

    private TextView nameView;

    private ScaleRatingBar ratingBar;

    private TextView scoreView;

    private EditText contentEdit;

    private CheckBox anonymousBox;


    /**
     * Id of the user being reviewed, read once in onCreate and sent unchanged with the review.
     */
    private String userId;


    /**
     * 新主页-点评列表-提交点评
     */
    private void homepagerAddComment(String string) {
        // Both onFinish and onCompleted stop the dialog, so whichever of them runs closes it.
        progressDialog.startProgressDialog();
        // The float rating is cast to int, so 3.5 stars is sent as 3; the anonymous box is sent as
        // the string "1" when checked and "0" otherwise.
        RequestManager.getInstance().doSubscribe6(ApiRequests.homepagerAddComment(
                userId,
                string,
                (int) ratingBar.getRating(),
                anonymousBox.isChecked() ? "1" : "0"), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("ansdiaodasd","json："+s);

                    // An empty reply, one that is not valid JSON, or any code other than "0" keeps
                    // the screen open so the user can try again; only a JSON error leaves a stack
                    // trace.
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            if ("0".equals(code)) {

                                // Result code 1 is the signal to the starting activity that a
                                // review was stored.
                                setResult(1);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });

        
    }



    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepager_comment);
        
        backButton = findViewById(R.id.iv_back);
        pushButton = findViewById(R.id.tv_push);
        avatarView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_name);
        ratingBar = findViewById(R.id.ratingBar);
        scoreView = findViewById(R.id.tv_score);
        contentEdit = findViewById(R.id.et_text);
        anonymousBox = findViewById(R.id.cb_anonymous);
        
        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID_KEY);
        String avatarUrl = intent.getStringExtra(AVATAR_KEY);
        String name = intent.getStringExtra(NAME_KEY);
        
        // Without an avatar URL or name, those header views keep their layout defaults.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.showImage(this, avatarView, avatarUrl, true, 0);
        }
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        pushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = contentEdit.getText().toString();
                // Only completely empty text is blocked; text made only of spaces passes and is
                // sent.
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showToast(HomePagerCommentActivity.this, "评论内容不能为空");
                    return;
                }

                homepagerAddComment(string);
                
            }
        });

        ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {

                // The score label shows the rating truncated to a whole number with a unit suffix,
                // so 4.5 shows as 4.
                scoreView.setText((int) rating + "分");
            }
        });
    }
}
