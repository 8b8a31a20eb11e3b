/*
 * Static helpers for decimal arithmetic and display formatting on numbers held as strings, using
 * BigDecimal so sums and products avoid binary floating-point error. Many methods catch every
 * exception and fall back to a fixed string or to the input itself, so a bad value ends up on
 * screen instead of throwing. The keep* methods round or truncate to a fixed scale and pass the
 * result through addCommaDouble, which returns it unchanged. numToText and its two unit helpers
 * chain compareInt, divide, keep2round and convertDoubleToString to scale large values into 万 or 亿
 * units.
 */
package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * Empty input yields "-", unparseable input yields "0.0", and commas are stripped first. A
     * precision of 100 digits keeps ordinary sums exact: "1,200.50" plus "0.5" gives "1201".
     */
    public static String add(String firstNumber, String secondNumber) {
        String result = "0.0";
        try {
            if (TextUtils.isEmpty(firstNumber) || TextUtils.isEmpty(secondNumber)) {
                return "-";
            }
            BigDecimal firstBigDecimal = new BigDecimal(replaceMark(firstNumber));
            BigDecimal secondBigDecimal = new BigDecimal(replaceMark(secondNumber));
            MathContext mc = new MathContext(100, RoundingMode.HALF_UP);
            BigDecimal thirdBigDecimal = firstBigDecimal.add(secondBigDecimal, mc).stripTrailingZeros();
            result = thirdBigDecimal.toPlainString();
        } catch (Exception e) {
        }
        return result;
    }

    public static String add0(int num) {
        String result;
        // Pads only values whose text is one character long: 7 gives "07", but -5 stays "-5"
        // because its text is two characters.
        if (String.valueOf(num).length() == 1) {
            result = "0" + num;
        } else {
            result = String.valueOf(num);
        }
        return result;
    }

    /**
     * 添加千分位
     */
    private static String addComma(String number) {
        StringBuilder sb = new StringBuilder();
        if (number.contains(".")) {
            String first = number.split("\\.")[0];
            String second = number.split("\\.")[1];
            // The sign is written separately because abs drops it, and for "-0.5" the integer part
            // "-0" would otherwise print as "0": "-1234567.89" gives "-1,234,567.89".
            sb.append(first.startsWith("-") ? "-" : "");
            sb.append(new DecimalFormat("#,###").format(new BigDecimal(first).abs()));
            sb.append(".");
            sb.append(second);
        } else {
            // Without a point the whole string is grouped: "12345" gives "12,345".
            sb.append(new DecimalFormat("#,###").format(Float.valueOf(number)));
        }
        if (sb.toString().startsWith(".")) {
            return "0" + sb.toString();
        } else {
            return sb.toString();
        }
    }

    /**
     * 不添加千分位,原样返回
     */
    public static String addCommaDouble(String number) {
        return number;
    }

    /**
     * 是否添加千分位显示零
     */
    public static String addCommaDoubleReturnSource(String number) {
        // Zero is returned as given, so a form such as "0.000000" keeps its trailing zeros.
        // Unparseable text throws here to the caller.
        if (Float.valueOf(number).floatValue() == 0) {
            return number;
        } else {
            return addComma(number);
        }
    }

    /**
     * 非负数前添加加号
     */
    public static String addPlus(String data) {
        String result = data;
        try {
            // Values at or above zero get the sign, so "0" becomes "+0". Unparseable text makes
            // compare return false, leaving data unchanged.
            if (compare(data, "0")) {
                result = "+" + data;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean compare(String first, String second) {
        boolean result = false;
        try {
            BigDecimal firstBigDecimal = new BigDecimal(first);
            BigDecimal secondBigDecimal = new BigDecimal(second);
            // Compares through doubleValue and returns true when first is greater than or equal to
            // second. A parse failure leaves result false.
            if (firstBigDecimal.doubleValue() >= secondBigDecimal.doubleValue()) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 比较两个数字大小,1 表示 大于，-1 表示小于或解析失败,0 表示等于
     */
    public static int compareInt(String first, String second) {
        int result;
        try {
            BigDecimal firstBigDecimal = new BigDecimal(first);
            BigDecimal secondBigDecimal = new BigDecimal(second);
            // Example: ("2.5", "10") gives -1 and ("3", "3.00") gives 0, since the doubles are
            // equal even though the scales differ.
            if (firstBigDecimal.doubleValue() > secondBigDecimal.doubleValue()) {
                result = 1;
            } else if (firstBigDecimal.doubleValue() < secondBigDecimal.doubleValue()) {
                result = -1;
            } else {
                result = 0;
            }
        } catch (Exception e) {
            result = -1;
        }
        return result;
    }

    public static String convertDoubleToString(double money) {
        // String.valueOf gives the shortest decimal text for the double, so 0.1 becomes "0.1"
        // instead of its long binary expansion. 1.0E10 becomes "10000000000" through
        // toPlainString.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(money));
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * 两个数字相除,保留8位小数
     */
    public static String divide(String dividend, String divisor) {
        String result = "0.00";
        try {
            double scale = 8;
            BigDecimal a = new BigDecimal(replaceMark(dividend));
            BigDecimal b = new BigDecimal(replaceMark(divisor));
            // Rounds half up to eight places, then strips zeros: ("1", "3") gives "0.33333333" and
            // ("1", "4") gives "0.25". Division by zero throws ArithmeticException, which leaves
            // "0.00".
            result = a.divide(b, (int) scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 保留2位小数,不添加千分位,默认四舍五入位
     */
    public static String keep2round(String number) {
        String result;
        try {
            // Zero and empty input both give "0.00". Non-numeric text, including text with commas,
            // throws in Float.valueOf and is returned as given.
            if (TextUtils.isEmpty(number) || Float.valueOf(number).floatValue() == 0) {
                result = "0.00";
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // Trailing zeros are kept: "3.14159" gives "3.14" and "2.5" gives "2.50".
                result = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {
            result = number;
        }
        return result;
    }

    /**
     * 保留2位小数,不添加千分位,默认四舍五入位
     */
    public static String keep2roundHasZero(String number) {
        String result;
        try {
            if (TextUtils.isEmpty(number) || Float.valueOf(number).floatValue() == 0) {
                result = "0.00";
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // Same steps as keep2round: "2.005" gives "2.01" under HALF_UP.
                result = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {
            result = number;
        }
        return result;
    }

    /**
     * 保留4位小数,不添加千分位,向下取位
     */
    public static String keep2roundoff(String number) {
        String result = number;
        try {
            if (TextUtils.isEmpty(number)) {
                result = number;
            } else {
                BigDecimal bigDecimal = new BigDecimal(replaceMark(number));
                // Commas are removed, then digits past the fourth place are cut toward zero:
                // "1,234.56789" gives "1234.5678" and "1.50000" gives "1.5". Empty or unparseable
                // input is returned as given.
                result = bigDecimal.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * 保留4位小数,不添加千分位,默认四舍五入位
     */
    public static String keep4round(String number) {
        String result;
        try {
            if (TextUtils.isEmpty(number)) {
                result = "0.00";
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // "0.00005" rounds to "0.0001". A zero input is not special-cased here and yields
                // "0", while empty input yields "0.00".
                result = bigDecimal.setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {

            result = number;
        }
        return result;
    }

    /**
     * 保留4位小数,不添加千分位,向下取位
     */
    public static String keep4roundoff(String number) {
        String result;
        try {
            if (TextUtils.isEmpty(number) || Float.valueOf(number).floatValue() == 0) {
                result = "0.00";
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // RoundingMode.DOWN truncates toward zero for both signs: "-1.23456" gives
                // "-1.2345".
                result = bigDecimal.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {

            result = number;
        }
        return result;
    }

    /**
     * 保留4位小数,不添加千分位,为空或为零时返回替换值,四舍五入
     */
    public static String keep4roundoffHasZero(String number, String replace) {
        String result;
        try {
            if (TextUtils.isEmpty(number) || Float.valueOf(number).floatValue() == 0) {
                result = replace;
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // No zeros are stripped here, so "1.5" gives "1.5000". Empty or zero input returns
                // replace.
                result = bigDecimal.setScale(4, RoundingMode.HALF_UP).toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {

            result = number;
        }
        return result;
    }

    /**
     * 保留6位小数,不添加千分位,向下取位
     */
    public static String keep6roundoff(String number) {
        String result;
        try {
            if (TextUtils.isEmpty(number)) {
                result = "0.00";
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // Empty gives "0.00", but "0" is not special-cased and gives "0". "0.1234567"
                // gives "0.123456".
                result = bigDecimal.setScale(6, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {
            result = number;
        }
        return result;
    }

    /**
     * 保留6位小数,不添加千分位,向下取位
     */
    public static String keep6roundoff(String number, String replace) {
        String result;
        try {
            if (TextUtils.isEmpty(number) || Float.valueOf(number).floatValue() == 0) {
                result = replace;
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // Same truncation as the one-argument form, but empty or zero input returns
                // replace.
                result = bigDecimal.setScale(6, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {
            result = number;
        }
        return result;
    }

    /**
     * 保留6位小数,添加千分位,不进行舍入
     */
    public static String keep6roundoffHasZero(String number) {
        String result;
        try {
            if (TextUtils.isEmpty(number) || Float.valueOf(number).floatValue() == 0) {
                result = "0.00";
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                //添加千分位
                result = bigDecimal.setScale(6, RoundingMode.DOWN).toString();
                result = addCommaDoubleReturnSource(result);
            }
        } catch (Exception ex) {
            result = number;
        }
        return result;
    }

    /**
     * 不四舍五入,自动去掉0
     */
    public static String keeproundoff(String number, int position) {
        String result;
        try {
            if (TextUtils.isEmpty(number)) {
                result = "0.0";
            } else {
                BigDecimal bigDecimal = new BigDecimal(number);
                // ("1.2399", 2) gives "1.23", and ("5.10", 3) gives "5.1" after stripping.
                result = bigDecimal.setScale(position, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
                result = addCommaDouble(result);
            }
        } catch (Exception ex) {
            result = number;
        }
        return result;
    }

    public static String multiply(String firstNumber, String secondNumber) {
        String result = "0.0";
        try {
            // Empty input gives "0", while a parse failure leaves "0.0". "1,000" times "0.015"
            // gives "15".
            if (TextUtils.isEmpty(firstNumber) || TextUtils.isEmpty(secondNumber)) {
                result = "0";
            } else {
                BigDecimal firstBigDecimal = new BigDecimal(replaceMark(firstNumber));
                BigDecimal secondBigDecimal = new BigDecimal(replaceMark(secondNumber));
                MathContext mc = new MathContext(100, RoundingMode.HALF_UP);
                BigDecimal thirdBigDecimal = firstBigDecimal.multiply(secondBigDecimal, mc).stripTrailingZeros();
                result = thirdBigDecimal.toPlainString();
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 判断数字是否超过亿或者万,并转换为对应单位
     */
    public static String numToText(String number) {
        // Values at or above 100000000, or at or below -100000000, go to 亿. Otherwise values at or
        // above 10000, or at or below -10000, go to 万. Non-numeric text fails every compareInt
        // check and is returned unchanged. "123456789" gives "1.23亿".
        if (compareInt(number, "100000000") >= 0) {
            return toHundredMillion(number);
        } else if (compareInt("-100000000", number) >= 0) {
            return toHundredMillion(number);
        } else if (compareInt(number, "10000") >= 0) {
            return toTenMillion(number);
        } else if (compareInt("-10000", number) >= 0) {
            return toTenMillion(number);
        }
        return number;
    }

    /**
     * 根据数字得到对应的百分比
     */
    public static String percentage(String data) {
        try {
            //将数字乘以100然后保留2位小数
            return keep2round(multiply(data, "100"));
        } catch (Exception e) {
            return "0%";
        }

    }

    /**
     * 去掉千分位符号
     */
    public static String replaceMark(String targetString) {
        // A null argument throws NullPointerException, which the calling methods catch.
        return targetString.replace(",", "");
    }

    public static long scientificToNum(String number) {
        if (TextUtils.isEmpty(number)) {
            return 0;
        } else {
            // longValue drops any fractional part, so "1.5E3" gives 1500 and "1.99" gives 1.
            // Unparseable text throws NumberFormatException to the caller, because nothing here
            // catches it.
            BigDecimal bigDecimal = new BigDecimal(number);
            return bigDecimal.longValue();
        }
    }

    public static String subtract(String firstNumber, String secondNumber) {
        String result = "0.0";
        try {
            // Empty operands count as zero, so ("", "2") gives "-2". A parse failure leaves "0.0".
            if (TextUtils.isEmpty(firstNumber)) {
                firstNumber = "0";
            }
            if (TextUtils.isEmpty(secondNumber)) {
                secondNumber = "0";
            }
            BigDecimal firstBigDecimal = new BigDecimal(replaceMark(firstNumber));
            BigDecimal secondBigDecimal = new BigDecimal(replaceMark(secondNumber));
            MathContext mc = new MathContext(100, RoundingMode.HALF_UP);
            BigDecimal thirdBigDecimal = firstBigDecimal.subtract(secondBigDecimal, mc).stripTrailingZeros();
            result = thirdBigDecimal.toPlainString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 转化为亿
     */
    public static String toHundredMillion(String number) {
        try {
            if (compareInt(number, "100000000") >= 0) {
                // "250000000" divides to "2.5", keep2round gives "2.50", and stripping gives
                // "2.5亿". Values inside the range are returned unchanged.
                String value = divide(number, "100000000");
                return convertDoubleToString(keep2round(value)) + "亿";
            } else if (compareInt("-100000000", number) >= 0) {
                String value = divide(number, "100000000");
                return convertDoubleToString(keep2round(value)) + "亿";
            }
            return number;
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * 转化为万
     */
    public static String toTenMillion(String number) {
        try {
            if (compareInt(number, "10000") >= 0) {
                // "-50000" divides to "-5", is rounded to "-5.00", then stripped to "-5万".
                String value = divide(number, "10000");
                return convertDoubleToString(keep2round(value)) + "万";
            } else if (compareInt("-10000", number) >= 0) {
                String value = divide(number, "10000");
                return convertDoubleToString(keep2round(value)) + "万";
            }
            return number;
        } catch (Exception e) {

        }
        return number;
    }

    public static String convertDoubleToString(String number) {
        // Empty or null input is returned as given, and unparseable text is returned unchanged.
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        String result = number;
        try {
            BigDecimal bigDecimal = new BigDecimal(number);
            result = bigDecimal.stripTrailingZeros().toPlainString();
        } catch (Exception e) {
        }
        return result;
    }
    /** The number moved right by the given decimal places: ("1", 2) gives "0.01". */
    public static String num2Decimal(String number, int decimalDigits) {
        try {
            // Shifting the point left divides by ten to the power decimalDigits. A negative count
            // shifts it right instead, so ("1", -2) gives "100".
            return new BigDecimal(number).movePointLeft(decimalDigits).toPlainString();
        } catch (Exception ex) {
            return number;
        }
    }

    /** Drops trailing zeros after the point: "1.2300" gives "1.23", "5.0" gives "5". */
    public static String trimZero(String number) {
        try {
            // toPlainString keeps whole numbers in plain form: "100" stays "100" and does not
            // become "1E+2".
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (Exception ex) {
            return number;
        }
    }
}
