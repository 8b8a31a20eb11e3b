/*
 * Formats dates and converts date strings with SimpleDateFormat, using a new formatter on every
 * call so no formatter state is shared between callers. Conversions parse with one pattern and
 * format with another, and text that fails to parse is returned unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 当前日期格式化
     */
    public static String currrentDateFormat(String pattern) {
        return dateFormat(new Date(), pattern);
    }

    public static String dateFormat(Date date, String pattern) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }
    /**
     * Uses the same pattern for reading and writing, so only the time zone changes.
     */
    public static String dateFormatByCurrentTimeZone(String date){
        return dateFormatByCurrentTimeZone(date,"yyyy-MM-dd HH:mm:ss");
    }
    /**
     * Reads the text as Shanghai time (UTC+8) and writes it in the device's default zone; for
     * example 08:00:00 becomes 00:00:00 on a UTC device, and the day can move back by one.
     */
    public static String dateFormatByCurrentTimeZone(String date,String format){
        try {
            final DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            final Date parse = sourceFormat.parse(date);
            final DateFormat targetFormat = new SimpleDateFormat(format);
            targetFormat.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
            return targetFormat.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Converts between two patterns in the default zone; a null date makes parse throw
     * NullPointerException, and like unparsable text it returns the input as given.
     */
    public static String dateFormat(String dateFormat, String date, String targetFormat) {
        DateFormat sdf = new SimpleDateFormat(dateFormat);
        DateFormat target = new SimpleDateFormat(targetFormat);
        try {
            return target.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return date;
    }


}
