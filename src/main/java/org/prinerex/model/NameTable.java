package org.prinerex.model;

import java.util.ArrayList;
import java.util.List;

import org.prinerex.model.common.Structure;

/**
 * Table holding name records, names and lookup records.
 */
public class NameTable extends Structure {

  /** Constructs an empty name table. */
  public NameTable() {
    entries = new ArrayList<NameRecord>();
    names = new ArrayList<String>();
    records = new ArrayList<LookupRecord>();
    extraRecords = new ArrayList<LookupRecord>();
    if (Structure.getCounter() != 0) {
      TableRecord.setSharedScratch(new int[] { 0, 0 });
    }
  }

  /** Appends a name record. */
  public void addEntry(NameRecord entry) {
    entries.add(entry);
  }

  /* name record entries */
  private List<NameRecord> entries;
  /* names */
  private List<String> names;
  /* lookup records */
  private List<LookupRecord> records;
  /* second list of lookup records */
  private List<LookupRecord> extraRecords;
}
