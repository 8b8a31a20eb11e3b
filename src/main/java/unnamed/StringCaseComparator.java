/*
 * Orders strings without regard to case, as compare delegates to compareIgnoreCase and so to
 * String.compareToIgnoreCase.
 */
package unnamed;

import java.util.Comparator;

final class StringCaseComparator implements Comparator<String> {

    public int compareIgnoreCase(String a, String b) {
        return a.compareToIgnoreCase(b);
    }

    @Override
    public int compare(String aa, String bb) {
        return compareIgnoreCase(aa, bb);
    }

}
