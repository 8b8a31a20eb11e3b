/*
 * Caches child view lookups per root view in a SparseArray stored as the root's tag, so repeated
 * lookups of one id skip findViewById. The root's tag must be unused or set by this class.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View root, int id) {

        SparseArray<View> arr = (SparseArray<View>) root.getTag();
        if (arr != null) {
            View tar = arr.get(id);
            // Both a cache miss and a stored null come back as null, so ids not found before are
            // searched again.
            return (T) (tar == null ? mayNull(root, arr, id) : tar);
        }
        arr = new SparseArray<>();
        root.setTag(arr);
        return mayNull(root, arr, id);
    }

    @SuppressWarnings("unchecked")
    private static <T> T mayNull(View root, SparseArray<View> arr, int id) {
        // A null result is cached too.
        View tar = root.findViewById(id);
        arr.put(id, tar);
        return (T) tar;
    }
}
