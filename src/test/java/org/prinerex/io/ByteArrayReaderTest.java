/*
 * Reads one 25-byte sample back in order, once over the whole array and once through a window
 * inside a padded copy. It also checks that a window reaching past the array is rejected and that
 * reads stop at the window's end. sample and assertReadsSample are shared with the stream reader
 * tests.
 */
package org.prinerex.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ByteArrayReaderTest {

  /** A byte, a short, an int, a long, a C string, UTF-16LE chars and a trailing run. */
  static byte[] sample() {
    // The 25 bytes are 1 + 2 + 4 + 8 for the numbers, 3 for "ab" and its NUL, 4 for two UTF-16LE
    // chars and 3 trailing bytes.
    ByteBuffer buffer = ByteBuffer.allocate(25).order(ByteOrder.LITTLE_ENDIAN);
    buffer.put((byte) 0xF1).putShort((short) 0xBEEF).putInt(0x89ABCDEF).putLong(0x0123456789ABCDEFL);
    buffer.put("ab\0".getBytes(StandardCharsets.US_ASCII)).put("xy".getBytes(StandardCharsets.UTF_16LE));
    return buffer.put(new byte[] { 7, 8, 9 }).array();
  }

  /** Reads the sample back in order and checks that nothing remains. */
  static void assertReadsSample(ByteReader reader) throws IOException {
    assertEquals(0xF1, reader.readUnsignedByte());
    assertEquals(0xBEEF, reader.readUnsignedShort());
    assertEquals(0x89ABCDEF, reader.readInt());
    assertEquals(0x0123456789ABCDEFL, reader.readLong());
    assertEquals("ab", reader.readCString());
    assertEquals("xy", reader.readChars(2));
    // 22 is 15 numeric bytes plus 3 string bytes plus 4 char bytes, counted from the reader's own
    // start.
    assertEquals(22, reader.getPosition());
    assertArrayEquals(new byte[] { 7, 8, 9 }, reader.readRemaining());
    assertFalse(reader.hasRemaining());
  }

  @Test
  void readsValuesInOrderWholeAndThroughWindow() throws IOException {
    byte[] sample = sample();
    assertReadsSample(new ByteArrayReader(sample));

    byte[] padded = new byte[sample.length + 6];
    System.arraycopy(sample, 0, padded, 4, sample.length);
    // The sample sits at index 4 of 31 bytes with 2 padding bytes after it. Position 22 and a
    // remainder of only 7, 8, 9 show that positions and the end follow the window.
    assertReadsSample(new ByteArrayReader(padded, 4, sample.length));
  }

  @Test
  void rejectsWindowPastArrayAndReadPastEnd() throws IOException {
    // 4 + 5 = 9 exceeds the array length of 8.
    assertThrows(IndexOutOfBoundsException.class, () -> new ByteArrayReader(new byte[8], 4, 5));

    ByteArrayReader reader = new ByteArrayReader(new byte[8], 4, 2);
    reader.skip(1);
    reader.readUnsignedByte();
    // This third read passes the 2-byte window even though the array still has bytes.
    assertThrows(EOFException.class, reader::readUnsignedByte);
  }
}
