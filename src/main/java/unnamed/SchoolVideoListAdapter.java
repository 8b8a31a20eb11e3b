/*
 * Feeds a RecyclerView with rows built from a list of video beans, with an optional single header
 * view and single footer view around them. getItemViewType picks header, footer or item by
 * position. onCreateViewHolder returns the given header or footer view as is, or inflates an item
 * row. onBindViewHolder maps the adapter position back to a list index and fills the row from its
 * bean: strip height, type and price labels, time range, cover image, linked course and live
 * badge. Row clicks go to the listener set through setOnRecyclerViewListener. The list is held by
 * reference, so the count follows whatever the caller's list holds.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SchoolLiveVideoListBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A raw RecyclerView.Adapter lets one adapter return two holder classes; onBindViewHolder casts to
 * VideoViewHolder only for item rows.
 */
public class SchoolVideoListAdapter extends RecyclerView.Adapter {


    // 声明常量
    private final static int TYPE_HEADER = 0;  // 顶部HeadView
    /**
     * The three type values must stay distinct, because getItemViewType returns them and
     * onCreateViewHolder switches on them to choose the holder.
     */
    private final static int TYPE_ITEM = 1;  // 普通View
    private final static int TYPE_FOOTER = 2;  // 底部FootView
    // 定义变量
    private View headView;
    private View footView;
    private List<SchoolLiveVideoListBean.DataBean.VideoListBean> videoList;
    private Activity activity;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    /**
     * headCount and footCount are 0 or 1 and feed getItemCount and getItemViewType, while
     * onBindViewHolder reads hasHead instead. The add methods set each pair together, so the two
     * stay in agreement.
     */
    private int headCount = 0;
    private int footCount = 0;
    private boolean hasFoot = false; // 布尔变量定义是否有底部View
    private boolean hasHead = false; // 布尔变量定义是否有顶部View

    private int imageHeight = 0;
    private int imageWidth = 0;
    //声明接口变量
    private OnItemClickListener2 onItemClickListener;

    /**
     * 为底部View赋值， 并且赋值之后hasFoot为true即有底部View
     */
    public void addFootView(View footView) {
        // The adapter is not notified here. A second call replaces the previous view, and the
        // count stays 1.
        this.footView = footView;
        this.footCount = 1;
        hasFoot = true;
    }

    /**
     * 为顶部View赋值， 并且赋值之后hasHead为true即有顶部View
     */
    public void addHeadView(View view) {
        // As with addFootView, only one header is kept. Once it is set, every item position moves
        // down by one.
        this.headView = view;
        this.headCount = 1;
        hasHead = true;
    }

    class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout statusLayout;
        public RelativeLayout liveScheduleLayout;
        public ImageView typeTipImage;
        public TextView typeTipText;
        public TextView timeText;
        public TextView titleText;
        public ImageView coverImage;
        public ImageView playImage;
        public TextView relativeTipText;
        public TextView relativeText;
        public TextView priceTipText;
        public TextView priceText;
        public TextView liveStatusText;
        public View bottomDivider;
        public int itemPosition;

