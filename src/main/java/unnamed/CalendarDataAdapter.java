/*
 * Binds economic-calendar items to rows of a RecyclerView list built on BaseQuickAdapter. For each
 * item, convert fills in the flag image, release time, title, previous, forecast and actual
 * values, a star rating, a horizontal tag list and a pair of reminder views. The release date and
 * time strings do two jobs: they are reformatted into timeFormat for display, and they are parsed
 * with dateTimeFormat to decide whether a reminder can still be offered. Every constructor
 * registers both reminder views as child-click targets.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CalendarDataAdapter extends BaseQuickAdapter<CalendarDataBean.DataBean.ItemsBean, BaseViewHolder> {
    private boolean enabled = false;
    /**
     * Output pattern for the displayed release time; only the String constructor changes it, so
     * the other constructors show hours and minutes.
     */
    private String timeFormat = "HH:mm";

    public CalendarDataAdapter(@Nullable List<CalendarDataBean.DataBean.ItemsBean> data) {
        super(R.layout.item_calendar_data_black, data);
        addChildClickViewIds(R.id.tv_remind, R.id.tv_reminded);
    }

    public CalendarDataAdapter(String timeFormat) {
        super(R.layout.item_calendar_data_black);
        this.timeFormat = timeFormat;
        addChildClickViewIds(R.id.tv_remind, R.id.tv_reminded);
    }

    public CalendarDataAdapter(boolean enabled) {
        super(R.layout.item_calendar_data_black);
        this.enabled = enabled;
        addChildClickViewIds(R.id.tv_remind, R.id.tv_reminded);
    }

    /**
     * Parses the item's date and time joined by one space; convert also passes this same pattern
     * as the source pattern when it formats the displayed time.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public CalendarDataAdapter() {
        super(R.layout.item_calendar_data_black);
        addChildClickViewIds(R.id.tv_remind, R.id.tv_reminded);
    }

    /**
     * 将String 类型转换成 List<String>
     */
    private List<String> string2List(String news) {
        // Null or empty input returns this empty list, which stays mutable because convert may
        // append a default tag to it.
        List<String> tags = new ArrayList<String>();
        if (!TextUtils.isEmpty(news)) {
            if (news.contains(" ")) {
                // Splits on single spaces, so "A B" gives [A, B]; the result is copied into an
                // ArrayList because Arrays.asList cannot grow. Two adjacent spaces yield an empty
                // tag between them.
                tags = new ArrayList<String>(Arrays.asList(news.split(" ")));
            } else {
                tags.add(news);
            }
        }
        return tags;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CalendarDataBean.DataBean.ItemsBean item) {
        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_national_flag), item.getImageUrl());
        String pubDate = item.getPubDate();
        String pubTime = item.getPubTime();
        if (TextUtils.isEmpty(pubTime) || TextUtils.isEmpty(pubDate)) {
            helper.setText(R.id.tv_time, "待定");
        } else {
            // Date and time are joined to match the "yyyy-MM-dd HH:mm" source pattern and handed
            // to DateUtils2 with timeFormat as the output pattern.
            String date = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", pubDate + " " + pubTime, timeFormat);
            helper.setText(R.id.tv_time, date);
        }
        // A published value of "--" is shown as the not-yet-published text instead of the raw
        // dashes.
        helper.setText(R.id.tv_content, Html.fromHtml(" " + item.getCountryName() + " " + item.getCalendarName()))
                .setText(R.id.tv_before_value, "前值：" + item.getPreValue())
                .setText(R.id.tv_predict_value, getContext().getString(R.string.tv_forecast_value_tip) + "：" + item.getEstimateValue())
                .setText(R.id.tv_actual_value, getContext().getString(R.string.data_nonfarm_actual_view) + (("--").equals(item.getPubValue()) ? "待公布" : item.getPubValue()));
        TextView tvActual = helper.getView(R.id.tv_actual_value);
        String actualValue = tvActual.getText().toString();
        // 发布数据为非数字
        if (("--").equals(item.getPubValue())) {
            // Unpublished values are grey and regular weight, published ones dark and bold; both
            // branches set both properties because a recycled row keeps its old styling.
            tvActual.setTextColor(getContext().getResources().getColor(R.color.color_999999_f0f0f0_night));
            tvActual.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvActual.setTextColor(getContext().getResources().getColor(R.color.color_333333_f0f0f0_night));
            tvActual.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // 设置重要度，绘制RatingBar
        ScaleRatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setRating(item.getStar());
        // 当重要度为3时，字体显示为红色
        if (item.getStar() == 3) {
            helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_e84f42));
        } else {
            helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_333333_f0f0f0_night));
        }

        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        // A new horizontal layout manager and TagAdapter are created on every bind, replacing
        // whatever a recycled row held.
        rvTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<String> list = string2List(item.getDataEffect());
        // With no data-effect tags, a low-impact tag is added only once a real value is published;
        // an empty or "--" value leaves the tag list empty.
        if (list.size() == 0) {
            if (!TextUtils.isEmpty(item.getPubValue()) && !"--".equals(item.getPubValue())) {
                // 考虑到公布数为空的情况不用显示影响力标签
                list.add(getContext().getString(R.string.low_impact));
            }
        }
        TagAdapter tagAdapter = new TagAdapter(R.layout.item_express_canlendar_tag, list);
        rvTag.setAdapter(tagAdapter);
        try {
            // Parsing happens before the emptiness check. A missing date or time makes the joined
            // string unparsable, so the ParseException lands in the catch and both reminder views
            // are hidden.
            Date pubDateTime = dateTimeFormat.parse(item.getPubDate() + " " + item.getPubTime());
            if (!TextUtils.isEmpty(item.getPubDate()) && !TextUtils.isEmpty(item.getPubTime())) {
                // Reminders are offered only for unpublished events scheduled after now, for
                // example a 20:30 release viewed at 19:00 with value "--". The remind view shows
                // unless a calendar event with the same name already exists, in which case the
                // reminded view shows instead.
                if ((TextUtils.isEmpty(item.getPubValue()) || "--".equals(item.getPubValue())) && pubDateTime != null && pubDateTime.compareTo(new Date()) > 0) {
                    Logger3.dTag("aomndaofasf", item.getCalendarName() + "--" + CalendarUtils.isEventAlreadyExist(getContext(), item.getCalendarName()));
                    helper.getView(R.id.tv_remind).setVisibility(CalendarUtils.isEventAlreadyExist(getContext(), item.getCalendarName()) ? View.GONE : View.VISIBLE);
                    helper.getView(R.id.tv_reminded).setVisibility(CalendarUtils.isEventAlreadyExist(getContext(), item.getCalendarName()) ? View.VISIBLE : View.GONE);
                } else {
                    // Every branch sets both views, since a recycled row may still show one of
                    // them from a previous item.
                    helper.getView(R.id.tv_remind).setVisibility(View.GONE);
                    helper.getView(R.id.tv_reminded).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.tv_remind).setVisibility(View.GONE);
                helper.getView(R.id.tv_reminded).setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            helper.getView(R.id.tv_remind).setVisibility(View.GONE);
            helper.getView(R.id.tv_reminded).setVisibility(View.GONE);
        }

    }
}
