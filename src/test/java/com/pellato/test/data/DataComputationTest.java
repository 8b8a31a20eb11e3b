/*
 * Checks the number and date texts of NumberUtils and DateUtils2 against fixed inputs and their
 * expected output. The JVM default time zone is pinned to Asia/Shanghai around every test, so
 * parsing, formatting and calendar fields come out the same on any machine. pinZone saves the
 * default before each test and restoreZone puts it back after. A test can therefore switch the
 * zone itself, as the time-zone conversion test does, without leaving a trace for later tests.
 */
package com.pellato.test.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.DateUtils2;
import unnamed.NumberUtils;

/**
 * The number and date texts the data screens show: unit conversion, decimal arithmetic, comparison and
 * rounding, and the time labels of the calendar and list rows.
 */
public class DataComputationTest {
    /**
     * The default found before each test; restoreZone writes it back even when a test changed the
     * zone mid-way.
     */
    private TimeZone savedZone;

    @Before
    public void pinZone() {
        savedZone = TimeZone.getDefault();
        // Calendar.getInstance and SimpleDateFormat read this default, so expected texts such as
        // the midnight hour of getDateList depend on it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void largeValuesTurnIntoWanAndYiAtInclusiveThresholds() {
        assertEquals("9999", NumberUtils.numToText("9999"));
        // The switch to 万 is inclusive: 10000 gives 1万 while 9999 stays as typed; 25000 / 10000 =
        // 2.5 gives 2.5万, and the sign carries over.
        assertEquals("1万", NumberUtils.numToText("10000"));
        assertEquals("2.5万", NumberUtils.numToText("25000"));
        assertEquals("-1万", NumberUtils.numToText("-10000"));
        assertEquals("-9999", NumberUtils.numToText("-9999"));
        assertEquals("1亿", NumberUtils.numToText("100000000"));
        // 123456789 / 100000000 = 1.23456789, shown with two decimals as 1.23亿.
        assertEquals("1.23亿", NumberUtils.numToText("123456789"));
        assertEquals("-1.5亿", NumberUtils.numToText("-150000000"));
        // Text that is not a number comes back unchanged instead of throwing.
        assertEquals("--", NumberUtils.numToText("--"));
        assertEquals("12345", NumberUtils.toHundredMillion("12345"));
    }

    @Test
    public void decimalArithmeticIsExactAndToleratesThousandsSeparators() {
        // 0.1 + 0.2 gives exactly 0.3, which double arithmetic would not; commas are dropped
        // before parsing, so 1,234.5 + 1 = 1235.5.
        assertEquals("0.3", NumberUtils.add("0.1", "0.2"));
        assertEquals("1235.5", NumberUtils.add("1,234.5", "1"));
        // A blank operand gives '-' for add but counts as zero for subtract, so "" - 3 = -3.
        assertEquals("-", NumberUtils.add("", "1"));
        assertEquals("-0.0002", NumberUtils.subtract("1.2345", "1.2347"));
        assertEquals("-3", NumberUtils.subtract("", "3"));
        // Division keeps eight decimals; a zero divisor gives 0.00 instead of throwing.
        assertEquals("0.33333333", NumberUtils.divide("1", "3"));
        assertEquals("0.00", NumberUtils.divide("1", "0"));
        assertEquals("12.5", NumberUtils.multiply("2.5", "5"));
        assertEquals(1500L, NumberUtils.scientificToNum("1.5E3"));
    }

    @Test
    public void comparisonsOfDecimalTexts() {
        // compare is true for 1.20 against 1.2 whatever the trailing zeros, false when the first
        // is below the second, and false for non-numeric text instead of throwing.
        assertTrue(NumberUtils.compare("1.20", "1.2"));
        assertFalse(NumberUtils.compare("-0.01", "0"));
        assertFalse(NumberUtils.compare("abc", "0"));
        // compareInt returns -1, 0 or 1 by numeric value, so 2.0 equals 2; a null first operand
        // counts as smaller.
        assertEquals(1, NumberUtils.compareInt("2", "1.99"));
        assertEquals(0, NumberUtils.compareInt("2.0", "2"));
        assertEquals(-1, NumberUtils.compareInt("1", "2"));
        assertEquals(-1, NumberUtils.compareInt(null, "2"));
    }

