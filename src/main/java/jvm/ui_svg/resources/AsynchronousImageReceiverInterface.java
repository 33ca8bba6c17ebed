package jvm.ui_svg.resources;

import java.awt.Image;

/**
 * Receives an image that was loaded asynchronously
 *
 */
public interface AsynchronousImageReceiverInterface {

  /**
   * Takes the loaded image, or null when loading failed
   */
  void setImage(Image image);
}
