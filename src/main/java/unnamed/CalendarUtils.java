package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Reminder events in the device calendar. Every call needs the calendar permissions; without them
 * (or without a calendar account) nothing is written and the error result is returned.
 */
public class CalendarUtils {

    /** Adds an event to the first calendar; returns its id, or -1 when it could not be added. */
    public static long addCalendarEvent(Context context, long startMillis, long endMillis, String title, String description, String location, int remindMinutes, String rrule) {
        try {
            long calendarId = firstCalendarId(context);
            if (calendarId < 0) return -1;
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            if (!TextUtils.isEmpty(rrule)) event.put(CalendarContract.Events.RRULE, rrule);
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) return -1;
            long eventId = ContentUris.parseId(uri);
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return eventId;
        } catch (SecurityException e) {
            return -1;
        }
    }

    /** Returns the number of rows deleted, or -1 when the calendar could not be written. */
    public static int deleteCalendarEvent(Context context, long eventId) {
        try {
            return context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (SecurityException e) {
            return -1;
        }
    }

    /** Whether the calendar holds an event with this title. */
    public static boolean isEventAlreadyExist(Context context, String title) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + " = ?", new String[]{title}, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (SecurityException e) {
            return false;
        }
    }

    private static long firstCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
