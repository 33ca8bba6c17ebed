/*
 * Checks the icon end to end by painting it until its SVG shows, the loader's null hand-off for a
 * missing resource, and ResourceLoader's reads. It also checks the font size mapping and WeakSet's
 * identity and iterator rules.
 */
package jvm.ui_svg.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.JLabel;

import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;

import org.junit.Test;

public class ResourcesTest {

  private final static String GREEN = "/icons/green.svg";

  @Test
  public void iconPaintsItsSvgOnceLoaded() throws Exception {
    Icon icon = ChoosableResourceSwingIcon16.ICON_ACCESSOR.create(1, GREEN, new UIName("green"), new Symbol("green"));
    assertTrue(icon instanceof ChoosableResourceSwingIcon16);
    JLabel label = new JLabel(icon);
    BufferedImage canvas = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    // Paints every 20 ms for up to ten seconds. The loop stops once the centre pixel is no longer
    // fully transparent zero.
    long deadline = System.currentTimeMillis() + 10000;
    while (canvas.getRGB(8, 8) == 0 && System.currentTimeMillis() < deadline) {
      Graphics2D graphics = canvas.createGraphics();
      icon.paintIcon(label, graphics, 0, 0);
      graphics.dispose();
      Thread.sleep(20);
    }
    // Expects opaque green at the centre, so green.svg must cover that pixel.
    assertEquals(0xff00ff00, canvas.getRGB(8, 8));
  }

  @Test
  public void missingImageIsHandedOnAsNull() throws Exception {
    // Starts non-null, so the assertNull below proves the receiver was given null rather than
    // never called.
    Image[] received = {new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)};
    CountDownLatch advised = new CountDownLatch(1);
    new AsynchronousIconImageLoader(image -> received[0] = image, advised::countDown, "/icons/missing.svg", new Dimension(16, 16)).execute();
    // Waits up to ten seconds for the advice. A timeout fails the test.
    assertTrue(advised.await(10, TimeUnit.SECONDS));
    assertNull(received[0]);
  }

  @Test
  public void loadResourceGivesTheBytes() throws Exception {
    ResourceLoader resourceLoader = new ResourceLoader();
    byte[] bytes = resourceLoader.loadResource(GREEN);
    resourceLoader.destroy();
    // The path is relative, so the test must run from the project root.
    assertArrayEquals(Files.readAllBytes(Paths.get("src/test/resources" + GREEN)), bytes);
  }

  @Test(expected = IOException.class)
  public void loadResourceOfMissingNameThrows() throws Exception {
    new ResourceLoader().loadResource("/icons/missing.svg");
  }

  @Test
  public void mapsFontSizeToIconSize() {
    // Both results are 7/8 of refSize: 16 gives 14 and 32 gives 28.
    assertEquals(new Dimension(14, 14), FontSizeMapper.ICON_FONT_SIZE_MAPPER.mapToFontSize(12, new Dimension(16, 16)));
    assertEquals(new Dimension(28, 28), FontSizeMapper.ICON_FONT_SIZE_MAPPER.mapToFontSize(12, new Dimension(32, 32)));
  }

  @Test
  public void weakSetComparesByIdentity() {
    // new String gives two distinct but equal objects. A size of 2 then shows the set compares by
    // identity, not equals.
    String first = new String("a");
    String second = new String("a");
    WeakSet<String> set = new WeakSet<String>();
    set.add(first);
    set.add(second);
    assertEquals(2, set.size());
    assertTrue(set.contains(second));
  }

  @Test
  public void weakSetIteratorKeepsItsElementAcrossHasNext() {
    WeakSet<String> set = new WeakSet<String>();
    // Literals are interned, so these elements stay strongly reachable during the test.
    set.add("a");
    set.add("b");
    Iterator<String> iterator = set.iterator();
    assertTrue(iterator.hasNext());
    // A second hasNext must not skip or lose an element.
    assertTrue(iterator.hasNext());
    iterator.next();
    assertTrue(iterator.hasNext());
  }
}
