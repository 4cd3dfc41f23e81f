/*
 * Checks every int field in each class nested in R: the top byte must be 0x7f, the second byte
 * must differ between nested classes, and no value may repeat anywhere.
 */
package com.ralsalia.fateroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsCarryPackageAndOneTypeByteAClassAndNeverRepeat() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The first field sets the class's upper 16 bits; for example, 0x7f040001 gives 0x7f04,
      // whose top byte 0x7f is checked next.
      int packageAndType = fields[0].getInt(null) >>> 16;
      assertEquals(type.getName(), 0x7f, packageAndType >>> 8);
      assertTrue(type.getName() + " shares its type", types.add(packageAndType));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), packageAndType, id >>> 16);
        // ids is shared across all nested classes, so a repeat between classes also fails.
        assertTrue(field.getName() + " repeats", ids.add(id));
      }
    }
  }
}
