package unnamed;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A simple model loader for fetching the bytes that make up an array.
 *
 * @param <Data> The type of data that will be loaded.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

  /**
   * Converter to convert a simple byte[] to an object type, either {@link ByteBuffer} or
   * {@link InputStream}.
   *
   * @param <Data> The type of the converted object.
   */
  public interface Converter<Data> {
    Class<Data> getDataClass();
    Data convert(byte[] bytes);
  }

  /**
   * Conversion happens synchronously on the calling thread. The callback gets the result before
   * loadData returns.
   */
  private static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    private final byte[] data;
    private final Converter<Data> converter;

    ByteArrayFetcher(byte[] data, Converter<Data> converter) {
      this.data = data;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      Data converted = converter.convert(data);
      callback.onDataReady(converted);
    }

    /**
     * The array needs no release, so cleanup does nothing.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    /**
     * There is no pending work to abort, so cancel does nothing.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // Bytes are already in memory, so the data is reported as local.
      return DataSource.LOCAL;
    }
  }

  /**
   * Factory for loading {@link InputStream}s from byte arrays.
   */
  public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(new Converter<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream convert(byte[] bytes) {
          // The stream reads the given array directly, so later changes to the array show through.
          return new ByteArrayInputStream(bytes);
        }
      });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link ByteBuffer}s from byte arrays.
   */
  public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

    @NonNull
    @Override
    public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }

        @Override
        public ByteBuffer convert(byte[] bytes) {
          // The buffer wraps the array without copying, so the two share contents.
          return ByteBuffer.wrap(bytes);
        }
      });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  private final Converter<Data> factory;

  public ByteArrayLoader(Converter<Data> converter) {
    this.factory = converter;
  }

  @Override
  public boolean handles(@NonNull byte[] bytes) {
    // Every byte array is accepted, including an empty one.
    return true;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull byte[] bytes, int width, int height,
      @NonNull Options options) {
    // Arrays use identity equality, so only the same array instance shares a cache key. Equal
    // contents do not.
    return new LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher<>(bytes, factory));
  }
}
