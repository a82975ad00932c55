package org.prinerex.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reads little-endian binary data from a source.
 */
public interface ByteReader extends Closeable {

  /** Returns the current read position. */
  int getPosition();

  /** Returns whether bytes remain to be read. */
  boolean hasRemaining() throws IOException;

  /** Moves the read position to the given offset. */
  void seek(int pos) throws IOException;

  /** Fills the buffer with the next bytes. */
  void readFully(byte[] buffer) throws IOException;

  /** Reads one unsigned byte. */
  int readUnsignedByte() throws IOException;

  /** Reads an unsigned 16-bit value. */
  int readUnsignedShort() throws IOException;

  /** Reads a 32-bit value. */
  int readInt() throws IOException;

  /** Reads a 64-bit value. */
  long readLong() throws IOException;

  /** Reads a string of the given byte length. */
  String readString(int length) throws IOException;

  /** Reads a NUL-terminated string. */
  String readCString() throws IOException;

  /** Reads the given number of 16-bit characters. */
  String readChars(int countToRead) throws IOException;

  /** Skips the given number of bytes. */
  void skip(int count) throws IOException;

  /** Reads all remaining bytes. */
  byte[] readRemaining() throws IOException;
}
