/*
 * Writes a millisecond duration as signed compact text such as +1h2m3s4ms, optionally left-padded
 * with spaces to a fixed width. The public methods that format a value reach formatDurationLocked
 * while holding LOCK. formatDurationLocked fills the shared static buffer and returns the used
 * length, which the caller copies out before releasing the lock. accumField predicts each field's
 * width for padding and printField writes the same fields, so the two must follow the same digit
 * rules.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class DurationFormatter {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static final int FORMAT_FIELD_COUNT = 19;

    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 60 * 60;
    private static final int SECONDS_PER_DAY = 24 * 60 * 60;

    private static final Object LOCK = new Object();

    /**
     * Shared output buffer, guarded by LOCK and replaced by a larger one when a wider field is
     * requested.
     */
    private static char[] buffer = new char[24];

    private DurationFormatter() {
    }

    /**
     * Returns the width printField will use for one field, digits plus suffix length, or 0 when
     * the field is skipped. Example: amt 5, suffix 1, always true and zeroPad 2 give 3, matching
     * "05h".
     */
    private static int accumField(int amt, int suffix, boolean always, int zeroPad) {
        if (amt > 99 || (always && zeroPad >= 3)) {
            return suffix + 3;
        } else if (amt > 9 || (always && zeroPad >= 2)) {
            return suffix + 2;
        } else if (always || amt > 0) {
            return suffix + 1;
        }
        return 0;
    }

    /**
     * Time-elapsed formatting for events with a timestamp.
     *
     * @param timestamp  the event time.
     * @param now        the 'now' time.
     * @param dumpWriter the output PrintWriter.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long timestamp, long now, PrintWriter dumpWriter) {
        // A zero timestamp prints "--" instead of a duration; otherwise the result is positive
        // when timestamp is after now.
        if (timestamp == 0) {
            dumpWriter.print("--");
            return;
        }
        formatDuration(timestamp - now, dumpWriter, 0);
    }

    private static int formatDurationLocked(long duration, int fieldLen) {
        if (buffer.length < fieldLen) {
            buffer = new char[fieldLen];
        }

        final char[] formatted = buffer;

        // Zero becomes a bare "0" right-aligned in fieldLen; with fieldLen 0 the loop never runs
        // and the result is just "0".
        if (duration == 0) {
            int pos = 0;
            int padLen = fieldLen - 1;
            while (pos < padLen) {
                formatted[pos] = ' ';
                pos++;
            }
            formatted[pos] = '0';
            return pos + 1;
        }

        int prefix;
        if (duration > 0) {
            prefix = '+';
        } else {
            prefix = '-';
            duration = -duration;
        }

        // Splits the absolute value into parts. Example: 3723004 ms gives millis 4, hours 1,
        // minutes 2 and seconds 3.
        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int days = 0;
        int hours = 0;
        int minutes = 0;

        if (seconds > SECONDS_PER_DAY) {
            days = seconds / SECONDS_PER_DAY;
            seconds -= days * SECONDS_PER_DAY;
        }
        if (seconds > SECONDS_PER_HOUR) {
            hours = seconds / SECONDS_PER_HOUR;
            seconds -= hours * SECONDS_PER_HOUR;
        }
        if (seconds > SECONDS_PER_MINUTE) {
            minutes = seconds / SECONDS_PER_MINUTE;
            seconds -= minutes * SECONDS_PER_MINUTE;
        }

        int pos = 0;

        // Padding is worked out only for a fixed width: myLen sums the field widths plus 2 for
        // "ms" and 1 for the sign. For 3723004 ms that is 2 + 3 + 3 + 5 + 1 = 14, so fieldLen 20
        // adds 6 leading spaces.
        if (fieldLen != 0) {
            int myLen = accumField(days, 1, false, 0);
            myLen += accumField(hours, 1, myLen > 0, 2);
            myLen += accumField(minutes, 1, myLen > 0, 2);
            myLen += accumField(seconds, 1, myLen > 0, 2);
            myLen += accumField(millis, 2, true, myLen > 0 ? 3 : 0) + 1;

            while (myLen < fieldLen) {
                formatted[pos] = ' ';
                pos++;
                myLen++;
            }
        }

        formatted[pos] = (char) prefix;
        pos++;
        int start = pos;
        // Every field after the first printed one prints even when zero. With padding, these
        // fields are zero-filled to 2 digits and milliseconds to 3, so the example gives
        // +1h02m03s004ms; without padding it gives +1h2m3s4ms.
        boolean zeroPad = fieldLen != 0;
        pos = printField(formatted, days, 'd', pos, false, 0);
        pos = printField(formatted, hours, 'h', pos, pos != start, zeroPad ? 2 : 0);
        pos = printField(formatted, minutes, 'm', pos, pos != start, zeroPad ? 2 : 0);
        pos = printField(formatted, seconds, 's', pos, pos != start, zeroPad ? 2 : 0);
        // Milliseconds print even when zero; this writes 'm', and the 's' added below completes
        // "ms".
        pos = printField(formatted, millis, 'm', pos, true, (zeroPad && pos != start) ? 3 : 0);
        formatted[pos] = 's';
        return pos + 1;
    }

    private static int printField(char[] formatted, int amt, char suffix, int pos,
                                  boolean always, int zeropad) {
        if (always || amt > 0) {
            final int startPos = pos;
            if ((always && zeropad >= 3) || amt > 99) {
                int dig = amt / 100;
                formatted[pos] = (char) (dig + '0');
                pos++;
                amt -= (dig * 100);
            }
            // The tens digit is also written whenever a hundreds digit was, so 105 prints as 105
            // and not 15.
            if ((always && zeropad >= 2) || amt > 9 || startPos != pos) {
                int dig = amt / 10;
                formatted[pos] = (char) (dig + '0');
                pos++;
                amt -= (dig * 10);
            }
            formatted[pos] = (char) (amt + '0');
            pos++;
            formatted[pos] = suffix;
            pos++;
        }
        return pos;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, PrintWriter pw) {
        formatDuration(duration, pw, 0);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, StringBuilder builder) {
        // The buffer is copied while LOCK is still held, so another thread can't overwrite it
        // first.
        synchronized (LOCK) {
            int len = formatDurationLocked(duration, 0);
            builder.append(buffer, 0, len);
        }
    }

    /**
     * Formatted duration in milliseconds.
     *
     * @param duration      the time duration in milliseconds.
     * @param dumpPrintWriter    the output PrintWriter.
     * @param fieldLen      the total length of the field we are padding to. Can be 0 if no
     *                      padding is required.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, PrintWriter dumpPrintWriter, int fieldLen) {
        synchronized (LOCK) {
            int len = formatDurationLocked(duration, fieldLen);
            dumpPrintWriter.print(new String(buffer, 0, len));
        }
    }
}
