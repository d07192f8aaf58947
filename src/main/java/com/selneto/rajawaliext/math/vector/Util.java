/*
 * Builds a random vector within base ± variety/2 on each axis: variety (2,0,4) and base (1,1,1)
 * give x in [0,2), y equal to 1 and z in [-1,3).
 */
package com.selneto.rajawaliext.math.vector;

import rajawali.math.vector.Vector3;

public final class Util {
	
	public static Vector3 createRandomVector3(Vector3 variety, Vector3 base) {
		Vector3 halfVariety = Vector3.scaleAndCreate(variety, 0.5);
		return new Vector3(
				-halfVariety.x + Math.random() * variety.x + base.x,
				-halfVariety.y + Math.random() * variety.y + base.y,
				-halfVariety.z + Math.random() * variety.z + base.z);
	}

}
