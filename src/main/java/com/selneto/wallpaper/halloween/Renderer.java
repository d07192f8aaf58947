/*
 * Builds and animates a 3D wallpaper scene: a textured background quad, a body-and-eyes model that
 * drifts along a random path and rocks about Z, and a batch of additively blended flare sprites
 * that pulse in scale. initScene assembles everything, registers the animations and runs the
 * preference modifiers last, because the flares modifier needs the groups it creates. Touch
 * handling and drawing share a gaze target and a touch timeout under OBJ_LOCK. onTouchEvent sets
 * the target and onDrawFrame eases the model's look-at point toward it. After a release, once the
 * gaze settles and the timeout runs out, the target is reset to centre.
 */
package com.selneto.wallpaper.halloween;

import android.content.Context;
import android.opengl.GLES20;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;

import com.selneto.rajawaliext.animation.RandomAnimation3DListener;
import com.selneto.rajawaliext.curves.Util;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import javax.microedition.khronos.opengles.GL10;

import rajawali.ATransformable3D;
import rajawali.Camera2D;
import rajawali.Object3D;
import rajawali.SerializedObject3D;
import rajawali.animation.Animation3D;
import rajawali.animation.RotateAnimation3D;
import rajawali.animation.ScaleAnimation3D;
import rajawali.animation.TranslateAnimation3D;
import rajawali.curves.CatmullRomCurve3D;
import rajawali.lights.ALight;
import rajawali.lights.DirectionalLight;
import rajawali.materials.Material;
import rajawali.materials.methods.DiffuseMethod;
import rajawali.materials.methods.SpecularMethod;
import rajawali.materials.textures.ATexture;
import rajawali.materials.textures.Etc1Texture;
import rajawali.materials.textures.Texture;
import rajawali.math.vector.Vector3;
import rajawali.primitives.Plane;
import rajawali.primitives.ScreenQuad;

public class Renderer extends com.selneto.rajawaliext.wallpaper.Renderer
{
	// region Constants
	// ///////////////////////////////////////////////////////////////////////////
	// Constants
	// ///////////////////////////////////////////////////////////////////////////

	private static final double TIME_OUT = 0.25;

	// endregion
	// ///////////////////////////////////////////////////////////////////////////
	// Fields
	// ///////////////////////////////////////////////////////////////////////////

	private Camera2D mCamera;
	private ScreenQuad mScreenQuad;
	private Object3D mFlaresGroup;
	private Object3D mGhostGroup;
	/**
	 * onTouchEvent and onDrawFrame both synchronize on this, so a frame never reads mTarget,
	 * mIsTouching or mTimeOut while a touch is only partly applied.
	 */
	private Object OBJ_LOCK = new Object();
	/**
	 * Holds the flare scale animations, so the flares preference can play or pause them all
	 * together.
	 */
	private ArrayList<Animation3D> mFlaresAnimationsList = new ArrayList<Animation3D>();
	/**
	 * Eases the model's roll animation in and out at both ends of each swing.
	 */
	private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
	private Animation3D mGhostAnimation;
	/**
	 * mLookAt is the point the model currently faces. mTarget is the point it eases toward: x and
	 * y lie in [-1, 1] from the touch position, and z is fixed at 1.
	 */
	private Vector3 mLookAt = new Vector3();
	private Vector3 mTarget = new Vector3();
	private boolean mIsTouching = false;
	/**
	 * Countdown in mDeltaTime units. It is reset to TIME_OUT on each release and only ticks while
	 * the gaze is settled and nothing is touching.
	 */
	private double mTimeOut = TIME_OUT;

	// endregion
	// ///////////////////////////////////////////////////////////////////////////
	// Constructors
	// ///////////////////////////////////////////////////////////////////////////

