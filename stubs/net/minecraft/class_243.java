// Stand-in for the game's class: a 3-D vector.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public class_243 method_1019(class_243 other) {
		return method_1031(other.x, other.y, other.z);
	}

	public class_243 method_1020(class_243 other) {
		return method_1031(-other.x, -other.y, -other.z);
	}

	public class_243 method_1021(double factor) {
		return new class_243(x * factor, y * factor, z * factor);
	}

	public class_243 method_1031(double dx, double dy, double dz) {
		return new class_243(x + dx, y + dy, z + dz);
	}

	public double method_1033() {
		return Math.sqrt(method_1026(this));
	}

	public class_243 method_1029() {
		// A zero vector gives NaN parts here; the game returns the zero vector for near-zero
		// lengths.
		return method_1021(1.0 / method_1033());
	}

	public double method_1026(class_243 other) {
		return x * other.x + y * other.y + z * other.z;
	}
}
