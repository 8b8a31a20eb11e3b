package unnamed;

/**
 * Utility class to calculate the UTF-8 encoded size of text
 */
public final class Utf8Size {
    /**
     * Not instantiable; the class holds only static methods.
     */
    private Utf8Size() {

    }

    /**
     * 根据字符范围计算文本 UTF-8 编码大小的便利函数
     * @param string String to be measured
     * @param beginIndex 字符串的开始字符位置，按顺序编号的字符位置
     * @param endIndex 字符串的结束字符位置，按顺序编号的字符位置
     * @return UTF-8 byte length
     */
    public static long size(String string, int beginIndex, int endIndex) {
        if (string == null) {
            throw new IllegalArgumentException("string == null");
        } else if (beginIndex < 0) {
            throw new IllegalArgumentException("beginIndex < 0: " + beginIndex);
        } else if (endIndex < beginIndex) {
            throw new IllegalArgumentException("endIndex < beginIndex: " + endIndex + " < " + beginIndex);
        } else if (endIndex > string.length()) {
            throw new IllegalArgumentException("endIndex > string.length: " + endIndex + " > " + string.length());
        }
        long size = 0;
        // Counts per UTF-16 char: 'a' is 1, 'é' 2, '€' 3 and a surrogate pair 4, so those four
        // give 10 bytes.
        for (int i = beginIndex; i < endIndex; ++ i) {
            char c = string.charAt(i);

            if (c < 0x80) {
                size += 1;
            } else if (c < 0x800) {
                size += 2;
            } else if (c < 0xd800 || c > 0xdfff) {
                /// Char 不属于区域 [0xd800, 0xdfff].
                size += 3;
            } else {
                // A high surrogate in the last position has no partner, so low becomes 0 and the
                // char counts as 1 byte.
                int low = i + 1 < endIndex ? string.charAt(i + 1) : 0;
                if (c > 0xdbff || !(low >= 0xdc00 && low <= 0xdfff)) {
                    /// Char 不属于区域 [0xd800, 0xdbff] 或者 低 is not [0xdc00, 0xdfff]: 按 1 字节计算.
                    size += 1;
                } else {
                    size += 4;
                    // A valid pair consumes both chars.
                    i += 1; /// 跳过低的。
                }
            }
        }

        return size;
    }

    public static long size(String string) {
        // A null string throws NullPointerException here, before the overload's own null check
        // runs.
        return size(string, 0, string.length());
    }
}
