/* Stand-in for the Rajawali 3D engine's DirectionalLight (not served by any registry): keeps its direction. */
package rajawali.lights;

import rajawali.math.vector.Vector3;

public class DirectionalLight extends ALight {
	protected final Vector3 mDirection;

	public DirectionalLight(double xDir, double yDir, double zDir) {
		mDirection = new Vector3(xDir, yDir, zDir);
	}
}
