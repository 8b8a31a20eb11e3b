/*
 * Builds short time-based ids by writing the current millisecond time in base 64 over ALPHABET,
 * and converts numbers to and from that form. yeast() keeps the last time string and a counter in
 * static fields, and ids made within the same millisecond get a dot and a rising counter appended.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class YeastEncoder {
    private YeastEncoder() {
        // prevent instantiation
    }

    private static char[] ALPHABET;
    private static int BASE;
    private static Map<Character, Integer> DECODE_MAP;

    private static String lastTimestamp;
    private static int sequence = 0;

    static {
        ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
        // BASE is 64, and DECODE_MAP inverts ALPHABET so decode can look up each character's digit
        // value.
        BASE = ALPHABET.length;

        DECODE_MAP = new HashMap<>(BASE);
        for (int i = 0; i < BASE; i++) {
            DECODE_MAP.put(ALPHABET[i], i);
        }
    }

    /**
     * 通过 yeast 生成id
     */
    public static String yeast() {
        String now = encode(new Date().getTime());
        // A new millisecond resets the counter and returns the bare time; a repeat returns time +
        // "." + counter, so the second id within one millisecond ends in ".0" and the third in
        // ".1".
        if (!now.equals(lastTimestamp)) {
            sequence = 0;
            lastTimestamp = now;
            return now;
        } else {
            return now + "." + encode(sequence++);
        }
    }

    /**
     * 编码方法
     */
    public static String encode(long i) {
        StringBuilder result = new StringBuilder();
        do {
            // Digits are taken least significant first and prepended: 100 gives 100 % 64 = 36,
            // which is 'a', then 1, so "1a". The do-while makes 0 encode as "0".
            result.insert(0, ALPHABET[(int) (i % BASE)]);
            i /= BASE;
        } while (i > 0);
        return result.toString();
    }

    /**
     * 解码方法
     */
    public static long decode(String s) {
        char[] chars = s.toCharArray();
        long result = 0;
        for (char aChar : chars) {
            // Reverses encode: "1a" gives 1 * 64 + 36 = 100. A character outside ALPHABET gets
            // null from the map, and unboxing it throws NullPointerException.
            result = result * BASE + DECODE_MAP.get(aChar);
        }
        return result;
    }
}
