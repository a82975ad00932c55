package org.prinerex.io;

/**
 * Helpers shared by the readers.
 */
class Util {

  /* marker checked by the readers' loops; never set */
  private static String marker;

  /** Returns the marker, null unless set. */
  static String getMarker() {
    // Nothing in this class assigns marker, so this always returns null.
    return marker;
  }
}
