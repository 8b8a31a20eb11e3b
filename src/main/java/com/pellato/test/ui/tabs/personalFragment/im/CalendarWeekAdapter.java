/*
 * Shows a horizontal week strip in which each item displays the "week" and "date" values of one
 * map in the list, and each item is one seventh of the screen width. The position held in
 * selectedPosition is drawn with a highlight colour and a rounded background. The other items use
 * grey text for the two listed week labels and darker text for all others. A tap only reports the
 * tapped position to the registered listener. The highlight moves when the caller passes a
 * position to setPositon, which redraws every item.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

public class CalendarWeekAdapter extends RecyclerView.Adapter<CalendarWeekAdapter.CalendarViewHolder> {
    private LayoutInflater inflater;
    /**
     * Kept by reference from the constructor, so setDatas empties and refills the same list object
     * the caller holds.
     */
    private List<Map<String, String>> dates;
    private CalendarItemClickListener listener;
    private Context context;
    private WindowManager windowManager;

    /**
     * Starts at 0, so the first item is highlighted until setPositon is called. A value outside
     * the list highlights nothing.
     */
    int selectedPosition;



    public CalendarWeekAdapter(Context context, List<Map<String, String>> dates, WindowManager windowManager) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dates = dates;
        this.windowManager = windowManager;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * The list is cleared before the copy, so passing the adapter's own list leaves it empty.
     */
    public void setDatas(List<Map<String, String>> datas) {
        this.dates.clear();
        this.dates.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(CalendarItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks never call this themselves, so the highlight stays put until the caller passes the
     * new position here.
     */
    public void setPositon(int positon) {
        this.selectedPosition = positon;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, final int position) {
        // Stored on the holder so that its click handler reports the position this view was last
        // bound at.
        holder.position = position;
        String week = dates.get(position).get("week");
        holder.weekText.setText(week);
        holder.dateText.setText(dates.get(position).get("date"));
        if(position == selectedPosition){
            holder.dateText.setTextColor(ContextCompat.getColor(context,R.color.white_bg_day));
            holder.weekText.setTextColor(ContextCompat.getColor(context,R.color.white_bg_day));
            holder.contentLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_327df2_solid_3dp_radius));
        }else {
            // Either of the two listed week labels gets grey text. Any other label, including
            // null, gets the darker text.
            if(!TextUtils.isEmpty(week) && "周六".equals(week) || "周日".equals(week)){
                holder.dateText.setTextColor(Color.parseColor("#999999"));
                holder.weekText.setTextColor(Color.parseColor("#999999"));
            }else {
                holder.dateText.setTextColor(Color.parseColor("#333333"));
                holder.weekText.setTextColor(Color.parseColor("#333333"));
            }
            // Cleared because a recycled view may still carry the selected background.
            holder.contentLayout.setBackground(null);
        }
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_calendar_girdview_layout, parent, false);
        WindowManager wm = windowManager;
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Integer division of the screen width. On a 1080-pixel screen each item is 154 pixels
        // wide, and seven items leave 2 pixels unused.
        view.setLayoutParams(new LinearLayout.LayoutParams(width / 7, ViewGroup.LayoutParams.MATCH_PARENT));
        CalendarViewHolder holder = new CalendarViewHolder(view);
        holder.weekText = (TextView) view.findViewById(R.id.calendar_gridview_xingqi);
        holder.dateText = (TextView) view.findViewById(R.id.calendar_gridview_riqi);
        holder.contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        return holder;
    }

    public interface CalendarItemClickListener {
        void onItemClick(int position);
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        TextView weekText, dateText;
        LinearLayout contentLayout;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(position);
            }
        }
    }

}
