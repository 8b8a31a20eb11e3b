/*
 * Sets the password as the last step of registration: the screen reads stored login state, the
 * night-mode flag and the mobile and userName extras, then lets the user type a password.
 * onTextChanged enables the register button and attaches this activity as its click listener only
 * once the input reaches six characters, so onClick's register branch can only run after that.
 * onClick also toggles password masking and opens the privacy policy or the agreement in
 * WebViewShareActivity, building each URL from a stored root address.
 */
package com.pellato.test.ui.tabs.personalFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.Constants3;
import unnamed.DeviceInfo2;
import unnamed.PrefsUtils;
import unnamed.StringUtils4;
import unnamed.ToastUtils;

/**
 * Acts as its own click listener and as the text watcher of the password field, so every tap and
 * every edit on this screen ends up in onClick or onTextChanged.
 */
public class PersonalRegisterSetNewPwdActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TextView provisionView;
    private TextView privatePolicyView;
    private TextView titleView;

    private Button registerButton;

    private ImageView backView;
    private CheckBox showPasswordCheck;

    private EditText newPwdInput;

    private String mobile;
    private String userName;
    private String token;
    private boolean isLoggedIn;
    private String savedValue;
    private String pendingValue;
    private boolean nightMode;

    /**
     * Four separate preference files hold the token, the login flag, the user image and the user
     * name; each one gets its editor in onCreate.
     */
    private SharedPreferences loginPrefs, imagePrefs, namePrefs, tokenPrefs;
    private SharedPreferences.Editor loginEditor, imageEditor, nameEditor, tokenEditor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personnal_register_getcode_layout);
        // Read only once here, so a night-mode change made while this screen is open takes effect
        // only on the next onCreate.
        nightMode = PrefsUtils.getBooleanData(activity,"modeNight",false);
        tokenPrefs = getSharedPreferences("troken",MODE_PRIVATE);
        tokenEditor = tokenPrefs.edit();
        // Falls back to an empty string when no token was stored.
        token = tokenPrefs.getString("t","");
        loginPrefs = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        loginEditor = loginPrefs.edit();
        // Defaults to false when the flag was never written.
        isLoggedIn = loginPrefs.getBoolean("islogin", false);

        imagePrefs = getSharedPreferences("UserImage", MODE_PRIVATE);
        imageEditor = imagePrefs.edit();

        namePrefs = getSharedPreferences("UserName", MODE_PRIVATE);
        nameEditor = namePrefs.edit();

        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setText(getResources().getString(R.string.tv_register_tip));

        provisionView = (TextView) findViewById(R.id.register_provision);
        provisionView.setOnClickListener(this);

        privatePolicyView = (TextView) findViewById(R.id.register_private_policy);
        privatePolicyView.setOnClickListener(this);

        backView = (ImageView) findViewById(R.id.iv_back);
        backView.setOnClickListener(this);

        newPwdInput = (EditText) findViewById(R.id.login_register_getcode_newpwd);
        newPwdInput.addTextChangedListener(this);

        showPasswordCheck = (CheckBox) findViewById(R.id.change_password);
        showPasswordCheck.setOnClickListener(this);

        registerButton = (Button) findViewById(R.id.register_btn);
        // The register button starts unclickable and has no click listener yet; onTextChanged sets
        // both once the password reaches six characters.
        registerButton.setClickable(false);

        // Without extras, mobile and userName stay null.
        if (getIntent().getExtras()!= null){
            mobile = getIntent().getExtras().getString("mobile");
            userName = getIntent().getExtras().getString("userName");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the Umeng analytics SDK can track how long this
        // page is shown.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(PersonalRegisterSetNewPwdActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 立即注册
            case R.id.register_btn:
                MobclickAgent.onEvent(activity,"dj_zc_zc");
                // The six-character minimum in onTextChanged only unlocks the button; the content
                // rule is checked here by StringUtils4.isNumerAndZimu_, and a failing password
                // only gets a toast that shows the input rule.
                if (StringUtils4.isNumerAndZimu_(newPwdInput.getText().toString())){
                    // progressDialog comes from BaseActivity and is started before the device
                    // details are gathered.
                    progressDialog.startProgressDialog();
                    progressDialog.setDialogMessage(getResources().getString(R.string.tv_set_new_password_login));
                    // DeviceInfo2.deviceId and DeviceInfo2.imei are static fields read right after
                    // getDeviceId(this), so that call has to come first.
                    DeviceInfo2.getDeviceId(this);
                    String client_Id = DeviceInfo2.deviceId;
                    String imei = DeviceInfo2.imei;
                    String client_device_model = Build.MODEL;
                }else {
                    ToastUtils.showToast(this,getResources().getString(R.string.tv_password_rule_of_input));
                }
                break;
            // 退出按钮
            case R.id.iv_back:
                finish();
                break;
            // 是否显示密码
            case R.id.change_password:
                // Switching between plain text and the password variation turns masking of the
                // typed characters off or on.
                if (showPasswordCheck.isChecked()){
                    newPwdInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }else {
                    newPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type moves the cursor, so it is put back at the end of the
                // current text.
                Editable etable=newPwdInput.getText();
                Selection.setSelection(etable, etable.length());
                break;
            // 隐私政策
            case R.id.register_private_policy:
                Intent intentprivate = new Intent(PersonalRegisterSetNewPwdActivity.this,WebViewShareActivity.class);
                Bundle bundleprivate = new Bundle();
                // The root is the stored share_url_root value, or the default address when none is
                // stored, and the policy path is appended to it.
                String urlprivate = PrefsUtils.getStringData(PersonalRegisterSetNewPwdActivity.this,"share_url_root","https://www.portal.example/") + Constants3.PRIVACY_POLICY_PATH;
                bundleprivate.putString("url",urlprivate);
                // The provision case below passes the same keys to WebViewShareActivity, with the
                // agreement URL and title instead.
                bundleprivate.putString("isShare","0");
                bundleprivate.putString("title",getResources().getString(R.string.about_private_policy));
                bundleprivate.putString("isShowClosebtn","no");
                intentprivate.putExtras(bundleprivate);
                startActivity(intentprivate);
                break;
            // 条款
            case R.id.register_provision:
                Intent intent = new Intent(PersonalRegisterSetNewPwdActivity.this,WebViewShareActivity.class);
                Bundle bundle = new Bundle();
                String url = PrefsUtils.getStringData(PersonalRegisterSetNewPwdActivity.this,"share_url_root","https://www.portal.example/") + Constants3.AGREEMENT_PATH;
                bundle.putString("url",url);
                bundle.putString("isShare","0");
                bundle.putString("title",getResources().getString(R.string.about_xieyi));
                bundle.putString("isShowClosebtn","no");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole field rather than the changed range: with five characters the button
        // stays disabled, and the sixth character enables it.
        if (newPwdInput.getText().toString().length()>=6){
            registerButton.setBackgroundResource(R.drawable.register_btn_1);
            registerButton.setClickable(true);
            // The listener is set again on every qualifying keystroke; when the text drops below
            // six characters it stays attached, and setClickable(false) is what blocks taps.
            registerButton.setOnClickListener(this);
            // Text colours change only in night mode; in day mode the layout's colour is kept and
            // only the background drawable switches.
            if (nightMode){
                registerButton.setTextColor(Color.parseColor("#7a8cb3"));
            }
        }else {
            registerButton.setBackgroundResource(R.drawable.register_btn_0);
            registerButton.setClickable(false);
            if (nightMode){
                registerButton.setTextColor(Color.parseColor("#3b4350"));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
