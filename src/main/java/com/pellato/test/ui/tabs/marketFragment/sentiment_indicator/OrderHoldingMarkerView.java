/*
 * Shows a chart marker with a price and a list of level rows for the highlighted entry. The
 * constructor inflates the layout, attaches a linear list adapter, and binds each LevelsDTO row to
 * four texts, each formatted with NumberUtils.keep2roundHasZero and suffixed with a percent sign.
 * refreshContent replaces the adapter's rows and the price text from the entry's map data.
 */
package com.pellato.test.ui.tabs.marketFragment.sentiment_indicator;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.OrderHoldingBean;
import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.NumberUtils;
import androidx.annotation.NonNull;

public class OrderHoldingMarkerView extends MarkerView {

    /**
     * Both lookups depend on the layout that super(...) inflates before the field initializers
     * run.
     */
    private TextView tvPrice = findViewById(R.id.tv_price);
    private RecyclerView rvContent = findViewById(R.id.rv_content);

    private final BaseQuickAdapter adapter;


    public OrderHoldingMarkerView(Context context) {
        super(context, R.layout.layout_chart_order_holding);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        // Each row's four values, getOs, getOl, getPs and getPl, go to their own text view with a
        // percent sign appended.
        adapter = new BaseQuickAdapter<OrderHoldingBean.DataDTO.LevelsDTO, BaseViewHolder>(R.layout.item_guadan_chicang_marker_view) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, OrderHoldingBean.DataDTO.LevelsDTO levelsDTO) {

                baseViewHolder.setText(R.id.tv_guadan_left_1,NumberUtils.keep2roundHasZero(levelsDTO.getOs())+"%")
                        .setText(R.id.tv_guadan_right_1,NumberUtils.keep2roundHasZero(levelsDTO.getOl())+"%")
                        .setText(R.id.tv_chicang_left_1,NumberUtils.keep2roundHasZero(levelsDTO.getPs())+"%")
                        .setText(R.id.tv_chicang_right_1,NumberUtils.keep2roundHasZero(levelsDTO.getPl())+"%");

            }
        };
        rvContent.setAdapter(adapter);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        // e is dereferenced without a null check, so callers must pass a non-null entry.
        Object tag = e.getData();

        if (tag instanceof HashMap){
            HashMap<String,Object> tags = (HashMap<String, Object>) tag;
            // The map must hold an ArrayList under "list" and a String under "price", because the
            // casts would throw for other types. setNewData replaces the rows the adapter held
            // before.
            ArrayList<OrderHoldingBean.DataDTO.LevelsDTO> list = (ArrayList<OrderHoldingBean.DataDTO.LevelsDTO>) tags.get("list");
            adapter.setNewData(list);
            String price = (String) tags.get("price");
            tvPrice.setText(NumberUtils.keep2roundHasZero(price));

        }


    }
}
