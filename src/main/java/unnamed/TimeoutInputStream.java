/*
 * Buffered input stream that caps the total bytes read, ends the stream on thread interruption and
 * throws once a deadline set by timeout() has passed. wrap avoids wrapping twice, read checks the
 * byte budget and deadline on every call, and readToByteBuffer drains the stream into a ByteBuffer
 * under its own separate limit.
 */
package unnamed;

import org.jsoup.helper.Validate;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public final class TimeoutInputStream extends BufferedInputStream {
 private static final int DEFAULT_BUFFER_SIZE = 32768;
 private boolean interrupted;
 private final int limit;
 private final boolean hasLimit;
 private int remaining;
 private long startNanos;
 private long timeoutNanos = 0L;

 private TimeoutInputStream(InputStream in, int bufSize, int respBodyLimit) {
  super(in, bufSize);
  Validate.isTrue(respBodyLimit >= 0);
  this.remaining = this.limit = respBodyLimit;
  // A limit of 0 means unlimited, and remaining is then never consulted.
  this.hasLimit = respBodyLimit != 0;
  this.startNanos = System.nanoTime();
 }

 private boolean expired() {
  // timeoutNanos 0 disables the deadline, which stays the case until timeout() is called.
  if (this.timeoutNanos == 0L) {
   return false;
  } else {
   long diff = System.nanoTime() - this.startNanos;
   return diff > this.timeoutNanos;
  }
 }

 public static TimeoutInputStream wrap(InputStream in, int bufSize, int respBodyLimit) {
  // An existing instance is returned unchanged, ignoring the new buffer size and limit.
  return in instanceof TimeoutInputStream ? (TimeoutInputStream)in : new TimeoutInputStream(in, bufSize, respBodyLimit);
 }

 @Override
 public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
  if (!this.interrupted && (!this.hasLimit || this.remaining > 0)) {
   if (Thread.interrupted()) {
    this.interrupted = true;
    // Thread.interrupted clears the thread flag, so the state is latched here, and this and every
    // later read report end of stream.
    return -1;
   } else if (this.expired()) {
    throw new SocketTimeoutException("Read timeout");
   } else {
    int read;
    // Shrinks the request to what is left in the budget; remaining 100 with byteCount 4096 reads
    // at most 100 bytes.
    if (this.hasLimit && byteCount > this.remaining) {
     read = this.remaining;
    } else {
     read = byteCount;
    }

    try {
     int bytesRead = super.read(buffer, byteOffset, read);
     this.remaining -= bytesRead;
     return bytesRead;
    } catch (SocketTimeoutException e) {
     // A socket timeout from the underlying read is reported as zero bytes read rather than
     // thrown.
     return 0;
    }
   }
  } else {
   return -1;
  }
 }

 public ByteBuffer readToByteBuffer(int limit) throws IOException {
  Validate.isTrue(limit >= 0, "maxSize must be 0 (unlimited) or larger");
  boolean hasLimit = limit > 0;
  // The scratch array is 32768 bytes, or the limit if that is smaller and nonzero.
  int arraySize = hasLimit && limit < 32768 ? limit : 32768;
  byte[] buffer = new byte[arraySize];
  ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream(arraySize);

  int readBytes;
  while((readBytes = this.read(buffer)) != -1) {
   if (hasLimit) {
    // Writes only the bytes still allowed; with limit 50000, the first 32768-byte chunk leaves
    // 17232, and a second full chunk writes just 17232 bytes and stops.
    if (readBytes >= limit) {
     outputBuffer.write(buffer, 0, limit);
     break;
    }

    limit -= readBytes;
   }

   outputBuffer.write(buffer, 0, readBytes);
  }

  return ByteBuffer.wrap(outputBuffer.toByteArray());
 }

 @Override
 public void reset() throws IOException {
  super.reset();
  this.remaining = this.limit - this.markpos;
 }

 public TimeoutInputStream timeout(long startNanos, long timeoutMillis) {
  this.startNanos = startNanos;
  // Converts milliseconds to nanoseconds, so 500 ms gives 500000000; startNanos comes from the
  // caller, so the deadline can count from an earlier moment.
  this.timeoutNanos = timeoutMillis * 1000000L;
  return this;
 }
}
