/*
 * Shows a horizontal strip of day cells, one per Calendar in the list, each sized to a seventh of
 * the screen width so seven days fill the display. Binding writes weekday and date text through
 * DateUtils2 and highlights the cell whose index equals selectedPosition. setPositon moves that
 * highlight and redraws every cell. A tap goes from the view holder to the registered
 * OnItemClickListener2 with the index and its Calendar.
 */
package unnamed;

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

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DateViewHolder> {

    /**
     * Held by reference: getmDatas returns this same list, so edits made through it show only
     * after a notify call rebinds.
     */
    private List<Calendar> dates;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener2 listener;
    /**
     * Index of the highlighted cell; a value outside 0 to size-1, such as -1, leaves every cell
     * unhighlighted.
     */
    int selectedPosition;
    private WindowManager windowManager;
    private SimpleDateFormat dateFormat;


    public CalendarAdapter(Context context, List<Calendar> dates, int selectedPosition, WindowManager windowManager) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.dates = dates;
        this.selectedPosition = selectedPosition;
        this.windowManager = windowManager;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public List<Calendar> getmDatas() {
        return dates;
    }


    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every cell, so the old highlight is cleared in the same pass
     * that draws the new one.
     */
    public void setPositon(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();

    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_calendar_hor, parent, false);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Width comes from the whole display, not the parent: a 1080-pixel screen gives 1080 / 7 =
        // 154 pixels by integer division, and -1 is MATCH_PARENT height.
        view.setLayoutParams(new LinearLayout.LayoutParams(width / 7, -1));
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        holder.weekView.setText(DateUtils2.getWeekDay(dates.get(position)));
        holder.dateView.setText(DateUtils2.getDate(dates.get(position)));

        // Both branches set text color and background, so a recycled holder never keeps the
        // highlight from its previous position.
        if (position == selectedPosition) {
            holder.dateView.setTextColor(Color.parseColor("#ffffff"));
            holder.dateView.setBackgroundResource(R.drawable.shape_3b8afe_solid_8dp_radius);
        } else {
            holder.dateView.setTextColor(context.getResources().getColor(R.color.color_333_fff_night));
            holder.dateView.setBackgroundColor(context.getResources().getColor(R.color.color_f7f8fa_1c2029_night));
        }
    }


    class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView weekView;
        TextView dateView;

        public DateViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            weekView = (TextView) itemView.findViewById(R.id.tv_week);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION while a layout is pending; the guard keeps dates.get
            // from being called with -1.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener.onItemClick(position, dates.get(position));
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, Calendar calendar);
    }
}
