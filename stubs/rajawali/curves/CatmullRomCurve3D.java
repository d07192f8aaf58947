/* Stand-in for the Rajawali 3D engine's CatmullRomCurve3D (not served by any registry): keeps its control points. */
package rajawali.curves;

import java.util.ArrayList;
import java.util.List;

import rajawali.math.vector.Vector3;

public class CatmullRomCurve3D {
	private final List<Vector3> mPoints = new ArrayList<Vector3>();

	public void addPoint(Vector3 point) {
		mPoints.add(point);
	}

	public Vector3 getPoint(int index) {
		return mPoints.get(index);
	}

	public int getNumPoints() {
		return mPoints.size();
	}
}
