package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * A single glyph and the offset of its data.
 */
public class Glyph extends Structure {

  /* byte offset of the glyph's data */
  private int offset;

  /** Returns the byte offset of the glyph's data. */
  public int getOffset() {
    return offset;
  }

  /** Sets the byte offset of the glyph's data. */
  public void setOffset(int offset) {
    // The offset is kept unmapped; GlyphComparator maps it only while comparing.
    this.offset = offset;
  }
}
