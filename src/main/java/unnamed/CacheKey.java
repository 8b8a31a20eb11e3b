/*
 * Contract for cache keys: each implementation writes its identifying data into a MessageDigest
 * for disk caching and must override equals and hashCode, with UTF-8 as the shared charset.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 用作缓存键的接口。
 */
public interface CacheKey {
    /**
     * Shared charset name; CHARSET below is resolved from it once, when the interface is
     * initialised.
     */
    String CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName(CHARSET_NAME);

    /**
     * 将用于磁盘缓存键的数据写入给定的摘要。
     *
     * @param digest 要更新的摘要
     */
    void updateDiskCacheKey(@NonNull MessageDigest digest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
