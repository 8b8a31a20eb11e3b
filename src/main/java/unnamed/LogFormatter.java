/*
 * Formats java.util.logging records as text lines. Each line holds the timestamp in milliseconds,
 * a one-letter level tag, the logger's short name padded to a minimum width and the message. Any
 * thrown exception's stack trace follows on the next lines.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class LogFormatter extends Formatter {
    /**
     * These equal the intValue of Level.FINER, FINE, INFO, WARNING and SEVERE, so records at those
     * standard levels get the tags T, D, I, W and E.
     */
    public static final int TRACE_LEVEL = 400;
    public static final int DEBUG_LEVEL = 500;
    public static final int INFO_LEVEL = 800;
    public static final int WARN_LEVEL = 900;
    public static final int ERROR_LEVEL = 1000;
    /**
     * Has the same value as ERROR_LEVEL, so SEVERE records match the ERROR_LEVEL case and are
     * tagged E.
     */
    public static final int SEVERE_LEVEL = 1000;

    public LogFormatter() {
    }

    @Override
    public String format(LogRecord logRecord) {
        Throwable thrown = logRecord.getThrown();
        int level = logRecord.getLevel().intValue();
        String srcName = logRecord.getLoggerName();
        long millis = logRecord.getMillis();
        String msgStr = formatMessage(logRecord);

        // Keeps only the text after the last dot, so a.b.Worker becomes Worker; a null name is
        // appended as the text null.
        if (srcName != null && srcName.indexOf('.') >= 0) {
            srcName = srcName.substring(srcName.lastIndexOf('.') + 1);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(millis);
        for (int i = 0; i < 8 - sb.length(); ++i) {
            sb.append(" ");
        }

        switch (level) {
            case TRACE_LEVEL:
                sb.append(" T ");
                break;
            case DEBUG_LEVEL:
                sb.append(" D ");
                break;
            case INFO_LEVEL:
                sb.append(" I ");
                break;
            case WARN_LEVEL:
                sb.append(" W ");
                break;
            case ERROR_LEVEL:
                sb.append(" E ");
                break;
            // Any other level, such as FINEST or CONFIG, gets three spaces so the columns still
            // line up.
            default:
                sb.append("   ");
                break;
        }

        int nameStart = sb.length();
        sb.append(srcName).append(" ");
        // Pads the name plus its trailing space to at least 8 characters: Net gives 4 characters
        // and then 4 spaces, while a name of 7 or more characters gets no extra padding.
        for (int i = sb.length() - nameStart; i < 8; ++i) {
            sb.append(" ");
        }
        sb.append(msgStr);
        if (thrown != null) {
            sb.append(System.lineSeparator());
            // Renders the stack trace into a string buffer so it can be appended after the message
            // and before the final line separator.
            StringWriter sw = new StringWriter(1024);
            PrintWriter pw = new PrintWriter(sw);
            thrown.printStackTrace(pw);
            pw.close();
            sb.append(sw.toString());
        }
        sb.append(System.lineSeparator());
        return sb.toString();
    }
}
