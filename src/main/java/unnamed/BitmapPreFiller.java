/*
 * Splits spare cache space among requested bitmap shapes and posts a runner that fills that many
 * bitmaps. preFill gives each builder a default config, builds the PreFillType values and passes
 * them to allocate, which turns them into a per-type count wrapped in a TileAllocator. It then
 * posts a new BitmapPreFillRunner on the UI thread and keeps it in current, so the next preFill
 * can cancel it first.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class BitmapPreFiller {
   private final MemoryCache bitmapPool;
   private final BitmapPool memoryCache;
   private final DecodeFormat decodeFormat;
   private BitmapPreFillRunner current;

   public BitmapPreFiller(MemoryCache bitmapPool, BitmapPool memoryCache, DecodeFormat decodeFormat) {
      this.bitmapPool = bitmapPool;
      this.memoryCache = memoryCache;
      this.decodeFormat = decodeFormat;
   }

   private static int getSizeInBytes(PreFillType size) {
      return Util.getBitmapByteSize(size.getWidth(), size.getHeight(), size.getConfig());
   }

   @VisibleForTesting
   TileAllocator allocate(PreFillType... sizes) {
      // The budget is the MemoryCache's free room plus the whole BitmapPool size: a cache max of
      // 10000 with 4000 in use, plus a pool max of 2000, gives 8000 bytes.
      long maxSize = (long)(this.bitmapPool.getMaxSize() - this.bitmapPool.getCurrentSize() + this.memoryCache.getMaxSize());
      int totalWeight = 0;

      for (PreFillType size : sizes) {
         totalWeight += size.getWeight();
      }

      float bytesPerWeight = (float)maxSize / (float)totalWeight;
      Map<PreFillType, Integer> tileMap = new HashMap();

      for (PreFillType size : sizes) {
         int bytes = Math.round((float)size.getWeight() * bytesPerWeight);
         int bitmapSize = getSizeInBytes(size);
         // Integer division drops the remainder: weights 1 and 3 over 8000 bytes give 2000 bytes
         // per weight, so a 400-byte bitmap type gets 5 tiles and the other 15.
         tileMap.put(size, bytes / bitmapSize);
      }

      return new TileAllocator(tileMap);
   }

   public void preFill(PreFillType.Builder... bitmapAttributeBuilders) {
      if (this.current != null) {
         this.current.cancel();
      }

      PreFillType[] sizes = new PreFillType[bitmapAttributeBuilders.length];

      for(int i = 0; i < bitmapAttributeBuilders.length; ++i) {
         PreFillType.Builder builder = bitmapAttributeBuilders[i];
         if (builder.getConfig() == null) {
            // Only PREFER_ARGB_8888 maps to ARGB_8888; any other format gets RGB_565, and a config
            // already set on the builder is kept.
            builder.setConfig(this.decodeFormat == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
         }

         sizes[i] = builder.build();
      }

      TileAllocator allocator = this.allocate(sizes);
      this.current = new BitmapPreFillRunner(this.memoryCache, this.bitmapPool, allocator);
      Util.postOnUiThread(this.current);
   }
}
