/*
 * Caches findViewById results per id in a SparseArray stored as the view's tag. The tag must be
 * unset or such an array, otherwise the cast throws.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewCacheMap = (SparseArray) view.getTag();
        if (viewCacheMap == null) {
            viewCacheMap = new SparseArray<>();
            view.setTag(viewCacheMap);
        }
        T t = (T) viewCacheMap.get(id);
        if (t == null) {
            t = (T) view.findViewById(id);
            viewCacheMap.put(id, t);
        }
        return t;
    }
}
