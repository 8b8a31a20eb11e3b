/*
 * Shows the outcome of a course payment, chosen by the "type" extra written by createIntent.
 * TYPE_SUCCESS shows the success view and posts a BuySuccessEvent for courseId, TYPE_FAIL shows
 * the failure tips with the copy and ask-support buttons, and any other value only sets a neutral
 * title. The back key and back arrow are disabled, so closing goes through btn_certain, which also
 * finishes the order confirm and pay screens if they are open. onClick is the shared handler for
 * the three buttons, and the analytics agent is told about page start and end in onResume and
 * onPause.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.webview.TencentServerActivity;
import com.umeng.analytics.MobclickAgent;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.ApiRequests;
import unnamed.BaseLoadingSubscriber;
import unnamed.BuySuccessEvent;
import unnamed.CustomDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.ProgressDialogHelper;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.ToastUtils;

public class PayCourseResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are the values of the "type" extra. onCreate reads a missing extra as 0, which matches
     * neither value and leaves only the neutral title.
     */
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAIL = 2;

    private ImageView backButton;
    private TextView titleView;

    private ImageView resultImageView;
    private TextView resultTextView;

    private ImageView joinGroupCheckBox;
    private TextView joinGroupTextView;
    private LinearLayout joinGroupLayout;

    private TextView certainButton;
    private LinearLayout payFailTipLayout;

    private TextView copyWechatButton;
    private TextView askCustomerButton;

    /**
     * Passed to BuySuccessEvent and to addUserCourseGroup; it is null when the extra is absent.
     */
    private String courseId;
    private int resultType;//支付结果

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static Intent createIntent(Activity activity, int type,String courseId) {
        Intent intent = new Intent(activity, PayCourseResultActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("courseId",courseId);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_course_reuslt);
        // initViews has to run before the type branch below, which writes into the views it looks
        // up.
        initViews();
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            resultType = getIntent().getIntExtra("type",0);
        }

        backButton.setVisibility(View.INVISIBLE);
        certainButton.setOnClickListener(this);
        // Example: createIntent(activity, TYPE_FAIL, id) stores 2 under "type", so the second
        // branch runs, builds the failure layout and logs the failure event.
        if (resultType == TYPE_SUCCESS) {
            titleView.setText(getResources().getString(R.string.tv_pay_success_tip));
            initSuccessView();
            MobclickAgent.onEvent(this, "jr_cjxy_gmwc");
        } else if (resultType == TYPE_FAIL) {
            titleView.setText(getResources().getString(R.string.tv_pay_fail_tip));
            initFailView();
            MobclickAgent.onEvent(this, "jr_cjxy_gmsb");
        } else {
            titleView.setText(getResources().getString(R.string.tv_pay_result_tip));
        }

    }
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.title_name);

        resultImageView = (ImageView) findViewById(R.id.img_pay_result);
        resultTextView = (TextView) findViewById(R.id.txt_pay_result);
        joinGroupCheckBox = (ImageView) findViewById(R.id.checkbox_join_group);
        joinGroupTextView = (TextView) findViewById(R.id.txt_join_group);
        joinGroupLayout = (LinearLayout)findViewById(R.id.layout_join_group);

        certainButton = (TextView)findViewById(R.id.btn_certain);
        payFailTipLayout = (LinearLayout)findViewById(R.id.layout_pay_fail_tip);

        copyWechatButton = (TextView)findViewById(R.id.btn_copy_wechat);
        askCustomerButton = (TextView) findViewById(R.id.btn_ask_customer);
    }

    private void initSuccessView() {
        resultImageView.setImageResource(R.mipmap.icon_pay_success);
        resultImageView.setVisibility(View.VISIBLE);
        resultTextView.setVisibility(View.VISIBLE);
        resultTextView.setText(getResources().getString(R.string.tv_buy_success_tip));
        resultTextView.setTextColor(ContextCompat.getColor(activity, R.color.course_index_title));
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        payFailTipLayout.setVisibility(View.GONE);

        joinGroupLayout.setVisibility(View.VISIBLE);
        //通知课程更新数据

        EventBus.getDefault().post(new BuySuccessEvent(courseId));
    }

    private void initFailView() {
        resultImageView.setImageResource(R.mipmap.icon_pay_fail);
        resultImageView.setVisibility(View.VISIBLE);
        resultTextView.setVisibility(View.VISIBLE);
        resultTextView.setText(getResources().getString(R.string.tv_pay_fail_tip));
        resultTextView.setTextColor(ContextCompat.getColor(activity, R.color.course_pay_result_fail_tip));
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);

        //设置文案
        joinGroupLayout.setVisibility(View.GONE);
        payFailTipLayout.setVisibility(View.VISIBLE);

        // The two support buttons get the click handler only in the failure case, so on success
        // their cases in onClick never fire.
        copyWechatButton.setOnClickListener(this);
        askCustomerButton.setOnClickListener(this);
    }
    /**
     * Empty and without a call to super, so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        //phone的返回键
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_certain:
                jump2AllOrder();
                break;
            case R.id.btn_ask_customer:
                TencentServerActivity.startActivity(this);
                break;
            case R.id.btn_copy_wechat:
                // getSystemService may return null, and in that case a failure toast is shown
                // instead of the success dialog.
                ClipboardManager cmb = (ClipboardManager)this.getSystemService(this.CLIPBOARD_SERVICE);
                ClipData myClip;
                String text = "example-support";
                myClip = ClipData.newPlainText("Label", text);
                if(cmb != null) {
                    cmb.setPrimaryClip(myClip);
                    showCopySuccessDialog();
                }else{
                    ToastUtils.showToast(PayCourseResultActivity.this,getResources().getString(R.string.tv_copy_fail_tip));
                }
                break;
            default:
                break;
        }
    }
    private void jump2AllOrder() {
        // Closes the order confirm and pay screens through AppManager before finishing this one,
        // so neither is left underneath when this screen goes away.
        if (AppManager.getAppManager().hasActivity(CourseOrderConfirmActivity.class)){
            AppManager.getAppManager().finishActivity(CourseOrderConfirmActivity.class);
        }
        if (AppManager.getAppManager().hasActivity(CourseOrderPayActivity.class)){
            AppManager.getAppManager().finishActivity(CourseOrderPayActivity.class);
        }
        finish();
    }
    /**
     * Shows a progress dialog, which is created once and reused, and asks the server to add the
     * user to the course group. Whichever callback fires, it hides the dialog and leaves through
     * jump2AllOrder.
     */
    private void addCourseGroup() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.addUserCourseGroup(courseId), new BaseLoadingSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                jump2AllOrder();
            }

            @Override
            protected void _onNext(String jsondata) {
                progressDialog.stopProgressDialog();
                jump2AllOrder();
            }
        });
    }

    private void showCopySuccessDialog() {
        CustomDialog dialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_copy_wechat_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        ImageView copySuccessTipView = (ImageView) dialog.findViewById(R.id.img_success_copy_tip);
        ImageView closeView = (ImageView) dialog.findViewById(R.id.img_close);

        copySuccessTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getLaunchIntentForPackage returns null when that package is not installed.
                    // The NullPointerException from getComponent is then caught and reported with
                    // a toast, and the dialog closes in either case.
                    Intent wechatIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    Intent resultIntent = new Intent(Intent.ACTION_MAIN);
                    resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than on
                    // top of this one.
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    resultIntent.setComponent(wechatIntent.getComponent());
                    startActivity(resultIntent);
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToast(PayCourseResultActivity.this,getResources().getString(R.string.tv_open_wechat_fail_tip));
                }
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and drops a dialog still showing from addCourseGroup, so it does not outlive the
        // window.
        if (progressDialog!=null){
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume, so the analytics
        // agent can pair the two calls.
        MobclickAgent.onPageEnd("支付结果");
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("支付结果");
        MobclickAgent.onResume(this);
    }
}
