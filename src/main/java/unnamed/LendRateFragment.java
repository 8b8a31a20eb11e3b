/*
 * Shows a paged list of lending-rate rows for one data type at a time, with a horizontal filter
 * strip for switching types. newInstance packs a name, a currency name and the data-type list into
 * arguments. onViewCreated selects the first type's iborConfigId, builds the title and wires up
 * the filter and the refresh layout. Refresh, load-more and filter taps all set pageIndex and call
 * getDataIborByIborConfigId, whose callback replaces or appends rows. pageIndex, lastLoadedPage
 * and iborConfigId are shared by those listeners and the callback, and a response for a page or id
 * that has since changed is discarded.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataLendRateBean;
import com.pellato.test.Beans.DataLendRateMoneyBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LendRateFragment extends BaseFragment2 implements ReloadListener {


    /**
     * 1-based page number that the next request asks for.
     */
    private int pageIndex = 1;
    // Last page whose rows were applied to the list; load-more requests the page after it.
    private int lastLoadedPage = 0;
    RecyclerView contentRecyclerView;
    RecyclerView filterRecyclerView;
    SmartRefreshLayout refreshLayout;
    TextView titleView;
    /**
     * Stays empty when no data types arrive in the arguments, and is then sent as-is in requests.
     */
    private String iborConfigId = "";
    private String name;
    private String currencyName;
    private String dataTypeName;
    private Gson gson;
    private RateAdapter rateAdapter;

    /**
     * Loads one page for the current iborConfigId. A response is only applied if pageIndex and
     * iborConfigId still match the values it was requested with.
     */
    private void getDataIborByIborConfigId() {
        // Captured so the asynchronous callback can check whether this response is still the one
        // wanted.
        final int requestPage = pageIndex;
        final String requestId = iborConfigId;
        progressDialog.startProgressDialog();
        RequestManager
                .getInstance().doSubscribe6(ApiRequests.getDataIborByIborConfigId(iborConfigId, pageIndex),
                        new RxSubscriber<String>(false, activity) {

                            // Runs only when the request fails (RxSubscriber.onError): shows the
                            // error view and closes the refresh and load-more animations and the
                            // progress dialog.
                            @Override
                            protected void onFinish() {
                                showErrorView3();
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                progressDialog.stopProgressDialog();
                            }

                            @Override
                            protected void _onNext(String s) {
                                Logger3.dTag("aisaoaskksasda", s);
                                // Example: load-more for page 3 is in flight when the user taps
                                // another type, which sets pageIndex to 1 and changes
                                // iborConfigId. The page-3 response then returns here, leaving the
                                // newer request's callback to close the dialog and animations.
                                if (requestPage != pageIndex || !TextUtils.equals(requestId, iborConfigId)) {
                                    return;
                                }

                                if (!TextUtils.isEmpty(s)) {
                                    DataLendRateMoneyBean dataLendRateMoneyBean = gson.fromJson(s, DataLendRateMoneyBean.class);
                                    if (dataLendRateMoneyBean != null &&
                                            dataLendRateMoneyBean.getData() != null) {
                                        List<DataLendRateMoneyBean.DataBean> dataBeanList =
                                                dataLendRateMoneyBean.getData();

                                        // Page 1, whether from a refresh or a filter tap, replaces
                                        // all rows, and later pages append to them.
                                        if (pageIndex <= 1) {
                                            rateAdapter.setNewData(dataBeanList);
                                        } else {
                                            rateAdapter.addData(dataBeanList);
                                        }
                                        // Advanced only after a response parses with data. A
                                        // successful refresh sets it to 1, so the next load-more
                                        // asks for page 2.
                                        lastLoadedPage = requestPage;
                                        // Both checks run after the adapter is updated, so an
                                        // empty first page shows the empty view.
                                        if (rateAdapter.getItemCount() > 0) {
                                            showSuperNormalView();
                                        }
                                        if (rateAdapter.getItemCount() == 0) {
                                            showSuperEmptyView();
                                        }
                                    } else {
                                        showErrorView3();
                                    }
                                } else {
                                    showErrorView3();
                                }
                                progressDialog.stopProgressDialog();
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        });
    }

    public static LendRateFragment newInstance(String name, String currencyName, ArrayList<DataLendRateBean.DataBean.CurrencyListBean.DataTypeListBean> dataTypeListBean) {
        LendRateFragment lendRateFragment = new LendRateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("currencyName", currencyName);
        bundle.putSerializable("dataTypeListBeans", dataTypeListBean);
        lendRateFragment.setArguments(bundle);
        return lendRateFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_lend_rate_money, container, false);
        initErrorView(view);
        setFailListener(this);
        titleView = view.findViewById(R.id.tv_title);
        contentRecyclerView = view.findViewById(R.id.rv_content);
        filterRecyclerView = view.findViewById(R.id.rv_filter);
        refreshLayout = view.findViewById(R.id.smartRefresh);
        // With LONG_OR_DOUBLE, numbers parsed into untyped (Object or Number) fields become Long
        // when integral and Double otherwise, instead of Gson's default of always Double.
        gson = new GsonBuilder().
                setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).
                setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name");
            currencyName = bundle.getString("currencyName");
            // Without a non-empty type list, the filter strip stays empty, the title is never set
            // and iborConfigId remains empty.
            if (bundle.getSerializable("dataTypeListBeans") != null) {
                ArrayList<DataLendRateBean.DataBean.CurrencyListBean.DataTypeListBean> dataTypeListBeans =
                        (ArrayList<DataLendRateBean.DataBean.CurrencyListBean.DataTypeListBean>) bundle.getSerializable("dataTypeListBeans");
                if (dataTypeListBeans != null && dataTypeListBeans.size() > 0) {

                    filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
                    dataTypeName = dataTypeListBeans.get(0).getDataTypeName();
                    iborConfigId = dataTypeListBeans.get(0).getIborConfigId();
                    titleView.setText(name + currencyName + dataTypeName + getString(R.string.lending_rates));
                    DataTypeFilterAdapter dataTypeFilterAdapter = new DataTypeFilterAdapter(dataTypeListBeans);
                    filterRecyclerView.setAdapter(dataTypeFilterAdapter);

                    // A tap resets paging and loads page 1 of the chosen type directly, without
                    // going through the refresh animation.
                    dataTypeFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            DataLendRateBean.DataBean.CurrencyListBean.DataTypeListBean dataTypeListBean =
                                    dataTypeFilterAdapter.getItem(position);
                            if (dataTypeListBean != null) {
                                dataTypeName = dataTypeListBean.getDataTypeName();
                                titleView.setText(name + currencyName + dataTypeName + getString(R.string.lending_rates));
                                dataTypeFilterAdapter.setCurrentPosition(position);
                                iborConfigId = dataTypeListBean.getIborConfigId();
                                pageIndex = 1;
                                lastLoadedPage = 0;
                                getDataIborByIborConfigId();

                            }
                        }
                    });
                }
            }
        }

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rateAdapter = new RateAdapter();

        contentRecyclerView.setAdapter(rateAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one loaded, so a failed page is asked for again.
                pageIndex = lastLoadedPage + 1;
                getDataIborByIborConfigId();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getDataIborByIborConfigId();

            }
        });

        // Starts the first load by triggering onRefresh above.
        refreshLayout.autoRefresh();

    }

    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    class DataTypeFilterAdapter extends BaseQuickAdapter<DataLendRateBean.DataBean.CurrencyListBean.DataTypeListBean, BaseViewHolder> {


        /**
         * Index of the highlighted chip. It starts at 0, matching the first type selected in
         * onViewCreated.
         */
        private int currentPosition = 0;

        public DataTypeFilterAdapter(@Nullable List<DataLendRateBean.DataBean.CurrencyListBean.DataTypeListBean> data) {
            super(R.layout.item_data_lend_rate_money_filter, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DataLendRateBean.DataBean.CurrencyListBean.DataTypeListBean item) {

            TextView textView = holder.getView(R.id.tv_title);
            textView.setText(item.getDataTypeName());
            int adapterPosition = holder.getAdapterPosition();
            if (currentPosition == adapterPosition) {

                textView.setTextColor(Color.parseColor("#436FDC"));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_333333_eaeaea_night));
            }

        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            // Rebinds every chip so the old highlight is cleared and the new one drawn.
            notifyDataSetChanged();
        }
    }

    static class RateAdapter extends BaseQuickAdapter<DataLendRateMoneyBean.DataBean, BaseViewHolder> {
        public RateAdapter() {
            super(R.layout.item_data_lend_rate_money);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DataLendRateMoneyBean.DataBean item) {

            // Reformats dataTime from full date-time to date only, in the device's current time
            // zone, and shows "- -" when riseAndFall is empty.
            holder.setText(R.id.tv_date, DateUtils2.
                    dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", item.getDataTime(), "yyyy-MM-dd"))
                    .setText(R.id.tv_rate, item.getRate())
                    .setText(R.id.tv_bp, TextUtils.isEmpty(item.getRiseAndFall()) ? "- -" : item.getRiseAndFall());

            if (!TextUtils.isEmpty(item.getRiseAndFall())) {
                // riseAndFall must be numeric text here, because the BigDecimal constructor throws
                // on anything else.
                BigDecimal riseAndFall = new BigDecimal(item.getRiseAndFall());
                // The sign picks the color. For example "-1.5" compares below zero and takes the
                // last branch, while zero and an empty value share the same color.
                if (riseAndFall.compareTo(new BigDecimal("0")) > 0) {
                    holder.setTextColor(R.id.tv_bp, Color.parseColor("#E84F42"));
                } else if (riseAndFall.compareTo(new BigDecimal("0")) == 0) {
                    holder.setTextColor(R.id.tv_bp, Color.parseColor("#333333"));
                } else {
                    holder.setTextColor(R.id.tv_bp, Color.parseColor("#35BA97"));
                }
            } else {
                holder.setTextColor(R.id.tv_bp, Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Before the view exists only the field is stored, and onViewCreated uses it later when
     * building the title.
     */
    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        if (titleView != null) {
            titleView.setText(name + currencyName + dataTypeName + getString(R.string.lending_rates));
        }
    }

}
