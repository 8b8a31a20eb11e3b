/*
 * Ranks integer sequences combinatorially: combins returns binomial coefficients, and getRSSvalue
 * sums them to count, position by position, the sequences with the same length and sum that come
 * before record, limited by low and the noLeft rule.
 */
package unnamed;

public final class RssCalculator {
    private RssCalculator() {
    }

    /**
     * Returns C(n, r) by multiplying from n down past the larger of r and n - r, dividing by 1, 2,
     * ... along the way so k stays exact. For combins(5, 2), k goes 5 then 10, returning 10.
     */
    private static int combins(int n, int r) {
        int i;
        int j;
        if (n - r > r) {
            j = n - r;
            i = r;
        } else {
            j = r;
            i = n - r;
        }

        int k = 1;
        int m;
        for (m = 1; n > j; --n) {
            k *= n;
            if (m <= i) {
                k /= m;
                ++m;
            }
        }

        while (m <= i) {
            k /= m;
            ++m;
        }

        return k;
    }

    public static int getRSSvalue(int[] record, int low, boolean noLeft) {
        int sum = 0;

        for (int i = 0; i < record.length; i++) {
            sum += record[i];
        }

        int val = 0;
        int tempend = 0;
        int end = record.length;

        for (int i = 0; i < end - 1; i++) {
            // Bit i is set before trying values at position i and cleared after the first try, so
            // it stays set only where record is 1. tempend == 0 thus means no earlier position
            // held 1 and n is above 1.
            tempend = tempend | 1 << i;

            int n;
            for (n = 1; n < record[i]; n++) {
                int tempnum = sum - n;
                int ncompr = combins(tempnum - 1, end - i - 2);
                if (noLeft && tempend == 0 && tempnum - (end - i - 1) >= end - i - 1) {
                    ncompr -= combins(tempnum - end + i, end - i - 2);
                }

                if (end - i - 1 > 1) {
                    int tempsum = 0;

                    for (int s = tempnum - end + i + 2; s > low; --s) {
                        tempsum += combins(tempnum - s - 1, end - i - 3);
                    }

                    ncompr -= (end - 1 - i) * tempsum;
                } else if (tempnum > low) {
                    --ncompr;
                }

                val += ncompr;
                tempend &= ~(1 << i);
            }

            sum -= n;
        }

        return val;
    }
}