        public VideoViewHolder(View view) {
            super(view);
            statusLayout = (LinearLayout) view.findViewById(R.id.layout_video_status);
            liveScheduleLayout = (RelativeLayout) view.findViewById(R.id.layout_live_schedule);
            typeTipImage = (ImageView) view.findViewById(R.id.img_video_type_tip);
            typeTipText = (TextView) view.findViewById(R.id.txt_video_type_tip);
            timeText = (TextView) view.findViewById(R.id.txt_video_time);
            titleText = (TextView) view.findViewById(R.id.txt_video_title);
            coverImage = (ImageView) view.findViewById(R.id.img_video_cover);
            playImage = (ImageView) view.findViewById(R.id.img_play_video);
            relativeTipText = (TextView) view.findViewById(R.id.txt_relative_video_tip);
            relativeText = (TextView) view.findViewById(R.id.txt_relative_video);
            priceTipText = (TextView) view.findViewById(R.id.txt_video_price_tip);
            priceText = (TextView) view.findViewById(R.id.txt_video_price);
            liveStatusText = (TextView) view.findViewById(R.id.txt_live_status_tip);
            bottomDivider = view.findViewById(R.id.layout_bottom_divider);
            // The whole row is the click target, and the holder is its listener.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getLayoutPosition counts the header row, so with a header the listener gets a
                // value one above the video's list index.
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public SchoolVideoListAdapter(List<SchoolLiveVideoListBean.DataBean.VideoListBean> videoList, Activity activity) {
        super();
        this.videoList = videoList;
        this.activity = activity;
        // The date pattern comes from a string resource and is built once here. timeFormat always
        // shows 24-hour hours and minutes.
        this.dateFormat = new SimpleDateFormat(this.activity.getResources().getString(R.string.tv_month_day_hour_minute_format));
        this.timeFormat =  new SimpleDateFormat("HH:mm");

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cover width is the app width minus 20dp, and its height is 0.5625 of that width;
        // both are rounded by adding 0.5 before truncating. For example, width 1080 at density 3
        // gives 1080 - 60 = 1020 and (int)(573.75 + 0.5) = 574.
        imageWidth = FX168Application.getIntstance().getWidth() - (int) (20 * FX168Application.getIntstance().getDensity() + 0.5f);
        imageHeight = (int) ((float) (imageWidth * 0.5625f) + 0.5f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 进行判断显示类型，来创建返回不同的View
        switch (viewType) {
            case TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_video_list_layout, parent, false);
                return new VideoViewHolder(view);
            case TYPE_HEADER:
                // Header and footer holders wrap the caller's own views unchanged, and
                // onBindViewHolder never binds them.
                return new SimpleViewHolder(headView);
            case TYPE_FOOTER:
                return new SimpleViewHolder(footView);
            default:
                // getItemViewType here returns only the three types above, so this branch is
                // reached only for a type this adapter does not produce.
                return null;
        }
    }

    /**
     * Maps a date to a weekday label read from string resources. Calendar.DAY_OF_WEEK runs from 1
     * for Sunday to 7 for Saturday, and subtracting 1 indexes the array, which starts with Sunday;
     * for example, a Thursday gives 5 - 1 = 4. A null date gives an empty string. The labels are
     * read again on every call.
     */
    public String dateToWeek(Date datetime) {
        if (datetime != null) {
            String[] weekDaysName = {activity.getResources().getString(R.string.tv_week_of_sunday_tip),
                    activity.getResources().getString(R.string.tv_week_of_monday_tip),
                    activity.getResources().getString(R.string.tv_week_of_tuesday_tip),
                    activity.getResources().getString(R.string.tv_week_of_wednesday_tip),
                    activity.getResources().getString(R.string.tv_week_of_thursday_tip),
                    activity.getResources().getString(R.string.tv_week_of_friday_tip),
                    activity.getResources().getString(R.string.tv_week_of_saturday_tip)};
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(datetime);
            int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // Keeps the index inside the array if the field were ever below 1.
            if (intWeek < 0) {
                intWeek = 0;
            }
            return weekDaysName[intWeek];
        } else {
            return "";
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item rows are filled; header and footer rows need no binding.
        if (getItemViewType(position) == TYPE_ITEM) {
            final VideoViewHolder itemHolder = (VideoViewHolder) holder;
            final SchoolLiveVideoListBean.DataBean.VideoListBean videoItem;
            // With a header, adapter positions run one ahead of list indices. For example, three
            // videos with a header sit at positions 1 to 3 and read indices 0 to 2.
            if (hasHead) {
                videoItem = videoList.get(position - 1);
            } else {
                videoItem = videoList.get(position);
            }
            if (videoItem != null) {
                // Types "1", "2" and "3" get the taller 38dp strip with its own background,
                // padding and text color. Any other value, null included, takes the 29dp branch,
                // since equals is called on the literal.
                if ("1".equals(videoItem.getVideoType()) || "2".equals(videoItem.getVideoType()) || "3".equals(videoItem.getVideoType())) {
                    ViewGroup.LayoutParams params = itemHolder.liveScheduleLayout.getLayoutParams();
                    if (null == params) {
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Converts dp to pixels with rounding. For example, density 2 gives (int)(76 +
                    // 0.5) = 76, and density 1.5 gives (int)(57 + 0.5) = 57.
                    params.height = (int) (38 * FX168Application.getIntstance().getDensity() + 0.5f);
                    itemHolder.liveScheduleLayout.setLayoutParams(params);
                    itemHolder.statusLayout.setPadding(0, 0, 0, (int) (4 * FX168Application.getIntstance().getDensity() + 0.5f));
                    itemHolder.timeText.setPadding(0, 0, 0, (int) (3 * FX168Application.getIntstance().getDensity() + 0.5f));
                    itemHolder.statusLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity,R.mipmap.bg_zhibo_video_tip));
                    itemHolder.typeTipText.setTextColor(ContextCompat.getColor(activity,R.color.course_live_type));
                } else {
                    // Every property set in the other branch is set again here, because a recycled
                    // holder may last have shown the other kind of video.
                    ViewGroup.LayoutParams params = itemHolder.liveScheduleLayout.getLayoutParams();
                    if (null == params) {
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    params.height = (int) (29 * FX168Application.getIntstance().getDensity() + 0.5f);
                    itemHolder.liveScheduleLayout.setLayoutParams(params);
                    itemHolder.statusLayout.setPadding(0, 0, 0, 0);
                    itemHolder.timeText.setPadding(0, 0, 0, 0);
                    itemHolder.statusLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity,R.drawable.translucent_bg));
                    itemHolder.typeTipText.setTextColor(ContextCompat.getColor(activity,R.color.personal_order_title));
                }
                // Double.valueOf throws NumberFormatException on text that is not a number, such
                // as "abc". The catch then clears the label and hides the icon, just as for an
                // empty price.
                try {
                    if (!TextUtils.isEmpty(videoItem.getPrice())) {
                        // Any text that parses to zero, such as "0" or "0.00", takes this branch.
                        // Each of the four combinations, this branch or not with videoType "0" or
                        // not, sets both the icon and the label.
                        if (Double.valueOf(videoItem.getPrice()) == 0d) {//免费
                            if ("0".equals(videoItem.getVideoType())) {//回放
                                itemHolder.typeTipImage.setVisibility(View.VISIBLE);
                                itemHolder.typeTipImage.setImageResource(R.mipmap.img_huifang_video_tip);
                                itemHolder.typeTipText.setText(activity.getResources().getString(R.string.tv_video_free_tip));
                            } else {
                                itemHolder.typeTipImage.setVisibility(View.VISIBLE);
                                itemHolder.typeTipImage.setImageResource(R.mipmap.img_live_video_tip);
                                itemHolder.typeTipText.setText(activity.getResources().getString(R.string.tv_live_free_tip));
                            }
                        } else {//收费
                            if ("0".equals(videoItem.getVideoType())) {//回放
                                itemHolder.typeTipImage.setVisibility(View.VISIBLE);
                                itemHolder.typeTipImage.setImageResource(R.mipmap.img_huifang_video_tip);
                                itemHolder.typeTipText.setText(activity.getResources().getString(R.string.tv_video_fee_tip));
                            } else {
                                itemHolder.typeTipImage.setVisibility(View.VISIBLE);
                                itemHolder.typeTipImage.setImageResource(R.mipmap.img_live_video_tip);
                                itemHolder.typeTipText.setText(activity.getResources().getString(R.string.tv_live_fee_tip));
                            }
                        }
                    } else {
                        itemHolder.typeTipText.setText("");
                        itemHolder.typeTipImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    itemHolder.typeTipText.setText("");
                    itemHolder.typeTipImage.setVisibility(View.GONE);
                }
                //时间 (起始时间和结束时间都不为空,否则为空)
                try {
                    // Both times must be present; if either one is empty, the whole time text is
                    // blanked.
                    if (TextUtils.isEmpty(videoItem.getStartTime()) || TextUtils.isEmpty(videoItem.getEndTime())) {
                        itemHolder.timeText.setText("");
                    } else {
                        // Appending "000" turns a seconds value into milliseconds as text; for
                        // example, "90" becomes 90000. A value such as "12.5" becomes "12.5000"
                        // and throws, and the catch below turns that into empty text.
                        long startTime = Long.valueOf(videoItem.getStartTime() + "000");
                        long endTime = Long.valueOf(videoItem.getEndTime() + "000");
                        // A value of "0" becomes "0000", which parses to 0, and is treated like a
                        // missing time.
                        if (startTime == 0 || endTime == 0) {
                            itemHolder.timeText.setText("");
                        } else {
                            Date startDateTime = new Date(Long.valueOf(videoItem.getStartTime() + "000"));
                            Date endDateTime = new Date(Long.valueOf(videoItem.getEndTime() + "000"));
                            String dateString = dateFormat.format(startDateTime);
                            String dateWeek = dateToWeek(startDateTime);
                            String timeString;
                            // The two dates count as the same day when month and day of month
                            // match in the default time zone. The text then reads "<weekday>
                            // <start date>-<end HH:mm>"; otherwise it reads "<weekday> <start
                            // date>-<end weekday> <end date>".
                            if (startDateTime.getMonth() == endDateTime.getMonth()
                                    && startDateTime.getDate() == endDateTime.getDate()) {//同一天
                                timeString = timeFormat.format(endDateTime);
                            } else {//不同一天
                                String timeDay = dateFormat.format(endDateTime);
                                String endDateWeek = dateToWeek(endDateTime);
                                timeString = endDateWeek + " " + timeDay;
                            }
                            itemHolder.timeText.setText(dateWeek + " " + dateString + "-" + timeString);
                        }
                    }
                } catch (Exception e) {
                    itemHolder.timeText.setText("");
                }
                itemHolder.titleText.setText(videoItem.getTitle());
                // Skipped when the app width is no greater than the 20dp margin, which leaves
                // imageHeight at zero or below.
                if (imageHeight > 0) {
                    // The cover's parent must be a RelativeLayout, or this cast fails. Both sizes
                    // are set on every bind, so recycled rows carry the computed dimensions.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemHolder.coverImage.getLayoutParams();
                    if (null == params) {
                        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    params.height = imageHeight;
                    params.width = imageWidth;
                    itemHolder.coverImage.setLayoutParams(params);
                }
                // The preferences are read on every bind, so a changed value shows on the next
                // bind.
                SharedPreferences sp = activity.getSharedPreferences("NoPirture", activity.MODE_PRIVATE);
                // When NetworkUtils.getNetWorkType returns true, the cover loads regardless of the
                // preference. Otherwise the boolean isNoPirture preference, false when unset, can
                // switch to the placeholder. A missing cover object or an empty middle URL also
                // gets the placeholder.
                if (NetworkUtils.getNetWorkType(activity)) {
                    if (videoItem.getVideoCover() != null && !TextUtils.isEmpty(videoItem.getVideoCover().getMiddle())) {
                        ImageLoader.showImage(activity, itemHolder.coverImage, videoItem.getVideoCover().getMiddle(),
                                R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        itemHolder.coverImage.setImageResource(R.mipmap.default_infomation);
                    }
                } else if (sp.getBoolean("isNoPirture", false)) {
                    itemHolder.coverImage.setImageResource(R.mipmap.default_infomation);
                } else {
                    if (videoItem.getVideoCover() != null && !TextUtils.isEmpty(videoItem.getVideoCover().getMiddle())) {
                        ImageLoader.showImage(activity, itemHolder.coverImage, videoItem.getVideoCover().getMiddle(),
                                R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        itemHolder.coverImage.setImageResource(R.mipmap.default_infomation);
                    }
                }
                if (!TextUtils.isEmpty(videoItem.getCourseSetTitle())) {
                    // The course id is captured per bind, and each bind sets a fresh listener, so
                    // a recycled row opens the course of its current video. An empty id makes the
                    // click do nothing.
                    final String courseId = videoItem.getCourseId();
                    itemHolder.relativeTipText.setVisibility(View.VISIBLE);
                    itemHolder.relativeText.setText(videoItem.getCourseSetTitle());
                    itemHolder.relativeText.setVisibility(View.VISIBLE);
                    itemHolder.relativeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(courseId)) {
                                activity.startActivity(CourseDetailActivity.createIntent(activity, courseId));
                            }
                        }
                    });
                    // The price shows only for videos with a course title, using the same parsing
                    // as above. Zero shows the free label, any other number shows the raw price
                    // text, and unparsable text hides both views.
                    try {
                        if (!TextUtils.isEmpty(videoItem.getPrice())) {
                            if (Double.valueOf(videoItem.getPrice()) == 0d) {
                                // INVISIBLE keeps the tip's space in the row, unlike the GONE used
                                // when there is no course title.
                                itemHolder.priceTipText.setVisibility(View.INVISIBLE);
                                itemHolder.priceText.setVisibility(View.VISIBLE);
                                itemHolder.priceText.setText(activity.getResources().getString(R.string.tv_free_tip));
                                itemHolder.priceText.setTextColor(ContextCompat.getColor(activity,R.color.course_price_free_color));
                            } else {
                                itemHolder.priceTipText.setVisibility(View.VISIBLE);
                                itemHolder.priceText.setVisibility(View.VISIBLE);
                                itemHolder.priceText.setText(videoItem.getPrice());
                                itemHolder.priceText.setTextColor(ContextCompat.getColor(activity,R.color.course_price_color));
                            }
                        } else {
                            itemHolder.priceTipText.setVisibility(View.INVISIBLE);
                            itemHolder.priceText.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        itemHolder.priceTipText.setVisibility(View.INVISIBLE);
                        itemHolder.priceText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    itemHolder.relativeTipText.setVisibility(View.GONE);
                    itemHolder.relativeText.setVisibility(View.GONE);
                    itemHolder.priceTipText.setVisibility(View.GONE);
                    itemHolder.priceText.setVisibility(View.GONE);
                }
                // The live badge shows only for liveStatus "2"; any other value, or an empty one,
                // hides it.
                if (!TextUtils.isEmpty(videoItem.getLiveStatus()) && ("2".equals(videoItem.getLiveStatus()))) {
                    itemHolder.liveStatusText.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.liveStatusText.setVisibility(View.GONE);
                }
                // With a footer, the last position belongs to the footer. So this hides the
                // divider on the last video only when there is no footer.
                if (position == (getItemCount() - 1)){
                    itemHolder.bottomDivider.setVisibility(View.GONE);
                }else{
                    itemHolder.bottomDivider.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    // 列表数目加上顶部和底部View的数目
    @Override
    public int getItemCount() {
        // For example, three videos plus a header and a footer give 5. The list must not be null.
        return videoList.size() + headCount + footCount;
    }

    // 根据位置返回显示类型
    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With an empty list and both views the count is 2, so
        // position 0 is the header and position 1 the footer. With five videos and both views,
        // positions 1 to 5 are items and 6 is the footer.
        if (headCount == 1) {
            if (position == 0) {
                return TYPE_HEADER;  // 如果是HeaderView，返回0
            }
        }
        if (footCount == 1) {
            if (position == (getItemCount() - 1)) {
                return TYPE_FOOTER;   // 如果是FooterView，返回2
            }
        }
        return TYPE_ITEM;  // 都不是的话，则是ItemView，返回1
    }

    // 设置点击监听
    public void setOnRecyclerViewListener(OnItemClickListener2 onItemClickListener) {
        // Passing null removes the listener, since onClick checks for null before calling it.
        this.onItemClickListener = onItemClickListener;
    }

}
