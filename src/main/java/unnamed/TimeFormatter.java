/*
 * Formats millisecond timestamps with a SimpleDateFormat pattern and caches the text for each
 * whole second in a ring buffer that covers a sliding window of cacheSize consecutive seconds. The
 * constructor rewrites the pattern so that unquoted millisecond letters become a literal
 * placeholder, because one cached string is reused for every millisecond in its second. A
 * formatter built from an older one links its cache to the older cache. On a miss it asks that
 * cache, under its lock, instead of formatting the time itself.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatter {
    private static final String SECOND_PLACEHOLDER = "#";
    /**
     * Must be positive, because it sizes the ring and is the modulus of every slot index.
     */
    private final int cacheSize;
    private final FormatCache cache;
    private final String timeFormat;

    public TimeFormatter(int cacheSize, String timeFormat, TimeFormatter oldFormatter) {
        this.cacheSize = cacheSize;
        this.timeFormat = this.tidyFormat(timeFormat);
        FormatCache oldCache = null;
        if (oldFormatter != null) {
            synchronized (oldFormatter) {
                oldCache = oldFormatter.cache;
            }
        }

        this.cache = new FormatCache(oldCache);
    }

    private String tidyFormat(String unclean) {
        StringBuilder builder = new StringBuilder();
        boolean inQuotes = false;
        int strLength = unclean.length();

        for(int i = 0; i < strLength; ++i) {
            char currentChar = unclean.charAt(i);
            // An unquoted 'S' becomes '#', which SimpleDateFormat prints as is, so 'HH:mm:ss.SSS'
            // becomes 'HH:mm:ss.###'. The quote test runs after appending, so the quote itself is
            // kept and only changes how the following characters are treated.
            if (!inQuotes && currentChar == 'S') {
                builder.append("#");
            } else {
                builder.append(currentChar);
            }

            if (currentChar == '\'') {
                inQuotes = !inQuotes;
            }
        }

        return builder.toString();
    }

    public String getFormat(long time) {
        return this.cache.getFormat(time);
    }

    public String getTimeFormat() {
        return this.timeFormat;
    }

    /**
     * Ring buffer: slot cacheHead holds second cacheStartSecond, and later seconds follow it
     * modulo cacheSize up to cacheEndSecond.
     */
    private class FormatCache {
        private long lastSecond;
        private String lastFormatted;
        private long cacheStartSecond;
        private long cacheEndSecond;
        private String[] cachedStrings;
        private SimpleDateFormat formatter;
        private final Date date;
        private int cacheHead;
        private FormatCache parent;

        private String getFormat(long time) {
            long seconds = time / 1000L;
            // Repeated calls within one second return the last text without touching the ring.
            if (seconds == this.lastSecond) {
                return this.lastFormatted;
            } else {
                this.lastSecond = seconds;
                // Slot of this second within the window; with size 4, start 100 and head 2, second
                // 102 maps to (2+2)%4 = 0. Negative results are wrapped just below.
                int cachePointer = ((int)(seconds - this.cacheStartSecond) + this.cacheHead) % TimeFormatter.this.cacheSize;
                long cacheEndPlusCacheSize;
                if (cachePointer < 0) {
                    cachePointer += TimeFormatter.this.cacheSize;
                }

                if (seconds < this.cacheStartSecond || seconds > this.cacheEndSecond) {
                    cacheEndPlusCacheSize = this.cacheEndSecond + (long)TimeFormatter.this.cacheSize;
                    // Within one window length of either edge, the window slides and only the
                    // skipped slots are cleared; further away it is rebuilt from scratch.
                    if (seconds < cacheEndPlusCacheSize && seconds > this.cacheStartSecond - (long)TimeFormatter.this.cacheSize) {
                        int i;
                        if (seconds > this.cacheEndSecond) {
                            // Clears the slots of seconds between the old end and this one. With
                            // size 4, start 100, end 103, head 2 and second 105, the pointer is 3
                            // and slot 2 (second 104) is cleared, giving start 102, end 105 and
                            // head 0.
                            for(i = 1; (long)i < seconds - this.cacheEndSecond; ++i) {
                                this.cachedStrings[(TimeFormatter.this.cacheSize + cachePointer - i) % TimeFormatter.this.cacheSize] = null;
                            }

                            this.cacheStartSecond = seconds - (long)(TimeFormatter.this.cacheSize - 1);
                            this.cacheEndSecond = seconds;
                            this.cacheHead = (cachePointer + 1) % TimeFormatter.this.cacheSize;
                        } else if (seconds < this.cacheStartSecond) {
                            // Mirror case going backward: with size 4, start 100, head 0 and
                            // second 98, the pointer is 2 and slot 3 (second 99) is cleared,
                            // giving start 98, end 101 and head 2.
                            for(i = 1; (long)i < this.cacheStartSecond - seconds; ++i) {
                                this.cachedStrings[(cachePointer + i) % TimeFormatter.this.cacheSize] = null;
                            }

                            this.cacheStartSecond = seconds;
                            this.cacheEndSecond = seconds + (long)(TimeFormatter.this.cacheSize - 1);
                            this.cacheHead = cachePointer;
                        }
                    } else {
                        // The first call also lands here, since all bounds start at
                        // Long.MIN_VALUE. Slot 0 is not cleared because it is written for this
                        // second below.
                        this.cacheStartSecond = seconds;
                        this.cacheEndSecond = seconds + (long)TimeFormatter.this.cacheSize - 1L;
                        cachePointer = 0;
                        this.cacheHead = 0;

                        for(int i = 1; i < TimeFormatter.this.cacheSize; ++i) {
                            this.cachedStrings[i] = null;
                        }
                    }
                } else {
                    String cached = this.cachedStrings[cachePointer];
                    if (cached != null) {
                        this.lastFormatted = cached;
                        return cached;
                    }
                }

                // Every miss, whether after a slide, a rebuild or an empty slot, fills the slot
                // with the parent's text or with a fresh format.
                if (this.parent != null) {
                    synchronized(this.parent) {
                        this.lastFormatted = this.parent.getFormat(time);
                    }
                } else {
                    this.date.setTime(time);
                    this.lastFormatted = this.formatter.format(this.date);
                }

                this.cachedStrings[cachePointer] = this.lastFormatted;
                return this.lastFormatted;
            }
        }

        private FormatCache(FormatCache parent) {
            this.lastSecond = -9223372036854775808L;
            this.lastFormatted = "";
            this.cacheStartSecond = -9223372036854775808L;
            this.cacheEndSecond = -9223372036854775808L;
            this.cacheHead = 0;
            this.date = new Date();
            this.parent = null;
            this.cachedStrings = new String[TimeFormatter.this.cacheSize];
            this.formatter = new SimpleDateFormat(TimeFormatter.this.timeFormat, Locale.US);
            this.formatter.setTimeZone(TimeZone.getDefault());
            this.parent = parent;
        }
    }
}
