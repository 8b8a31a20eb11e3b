/*
 * Main-thread Runnable that allocates bitmaps for queued PreFillTypes in small batches. Each run
 * drains pendingTasks until it is empty or the thread time spent reaches 32 ms. Each bitmap goes
 * to the memory cache when it fits the free space, otherwise to the pool. While work remains and
 * the runner is not cancelled, it reposts itself with growing delays.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.Key;

final class BitmapPreFillRunner implements Runnable {
  private static final Clock DEFAULT_CLOCK = new Clock();

  @VisibleForTesting static final String TAG = "PreFillRunner";

  static final long INITIAL_DELAY_MS = 40;
  /**
   * Caps the backoff: delays run 40, 160, 640, then min(2560, 1000) = 1000 ms, and stay there.
   */
  static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1L);
  /**
   * Wait time grows by this factor each time work remains.
   *
   * <p>例如: 40, 160, 640
   */
  static final int BACKOFF_FACTOR = 4;
  /**
   * 单次预分配占用的线程时间达到该值时暂停，留待下次继续。
   */
  static final long GC_DETECTION_THRESHOLD_MS = 32;

  private final BitmapPool bitmapPool;
  private final MemoryCache memoryCache;
  private final TileAllocator pendingTasks;
  private final Clock clock;
  private final Handler handler;

  // 用于区分已分配的尺寸
  private final Set<PreFillType> allocatedBitmaps = new HashSet<>();

  private long nextDelayMs = INITIAL_DELAY_MS;

  private boolean cancelled;

  public BitmapPreFillRunner(
      BitmapPool bitmapPool,
      MemoryCache memoryCache,
      TileAllocator pendingTasks
  ) {
    this(bitmapPool, memoryCache, pendingTasks, DEFAULT_CLOCK, new Handler(Looper.getMainLooper()));
  }

  private long getFreeMemoryCacheBytes(){
    // Example: max 100 MB and current 70 MB leave 30 MB free.
    return memoryCache.getMaxSize() - memoryCache.getCurrentSize();
  }

  private long getNextDelay() {
    long result = nextDelayMs;
    nextDelayMs = Math.min(nextDelayMs * BACKOFF_FACTOR, MAX_DELAY_MS);
    return result;
  }

  private boolean isGcDetected(long now) {
    // Elapsed time is measured as thread time through clock. Example: a start of 10 with now 42
    // gives 32, which stops the batch.
    return clock.now() - now >= GC_DETECTION_THRESHOLD_MS;
  }

  /**
   * 预先分配纹理到内存缓存或纹理池。
   *
   * @return 未取消且仍有待分配的尺寸时返回true。
   */
  @VisibleForTesting
  boolean prefill() {
    long now = clock.now();

    // The check runs before each allocation, so a non-empty queue always gets at least one
    // allocation, and a batch can overrun 32 ms by one allocation.
    while (!pendingTasks.isEmpty() && !isGcDetected(now)) {
      PreFillType current = pendingTasks.remove();
      Bitmap bitmap;

      // 每种尺寸首次从纹理池获取
      if (!allocatedBitmaps.contains(current)) {
        // Only the first bitmap of each type comes from the pool's getDirty; later ones of that
        // type are created fresh.
        allocatedBitmaps.add(current);

        // 从纹理池，得到指定尺寸和格式的纹理，允许未指定像素色彩
        bitmap =
            bitmapPool.getDirty(
                current.getWidth(), current.getHeight(), current.getConfig());
      } else {
        // 直接创建新纹理
        bitmap =
            Bitmap.createBitmap(current.getWidth(), current.getHeight(), current.getConfig());
      }

      int size = Util.getBitmapByteSize(bitmap);

      // 内存缓存剩余空间足够时放入内存缓存，否则放回纹理池
      if (getFreeMemoryCacheBytes() >= size) {
        memoryCache.put(
            new EmptyCacheKey(), BitmapResource.obtain(bitmap, bitmapPool));
      } else {
        bitmapPool.put(bitmap);
      }

      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "allocated [" + current.getWidth() + "x" + current.getHeight() + "] "
            + current.getConfig() + " size: " + size);
      }
    }

    // cancel is only consulted here, so a running batch finishes before cancellation stops the
    // reposting.
    return !cancelled && !pendingTasks.isEmpty();
  }

  public void cancel() {
    cancelled = true;
  }

  @Override
  public void run() {
    if (prefill()) {
      // getNextDelay returns the current delay, then grows the stored one for the next call.
      handler.postDelayed(this, getNextDelay());
    }
  }

  @VisibleForTesting
  BitmapPreFillRunner(
      BitmapPool bitmapPool,
      MemoryCache memoryCache,
      TileAllocator pendingTasks,
      Clock clock,
      Handler handler) {
    this.bitmapPool = bitmapPool;
    this.memoryCache = memoryCache;
    this.pendingTasks = pendingTasks;
    this.clock = clock;
    this.handler = handler;
  }

  @VisibleForTesting
  static class Clock {
    /**
     * Thread CPU time, so time the thread is not running does not count toward the batch limit.
     */
    long now() {
      // 返回线程的执行时间。
      return SystemClock.currentThreadTimeMillis();
    }
  }

  /**
   * Placeholder key for prefilled entries; asking it to write a disk cache key throws.
   */
  private static final class EmptyCacheKey implements Key {
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      throw new UnsupportedOperationException();
    }
  }
}
