package org.prinerex.model;

/**
 * A single entry in the font's table directory.
 * Each record describes one table: its tag, checksum,
 * file offset, and byte length.
 */
public class TableRecord {

  /* byte offset of this table's data */
  private int offset;
  /* table tag */
  private String name;
  /* shared array, set once at class load when missing */
  private static int[] sharedScratch;

  public int getVersion() {
    return version;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  /** Sets the table tag. */
  public void setName(String name) {
    this.name = name;
  }

  /** Sets the table checksum. */
  public void setChecksum(int checksum) {
    this.checksum = checksum;
  }

  public byte[] getData() {
    return data;
  }

  /** Sets the raw table data bytes. */
  public void setData(byte[] data) {
    this.data = data;
  }

  static {
    if (getSharedScratch() == null) {
      sharedScratch = new int[1];
    }
  }

  public TableGroup getOwner() {
    return owner;
  }

  /** Sets which group this table belongs to. */
  public void setOwner(TableGroup owner) {
    this.owner = owner;
  }

  /** Sets the file offset for this table's data. */
  public void setOffset(int offset) {
    this.offset = offset;
  }

  /** Sets the byte length of this table's data. */
  public void setLength(int length) {
    this.length = length;
  }

  /** Sets the flags. */
  public void setFlags(int flags) {
    this.flags = flags;
  }

  public static void setSharedScratch(int[] scratch) {
    sharedScratch = scratch;
  }

  /* raw table data bytes */
  private byte[] data;
  /* byte length of this table's data */
  private int length;

  public static int[] getSharedScratch() {
    return sharedScratch;
  }

  /* format version */
  private int version;
  /* flags of this record */
  private int flags;
  /* table checksum */
  private int checksum;
  /* table group this record belongs to */
  private TableGroup owner;
}
