/*
 * Builds ids as prefix, a dot, then sign plus a counter shared process-wide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    private static AtomicInteger counter = new AtomicInteger(0);

    public static String generateId(String prefix, String sign) {
        StringBuilder id = new StringBuilder(16);
        if (prefix != null) {
            id.append(prefix).append('.');
        }

        if (sign != null) {
            // Masking keeps the number non-negative once the counter overflows.
            id.append(sign).append(counter.incrementAndGet() & Integer.MAX_VALUE);
        }

        return id.toString();
    }
}
