/*
 * Package-private pixel scaling helpers.
 */
package jvm.ui_svg.resources;

import java.awt.Dimension;

/**
 * Helper methods that transform pixel sizes
 *
 */
class PixelTransformer {

  /**
   * Scales refSize by sizeIdeal/baseSize on each axis, rounded to whole pixels
   *
   * @return width and height
   */
  static int[] calculateRoundedPixel(Dimension baseSize, Dimension refSize, Dimension sizeIdeal) {
    // For example, baseSize 16x16, refSize 32x32 and sizeIdeal 14x14 give 32*14/16 = 28 on each
    // axis. The division is done in double before rounding.
    return new int[] {
        (int) Math.round(refSize.getWidth() * sizeIdeal.getWidth() / baseSize.getWidth()),
        (int) Math.round(refSize.getHeight() * sizeIdeal.getHeight() / baseSize.getHeight())};
  }
}
