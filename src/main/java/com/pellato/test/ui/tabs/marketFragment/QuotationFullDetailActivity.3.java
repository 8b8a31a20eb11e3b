package com.pellato.test.ui.tabs.marketFragment;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import java.util.ArrayList;
import java.util.List;
import unnamed.FeedBackTypeAdapter2;
import unnamed.IndexAdapter;
import unnamed.TabAdapter;

public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {

    InteractiveKLineHorizontalLayout kLineLayout;

    ConstraintLayout minuteLayout;
    TextView highlightInfoView;
    String selectedName = "";
    private String currentPeriod = "Min01";
    private int chartType = 1;



    private List<IndexBean> indexBeans = new ArrayList<>();
    private PopupWindow minutePopupWindow;
    private TabAdapter chartHelper;

    /**
     * Each call inflates and shows a fresh popup, replacing the one held in minutePopupWindow.
     */
    private void initPopupWindow() {

        // Popup listing the minute/hour K-line periods
        View view = LayoutInflater.from(activity).inflate(R.layout.market_pop_fen, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_fen);

        // timeType is the candle length in minutes, and the key spells it out: "Min120" is 2
        // hours, or 120.
        List<IndexBean> data = new ArrayList<>();
        IndexBean indexBean = new IndexBean();
        indexBean.name = getResources().getString(R.string.tv_contract_quota_one_minutes);
        indexBean.key = "Min01";
        indexBean.timeType = 1;
        data.add(indexBean);

        IndexBean indexBean2 = new IndexBean();
        indexBean2.name = getResources().getString(R.string.tv_contract_quota_three_minutes);
        indexBean2.key = "Min03";
        indexBean2.timeType = 3;
        data.add(indexBean2);


        IndexBean indexBean3 = new IndexBean();
        indexBean3.name = getResources().getString(R.string.tv_contract_quota_five_minutes);
        indexBean3.key = "Min05";
        indexBean3.timeType = 5;

        data.add(indexBean3);
        IndexBean indexBean4 = new IndexBean();
        indexBean4.name = getResources().getString(R.string.tv_contract_quota_fifteen_minutes);
        indexBean4.key = "Min15";
        indexBean4.timeType = 15;
        data.add(indexBean4);

        IndexBean indexBean5 = new IndexBean();
        indexBean5.name = getResources().getString(R.string.tv_contract_quota_thirty_minutes);
        indexBean5.key = "Min30";
        indexBean5.timeType = 30;
        data.add(indexBean5);

        IndexBean indexBean6 = new IndexBean();
        indexBean6.name = getResources().getString(R.string.tv_contract_quota_sixty_minutes);
        indexBean6.key = "Min60";
        indexBean6.timeType = 60;
        data.add(indexBean6);

        IndexBean indexBean7 = new IndexBean();
        indexBean7.name = getResources().getString(R.string.tv_contract_quota_two_hours);
        indexBean7.key = "Min120";
        indexBean7.timeType = 120;
        data.add(indexBean7);

        IndexBean indexBean8 = new IndexBean();
        indexBean8.name = getResources().getString(R.string.tv_contract_quota_four_hours);
        indexBean8.key = "Min240";
        indexBean8.timeType = 240;
        data.add(indexBean8);

        IndexAdapter indexAdapter = new IndexAdapter(data, activity);
        // Six columns for eight periods gives one row of six and a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With no item animator, the selection redraws without the default change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(indexAdapter);
        indexAdapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {

                String key = data.get(position).key;
                String name = data.get(position).name;
                // Entry 1 of indexBeans takes the chosen period's label, so indexBeans must
                // already hold at least two entries or this throws.
                indexBeans.get(1).name = name;
                chartHelper.setFlag(false);
                selectedName = name;
                chartType = data.get(position).timeType;
                indexAdapter.setChooseOnlyOne(key, position);
                currentPeriod = key;
                // The same string is passed for every period. The chosen period is kept in
                // currentPeriod and chartType instead.
                kLineLayout.setTimeType("1");
                minuteLayout.setVisibility(View.GONE);
                highlightInfoView.setVisibility(View.VISIBLE);

                kLineLayout.setVisibility(View.VISIBLE);
                // Dismiss only after currentPeriod is updated, because the dismiss listener reads
                // it to reselect the tab.
                minutePopupWindow.dismiss();
                initKData("first", 0);
            }
        });
        minutePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setFocusable(true);
        minutePopupWindow.setFocusable(true);
        // The transparent background, together with outside touch, lets a tap outside the popup
        // close it.
        minutePopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        minutePopupWindow.setOutsideTouchable(true);

        minutePopupWindow.showAsDropDown(findViewById(R.id.rl_table));
        minutePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal. After a pick it selects the new period. After a tap
                // outside it restores the previous one.
                chartHelper.setChooseOnlyOne(currentPeriod, true);
            }
        });

    }


}
