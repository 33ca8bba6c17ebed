/*
 * A SwingWorker base whose done runs on the event thread after the background work ends. It passes
 * the result to the receiver and then calls the advice. Subclasses supply the loading.
 */
package jvm.ui_svg.resources;

import java.awt.Image;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

/**
 * Loads an image in the background and hands it to the receiver, then advises
 *
 */
abstract class d extends SwingWorker<Image, Void> {

  private final AsynchronousImageReceiverInterface receiver;

  private final AdviceInterface advice;

  d(AsynchronousImageReceiverInterface receiver, AdviceInterface advice) {
    this.receiver = receiver;
    this.advice = advice;
  }

  @Override
  protected void done() {
    try {
      receiver.setImage(get());
    } catch (InterruptedException | ExecutionException ex) {
      // A failed or interrupted load hands null on instead.
      receiver.setImage(null);
    }
    advice.imageReceived();
  }
}
