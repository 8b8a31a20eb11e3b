/*
 * Keeps live-room records in one MMKV store opened with MMKV_ID: the time a room was closed and a
 * video's playback progress. Both kinds of record use the caller's id directly as the key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class LiveStorage {

    public static final String MMKV_ID = "mmkv_id_live";
    public static final String CLOSE_LIVING_KEY = "close_living_id_key";
    private static final MMKV store = MMKV.mmkvWithID(MMKV_ID);

    /**
     * 获取关闭直播间的时间，没有记录时返回0
     */
    public static long getCloseLivingTime(String id) {
        return store.decodeLong(id, 0L);
    }


    public static int getLiveVideoProgress(String id) {
        // Returns -1 when no progress is stored under this id.
        return store.decodeInt(id, -1);
    }

    /**
     * 以当前时间保存关闭直播间的记录
     */
    public static void saveCloseLivingId(String id) {
        store.encode(id, System.currentTimeMillis());
    }

    /**
     * 保存视频的播放进度
     */
    public static void saveLiveVideoProgress(String id, int progress) {
        store.encode(id, progress);
    }
}
