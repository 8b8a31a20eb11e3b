/*
 * Builds a java.nio FileSystemException from a file, other path and reason, passed on unchanged.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class FileSystemExceptionKt {
   public static FileSystemException newFileSystemException(String file, String other, String reason) {
      return new FileSystemException(file, other, reason);
   }
}
