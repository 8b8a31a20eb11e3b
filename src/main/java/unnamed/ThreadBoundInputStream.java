/*
 * An InputStream whose reads and close go to the stream bound to the current thread; threads
 * created later start with their creator's binding.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ThreadBoundInputStream extends InputStream {
   private final InheritableThreadLocal<InputStream> streamHolder = new InheritableThreadLocal<>();

   /**
    * Returns the previous binding so a caller can restore it; binding null makes read return -1
    * and close do nothing.
    */
   public InputStream bindStream(InputStream in) {
      InputStream prevStream = this.streamHolder.get();
      this.streamHolder.set(in);
      return prevStream;
   }

   @Override
   public void close() throws IOException {
      InputStream is = this.streamHolder.get();
      if (is != null) {
         is.close();
      }

   }

   @Override
   public int read() throws IOException {
      InputStream is = this.streamHolder.get();
      return is != null ? is.read() : -1;
   }
}
