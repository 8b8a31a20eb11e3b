package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;
import java.util.Map;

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

   private static int getSizeInBytes(PreFillSize size) {
      return CollectionUtils.getBitmapByteSize(size.getWidth(), size.getHeight(), size.getConfig());
   }

   @ExposedForTests
   TileAllocator allocate(PreFillSize... sizes) {
      // The byte budget is the free room in bitmapPool plus the whole max size of memoryCache.
      long maxSize = (long)(this.bitmapPool.getMaxSize() - this.bitmapPool.getCurrentSize() + this.memoryCache.getMaxSize());
      int totalWeight = 0;

      for (PreFillSize size : sizes) {
         totalWeight += size.getWeight();
      }

      // The budget is split by weight. For example, 1000 bytes with weights 1 and 3 gives 250 and
      // 750 bytes.
      float bytesPerWeight = (float)maxSize / (float)totalWeight;
      Map<PreFillSize, Integer> tileMap = new HashMap();

      for (PreFillSize size : sizes) {
         int bytes = Math.round((float)size.getWeight() * bytesPerWeight);
         int bitmapSize = getSizeInBytes(size);
         // Integer division rounds down. A size whose single bitmap exceeds its share gets 0
         // tiles.
         tileMap.put(size, bytes / bitmapSize);
      }

      return new TileAllocator(tileMap);
   }

   public void preFill(PreFillSize.Builder... bitmapAttributeBuilders) {
      // A new pre-fill cancels the run still in progress.
      if (this.current != null) {
         this.current.cancel();
      }

      PreFillSize[] sizes = new PreFillSize[bitmapAttributeBuilders.length];

      for(int i = 0; i < bitmapAttributeBuilders.length; ++i) {
         PreFillSize.Builder builder = bitmapAttributeBuilders[i];
         // Builders without a config get ARGB_8888 only for PREFER_ARGB_8888, and RGB_565
         // otherwise.
         if (builder.getConfig() == null) {
            builder.setConfig(this.decodeFormat == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
         }

         sizes[i] = builder.build();
      }

      TileAllocator allocator = this.allocate(sizes);
      this.current = new BitmapPreFillRunner(this.memoryCache, this.bitmapPool, allocator);
      CollectionUtils.postOnUiThread(this.current);
   }
}
