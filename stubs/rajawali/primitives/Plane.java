/* Stand-in for the Rajawali 3D engine's Plane (not served by any registry): a width x height quad in the XY plane. */
package rajawali.primitives;

import rajawali.Object3D;

public class Plane extends Object3D {
	public Plane(float width, float height, int segmentsW, int segmentsH) {
		float w = width / 2, h = height / 2;
		mVertices = new float[] { -w, -h, 0, w, -h, 0, w, h, 0, -w, h, 0 };
		mIndices = new int[] { 0, 1, 2, 0, 2, 3 };
	}
}
