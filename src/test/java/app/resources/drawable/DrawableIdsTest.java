/*
 * Requires each static int field of DrawableIds to be strictly greater than the one before it.
 */
package app.resources.drawable;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class DrawableIdsTest {
    @Test
    public void idsRiseInDeclarationOrder() throws IllegalAccessException {
        // Starting at the smallest int lets any first value pass.
        int previous = Integer.MIN_VALUE;
        for (Field field : DrawableIds.class.getDeclaredFields()) {
            int id = field.getInt(null);
            assertTrue(field.getName(), id > previous);
            previous = id;
        }
    }
}
