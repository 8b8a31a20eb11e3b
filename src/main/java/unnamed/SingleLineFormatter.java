package unnamed;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats each log record as its message followed by a line separator.
 */
public class SingleLineFormatter extends Formatter {

    @Override
    public String format(LogRecord lr) {
        // Uses the raw message, without level, time or parameter substitution. A null message
        // is written as an empty line.
        String message = lr.getMessage();
        return new StringBuilder(message == null ? "" : message).append(System.lineSeparator()).toString();
    }
}
