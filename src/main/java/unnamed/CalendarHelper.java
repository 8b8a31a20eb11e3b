/*
 * Adds one event with a reminder to the device calendar through the calendar content provider.
 * initEvent finds a calendar id via checkAndAddCalendarAccount, which defers to
 * checkCalendarAccount and takes the first row of the calendars table. It then inserts an event
 * row tied to that id and a reminder row keyed on the new event's id, which it reads from the
 * returned URI. Any failed step stops the sequence with a failure toast, and the success toast
 * appears only after both inserts return a URI. The static context is overwritten on every
 * initEvent call.
 */
package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Calendar;

public class CalendarHelper {
    // 日历内容提供者的地址
    private static String calendarsUri = "content://com.android.calendar/calendars";
    private static String eventsUri = "content://com.android.calendar/events";
    private static String remindersUri = "content://com.android.calendar/reminders";

    /**
     * Holds whichever context was passed to initEvent most recently; the event insert reads it
     * rather than the parameter.
     */
    private static Context context;

    /**
     * 获取已有的日历账号，没有的话返回-1
     * @param context 上下文
     * @return 日历id
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // A nonnegative id passes through unchanged and anything else becomes -1, so callers only
        // need to test for a negative value; no calendar account is created here.
        int type = checkCalendarAccount(context);
        if (type >= 0) {
            return type;
        } else {
            return -1;
        }
    }

    /**
     * 检查是否存在可用账号
     * @param context 上下文
     * @return 第一个账号的日历id，没有则返回-1
     */
    private static int checkCalendarAccount(Context context) {
        // Queries every calendar row with no selection or sort order, so the "first" account is
        // whichever row the provider returns first.
        Cursor cursor = context.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, null);

        if (null == cursor) {
            if (null != cursor) cursor.close();
            return -1;
        }
        // Stays -1 when the cursor has no rows, for example on a device with no calendar accounts.
        int result = -1;
        try {
            int count = cursor.getCount();
            // 存在账户就取第一个账户
            if (count > 0) {
                // 获取calendar的id
                cursor.moveToFirst();
                result = cursor.getInt(cursor.getColumnIndex("_id"));
            }
        } finally {
            // The finally block closes the cursor even if reading the id throws.
            cursor.close();
        }
        return result;
    }

    /**
     * 添加日历事件
     * @param context   上下文
     * @param title     标题
     * @param description  描述
     * @param timeStart  开始时间
     * @param timeEnd   结束时间
     * @param timeReminder  提醒时间
     */
    public static void initEvent(final Context context, final String title,
                                 final String description, final String timeStart,
                                 final String timeEnd,
                                 final int timeReminder) {
        CalendarHelper.context = context;
        /**获取日历账户ID**/
        final int calId = checkAndAddCalendarAccount(context);
        if (calId < 0) {
            ToastUtils.showToast(context,"日历添加失败，请重试");
            return;
        }

        /**添加日历事件**/
        final ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("description", description);
        event.put("calendar_id", calId);
        Calendar mCalendar = Calendar.getInstance();
        // Both strings must match the same pattern; dtstart and dtend store whatever long
        // StringUtils4.getDateLong returns, and the time zone is fixed below regardless of the
        // device zone.
        long start = StringUtils4.getDateLong(timeStart, "yyyy-MM-dd HH:mm:ss");
        long end = StringUtils4.getDateLong(timeEnd, "yyyy-MM-dd HH:mm:ss");
        event.put("dtstart", start);
        event.put("dtend", end);
        event.put("hasAlarm", 1);   //是否存在闹钟
        event.put("eventTimezone", "Asia/Shanghai");

        final Uri newEvent = CalendarHelper.context.getContentResolver().insert(Uri.parse(eventsUri), event);
        if (newEvent == null) {
            ToastUtils.showToast(context,"日历添加失败，请重试");
            return;
        }

        /** 添加日历事件的提醒**/
        final ContentValues values = new ContentValues();
        // parseId reads the trailing numeric segment of the returned URI as the new event's row
        // id, which links the reminder to the event.
        long eventId = ContentUris.parseId(newEvent);
        // timeReminder is stored as the reminder's minutes value.
        values.put("event_id", eventId);
        /** 提前timeReminder分钟有提醒 ***/
        values.put("minutes", timeReminder);
        values.put("method", 1);  // 提醒方式

        final Uri uri = context.getContentResolver().insert(Uri.parse(remindersUri), values);
        // A null here means the event is already saved without its reminder; the failure toast is
        // the only result.
        if (uri == null) {
            ToastUtils.showToast(context,"日历添加失败，请重试");
        } else {
            ToastUtils.showToast(context,"已经成功添加日历提醒");
        }

    }

}
