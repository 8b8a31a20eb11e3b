/*
 * Shows one bank's foreign exchange quotes and lets the user switch banks with a picker. onCreate
 * binds the views and installs an adapter over the shared priceResults list, then initData loads
 * the bank list, picks the bank with code "BOC" or else the first bank, and calls initData1 for
 * that bank's prices. initData1 pushes each price response into the adapter through setDatas, and
 * each row builds a nested two-column list of that currency's values. The picker is only built
 * after a bank list arrives, so the change-bank button does nothing until then; reLoadInfo repeats
 * the whole load when the network is up.
 */
package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DataForeignExchangeQuotationBankListBean;
import com.pellato.test.Beans.DataForeignExchangeQuotationBankPriceBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyGridLayoutManager;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.CurrencyPriceAdapter;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.NetworkUtil;
import unnamed.ToastUtils;

public class DataFragmentForeignExchangeActivity extends BaseActivity implements View.OnClickListener,ReloadListener {

    private ImageView backButton;
    private TextView titleView;
    private TextView bankNameView;
    private TextView publishTimeView;
    private TextView changeBankButton;
    private RecyclerView quotationRecyclerView;
    /**
     * The list handed to the adapter at creation; setDatas clears and refills this same instance,
     * so it always holds the current bank's rows.
     */
    private List<DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean> priceResults;
    /**
     * Bank entries in server order; a picker position or selectedIndex is used directly as an
     * index into this list.
     */
    private List<DataForeignExchangeQuotationBankListBean.DataBean.ResultBean> bankList;
    private OptionsPickerView optionsPicker;
    /**
     * Display names for the picker, appended from bankList in the same order so position i names
     * bankList.get(i).
     */
    private ArrayList<String> bankNames;
    private SharedPreferences preferences;
    private String token;
    private ArrayList<String> bankCodes;
    private DataFragmentForeignExchangeActivity.ExchangeRatePriceAdapter priceAdapter;
    private LinearLayout contentLayout;

