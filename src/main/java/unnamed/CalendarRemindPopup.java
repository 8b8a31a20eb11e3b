/*
 * Shows a full-screen popup where the user chooses which of six reminder times for one calendar
 * item get an event in the system calendar. showAtLocation builds the rows, with offsets of 0, 5,
 * 10, 15, 30 and 60 minutes passed to StringUtils4.getBeforeTime. A row starts checked when MMKV
 * holds a non-negative event id under "title--time". Tapping a row moves it between the pending
 * add and delete lists. Confirming applies adds, then deletes, and updates the stored ids. It then
 * notifies the listener with the item position and dismisses. Closing only dismisses, and the
 * pending lists are cleared on the next show.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.AddCalendarRemindBean;
import com.pellato.test.Beans.CalendarDataBean;
import com.pellato.test.R;
import com.tencent.mmkv.MMKV;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its state in fields, so each showAtLocation call rebuilds the rows and resets the pending
 * changes for the new item.
 */
public class CalendarRemindPopup extends PopupWindow implements View.OnClickListener {

    TextView tipView, titleView, timeView;
    ScaleRatingBar ratingBar;
    RecyclerView contentList;
    TextView sureButton;
    ImageView closeButton;

    private int remindCount = 0;
    /**
     * The rows for the item currently shown; the adapter and the pending lists share these same
     * bean instances.
     */
    private ArrayList<AddCalendarRemindBean> remindItems;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private Context context;
    /**
     * Joins title and time into the MMKV key, e.g. title "X" and time "T" give "X--T".
     */
    private static final String SEPARATOR = "--";
    /**
     * Pending rows to create events for; a tap removes a row from one pending list before adding
     * it to the other, so it sits in at most one.
     */
    private ArrayList<AddCalendarRemindBean> toAdd = new ArrayList<>();
    private ArrayList<AddCalendarRemindBean> toDelete = new ArrayList<>();

    private OnRemindChangeListener changeListener;
    /**
     * Index of the shown item, handed back unchanged to the listener after confirmation.
     */
    private int position;

