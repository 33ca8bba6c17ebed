package jvm.ui_svg.resources;

import ln.base_data.IconService;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

import org.jetbrains.annotations.NotNull;

/**
 * With ChoosableResourceSwingIcon16 a {@link ResourceSwingIcon16} can be created
 *
 */
public class ChoosableResourceSwingIcon16 extends ResourceSwingIcon16 {

  /**
   * Private, so this subclass cannot be constructed from outside.
   */
  private ChoosableResourceSwingIcon16(int version, String name, @NotNull UIName uIName, @NotNull Symbol symbol) {
    super(version, name, uIName, symbol);
  }

  /**
   * A static accessor that creates icons via createIcon()
   */
  public final static IconService.IconAccessor<ResourceSwingIcon16> ICON_ACCESSOR = ChoosableResourceSwingIcon16::createIcon;

  /**
   * Is used by the ICON_ACCESSOR to create an instance
   */
  private static ResourceSwingIcon16 createIcon(int version, String name, @NotNull UIName uIName, @NotNull Symbol symbol) {
    return a(ChoosableResourceSwingIcon16::new, version, name, uIName, symbol);
  }
}
