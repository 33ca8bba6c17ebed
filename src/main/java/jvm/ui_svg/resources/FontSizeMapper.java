package jvm.ui_svg.resources;

import java.awt.Dimension;

public enum FontSizeMapper implements  FontSizeMapperInterface {

  ICON_FONT_SIZE_MAPPER {
    private Dimension baseSize = new Dimension(16, 16);
    @Override
    public Dimension mapToFontSize(double fontSize, Dimension refSize) {
      Dimension sizeIdeal = new Dimension(toIconPixels(fontSize), toIconPixels(fontSize));
      // with the Helper methods from the pixelTransformer we compute pixels at the refSize to fit exactly:
      int[] maxPixel = PixelTransformer.calculateRoundedPixel(baseSize, refSize, sizeIdeal);
      return new Dimension(maxPixel[0], maxPixel[1]);
    }

    private int toIconPixels(double fontSize) {
      // Scales by 100/133.33 and rounds to a whole number, then multiplies by 1.6 and rounds to
      // nearest. For example, 12 gives 9, then 14.4, so 14.
      return (int) (1.6d * Math.round(fontSize * 100d / 133.33334f) + .5d);
    }
  };

  @Override
  public abstract Dimension mapToFontSize(double fontSize, Dimension refSize);
}
