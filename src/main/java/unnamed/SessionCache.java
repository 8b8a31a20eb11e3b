/*
 * Static process-wide store mapping int session keys to PayInfoHolder objects, read by
 * BankListPage through its host's sessionId. removeSession clears the holder before dropping it,
 * while clearSessions drops every entry without clearing the holders; put and remove recreate the
 * map if it is null.
 */
package unnamed;

import android.util.SparseArray;

/**
 * 数据缓存
 */
public class SessionCache {

    private static SparseArray sessions = new SparseArray();

    public static PayInfoHolder getSession(int sessionKey) {
        if (sessions != null) {
            return (PayInfoHolder) sessions.get(sessionKey);
        }
        return null;
    }

    public static void removeSession(int sessionKey) {
        if (null == sessions) {
            sessions = new SparseArray();
        }
        PayInfoHolder session = (PayInfoHolder) sessions.get(sessionKey);
        if (session != null) {
            session.clear();
        }
        sessions.remove(sessionKey);
    }

    public static void clearSessions() {
        if (null != sessions) {
            sessions.clear();
        }
    }

    public static void putSession(int key, PayInfoHolder session) {
        if (null == sessions) {
            sessions = new SparseArray();
        }
        sessions.put(key, session);
    }
}
