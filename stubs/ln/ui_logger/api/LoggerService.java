/*
 * Stand-in for the maker's logger service, which no registry serves: hands out loggers that write
 * to standard error.
 */
package ln.ui_logger.api;

public class LoggerService {

  private final static LoggerService INSTANCE = new LoggerService();

  public static LoggerService get() {
    return INSTANCE;
  }

  public Logger getDeveloperLogger(Class<?> clazz) {
    return new Logger(clazz);
  }

  public Logger getErrorLogger(Class<?> clazz) {
    return new Logger(clazz);
  }
}
