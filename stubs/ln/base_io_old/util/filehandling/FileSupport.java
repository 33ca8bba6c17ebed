/*
 * Stand-in for the maker's file support, which no registry serves.
 */
package ln.base_io_old.util.filehandling;

import java.io.Closeable;
import java.io.IOException;

public class FileSupport {

  /**
   * Closes the given closeable, ignoring null and an IOException
   */
  public static void close(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }
}
