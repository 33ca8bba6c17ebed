/*
 * The tests expect ICON_FONT_SIZE_MAPPER to map 12 and 16x16 to 14x14.
 */
package jvm.ui_svg.resources;

import java.awt.Dimension;

/**
 * Maps a font size to a size in pixels
 *
 */
public interface FontSizeMapperInterface {

  Dimension mapToFontSize(double fontSize, Dimension refSize);
}
