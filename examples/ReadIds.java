/*
 * Prints six int fields read from the classes e, g and h, each next to its qualified name.
 */
import b.a.e;
import b.a.g;
import b.a.h;

/**
 * Reads a few ids by name from each class, as a caller does, and prints each name with its value
 * in hex.
 */
public class ReadIds {
	public static void main(String[] args) {
		print("e.abc_vector_test", e.abc_vector_test);
		print("e.tooltip_frame_light", e.tooltip_frame_light);
		print("g.abc_tooltip", g.abc_tooltip);
		print("g.custom_dialog", g.custom_dialog);
		print("h.abc_search_hint", h.abc_search_hint);
		print("h.search_menu_title", h.search_menu_title);
	}

	private static void print(String name, int id) {
		// The %08X format pads to eight uppercase hex digits, so every id prints at the same
		// width.
		System.out.printf("%s = 0x%08X%n", name, id);
	}
}
