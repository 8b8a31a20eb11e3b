/*
 * Lets the user edit a nickname prefilled from the "nickname" extra and submits it when the sure
 * button is tapped. submit first trims the text and validates it with checkNickname. It then shows
 * the progress dialog and sends ApiRequests.updateNickName through RequestManager. Only a response
 * whose JSON code is 0 stores the name in the "UserName" preferences and finishes with RESULT_OK.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pellato.test.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.Logger3;
import unnamed.RequestManager;
import unnamed.RewriteNicknameBinding;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

/**
 * Changes the nickname (USERCENTERUPDATENICKNAME). Started with "nickname"; on success it stores
 * the new name where the personal tab reads it and returns it under "userName".
 */
public class PersonalReWriteNickNameActivity extends BaseActivity {

    private RewriteNicknameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RewriteNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            binding.nicknameEdit.setText(nickname);
            // Puts the cursor after the prefilled name, so typing appends to it.
            binding.nicknameEdit.setSelection(binding.nicknameEdit.getText().length());
        }
        binding.sureButton.setOnClickListener(v -> submit());
    }

    /** null when the nickname may be sent, else the message: 2 to 16 characters, not blank. */
    public static String checkNickname(String nickname) {
        // Blank counts as empty: "   " trims to "" and gets the empty message, not the length one.
        if (nickname == null || nickname.trim().isEmpty()) {
            return "昵称不能为空";
        }
        int length = nickname.trim().length();
        // Length is counted in UTF-16 chars of the trimmed text. For example " a " trims to length
        // 1 and is rejected; 16 characters pass and 17 fail.
        if (length < 2 || length > 16) {
            return "昵称长度为2-16个字符";
        }
        return null;
    }

    private void submit() {
        // Trimmed here as well, so the name that is sent, stored and returned has no outer spaces.
        final String nickname = binding.nicknameEdit.getText().toString().trim();
        String error = checkNickname(nickname);
        if (error != null) {
            ToastUtils.showToast(this, error);
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateNickName(nickname), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                progressDialog.stopProgressDialog();
                try {
                    // A missing code defaults to -1, so both a missing and a non-zero code leave
                    // the screen open and store nothing.
                    if (new JSONObject(value).optInt("code", -1) != 0) {
                        return;
                    }
                } catch (JSONException e) {
                    Logger3.dTag("PersonalReWriteNickNameActivity", e.toString());
                    return;
                }
                // Written before finishing, so the personal tab finds the new name even if the
                // caller ignores the result extra.
                getSharedPreferences("UserName", MODE_PRIVATE).edit().putString("userName", nickname).apply();
                Intent data = new Intent();
                data.putExtra("userName", nickname);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
