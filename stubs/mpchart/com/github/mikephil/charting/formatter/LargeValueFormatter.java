// Stand-in for MPAndroidChart 3.1: writes large values short with k/m/b/t suffixes (1500 -> 1.5k).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private String[] suffix = {"", "k", "m", "b", "t"};
    private int maxLength = 5;
    private final DecimalFormat format = new DecimalFormat("###E00");
    private String text = "";

    public LargeValueFormatter() {
    }

    /** appendix is written after every value, e.g. a unit. */
    public LargeValueFormatter(String appendix) {
        this();
        text = appendix;
    }

    @Override
    public String getFormattedValue(float value) {
        return makePretty(value) + text;
    }

    private String makePretty(double number) {
        String r = format.format(number);
        int numericValue1 = Character.getNumericValue(r.charAt(r.length() - 1));
        int numericValue2 = Character.getNumericValue(r.charAt(r.length() - 2));
        int combined = Integer.valueOf(numericValue2 + "" + numericValue1);
        // Exponents of 15 and above fall back to the last suffix here, whereas the library indexes
        // past its suffix array and throws.
        int suffixIndex = Math.min(combined / 3, suffix.length - 1);
        r = r.replaceAll("E[0-9][0-9]", suffix[suffixIndex]);
        while (r.length() > maxLength || r.matches("[0-9]+\\.[a-z]")) {
            r = r.substring(0, r.length() - 2) + r.substring(r.length() - 1);
        }
        return r;
    }
}
