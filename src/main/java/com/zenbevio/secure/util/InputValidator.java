package com.zenbevio.secure.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of the card-holder fields entered in the payment forms.
 */
public final class InputValidator {

    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z][\\u4e00-\\u9fa5A-Za-z·•. ]{0,28}[\\u4e00-\\u9fa5A-Za-z]$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern DATE = Pattern.compile("^\\d{8}$");

    private InputValidator() {
    }

    /** A holder name: 2 to 30 Chinese or Latin letters, middle dots and spaces only inside. */
    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name.trim()).matches();
    }

    /** A mainland mobile number: 11 digits starting 13..19; blanks between digits are ignored. */
    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.replace(" ", "")).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    /** An id validity end date as yyyyMMdd: a real date, not before today. */
    public static boolean isValidIdValidity(String date) {
        if (date == null || !DATE.matcher(date).matches()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        Date end;
        try {
            end = format.parse(date);
        } catch (ParseException e) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return !end.before(today.getTime());
    }
}
