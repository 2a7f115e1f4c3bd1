// Stand-in for the game's class: a data-component type, the key of a value kept on a stack.
package net.minecraft;

public class class_9331<T> {
	public static <T> Builder<T> method_57873() {
		return new Builder<>();
	}

	// Nothing here saves or sends a stack, so the codecs are taken and not kept.
	public static class Builder<T> {
		public Builder<T> method_57881(Object codec) {
			return this;
		}

		public Builder<T> method_57882(Object networkCodec) {
			return this;
		}

		public class_9331<T> method_57880() {
			return new class_9331<>();
		}
	}
}
