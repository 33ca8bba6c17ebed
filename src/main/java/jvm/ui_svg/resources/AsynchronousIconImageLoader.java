/*
 * Loads an icon image for a path and size in a background call, passing the receiver and advice to
 * the superclass. Any exception during loading is logged at debug level and turned into a null
 * result.
 */
package jvm.ui_svg.resources;

import java.awt.Dimension;
import java.awt.Image;

import ln.ui_logger.api.Logger;
import ln.ui_logger.api.LoggerService;

public class AsynchronousIconImageLoader extends d {

  private final static Logger logger = LoggerService.get().getDeveloperLogger(AsynchronousIconImageLoader.class);

  private final Dimension size;

  private final String path;

  AsynchronousIconImageLoader(AsynchronousImageReceiverInterface receiver, AdviceInterface advice, String path, Dimension size) {
    super(receiver, advice);
    this.size = size;
    this.path = path;
  }

  @Override
  protected Image doInBackground() {
    try {
      return ImageLoaderHelper.create().loadImage(path, size);
    } catch (Exception ex) {
      // Callers must therefore treat a null image as a failed load rather than expect an
      // exception.
      logger.debug("the given image %s [width=%d,height=%d] cannot be loaded asynchronously", path, size.width, size.height);
      return null;
    }
  }
}
