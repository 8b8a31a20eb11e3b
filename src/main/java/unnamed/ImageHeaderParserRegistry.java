/*
 * Collects Glide image header parsers in the order they are added, with adding and reading
 * synchronized on the registry.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry for {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class ImageHeaderParserRegistry {
  private final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void add(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  @NonNull
  public synchronized List<ImageHeaderParser> getParsers() {
    // Returns the backing list itself, so later adds show up in it.
    return parsers;
  }
}
