/*
 * Static helpers that parse, reformat and describe dates as strings, building a new
 * SimpleDateFormat in each call so no formatter is shared between calls. One group moves
 * wall-clock text between the device's default zone and Asia/Shanghai. Another turns a time into a
 * short Chinese label: formatDisplayTime picks a relative phrase and hands older times to
 * multiSendTimeToStr, which uses getWeekDayStr. changeTimeZone gets zone offsets in hours from
 * getTimeZoneNum, which parses each zone's short display name. Most parse failures are caught and
 * printed, and the method then returns the input text or an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期工具
 */
public class DateUtils2 {

    /**
     * Left-pads the float's text with zeros up to count characters; e.g. count 5 and value 8.0
     * give "8.0", so two zeros are added and "008.0" is appended.
     */
    private static void appendNumber(StringBuilder builder, int count, float value) {
        String string = Float.toString(value);
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }

    /**
     * Builds year, month and day joined by split, padding month and day to two digits;
     * Calendar.MONTH is zero-based, so month index 2 with day 5 and "-" gives "YYYY-03-05".
     */
    public static String calendar2String(Calendar calendar, String split) {
        String result = "";
        result = calendar.get(Calendar.YEAR) + "";
        String month = (calendar.get(Calendar.MONTH) + 1) + "";
        if (month.length() < 2) {
            month = "0" + month;
        }
        result += split + month;
        String day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        if (day.length() < 2) {
            day = "0" + day;
        }
        result += split + day;
        return result;
    }

    /**
     * Shifts the instant by the difference in hours between the two zones' offsets; e.g. old +8
     * and new +9 give (8 - 9) * 3600000 = -3600000, so one hour is added. A null date returns
     * null.
     */
    public static Date changeTimeZone(Date date, TimeZone oldTimeZone, TimeZone newTimeZone, boolean istat) {
        Date dateTmp = null;
        if (date != null) {
            float hour =
                    (getCurrentTimeZone(oldTimeZone, date) - getCurrentTimeZone(newTimeZone, date)) * 60 * 60 * 1000;
            int newTime = (int) hour;
            long time = date.getTime() - newTime;
            dateTmp = new Date(time);
        }
        return dateTmp;
    }

    /**
     * Formats the current moment in the device's default time zone.
     */
    public static String currrentDateFormat(String outformat) {
        SimpleDateFormat format;
        format = new SimpleDateFormat(outformat);
        return format.format(new Date());
    }

    /**
     * @param format yyyy-MM-dd
     */
    public static String dateFormat(Date date, String format) {
        // The pattern is applied in the default time zone; a null date is not checked here.
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        return format1.format(date);
    }

