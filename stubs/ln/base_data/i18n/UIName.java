/*
 * Stand-in for the maker's UIName, which no registry serves: a name shown to the user.
 */
package ln.base_data.i18n;

public class UIName {

  private final String name;

  public UIName(String name) {
    this.name = name;
  }
}
