/*
 * patternToString and stringToPattern convert between lists of cell numbers and digit strings, so
 * [0, 4, 8] becomes "048" and back again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lock patterns as strings: each cell number (0..8) as one digit, in drawing order.
 */
public class PatternUtils
{
    public static String patternToString(List pattern)
    {
        StringBuilder text = new StringBuilder();
        if (pattern != null)
        {
            for (Object cell : pattern)
            {
                // Each element must be an Integer, or the cast throws.
                text.append(((Integer) cell).intValue());
            }
        }
        return text.toString();
    }

    public static List<Integer> stringToPattern(String text)
    {
        List<Integer> pattern = new ArrayList<Integer>();
        if (text != null)
        {
            for (int i = 0; i < text.length(); i++)
            {
                char c = text.charAt(i);
                // Any other character is skipped, so "0a49" reads as [0, 4]; null or "" gives an
                // empty list.
                if (c >= '0' && c <= '8')
                {
                    pattern.add(c - '0');
                }
            }
        }
        return pattern;
    }
}
