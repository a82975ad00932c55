package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * Header for a bitmap glyph.
 */
public class BitmapHeader extends Structure {

  /** Sets the bitmap width in pixels. */
  public void setWidth(int width) {
    this.width = width;
  }

  /** Returns the bitmap width in pixels. */
  public int getWidth() {
    return width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }

  public void setPixels(byte[] pixels) {
    this.pixels = pixels;
  }

  /* bitmap height */
  private int height;
  /* bitmap width */
  private int width;
  /* bit depth of the pixel data */
  private int depth;
  /* bitmap pixel data */
  private byte[] pixels;
}
