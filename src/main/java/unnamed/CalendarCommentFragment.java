/*
 * Shows one day's calendar comment items from a remote API in a pull-to-refresh list, switching
 * between the list, an error view and an empty view. Every load runs through the refresh layout:
 * creating the view, the retry hook and each filter setter call autoRefresh, and its listener
 * sends the request. The reply is parsed with Gson into a bean whose data holds the items. The
 * setters use refreshLayout, so they must only be called after onCreateView has run.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CalendarCommentBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CalendarCommentFragment extends BaseFragment2 implements ReloadListener {

    private String startDate;
    private String endDate;
    private String type;
    private String countryCode;
    private String importanceFilter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CalendarCommentAdapter adapter;
    private View rootView3;

    /**
     * The country code and importance filter stay null until their setters are called, and are
     * sent as they are.
     */
    private void getCalendarEventBankHolidayList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCalendarEventBankHolidayList(startDate, endDate, countryCode, importanceFilter, type), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("asdampof",s);
                refreshLayout.finishRefresh();
                CalendarCommentBean calendarCommentBean = new Gson().fromJson(s, CalendarCommentBean.class);
                // A missing bean, data or item list counts as an error, not as an empty day.
                if (calendarCommentBean == null || calendarCommentBean.getData()==null || calendarCommentBean.getData().getItems()==null) {
                    showErrorView3();
                    recyclerView.setVisibility(View.GONE);
                } else if (calendarCommentBean.getData().getItems().size() == 0) {
                    showSuperEmptyView();
                    recyclerView.setVisibility(View.GONE);
                } else {
                    // errorLayout comes from the base fragment and is hidden so that only the list
                    // shows.
                    errorLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The whole list is replaced on each load, because paging is turned off below.
                    adapter.setNewData(calendarCommentBean.getData().getItems());
                }
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CalendarCommentAdapter();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh only, with no load-more, so each request fetches the full day again.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCalendarEventBankHolidayList();
            }
        });
    }

    /**
     * The date is stored raw; onCreateView turns a day D into the range "D 00:00:00" to "D
     * 23:59:59".
     */
    public static CalendarCommentFragment newInstance(final String date, final String type) {
        CalendarCommentFragment calendarDataFragment = new CalendarCommentFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putString("type", type);
        calendarDataFragment.setArguments(args);
        return calendarDataFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView3 = inflater.inflate(R.layout.fragment_calendar_comment, container, false);
        refreshLayout = rootView3.findViewById(R.id.smartRefreshLayout);
        recyclerView = rootView3.findViewById(R.id.rv_content);
        // getArguments() is non-null only when the fragment was built through newInstance.
        String date = getArguments().getString("date");
        startDate = date + " 00:00:00";
        endDate = date + " 23:59:59";
        type = getArguments().getString("type");
        initView();
        initErrorView(rootView3);
        // Registering this fragment makes reLoadInfo the retry action for the error view.
        setFailListener(this);
        // Starts the first load, which goes through the refresh listener set in initView.
        refreshLayout.autoRefresh();
        return rootView3;
    }

    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    public void setCountryCode(String marketCode) {
        countryCode = marketCode;
        refreshLayout.autoRefresh();
    }

    public void setIsImportant(boolean isImportant) {
        // true sends "3" as the filter and false sends an empty string, which differs from the
        // initial null.
        this.importanceFilter = isImportant ? "3" :"";
        refreshLayout.autoRefresh();
    }

    public void setDate(String date) {
        startDate = date + " 00:00:00";
        endDate = date + " 23:59:59";
        refreshLayout.autoRefresh();
    }
}
