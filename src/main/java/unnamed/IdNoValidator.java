/*
 * isValid normalizes the input, then checks either a 15-digit number with a 19yyMMdd birth date,
 * or 17 digits plus a strict yyyyMMdd date and a weighted-sum check character.
 */
package unnamed;

/**
 * Check of a mainland resident id number: 15 digits (old cards), or 17 digits and the ISO 7064
 * mod 11-2 check character (0-9 or X) with a real birth date.
 */
public class IdNoValidator
{
    /**
     * One weight for each of the first 17 digits, applied position by position.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String idNo)
    {
        if (idNo == null)
        {
            return false;
        }
        // Upper-casing lets a lowercase x pass as the check character X.
        String id = idNo.trim().toUpperCase();
        if (id.length() == 15)
        {
            // Digits 7 to 12 of the old format are yyMMdd, and they are read as 19yy.
            return id.matches("\\d{15}") && isDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.substring(0, 17).matches("\\d{17}") || !isDate(id.substring(6, 14)))
        {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++)
        {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The sum modulo 11 indexes the check table. For example, a sum of 100 gives index 1,
        // which means the last character must be '0'.
        return id.charAt(17) == CHECK_CHARS[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd)
    {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them over into
        // March.
        format.setLenient(false);
        try
        {
            return format.parse(yyyyMMdd) != null;
        }
        catch (java.text.ParseException e)
        {
            return false;
        }
    }
}
