package org.prinerex.model;

import org.prinerex.model.common.ObjectFormatter;
import org.prinerex.model.common.Structure;

/**
 * Record of timestamps, sizes and counters.
 */
public class TimingRecord extends Structure {

  /** Sets the creation timestamp. */
  public void setCreated(long time) {
    created = time;
  }

  /** Sets the last modification timestamp. */
  public void setModified(long time) {
    modified = time;
  }

  /** Sets the flags bitfield. */
  public void setFlags(int flags) {
    this.flags = flags;
  }

  public void setRevision(int revision) {
    this.revision = revision;
  }

  /** Sets the total size in bytes. */
  public void setSize(long size) {
    this.size = size;
  }

  public void setChecksum(long checksum) {
    this.checksum = checksum;
  }

  /** Sets the record length in bytes. */
  public void setRecordLength(long length) {
    this.recordLength = length;
  }

  /** Sets the timestamp of the first encounter. */
  public void setFirst(long first) {
    this.first = first;
  }

  /** Sets the timestamp of the last encounter. */
  public void setLast(long last) {
    this.last = last;
  }

  /** Sets the occurrence count. */
  public void setCount(long count) {
    this.count = count;
  }

  public void setOffset(long offset) {
    this.offset = offset;
  }

  @Override
  public String toString() {
    return ObjectFormatter.format(this);
  }

  /* revision counter */
  private int revision;

  /* byte offset of this record */
  private long offset;

  /* total size in bytes */
  private long size;

  /* size in bytes of this individual record */
  private long recordLength;

  /* timestamp of first occurrence */
  private long first;

  /* timestamp of last occurrence */
  private long last;

  /* bit flags for record properties */
  private int flags;

  /* checksum */
  private long checksum;

  /* occurrence count */
  private long count;

  /* creation timestamp */
  private long created;

  /* last modification timestamp */
  private long modified;
}
