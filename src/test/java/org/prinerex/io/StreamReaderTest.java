/*
 * Runs the shared sample check on the stream reader and tests forward-only seeking, skipping,
 * string reading and end-of-data errors. It also tests reading from a stream whose data arrives in
 * two chunks.
 */
package org.prinerex.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.junit.jupiter.api.Test;

class StreamReaderTest {

  @Test
  void readsValuesInOrderFromStream() throws IOException {
    ByteArrayReaderTest.assertReadsSample(new StreamReader(new ByteArrayInputStream(ByteArrayReaderTest.sample())));
  }

  @Test
  void seeksForwardAndSkips() throws IOException {
    StreamReader reader = new StreamReader(ByteArrayReaderTest.sample());
    reader.seek(3);
    assertEquals(0x89ABCDEF, reader.readInt());
    reader.skip(8);
    // The int at 3 ends at 7, and skipping the 8-byte long gives 15.
    assertEquals(15, reader.getPosition());
    // readString consumes "ab" and its NUL but returns only "ab", so the position still moves from
    // 15 to 18.
    assertEquals("ab", reader.readString(3));
    assertEquals(18, reader.getPosition());
  }

  @Test
  void rejectsBackwardSeekAndReadPastEnd() throws IOException {
    StreamReader reader = new StreamReader(new byte[2]);
    reader.readUnsignedShort();
    // After two reads the position is 2, so seeking to 1 would go backward and is refused.
    assertThrows(IOException.class, () -> reader.seek(1));
    assertThrows(EOFException.class, reader::readUnsignedByte);
  }

  @Test
  void readsStreamThatDeliversDataInChunks() throws IOException {
    byte[] block = new byte[4];
    StreamReader reader = new StreamReader(chunked());
    // One read of the sequence returns only the first chunk's 2 bytes, so filling 4 bytes takes
    // more than one read.
    reader.readFully(block);
    assertArrayEquals(new byte[] { 1, 2, 3, 4 }, block);

    reader = new StreamReader(chunked());
    reader.readUnsignedShort();
    assertArrayEquals(new byte[] { 3, 4, 5, 6 }, reader.readRemaining());
    assertEquals(6, reader.getPosition());

    reader = new StreamReader(chunked());
    reader.readUnsignedShort();
    // The sequence's available() reports only the drained first chunk, yet the reader must still
    // find the second.
    assertTrue(reader.hasRemaining());
    assertEquals(3, reader.readUnsignedByte());
  }

  /* a stream whose data arrives in two chunks, 1 2 then 3 4 5 6 */
  private static InputStream chunked() {
    return new SequenceInputStream(new ByteArrayInputStream(new byte[] { 1, 2 }),
        new ByteArrayInputStream(new byte[] { 3, 4, 5, 6 }));
  }
}
