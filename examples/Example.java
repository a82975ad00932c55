/*
 * Reads little-endian values from one small array three ways: through a whole-array reader, a
 * windowed reader and a stream reader. It then sorts four glyphs by offsets mapped through an
 * offset mapper and prints a timing record with three fields set. Try-with-resources closes each
 * reader before the next one opens.
 */
import java.io.ByteArrayInputStream;

import org.prinerex.io.ByteArrayReader;
import org.prinerex.io.StreamReader;
import org.prinerex.model.Glyph;
import org.prinerex.model.GlyphSet;
import org.prinerex.model.OffsetMapper;
import org.prinerex.model.TimingRecord;

/**
 * Reads little-endian values with both readers, sorts glyphs through an
 * offset mapper and prints a timing record.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    // The array holds 0x2A, then 0x1234 and 0x12345678 stored low byte first, then h, i and a NUL,
    // so the reads below print 42, 0x1234, 0x12345678 and hi.
    byte[] data = { 0x2A, 0x34, 0x12, 0x78, 0x56, 0x34, 0x12, 'h', 'i', 0 };

    try (ByteArrayReader reader = new ByteArrayReader(data)) {
      System.out.println("byte: " + reader.readUnsignedByte());
      System.out.println("short: 0x" + Integer.toHexString(reader.readUnsignedShort()));
      System.out.println("int: 0x" + Integer.toHexString(reader.readInt()));
      System.out.println("C string: " + reader.readCString());
    }
    try (ByteArrayReader window = new ByteArrayReader(data, 3, 4)) {
      // The window starts at index 3 and spans 4 bytes, so its first int is again 0x12345678.
      System.out.println("int in window [3, 7): 0x" + Integer.toHexString(window.readInt()));
    }
    try (StreamReader stream = new StreamReader(new ByteArrayInputStream(data))) {
      stream.skip(7);
      System.out.println("stream string at " + stream.getPosition() + ": " + stream.readString(3));
    }

    // Glyph data at 0..99 moves behind the data at 100..199.
    GlyphSet set = new GlyphSet();
    for (int offset : new int[] { 150, 20, 120, 60 }) {
      Glyph glyph = new Glyph();
      glyph.setOffset(offset);
      set.addGlyph(glyph);
    }
    // Offsets at or above 100 move down by 100 and those below move up by 100. So 150, 20, 120, 60
    // map to 50, 120, 20, 160 and print as 120 150 20 60.
    set.setMapper(new OffsetMapper(new int[] { 0, 100 }, new int[] { 100, 0 }));
    StringBuilder order = new StringBuilder("glyph offsets in mapped order:");
    for (Glyph glyph : set.getSortedGlyphs()) {
      order.append(' ').append(glyph.getOffset());
    }
    System.out.println(order);

    TimingRecord record = new TimingRecord();
    record.setRevision(3);
    record.setSize(data.length);
    record.setCount(1);
    System.out.println(record);
  }
}
