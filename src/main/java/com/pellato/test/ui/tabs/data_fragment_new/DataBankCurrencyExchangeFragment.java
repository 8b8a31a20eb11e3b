/*
 * Shows a paged list of foreign-exchange quotes for one bank, filtered by currency and by a start
 * and end date. onViewCreated wires the views and loads the bank list, and on success picks the
 * first bank and calls autoRefresh. onRefresh resets page to 1 and onLoadMore increments it, and
 * both call the same quote loader, which reads the shared filter fields bankCode, currencyId,
 * startDate and endDate. Currencies are fetched lazily for the selected bank when the currency
 * field is tapped, and they are dropped whenever the bank changes. Each filter change ends in
 * autoRefresh, so the list is rebuilt from page 1.
 */
package com.pellato.test.ui.tabs.data_fragment_new;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataBankCurrencyBean;
import com.pellato.test.Beans.DataBankCurrencyExchangeListBean;
import com.pellato.test.Beans.DataBankListBean;
import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lxj.xpopup.XPopup;
import unnamed.Logger3;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 外汇
 */
public class DataBankCurrencyExchangeFragment extends BaseFragment2 implements View.OnClickListener, ReloadListener {
    TextView titleView;
    TextView startTimeView;
    TextView endTimeView;
    TextView currencyView;

    RecyclerView contentList;

    TextView cancelButton;
    TextView sureButton;

    WheelDatePicker wheelDatePicker;
    LinearLayout datePickLayout;
    View dismissView;
    /**
     * Built on the first tap on the title and reused afterwards, so it keeps the bank list it was
     * created with.
     */
    private CommonListPopupWindow bankPopup;
    /**
     * Second element of the chosen currency pair, sent as the currency filter; null before any
     * choice and an empty string after a bank change.
     */
    private String currencyId;
    /**
     * Pairs of (bank name, bank code) in response order; null until the bank list loads, and
     * reLoadInfo uses that null to decide what to retry.
     */
    private ArrayList<Pair<String, String>> bankList;
    /**
     * Pairs of (currency name, exchange config id) for the current bank; null means not loaded yet
     * or cleared by a bank change, so the next tap on the currency field fetches it again.
     */
    private ArrayList<Pair<String, String>> currencyList;
    /**
     * Date filters as yyyy-MM-dd strings from the picker; each is null until the user confirms a
     * date for that field.
     */
    private String startDate;
    private String endDate;
    private Gson gson;
    private CurrencyExchangeAdapter adapter;

    /**
     * Formats picker dates for both the labels and the query, so the text shown always matches the
     * value sent.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * One-based page of the quote request; page 1 or lower replaces the adapter data and any
     * higher page appends to it.
     */
    private int page = 1;
    private String bankCode;
    /**
     * View id of the date field that opened the picker; on confirm, any value other than the
     * start-time id is written to the end date.
     */
    private int pickTarget = 0;

    SmartRefreshLayout refreshLayout;

