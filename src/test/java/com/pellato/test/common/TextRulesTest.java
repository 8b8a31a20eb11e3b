package com.pellato.test.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannedString;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import unnamed.ChineseConverter;
import unnamed.StringUtils4;
import unnamed.TextLengthFilter;

/**
 * Text rules the lists and input boxes share: length units, comma lists, reminder times, name
 * rules and the simplified/traditional conversion.
 */
public class TextRulesTest {

    @Test
    public void lengthFilterCountsNonAsciiAsTwoUnits() {
        assertEquals(6, TextLengthFilter.stringActLength("ab中文"));
        assertEquals(0, TextLengthFilter.stringActLength(null));

        TextLengthFilter filter = new TextLengthFilter(6);
        SpannedString dest = new SpannedString("ab中");
        assertNull(filter.filter("c", 0, 1, dest, 3, 3));
        assertEquals("文", filter.filter("文字", 0, 2, dest, 3, 3).toString());
        assertEquals("", filter.filter("x", 0, 1, new SpannedString("中文字"), 3, 3).toString());
        assertNull(filter.filter("文字", 0, 2, new SpannedString("中文字"), 0, 3));
    }

    @Test
    public void commaListsAndShiftedTimes() {
        assertEquals("1,2,3", StringUtils4.getTypes(Arrays.asList(1, 2, 3)));
        assertEquals("", StringUtils4.getTypes(null));
        assertEquals(Arrays.asList("a", "b"), StringUtils4.getList("a,,b"));
        assertEquals(Collections.emptyList(), StringUtils4.getList(""));

        String format = "yyyy-MM-dd HH:mm:ss";
        assertEquals("2024-03-04 23:55:00", StringUtils4.getBeforeTime("2024-03-05 00:10:00", format, 15 * 60_000));
        assertEquals("2024-03-01 00:30:00", StringUtils4.getAfterTime("2024-02-29 23:30:00", format, 60 * 60_000));
        assertEquals("", StringUtils4.getBeforeTime("", format, 1000));
        assertEquals("", StringUtils4.getBeforeTime("2024/03/05", format, 1000));
        assertEquals("03-05", StringUtils4.parseTimeMMdd("2024-03-05 09:00:00"));
        assertEquals("待定", StringUtils4.parseTimeMMdd("待定"));
        assertEquals("2024-03-05 09:00:00", StringUtils4.regDate("发布于2024-03-05 09:00:00。"));
        assertEquals("", StringUtils4.regDate("2024-03-05"));
    }

    @Test
    public void nameAndNumberRules() {
        assertTrue(StringUtils4.isNumerAndZimu_("abc_123"));
        assertFalse(StringUtils4.isNumerAndZimu_("abc-123"));
        assertFalse(StringUtils4.isNumerAndZimu_(""));
        assertTrue(StringUtils4.isNickName("交易员_01"));
        assertFalse(StringUtils4.isNickName("交易 员"));
        assertTrue(StringUtils4.isNumeric("0123"));
        assertFalse(StringUtils4.isNumeric("12.3"));
    }

    @Test
    public void simplifiedAndTraditionalConversion() {
        assertEquals("国际黄金价格", ChineseConverter.toSimplified("國際黃金價格"));
        assertEquals("國際黃金價格", ChineseConverter.toTraditional("国际黄金价格"));
        assertEquals("USD 1.08", ChineseConverter.toTraditional("USD 1.08"));
        assertEquals("", ChineseConverter.toSimplified(""));
        assertNull(ChineseConverter.toTraditional(null));
    }
}
