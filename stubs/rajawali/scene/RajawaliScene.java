/* Stand-in for the Rajawali 3D engine's RajawaliScene (not served by any registry): keeps its lights, camera, children and animations. */
package rajawali.scene;

import java.util.ArrayList;
import java.util.List;

import rajawali.Camera;
import rajawali.Object3D;
import rajawali.animation.Animation3D;
import rajawali.lights.ALight;

public class RajawaliScene {
	private final List<ALight> mLights = new ArrayList<ALight>();
	private final List<Object3D> mChildren = new ArrayList<Object3D>();
	private final List<Animation3D> mAnimations = new ArrayList<Animation3D>();
	private Camera mCamera = new Camera();

	public void addLight(ALight light) {
		mLights.add(light);
	}

	public List<ALight> getLights() {
		return mLights;
	}

	public void addChild(Object3D child) {
		mChildren.add(child);
	}

	public List<Object3D> getChildren() {
		return mChildren;
	}

	public void registerAnimation(Animation3D animation) {
		mAnimations.add(animation);
	}

	public List<Animation3D> getAnimations() {
		return mAnimations;
	}

	public Camera getCamera() {
		return mCamera;
	}

	/**
	 * Replaces oldCamera, when it is the current one, by newCamera.
	 */
	public void replaceAndSwitchCamera(Camera oldCamera, Camera newCamera) {
		if (mCamera == oldCamera) mCamera = newCamera;
	}
}
