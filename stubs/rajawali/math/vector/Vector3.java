/* Stand-in for the Rajawali 3D engine's Vector3 (not served by any registry): the arithmetic the project calls. */
package rajawali.math.vector;

/**
 * Mutable vector: add, subtract and multiply overwrite this vector and return it, while
 * scaleAndCreate scales a copy instead.
 */
public class Vector3 {
	public enum Axis { X, Y, Z }

	public double x, y, z;

	public Vector3() {}

	public Vector3(double value) {
		this(value, value, value);
	}

	public Vector3(double x, double y, double z) {
		setAll(x, y, z);
	}

	public Vector3(Vector3 other) {
		this(other.x, other.y, other.z);
	}

	public Vector3 setAll(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public Vector3 add(Vector3 other) {
		return setAll(x + other.x, y + other.y, z + other.z);
	}

	public Vector3 subtract(Vector3 other) {
		return setAll(x - other.x, y - other.y, z - other.z);
	}

	public Vector3 multiply(double factor) {
		return setAll(x * factor, y * factor, z * factor);
	}

	public double distanceTo(Vector3 other) {
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}

	public static Vector3 scaleAndCreate(Vector3 vector, double factor) {
		return new Vector3(vector).multiply(factor);
	}

	@Override
	public String toString() {
		return String.format("(%.3f, %.3f, %.3f)", x, y, z);
	}
}
