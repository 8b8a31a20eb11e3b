/*
 * Shows a list of central bank interest rates fetched from a remote API. onCreate builds the
 * screen, shows the progress dialog and calls initData, and binds the adapter to the shared rates
 * list. When the response arrives, initData appends its results through the adapter's setDatas.
 * CentralRateAdapter turns each row into a flag, a rate and a colored change indicator. If loading
 * fails and the error view is shown, reLoadInfo lets the user retry when a network connection
 * exists.
 */
package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DataCentralRateBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.NetworkUtil;
import unnamed.LanguageUtil;
import unnamed.PrefsUtils;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

/**
 * 央行利率
 */
public class DataFragmentCentralRateActivity extends BaseActivity implements View.OnClickListener, ReloadListener {


    ImageView backButton;
    TextView titleText;
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter, which appends fetched rows to this same instance.
     */
    private List<DataCentralRateBean.DataBean.ResultBean> rates;
    /**
     * Assigned only after initData has been called in onCreate, and setDatas is called on it when
     * results arrive.
     */
    private CentralRateAdapter adapter;
    /**
     * 用户令牌
     */
    private String token;

    private SharedPreferences preferences;


    /**
     * Only the back arrow is handled, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_centralrate_layout);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.title_name);
        recyclerView = (RecyclerView) findViewById(R.id.data_centralrate_recyclerView);
        backButton.setOnClickListener(this);
        preferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = preferences.getString("t", "");
        // Registers this activity as the ReloadListener, so reLoadInfo can run a retry from the
        // error view.
        initErrorView();
        setFailListener(this);
        backButton.setOnClickListener(this);
        titleText.setText(getResources().getString(R.string.tv_central_rate_tip));
        // Starts out empty, so the list shows no rows until the first response is appended.
        rates = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The dialog stays up until one of the two request callbacks calls stopProgressDialog.
        progressDialog.startProgressDialog();
        initData();
        adapter = new CentralRateAdapter(this, rates);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {

        // Each call starts a new request whose callbacks update the shared error layout, list
        // visibility and progress dialog.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getCentralBankRate(), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                // Shows the error view in place of the list and ends the loading state.
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                // Parses the raw JSON text into the bean tree, then hands getData().getResult() to
                // the adapter.
                DataCentralRateBean dataCentralRateBean = new Gson().fromJson(s, DataCentralRateBean.class);
                progressDialog.stopProgressDialog();
                // Swaps the error view back out for the list, which matters after a retry from the
                // error screen.
                errorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setDatas(dataCentralRateBean.getData().getResult());
            }
        });
    }

    /**
     * Pairs with MobclickAgent.onResume so the analytics SDK can measure time on this screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Binds DataCentralRateBean result rows to rows of data_centralrate_item_layout.
     */
    static class CentralRateAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<DataCentralRateBean.DataBean.ResultBean> items;
        /**
         * Reread from preferences on every bind, so a theme change takes effect the next time a
         * row is bound.
         */
        private boolean nightMode = false;

