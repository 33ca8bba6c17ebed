/*
 * Stand-in for the maker's encoding utilities, which no registry serves.
 */
package ln.base_util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class EncodingUtil {

  /**
   * Decodes the %XX escapes of a URL as UTF-8; a '+' stays as it is
   */
  public static String fromURLEncodedUTF8(String text) {
    return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
  }
}
