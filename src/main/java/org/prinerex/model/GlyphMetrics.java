package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * Bounding box and metrics for a single glyph.
 */
public class GlyphMetrics extends Structure {

  /** Returns the horizontal advance width. */
  public int getAdvance() {
    return advance;
  }

  public void setLeftBearing(int leftBearing) {
    this.leftBearing = leftBearing;
  }

  /** Returns additional padding width. */
  public int getExtra() {
    return extra;
  }

  public void setExtra(int extra) {
    this.extra = extra;
  }

  /** Sets the minimum x coordinate. */
  public void setMinX(int minX) {
    this.minX = minX;
  }

  public void setMinY(int minY) {
    this.minY = minY;
  }

  public void setMaxX(int maxX) {
    this.maxX = maxX;
  }

  public void setMaxY(int maxY) {
    this.maxY = maxY;
  }

  /** Sets the horizontal advance value. */
  public void setAdvance(int advance) {
    this.advance = advance;
  }



  /* maximum x coordinate */
  private int maxX;
  /* maximum y coordinate */
  private int maxY;
  /* left side bearing value */
  private int leftBearing;
  /* minimum x coordinate */
  private int minX;
  /* horizontal advance width */
  private int advance;
  /* minimum y coordinate */
  private int minY;
  /* extra padding width */
  private int extra;
}