    @Test
    public void roundingAndTrimmingOfShownValues() {
        // Half rounds away from zero on both sides: 2.345 to 2.35 and -2.345 to -2.35.
        assertEquals("2.35", NumberUtils.keep2round("2.345"));
        assertEquals("-2.35", NumberUtils.keep2round("-2.345"));
        assertEquals("0.00", NumberUtils.keep2round("0"));
        // Empty text is shown as 0.00, and a one-decimal value is padded to two.
        assertEquals("0.00", NumberUtils.keep2roundHasZero(""));
        assertEquals("3.10", NumberUtils.keep2roundHasZero("3.1"));
        assertEquals("12.34", NumberUtils.keeproundoff("12.3456", 2));
        // Trailing zeros are dropped from a double or a text, so 100.00 becomes 100.
        assertEquals("0.1", NumberUtils.convertDoubleToString(0.1));
        assertEquals("100", NumberUtils.convertDoubleToString("100.00"));
    }

    @Test
    public void dateTextsAndShanghaiTimeConversion() throws Exception {
        Calendar march5 = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds getInstance took from the clock, so the
        // calendar holds exactly 15:30:00.
        march5.clear();
        march5.set(2024, Calendar.MARCH, 5, 15, 30);
        assertEquals("2024/03/05", DateUtils2.calendar2String(march5, "/"));
        // 5 March 2024 is a Tuesday, given as the single weekday character; 10 March is a Sunday,
        // given with the 星期 prefix.
        assertEquals("二", DateUtils2.getWeekDay(march5));
        assertEquals("星期日", DateUtils2.dateToWeek("2024-03-10 08:00:00"));
        assertEquals("03月05日", DateUtils2.dateFormat("yyyy-MM-dd HH:mm:ss", "2024-03-05 15:30:00", "MM月dd日"));
        // A text the input pattern can't parse comes back unchanged.
        assertEquals("bad", DateUtils2.dateFormat("yyyy-MM-dd", "bad", "MM-dd"));

        // With true the list counts back from the day before the given date: 4, 3 and 2 March,
        // each at midnight.
        ArrayList<Calendar> past = DateUtils2.getDateList(3, true, march5.getTime());
        assertEquals(3, past.size());
        assertEquals("2024/03/04", DateUtils2.calendar2String(past.get(0), "/"));
        assertEquals("2024/03/02", DateUtils2.calendar2String(past.get(2), "/"));
        assertEquals(0, past.get(0).get(Calendar.HOUR_OF_DAY));
        // With false it counts forward, so the day after 29 February 2024 is 1 March.
        assertEquals("2024/03/01", DateUtils2.calendar2String(DateUtils2.getDateList(1, false, new SimpleDateFormat(
                "yyyy-MM-dd", Locale.US).parse("2024-02-29")).get(0), "/"));

        // restoreZone undoes this. Shanghai is 8 hours ahead of UTC, so 08:30 there is 00:30 in
        // UTC and the reverse call maps back.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("2024-03-05 00:30:00", DateUtils2.dateFormatByCurrentTimeZone("2024-03-05 08:30:00"));
        assertEquals("2024-03-05 08:30:00", DateUtils2.dateFormatToCurrentTimeZone("2024-03-05 00:30:00"));
        assertEquals("", DateUtils2.dateFormatByCurrentTimeZone(""));
        // False once the default zone is no longer Shanghai.
        assertFalse(DateUtils2.isShanghaiTime());
    }

    @Test
    public void listTimeLabelsRelativeToNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Inputs are taken from the clock so the relative labels hold whenever the test runs; 20
        // seconds ago gives 刚刚 and 5.5 minutes ago gives 5分钟前, so minutes are truncated.
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils2.formatDisplayTime(format.format(new Date(now - 20_000)), null));
        assertEquals("5分钟前", DateUtils2.formatDisplayTime(format.format(new Date(now - 5 * 60_000 - 30_000)), null));
        // Older dates show in full as year, month and day; an unparseable text gives an empty
        // label.
        assertEquals("2019年06月01日", DateUtils2.formatDisplayTime("2019-06-01 10:00:00", null));
        assertEquals("", DateUtils2.formatDisplayTime("yesterday", null));
    }
}
