/*
 * Collects written characters and logs each completed line at debug level under the given tag. A
 * newline ends a line and is not itself logged. flush and close emit any partial line still
 * buffered.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.io.Writer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@Deprecated
public class LogWriter extends Writer {
    private final String tag;
    private StringBuilder buffer = new StringBuilder(128);

    public LogWriter(String tag) {
        this.tag = tag;
    }

    private void flushBuilder() {
        // An empty buffer is skipped, so consecutive newlines produce no blank log entries.
        if (buffer.length() > 0) {
            String msg = buffer.toString();
            Log.d(tag, msg);
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    @Override
    public void write(char cbuf[], int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushBuilder();
            } else {
                buffer.append(c);
            }
        }
    }
}
