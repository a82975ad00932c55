package org.prinerex.model;

import java.util.ArrayList;
import java.util.List;

import org.prinerex.model.common.Structure;

/**
 * A group of tables plus its header.
 */
public class TableGroup extends Structure {

  /** Returns the group header record. */
  public TableHeader getHeader() {
    return header;
  }

  /** Sets the group header record. */
  public void setHeader(TableHeader header) {
    this.header = header;
  }

  /** Appends a table entry to this group. */
  public void addTable(TableRecord table) {
    tables.add(table);
  }

  /** Returns the table entry at the given index. */
  public TableRecord getTable(int index) {
    return tables.get(index);
  }

  /** Returns the number of tables in this group. */
  public int getTableCount() {
    return tables.size();
  }

  /* tables in this group */
  private List<TableRecord> tables = new ArrayList<TableRecord>();
  /* group header */
  private TableHeader header;
}
