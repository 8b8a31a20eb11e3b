/*
 * Shows a list of holiday notices for one date, fetched from the server as JSON and kept in a
 * pull-to-refresh list. The date first comes from the "time" argument and is later replaced by
 * TimeEvent posts on the event bus. Both the bus handler and the refresh handler call initData2,
 * which parses the reply into the events list that EventAdapter also reads. The list and an error
 * layout swap visibility according to the result. Lifecycle and visibility callbacks share the
 * pageStarted flag so that analytics page start and end calls are not repeated while the flag
 * already matches.
 */
package unnamed;
import com.chanven.lib.cptr.PtrDefaultHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.DataCalendarEventBean;
import com.pellato.test.Constants.URLs;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.JustifyTextView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class CalendarHolidayFragment extends BaseFragment2 implements ReloadListener {
    private PtrClassicFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Shared with EventAdapter: the fragment clears and refills this same list in place, so the
     * adapter sees the new rows once it is notified.
     */
    private List<DataCalendarEventBean.DataBean.ResultBean> events;
    private HeaderWrapperAdapter adapter;
    /**
     * time is the date sent with each request; it starts from the fragment argument and is
     * overwritten by each TimeEvent.
     */
    private String token, time;
    private SharedPreferences prefs;
    private EventAdapter eventAdapter;
    /**
     * True between an analytics page start and its matching end; onResume, onPause and
     * setUserVisibleHint each check it before calling either.
     */
    private boolean pageStarted = false;

    /**
     * Stores the date under the "time" key, which onCreateView reads back, so onCreateView expects
     * the fragment to have been created this way.
     */
    public static CalendarHolidayFragment newInstance(String time) {
        CalendarHolidayFragment calendarHolidayFragment = new CalendarHolidayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        calendarHolidayFragment.setArguments(bundle);
        return calendarHolidayFragment;
    }

    /**
     * 事件接收方法
     *
     * @param event 携带当前时间的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(TimeEvent event) {
        String msg = "onEventMainThread收到了消息1：" + event.getTime();
        Log.e("event", "currentTime==" + msg);
        // Overwriting the field also makes later pull-to-refresh loads use this new date, because
        // onRefreshBegin reads the field.
        time = event.getTime();
        // The dialog started here is stopped in the request callbacks inside initData2.
        progressDialog.startProgressDialog();
        initData2(time, Constants3.DEFAULT_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.data_calendar_tab_indicator_layout, container, false);
        recyclerView = view.findViewById(R.id.indicator_recyclerview);
        refreshLayout = view.findViewById(R.id.rotate_header_list_view_frame);

        time = getArguments().getString("time");
        Log.e("time", time);
        prefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = prefs.getString("t", "");
        // The check stops a second onCreateView on the same instance from registering twice, which
        // the event bus rejects with an exception; onDestroy does the unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initErrorView(view);
        setFailListener(this);
        events = new ArrayList<>();
        // The adapter is given the same events list the fragment fills, and the RecyclerView is
        // given the header wrapper around that adapter.
        eventAdapter = new EventAdapter(events, activity);
        adapter = new HeaderWrapperAdapter(eventAdapter);
        final CustomPtrHeader header = new CustomPtrHeader(activity);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);

        // The delayed autoRefresh shows the refresh header and fires onRefreshBegin, so the first
        // load runs through the same path as a user pull; the handler below is set well before the
        // 100 ms delay runs out.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData2(time, Constants3.DEFAULT_TYPE);
            }
        });

        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests holiday notices for the date held in the time field and handles the reply in the
     * subscriber callbacks.
     */
    private void initData2(final String date, String type) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getCalendarIndicator(time, URLs.getTransPath("ECONOMICGETHOLIDAYNOTICE")), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                // When onFinish runs it ends any refresh, stops the dialog and shows the error
                // layout in place of the list.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
                progressDialog.stopProgressDialog();
                recyclerView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onNext(String s) {
                // A null reply skips parsing and only stops the progress dialog, leaving the rows
                // and the refresh state as they were.
                if (s != null) {
                    DataCalendarEventBean dataCalendarEventBean = new Gson().fromJson(s, DataCalendarEventBean.class);
                    events.clear();
                    // A non-empty result replaces the rows, so three results give exactly three
                    // rows; zero results empty the list and show the holiday empty-state image and
                    // tip in the error layout.
                    if (dataCalendarEventBean.getData().getResult().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        events.addAll(dataCalendarEventBean.getData().getResult());
                        eventAdapter.notifyDataSetChanged();
                    } else {
                        events.clear();
                        eventAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorImage.setImageResource(R.mipmap.data_no_calendar_holiday_bg);
                        errorText.setText(getResources().getString(R.string.tv_none_holiday_tip));
                    }
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                    }
                }
                progressDialog.stopProgressDialog();
            }
        });
    }


    /**
     * 假日预告
     */
    static class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<DataCalendarEventBean.DataBean.ResultBean> events;
        private Context context;

        public EventAdapter(List<DataCalendarEventBean.DataBean.ResultBean> events, Context context) {
            this.events = events;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return events == null ? 0 : events.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int indicatorPosition) {
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            // The position is kept both on the holder and, further down, as the row view's tag.
            eventViewHolder.position = indicatorPosition;
            DataCalendarEventBean.DataBean.ResultBean eventBean = events.get(indicatorPosition);
            eventViewHolder.time.setText(eventBean.getTime());
            // Country name and area are joined with no separator between them.
            eventViewHolder.area.setText(eventBean.getCountryName() + eventBean.getArea());
            // An empty weightiness hides the rating row; otherwise its value is appended to the
            // icon prefix, so "3" looks up the mipmap named icon_data_xing3.
            if (!eventBean.getWeightiness().equals("")) {
                eventViewHolder.ratingContainer.setVisibility(View.VISIBLE);
                String imagePath = "icon_data_xing" + eventBean.getWeightiness();
                //判断资源文件是否存在，若不存在，返回0
                int drawableResourceId =
                        context.getResources().getIdentifier(imagePath, "mipmap", context.getPackageName());
                eventViewHolder.ratingIcon.setImageResource(drawableResourceId);
            } else {
                eventViewHolder.ratingContainer.setVisibility(View.GONE);
            }

            eventViewHolder.content.setText(eventBean.getEvent());
            eventViewHolder.itemView.setTag(indicatorPosition);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_calendar_tab_event_item_layout, viewGroup, false);
            return new EventViewHolder(view);
        }

        /**
         * Replaces the held list's contents in place rather than swapping the reference, then
         * redraws every row.
         */
        public void setDatas(List<DataCalendarEventBean.DataBean.ResultBean> events) {
            this.events.clear();
            this.events.addAll(events);
            notifyDataSetChanged();
        }

        /**
         * Looks up each child view once per inflated row so binding only sets values.
         */
        class EventViewHolder extends RecyclerView.ViewHolder {
            JustifyTextView content;
            TextView area;
            TextView time;
            ImageView ratingIcon;
            LinearLayout lineLayout;
            LinearLayout ratingContainer;
            public int position;

            public EventViewHolder(View itemView) {
                super(itemView);
                content = itemView.findViewById(R.id.event_content);
                area = itemView.findViewById(R.id.event_area);
                time = itemView.findViewById(R.id.event_time);
                ratingIcon = itemView.findViewById(R.id.ratingnum);
                lineLayout = itemView.findViewById(R.id.linearlayout);
                ratingContainer = itemView.findViewById(R.id.linearlayout1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page only if it was started and the fragment is the visible tab, the same
        // visibility condition onResume uses to start it.
        if (pageStarted && getUserVisibleHint()) {
            MobclickAgent.onPageEnd("财经日历-假日预告");
            LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
            pageStarted = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts timing only when visible and not yet started, so a start already made by
        // setUserVisibleHint is not repeated on resume.
        if (!pageStarted && getUserVisibleHint()) {
            MobclickAgent.onPageStart("财经日历-假日预告");
            LogHelper.debug("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
            pageStarted = true;
        }
    }

    /**
     * Retry hook registered through setFailListener(this): with a network connection it calls
     * autoRefresh, which reloads through onRefreshBegin; without one it only shows a toast.
     */
    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /*
     * 可见状态变化时记录页面统计的开始与结束
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint with no page started begins timing; every other call ends the page if one
        // is running, so hiding the tab after a start ends it.
        if (isVisibleToUser && !pageStarted) {
            MobclickAgent.onPageStart("财经日历-假日预告");
            LogHelper.debug("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
            pageStarted = true;
        } else {
            if (pageStarted) {
                MobclickAgent.onPageEnd("财经日历-假日预告");
                LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
                pageStarted = false;
            }

        }
    }
}