        public CentralRateAdapter(Context context, List<DataCentralRateBean.DataBean.ResultBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Treats a null list as empty, so the RecyclerView shows nothing.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CentralRateViewHolder centralRateViewHolder = (CentralRateViewHolder) holder;
            // Stores the adapter position on the holder each time the holder is rebound.
            centralRateViewHolder.position = position;
            DataCentralRateBean.DataBean.ResultBean resultBean = items.get(position);
            // Hidden first on every bind because holders are recycled; only the up and down
            // branches below show it again.
            centralRateViewHolder.upOrDownIcon.setVisibility(View.GONE);
            // Compares the country name with the converted form of each known label, in order, to
            // pick a flag; the first match wins, and any unmatched name gets default_infomation.
            if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("澳大利亚"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_aodaliya);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("丹麦"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_danmai);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("加拿大"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_jianada);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("美国"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_meiguo);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("欧元区"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_ouyuan);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("挪威"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_nuowei);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("日本"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_riben);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("瑞典"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_ruidian);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("瑞士"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_ruishi);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("新西兰"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_xinxilan);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("英国"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_yingguo);
            } else if (resultBean.getCountry().equals(LanguageUtil.convertSetLanguage("中国"))) {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.data_centralrate_zhongguo);
            } else {
                centralRateViewHolder.flagImage.setImageResource(R.mipmap.default_infomation);
            }
            centralRateViewHolder.countryName.setText(resultBean.getCountry());
            centralRateViewHolder.countryContent.setText(resultBean.getRateTitle());
            centralRateViewHolder.interestRate.setText(resultBean.getDataValue());
            // 夜间模式
            nightMode = PrefsUtils.getBooleanData(context, "modeNight", false);
            String result = resultBean.getCompareResult();
            // The flat label is tested first, so a flat result never reaches the sign checks; its
            // text is shown unchanged, with no arrow.
            if (result.contains(LanguageUtil.convertSetLanguage("持平"))) {// 利率持平
                centralRateViewHolder.compareText.setText(result);
                if (nightMode) {
                    centralRateViewHolder.compareText.setTextColor(Color.parseColor("#7a838f"));
                } else {
                    centralRateViewHolder.compareText.setTextColor(Color.parseColor("#252525"));
                }
            } else if (resultBean.getCompareResult().contains("-")) {
                String resultContent = result.replace("-", "");
                centralRateViewHolder.compareText.setText(resultContent);
                centralRateViewHolder.upOrDownIcon.setVisibility(View.VISIBLE);
                centralRateViewHolder.compareText.setTextColor(Color.parseColor("#1caa5b"));
                centralRateViewHolder.upOrDownIcon.setBackgroundResource(R.mipmap.data_centralrate_down_icon);
            } else {
                String resultContent = result.replace("+", "");
                centralRateViewHolder.compareText.setText(resultContent);
                centralRateViewHolder.upOrDownIcon.setVisibility(View.VISIBLE);
                centralRateViewHolder.compareText.setTextColor(Color.parseColor("#ef6675"));
                centralRateViewHolder.upOrDownIcon.setBackgroundResource(R.mipmap.data_centralrate_up_icon);
            }
            centralRateViewHolder.timeText.setText(resultBean.getDataPubTime());// 数据公布时间
            // TextUtils.isEmpty covers both null and "", and either one shows the tv_none_empty
            // text.
            if (!TextUtils.isEmpty(resultBean.getDataNextTime())) {
                centralRateViewHolder.nextTimeText.setText(resultBean.getDataNextTime());//下次公布
            } else {
                centralRateViewHolder.nextTimeText.setText(context.getResources().getString(R.string.tv_none_empty));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_centralrate_item_layout, parent, false);
            return new CentralRateViewHolder(view);
        }

        /**
         * Appends to the existing list without clearing it, then redraws every row.
         */
        public void setDatas(List<DataCentralRateBean.DataBean.ResultBean> result) {
            items.addAll(result);
            notifyDataSetChanged();
        }

        /**
         * Caches the row's child views once, so binding skips repeated findViewById lookups.
         */
        class CentralRateViewHolder extends RecyclerView.ViewHolder {
            public int position;
            ImageView flagImage;
            TextView countryName;
            TextView countryContent;
            TextView interestRate;
            TextView compareText;
            TextView timeText;
            TextView nextTimeText;
            ImageView upOrDownIcon;

            public CentralRateViewHolder(View itemView) {
                super(itemView);
                flagImage = itemView.findViewById(R.id.data_centralbank_dollar);
                countryName = itemView.findViewById(R.id.data_centralbank_country);
                countryContent = itemView.findViewById(R.id.data_centralbank_countrycontent);
                interestRate = itemView.findViewById(R.id.data_centralbank_interestrate);
                compareText = itemView.findViewById(R.id.data_centralbank_point);
                timeText = itemView.findViewById(R.id.data_centralbank_time);
                nextTimeText = itemView.findViewById(R.id.data_centralbank_nexttime);
                upOrDownIcon = itemView.findViewById(R.id.up_or_down);
            }
        }
    }

    @Override
    public void reLoadInfo() {
        // Retries only with a connection: the progress dialog is reopened and initData runs again;
        // otherwise a toast asks the user to try again.
        if (NetworkUtil.hasNetWorkConection(DataFragmentCentralRateActivity.this)) {
            progressDialog.startProgressDialog();
            initData();
        } else {
            ToastUtils.showToast(this, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
