/*
 * Shows a full-width popup that lists course work items and routes a tap on an item's action
 * button to the work detail screen, the login screen or a server request. The choice depends on
 * the list mode, the item's status and whether the item can be tried. The constructor builds the
 * view and dims the host activity's window, and the dismiss listener restores it. Only the
 * six-argument showAtLocation fills the list and installs the item handler, so showing the popup
 * any other way leaves the list without an adapter.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.QualityCourseWorkListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.work.WorkDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import java.lang.reflect.Field;
import java.util.List;

public class WorkDirectoryPopup extends PopupWindow implements View.OnClickListener {


    private Activity activity;

    /**
     * Bound once in initView; its close views, dimmed-area view and list are used by onClick and
     * showAtLocation.
     */
    private PpQualityCourseDirectoryBinding binding;

    public WorkDirectoryPopup(Context context) {
        super(context);
        // A Context that is not an Activity makes this cast throw ClassCastException.
        activity = (Activity) context;
        initView(activity);
    }

    private void initView(final Activity activity) {
        try {
            // Sets PopupWindow's private mLayoutInScreen field to true by reflection. If the field
            // is absent or inaccessible, the stack trace is printed and setup continues without
            // it.
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Disabling clipping lets the popup extend past the screen edges.
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        View rootView = LayoutInflater.from(activity).inflate(R.layout.pp_quality_course_directory_work, null);
        binding = PpQualityCourseDirectoryBinding.bind(rootView);
        setContentView(rootView);

        // The dimmed-area view and the close icon both dismiss the popup through onClick.
        binding.viewTemp.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        //设置window背景颜色
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The window is dimmed as soon as the popup is constructed, before any show call; only the
        // dismiss listener below sets alpha back to 1.0.
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);

        //监听弹窗消失时，修改window的背景
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    private void initWorkData(final String workId) {
        // Only a successful response has an effect: it is logged, the detail screen opens for this
        // id with type 3, and the popup closes. onFinish is empty, so without a successful
        // response the popup stays open.
        RequestManager.getInstance().doSubscribe6(ApiRequests.initWorkData(workId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("asdampof", s);
                Intent intent = new Intent(activity, WorkDetailActivity.class);
                intent.putExtra("work_id_intent_key", workId);
                intent.putExtra("work_type_intent_key", 3);
                activity.startActivity(intent);
                WorkDirectoryPopup.this.dismiss();
            }


        });

    }


    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        if ((view.getId() == R.id.view_temp) || (view.getId() == R.id.iv_close)) {
            this.dismiss();
        }


    }

    public void showAtLocation(View parent, int gravity, int x, int y, final List<QualityCourseWorkListBean.DataBean> dataList, final boolean isWork) {
        // The popup is shown before the list is set up, and every call builds a fresh
        // LinearLayoutManager and adapter for the given data.
        super.showAtLocation(parent, gravity, x, y);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        final CourseWorkAdapter courseAdapter = new CourseWorkAdapter(isWork);
        courseAdapter.setNewData(dataList);
        courseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                int id = view.getId();
                // Only the four action buttons react, and the item is looked up in the adapter's
                // current data at click time.
                if (id == R.id.tv_start_answer || id == R.id.tv_continue_answer || id == R.id.tv_try_see
                        || id == R.id.tv_completed_answer) {
                    QualityCourseWorkListBean.DataBean item = courseAdapter.getData().get(position);
                    int status=item.getStatus();

                    // In work mode, the status decides the detail type. Status 0 or 2 opens type
                    // 0, status 1 opens type 1, and status 3 first calls initWorkData and opens
                    // type 3 only if that request succeeds. Any other status does nothing. For
                    // example, status 2 starts the detail screen with type 0 and closes the popup.
                    if (isWork) {
                        if (status == 0||status==2) {
                            Intent intent = new Intent(activity, WorkDetailActivity.class);
                            intent.putExtra("work_id_intent_key", item.getId());
                            intent.putExtra("work_type_intent_key", 0);
                            activity.startActivity(intent);
                            WorkDirectoryPopup.this.dismiss();
                        } else if(status==3){
                            initWorkData(item.getId());
                        }else if(status==1){
                            Intent intent = new Intent(activity, WorkDetailActivity.class);
                            intent.putExtra("work_id_intent_key", item.getId());
                            intent.putExtra("work_type_intent_key", 1);
                            activity.startActivity(intent);
                            WorkDirectoryPopup.this.dismiss();
                        }
                    } else {
                        // Outside work mode, only items with canTry equal to 1 react. The login
                        // flag is read from the UserIsLogin preferences with false as the default,
                        // so a missing flag sends the user to the login screen.
                        if (item.getCanTry() == 1) {
                            //可试做
                            //检查登录状况
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                            boolean islogin = sharedPreferences.getBoolean("islogin", false);
                            if (islogin) {
                                //已登录，跳转到作业详情页面
                                Intent intent = new Intent(activity, WorkDetailActivity.class);
                                intent.putExtra("work_id_intent_key", item.getId());
                                intent.putExtra("work_type_intent_key", -1);//-1：表示试做
                                activity.startActivity(intent);
                                WorkDirectoryPopup.this.dismiss();
                            } else {
                                //未登录,跳转到登录界面
                                Intent intent = new Intent(activity, PersonalLoginActivity.class);
                                activity.startActivity(intent);
                                WorkDirectoryPopup.this.dismiss();
                            }
                        }
                    }


                }

            }
        });
        binding.rvContent.setAdapter(courseAdapter);
    }
}
