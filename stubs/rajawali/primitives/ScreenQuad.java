/* Stand-in for the Rajawali 3D engine's ScreenQuad (not served by any registry): a unit quad that fills the screen. */
package rajawali.primitives;

public class ScreenQuad extends Plane {
	public ScreenQuad() {
		super(1, 1, 1, 1);
	}
}
