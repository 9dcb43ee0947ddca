/*
 * Checks by reflection that R's nested classes hold resource ids with package byte 0x7f, one type
 * per class, and no repeated id or type.
 */
package com.sellerex.books32616;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAppPackageOneTypePerClassAndNoDuplicates() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int value = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                // The first field fixes the type; 0x7f020001 >>> 16 gives 0x7f02, package and type
                // bytes together.
                type = type == null ? value >>> 16 : type;
                assertEquals(name, (int) type, value >>> 16);
                // put returns any name already stored for that value, so a repeated id fails.
                assertNull(name + " has the id of another", ids.put(value, name));
            }
            assertNull(kind.getSimpleName() + " shares its type", types.put(type, kind.getSimpleName()));
        }
        // Expects exactly eight nested classes with distinct types.
        assertEquals(8, types.size());
    }
}
