package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shortens the K-line x labels ("yyyy-MM-dd HH:mm:ss", as KLineParser writes them) for the
 * axis: "MM-dd HH:mm" for intraday periods, "yyyy-MM-dd" for the others. A label that does not
 * parse is shown as it is.
 */
public class TimeFormatUtils {
    private static final String LABEL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String parseTimeMMddHHMM(String time) {
        return reformat(time, "MM-dd HH:mm");
    }

    public static String parseTimeYYYYMMdd(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    private static String reformat(String time, String pattern) {
        if (time == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault())
                    .format(new SimpleDateFormat(LABEL_PATTERN, Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
