package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * Font-level metrics, counts, offsets and timestamps.
 */
public class FontMetrics extends Structure {

  public void setAscent(int ascent) {
    this.ascent = ascent;
  }

  /** Sets the descent value. */
  public void setDescent(int descent) {
    this.descent = descent;
  }

  public void setLineGap(int lineGap) {
    this.lineGap = lineGap;
  }

  /** Sets the cap height value. */
  public void setCapHeight(int capHeight) {
    this.capHeight = capHeight;
  }

  public void setXHeight(int xHeight) {
    this.xHeight = xHeight;
  }

  /** Sets the weight value. */
  public void setWeight(int weight) {
    this.weight = weight;
  }

  public void setSlant(int slant) {
    this.slant = slant;
  }

  /** Sets the creation timestamp. */
  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
  }

  public void setModifiedAt(long modifiedAt) {
    this.modifiedAt = modifiedAt;
  }

  /** Sets the last accessed timestamp. */
  public void setAccessedAt(long accessedAt) {
    this.accessedAt = accessedAt;
  }

  public void setFileLength(long fileLength) {
    this.fileLength = fileLength;
  }

  public void setTableOffset(long tableOffset) {
    this.tableOffset = tableOffset;
  }

  /** Sets the table length value. */
  public void setTableLength(long tableLength) {
    this.tableLength = tableLength;
  }

  public void setNumGlyphs(int numGlyphs) {
    this.numGlyphs = numGlyphs;
  }

  /** Sets the number of tables in the font. */
  public void setNumTables(int numTables) {
    this.numTables = numTables;
  }

  /** Sets the subtable count. */
  public void setNumSubtables(int numSubtables) {
    this.numSubtables = numSubtables;
  }

  /** Sets the minimum checksum value. */
  public void setMinChecksum(long minChecksum) {
    this.minChecksum = minChecksum;
  }

  /** Sets the maximum checksum value. */
  public void setMaxChecksum(long maxChecksum) {
    this.maxChecksum = maxChecksum;
  }

  public void setBaseOffset(long baseOffset) {
    this.baseOffset = baseOffset;
  }

  /** Sets the end offset value. */
  public void setEndOffset(long endOffset) {
    this.endOffset = endOffset;
  }

  /* end offset of the font table area */
  private long endOffset;

  /* number of subtables */
  private int numSubtables;

  /* timestamp of last modification */
  private long modifiedAt;

  /* line gap */
  private int lineGap;

  /* total number of tables in the font */
  private int numTables;

  /* maximum table checksum */
  private long maxChecksum;

  /* slant */
  private int slant;

  /* x-height: height of lowercase letters without ascenders */
  private int xHeight;

  /* byte length of the font table area */
  private long tableLength;

  /* timestamp of last access */
  private long accessedAt;

  /* weight */
  private int weight;

  /* minimum table checksum */
  private long minChecksum;

  /* ascent above baseline */
  private int ascent;

  /* byte offset of the table area within the font file */
  private long tableOffset;

  /* byte length of the font file */
  private long fileLength;

  /* cap height: height of uppercase letters above baseline */
  private int capHeight;

  /* number of glyphs */
  private int numGlyphs;

  /* base byte offset for relative addressing */
  private long baseOffset;

  /* creation timestamp */
  private long createdAt;

  /* descent below baseline */
  private int descent;
}
