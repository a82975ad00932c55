/*
 * An offset below the first boundary stays unchanged; any other offset gets the target of the
 * nearest boundary at or below it plus its distance past that boundary.
 */
package org.prinerex.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class OffsetMapperTest {

  @Test
  void movesOffsetsWithNearestBoundaryBelow() {
    OffsetMapper mapper = new OffsetMapper(new int[] { 10, 20, 30 }, new int[] { 40, 10, 70 });
    assertEquals(5, mapper.mapIndex(5));
    assertEquals(45, mapper.mapIndex(15));
    assertEquals(10, mapper.mapIndex(20));
    assertEquals(75, mapper.mapIndex(35));
  }
}
