/*
 * Reads little-endian integers, strings and raw bytes from a window of a byte array, keeping the
 * read position relative to the window start. Multi-byte values are built from readUnsignedByte,
 * so each byte is checked against end and advances position, while readFully and readRemaining
 * copy from the array directly. seek and skip only move position, so a bad target surfaces on the
 * next read. Exception messages come from a strings table filled once by the static initializer.
 */
package org.prinerex.io;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads from a byte array with independent positioning.
 */
public class ByteArrayReader implements ByteReader {

  /* start index (inclusive) of the reader's valid range within data */
  private int start;
  /* raw byte data being read */
  private byte[] data;
  /* end of the reader's valid range, relative to start */
  private int end;
  /* current read position within the valid range */
  private int position;
  /**
   * Exception message fragments, indexed 0 to 3, filled once by the static initializer below.
   */
  private static final String[] strings;

  public ByteArrayReader(byte[] data) {
    this.data = data;
    end = data.length;
  }

  /**
   * Here end is a length counted from start, not an absolute index: position 0 maps to
   * data[start]. For example, start 4 and end 10 on a 16-byte array pass the check (14 <= 16), but
   * end 13 is rejected (17 > 16).
   */
  public ByteArrayReader(byte[] data, int start, int end) {
    this.data = data;
    this.start = start;
    this.end = end;
    if (this.end + this.start > data.length) {
      throw new IndexOutOfBoundsException(strings[0] + end + strings[3] + start + strings[1] + data.length);
    }
  }

  @Override
  public void close() throws IOException {
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public boolean hasRemaining() throws IOException {
    // position and end are both relative to start, so no offset is needed here.
    return position < end;
  }

  @Override
  public void seek(int pos) throws IOException {
    position = pos;
  }

  @Override
  public void readFully(byte[] buffer) throws IOException {
    // The whole request is checked before copying, so a failing call leaves both position and
    // buffer untouched.
    if (position + buffer.length > end) {
      throw new EOFException(strings[2]);
    }
    String marker = Util.getMarker();
    for (int i = 0; i < buffer.length; i++) {
      buffer[i] = data[start + position + i];
      if (marker != null) {
        break;
      }
    }
    position += buffer.length;
  }

  @Override
  public int readUnsignedByte() throws IOException {
    if (!hasRemaining()) {
      throw new EOFException(strings[2]);
    }
    // The mask turns a byte such as 0xFF into 255 rather than -1, and the post-increment advances
    // position after the index is taken.
    return data[start + position++] & 0xFF;
  }

  @Override
  public long readLong() throws IOException {
    // The left readInt runs first and gives the low half; the mask stops a negative low word from
    // sign-extending over the high half. For example, bytes 01 00 00 00 02 00 00 00 give
    // 0x0000000200000001.
    return (long) readInt() & 0x00000000FFFFFFFFL | ((long) readInt() << 32);
  }

  @Override
  public int readInt() throws IOException {
    // The first short is the low half, so bytes 34 12 78 56 give 0x56781234.
    return readUnsignedShort() | readUnsignedShort() << 16;
  }

  @Override
  public String readString(int length) throws IOException {
    byte[] buffer = new byte[length];
    readFully(buffer);
    return new String(buffer);
  }

  @Override
  public String readCString() throws IOException {
    String marker = Util.getMarker();
    StringBuilder string = new StringBuilder();
    for (;;) {
      // Each byte maps to one char in 0..255. The zero terminator is consumed but not appended.
      char c = (char) readUnsignedByte();
      if (c == '\0') {
        break;
      }
      string.append(c);
      if (marker != null) {
        break;
      }
    }
    return string.toString();
  }

  @Override
  public int readUnsignedShort() throws IOException {
    return readUnsignedByte() | readUnsignedByte() << 8;
  }

  @Override
  public void skip(int count) throws IOException {
    position += count;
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
    // Copies from the current position to the window end, then marks the window as fully read.
    byte[] remaining = Arrays.copyOfRange(data, start + position, start + end);
    position = end;
    return remaining;
  }

  /* decodes the strings table */
  static {
    // Walks two packed strings, the first with key 66 and the second with key 122. Each part is
    // cut out by its length, decoded and stored in the next slot. The char right after a part
    // gives the next part's length. When the second string is used up, the table is published to
    // strings.
    String[] decoded = new String[4];
    int index = 0;
    String packed = "\0\0\0\0\0\0\0\0\1\0";
    int packedLength = "\0\0\0\0\0\0\0\0\1\0".length();
    char partLength = '\b';
    int pos = -1;
    outer: while (true) {
      int key = 66;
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
            packed = "\0\0\0\0\0\0\0\0\0\0\0\0\0\1\0";
            packedLength = "\0\0\0\0\0\0\0\0\0\0\0\0\0\1\0".length();
            partLength = '\r';
            pos = -1;
            break;
        }
        key = 122;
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
      chars[0] ^= 0x4b;
    }
    return chars;
  }

  /**
   * Each char is XORed with key ^ mask, with the mask chosen by index mod 7, so index 7 reuses
   * index 0's mask. The result is interned.
   */
  private static String decode(int key, char[] chars) {
    for (int n = 0; n < chars.length; n++) {
      int mask;
      switch (n % 7) {
        case 0:
          mask = 2;
          break;
        case 1:
          mask = 87;
          break;
        case 2:
          mask = 84;
          break;
        case 3:
          mask = 8;
          break;
        case 4:
          mask = 47;
          break;
        case 5:
          mask = 48;
          break;
        default:
          mask = 75;
          break;
      }
      chars[n] = (char) (chars[n] ^ (key ^ mask));
    }
    return new String(chars).intern();
  }
}
