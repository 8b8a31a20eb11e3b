/*
 * Bottom popup that lists label/value pairs, showing the first string of each pair as a row under
 * an optional title with a cancel button. Tapping a row calls both overloads of the listener with
 * the pair, its position and the tag given at construction, then dismisses the popup. The nested
 * adapter colors each row: the row at the preselected position is highlighted, and labels
 * containing "buy" or "sell" get fixed colors that override that highlight. The view is built in
 * onCreate, so the list, title, selection and tag must be supplied through a constructor.
 */
package com.pellato.test.ui.tabs.data_fragment_new;
import androidx.annotation.Nullable;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CommonListPopupWindow extends BottomPopupView {

    private String title;
    /**
     * Only each pair's first string is displayed or inspected here; the second travels back to the
     * listener untouched inside the pair.
     */
    private ArrayList<Pair<String, String>> items;
    /**
     * -1 matches no adapter position, so no row is highlighted unless the selection constructor is
     * used.
     */
    private int selectedPosition = -1;
    private ItemClickListener itemClickListener;
    /**
     * Opaque value handed back unchanged as the third argument of the three-parameter callback.
     */
    private Object tag;
    private Context context;

    public CommonListPopupWindow(Context context, ArrayList<Pair<String, String>> items, String title) {
        super(context);
        this.items = items;
        this.context = context;
        this.title = title;
    }

    public CommonListPopupWindow(Context context, ArrayList<Pair<String, String>> items, int selectedPosition) {
        super(context);
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.context = context;
    }

    public CommonListPopupWindow(Context context, ArrayList<Pair<String, String>> items) {
        super(context);
        this.items = items;
        this.context = context;
    }

    public CommonListPopupWindow(Context context, ArrayList<Pair<String, String>> items, Object tag) {
        super(context);
        this.items = items;
        this.tag = tag;
        this.context = context;
    }

    public CommonListPopupWindow(Context context, ArrayList<Pair<String, String>> items, String title, Object tag) {
        super(context);
        this.items = items;
        this.title = title;
        this.context = context;
        this.tag = tag;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs once the layout from getImplLayoutId is in place, which is why initView can look up
        // its child views here.
        initView(context, items);
    }

    private void initView(Context context, ArrayList<Pair<String, String>> lists) {
        TextView tvTitle = findViewById(R.id.tv_title);
        // A null or empty title hides the header row entirely instead of showing a blank one.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }
        RecyclerView rvContent = findViewById(R.id.rv_content);
        // Cap the list height when there are many entries
        if (lists != null && lists.size() >= 10) {
            rvContent.getLayoutParams().height = DensityUtil.dp2px(context, 400);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        // The adapter copies selectedPosition when it is created, and nothing changes it
        // afterwards, so the highlighted row stays put after taps.
        CommonListAdapter adapter = new CommonListAdapter(lists, selectedPosition);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's data at the tapped position and cast back
                // to the pair type.
                Pair<String, String> item = (Pair<String, String>) adapter.getItem(position);
                if (itemClickListener != null) {
                    // Both overloads are always invoked together, so a listener that overrides
                    // both handles each tap twice.
                    itemClickListener.onItemClick(item, position);
                    itemClickListener.onItemClick(item, position, tag);
                }
                // Runs even when no listener is set, so any tap closes the popup.
                dismiss();
            }
        });
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Both methods have empty bodies, so a subclass overrides only the variant it needs, with or
     * without the tag.
     */
    public static abstract class ItemClickListener {
        public void onItemClick(Pair<String, String> item, int position) {
        }

        public void onItemClick(Pair<String, String> item, int position, Object any) {
        }
    }

    static class CommonListAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

        private int selectedPosition;

        public CommonListAdapter(@Nullable List<Pair<String, String>> data, int selectedPosition) {
            super(R.layout.item_common_data_list, data);
            this.selectedPosition = selectedPosition;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Pair<String, String> item) {
            holder.setText(R.id.tv_title, item.first);
            // Compares the holder's binding position with the preselected index to choose between
            // the highlight and the default color.
            holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(holder.getBindingAdapterPosition() == selectedPosition ? R.color.color_436fdc : R.color.color_333333_eaeaea_night));
            if (!TextUtils.isEmpty(item.first)) {
                // Matching ignores case and is checked before "sell", so a label such as
                // "Buy/Sell" takes the buy color; either match replaces the selection color set
                // just above.
                if (item.first.toLowerCase().contains("buy")) {
                    holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_d24547));
                } else if (item.first.toLowerCase().contains("sell")) {
                    holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_436fdc));
                }
            }
        }
    }
}
