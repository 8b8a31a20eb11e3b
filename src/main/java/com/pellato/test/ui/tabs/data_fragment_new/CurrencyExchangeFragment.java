/*
 * Lets the user pick a bank, a source and target currency and a whole-number amount, then fetches
 * and lists the exchange results. onViewCreated builds the Gson parser, wires the click and
 * pull-to-refresh listeners, then loads the bank list; a successful bank load calls autoRefresh,
 * whose listener runs the first conversion. The bank code and the two currency codes are shared
 * fields that the popups, the swap and reset buttons and the conversion request all read or
 * overwrite. The currency list is fetched on the first tap of either currency label and cached
 * until a bank change or reset clears it.
 */
package com.pellato.test.ui.tabs.data_fragment_new;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataBankCurrencyBean;
import com.pellato.test.Beans.DataBankListBean;
import com.pellato.test.Beans.DataCurrencyChangeBean;
import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.Logger3;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

/**
 * Handles every click through one onClick that switches on the view id, and implements
 * ReloadListener so the error view's retry runs the conversion again.
 */
public class CurrencyExchangeFragment extends BaseFragment2
        implements View.OnClickListener, ReloadListener {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView bankText;
    EditText amountInput;
    TextView fromCurrencyText;
    TextView toCurrencyText;
    ImageView changeCurrencyIcon;
    TextView resetButton;
    TextView calculateButton;
    private FirebaseAnalytics analytics;

    /**
     * Each pair holds the display name in first and the code in second; it stays null until the
     * bank request succeeds, and the bank button does nothing while it is null.
     */
    private ArrayList<Pair<String, String>> bankList;
    /**
     * Null means the currencies must be fetched on the next currency tap; bank selection and reset
     * set it back to null so the next list matches the current bank.
     */
    private ArrayList<Pair<String, String>> currencyList;
    private CurrencyExchangeFragment.CurrencyChangeAdapter currencyAdapter;
    /**
     * Starts null and becomes "" after reset; both count as no bank for the currency request, and
     * either is passed unchanged to the conversion request.
     */
    private String selectedBankCode;
    /**
     * These defaults let the automatic first conversion run before the user has picked any
     * currency.
     */
    private String fromCurrencyCode = "RMB";
    private String toCurrencyCode = "MY";
    /**
     * Assigned in onViewCreated, so every parse in the request callbacks depends on that method
     * having run first.
     */
    private Gson gson;
    //银行
    private CommonListPopupWindow bankPopup;

    //银行底下的货币
    private void getDataBankCurrencyList(int id) {
        // The id of the tapped label is carried through to showCurrencyPP so the choice is written
        // to the same side the user tapped.
        progressDialog.startProgressDialog();

        Observable<String> observable;
        // With no bank selected the request asks for the full currency list instead of one bank's
        // currencies.
        if (TextUtils.isEmpty(selectedBankCode)) {
            observable = ApiRequests.getDataAllCurrencyList();
        } else {
            observable = ApiRequests.getDataAllCurrencyListByBank(selectedBankCode);
        }

        RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // The onFinish hook hides the list and shows the error view without opening the
                // currency popup.
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String t) {
                Logger3.dTag("aisaoaskaadsksasda", t);

                if (!TextUtils.isEmpty(t)) {
                    DataBankCurrencyBean dataBankCurrencyBean = gson.fromJson(t, DataBankCurrencyBean.class);
                    // A body that parses to null, or has no data, shows the error view and leaves
                    // currencyList unchanged, so the next tap fetches again.
                    if (dataBankCurrencyBean == null || dataBankCurrencyBean.getData() == null) {
                        showErrorView3();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        List<DataBankCurrencyBean.DataBean> listData = dataBankCurrencyBean.getData();
                        // Replaces the cache instead of appending, so repeated fetches never
                        // duplicate entries.
                        currencyList = new ArrayList<>();
                        for (DataBankCurrencyBean.DataBean dataBean : listData) {
                            currencyList.add(new Pair<>(dataBean.getCurrencyName(), dataBean.getCurrencyCode()));
                        }

                        // The popup opens only after a successful parse, so a failed fetch leaves
                        // the tapped label as it was.
                        showCurrencyPP(id);
                    }
                }

                // Runs for an empty body too; in that case no view changes and no popup opens.
                progressDialog.stopProgressDialog();
            }
        });
    }

    //数据接口:银行列表
    private void getDataBankList() {
        // Runs once per view creation from onViewCreated; nothing else reloads banks.
        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataBankList(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String t) {

                Logger3.dTag("aisaoaskksasda", t);
                if (!TextUtils.isEmpty(t)) {
                    DataBankListBean dataBankListBean = gson.fromJson(t, DataBankListBean.class);
                    if (dataBankListBean == null || dataBankListBean.getData() == null) {
                        showErrorView3();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        List<DataBankListBean.DataBean> listData = dataBankListBean.getData();
                        // Pairs are built the same way as currencies: bank name first for display,
                        // bank code second for the request.
                        bankList = new ArrayList<>();
                        for (DataBankListBean.DataBean dataBean : listData) {
                            bankList.add(new Pair<>(dataBean.getBankName(), dataBean.getBankCode()));
                        }

                        // This starts the first conversion: autoRefresh fires the refresh
                        // listener, which calls getDataChangeCurrency with the default codes and
                        // the amount currently in the field.
                        refreshLayout.autoRefresh();
                    }
                }

                progressDialog.stopProgressDialog();
            }
        });
    }

    //数据接口:货币兑换
    private void getDataChangeCurrency() {
        String sourceAmount = amountInput.getText().toString();

        // Only whole numbers that fit in a long pass; "100" gives 100, while "12.5" or an overlong
        // number throws and falls back to 0.
        long sourceAmountNumber = 0;
        if (!TextUtils.isEmpty(sourceAmount)) {
            try {
                sourceAmountNumber = Long.parseLong(sourceAmount);
            } catch (Exception e) {
                sourceAmountNumber = 0;
            }

        }

        // Zero covers an empty field, text that fails to parse and a typed 0, so all three get the
        // same prompt.
        if (sourceAmountNumber == 0) {
            ToastUtil.toastShortMessage("请输入兑换数量");
            // Every early return closes the refresh and load-more indicators, because this method
            // is also reached from pull-to-refresh and autoRefresh, whose spinner would otherwise
            // stay visible.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            return;
        }

        // The codes are empty after a bank change, a reset, or a swap with one empty side, so the
        // user must pick again before calculating.
        if (TextUtils.isEmpty(fromCurrencyCode)) {
            ToastUtil.toastShortMessage("兑换货币不能为空");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            return;
        }

        if (TextUtils.isEmpty(toCurrencyCode)) {
            ToastUtil.toastShortMessage("需要兑换成的货币不能为空");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            return;
        }

        // The same code on both sides, for example after picking one currency twice, is rejected
        // before any request is sent.
        if (fromCurrencyCode.equals(toCurrencyCode)) {
            ToastUtil.toastShortMessage("货币相同，请重新选择");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            return;
        }

        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataETFList(selectedBankCode, fromCurrencyCode, toCurrencyCode, sourceAmountNumber), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
            }

            @Override
            protected void _onNext(String t) {

                Logger3.dTag("aisaoaskaadshhasda", t);

                // The normal view is shown first and is replaced by the empty view below when the
                // response has no data.
                showSuperNormalView();
                recyclerView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(t)) {

                    DataCurrencyChangeBean dataCurrencyChangeBean = gson.fromJson(t, DataCurrencyChangeBean.class);
                    if (dataCurrencyChangeBean == null || dataCurrencyChangeBean.getData() == null) {
                        showSuperEmptyView();
                        recyclerView.setVisibility(View.GONE);
                    } else {

                        List<DataCurrencyChangeBean.DataBean> listData = dataCurrencyChangeBean.getData();

                        // setNewData replaces all rows with the new results rather than adding to
                        // the old ones.
                        currencyAdapter.setNewData(listData);
                    }
                }

                progressDialog.stopProgressDialog();
                // Ends the spinner started by pull-to-refresh or autoRefresh once results are
                // shown.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void showCurrencyPP(int id) {
        // A new popup is built on every call from the current currencyList, so a refetched list
        // always appears.
        CommonListPopupWindow currencyPopup = new CommonListPopupWindow(getContext(), currencyList);
        new XPopup.Builder(getContext())
                .asCustom(currencyPopup)
                .show();
        currencyPopup.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
            @Override
            public void onItemClick(Pair<String, String> currencyData, int position) {

                // Any other id is ignored, so only the two currency labels can change a code.
                if (id == R.id.tv_current_from) {
                    fromCurrencyCode = currencyData.second;
                    fromCurrencyText.setText(currencyData.first);
                } else if (id == R.id.tv_current_to) {
                    toCurrencyCode = currencyData.second;
                    toCurrencyText.setText(currencyData.first);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the bank picker; the popup is built once and reused on later taps.
        if (id == R.id.tv_bank) {  //选择银行

            if (bankList == null) {
                return;
            }

            // The popup keeps the bankList it was given on first open, and its listener is
            // attached only once.
            if (bankPopup == null) {
                bankPopup = new CommonListPopupWindow(getContext(), bankList);
                bankPopup.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
                    @Override
                    public void onItemClick(Pair<String, String> bankData, int position) {
                        bankText.setText(bankData.first);
                        selectedBankCode = bankData.second;

                        // A new bank invalidates both chosen currencies and the cached list,
                        // because the next currency fetch is limited to this bank's currencies.
                        fromCurrencyText.setText(getString(R.string.select_currency));
                        toCurrencyText.setText(getString(R.string.select_currency));
                        fromCurrencyCode = "";
                        toCurrencyCode = "";
                        currencyList = null;

                        //更换成空
                        if (currencyAdapter != null) {
                            // Old results are cleared so the list never shows rates from the
                            // previous bank.
                            currencyAdapter.setNewData(new ArrayList<>());
                            showSuperEmptyView();
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
            }

            new XPopup.Builder(getContext())
                    .asCustom(bankPopup)
                    .show();
        } else if (id == R.id.tv_current_from || id == R.id.tv_current_to) {  //选择货币
            // The first tap fetches and then opens the popup; later taps reuse the cached list
            // until it is cleared.
            if (currencyList == null) {
                getDataBankCurrencyList(id);
            } else {
                showCurrencyPP(id);
            }
        } else if (id == R.id.tv_reset) { //重置

            // Reset clears both currencies, the bank and the cache, and refills the amount with
            // "100", but it does not start a new conversion.
            fromCurrencyCode = "";
            toCurrencyCode = "";
            currencyList = null;

            amountInput.setText("100");
            // An empty bank code makes the next currency fetch use the all-currencies request.
            selectedBankCode = "";

            bankText.setText(getString(R.string.select_bank));
            fromCurrencyText.setText(getString(R.string.select_currency));
            toCurrencyText.setText(getString(R.string.select_currency));

            //更换成空
            if (currencyAdapter != null) {
                currencyAdapter.setNewData(new ArrayList<>());
                showSuperEmptyView();
                recyclerView.setVisibility(View.GONE);
            }

        } else if (id == R.id.tv_calculate) { //计算
            getDataChangeCurrency();
        } else if (id == R.id.iv_change_currency) {  //交换货币
            // Swaps the two sides together with their label text. For example, from A and to B
            // become from B and to A; if only to is set, from takes it and to becomes empty with
            // the placeholder text.
            String toCode = "";
            String toText = "";
            String fromCode = "";
            String fromText = "";

            if (!TextUtils.isEmpty(toCurrencyCode)) {
                toCode = toCurrencyCode;
                toText = toCurrencyText.getText().toString();
            }

            if (!TextUtils.isEmpty(fromCurrencyCode)) {
                fromCode = fromCurrencyCode;
                fromText = fromCurrencyText.getText().toString();
            }

            // Both sides are read into locals before either is written, so the second assignment
            // does not see the first one's new value.
            if (!TextUtils.isEmpty(toCode)) {
                fromCurrencyCode = toCode;
                fromCurrencyText.setText(toText);
            } else {
                fromCurrencyCode = "";
                fromCurrencyText.setText(getString(R.string.select_currency));
            }

            if (!TextUtils.isEmpty(fromCode)) {
                toCurrencyCode = fromCode;
                toCurrencyText.setText(fromText);
            } else {
                toCurrencyCode = "";
                toCurrencyText.setText(getString(R.string.select_currency));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only looks up views here; listeners, the Gson parser and the adapter are set up in
        // onViewCreated, once the views exist.
        View view = inflater.inflate(R.layout.fragment_money_change, container, false);

        recyclerView = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefresh);
        bankText = view.findViewById(R.id.tv_bank);
        amountInput = view.findViewById(R.id.et_currency_number);
        fromCurrencyText = view.findViewById(R.id.tv_current_from);
        toCurrencyText = view.findViewById(R.id.tv_current_to);
        changeCurrencyIcon = view.findViewById(R.id.iv_change_currency);
        resetButton = view.findViewById(R.id.tv_reset);
        calculateButton = view.findViewById(R.id.tv_calculate);

        initErrorView(view);
        // Registers this fragment so the error view's retry calls reLoadInfo.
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

        // The analytics instance is taken lazily from the host activity and kept for later
        // resumes; with no activity, no event is logged on this resume.
        if (analytics == null) {
            AppCompatActivity currentActivity = this.activity;
            if (currentActivity != null) {
                analytics = FirebaseAnalytics.getInstance(currentActivity);
            }
        }

        if (analytics != null) {
            // When nested, the event is named after both classes as "<parent simple
            // name>-CurrencyExchangeFragment"; otherwise it uses this class's simple name alone.
            Fragment parentFragment = this.getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + this.getClass().getSimpleName());
                analytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + this.getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(this.getClass().getSimpleName(), null);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With LONG_OR_DOUBLE, numbers read into untyped fields become Long when whole and Double
        // otherwise; for example, 5 becomes Long 5 and 5.5 becomes Double 5.5, not both Double.
        gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

        bankText.setOnClickListener(this);
        fromCurrencyText.setOnClickListener(this);
        toCurrencyText.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        calculateButton.setOnClickListener(this);
        changeCurrencyIcon.setOnClickListener(this);

        // Pull-to-refresh reruns the conversion, and load-more stays off because the results come
        // as one complete list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getDataChangeCurrency();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before getDataBankList, because that request's autoRefresh leads
        // to currencyAdapter.setNewData.
        currencyAdapter = new CurrencyExchangeFragment.CurrencyChangeAdapter();
        recyclerView.setAdapter(currencyAdapter);

        // Runs last so the listeners and adapter are ready before any response arrives.
        getDataBankList();
    }

    @Override
    public void reLoadInfo() {
        // Retrying from the error view reruns only the conversion, with the same validation of
        // amount and currencies.
        getDataChangeCurrency();
    }

    /**
     * Each row shows one result and the bank name it came from.
     */
    class CurrencyChangeAdapter extends BaseQuickAdapter<DataCurrencyChangeBean.DataBean, BaseViewHolder> {

        public CurrencyChangeAdapter() {
            super(R.layout.item_change_currency);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DataCurrencyChangeBean.DataBean item) {


            // The rate text reads "result(from:to)", so a result of 20 from RMB to MY shows as
            // "20(RMB:MY)".
            holder.setText(R.id.tv_rate, item.getExchangeResultValue() + "(" + item.getExchangeFrom() + ":" + item.getExchangeTo() + ")")
                    .setText(R.id.tv_bank, item.getBankName());

            // 奇偶行交替背景色
            if (holder.getAdapterPosition() % 2 == 0) {
                holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_fafafa_1c2029_night));
            } else {
                holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_fff_262e38_night));
            }
        }
    }
}
