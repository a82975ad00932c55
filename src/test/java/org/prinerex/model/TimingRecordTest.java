/*
 * Checks that a timing record prints its class name and every field as name=value in this order,
 * with unset fields shown as 0.
 */
package org.prinerex.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TimingRecordTest {

  @Test
  void printsFieldsWithValues() {
    TimingRecord record = new TimingRecord();
    record.setRevision(2);
    record.setOffset(16);
    record.setChecksum(99);
    record.setModified(1234);
    assertEquals("TimingRecord[revision=2, offset=16, size=0, recordLength=0, first=0, last=0,"
        + " flags=0, checksum=99, count=0, created=0, modified=1234]", record.toString());
  }
}
