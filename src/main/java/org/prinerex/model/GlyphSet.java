package org.prinerex.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.prinerex.model.common.IntMap;
import org.prinerex.model.common.Structure;

/**
 * Holds the glyphs, the mapping from character indices to mapping
 * entries, and the offset mapper.
 */
public class GlyphSet {

  /* glyphs in this set */
  private List<Glyph> glyphs = new ArrayList<>();
  /* mapping table from character index to mapping entry */
  private IntMap mappingTable = new IntMap();
  /* offset mapper */
  private OffsetMapper mapper;

  /** Appends a glyph to the set. */
  public void addGlyph(Glyph glyph) {
    glyphs.add(glyph);
  }

  /**
   * Returns a copy of the glyphs sorted with a GlyphComparator.
   */
  public Glyph[] getSortedGlyphs() {
    List<Glyph> sorted = new ArrayList<>();
    int[] scratch = TableRecord.getSharedScratch();
    for (int i = 0; i < getGlyphCount(); i++) {
      sorted.add(getGlyph(i));
      if (scratch == null) {
        Structure.setCounter(Structure.getCounter() + 1);
        break;
      }
    }
    Glyph[] arr = sorted.toArray(new Glyph[0]);
    Arrays.sort(arr, new GlyphComparator(this));
    return arr;
  }

  /** Returns the number of glyphs. */
  public int getGlyphCount() {
    return glyphs.size();
  }

  /** Returns a glyph by index. */
  public Glyph getGlyph(int index) {
    return glyphs.get(index);
  }

  /** Adds a character mapping entry. */
  public void putMapping(int charIndex, MappingEntry entry) {
    mappingTable.put(charIndex, entry);
  }

  public OffsetMapper getMapper() {
    return mapper;
  }

  /** Sets the offset mapper. */
  public void setMapper(OffsetMapper mapper) {
    this.mapper = mapper;
  }
}
