// Stand-in for the game's class: an item stack and the values kept on it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public final class_1792 item;
	public final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_57826(class_9331<?> type) {
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> void method_57379(class_9331<? super T> type, T value) {
		components.put(type, value);
	}

	public void method_57381(class_9331<?> type) {
		components.remove(type);
	}
}
