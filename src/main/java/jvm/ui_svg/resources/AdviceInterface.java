/*
 * d calls this on the Swing event thread after setImage, also when loading failed.
 */
package jvm.ui_svg.resources;

/**
 * Is advised once the receiver has its image
 *
 */
public interface AdviceInterface {

  void imageReceived();
}
