/*
 * Lists central parity prices by day between two optional dates. onViewCreated wires the clicks
 * and the list, then autoRefresh fires the refresh listener, which calls getDataMiddlePriceList
 * with the current startDate and endDate. The reply replaces the adapter's rows. Both date fields
 * share one picker panel: opening it records in pickTargetId which field asked, and the confirm
 * button writes the wheel's date into that field's string and refreshes again. Each day row builds
 * its own two-column grid of price cells.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pellato.test.Beans.DataMiddlePriceBean;
import com.pellato.test.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 人民币中间价 page of the data tab: the central parity prices of each publication day in the
 * picked date range (GET_DATA_MIDDLE_PRICE_LIST). Both date fields open the same wheel picker;
 * confirming a date reloads the list.
 */
public class MiddlePriceFragment extends BaseFragment2 implements View.OnClickListener {
    private MiddlePriceBinding binding;
    private MiddlePriceAdapter adapter;
    /**
     * Id of the date field that opened the picker; a confirm writes the start date only when it is
     * the start field's id.
     */
    private int pickTargetId = 0;
    /**
     * Dates go to the request and to the fields as a four-digit year, month and day, each part
     * zero-padded and joined by hyphens.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both are null until a date is confirmed; the server then answers with its latest days.
     */
    private String startDate, endDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MiddlePriceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.viewDismiss.setOnClickListener(this);
        binding.tvDateCancel.setOnClickListener(this);
        binding.tvDateSure.setOnClickListener(this);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MiddlePriceAdapter();
        binding.rvContent.setAdapter(adapter);
        binding.smartRefresh.setEnableRefresh(true);
        // Only pull-to-refresh is enabled, because the whole range arrives in one reply with no
        // paging.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataMiddlePriceList();
            }
        });
        // Starts the first load with both dates still null.
        binding.smartRefresh.autoRefresh();
    }

    private void getDataMiddlePriceList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataMiddlePriceList(startDate, endDate), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Ends the refresh spinner even when no _onNext arrives, such as when the request
                // fails.
                binding.smartRefresh.finishRefresh();
            }

            @Override
            protected void _onNext(String json) {
                binding.smartRefresh.finishRefresh();
                Logger3.dTag("getDataMiddlePriceList", json);
                // An empty reply, or one whose data is null, leaves the rows already shown in
                // place.
                if (!TextUtils.isEmpty(json)) {
                    DataMiddlePriceBean bean = new Gson().fromJson(json, DataMiddlePriceBean.class);
                    if (bean != null && bean.getData() != null) {
                        adapter.setNewData(bean.getData());
                    }
                }
            }
        }, "getDataMiddlePriceList");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_end_time:
            case R.id.tv_start_time:
                // The confirm branch compares against this id, so it must be set before the picker
                // is confirmed.
                pickTargetId = v.getId();
                binding.llPickDate.setVisibility(View.VISIBLE);
                break;
            case R.id.view_dismiss:
            case R.id.tv_date_cancel:
                binding.llPickDate.setVisibility(View.GONE);
                break;
            case R.id.tv_date_sure:
                Date currentDate = binding.wheelDate.getCurrentDate();
                // Any id other than the start field's, including the end field's and the initial
                // 0, writes the end date.
                if (pickTargetId == R.id.tv_start_time) {
                    startDate = dateFormat.format(currentDate);
                    binding.tvStartTime.setText(startDate);
                } else {
                    endDate = dateFormat.format(currentDate);
                    binding.tvEndTime.setText(endDate);
                }
                binding.llPickDate.setVisibility(View.GONE);
                // Reloads right away with the new bounds; the other bound keeps its earlier value,
                // or stays null if it was never picked.
                binding.smartRefresh.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * One row per day: the date, then a two-column grid of "pair price" cells.
     */
    static class MiddlePriceAdapter extends BaseQuickAdapter<DataMiddlePriceBean.DataBean, BaseViewHolder> {

        MiddlePriceAdapter() {
            super(R.layout.item_middle_price);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataMiddlePriceBean.DataBean item) {
            ItemMiddlePriceBinding itemBinding = ItemMiddlePriceBinding.bind(helper.itemView);
            itemBinding.tvTime.setText(item.getDataTime());
            // The grid has two spans, so five price items fill three rows and the last row holds
            // one cell.
            itemBinding.rvContentChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // A fresh child adapter is made on every bind, so a recycled row never shows the
            // previous day's prices.
            BaseQuickAdapter<DataMiddlePriceBean.DataBean.ItemsBean, BaseViewHolder> childAdapter =
                    new BaseQuickAdapter<DataMiddlePriceBean.DataBean.ItemsBean, BaseViewHolder>(R.layout.item_middle_price_child) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, DataMiddlePriceBean.DataBean.ItemsBean child) {
                            // Each cell reads the currency name, two spaces, then the price.
                            MiddlePriceChildBinding.bind(holder.itemView).textView.setText(child.getCurrencyName() + "  " + child.getPrice());
                        }
                    };
            itemBinding.rvContentChild.setAdapter(childAdapter);
            childAdapter.setNewData(item.getItems());
        }
    }
}
