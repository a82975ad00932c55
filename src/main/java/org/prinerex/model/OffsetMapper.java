package org.prinerex.model;

/**
 * Maps offsets from an old layout to a new one.
 * Each boundary is paired with the position it maps to; an offset is
 * moved along with the nearest boundary below it.
 */
public class OffsetMapper {

  /* boundary offsets sorted ascending */
  private int[] boundaries;
  /* mapped position of each boundary (targets[i] belongs to boundaries[i]) */
  private int[] targets;

  public OffsetMapper(int[] boundaries, int[] targets) {
    this.boundaries = boundaries;
    this.targets = targets;
  }

  /**
   * Maps an old offset to its new position by scanning
   * the boundary array.
   */
  public int mapIndex(int oldOffset) {
    int[] scratch = TableRecord.getSharedScratch();
    for (int i = 0; i < boundaries.length; i++) {
      if (oldOffset < boundaries[i]) {
        if (i > 0) {
          return oldOffset + targets[i - 1] - boundaries[i - 1];
        }
        return oldOffset;
      }
      if (scratch == null) {
        break;
      }
    }
    // past all boundaries: use last boundary
    int last = boundaries.length - 1;
    return oldOffset + targets[last] - boundaries[last];
  }
}
