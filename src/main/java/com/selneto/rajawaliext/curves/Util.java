/*
 * Builds a Catmull-Rom path from random points, all drawn by the vector Util with the same range
 * and offset. The three anchor points are added again in reverse at the end, so the path returns
 * to where it began.
 */
package com.selneto.rajawaliext.curves;

import rajawali.curves.CatmullRomCurve3D;
import rajawali.math.vector.Vector3;

public class Util {
	public static CatmullRomCurve3D createRandomCatmullRomCurve3D(double diameter,
			int nbPoints, Vector3 offsetPos) {
		CatmullRomCurve3D path = new CatmullRomCurve3D();

		Vector3 range = new Vector3(diameter);

		Vector3 start = com.selneto.rajawaliext.math.vector.Util.createRandomVector3(range, offsetPos);
		Vector3 middle = com.selneto.rajawaliext.math.vector.Util.createRandomVector3(range, offsetPos);
		Vector3 end = com.selneto.rajawaliext.math.vector.Util.createRandomVector3(range, offsetPos);

		path.addPoint(start);
		path.addPoint(middle);
		path.addPoint(end);

		// With nbPoints 0 the path is start, middle, end, end, middle, start, which is six points.
		for (int i = 0; i < nbPoints; i++) {
			Vector3 point3d = com.selneto.rajawaliext.math.vector.Util.createRandomVector3(range, offsetPos);
			path.addPoint(point3d);
		}

		path.addPoint(end);
		path.addPoint(middle);
		path.addPoint(start);

		return path;
	}
}
