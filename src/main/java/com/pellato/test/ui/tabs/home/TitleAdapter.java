/*
 * Shows a row of category titles and highlights the selected one, always putting an entry named
 * "全部", with an empty first argument, at the head of the supplied list. A tap on a title that is
 * not selected tells the listener, moves the selection there and redraws every row so the old and
 * new titles swap colors.
 */
package com.pellato.test.ui.tabs.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.LiveTitleBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {
    private Context context;
    private List<LiveTitleBean.DataBean> titles;
    /**
     * Starts at 0, the inserted head entry; setTitles does not reset it.
     */
    private int selectedPosition = 0;
    private OnTitleClickListener itemClickListener;


    public TitleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return titles != null ? titles.size() : 0;
    }

    public List<LiveTitleBean.DataBean> getTitles() {
        return titles;
    }

    public void setOnItemClickListener(OnTitleClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The head entry goes into the list passed in, so the caller's own list gains it too, and a
     * second call with the same list adds it again. Null yields a list holding just that entry.
     */
    public void setTitles(List<LiveTitleBean.DataBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(0, new LiveTitleBean.DataBean("", "全部"));
        this.titles = data;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_live_title, parent, false);
        return new TitleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        if (position < 0 || titles == null || position >= titles.size()) {
            return;
        }
        holder.titleText.setText(titles.get(position).getName());
        // The selected state is set for any selector in the layout, and the text color is set here
        // directly: a fixed blue when selected, a color resource otherwise.
        holder.titleText.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            holder.titleText.setTextColor(Color.parseColor("#4777DE"));
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.color_666_b4bbc3_night));
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int p = getAdapterPosition();
                // Taps on the title that is already selected, and NO_POSITION taps, are ignored;
                // the listener runs before selectedPosition moves.
                if (p != RecyclerView.NO_POSITION && p != selectedPosition) {
                    itemClickListener.onItemCLick(p, getTitles().get(p));
                    selectedPosition = p;
                    notifyDataSetChanged();
                }
            }
        }
    }

    public interface OnTitleClickListener {
        void onItemCLick(int position, LiveTitleBean.DataBean data);
    }

}