    /**
     * 得到日期时间
     *
     * @param informat  yyyy-MM-dd HH:mm:ss
     */
    public static String dateFormat(String informat, String date, String outformat) {
        // On a parse failure, or a null date that throws NullPointerException, the original date
        // text is returned unchanged.
        SimpleDateFormat format = new SimpleDateFormat(informat);
        SimpleDateFormat formatOut = new SimpleDateFormat(outformat);
        String result = date;
        try {
            Date temp = format.parse(date);
            result = formatOut.format(temp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 得到日期时间 上海时区
     */
    public static String dateFormatByCurrentTimeZone(String informat, String date, String outformat) {

        // Reads the text as Shanghai wall time and rewrites it in the device zone; e.g. "12:00:00"
        // read at UTC+8 on a UTC+0 device becomes "04:00:00". Empty arguments, or any exception,
        // return date as given.
        String result = date;
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(informat) || TextUtils.isEmpty(outformat)) {
            return result;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(informat);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Date currentZoneData = new Date(format.parse(date).getTime());
            SimpleDateFormat formatOut = new SimpleDateFormat(outformat);
            formatOut.setTimeZone(TimeZone.getDefault());
            result = formatOut.format(currentZoneData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same conversion with the full "yyyy-MM-dd HH:mm:ss" pattern on both sides.
     */
    public static String dateFormatByCurrentTimeZone(String date) {
        return dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 得到日期时间
     */
    public static String dateFormatByCurrentTimeZone(String informat, String date) {
        // Output falls back to the full date-time pattern.
        return dateFormatByCurrentTimeZone(informat, date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 得到日期时间
     *
     * @param informat yyyy-MM-dd HH:mm:ss
     */
    public static String dateFormatToCurrentTimeZone(String informat, String date, String outformat) {
        // The reverse of dateFormatByCurrentTimeZone: reads the text in the device zone and writes
        // Shanghai wall time. Empty arguments or any exception return date unchanged.
        String result = date;
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(informat) || TextUtils.isEmpty(outformat)) {
            return result;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(informat);
            format.setTimeZone(TimeZone.getDefault());
            Date currentZoneData = new Date(format.parse(date).getTime());
            SimpleDateFormat formatOut = new SimpleDateFormat(outformat);
            formatOut.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            result = formatOut.format(currentZoneData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String dateFormatToCurrentTimeZone(String date) {
        return dateFormatToCurrentTimeZone("yyyy-MM-dd HH:mm:ss", date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays from 0
     * to 6. If parsing fails, cal keeps the current time and today's weekday is returned.
     */
    public static String dateToWeek(String date, String format) {
        SimpleDateFormat format2 = new SimpleDateFormat(format);
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format2.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[index];
    }

    public static String dateToWeek(String date) {
        return dateToWeek(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 显示时间格式的转换
     *
     * @param input  未转换的时间
     * @param format 需要转换的格式
     */
    public static String formatDisplayTime(String input, String format) {
        // Returns "" for null input or on any exception; a null format falls back to "yyyy-MM-dd
        // HH:mm:ss".
        String display = "";
        if (input != null) {
            try {
                //把日期时间字符串转换为日期类型Date
                if (format == null) {
                    format = "yyyy-MM-dd HH:mm:ss";
                }
                SimpleDateFormat inputFormat = new SimpleDateFormat(format);
                Date inputDate = inputFormat.parse(input);
                //得到当前时间
                Date currentDate = new Date();
                //获取今年是哪一年
                SimpleDateFormat dateYearFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat dateDayFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting as "yyyy" and parsing back drops everything but the year, giving
                // midnight on January 1 of the current year in local time; the day pattern
                // likewise gives today's midnight.
                Date yearDate = new Date(dateYearFormat.parse(dateYearFormat.format(currentDate)).getTime());
                //获取今天的日期
                Date todayDate = new Date(dateDayFormat.parse(dateDayFormat.format(currentDate)).getTime());
                // Yesterday's midnight, exactly 24 hours before today's midnight.
                Date yesterday = new Date(todayDate.getTime() - 24 * 60 * 60 * 1000);
                if (inputDate != null) {
                    SimpleDateFormat displayFormat = new SimpleDateFormat("MM月dd日");
                    long diff = currentDate.getTime() - inputDate.getTime();//时间差的毫秒数
                    //今年以前的年份，输出：****年**月**日
                    if (inputDate.before(yearDate)) {
                        displayFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        display = displayFormat.format(inputDate);
                    }
                    //1分钟以内的，显示：'刚刚'
                    else if (diff < 1 * 60 * 1000) {
                        display = "刚刚";
                    }
                    //在1小时前，显示：**分钟前
                    else if (diff < 60 * 60 * 1000) {
                        // diff / (60 * 1000) is integer division, so the value is already
                        // truncated before ceil; e.g. 150000 ms gives 2.
                        display = (int) Math.ceil(diff / (60 * 1000)) + "分钟前";
                    }
                    //在今天（24小时）内的，显示：**小时前
                    else if (diff < 24 * 60 * 60 * 1000 && inputDate.after(todayDate)) {
                        display = (int) Math.ceil(diff / (60 * 60 * 1000)) + "小时前";
                    }
                    //昨天的，显示：'昨天'  18:00格式
                    else if (inputDate.after(yesterday) && inputDate.before(todayDate)) {
                        display = "昨天  " + new SimpleDateFormat("HH:mm").format(inputDate);
                    }
                    else {
                        // Passed in seconds; multiSendTimeToStr turns a 10-digit value back into
                        // milliseconds.
                        display = multiSendTimeToStr(inputDate.getTime() / 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return display;
    }

    public static float getCurrentTimeZone(TimeZone timeZone, Date date) {
        return getTimeZoneNum(timeZone, date);
    }

    /**
     * Two-digit day of the month, e.g. "05".
     */
    public static String getDate(Calendar cal) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd");
        return simpleDate.format(cal.getTime());
    }

    /**
     * @param typeNum 天数
     * @param isPast  true 获得当前日期之前N天集合；false 获得当前日期之后N天集合；
     */
    public static ArrayList<Calendar> getDateList(int typeNum, boolean isPast) {
        Date typeDate = new Date();
        return getDateList(typeNum, isPast, typeDate);
    }

    /**
     * @param typeNum 天数
     * @param isPast  true 获得当前日期之前N天集合；false 获得当前日期之后N天集合；
     * @param date    基于此日期的向前或向后获得N天集合
     */
    public static ArrayList<Calendar> getDateList(int typeNum, boolean isPast, Date date) {
        // Formatting and reparsing with "yyyy/MM/dd" drops the time of day, so each entry starts
        // at midnight of the base date. Offsets run from 1 to typeNum, so the base day itself is
        // never included; e.g. typeNum 3 with isPast true gives days -1, -2 and -3, and typeNum 0
        // or less gives an empty list.
        ArrayList<Calendar> mList = new ArrayList<>();
        SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyy/MM/dd");
        String currentData = sdfYMD.format(date.getTime());
        for (int i = 1; i <= typeNum; i++) {
            Date dt = sdfYMD.parse(currentData, new ParsePosition(0));
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(dt);
            int day = isPast ? -i : i;
            mCalendar.add(Calendar.DATE, day);
            mList.add(mCalendar);
        }
        return mList;
    }

    /**
     * Returns 8 when the short name is empty or has no sign. Otherwise ":" becomes "." and "30"
     * becomes "50", and the last character is dropped from the sign onward; e.g. "GMT+05:30"
     * becomes "GMT+05.50", then "+05.5", which is 5.5.
     */
    private static float getTimeZoneNum(TimeZone tz, Date date) {
        float resp = 8;
        String result = tz.getDisplayName(tz.inDaylightTime(date), TimeZone.SHORT);
        if (!TextUtils.isEmpty(result)) {
            if (result.contains("+")) {
                int indext = result.indexOf("+");
                result = result.replace(":", ".");
                result = result.replace("30", "50");
                String num = result.substring(indext, result.length() - 1);
                resp = Float.parseFloat(num);
            } else if (result.contains("-")) {
                int indext = result.indexOf("-");
                result = result.replace(":", ".");
                result = result.replace("30", "50");
                String num = result.substring(indext, result.length() - 1);
                resp = Float.parseFloat(num);
            }
        }
        return resp;
    }

    /**
     * Returns the single weekday character; a null calendar gives "一".
     */
    public static String getWeekDay(Calendar cal) {
        String strWeek = "一";

        if (null == cal) {
            return strWeek;
        }
        if (Calendar.MONDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            strWeek = "一";
        } else if (Calendar.TUESDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            strWeek = "二";
        } else if (Calendar.WEDNESDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            strWeek = "三";
        } else if (Calendar.THURSDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            strWeek = "四";
        } else if (Calendar.FRIDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            strWeek = "五";
        } else if (Calendar.SATURDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            strWeek = "六";
        } else if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            strWeek = "日";
        }
        return strWeek;
    }

    /*
    * 按 Calendar.DAY_OF_WEEK（1-星期日 ... 7-星期六）返回对应的星期几
    * */
    private static String getWeekDayStr(int targetDay) {
        // Values outside 1 to 7 give an empty string.
        String strWeek = "";

        switch (targetDay) {
            case 1:
                strWeek = "星期日";
                break;
            case 2:
                strWeek = "星期一";
                break;
            case 3:
                strWeek = "星期二";
                break;
            case 4:
                strWeek = "星期三";
                break;
            case 5:
                strWeek = "星期四";
                break;
            case 6:
                strWeek = "星期五";
                break;
            case 7:
                strWeek = "星期六";
                break;
            default:
                strWeek = "";
                break;
        }
        return strWeek;
    }

    /**
     * Only raw offsets are compared, so daylight saving is ignored and any zone with the same raw
     * offset as Shanghai counts as true.
     */
    public static boolean isShanghaiTime() {
        TimeZone instance = TimeZone.getTimeZone("Asia/Shanghai");
        int differTime = instance.getRawOffset() - TimeZone.getDefault().getRawOffset();
        return 0 == differTime;
    }

    /**
     * A 0 input gives "". Otherwise compareCal starts at today's midnight and steps back to find
     * the first boundary the time falls after.
     */
    private static String multiSendTimeToStr(long currentTimeStr) {
        if (currentTimeStr == 0) return "";

        Calendar currentCal = Calendar.getInstance();
        // A 10-digit value is read as seconds and scaled to milliseconds; other lengths are used
        // as milliseconds.
        currentTimeStr = ("" + currentTimeStr).length() == 10 ? currentTimeStr * 1000 : currentTimeStr;
        currentCal.setTimeInMillis(currentTimeStr);
        java.util.Date date = currentCal.getTime();

        Calendar compareCal = Calendar.getInstance();
        compareCal.set(Calendar.HOUR_OF_DAY, 0);
        compareCal.set(Calendar.MINUTE, 0);
        compareCal.set(Calendar.SECOND, 0);
        compareCal.set(Calendar.MILLISECOND, 0);

        SimpleDateFormat format;
        if (compareCal.before(currentCal)) {
            format = new SimpleDateFormat("HH:mm");
            return format.format(date);
        }

        // Now yesterday's midnight; anything after it but before today is labelled "昨天".
        compareCal.add(Calendar.DAY_OF_MONTH, -1);
        if (compareCal.before(currentCal)) {
            format = new SimpleDateFormat("HH:mm");
            return "昨天";
        }

        // Now six days before today's midnight; times after it get a weekday name.
        compareCal.add(Calendar.DAY_OF_MONTH, -5);
        if (compareCal.before(currentCal)) {
            return getWeekDayStr(currentCal.get(Calendar.DAY_OF_WEEK));
        }

        // Moves to January 1 of that calendar's year, so earlier times this year show month/day
        // plus time and older ones add the year.
        compareCal.set(Calendar.DAY_OF_MONTH, 1);
        compareCal.set(Calendar.MONTH, 0);
        if (compareCal.before(currentCal)) {
            format = new SimpleDateFormat("M/d ");
            return format.format(date) + new SimpleDateFormat("HH:mm").format(date);
        }

        format = new SimpleDateFormat("yyyy/M/d ");
        return format.format(date) + new SimpleDateFormat("HH:mm").format(date);
    }
}
