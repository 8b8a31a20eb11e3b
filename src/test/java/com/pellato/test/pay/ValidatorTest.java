package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbevio.secure.util.InputValidator;
import com.zenbevio.secure.util.PhoneValidator;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

import unnamed.IdNoValidator;
import unnamed.PatternUtils;

/**
 * The payment module's input rules: id numbers, holder names, phones, id validity dates and lock patterns.
 */
public class ValidatorTest {

    @Test
    public void idNumberNeedsLengthRealBirthDateAndMod112CheckCharacter() {
        assertTrue(IdNoValidator.isValid("110101200002290018"));
        assertTrue(IdNoValidator.isValid("11010519491231002X"));
        assertTrue(IdNoValidator.isValid(" 11010519491231002x "));
        assertTrue(IdNoValidator.isValid("110105491231002"));

        assertFalse(IdNoValidator.isValid("110101200002290019"));
        assertFalse(IdNoValidator.isValid("110105194912310020"));
        assertFalse(IdNoValidator.isValid("44030619991232123X"));
        assertFalse(IdNoValidator.isValid("110101190002290014"));
        assertFalse(IdNoValidator.isValid("110105491331002"));
        assertFalse(IdNoValidator.isValid("11010120000229001"));
        assertFalse(IdNoValidator.isValid("1101012000022900188"));
        assertFalse(IdNoValidator.isValid("1101012000022900A8"));
        assertFalse(IdNoValidator.isValid(""));
        assertFalse(IdNoValidator.isValid(null));
    }

    @Test
    public void holderNameAndMobileNumberRules() {
        assertTrue(InputValidator.isValidName("张三"));
        assertTrue(InputValidator.isValidName("阿卜杜·热合曼"));
        assertTrue(InputValidator.isValidName(" John Smith "));
        assertFalse(InputValidator.isValidName("张"));
        assertFalse(InputValidator.isValidName("·张三"));
        assertFalse(InputValidator.isValidName("张三3"));
        assertFalse(InputValidator.isValidName("张三丰张三丰张三丰张三丰张三丰张三丰张三丰张三丰张三丰张三丰张"));
        assertFalse(InputValidator.isValidName(null));

        assertTrue(PhoneValidator.isValid("13812345678"));
        assertTrue(InputValidator.isPhoneNumber("199 1234 5678"));
        assertFalse(InputValidator.isValidPhone("12812345678"));
        assertFalse(InputValidator.isValidPhone("1381234567"));
        assertFalse(InputValidator.isValidPhone("138123456789"));
        assertFalse(InputValidator.isValidPhone("+8613812345678"));
        assertFalse(PhoneValidator.isValid(null));
    }

    @Test
    public void idValidityEndsNoEarlierThanToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar day = Calendar.getInstance();
        assertTrue(InputValidator.isValidIdValidity(format.format(day.getTime())));
        day.add(Calendar.DATE, -1);
        assertFalse(InputValidator.isValidIdValidity(format.format(day.getTime())));
        assertTrue(InputValidator.isValidIdValidity("20991231"));
        assertFalse(InputValidator.isValidIdValidity("20990230"));
        assertFalse(InputValidator.isValidIdValidity("2099-12-31"));
        assertFalse(InputValidator.isValidIdValidity(null));
    }

    @Test
    public void lockPatternRoundTripsThroughItsText() {
        assertEquals("04852", PatternUtils.patternToString(Arrays.asList(0, 4, 8, 5, 2)));
        assertEquals(Arrays.asList(0, 4, 8, 5, 2), PatternUtils.stringToPattern("04852"));
        assertEquals(Arrays.asList(1, 2), PatternUtils.stringToPattern("9a1-2"));
        assertEquals("", PatternUtils.patternToString(null));
        assertEquals(Collections.emptyList(), PatternUtils.stringToPattern(null));
    }
}
