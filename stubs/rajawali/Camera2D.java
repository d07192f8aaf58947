/* Stand-in for the Rajawali 3D engine's Camera2D (not served by any registry): keeps its width and height. */
package rajawali;

public class Camera2D extends Camera {
	private double mWidth = 1;
	private double mHeight = 1;

	public void setWidth(double width) {
		mWidth = width;
	}

	public double getWidth() {
		return mWidth;
	}

	public void setHeight(double height) {
		mHeight = height;
	}

	public double getHeight() {
		return mHeight;
	}
}
