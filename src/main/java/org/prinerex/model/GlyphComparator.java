package org.prinerex.model;

import java.util.Comparator;

/**
 * Orders glyphs by their offset, mapped through the set's offset mapper
 * when it has one.
 */
public class GlyphComparator implements Comparator<Glyph> {

  /* glyph set whose mapper is applied */
  private GlyphSet set;

  public GlyphComparator(GlyphSet set) {
    this.set = set;
  }

  @Override
  public int compare(Glyph a, Glyph b) {
    return Integer.compare(mappedOffset(a), mappedOffset(b));
  }

  private int mappedOffset(Glyph glyph) {
    // The mapper is read on every comparison, so one set later still applies; with none, raw
    // offsets are compared.
    OffsetMapper mapper = set.getMapper();
    return mapper == null ? glyph.getOffset() : mapper.mapIndex(glyph.getOffset());
  }
}
