package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import org.joda.time.ReadablePeriod;

/**
 * Controls how a period is printed.
 */
public interface PeriodPrinter {

    /**
     * Returns the length of the text that printing the given period would produce.
     *
     * @param period  the period to print
     * @param locale  the locale to use
     * @return estimated printed length
     */
    int calculatePrintedLength(ReadablePeriod period, Locale locale);

    /**
     * Returns the number of fields that would be printed for the given period.
     *
     * @param period  the period to print
     * @param stopAt  the count at which to stop counting
     * @param locale  the locale to use
     * @return the number of fields to print
     */
    int countFieldsToPrint(ReadablePeriod period, int stopAt, Locale locale);
    
    /**
     * Prints the period to the specified text buffer.
     *
     * @param buf  the buffer to append to, not null
     * @param period  the period of time to format, not null
     * @param locale  the locale to use
     */
    void printTo(StringBuffer buf, ReadablePeriod period, Locale locale);

    /**
     * Prints the period to the specified {@link Writer writer}.
     *
     * @param out  the writer to append to, not null
     * @param period  the period of time to format, not null
     * @param locale  the locale to use
     * @throws IOException if an I/O error occurs
     */
    void printTo(Writer out, ReadablePeriod period, Locale locale) throws IOException;

}
