package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pellato.test.R;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App string helpers: comma lists, date texts, input rules, pixel sizes, cache size.
 */
public class StringUtils4 {
    private static final String SEPARATOR = ",";
    private static final Pattern DATE_TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}");

    /** Joins the items with commas: [a, b] gives "a,b". */
    public static String getTypes(List<?> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /** Splits a getTypes text back into its items. */
    public static List<String> getList(String types) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(types)) {
            return list;
        }
        for (String item : types.split(SEPARATOR)) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dp2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        return DensityUtil.sp2px(context, spValue);
    }

    /** The time text moved back by the given milliseconds, in the same format; "" if unreadable. */
    public static String getBeforeTime(String time, String format, long millis) {
        return shiftTime(time, format, -millis);
    }

    /** The time text moved forward by the given milliseconds, in the same format; "" if unreadable. */
    public static String getAfterTime(String time, String format, long millis) {
        return shiftTime(time, format, millis);
    }

    private static String shiftTime(String time, String format, long millis) {
        long base = getDateLong(time, format);
        if (base <= 0) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(base + millis));
    }

    /** Epoch milliseconds of the time text, or 0 if it does not match the format. */
    public static long getDateLong(String time, String format) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" shown as "MM-dd"; other texts are returned as given. */
    public static String parseTimeMMdd(String time) {
        long millis = getDateLong(time, "yyyy-MM-dd HH:mm:ss");
        if (millis <= 0) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** The first "yyyy-MM-dd HH:mm:ss" found in the text, or "" when there is none. */
    public static String regDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Matcher matcher = DATE_TIME.matcher(date);
        return matcher.find() ? matcher.group() : "";
    }

    /** Only letters, digits and underscores. */
    public static boolean isNumerAndZimu_(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[A-Za-z0-9_]+$");
    }

    /** Only Chinese characters, letters, digits and underscores. */
    public static boolean isNickName(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[\\u4e00-\\u9fa5A-Za-z0-9_]+$");
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[0-9]+$");
    }

    /** Hot level 1-3 shows the matching level icon; anything else hides it. */
    public static void getNewsClickNum(int hotType, ImageView icon) {
        if (icon == null) {
            return;
        }
        switch (hotType) {
            case 1:
                icon.setImageResource(R.mipmap.icon_xing1);
                break;
            case 2:
                icon.setImageResource(R.mipmap.icon_xing2);
                break;
            case 3:
                icon.setImageResource(R.mipmap.icon_xing3);
                break;
            default:
                icon.setVisibility(View.GONE);
                return;
        }
        icon.setVisibility(View.VISIBLE);
    }

    public static void getNewsClickNum(String hotType, ImageView icon) {
        int level = 0;
        try {
            level = TextUtils.isEmpty(hotType) ? 0 : Integer.parseInt(hotType.trim());
        } catch (NumberFormatException e) {
            level = 0;
        }
        getNewsClickNum(level, icon);
    }

    /** Size of the internal and external cache folders, e.g. "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    /**
     * The label of the K-line bar a live tick belongs to. date and lastLabel (the newest bar) are
     * "yyyy-MM-dd HH:mm:ss"; period is "Min01".."Min240" (that many minutes, times count), "Day",
     * "Week" or "Month"; sessionStart is the time of day the trading day opens (" HH:mm:ss").
     * A tick still inside the newest bar gives lastLabel, a later one the label of its own bar
     * (minute bars step from the newest bar, or from the session open after a new session began;
     * day, week and month bars carry the newest bar's time of day). A tick older than the newest
     * bar, or one that does not parse, gives "".
     */
    public static String covertDate(String date, String period, String sessionStart, String lastLabel, int count) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date tick = format.parse(date);
            Date last = format.parse(lastLabel);
            if (tick.before(last)) {
                return "";
            }
            // The trading day of a time is the day of the latest session open at or before it.
            long openOffset = 0;
            if (!TextUtils.isEmpty(sessionStart)) {
                Calendar open = Calendar.getInstance();
                open.setTime(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).parse(sessionStart.trim()));
                openOffset = ((open.get(Calendar.HOUR_OF_DAY) * 60L + open.get(Calendar.MINUTE)) * 60L + open.get(Calendar.SECOND)) * 1000L;
            }
            Calendar tickDay = tradingDay(tick, openOffset);
            Calendar lastDay = tradingDay(last, openOffset);
            if (period != null && period.startsWith("Min")) {
                long barMillis = Integer.parseInt(period.substring(3)) * Math.max(count, 1) * 60000L;
                long anchor = last.getTime();
                if (tickDay.after(lastDay)) {
                    anchor = tickDay.getTimeInMillis() + openOffset;
                }
                if (tick.getTime() - last.getTime() < barMillis && !tickDay.after(lastDay)) {
                    return lastLabel;
                }
                return format.format(new Date(anchor + (tick.getTime() - anchor) / barMillis * barMillis));
            }
            boolean sameBar;
            if ("Week".equals(period)) {
                tickDay.setFirstDayOfWeek(Calendar.MONDAY);
                lastDay.setFirstDayOfWeek(Calendar.MONDAY);
                tickDay.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                lastDay.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                sameBar = tickDay.equals(lastDay);
            } else if ("Month".equals(period)) {
                tickDay.set(Calendar.DAY_OF_MONTH, 1);
                sameBar = tickDay.get(Calendar.YEAR) == lastDay.get(Calendar.YEAR) && tickDay.get(Calendar.MONTH) == lastDay.get(Calendar.MONTH);
            } else {
                sameBar = tickDay.equals(lastDay);
            }
            if (sameBar) {
                return lastLabel;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tickDay.getTime()) + lastLabel.substring(10);
        } catch (ParseException | NumberFormatException | NullPointerException | StringIndexOutOfBoundsException e) {
            return "";
        }
    }

    private static Calendar tradingDay(Date time, long openOffset) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time.getTime() - openOffset);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