    public CalendarRemindPopup(Context context) {
        super(context);
        this.context = context;

        // Allows the window to extend past the screen bounds so the MATCH_PARENT size covers the
        // whole display.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(context).inflate(R.layout.pp_add_calendar_remind, null, false);
        setContentView(view);

        tipView = view.findViewById(R.id.tv_title_tip);
        titleView = view.findViewById(R.id.tv_title);
        timeView = view.findViewById(R.id.tv_time);
        ratingBar = view.findViewById(R.id.ratingBar);
        contentList = view.findViewById(R.id.rv_content);
        sureButton = view.findViewById(R.id.tv_sure);
        closeButton = view.findViewById(R.id.iv_close);

        sureButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    // Calendar event ids are kept in MMKV under "title--time"; a negative value means no event.
    private void addCalendarRemind() {
        for (AddCalendarRemindBean bean : toAdd) {
            try {
                // Converts the stored time through DateUtils2 before parsing to epoch
                // milliseconds; a ParseException skips only this bean.
                long start = dateFormat.parse(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", bean.getTime(), "yyyy-MM-dd HH:mm")).getTime();

                // A missing key reads as -1, so an event is created only when none is recorded; a
                // checked row toggled twice lands in toAdd again and is skipped here.
                if (MMKV.defaultMMKV().decodeLong(bean.getCalendarTitle() + SEPARATOR + bean.getTime(), -1) < 0) {
                    // Event lasts 30 minutes: 30 * 60 * 1000 = 1,800,000 ms, so a start of 10:00
                    // ends at 10:30.
                    long eventId = CalendarUtils.addCalendarEvent(context, start, start + 30 * 60 * 1000, bean.getCalendarTitle(), bean.getCalendarTitle(), null, 0, null);
                    MMKV.defaultMMKV().encode(bean.getCalendarTitle() + SEPARATOR + bean.getTime(), eventId);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Cleared so a later confirm does not process the same beans again.
        toAdd.clear();
    }

    private void deleteCalendarRemind() {
        for (AddCalendarRemindBean bean : toDelete) {
            String key = bean.getCalendarTitle();
            String time = bean.getTime();
            long eventId = MMKV.defaultMMKV().decodeLong(key + SEPARATOR + time, -1);

            // Rows with no stored id have no event to remove.
            if (eventId < 0) continue;

            int delete = CalendarUtils.deleteCalendarEvent(context, eventId);
            // The stored id is reset only when the delete result is non-negative; otherwise it
            // stays so the row still reads as checked.
            if (delete >= 0) {
                // The long literal picks MMKV's long overload, matching decodeLong on the read
                // side.
                MMKV.defaultMMKV().encode(bean.getCalendarTitle() + SEPARATOR + bean.getTime(), -1L);
            }
        }
        toDelete.clear();
    }

    /**
     * Joins each bean's time with commas and no trailing comma: times A and B give "A,B", and an
     * empty list gives "".
     */
    private String list2String(ArrayList<AddCalendarRemindBean> times) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < times.size(); i++) {
            builder.append(times.get(i).getTime());
            if (i < times.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Adds run before deletes; as each row is in only one list, this order does not
                // mix up the results.
                addCalendarRemind();
                deleteCalendarRemind();

                ToastUtils.showToast(context, "成功更新日历提醒");
                if (changeListener != null) {
                    changeListener.changeData(position);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setOnAddCalendarRemindPopupWindowListener(OnRemindChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Overload that fills the popup for one item before showing it; when the date or the clock is
     * empty it returns without showing, leaving the views as they were.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, CalendarDataBean.DataBean.ItemsBean itemsBean, int position) {
        this.position = position;

        // Drops pending changes left from an earlier show that was closed without confirming.
        toAdd.clear();
        toDelete.clear();

        String calendarDate = itemsBean.getPubDate();
        String calendarClock = itemsBean.getPubTime();

        if (TextUtils.isEmpty(calendarDate) || TextUtils.isEmpty(calendarClock)) {
            return;
        }

        titleView.setText(itemsBean.getCalendarName());
        String time = calendarDate + " " + calendarClock;
        // The converted time is for display only; MMKV keys below use the unconverted reminder
        // times.
        String data = DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", time, "yyyy-MM-dd HH:mm");
        timeView.setText("公布时间：" + data);
        ratingBar.setRating(itemsBean.getStar());

        remindItems = new ArrayList<>();

        // Each row pairs the item name, a label, the reminder time and a checked flag read from
        // MMKV; the offsets are in milliseconds, e.g. 1000 * 60 * 5 = 300,000.
        String calendarTime0 = StringUtils4.getBeforeTime(calendarDate + " " + calendarClock, "yyyy-MM-dd HH:mm", 0);
        remindItems.add(new AddCalendarRemindBean(itemsBean.getCalendarName(), context.getString(R.string.tv_on_time_warn_tip), calendarTime0, MMKV.defaultMMKV().decodeLong(itemsBean.getCalendarName() + SEPARATOR + calendarTime0, -1) >= 0));

        String calendarTime5 = StringUtils4.getBeforeTime(calendarDate + " " + calendarClock, "yyyy-MM-dd HH:mm", 1000 * 60 * 5);
        remindItems.add(new AddCalendarRemindBean(itemsBean.getCalendarName(), context.getString(R.string.tv_advance_five_minutes), calendarTime5, MMKV.defaultMMKV().decodeLong(itemsBean.getCalendarName() + SEPARATOR + calendarTime5, -1) >= 0));

        String calendarTime10 = StringUtils4.getBeforeTime(calendarDate + " " + calendarClock, "yyyy-MM-dd HH:mm", 1000 * 60 * 10);
        remindItems.add(new AddCalendarRemindBean(itemsBean.getCalendarName(), context.getString(R.string.tv_advance_ten_minutes), calendarTime10, MMKV.defaultMMKV().decodeLong(itemsBean.getCalendarName() + SEPARATOR + calendarTime10, -1) >= 0));

        String calendarTime15 = StringUtils4.getBeforeTime(calendarDate + " " + calendarClock, "yyyy-MM-dd HH:mm", 1000 * 60 * 15);
        remindItems.add(new AddCalendarRemindBean(itemsBean.getCalendarName(), context.getString(R.string.tv_advance_fifteen_minutes), calendarTime15, MMKV.defaultMMKV().decodeLong(itemsBean.getCalendarName() + SEPARATOR + calendarTime15, -1) >= 0));

        String calendarTime30 = StringUtils4.getBeforeTime(calendarDate + " " + calendarClock, "yyyy-MM-dd HH:mm", 1000 * 60 * 30);
        remindItems.add(new AddCalendarRemindBean(itemsBean.getCalendarName(), context.getString(R.string.tv_advance_hald_hour_tip), calendarTime30, MMKV.defaultMMKV().decodeLong(itemsBean.getCalendarName() + SEPARATOR + calendarTime30, -1) >= 0));

        String calendarTime60 = StringUtils4.getBeforeTime(calendarDate + " " + calendarClock, "yyyy-MM-dd HH:mm", 1000 * 60 * 60);
        remindItems.add(new AddCalendarRemindBean(itemsBean.getCalendarName(), context.getString(R.string.tv_advance_an_hour_tip), calendarTime60, MMKV.defaultMMKV().decodeLong(itemsBean.getCalendarName() + SEPARATOR + calendarTime60, -1) >= 0));


        contentList.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter over the fresh rows is set on every show.
        RemindAdapter remindAdapter = new RemindAdapter(remindItems);
        contentList.setAdapter(remindAdapter);
        remindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                AddCalendarRemindBean item = remindAdapter.getData().get(pos);
                // A checked row is queued for deletion and an unchecked one for adding, each
                // undoing any opposite pending change.
                if (item.isCheck()) {
                    toAdd.remove(item);
                    toDelete.add(item);
                } else {
                    toAdd.add(item);
                    toDelete.remove(item);
                }

                // The flag is flipped only after the lists are updated, because the branch above
                // reads the old value.
                item.setCheck(!item.isCheck());
                adapter.notifyDataSetChanged();
            }
        });

        // Only this call actually displays the window; everything above prepares it.
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Binds each reminder row's label and time, and marks the check icon's selected state from the
     * bean's flag.
     */
    class RemindAdapter extends BaseQuickAdapter<AddCalendarRemindBean, BaseViewHolder> {

        public RemindAdapter(@Nullable List<AddCalendarRemindBean> data) {
            super(R.layout.item_add_calendar_remind, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AddCalendarRemindBean item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_time, item.getTime());

            ImageView imageView = helper.getView(R.id.iv_check);

            imageView.setSelected(item.isCheck());
        }
    }

    /**
     * Called only on confirmation, with the position given to showAtLocation.
     */
    public interface OnRemindChangeListener {
        void changeData(int position);
    }
}
