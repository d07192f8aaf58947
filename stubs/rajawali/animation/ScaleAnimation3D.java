/* Stand-in for the Rajawali 3D engine's ScaleAnimation3D (not served by any registry): keeps its start and end scale. */
package rajawali.animation;

import rajawali.math.vector.Vector3;

public class ScaleAnimation3D extends Animation3D {
	protected final Vector3 mFromScale;
	protected final Vector3 mToScale;

	public ScaleAnimation3D(Vector3 fromScale, Vector3 toScale) {
		mFromScale = fromScale;
		mToScale = toScale;
	}
}
