/*
 * Shows a full-width popup listing course materials and routes a tapped item to a PDF viewer, a
 * web page, a toast or the login screen. The constructor configures the window, binds the layout
 * and dims the host activity; dismissing restores its brightness. showAtLocation shows the window,
 * then fills the list from the given data, with isMaterial choosing material or course behaviour.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.QualityCourseDataItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.PdfActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 功能说明：优质课程目录弹框
 */
public class QualityCourseDirectoryPopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private QualityCourseDirectoryBinding binding;

    /**
     * ctx must be an Activity; the cast throws ClassCastException for any other Context.
     */
    public QualityCourseDirectoryPopup(Context ctx) {
        super(ctx);
        this.activity = (Activity) ctx;
        initView(activity);
    }

    private void initView(Activity activity) {
        try {
            // Sets PopupWindow's private mLayoutInScreen flag by reflection; if the field is
            // missing or inaccessible the exception is printed and setup continues without it.
            Field layoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            layoutInScreen.setAccessible(true);
            layoutInScreen.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        setClippingEnabled(false);//允许超出屏幕范围
        setOutsideTouchable(true); //外部是否可以点击
        setFocusable(true);//设置PopupWindow可触摸
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        View rootView = LayoutInflater.from(activity).
                inflate(R.layout.pp_quality_course_directory_data, null);
        // The binding gives typed access to the list, tap area and close icon used below.
        binding = QualityCourseDirectoryBinding.bind(rootView);
        setContentView(rootView);
        binding.tempView.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);

        // Dimming happens when the popup is constructed, before any show call; only the dismiss
        // listener sets alpha back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //退出的时候让背景亮度恢复
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tap area and the close icon both dismiss; any other view reaching this listener is
        // ignored.
        if (v.getId() == R.id.view_temp || v.getId() == R.id.iv_close) {
            dismiss();
        }
    }


    /**
     * Shows first, then attaches a layout manager and a new adapter on every call, so each show
     * replaces the previous list.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, List<QualityCourseDataItemBean.DataBean> data, boolean isMaterial) {
        super.showAtLocation(parent, gravity, x, y);
        binding.contentList.setLayoutManager(new LinearLayoutManager(activity));
        QualityCourseAdapter qualityAdapter = new QualityCourseAdapter(isMaterial);
        qualityAdapter.setNewData(data);
        qualityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data, which matches the clicked position.
                QualityCourseDataItemBean.DataBean qualityCourseDataItemBean = (QualityCourseDataItemBean.DataBean) qualityAdapter.getData().get(position);
                int isTry = qualityCourseDataItemBean.getCanTry();
                // Material mode opens any item directly, with no canTry or login check.
                if (isMaterial) {
                    String materialUrl = qualityCourseDataItemBean.getMaterialUrl();
                    String name = qualityCourseDataItemBean.getMaterialName();
                    // A null or empty URL does nothing.
                    if (!TextUtils.isEmpty(materialUrl)) {
                        // Only a URL ending in lowercase .pdf goes to PdfActivity with the URL and
                        // name as extras; anything else opens in the web view.
                        if (materialUrl.endsWith(".pdf")) {
                            //PDF
                            Intent intent = new Intent(activity, PdfActivity.class);
                            intent.putExtra("PDF_COURSE_PDF_URL", materialUrl);
                            intent.putExtra("PDF_TITLE_URL", name);
                            activity.startActivity(intent);
                        } else {
                            //H5
                            CommonWebViewActivity.startActivity(activity, materialUrl);
                        }
                    }
                } else {
                    // canTry 0 blocks with a toast; any other value goes on to the login check.
                    if (isTry == 0) {
                        ToastUtil.toastShortMessage("无权限查看，请先购买课程");
                    } else {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                        // Login state comes from the UserIsLogin preferences and counts as logged
                        // out when the key is absent.
                        boolean isLogin = sharedPreferences.getBoolean("islogin", false);
                        if (isLogin) { //登录状态
                            String materialUrl = qualityCourseDataItemBean.getMaterialUrl();
                            String name = qualityCourseDataItemBean.getMaterialName();
                            if (!TextUtils.isEmpty(materialUrl)) {
                                if (materialUrl.endsWith(".pdf")) {
                                    //PDF
                                    Intent intent = new Intent(activity, PdfActivity.class);
                                    intent.putExtra("PDF_COURSE_PDF_URL", materialUrl);
                                    intent.putExtra("PDF_TITLE_URL", name);
                                    activity.startActivity(intent);
                                } else {
                                    //H5
                                    CommonWebViewActivity.startActivity(activity, materialUrl);
                                }
                            }
                        } else {
                            // Not logged in: opens the login screen and leaves the popup open.
                            Intent intent = new Intent(activity, PersonalLoginActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        });
        binding.contentList.setAdapter(qualityAdapter);
    }

}
