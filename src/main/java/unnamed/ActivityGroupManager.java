/*
 * Tracks activities in sets keyed by an int group id, all held in one static SparseArray, so a
 * whole group or every tracked activity can be finished together. addActivity creates a group's
 * HashSet on first use. removeActivity and finishGroup leave the group's set in place, even when
 * empty. finishAll finishes and clears every set and then drops all groups. Every method except
 * isSingleActivityGroup is synchronized on the class.
 */
package unnamed;

import android.app.Activity;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

/**
 * 支持多组的Activity集中管理。
 */
public class ActivityGroupManager {

    private static SparseArray groups = new SparseArray();

    public static synchronized void finishAll() {
        for (int index = 0; index < groups.size(); index++) {
            int groupId = groups.keyAt(index);
            Set set = (Set) groups.get(groupId);
            if (set != null) {
                for (Activity activity : (Set<Activity>) set) {
                    activity.finish();
                }
                set.clear();
            }
        }
        groups.clear();
    }

    public static synchronized void removeActivity(int groupId, Activity activity) {
        Set set = (Set) groups.get(groupId);
        if (set != null) {
            set.remove(activity);
        }
    }

    public static synchronized void finishGroup(int groupId) {
        Set set = (Set) groups.get(groupId);
        if (set != null) {
            for (Activity activity : (Set<Activity>) set) {
                activity.finish();
            }
            set.clear();
        }
    }

    /**
     * Returns true only when the group exists and holds exactly one activity; an unknown or
     * emptied group gives false.
     */
    public static boolean isSingleActivityGroup(int groupId) {
        Set set = (Set) groups.get(groupId);
        if (set == null || set.size() != 1) {
            return false;
        }
        return true;
    }

    public static synchronized void addActivity(int groupId, Activity activity) {
        Set set = (Set) groups.get(groupId);
        if (set == null) {
            set = new HashSet();
            groups.put(groupId, set);
        }
        set.add(activity);
    }
}
