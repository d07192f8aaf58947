/* Stand-in for the Rajawali 3D engine's ATransformable3D (not served by any registry): keeps position, rotation, scale and look-at. */
package rajawali;

import rajawali.math.vector.Vector3;

public abstract class ATransformable3D {
	protected final Vector3 mPosition = new Vector3();
	protected final Vector3 mScale = new Vector3(1);
	protected final Vector3 mLookAt = new Vector3();
	protected double mRotZ;

	public void setPosition(Vector3 position) {
		setPosition(position.x, position.y, position.z);
	}

	public void setPosition(double x, double y, double z) {
		mPosition.setAll(x, y, z);
	}

	public Vector3 getPosition() {
		return mPosition;
	}

	public void setRotZ(double rotZ) {
		mRotZ = rotZ;
	}

	public double getRotZ() {
		return mRotZ;
	}

	public void setScale(double scale) {
		setScale(scale, scale, scale);
	}

	public void setScale(double x, double y, double z) {
		mScale.setAll(x, y, z);
	}

	public Vector3 getScale() {
		return mScale;
	}

	public void setLookAt(Vector3 lookAt) {
		setLookAt(lookAt.x, lookAt.y, lookAt.z);
	}

	/**
	 * Only stores the point; Rajawali's ATransformable3D also turns the object to face it, which
	 * this stub never does.
	 */
	public void setLookAt(double x, double y, double z) {
		mLookAt.setAll(x, y, z);
	}

	public Vector3 getLookAt() {
		return mLookAt;
	}
}
