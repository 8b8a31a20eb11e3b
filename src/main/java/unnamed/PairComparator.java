package unnamed;

import android.util.Pair;

import java.util.Comparator;

/**
 * Orders the payment module's signing parameters by name (String order), as the signature string lists them.
 */
final class PairComparator implements Comparator<Pair<String, String>> {

    @Override
    public int compare(Pair<String, String> first, Pair<String, String> second) {
        return first.first.compareTo(second.first);
    }
}
