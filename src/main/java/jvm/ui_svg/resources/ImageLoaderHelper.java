/*
 * Reads an SVG resource's bytes through ResourceLoader, parses them with JSVG and paints the
 * document, antialiased, into a new transparent ARGB image of the requested size. A read failure
 * or a null parse result surfaces as IOException.
 */
package jvm.ui_svg.resources;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.parser.LoaderContext;
import com.github.weisj.jsvg.parser.SVGLoader;
import com.github.weisj.jsvg.view.ViewBox;

/**
 * Renders an SVG resource into an image
 *
 */
public class ImageLoaderHelper {

  /**
   * Instances come only from create.
   */
  private ImageLoaderHelper() {
  }

  public static ImageLoaderHelper create() {
    return new ImageLoaderHelper();
  }

  /**
   * Renders the SVG resource at path, scaled to fill an image of the given size
   */
  public Image loadImage(String path, Dimension size) throws IOException {
    ResourceLoader resourceLoader = new ResourceLoader();
    byte[] bytes;
    try {
      bytes = resourceLoader.loadResource(path);
    } finally {
      // Runs even when loadResource throws, so the loader is destroyed on every path.
      resourceLoader.destroy();
    }
    SVGDocument document = new SVGLoader().load(new ByteArrayInputStream(bytes), null, LoaderContext.createDefault());
    if (document == null) {
      throw new IOException("Cannot parse SVG: " + path);
    }
    // Both sides must be positive, or BufferedImage throws IllegalArgumentException. Pixels the
    // document leaves unpainted stay fully transparent.
    BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = image.createGraphics();
    try {
      graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      document.render(null, graphics, new ViewBox(size.width, size.height));
    } finally {
      // Releases the graphics even if rendering throws.
      graphics.dispose();
    }
    return image;
  }
}
