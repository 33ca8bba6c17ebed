/*
 * Stand-in for the maker's icon service, which no registry serves: only the accessor type that
 * creates icons.
 */
package ln.base_data;

import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

public interface IconService {

  @FunctionalInterface
  interface IconAccessor<T> {
    T create(int version, String name, UIName uIName, Symbol symbol);
  }
}