	public Renderer(Context context)
	{
		super(context);

		// This uses mFlaresGroup and the flare animations, which exist only after initScene, so
		// initScene runs the modifiers last.
		mPreferenceSceneModifiersMap.put(Settings.KEY_PREF_FLARES_VISIBLE, new Runnable()
		{
			@Override
			public void run()
			{
				// Flares default to visible when the preference has never been set.
				boolean isVisible = preferences.getBoolean(Settings.KEY_PREF_FLARES_VISIBLE, true);
				mFlaresGroup.setVisible(isVisible);

				for (Animation3D anim : mFlaresAnimationsList)
				{
					if (isVisible)
						anim.play();
					else
						anim.pause();
				}
			}
		});
	}

	// endregion
	// ///////////////////////////////////////////////////////////////////////////
	// Inner and Anonymous Classes
	// ///////////////////////////////////////////////////////////////////////////

	// endregion
	// ///////////////////////////////////////////////////////////////////////////
	// Methods
	// ///////////////////////////////////////////////////////////////////////////

	private Animation3D createRandomTranslateAnimation(ATransformable3D target, long duration, float distanceFromCenter, Vector3 center)
	{
		TranslateAnimation3D anim;
		CatmullRomCurve3D path;
		// Random Catmull-Rom path built by the library helper around center. The target follows it
		// forever, taking duration per pass.
		path = Util.createRandomCatmullRomCurve3D(distanceFromCenter, 4, center);

		anim = new TranslateAnimation3D(path);
		anim.setDuration(duration);
		anim.setRepeatMode(Animation3D.RepeatMode.INFINITE);
		anim.setTransformable3D(target);

		return anim;
	}

	// endregion
	// ///////////////////////////////////////////////////////////////////////////
	// Overridden Methods
	// ///////////////////////////////////////////////////////////////////////////

	// region Public Abstract or Overridden Methods
	// ///////////////////////////////////////////////////////////////////////////

