/*
 * Opens a window on the Swing event thread with one labelled icon per resource name. The third
 * name has no resource, so its label keeps a blank icon.
 */
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import jvm.ui_svg.resources.ChoosableResourceSwingIcon16;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

/**
 * Shows two icons from example/icons and one whose name does not exist, which stays blank
 *
 */
public class IconExample {

  public static void main(String[] args) {
    // Swing components are built and shown on the event dispatch thread, as Swing requires.
    SwingUtilities.invokeLater(() -> {
      JFrame frame = new JFrame("SVG icons");
      frame.setLayout(new FlowLayout());
      for (String name : new String[] {"/icons/red.svg", "/icons/blue.svg", "/icons/missing.svg"}) {
        frame.add(new JLabel(name, ChoosableResourceSwingIcon16.ICON_ACCESSOR.create(1, name, new UIName(name), new Symbol(name)), JLabel.LEFT));
      }
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      // pack sizes the frame to its labels before it is shown.
      frame.pack();
      frame.setVisible(true);
    });
  }
}
