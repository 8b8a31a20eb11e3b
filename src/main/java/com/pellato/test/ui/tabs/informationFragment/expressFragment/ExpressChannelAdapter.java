/*
 * Binds a list of fast channel beans to text items inflated from item_top_title and keeps one item
 * marked as selected. A tap on an item's text stores its layout position in selectedPosition,
 * reports that position to the registered OnItemClickListener2, then rebinds every row. On that
 * rebind, onBindViewHolder moves the selected state and the #4777DE colour to the new item, and
 * every other row takes the color_666_b4bbc3_night colour. Taps change nothing until a listener is
 * set.
 */
package com.pellato.test.ui.tabs.informationFragment.expressFragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ExpressChannelListBean;
import com.pellato.test.R;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 快讯频道adapter
 */
public class ExpressChannelAdapter extends RecyclerView.Adapter<ExpressChannelAdapter.ChannelViewHolder> {

    private List<ExpressChannelListBean.DataBean> dataList;
    private Context context;

    private OnItemClickListener2 itemClickListener;
    /**
     * Starts at 0, so the first item shows as selected before any tap. Only the click handler
     * changes it.
     */
    private int selectedPosition;

    public ExpressChannelAdapter(List<ExpressChannelListBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public void setOnItemClickListener(OnItemClickListener2 itemClickListener2) {
        this.itemClickListener = itemClickListener2;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);

    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {

        holder.textView.setText(dataList.get(position).getFastChannelName());

        // Selection is worked out from the position on every bind. With selectedPosition 2, row 2
        // is selected and blue, and rows 0, 1 and 3 get the resource colour.
        holder.textView.setSelected(selectedPosition == position);
        if (selectedPosition == position) {
            holder.textView.setTextColor(Color.parseColor("#4777DE"));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_666_b4bbc3_night));
        }
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_title, parent, false);
        return new ChannelViewHolder(view);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_content);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is stored before the listener is called, so the listener
                        // sees the same value the next rebind will use.
                        selectedPosition = getLayoutPosition();
                        itemClickListener.onItemClick(selectedPosition);
                        // Rebinding all rows is what clears the highlight and colour from the
                        // previously selected row.
                        notifyDataSetChanged();
                    }
                }
            });


        }
    }
}
