/*
 * Shows a horizontal strip of day cells, each sized to a seventh of the screen width, with one
 * selected position highlighted. A small dot marks days whose formatted date appears in a list of
 * live dates supplied later by setHasLiveDates. A tap passes the cell's position and Calendar to
 * the registered listener, and the owner calls setPositon to move the highlight. Both setters
 * redraw every cell.
 */
package com.pellato.test.ui.tabs.home;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import unnamed.DateUtils2;

public class LiveCalendarAdapter extends RecyclerView.Adapter<LiveCalendarAdapter.CalendarViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private WindowManager windowManager;
    /**
     * This is the same list the caller passed in, not a copy. Its Calendar objects are what the
     * click listener hands back.
     */
    private List<Calendar> days;
    int selectedPosition;
    /**
     * Stays null until setHasLiveDates is called. Until then containDay yields false, so no dots
     * appear.
     */
    private List<String> liveDates;

    private SimpleDateFormat dayFormat;

    public LiveCalendarAdapter(Context context, List<Calendar> days, int position, WindowManager windowManager) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.days = days;
        this.selectedPosition = position;
        this.windowManager = windowManager;
        dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_live_calendar, parent,false);

        // The cell width comes from the display's full pixel width, not from the parent's width.
        // For example, 1080 px gives 1080 / 7 = 154 px per cell after integer division.
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // each day cell takes a seventh of the screen width
        view.setLayoutParams(new LinearLayout.LayoutParams(width / 7, ViewGroup.LayoutParams.MATCH_PARENT));

        return new CalendarViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        holder.weekView.setText(DateUtils2.getWeekDay(days.get(position)));
        holder.dateView.setText(DateUtils2.getDate(days.get(position)));

        holder.dotView.setVisibility(View.VISIBLE);
        // Both branches set text colour and background, because a recycled holder keeps whatever
        // styling it had at its previous position.
        if (position == selectedPosition){
            holder.dateView.setTextColor(Color.parseColor("#ffffff"));
            holder.dateView.setBackgroundResource(R.drawable.shape_3b8afe_solid_8dp_radius);
        }else {
            holder.dateView.setTextColor(context.getResources().getColor(R.color.color_333_fff_night));
            holder.dateView.setBackgroundColor(context.getResources().getColor(R.color.color_f7f8fa_1c2029_night));
        }
        if (containDay(days.get(position))){
            holder.dotView.setVisibility(View.VISIBLE);
        }else {
            holder.dotView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView weekView;
        TextView dateView;
        View dotView;


        public CalendarViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            weekView = itemView.findViewById(R.id.tv_week);
            dateView = itemView.findViewById(R.id.tv_date);
            dotView = itemView.findViewById(R.id.view_dot);
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION while the item is being removed or the data is being
            // relaid out, so the guard avoids an out-of-range get.
            int position = getAdapterPosition();
            if (null != recyclerListener && position != RecyclerView.NO_POSITION){
                recyclerListener.onItemClick(position,days.get(position));
            }
        }
    }

    /**
     * Turns the day into a string through DateUtils2 with a "-" separator and looks it up in
     * liveDates. Any exception, including the one from a still-null list, becomes false.
     */
    private boolean containDay(Calendar calendar){
        boolean b = false;
        try {
            String calendar2String = DateUtils2.calendar2String(calendar, "-");
            b = liveDates.contains(calendar2String);
        }catch (Exception e){
            b = false;
        }
        return b;
    }

    /**
     * The fragment reads the first and last entries of this list to build the live-date query
     * range.
     */
    public List<Calendar> getmDatas(){
        return days;
    }

    public void setHasLiveDates(List<String> liveDates){
        this.liveDates = liveDates;
        notifyDataSetChanged();
    }

    private OnCalendarClickListener recyclerListener;

    public void setOnRecyclerViewListener(OnCalendarClickListener onClickListener) {
        this.recyclerListener = onClickListener;
    }

    public interface OnCalendarClickListener {
        void onItemClick(int pos,Calendar calendar);
    }

    /**
     * Only moves the highlight index and redraws. The click listener is not called from here.
     */
    public void setPositon(int positon){
        selectedPosition = positon;
        notifyDataSetChanged();
    }

}
