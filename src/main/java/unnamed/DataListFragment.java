/*
 * Sets up the calendar list in onCreateView, then fills it from its arguments in up to two ways. A
 * JSON array under CALENDAR_LIST_DATA_KEY is parsed straight into the adapter. A "searchKey"
 * argument starts a multi-type search, whose calendar part replaces the list when it arrives.
 * setNewData lets the parent push new items later. Tapping a row opens its detail screen with the
 * item's calendar id.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.Beans.RecommendSearchMultiTypeBean;
import com.pellato.test.ui.tabs.home.CalendarDataDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The economic-calendar section of the search results (SearchResultFragment): shows the items
 * given as JSON under "calendar_list_data" and later through setNewData; a tap opens the item's
 * detail.
 */
public class DataListFragment extends BaseFragment2 {
    public static final String CALENDAR_LIST_DATA_KEY = "calendar_list_data";
    private CalendarDataAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecommendSearchCalendarBinding binding = RecommendSearchCalendarBinding.inflate(inflater, container, false);
        // Refresh and load-more are both off, so the list shows only the items it is given.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.calendar.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.calendar.setNestedScrollingEnabled(false);
        adapter = new CalendarDataAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Looks up the item at the tapped position; the detail activity receives its calendar
            // id under "calendar_id_intent_key".
            CalendarDataBean.DataBean.ItemsBean item = adapter.getItem(position);
            Intent intent = new Intent(getContext(), CalendarDataDetailActivity.class);
            intent.putExtra("calendar_id_intent_key", item.getCalendarId());
            startActivity(intent);
        });
        binding.calendar.setAdapter(adapter);
        if (getArguments() != null) {
            String listData = getArguments().getString(CALENDAR_LIST_DATA_KEY);
            if (!TextUtils.isEmpty(listData)) {
                // The TypeToken keeps the generic element type, so Gson builds ItemsBean objects
                // rather than maps.
                List<CalendarDataBean.DataBean.ItemsBean> list = new Gson().fromJson(listData,
                        new TypeToken<ArrayList<CalendarDataBean.DataBean.ItemsBean>>() {}.getType());
                adapter.setNewInstance(list);
            }
            // Checked independently of the list data. If both are present, the search answer
            // replaces the parsed list when it arrives.
            String searchKey = getArguments().getString("searchKey");
            if (!TextUtils.isEmpty(searchKey)) {
                searchCalendar(searchKey);
            }
        }
        return binding.getRoot();
    }

    /** The calendar tab of SearchResultFragment2: the list is searched by the key itself. */
    public static DataListFragment newInstance(String searchKey) {
        // Sets only searchKey, so this list is filled by searchCalendar alone.
        DataListFragment fragment = new DataListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Shows the calendar part of the multi-type search result for the key. */
    private void searchCalendar(String searchKey) {
        // onFinish is empty, so a failed request leaves the list as it is.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHotNewsListRecommendSearchMultiType(searchKey),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void _onNext(String t) {
                        RecommendSearchMultiTypeBean data = new Gson().fromJson(t, RecommendSearchMultiTypeBean.class);
                        // A null response or null data leaves the list unchanged. A null calendar
                        // list is still passed on to setNewInstance.
                        if (data != null && data.getData() != null) {
                            setNewData(data.getData().getCalendar());
                        }
                    }
                });
    }

    public void setNewData(List<CalendarDataBean.DataBean.ItemsBean> data) {
        // adapter is null before onCreateView, so an earlier call is dropped, not kept for later.
        if (adapter != null) {
            adapter.setNewInstance(data);
        }
    }
}
