/* Stand-in for the Rajawali 3D engine's RajawaliRenderer (not served by any registry): draws nothing; builds the scene on the first surface size and keeps it, the viewport and the frame rate. */
package rajawali.renderer;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.Camera;
import rajawali.Object3D;
import rajawali.animation.Animation3D;
import rajawali.scene.RajawaliScene;

/**
 * onDrawFrame draws nothing and advances no animation, unlike Rajawali's renderer, which renders
 * the current scene and steps its registered animations on each frame.
 */
public class RajawaliRenderer implements GLSurfaceView.Renderer {
	protected Context mContext;
	protected SharedPreferences preferences;
	protected int mViewportWidth, mViewportHeight;
	private final RajawaliScene mScene = new RajawaliScene();
	private double mFrameRate = 60;
	private boolean mSceneInitialized;

	public RajawaliRenderer(Context context) {
		mContext = context;
	}

	public void setSharedPreferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		mViewportWidth = width;
		mViewportHeight = height;
		if (!mSceneInitialized) {
			mSceneInitialized = true;
			initScene();
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {}

	public void onSurfaceDestroyed() {}

	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {}

	public void onTouchEvent(MotionEvent event) {}

	protected void initScene() {}

	public RajawaliScene getCurrentScene() {
		return mScene;
	}

	public Camera getCurrentCamera() {
		return mScene.getCamera();
	}

	public void replaceAndSwitchCamera(Camera oldCamera, Camera newCamera) {
		mScene.replaceAndSwitchCamera(oldCamera, newCamera);
	}

	public void addChild(Object3D child) {
		mScene.addChild(child);
	}

	public void registerAnimation(Animation3D animation) {
		mScene.registerAnimation(animation);
	}

	public void setFrameRate(double frameRate) {
		mFrameRate = frameRate;
	}

	public double getFrameRate() {
		return mFrameRate;
	}

	public int getViewportWidth() {
		return mViewportWidth;
	}

	public int getViewportHeight() {
		return mViewportHeight;
	}
}
