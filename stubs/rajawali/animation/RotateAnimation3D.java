/* Stand-in for the Rajawali 3D engine's RotateAnimation3D (not served by any registry): keeps its axis and angles. */
package rajawali.animation;

import rajawali.math.vector.Vector3;

public class RotateAnimation3D extends Animation3D {
	protected final Vector3.Axis mAxis;
	protected final double mRotateFrom;
	protected final double mRotateTo;

	public RotateAnimation3D(Vector3.Axis axis, double rotateFrom, double rotateTo) {
		mAxis = axis;
		mRotateFrom = rotateFrom;
		mRotateTo = rotateTo;
	}
}
