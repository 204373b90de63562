/*
 * Reads the fields of e, g and h by reflection and checks them as a group. Every field must be a
 * public static final int. Within a class the values must be distinct and share the given upper 16
 * bits. They must also lie between the given first and last values. A final test checks that no
 * value appears twice across all three classes.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Checks the rules that the classes' own comments state: every field is a public static final
 * int, the values are unique, they share the class's upper 16 bits, lie within the ends the
 * comments give, and no number names entries in two classes.
 */
public class ResourceIdsTest {
	@Test
	public void drawableIdsInE() throws Exception {
		checkBlock(e.class, 0x7F07, 2131165190, 2131165398);
	}

	@Test
	public void layoutIdsInG() throws Exception {
		checkBlock(g.class, 0x7F0B, 2131427328, 2131427448);
	}

	@Test
	public void stringIdsInH() throws Exception {
		// This upper bound is the top of the 0x7F0D block, so here only the lower bound narrows
		// the range.
		checkBlock(h.class, 0x7F0D, 2131558400, 0x7F0DFFFF);
	}

	@Test
	public void noNumberNamesEntriesInTwoClasses() throws Exception {
		Map<Integer, String> owner = new HashMap<>();
		for (Class<?> type : new Class<?>[] {e.class, g.class, h.class}) {
			for (Map.Entry<String, Integer> id : ids(type).entrySet()) {
				String name = type.getSimpleName() + "." + id.getKey();
				// put returns the earlier name for the same value, so any non-null result fails,
				// whether the clash is within one class or across two.
				assertNull(name + " shares its value", owner.put(id.getValue(), name));
			}
		}
	}

	/**
	 * Reads every field of the class by name, each of which must be a public static final int.
	 */
	private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
		Map<String, Integer> ids = new HashMap<>();
		for (Field field : type.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			assertTrue(field.getName() + " is not public static final",
				Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
			assertEquals(field.getName() + " is not an int", int.class, field.getType());
			// The field is static, so getInt ignores the null receiver.
			ids.put(field.getName(), field.getInt(null));
		}
		return ids;
	}

	private static void checkBlock(Class<?> type, int upper, int first, int last) throws IllegalAccessException {
		Map<String, Integer> ids = ids(type);
		assertTrue(type.getSimpleName() + " has no ids", !ids.isEmpty());
		// distinct collapses equal values, so two names sharing a number make the count smaller
		// than the map size.
		assertEquals(type.getSimpleName() + " has duplicate values", ids.size(), ids.values().stream().distinct().count());
		for (Map.Entry<String, Integer> id : ids.entrySet()) {
			int value = id.getValue();
			// The unsigned shift keeps only the top 16 bits, so 0x7F0B0005 gives 0x7F0B.
			assertEquals(id.getKey() + " is outside its block", upper, value >>> 16);
			assertTrue(id.getKey() + " is outside " + first + ".." + last, value >= first && value <= last);
		}
	}
}
