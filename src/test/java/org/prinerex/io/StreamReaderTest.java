package org.prinerex.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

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
    assertEquals(15, reader.getPosition());
    assertEquals("ab", reader.readString(3));
    assertEquals(18, reader.getPosition());
  }

  @Test
  void rejectsBackwardSeekAndReadPastEnd() throws IOException {
    StreamReader reader = new StreamReader(new byte[2]);
    reader.readUnsignedShort();
    assertThrows(IOException.class, () -> reader.seek(1));
    assertThrows(EOFException.class, reader::readUnsignedByte);
  }
}
