/* Stand-in for the Rajawali 3D engine's ALight (not served by any registry): keeps its power and colour. */
package rajawali.lights;

public abstract class ALight {
	protected float mPower = 1;
	protected final float[] mColor = { 1, 1, 1 };

	public void setPower(float power) {
		mPower = power;
	}

	public void setColor(float r, float g, float b) {
		mColor[0] = r;
		mColor[1] = g;
		mColor[2] = b;
	}
}
