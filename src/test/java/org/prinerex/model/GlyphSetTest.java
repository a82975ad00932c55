/*
 * Checks that glyphs sort by raw offset without a mapper and by mapped offset once one is set.
 */
package org.prinerex.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class GlyphSetTest {

  private static int[] sortedOffsets(GlyphSet set) {
    return Arrays.stream(set.getSortedGlyphs()).mapToInt(Glyph::getOffset).toArray();
  }

  @Test
  void sortsByMappedOffsetOrRawOffsetWithoutMapper() {
    GlyphSet set = new GlyphSet();
    for (int offset : new int[] { 150, 20, 120, 60 }) {
      Glyph glyph = new Glyph();
      glyph.setOffset(offset);
      set.addGlyph(glyph);
    }
    assertArrayEquals(new int[] { 20, 60, 120, 150 }, sortedOffsets(set));

    set.setMapper(new OffsetMapper(new int[] { 0, 100 }, new int[] { 100, 0 }));
    // The mapped offsets are 50, 120, 20, 160 for 150, 20, 120, 60, which gives this raw order.
    assertArrayEquals(new int[] { 120, 150, 20, 60 }, sortedOffsets(set));
  }
}
