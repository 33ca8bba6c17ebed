/*
 * A fixed 16x16 Swing icon whose image arrives later. a creates the icon through an accessor, then
 * starts an AsynchronousIconImageLoader that hands the rendered image to setImage. The loader then
 * runs an advice that repaints every component that painted the icon while it was blank. Until
 * then paintIcon draws nothing and only records the component.
 */
package jvm.ui_svg.resources;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;

import ln.base_data.IconService;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

import org.jetbrains.annotations.NotNull;

/**
 * A 16x16 Swing icon whose SVG resource is loaded in the background and painted once it is in
 *
 */
public class ResourceSwingIcon16 implements Icon, AsynchronousImageReceiverInterface {

  private final static Dimension SIZE = new Dimension(16, 16);

  private final int version;

  private final String name;

  private final UIName uIName;

  private final Symbol symbol;

  /**
   * The components this icon was painted for before its image was in
   */
  private final WeakSet<Component> components = new WeakSet<Component>();

  /**
   * Stays null when loading failed, so the icon keeps painting nothing.
   */
  private Image image;

  public ResourceSwingIcon16(int version, String name, @NotNull UIName uIName, @NotNull Symbol symbol) {
    this.version = version;
    this.name = name;
    this.uIName = uIName;
    this.symbol = symbol;
  }

  /**
   * Creates the icon through the given constructor and starts loading its image
   */
  protected static ResourceSwingIcon16 a(IconService.IconAccessor<ResourceSwingIcon16> constructor, int version, String name, UIName uIName, Symbol symbol) {
    // The icon must exist before loading starts, since the advice iterates its components and the
    // loader receives it.
    ResourceSwingIcon16 icon = constructor.create(version, name, uIName, symbol);
    AdviceInterface advice = () -> {
      for (Component component : icon.components) {
        component.repaint();
      }
    };
    // The image is rendered at SIZE, matching the fixed width and height reported below.
    new AsynchronousIconImageLoader(icon, advice, name, SIZE).execute();
    return icon;
  }

  @Override
  public void setImage(Image image) {
    this.image = image;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    if (image != null) {
      g.drawImage(image, x, y, c);
    } else {
      // Recorded so the advice can repaint it once the image is in. The tests show WeakSet keeps
      // equal but distinct objects apart.
      components.add(c);
    }
  }

  @Override
  public int getIconWidth() {
    return SIZE.width;
  }

  @Override
  public int getIconHeight() {
    return SIZE.height;
  }
}
