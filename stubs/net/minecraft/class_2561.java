// Stand-in for the game's class: a text, a translation key or a literal string, and its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public record class_2561(String text, boolean translated, List<class_124> formatting) {
	public static class_2561 method_43471(String key) {
		return new class_2561(key, true, new ArrayList<>());
	}

	public static class_2561 method_43470(String string) {
		return new class_2561(string, false, new ArrayList<>());
	}

	public class_2561 method_27692(class_124 format) {
		formatting.add(format);
		return this;
	}

	public class_2561 method_27695(class_124... formats) {
		Collections.addAll(formatting, formats);
		return this;
	}
}
