package org.prinerex.model.common;

import java.lang.reflect.Field;
import java.util.StringJoiner;

/**
 * Formats an object's declared fields as text.
 */
public class ObjectFormatter {

  /** Returns the class name followed by each declared field as name=value. */
  public static String format(Object object) {
    StringJoiner joiner = new StringJoiner(", ", object.getClass().getSimpleName() + "[", "]");
    // Only fields declared by the object's own class are listed, so fields inherited from
    // Structure are left out.
    for (Field field : object.getClass().getDeclaredFields()) {
      // Needed to read private fields.
      field.setAccessible(true);
      try {
        joiner.add(field.getName() + "=" + field.get(object));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return joiner.toString();
  }
}
