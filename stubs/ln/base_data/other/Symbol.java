/*
 * Stand-in for the maker's Symbol, which no registry serves: a symbol's name.
 */
package ln.base_data.other;

public class Symbol {

  private final String name;

  public Symbol(String name) {
    this.name = name;
  }
}
