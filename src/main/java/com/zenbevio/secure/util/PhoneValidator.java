package com.zenbevio.secure.util;

/**
 * Check of the bank-reserved phone number.
 */
public final class PhoneValidator {

    private PhoneValidator() {
    }

    public static boolean isValid(String phone) {
        return InputValidator.isValidPhone(phone);
    }
}