    private FirebaseAnalytics analytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_foreign_exchange, container, false);
        titleView = view.findViewById(R.id.tv_title);
        startTimeView = view.findViewById(R.id.tv_start_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        currencyView = view.findViewById(R.id.tv_currency);

        contentList = view.findViewById(R.id.rv_content);

        cancelButton = view.findViewById(R.id.tv_date_cancel);
        sureButton = view.findViewById(R.id.tv_date_sure);
        wheelDatePicker = view.findViewById(R.id.wheel_date);
        datePickLayout = view.findViewById(R.id.ll_pick_date);
        dismissView = view.findViewById(R.id.view_dismiss);

        refreshLayout = view.findViewById(R.id.smartRefresh);

        // Sets up the base class error view and registers this fragment, through its
        // ReloadListener method reLoadInfo, as the fail listener.
        initErrorView(view);
        setFailListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The analytics instance is created on the first resume that has an activity and reused
        // after that.
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }

        // The event name joins the simple class names, for example a parent named Parent gives
        // "Parent-DataBankCurrencyExchangeFragment"; with no parent fragment only this class name
        // is logged.
        if (analytics != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName());
                analytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName(), null);
            }else {
                analytics.logEvent(getClass().getSimpleName(), null);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LONG_OR_DOUBLE makes untyped JSON numbers parse as Long when they are integral and as
        // Double otherwise, instead of Gson's default of always Double.
        gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

        titleView.setOnClickListener(this);
        currencyView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        dismissView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        // The picker and its year, month and day labels take colors from resources, so they follow
        // the day and night palettes.
        wheelDatePicker.setCurtain(true);
        wheelDatePicker.setCurved(true);
        wheelDatePicker.setAtmospheric(true);
        wheelDatePicker.setItemTextColor(getContext().getResources().getColor(R.color.color_333333_eaeaea_night));
        wheelDatePicker.setSelectedItemTextColor(getContext().getResources().getColor(R.color.color_333333_eaeaea_night));
        wheelDatePicker.getTextViewYear().setTextColor(getContext().getResources().getColor(R.color.color_333333_f0f0f0_night));
        wheelDatePicker.getTextViewMonth().setTextColor(getContext().getResources().getColor(R.color.color_333333_f0f0f0_night));
        wheelDatePicker.getTextViewDay().setTextColor(getContext().getResources().getColor(R.color.color_333333_f0f0f0_night));

        wheelDatePicker.getTextViewYear().setBackgroundColor(getContext().getResources().getColor(R.color.color_fff_0d1019_night));
        wheelDatePicker.getTextViewMonth().setBackgroundColor(getContext().getResources().getColor(R.color.color_fff_0d1019_night));
        wheelDatePicker.getTextViewDay().setBackgroundColor(getContext().getResources().getColor(R.color.color_fff_0d1019_night));


        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CurrencyExchangeAdapter();
        contentList.setAdapter(adapter);


        // Load-more increments page before the request, so the loader fetches the next page;
        // refresh sets page back to 1 so the adapter data is replaced.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getDataBankCurrencyExchangeList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDataBankCurrencyExchangeList();
            }
        });

        // Starts the load chain: bank list, then the first bank is selected, then autoRefresh
        // loads page 1 of quotes.
        getDataBankList();
    }

    @Override
    public void reLoadInfo() {
        // Retries the earliest stage that has no data yet. currencyList stays null until the
        // currency field is first tapped, so before that a retry fetches currencies and opens
        // their popup instead of reloading quotes.
        if (bankList == null) {
            getDataBankList();
        } else if (currencyList == null) {
            getDataBankCurrencyList();
        } else {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title) {
            // Taps on the title do nothing until the bank list has loaded.
            if (bankList != null) {
                if (bankPopup == null) {
                    bankPopup = new CommonListPopupWindow(getContext(), bankList);
                    bankPopup.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(Pair<String, String> item, int position) {
                            titleView.setText(item.first);
                            bankCode = item.second;

                            // A new bank invalidates the currency choice. The filter is cleared,
                            // the label is reset, and the cached list is dropped so the next tap
                            // loads this bank's currencies.
                            currencyId = "";
                            currencyView.setText(getString(R.string.select_currency));
                            currencyList = null;

                            // Goes through onRefresh, so the quote list reloads from page 1 with
                            // the new bank.
                            refreshLayout.autoRefresh();
                        }
                    });
                }
                new XPopup.Builder(getContext())
                        .asCustom(bankPopup)
                        .show();
            }
        } else if (id == R.id.tv_currency) {
            // On a cache miss the fetch opens the popup itself on success, so one tap is enough
            // either way.
            if (currencyList == null) {
                getDataBankCurrencyList();
            } else {
                showCurrencyPP();
            }
        } else if (id == R.id.tv_start_time || id == R.id.tv_end_time) {
            showPickDateView(id);
        } else if (id == R.id.tv_date_cancel) {
            hideDatePick();
        } else if (id == R.id.tv_date_sure) {
            // The picker's current date is written to the start or end filter according to
            // pickTarget, and then the quotes reload from page 1.
            Date date = wheelDatePicker.getCurrentDate();
            if (pickTarget == R.id.tv_start_time) {
                startTimeView.setText(dateFormat.format(date));
                startDate = dateFormat.format(date);
            } else {
                endTimeView.setText(dateFormat.format(date));
                endDate = dateFormat.format(date);
            }
            hideDatePick();
            refreshLayout.autoRefresh();
        } else if (id == R.id.view_dismiss) {
            // Tapping the dim area closes the picker without applying its date.
            hideDatePick();
        }
    }

    private void getDataBankList() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataBankList(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                showErrorView3();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaoaskksasda", s);
                // An empty response leaves bankList null and only stops the progress dialog here,
                // so reLoadInfo will request the bank list again.
                if (!TextUtils.isEmpty(s)) {
                    DataBankListBean listBean = gson.fromJson(s, DataBankListBean.class);
                    if (listBean != null && listBean.getData() != null) {
                        List<DataBankListBean.DataBean> dataBeanList = listBean.getData();

                        bankList = new ArrayList<>();
                        for (DataBankListBean.DataBean bean : dataBeanList) {
                            bankList.add(new Pair<String, String>(bean.getBankName(), bean.getBankCode()));
                        }

                        // With an empty list the title and bankCode keep their earlier values, but
                        // autoRefresh below still runs.
                        if (bankList.size() > 0) {
                            titleView.setText(bankList.get(0).first);
                            bankCode = bankList.get(0).second;
                        }

                        // Loads page 1 of quotes for the first bank through onRefresh.
                        refreshLayout.autoRefresh();

                    } else {
                        showErrorView3();
                    }
                }
                progressDialog.stopProgressDialog();
            }
        });
    }

    private void getDataBankCurrencyExchangeList() {
        progressDialog.startProgressDialog();
        // Sends the current page and all filters as they are, including a null currency or date
        // when none has been chosen.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataBankCurrencyExchangeList(page, bankCode, currencyId, startDate, endDate), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                showErrorView3();
                contentList.setVisibility(View.GONE);
                progressDialog.stopProgressDialog();

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaoaskkgggsasda", s);
                // The content is shown before parsing. The empty and error branches below hide it
                // again.
                showSuperNormalView();
                contentList.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(s)) {
                    DataBankCurrencyExchangeListBean listBean = gson.fromJson(s, DataBankCurrencyExchangeListBean.class);
                    if (listBean != null && listBean.getData() != null && listBean.getData().getItems() != null) {
                        DataBankCurrencyExchangeListBean.DataBean dataBean = listBean.getData();
                        List<DataBankCurrencyExchangeListBean.DataBean.ItemsBean> itemsBeans = dataBean.getItems();
                        // Page 1 replaces the rows and later pages append to them, which keeps the
                        // list in request order.
                        if (page <= 1) {
                            adapter.setNewData(itemsBeans);
                        } else {
                            adapter.addData(itemsBeans);
                        }
                        // Checked after the update, so the empty view appears only when page 1
                        // itself returns no rows.
                        if (adapter.getItemCount() == 0) {
                            showSuperEmptyView();
                            contentList.setVisibility(View.GONE);
                        }

                        // Load-more stops once the loaded rows reach the server total. For
                        // example, with 20 rows per page and totalRecord 45, page 3 brings the
                        // count to 45 and no more data is set.
                        refreshLayout.setNoMoreData(adapter.getItemCount() >= dataBean.getTotalRecord());
                    } else {
                        showErrorView3();
                        contentList.setVisibility(View.GONE);
                    }
                } else {
                    showErrorView3();
                    contentList.setVisibility(View.GONE);
                }

                progressDialog.stopProgressDialog();

                // Both are finished because this one callback serves both the refresh and the
                // load-more gesture.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void getDataBankCurrencyList() {
        progressDialog.startProgressDialog();
        // Uses the bank selected at call time, so the list belongs to the bank shown in the title.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataBankCurrencyList(bankCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                showErrorView3();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("aisaoaskaadsksasda", s);
                if (!TextUtils.isEmpty(s)) {
                    DataBankCurrencyBean listBean = gson.fromJson(s, DataBankCurrencyBean.class);
                    if (listBean != null && listBean.getData() != null) {
                        List<DataBankCurrencyBean.DataBean> dataBeanList = listBean.getData();

                        // The list is rebuilt from the response and the popup opens at once,
                        // matching the cached path in onClick.
                        currencyList = new ArrayList<>();
                        for (DataBankCurrencyBean.DataBean bean : dataBeanList) {
                            currencyList.add(new Pair<String, String>(bean.getCurrencyName(), bean.getExchangeConfigId()));
                        }
                        showCurrencyPP();
                    } else {
                        showErrorView3();
                    }
                }
                progressDialog.stopProgressDialog();
            }
        });
    }

    private void showCurrencyPP() {
        // A new popup is built on each call from the current currencyList, unlike the bank popup,
        // which is reused.
        CommonListPopupWindow commonListPopupWindow = new CommonListPopupWindow(getContext(), currencyList);
        new XPopup.Builder(getContext())
                .asCustom(commonListPopupWindow)
                .show();
        commonListPopupWindow.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
            @Override
            public void onItemClick(Pair<String, String> item, int position) {
                // Changing the currency keeps the bank and date filters and reloads from page 1.
                currencyId = item.second;
                currencyView.setText(item.first);

                refreshLayout.autoRefresh();
            }
        });
    }

    private void showPickDateView(int vId) {
        // The target is recorded before the overlay is shown, so the confirm handler knows which
        // field to update. The wheel keeps its last position rather than the field's value.
        pickTarget = vId;
        datePickLayout.setVisibility(View.VISIBLE);
    }

    private void hideDatePick() {
        datePickLayout.setVisibility(View.GONE);
    }

    /**
     * Binds one quote row from the inflated item layout for each item.
     */
    class CurrencyExchangeAdapter extends BaseQuickAdapter<DataBankCurrencyExchangeListBean.DataBean.ItemsBean, BaseViewHolder> {

        public CurrencyExchangeAdapter() {
            super(R.layout.item_data_bank_currency_exchange);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DataBankCurrencyExchangeListBean.DataBean.ItemsBean item) {
            // Each price gets a localized label and a full-width colon, and its number is
            // formatted by NumberUtils.convertDoubleToString. The data time is converted with the
            // same pattern for input and output, so only the time zone changes.
            helper.setText(R.id.tv_buy_1, getString(R.string.data_spotbuy_view) + "：" + NumberUtils.convertDoubleToString(item.getHBuy()))
                    .setText(R.id.tv_buy_2, getString(R.string.data_oofbuy_view) + "：" + NumberUtils.convertDoubleToString(item.getCBuy()))
                    .setText(R.id.tv_sell_1, getString(R.string.data_spotsell_view) + "：" + NumberUtils.convertDoubleToString(item.getHSell()))
                    .setText(R.id.tv_sell_2, getString(R.string.data_oofsell_view) + "：" + NumberUtils.convertDoubleToString(item.getCSell()))
                    .setText(R.id.tv_reduced, getString(R.string.price_of_conversion) + "：" + NumberUtils.convertDoubleToString(item.getMiddle()))
                    .setText(R.id.tv_currency, item.getCurrencyName())
                    .setText(R.id.tv_time, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", item.getDataTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

}
