/*
 * Validates a parallelism level: 1 and above pass, while 0 or a negative value throws
 * IllegalArgumentException naming the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParallelismChecks {
   public static final void checkParallelism(int parallelism) {
      if (parallelism < 1) {
         String message = Intrinsics.stringPlus("Expected positive parallelism level, but got ", parallelism);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
