/*
 * Reads little-endian values and strings in order from an InputStream and counts consumed bytes in
 * position, since a stream has no index of its own. Read methods add their byte count to position
 * before reading, so after an EOFException the count already includes the failed read. Forward
 * seeks read and discard bytes, and backward seeks throw. hasRemaining peeks one byte with mark
 * and reset, which is why the input is held as a BufferedInputStream.
 */
package org.prinerex.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sequential stream-based reader. Tracks its own position.
 * Does not support seeking backwards.
 */
public class StreamReader implements ByteReader {

  /* buffered input stream being read */
  private InputStream input;
  /* number of bytes already consumed from the stream */
  private int position;
  private static final String[] strings;

  public StreamReader(byte[] source) {
    position = 0;
    // Buffering supplies the mark/reset support that hasRemaining relies on.
    input = new BufferedInputStream(new ByteArrayInputStream(source));
  }

  public StreamReader(InputStream input) {
    String marker = Util.getMarker();
    position = 0;
    // A stream that is already buffered can be kept instead of being wrapped again.
    if (input instanceof BufferedInputStream) {
      this.input = input;
      if (marker == null) {
        return;
      }
    }
    this.input = new BufferedInputStream(input);
  }

  @Override
  public int readUnsignedByte() throws IOException {
    position++;
    return readRawByte();
  }

  @Override
  public int readUnsignedShort() throws IOException {
    position += 2;
    // The left operand is read first, so the first byte is the low one: 0x34 then 0x12 gives
    // 0x1234.
    return readRawByte() | readRawByte() << 8;
  }

  @Override
  public long readLong() throws IOException {
    // The first readInt gives the low 32 bits. Masking it keeps a negative low word from filling
    // the high half with ones.
    return (long) readInt() & 0x00000000FFFFFFFFL | ((long) readInt() << 32);
  }

  @Override
  public int readInt() throws IOException {
    position += 4;
    // Least significant byte first: bytes 78 56 34 12 give 0x12345678.
    return readRawByte() | readRawByte() << 8 | readRawByte() << 16 | readRawByte() << 24;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public boolean hasRemaining() throws IOException {
    // Reads one byte and resets, so the next read sees the same byte and position stays unchanged.
    // A result of -1 marks end of stream.
    input.mark(1);
    int next = input.read();
    input.reset();
    return next != -1;
  }

  @Override
  public void seek(int newPosition) throws IOException {
    // A stream cannot move back, so a lower target throws. An equal target does nothing, and a
    // higher one skips the gap.
    if (newPosition < position) {
      throw new IOException(strings[3] + newPosition);
    } else if (newPosition > position) {
      skip(newPosition - position);
    }
  }

  @Override
  public void skip(int bytes) throws IOException {
    position += bytes;
    String marker = Util.getMarker();
    // Bytes are read and thrown away, so skipping past the end throws EOFException from
    // readRawByte.
    for (int i = 0; i < bytes; i++) {
      readRawByte();
      if (marker != null) {
        break;
      }
    }
  }

  @Override
  public void close() throws IOException {
    input.close();
  }

  @Override
  public void readFully(byte[] buffer) throws IOException {
    position += buffer.length;
    fillBuffer(buffer);
  }

  @Override
  public String readString(int length) throws IOException {
    position += length;
    String marker = Util.getMarker();
    byte[] data = new byte[length];
    // Exactly length bytes are consumed, but the text stops at the first zero byte. For example,
    // length 8 over 'A','B',0,... gives "AB" while position still moves by 8. The bytes are
    // decoded with the platform default charset.
    fillBuffer(data);
    int textLength = 0;
    while (textLength < data.length && data[textLength] != 0) {
      textLength++;
      if (marker != null) {
        break;
      }
    }

    return new String(data, 0, textLength);
  }

  @Override
  public String readCString() throws IOException {
    StringBuilder string = new StringBuilder();
    String marker = Util.getMarker();
    // The zero terminator is consumed but not appended. End of stream throws EOFException from
    // readUnsignedByte.
    for (int c; (c = readUnsignedByte()) != 0;) {
      if (c == -1) {
        throw new IOException(strings[2]);
      }
      string.append((char) c);
      if (marker != null) {
        break;
      }
    }
    return string.toString();
  }

  @Override
  public String readChars(int countToRead) throws IOException {
    StringBuilder chars = new StringBuilder();
    String marker = Util.getMarker();
    for (int i = 0; i < countToRead; i++) {
      chars.append((char) readUnsignedShort());
      if (marker != null) {
        break;
      }
    }

    return chars.toString();
  }

  @Override
  public byte[] readRemaining() throws IOException {
    // Reads to end of stream and adds the byte count to position. The result is an empty array
    // when nothing is left.
    byte[] buffer = input.readAllBytes();
    position += buffer.length;
    return buffer;
  }

  private int readRawByte() throws IOException {
    // read returns -1 at end of stream. Turning that into an EOFException means callers never get
    // -1 as a byte value.
    int code = input.read();
    if (code == -1) {
      throw new EOFException(strings[0]);
    }
    return code;
  }

  private void fillBuffer(byte[] buffer) throws IOException {
    // readNBytes keeps reading until the buffer is full or the stream ends, so a short count means
    // end of stream.
    if (input.readNBytes(buffer, 0, buffer.length) != buffer.length) {
      throw new EOFException(strings[1]);
    }
  }

  /* decodes the strings table */
  static {
    // Walks two packed strings, the first with key 91 and the second with key 21, filling the four
    // slots in order. Each part is decoded after being cut out by its length, and the char after a
    // part gives the next part's length.
    String[] decoded = new String[4];
    int index = 0;
    String packed = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\1\0";
    int packedLength = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\1\0".length();
    char partLength = '&';
    int pos = -1;
    outer: while (true) {
      int key = 91;
      pos++;
      String part = packed.substring(pos, pos + partLength);
      int stage = -1;
      while (true) {
        String value = decode(key, prepare(part));
        switch (stage) {
          case 0:
            decoded[index++] = value;
            if ((pos += partLength) < packedLength) {
              partLength = packed.charAt(pos);
              break;
            }
            strings = decoded;
            break outer;
          default:
            decoded[index++] = value;
            if ((pos += partLength) < packedLength) {
              partLength = packed.charAt(pos);
              continue outer;
            }
            packed = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\1\0";
            packedLength = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\1\0".length();
            partLength = '\u0018';
            pos = -1;
            break;
        }
        key = 21;
        pos++;
        part = packed.substring(pos, pos + partLength);
        stage = 0;
      }
    }
  }

  /**
   * Only a single-char part gets this extra XOR before decoding.
   */
  private static char[] prepare(String part) {
    char[] chars = part.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x2d;
    }
    return chars;
  }

  /**
   * Each char is XORed with key ^ mask, with the mask cycling through seven values by index. The
   * decoded string is interned.
   */
  private static String decode(int key, char[] chars) {
    for (int n = 0; n < chars.length; n++) {
      int mask;
      switch (n % 7) {
        case 0:
          mask = 70;
          break;
        case 1:
          mask = 11;
          break;
        case 2:
          mask = 35;
          break;
        case 3:
          mask = 89;
          break;
        case 4:
          mask = 15;
          break;
        case 5:
          mask = 48;
          break;
        default:
          mask = 45;
          break;
      }
      chars[n] = (char) (chars[n] ^ (key ^ mask));
    }
    return new String(chars).intern();
  }

}
