/*
 * Wraps a ByteBuffer as a Glide DataRewinder so the same buffer can be read again from its start,
 * and the nested factory creates one rewinder for each buffer it is handed. Cleanup does nothing,
 * because the rewinder holds nothing but the buffer it was given.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferDataFetcher implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
  private final ByteBuffer buffer;

  public ByteBufferDataFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    // 数据已在ByteBuffer中，只需将位置重置到开头后返回
    ((Buffer) buffer).position(0);
    return buffer;
  }

  public static class ByteBufferFactory
      implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer model) {
      return new ByteBufferDataFetcher(model);
    }
  }
}
