/*
 * Shows a list of LiveBean entries as two kinds of rows: a bean with a non-empty title becomes a
 * schedule item, and any other bean, null included, becomes a week header. Item rows load an
 * avatar according to a network check and a stored no-picture flag. They then show title, nickname
 * and a start-end time built from second-based timestamps, hiding the bottom divider before a
 * header or on the last row. Header rows show the bean's top text or go invisible. Taps on item
 * rows send the layout position to the listener set through setOnRecyclerViewListener, and setData
 * swaps the list and rebinds every row.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.LiveScheduleListBean.DataBean.LiveScheduleBean.LiveBean;
import com.pellato.test.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context            context;
  private List<LiveBean>     liveList;
  /**
   * May stay null, in which case item taps are ignored.
   */
  private SchoolVideoListAdapter.OnItemClickListener2 onRecyclerViewListener;
  private static final int   TYPE_ITEM   = 0x0001;
  private static final int   TYPE_HEADER = 0x0002;
  /**
   * Both formats use the default locale and time zone; dateFormat's pattern is read once from a
   * string resource.
   */
  private SimpleDateFormat   dateFormat;
  private SimpleDateFormat   timeFormat;

  public LiveScheduleAdapter(List<LiveBean> liveList, Context context) {
    this.liveList = liveList;
    this.context = context;
    dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.tv_month_day_hour_minute_format));
    timeFormat = new SimpleDateFormat("HH:mm");
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return liveList != null ? liveList.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    // A null list or out-of-range position falls back to the base type 0, which onCreateViewHolder
    // treats as a header.
    if (liveList == null || liveList.size() <= position) {
      return super.getItemViewType(position);
    }
    LiveBean liveBean = this.liveList.get(position);
    if (liveBean != null && !TextUtils.isEmpty(liveBean.getTitle())) {
      return TYPE_ITEM;
    }
    return TYPE_HEADER;
  }

  /**
   * Timestamps arrive as strings in seconds, and appending "000" turns them into milliseconds, so
   * "1600000000" becomes 1600000000000. If start and end share month and day of month, only HH:mm
   * is shown, as in 09:30-11:00; otherwise both use dateFormat. Null or non-numeric input throws
   * inside the try and yields an empty string.
   */
  public String getStartAndEndTime(String start, String end) {
    String result = "";
    try {
      Date startDate = new Date(Long.valueOf(start + "000"));
      Date endDate = new Date(Long.valueOf(end + "000"));
      String startTime;
      String endTime;
      // Only month and day of month are compared, so the year plays no part.
      if (startDate.getMonth() == endDate.getMonth() && startDate.getDate() == endDate.getDate()) {
        startTime = timeFormat.format(startDate);
        endTime = timeFormat.format(endDate);
      } else {
        startTime = dateFormat.format(startDate);
        endTime = dateFormat.format(endDate);
      }
      result = startTime + "-" + endTime;
    } catch (Exception e) {
    }
    return result;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // A null bean is bound as a week header with no text.
    LiveBean liveBean = this.liveList.get(position);
    int itemType = getItemViewType(position);
    // getItemViewType types a null bean as a header, so this test passes for every row and the
    // item branch always has a non-null bean.
    if (liveBean != null || TYPE_HEADER == itemType) {
      if (TYPE_ITEM == itemType) {
        LiveViewHolder itemHolder = (LiveViewHolder) holder;
        SharedPreferences preferences = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
        // When the network check returns true, the avatar loads whatever the flag says. Otherwise
        // a true isNoPirture flag (default false) forces the default avatar. A missing image
        // object or empty large URL also falls back to the default.
        if (NetworkUtils.getNetWorkType(context)) {
          if (liveBean.getImgUrl() != null && !TextUtils.isEmpty(liveBean.getImgUrl().getLarge())) {
            ImageLoader.showImage(context, itemHolder.avatarImage, liveBean.getImgUrl().getLarge(), R.mipmap.personal_defualt, R.mipmap.personal_defualt, true, 0);
          } else {
            itemHolder.avatarImage.setImageResource(R.mipmap.personal_defualt);
          }
        } else {
          if (preferences.getBoolean("isNoPirture", false)) {
            itemHolder.avatarImage.setImageResource(R.mipmap.personal_defualt);
          } else {
            if (liveBean.getImgUrl() != null && !TextUtils.isEmpty(liveBean.getImgUrl().getLarge())) {
              ImageLoader.showImage(context, itemHolder.avatarImage, liveBean.getImgUrl().getLarge(), R.mipmap.personal_defualt, R.mipmap.personal_defualt, true, 0);
            } else {
              itemHolder.avatarImage.setImageResource(R.mipmap.personal_defualt);
            }
          }
        }

        itemHolder.titleText.setText(liveBean.getTitle());
        itemHolder.nicknameText.setText(liveBean.getNickname());
        itemHolder.timeText.setText(getStartAndEndTime(liveBean.getStartTime(), liveBean.getEndTime()));
        // The divider hides on the last row and on any item followed by a non-item row. For
        // [header, item, item, header, item] it shows at 1 and hides at 2 and 4.
        if (position == this.liveList.size() - 1) {
          itemHolder.dividerView.setVisibility(View.GONE);
        } else if (position + 1 < this.liveList.size() && getItemViewType(position + 1) != TYPE_ITEM) {
          itemHolder.dividerView.setVisibility(View.GONE);
        } else {
          itemHolder.dividerView.setVisibility(View.VISIBLE);
        }
      } else {
        WeekHeaderViewHolder itemHolder = (WeekHeaderViewHolder) holder;
        if (liveBean != null && !TextUtils.isEmpty(liveBean.getTopData())) {
          itemHolder.weekText.setVisibility(View.VISIBLE);
          itemHolder.weekText.setText(liveBean.getTopData());
        } else {
          // INVISIBLE rather than GONE keeps the text's space in the header row.
          itemHolder.weekText.setVisibility(View.INVISIBLE);
        }
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    // Any type other than TYPE_ITEM, including the fallback 0, gets a header holder.
    if (viewType == TYPE_ITEM) {
      View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_schedule, parent, false);
      holder = new LiveViewHolder(layout);
    } else {
      View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_schedule_header, parent, false);
      holder = new WeekHeaderViewHolder(layout);
    }
    return holder;
  }

  /**
   * Keeps the given list itself and rebinds every row; a null list shows nothing.
   */
  public void setData(List<LiveBean> liveList) {
    this.liveList = liveList;
    notifyDataSetChanged();
  }

  class LiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public int      itemType;
    ImageView       avatarImage;
    TextView        titleText;
    TextView        nicknameText;
    TextView        timeText;
    View            dividerView;

    public LiveViewHolder(View itemView) {
      super(itemView);
      avatarImage = (ImageView) itemView.findViewById(R.id.img_live_analyst_avatar);
      titleText = (TextView) itemView.findViewById(R.id.txt_live_title);
      nicknameText = (TextView) itemView.findViewById(R.id.txt_live_analyst_name);
      timeText = (TextView) itemView.findViewById(R.id.txt_live_time);
      dividerView = itemView.findViewById(R.id.layout_bottom_divider);
      
      // Registered once per holder. The position is read at tap time, so a recycled holder reports
      // its current row.
      itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
      if(onRecyclerViewListener != null){
        onRecyclerViewListener.onItemClick(getLayoutPosition());
      }
    }
  };

  class WeekHeaderViewHolder extends RecyclerView.ViewHolder {

    public int      itemType;
    TextView        weekText;
    LinearLayout    weekTipLayout;

    public WeekHeaderViewHolder(View itemView) {
      super(itemView);

      weekTipLayout = (LinearLayout) itemView.findViewById(R.id.layout_week_tip);
      weekText = (TextView) itemView.findViewById(R.id.txt_live_schedule_week);
    }
  }
  
  public void setOnRecyclerViewListener(SchoolVideoListAdapter.OnItemClickListener2 listener){
    this.onRecyclerViewListener = listener;
  }

}
