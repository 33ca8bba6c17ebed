/*
 * Stand-in for the maker's logger, which no registry serves: writes level, class name and message
 * to standard error, and the stack trace where there is one.
 */
package ln.ui_logger.api;

public class Logger {

  private final String className;

  Logger(Class<?> clazz) {
    this.className = clazz.getName();
  }

  public void debug(String format, Object... args) {
    log("DEBUG", String.format(format, args), null);
  }

  public void error(String message, Throwable throwable) {
    log("ERROR", message, throwable);
  }

  public void fatal(String message) {
    log("FATAL", message, null);
  }

  public void fatal(String message, Throwable throwable) {
    log("FATAL", message, throwable);
  }

  private void log(String level, String message, Throwable throwable) {
    System.err.println(level + " " + className + ": " + message);
    if (throwable != null) {
      throwable.printStackTrace();
    }
  }
}
