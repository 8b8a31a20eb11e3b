/*
 * Shows the outcome of ID card recognition and submits real-name certification. When started with
 * both an "idCardSide" and a "filePath" extra, onCreate shows the progress dialog and passes them
 * to recIDCard, which sends the image to the OCR client; a full result fills the name and ID
 * number fields. On an OCR error the screen falls back to manual entry and closes. The certify
 * button checks both fields, submits them through RequestManager, and a successful response posts
 * a RealNameSuccessEvent on the default EventBus.
 */
package com.pellato.test.ui.tabs.personalFragment;
import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.ocr.sdk.exception.OCRError;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.RealNameSuccessEvent;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

import unnamed.IdCardParams;
import unnamed.ApiRequests;
import unnamed.IdCardResult;
import unnamed.RxSubscriber;
import unnamed.OcrClient;
import unnamed.ProgressDialogHelper;
import unnamed.OcrCallback;
import unnamed.ToastUtils;
import unnamed.RequestManager;

public class UserCertificationResultActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView inputButton;
    private TextView certificationButton;
    private TextView repeatButton;
    private EditText idNumberInput;
    private EditText nameInput;

    private String idCardSide;
    private String filePath;

    /**
     * 进入识别身份证结果界面，自动识别身份证逻辑
     * @param side 正反面
     * @param filePath 照片路径
     */
    private void recIDCard(String side, String filePath) {
        // Parameters are built from the local image path, so the file must still exist when the
        // OCR call reads it.
        final IdCardParams param = new IdCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(side);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量
        param.setImageQuality(20);

        // Both callback paths stop the progress dialog that onCreate started before calling this
        // method.
        OcrClient.getInstance(this).recognizeIDCard(param, new OcrCallback<IdCardResult>() {
            @Override
            public void onResult(IdCardResult result) {
                progressDialog.stopProgressDialog();
                // The inputs are filled only when both name and ID number words are non-empty; a
                // partial result leaves both fields as they were, so the user types them in.
                if (result != null) {
                    if (result.getName() != null && !TextUtils.isEmpty(result.getName().getWords())) {
                        if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().getWords())) {
                            idNumberInput.setText(result.getIdNumber().getWords());
                            nameInput.setText(result.getName().getWords());
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                progressDialog.stopProgressDialog();
                ToastUtils.showToast(UserCertificationResultActivity.this, error.getMessage());
                Intent intent = new Intent(UserCertificationResultActivity.this, UserRealNameCertificationActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * pathList goes straight into the request; the only caller in this class passes null, so only
     * name and ID number are sent.
     */
    private void uploadAndCertification(ArrayList<String> pathList) {
        progressDialog.startProgressDialog();
        progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_authentication));
        RequestManager.getInstance().doSubscribe6(ApiRequests.realNameCertification(nameInput.getText().toString(), idNumberInput.getText().toString(), pathList), new RxSubscriber<String>(false, UserCertificationResultActivity.this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String orderResult) {
                RealNameSuccessEvent event = new RealNameSuccessEvent();
                EventBus.getDefault().post(event);
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_real_name_repeat:
                // Sends the user back to the tip screen with openCamera set to true, and finishes
                // this screen so a retake replaces it.
                Intent intent = new Intent(UserCertificationResultActivity.this, UserCertificationTipActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("openCamera", true);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_real_name_input:
                startActivity(new Intent(this, UserRealNameCertificationActivity.class));
                break;
            case R.id.tv_real_name_certification:
                // Both fields must hold non-empty text; otherwise a toast asks the user to try
                // again and nothing is sent.
                if (idNumberInput == null || nameInput == null || idNumberInput.getText() == null || nameInput.getText() == null
                        || TextUtils.isEmpty(idNumberInput.getText().toString()) || TextUtils.isEmpty(nameInput.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.tv_verify_fail_repeat_again));
                    return;
                }
                // The request runs asynchronously; the manual entry screen opens at once, without
                // waiting for the certification result.
                uploadAndCertification(null);
                startActivity(new Intent(this, UserRealNameCertificationActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_result);
        // Without extras both fields stay null, and the recognition step below is skipped.
        if (getIntent() != null && getIntent().getExtras() != null) {
            idCardSide = getIntent().getExtras().getString("idCardSide");
            filePath = getIntent().getExtras().getString("filePath");
        }
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        idNumberInput = findViewById(R.id.et_idCard_number);
        nameInput = findViewById(R.id.et_real_name);

        certificationButton = findViewById(R.id.tv_real_name_certification);
        certificationButton.setOnClickListener(this);

        repeatButton = findViewById(R.id.tv_real_name_repeat);
        repeatButton.setOnClickListener(this);

        inputButton = findViewById(R.id.tv_real_name_input);
        inputButton.setOnClickListener(this);

        // Recognition runs only when both extras are present; the dialog is created here if it
        // does not exist yet, because both OCR callbacks stop it.
        if (!TextUtils.isEmpty(idCardSide) && !TextUtils.isEmpty(filePath)) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialogHelper(UserCertificationResultActivity.this);
            }
            progressDialog.setDialogMessage(getString(R.string.tv_now_authentication));
            progressDialog.startProgressDialog();
            recIDCard(idCardSide, filePath);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics SDK can measure how long the page is visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
