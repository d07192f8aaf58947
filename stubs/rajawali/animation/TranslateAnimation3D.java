/* Stand-in for the Rajawali 3D engine's TranslateAnimation3D (not served by any registry): keeps the path it follows. */
package rajawali.animation;

import rajawali.curves.CatmullRomCurve3D;

public class TranslateAnimation3D extends Animation3D {
	protected final CatmullRomCurve3D mPath;

	public TranslateAnimation3D(CatmullRomCurve3D path) {
		mPath = path;
	}
}
