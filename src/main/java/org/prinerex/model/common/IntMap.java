package org.prinerex.model.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Map from int keys to values.
 */
public class IntMap {

  /* entries by key */
  private Map<Integer, Object> entries = new HashMap<>();

  /** Stores a value under the given key. */
  public void put(int key, Object value) {
    // A later put with the same key replaces the earlier value.
    entries.put(key, value);
  }
}
