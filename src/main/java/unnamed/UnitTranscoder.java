/*
 * Glide transcoder that returns the resource it is given unchanged, for any type Z. A single
 * shared instance serves every type through get(); the unchecked cast holds because transcode
 * never touches Z.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  private  static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }
  @Override
  public @Nullable Resource<Z> transcode(@NonNull Resource<Z> toTranscode,
                                          @NonNull Options options) {
    return toTranscode;
  }
}