    private List<Map<String,Object>> bankCodeMaps = new ArrayList<>();
    private Map<String,Object> bankCodeMap = new HashMap<>();
    /**
     * Index in bankList of the bank first shown, used as the picker's initial selection.
     */
    private int selectedIndex = 0;
    private void initData() {
        // Fetches the bank list, chooses the default bank, loads its prices and builds the picker.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getBankList(),new RxSubscriber<String>(false,this) {

            @Override
            protected void onFinish() {
                // Hides the content and shows the error view inherited from BaseActivity; _onNext
                // reverses this when a list is parsed.
                contentLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onNext(String s) {
                DataForeignExchangeQuotationBankListBean bankListBean = new Gson().fromJson(s,DataForeignExchangeQuotationBankListBean.class);
                bankList.addAll(bankListBean.getData().getResult());
                contentLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                for (int i = 0; i < bankListBean.getData().getResult().size(); i++) {
                    bankCodeMap.put(bankListBean.getData().getResult().get(i).getBankName(),bankListBean.getData().getResult().get(i).getBankCode());
                    bankCodeMaps.add(bankCodeMap);
                }
                // With an empty list no bank is chosen, no prices are requested and optionsPicker
                // stays null.
                if (bankList.size() > 0){
                    for (int i=0;i<bankList.size();i++) {
                        bankNames.add(bankList.get(i).getBankName());
                        bankCodes.add(bankList.get(i).getBankCode());
                     }
                    // This local map shadows the field and only gets codes up to and including
                    // "BOC", so the check after the loop tells whether "BOC" was found.
                    Map<String ,Object> bankCodeMap = new HashMap<>();
                    for (int i = 0; i < bankList.size(); i++) {
                        bankCodeMap.put(bankList.get(i).getBankCode(),bankList.get(i).getBankCode());
                        // Prefers the bank coded "BOC"; for a list of codes ICBC, BOC the loop
                        // stops at index 1, and selectedIndex becomes 1.
                        if (bankList.get(i).getBankCode().equals("BOC")) {
                            bankNameView.setText(bankList.get(i).getBankName());
                            initData1(bankList.get(i).getBankName(), i);
                            selectedIndex = i;
                            setPickerView();
                            // Stopping here keeps "BOC" in the map, so the fallback below is
                            // skipped.
                            break;
                        }

                    }
                    // Empty branch on purpose: the bank was already chosen inside the loop.
                    if ("BOC".equals(bankCodeMap.get("BOC")) && !TextUtils.isEmpty((String) bankCodeMap.get("BOC"))) {

                    }else{
                        // No "BOC" in the list, so the first bank becomes the default with
                        // selectedIndex 0.
                        bankNameView.setText(bankList.get(0).getBankName());
                        initData1(bankList.get(0).getBankName(),0);
                        selectedIndex = 0;
                        setPickerView();

                    }
        }}});
    }

    /**
     * Loads the prices for bankList.get(position), showing a progress dialog until the response
     * finishes.
     */
    private void initData1(String bankName,int position) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getBankPrice(bankList.get(position).getBankCode()),new RxSubscriber<String>(false,this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }
            @Override
            protected void _onNext(String s) {
                DataForeignExchangeQuotationBankPriceBean bankPriceBean = new Gson().fromJson(s,DataForeignExchangeQuotationBankPriceBean.class);
                // priceAdapter is created in onCreate right after initData starts, and it must
                // exist before any price response reaches this call.
                priceAdapter.setDatas(bankPriceBean.getData().getResult());
                progressDialog.stopProgressDialog();
                }

            });
    }

    /**
     * Builds a one-level picker over bankNames with selectedIndex preselected; it is rebuilt each
     * time a bank list is applied.
     */
    private void setPickerView() {
//选项选择器
        optionsPicker = new OptionsPickerView(this);
        optionsPicker.setPicker(bankNames);
        //设置不能循环
        optionsPicker.setCyclic(false);
        //设置可以取消
        optionsPicker.setCancelable(true);
        optionsPicker.setSelectOptions(selectedIndex);
        optionsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String bankName;
                // options1 indexes both bankNames and bankList, so both lists must keep the same
                // order.
                bankName = bankNames.get(options1);
                bankNameView.setText(bankName);
                initData1(bankName,options1);
            }
        });
    }
    /**
     * Outer list adapter: one row per currency, each holding a nested grid of that currency's
     * values.
     */
    static class ExchangeRatePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private List<DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean> prices;
        private Context context;

        public ExchangeRatePriceAdapter(List<DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean> prices,Context context) {
            this.prices = prices;
            this.context = context;

        }
        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return prices == null ? 0 : prices.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holderView, int i) {
            CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holderView;
            DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean resultBean = prices.get(i);
            currencyViewHolder.currencyNameView.setText(resultBean.getCurrencyName());
            // A fresh layout manager and CurrencyPriceAdapter are set on every bind, so a recycled
            // row never shows the previous currency's values.
            currencyViewHolder.currencyValuesList.setLayoutManager(new FullyGridLayoutManager(context, 2));
            currencyViewHolder.currencyValuesList.setItemAnimator(new DefaultItemAnimator());
            currencyViewHolder.currencyValuesList.setAdapter(new CurrencyPriceAdapter(resultBean.getCurrencyValue(),context));
            // The row's position is stored as its tag.
            currencyViewHolder.itemView.setTag(i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_foreignexchange_recyclerview_item_layout,viewGroup,false);
            DataFragmentForeignExchangeActivity.ExchangeRatePriceAdapter.CurrencyViewHolder holder = new DataFragmentForeignExchangeActivity.ExchangeRatePriceAdapter.CurrencyViewHolder(view);
            return holder;
        }
        /**
         * Replaces the contents of the list given to the constructor instead of swapping the
         * reference, then redraws every row.
         */
        public void setDatas(List<DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean> priceList) {
            this.prices.clear();
            this.prices.addAll(priceList);
            notifyDataSetChanged();
        }

        class CurrencyViewHolder extends   RecyclerView.ViewHolder {

            private TextView currencyNameView;
            private RecyclerView currencyValuesList;
            private CurrencyViewHolder(View v) {
                super(v);
                currencyNameView = (TextView) v.findViewById(R.id.data_foreign_quotation_currency);
                currencyValuesList = (RecyclerView) v.findViewById(R.id.recyclerview);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_changebank:
                // optionsPicker is null until a non-empty bank list has loaded.
                if (optionsPicker != null) {
                    optionsPicker.show();
                }
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_foreignexchange_layout);
        titleView = (TextView) findViewById(R.id.title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        bankNameView = (TextView) findViewById(R.id.foreign_exchange_bank_Name);
        publishTimeView = (TextView) findViewById(R.id.foreign_exchange_publishtime);
        changeBankButton = (TextView) findViewById(R.id.btn_changebank);
        quotationRecyclerView = (RecyclerView) findViewById(R.id.data_foreign_quotation_recyclereview);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        preferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = preferences.getString("t","");
        initErrorView();
        setFailListener(this);
        titleView.setText(getResources().getString(R.string.tv_foreign_exchange_price_tip));
        backButton.setOnClickListener(this);
        changeBankButton.setOnClickListener(this);
        // The time shown is the device clock when the screen opens, to the minute, not a time from
        // the response.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date=new Date(System.currentTimeMillis());
        String publishDate=format.format(date);
        publishTimeView.setText(publishDate);
        bankList = new ArrayList<>();
        priceResults = new ArrayList<>();
        bankNames = new ArrayList<>();
        bankCodes = new ArrayList<>();
        quotationRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        quotationRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts the bank list load; the adapter below is attached to the same priceResults list
        // that setDatas later fills.
        initData();
        priceAdapter = new DataFragmentForeignExchangeActivity.ExchangeRatePriceAdapter(priceResults,this);
        quotationRecyclerView.setAdapter(priceAdapter);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Umeng session tracking needs onPause and onResume called in pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void reLoadInfo() {
        if(NetworkUtil.hasNetWorkConection(this)) {
            initData();
        }else {
            ToastUtils.showToast(this, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
