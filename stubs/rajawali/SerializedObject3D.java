/* Stand-in for the Rajawali 3D engine's SerializedObject3D (not served by any registry): a mesh's vertices and indices, serialisable. */
package rajawali;

import java.io.Serializable;

public class SerializedObject3D implements Serializable {
	private static final long serialVersionUID = 1L;

	private final float[] mVertices;
	private final int[] mIndices;

	public SerializedObject3D(float[] vertices, int[] indices) {
		mVertices = vertices;
		mIndices = indices;
	}

	public float[] getVertices() {
		return mVertices;
	}

	public int[] getIndices() {
		return mIndices;
	}
}
