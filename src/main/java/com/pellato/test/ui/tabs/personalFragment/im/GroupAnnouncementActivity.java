/*
 * Displays a group announcement, which users whose role passes MemberRemarkStore.isManagerOwner
 * can edit and submit, while other users only read it. onCreate reads the role, group id and
 * current text from the intent, and updateRoleUI then chooses either the editable layout or the
 * read-only text. A TextWatcher keeps a character counter and the canSubmit flag in step with the
 * input. A submit click sends the text for groupId through RequestManager, and a successful reply
 * posts a Mention event, shows a toast and closes the screen.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.CancellationActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.MemberRemarkStore;
import unnamed.RequestManager;
import unnamed.Mention;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

public class GroupAnnouncementActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Both the input filter and the counter use this weighted limit, and the counter halves it for
   * display out of 100.
   */
  private static final int MAX_ANNOUNCEMENT_LENGTH = 200;
  private EditText announcementInput;
  private TextView submitButton;
  private TextView showOnlyText;
  private RelativeLayout editableLayout;
  private View backButton;
  private String groupId;
  /**
   * Only afterTextChanged sets this flag, and onClick reads it to gate submission.
   */
  private boolean canSubmit = false;
  private TextView announcementLength;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_announcement);

    announcementInput = findViewById(R.id.et_announcement);
    submitButton = findViewById(R.id.tv_submit);
    showOnlyText = findViewById(R.id.tv_just_show);
    editableLayout = findViewById(R.id.rl_can_edit);
    backButton = findViewById(R.id.iv_back);
    announcementLength = findViewById(R.id.tv_announcement_length);

    // The counter starts at zero because the watcher has not run yet.
    announcementLength.setText("0/100");

    submitButton.setOnClickListener(this);
    backButton.setOnClickListener(this);

    announcementInput.setFilters(new InputFilter[]{new CancellationActivity.LengthLimitFilter(MAX_ANNOUNCEMENT_LENGTH)});
    // The watcher is added before updateRoleUI fills the field, so a prefilled announcement
    // already updates the counter and enables submit.
    announcementInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
          // The weighted length is capped at 200 and then halved, so "ab中" weighs 1+1+2=4 and
          // shows "2/100".
          int i = stringActLength(s.toString());
          i = Math.min(i, MAX_ANNOUNCEMENT_LENGTH);
          i = i /2;
          announcementLength.setText(i + "/100");
        } else {
          announcementLength.setText("0/100");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Submission is allowed whenever the field holds any text, including text that is only
        // whitespace.
        if (s == null || TextUtils.isEmpty(s.toString())) {
          submitButton.setAlpha(0.5f);
          canSubmit = false;
        }else {
          canSubmit = true;
          submitButton.setAlpha(1f);
        }
      }
    });

    // Without an intent, groupId stays null and updateRoleUI never picks a view mode.
    if (getIntent() != null) {
      String myRole = getIntent().getStringExtra("intent_my_role");
      groupId = getIntent().getStringExtra("intent_group_id");
      String announcement = getIntent().getStringExtra("group_announcement");
      updateRoleUI(myRole, announcement);
    }
  }

  public static boolean checkCharCN(char c) {
    String str = String.valueOf(c);
    final Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
    final Matcher m = p.matcher(str);
    if (m.matches()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Length where each Chinese character counts as 2 and every other character as 1.
   */
  public static int stringActLength(String str) {
    // Each char is weighed on its own, so a character outside the BMP counts as two non-matching
    // chars, giving 2.
    char[] ch = str.toCharArray();
    int length = 0;
    for (int i = 0; i < ch.length; i++) {
      if (!checkCharCN(ch[i])) {
        length += 1;
      } else {
        length += 2;
      }
    }
    return length;
  }

  private void updateRoleUI(String myRole, String announcement) {
    if (MemberRemarkStore.isManagerOwner(myRole)) {
      editableLayout.setVisibility(View.VISIBLE);
      showOnlyText.setVisibility(View.GONE);
      announcementInput.setText(announcement);
      submitButton.setVisibility(View.VISIBLE);
    } else {
      editableLayout.setVisibility(View.GONE);
      showOnlyText.setVisibility(View.VISIBLE);
      showOnlyText.setText(announcement);
      submitButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_submit:
        // Clicks are ignored while the field is empty.
        if (canSubmit) {
          String str = announcementInput.getText().toString();
          sendAppGroupMentionMsg(str);
        }
        break;
    }
  }


  private void sendAppGroupMentionMsg(String message) {
    if (!TextUtils.isEmpty(message)) {
      // The progress dialog is stopped by both onFinish and onCompleted.
      progressDialog.startProgressDialog();
      RequestManager.getInstance().doSubscribe2(ApiRequests.sendAppGroupMentionMsg
        (groupId, message), new RxSubscriber<String>(false, activity) {

        @Override
        protected void onFinish() {
          GroupAnnouncementActivity.this.progressDialog.stopProgressDialog();
        }

        @Override
        protected void _onNext(String response) {
          try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("status");
            // The screen closes only when status is 0 and "data" is non-empty, and in that case
            // the data text becomes the toast message. Any other reply leaves the screen open.
            if (code == 0) {
              String msg = jsonObject.getString("data");
              if (!TextUtils.isEmpty(msg)) {
                EventBus.getDefault().post(new Mention(message));
                ToastUtils.showToast(GroupAnnouncementActivity.this, msg);
                GroupAnnouncementActivity.this.finish();
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
            GroupAnnouncementActivity.this.showErrorView2();
          }
        }

        @Override
        public void onCompleted() {
          super.onCompleted();
          GroupAnnouncementActivity.this.progressDialog.stopProgressDialog();
        }
      });
      return;
    }
  }
}
