/*
 * Shows the live broadcast schedule as a pull-to-refresh list grouped by date. onCreate wires the
 * views and the refresh header, then posts an automatic refresh 200 ms later. Each refresh calls
 * getLiveSchedules, which parses the schedules array from the response data. modifyQuestData
 * flattens the day groups into one list in which a date row precedes that day's entries.
 * showErrorOrEmptyView replaces the list with the error layout from BaseActivity, in either an
 * empty form or a network-error form, and reLoadInfo retries only from the network-error form.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.LiveScheduleListBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseLoadingSubscriber;
import unnamed.HeaderWrapperAdapter;
import unnamed.LiveScheduleAdapter;
import unnamed.NetworkUtil;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.ToastUtils;

public class LiveScheduleActivity extends BaseActivity implements ReloadListener{

    PtrClassicFrameLayout refreshLayout;
    private ImageView backButton;
    private TextView titleView;
    private RecyclerView recyclerView;

    /**
     * Starts null, so the adapter is built with null and gets a real list only through setData in
     * modifyQuestData. Later refreshes clear and refill this same instance.
     */
    private List<LiveScheduleListBean.DataBean.LiveScheduleBean.LiveBean> liveList = null;

    private LiveScheduleAdapter listAdapter;

    private HeaderWrapperAdapter wrapperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_schedule);

        initViews();
        // titleView is assigned in initViews, so the title can only be set after that call.
        titleView.setText(getResources().getString(R.string.tv_live_schedule_form_tip));
        initView();
        initErrorView();
        setFailListener(this);


    }

    /**
     * Looks up the views that initView dereferences, so it must run before initView.
     */
    private void initViews() {

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.title_name);
        recyclerView = findViewById(R.id.live_recycler_view);

        initView();
    }

    private void initView() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveScheduleActivity.this.finish();
            }
        });

        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        //创建布局和添加Adapter
        //添加Adapter
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);  //设置为垂直布局
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());    //设置动画


        //需要什么样的控件，就创建Adapter并放进去展示出来
        listAdapter = new LiveScheduleAdapter(liveList, this);


        //设置header
        CustomPtrHeader header = new CustomPtrHeader(this);
        // The header is added as a UI handler as well as set as the header view, so it receives
        // pull and refresh state changes.
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);

        // The delayed Runnable runs on the main thread after this method returns, so the
        // PtrHandler set below is already in place when autoRefresh triggers getLiveSchedules.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
            }
        }, 200);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getLiveSchedules();
            }
        });

        // Paging is off. Each refresh reloads the whole schedule.
        refreshLayout.setLoadMoreEnable(false);

        //添加adapter到recycler
        wrapperAdapter = new HeaderWrapperAdapter(listAdapter);
        recyclerView.setAdapter(wrapperAdapter);

    }

    /**
     * Starts this screen from any activity. No extras are needed because the request takes no
     * parameters.
     */
    public static void showActivity(Activity activity) {
        Intent intent = new Intent(activity, LiveScheduleActivity.class);
        activity.startActivity(intent);
    }

    private void getLiveSchedules() {
        RequestManager.getInstance().doSubscribe3(ApiRequests.getLiveSchedulesList(), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Shows the network-error form of the error view.
                showErrorOrEmptyView(1);
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean status = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    if (status && code == 200) {
                        // If data is absent, optString throws on the null object, and the catch
                        // below turns that into the network-error form.
                        JSONObject data = jsonObject.optJSONObject("data");
                        String liveListString = data.optString("schedules");
                        // schedules is read as a raw string and parsed separately with a TypeToken
                        // so the list keeps its generic element type.
                        List<LiveScheduleListBean.DataBean.LiveScheduleBean> schedulePages = new Gson().fromJson(liveListString, new TypeToken<List<LiveScheduleListBean.DataBean.LiveScheduleBean>>() {
                        }.getType());

                        // A parsed but empty schedule gets the empty form (2) rather than the
                        // network-error form (1).
                        if (schedulePages == null || schedulePages.size() == 0) {
                            showErrorOrEmptyView(2);
                        } else {
                            modifyQuestData(schedulePages);
                        }

                    } else {
                        showErrorOrEmptyView(1);
                    }
                    // refreshComplete runs on every parsed path, whether the result is data,
                    // empty, or non-200, so the pull header always closes.
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorOrEmptyView(1);
                    if(refreshLayout != null){
                        refreshLayout.refreshComplete();
                    }

                }
            }
        });

    }

    /**
     * Flattens days into rows. For example, groups {date d1, detail [x, y]}, {date empty, detail
     * [z]} and {date d2, detail []} give [header d1, x, y, z]. The third group is dropped and the
     * second gets no header.
     */
    private void modifyQuestData(List<LiveScheduleListBean.DataBean.LiveScheduleBean> schedulePages) {
        // The list is reused rather than replaced, so the adapter's reference stays valid after
        // the first load.
        if (liveList == null) {
            liveList = new ArrayList<>();
        } else {
            liveList.clear();
        }

        for (LiveScheduleListBean.DataBean.LiveScheduleBean bean : schedulePages) {
            if (bean != null) {
                if (bean.getDetail() != null && bean.getDetail().size() != 0) {
                    if (!TextUtils.isEmpty(bean.getDate())) {
                        // A LiveBean with only topData set stands for a date row ahead of that
                        // day's entries.
                        LiveScheduleListBean.DataBean.LiveScheduleBean.LiveBean bean1 = new LiveScheduleListBean.DataBean.LiveScheduleBean.LiveBean();
                        bean1.setTopData(bean.getDate());
                        liveList.add(bean1);
                    }

                    liveList.addAll(bean.getDetail());
                }
            }
        }
        listAdapter.setData(liveList);
    }

    /**
     * Form 2 shows the empty-schedule image and text with a larger top offset. Any other value
     * shows the network-error image and retry text. Both forms hide the refresh layout.
     */
    private void showErrorOrEmptyView(int i) {
        refreshLayout.setVisibility(View.GONE);
        if (i == 2) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) errorImage.getLayoutParams();
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The margin is the density value times 130. For example, a density of 2.0 gives a top
            // margin of 260 px.
            lp.setMargins(0, (int) (FX168Application.getIntstance().getDensity() * 130), 0, 0);
            errorImage.setLayoutParams(lp);
            errorImage.setImageResource(R.mipmap.icon_none_live_schedule);
            errorTextView.setText(getResources().getString(R.string.tv_none_live_schedule_form_tip));
        } else {

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) errorImage.getLayoutParams();
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.setMargins(0, (int) (FX168Application.getIntstance().getDensity() * 60), 0, 0);
            errorImage.setLayoutParams(lp);
            errorImage.setImageResource(R.mipmap.error_net);
            errorTextView.setText(getResources().getString(R.string.tv_internet_error_try_again));

        }

        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void reLoadInfo() {
        // Uses the displayed text to tell the two forms apart. A tap while the empty-schedule tip
        // is showing does nothing.
        if (!getResources().getString(R.string.tv_none_live_schedule_form_tip).equals(errorTextView.getText())) {
            if (NetworkUtil.hasNetWorkConection(activity)) {
                // With a connection, the list reappears and a refresh runs getLiveSchedules again.
                // Without one, only a toast is shown and the error view stays.
                refreshLayout.autoRefresh();
                refreshLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            } else {
                ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the analytics agent, paired with the onResume call below so each
        // visible span of this screen is recorded.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
