/*
 * Shows a fixed list of K-line indicators in two groups, each led by a header row with key
 * "title", and opens a settings screen for the indicator that is tapped. initData fills indexList
 * before the adapter is built on that list, and the click handler reads the same list by position.
 * MA and CCI each open their own screen, and every other indicator opens one shared detail screen.
 * Each screen gets the indicator's key and name as extras.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.KlineSettingAdapter;

public class MarketKLineSettingActivity extends BaseActivity {
    ImageView backButton;
    TextView titleName;
    RecyclerView recyclerView;
    private KlineSettingAdapter adapter;
    private List<IndexBean> indexList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_kline_setting_layout);
        backButton = findViewById(R.id.iv_back);
        titleName = findViewById(R.id.title_name);
        recyclerView = findViewById(R.id.recyclerview);

        backButton.setOnClickListener((v) -> {
            finish();
        });

        titleName.setText(getResources().getString(R.string.tv_kline_quota_setting_tip));

        // The list must exist before initData appends to it, and it must be filled before the
        // adapter is given it below.
        indexList = new ArrayList<>();
        initData();

        adapter = new KlineSettingAdapter(indexList, MarketKLineSettingActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(MarketKLineSettingActivity.this));
        // Setting the animator to null turns off row change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new KlineSettingAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // 只处理指标条目，跳过分组标题
                if (position >= 0 && position < indexList.size() && adapter.getItemViewType(position) == 1) {
                    IndexBean indexBean = indexList.get(position);
                    // A null entry or an empty key is ignored, so that row opens nothing.
                    if (indexBean != null && !TextUtils.isEmpty(indexBean.key)) {
                        // The key picks the screen. Tapping BOLL at position 2 matches neither MA
                        // nor CCI, so it opens MarketKLineDetialSetActivity with key "BOLL".
                        if ("MA".equals(indexBean.key)) {
                            Intent intent1 = new Intent(MarketKLineSettingActivity.this, MarketLineMaSettingDetialActivity.class);
                            intent1.putExtra("key", indexList.get(position).key);
                            intent1.putExtra("name", indexList.get(position).name);
                            startActivity(intent1);
                        } else if ("CCI".equals(indexBean.key)) {
                            Intent intent1 = new Intent(MarketKLineSettingActivity.this, MarketLineCCISettingDetailActivity.class);
                            intent1.putExtra("key", indexList.get(position).key);
                            intent1.putExtra("name", indexList.get(position).name);
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(MarketKLineSettingActivity.this, MarketKLineDetialSetActivity.class);
                            intent1.putExtra("key", indexList.get(position).key);
                            intent1.putExtra("name", indexList.get(position).name);
                            startActivity(intent1);
                        }
                    }
                }
            }
        });
    }

    /**
     * List order is display order: position 0 is the first header, 1 to 4 are MA, BOLL, EXPMA and
     * CCI, position 5 is the second header, and 6 to 14 are the other nine indicators. The keys
     * are compared in the click handler and sent as the "key" extra, so renaming one changes which
     * screen opens and what that screen receives.
     */
    private void initData() {
        IndexBean indexBean1 = new IndexBean();
        indexBean1.key = "title";
        indexBean1.name = getResources().getString(R.string.tv__main_quota_tip);
        indexList.add(indexBean1);

        IndexBean indexBean2 = new IndexBean();
        indexBean2.key = "MA";
        indexBean2.name = getResources().getString(R.string.tv_ma_kline_tip);
        indexList.add(indexBean2);

        IndexBean indexBean3 = new IndexBean();
        indexBean3.key = "BOLL";
        indexBean3.name = getResources().getString(R.string.tv_boll_kline_tip);
        indexList.add(indexBean3);

        IndexBean indexBean4 = new IndexBean();
        indexBean4.key = "EXPMA";
        indexBean4.name = getResources().getString(R.string.tv_expma_kline_tip);
        indexList.add(indexBean4);

        IndexBean indexBean5 = new IndexBean();
        indexBean5.key = "CCI";
        indexBean5.name = getResources().getString(R.string.tv_cci_kline_tip);
        indexList.add(indexBean5);


        // This second "title" entry starts the second group. It sits at position 5, so the handler
        // in onCreate opens no screen for it.
        IndexBean indexBean6 = new IndexBean();
        indexBean6.key = "title";
        indexBean6.name = getResources().getString(R.string.tv__vice_quota_tip);
        indexList.add(indexBean6);

        IndexBean indexBean7 = new IndexBean();
        indexBean7.key = "MACD";
        indexBean7.name = getResources().getString(R.string.tv_macd_kline_tip);
        indexList.add(indexBean7);

        IndexBean indexBean8 = new IndexBean();
        indexBean8.key = "RSI";
        indexBean8.name = getResources().getString(R.string.tv_rsi_kline_tip);
        indexList.add(indexBean8);

        IndexBean indexBean9 = new IndexBean();
        indexBean9.key = "KDJ";
        indexBean9.name = getResources().getString(R.string.tv_kdj_kline_tip);
        indexList.add(indexBean9);

        IndexBean indexBean10 = new IndexBean();
        indexBean10.key = "W&R";
        indexBean10.name = getResources().getString(R.string.tv_wr_kline_tip);
        indexList.add(indexBean10);

        IndexBean indexBean11 = new IndexBean();
        indexBean11.key = "DMI";
        indexBean11.name = getResources().getString(R.string.tv_dmi_kline_tip);
        indexList.add(indexBean11);

        IndexBean indexBean12 = new IndexBean();
        indexBean12.key = "ROC";
        indexBean12.name = getResources().getString(R.string.tv_roc_kline_tip);
        indexList.add(indexBean12);

        IndexBean indexBean13 = new IndexBean();
        indexBean13.key = "TRIX";
        indexBean13.name = getResources().getString(R.string.tv_trix_kline_tip);
        indexList.add(indexBean13);

        IndexBean indexBean14 = new IndexBean();
        indexBean14.key = "BIAS";
        indexBean14.name = getResources().getString(R.string.tv_bias_kline_tip);
        indexList.add(indexBean14);

        IndexBean indexBean15 = new IndexBean();
        indexBean15.key = "ARBR";
        indexBean15.name = getResources().getString(R.string.tv_arbr_kline_tip);
        indexList.add(indexBean15);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent.onPause here pairs with MobclickAgent.onResume in onResume, so the
        // analytics session follows the screen being visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
