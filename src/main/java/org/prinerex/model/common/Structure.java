package org.prinerex.model.common;

/**
 * Base class of the model's records.
 */
public abstract class Structure {

  /* counter shared by all structures */
  private static int counter;

  /** Returns the shared counter. */
  public static int getCounter() {
    return counter;
  }

  /** Sets the shared counter. */
  public static void setCounter(int counter) {
    // One value is shared by every subclass and instance.
    Structure.counter = counter;
  }
}