	@Override
	public void initScene()
	{
		ALight directionalLight = new DirectionalLight(-0.3f, -0.5f, 1.0f);
		directionalLight.setPower(1.1f);
		directionalLight.setColor(1.0f, 1.0f, 1.0f);

		getCurrentScene().addLight(directionalLight);

		// create camera
		mCamera = new Camera2D();
		mCamera.setPosition(0.0, 0.0, -10.0);
		mCamera.setLookAt(0.0, 0.0, 0.0);
		// Fits the new 2D camera to the current viewport and swaps it in for the default one.
		// onSurfaceChanged refits it whenever the size changes later.
		resizeCamera2D(mCamera, mViewportWidth, mViewportHeight);
		replaceAndSwitchCamera(getCurrentCamera(), mCamera);

		// wrapper object
		Object3D rollGroup = new Object3D();
		// Body and eyes go into one container, so the roll animation turns them as a single unit.
		rollGroup.isContainer(true);

		// add body material
		Material materialBody = new Material();
		materialBody.enableLighting(true);
		materialBody.setAmbientColor(0xff043974);
		materialBody.setDiffuseMethod(new DiffuseMethod.Lambert());
		materialBody.setSpecularMethod(new SpecularMethod.Phong(0x33333333));

		Texture textureBody = new Texture("bodyTexture", new Etc1Texture(R.drawable.body));
		textureBody.setFilterType(ATexture.FilterType.LINEAR);

		try
		{
			materialBody.addTexture(textureBody);
		}
		catch (ATexture.TextureException e1)
		{
			e1.printStackTrace();
		}
		// Colour influence 0 lets the texture alone give the surface colour.
		materialBody.setColorInfluence(0);

		// add eyes material
		Material materialEyes = new Material();
		materialEyes.enableLighting(true);
		materialEyes.setAmbientColor(0xff5984b3);
		materialEyes.setDiffuseMethod(new DiffuseMethod.Lambert());
		materialEyes.setSpecularMethod(new SpecularMethod.Phong(0x33333333));

		Texture textureEyes = new Texture("eyeTexture", new Etc1Texture(R.drawable.eye));
		textureEyes.setFilterType(ATexture.FilterType.LINEAR);

		try
		{
			materialEyes.addTexture(textureEyes);
		}
		catch (ATexture.TextureException e1)
		{
			e1.printStackTrace();
		}
		materialEyes.setColorInfluence(0);

		// load and parse object body from file
		Object3D body;
		ObjectInputStream deserializer;

		try
		{
			// The mesh is a gzip-compressed, Java-serialized SerializedObject3D. If reading fails,
			// the scene is still built, just without the body.
			final GZIPInputStream objectFile = new GZIPInputStream(mContext.getResources().openRawResource(R.raw.body_object_compressed));
			deserializer = new ObjectInputStream(objectFile);
			body = new Object3D((SerializedObject3D) deserializer.readObject());
			body.setMaterial(materialBody);

			body.setDoubleSided(true);
			rollGroup.addChild(body);

			deserializer.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// load and parse object eyes from file
		Object3D eyes;

		try
		{
			final GZIPInputStream objectFile = new GZIPInputStream(mContext.getResources().openRawResource(R.raw.eyes_object_compressed));
			deserializer = new ObjectInputStream(objectFile);
			eyes = new Object3D((SerializedObject3D) deserializer.readObject());
			eyes.setMaterial(materialEyes);

			eyes.setDoubleSided(true);
			rollGroup.addChild(eyes);

			deserializer.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// create base material and texture
		Texture basePlateTexture = new Texture("background", new Etc1Texture(R.drawable.background));
		basePlateTexture.setFilterType(ATexture.FilterType.LINEAR);

		Material materialBackground = new Material();

		try
		{
			materialBackground.addTexture(basePlateTexture);
			materialBackground.setColorInfluence(0);
		}
		catch (ATexture.TextureException e1)
		{
			e1.printStackTrace();
		}

		// create base plate
		mScreenQuad = new ScreenQuad();
		mScreenQuad.setMaterial(materialBackground);
		resizeScreenQuad(mScreenQuad, mViewportWidth, mViewportHeight);

		// create plane texture
		Texture flareTexture = new Texture("flare", new Etc1Texture(R.drawable.flare));

		flareTexture.setFilterType(ATexture.FilterType.LINEAR);

		// create plane material
		Material materialFlare = new Material();

		try
		{
			materialFlare.addTexture(flareTexture);
			materialFlare.setColorInfluence(0);
		}
		catch (ATexture.TextureException e1)
		{
			e1.printStackTrace();
		}

		// create root plane
		Plane rootPlane = new Plane(1, 1, 1, 1);
		rootPlane.setMaterial(materialFlare);

		// set plane parameters
		rootPlane.setBlendingEnabled(true);
		// Blending with (SRC_ALPHA, ONE) is additive, so overlapping flares brighten. With depth
		// testing off, flares never hide one another.
		rootPlane.setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		rootPlane.setDepthTestEnabled(false);
		rootPlane.setRenderChildrenAsBatch(true);
		rootPlane.setVisible(false);

		// create animation RandomAnimation3DListener
		Vector3 groupCenter = new Vector3(0, 0, 0);
		Vector3 groupScaleFactor = new Vector3(1, 1, 0);
		// CycleInterpolator(4) runs a sine wave through four full cycles per duration. So each
		// flare grows and shrinks four times per animation pass. One instance is shared by all
		// flares.
		Interpolator cycleInterpolator = new CycleInterpolator(4);

		// create group of plane
		mFlaresGroup = new Object3D();
		mFlaresGroup.isContainer(true);

		mFlaresGroup.addChild(rootPlane);
		for (int i = 0; i < 16; ++i)
		{
			// create child plane and listener
			Object3D newPlane = rootPlane.clone();
			RandomAnimation3DListener randomAnimation3DListener = new RandomAnimation3DListener(newPlane, groupCenter, groupScaleFactor);

			// Peak scale for this flare, in [0.1, 0.2).
			float baseScaleFactor = (float) (0.1f + Math.random() * 0.1f);

			// grow animation
			ScaleAnimation3D scaleAnim = new ScaleAnimation3D(new Vector3(0.0001), new Vector3(baseScaleFactor));
			scaleAnim.setTransformable3D(newPlane);
			// The cast applies before the ×4. For example, a random value of 0.5 gives (long)1000
			// × 4 = 4000 ms, which is four 1000 ms pulses. The full range is 3200–4796 ms.
			scaleAnim.setDuration((long) (800.0 + Math.random() * 400.0) * 4L);
			scaleAnim.setRepeatMode(Animation3D.RepeatMode.INFINITE);
			scaleAnim.setInterpolator(cycleInterpolator);
			scaleAnim.registerListener(randomAnimation3DListener);

			// Calls the listener's repeat handler once by hand, so its per-repeat work also
			// applies before the first cycle.
			randomAnimation3DListener.onAnimationRepeat(scaleAnim);

			mFlaresAnimationsList.add(scaleAnim);

			rootPlane.addChild(newPlane);
		}

		// create ghost group
		mGhostGroup = new Object3D("ghostGroup");
		mGhostGroup.isContainer(true);
		mGhostGroup.setScale(0.25);

		// set geometry transform
		mGhostGroup.addChild(rollGroup);

		// add to scene
		addChild(mScreenQuad);
		addChild(mGhostGroup);
		addChild(mFlaresGroup);

		// create animations
		mGhostAnimation = createRandomTranslateAnimation(mGhostGroup, 20000, 0.25f, new Vector3(0, 0, 0));
		registerAnimation(mGhostAnimation);
		mGhostAnimation.play();

		// Rocks the model about Z between -4 and 16. Each 7 s leg reverses direction and is eased
		// by mInterpolator.
		RotateAnimation3D rollAnim = new RotateAnimation3D(Vector3.Axis.Z, -4.0, 16.0);
		rollAnim.setTransformable3D(rollGroup);
		rollAnim.setDuration(7000);
		rollAnim.setRepeatMode(Animation3D.RepeatMode.REVERSE_INFINITE);
		rollAnim.setInterpolator(mInterpolator);
		registerAnimation(rollAnim);
		rollAnim.play();

		// register animations
		for (Animation3D anim : mFlaresAnimationsList)
			registerAnimation(anim);

		runAllPreferenceSceneModifiers();
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		synchronized (OBJ_LOCK)
		{
			super.onTouchEvent(event);

			// update parallax
			mTarget.x = ((event.getX() / getViewportWidth()) * 2.0f) - 1.0f;
			mTarget.y = ((event.getY() / getViewportHeight()) * 2.0f) - 1.0f;
			mTarget.z = 1.0;

			// update touching status
			mIsTouching = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
			if (!mIsTouching)
			{
				// reset timeout
				mTimeOut = TIME_OUT;
			}
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		// be sure to call the camera resize function every time with new dimensions
		resizeCamera2D(mCamera, width, height);
		resizeScreenQuad(mScreenQuad, width, height);

		// Camera and quad are refit before the base class handles the new surface size.
		super.onSurfaceChanged(gl, width, height);
	}

	@Override
	public void onDrawFrame(GL10 glUnused)
	{
		synchronized (OBJ_LOCK)
		{
			super.onDrawFrame(glUnused);

			// The model only turns while the target is more than 0.05 away from the current
			// look-at point.
			if (mTarget.distanceTo(mLookAt) > 0.05f)
			{
				Vector3 delta = new Vector3(mTarget);
				delta.subtract(mLookAt);
				// Each frame closes the fraction 5 × mDeltaTime of the remaining gap, which is an
				// exponential ease. At a delta of 0.016 that is 8% of the gap.
				delta.multiply(5 * mDeltaTime);
				mLookAt.add(delta);
				mGhostGroup.setLookAt(mLookAt);
			}
			else if (mTimeOut > 0.0f && !mIsTouching)
			{
				// minus delta time
				mTimeOut -= mDeltaTime;
				if (mTimeOut < 0)
				{
					// Recentres the gaze, and later frames ease toward it. mTimeOut stays
					// negative, so this happens once per release.
					mTarget.setAll(0, 0, 1);
				}
			}
		}

	}

	// endregion
}
