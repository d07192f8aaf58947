/*
 * Robolectric tests for the Halloween wallpaper: scene building, touch-driven gaze, preference
 * changes, home-screen drag offsets and the Preview launcher. start() creates the Service as the
 * system would, reads its renderer by reflection and plays the GL thread's part; frames() then
 * drives drawing while moving the shadow clock 20 ms per frame. Preference changes are committed
 * to the shared "rajawalisharedprefs" file and expected to reach the scene only at the next frame.
 * Scene children are read by index, so the tests rely on their order: backdrop quad, ghost group,
 * then flares.
 */
package com.selneto.wallpaper.halloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import rajawali.Camera2D;
import rajawali.Object3D;
import rajawali.animation.Animation3D;
import rajawali.animation.ScaleAnimation3D;
import rajawali.math.vector.Vector3;
import rajawali.primitives.ScreenQuad;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest
{
	/**
	 * Set by start(); touch() sends events through this engine.
	 */
	private WallpaperService.Engine mEngine;
	private Renderer mRenderer;

	/**
	 * Starts the Service as Android does and plays the GL thread's part on the renderer it made: a
	 * 720x1280 surface and one frame.
	 */
	private void start(Class<? extends Service> serviceClass) throws Exception
	{
		Service service = Robolectric.setupService(serviceClass);
		mEngine = service.onCreateEngine();
		// getDeclaredField needs the base Service class that declares the field, not the subclass
		// being started.
		Field field = com.selneto.rajawaliext.wallpaper.Service.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		mRenderer = (Renderer) field.get(service);
		mRenderer.onSurfaceCreated(null, null);
		mRenderer.onSurfaceChanged(null, 720, 1280);
		frames(1);
	}

	/**
	 * Moving the clock before each draw makes time-based animation advance: 100 frames is 2 s.
	 */
	private void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
			mRenderer.onDrawFrame(null);
		}
	}

	private void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		mEngine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private Object3D child(int index)
	{
		return mRenderer.getCurrentScene().getChildren().get(index);
	}

	/**
	 * Passes when the vector is within 0.05 of the expected point, and shows the actual vector on
	 * failure.
	 */
	private void assertNear(double x, double y, double z, Vector3 actual)
	{
		assertTrue(actual.toString(), actual.distanceTo(new Vector3(x, y, z)) <= 0.05);
	}

	@Test
	public void firstSurfaceSizeBuildsTheScene() throws Exception
	{
		start(Service.class);
		assertEquals(3, mRenderer.getCurrentScene().getChildren().size());
		assertTrue(child(0) instanceof ScreenQuad);
		assertEquals("ghostGroup", child(1).getName());
		Object3D rollGroup = child(1).getChildAt(0);
		assertEquals(2, rollGroup.getNumChildren());
		// 12 and 18 floats are 4 and 6 vertices of x, y and z.
		assertEquals(12, rollGroup.getChildAt(0).getVertices().length);
		assertEquals(18, rollGroup.getChildAt(1).getVertices().length);
		assertEquals(16, child(2).getChildAt(0).getNumChildren());
		List<Animation3D> animations = mRenderer.getCurrentScene().getAnimations();
		// Every one of the 18 animations must start playing once the scene is built.
		assertEquals(18, animations.size());
		for (Animation3D animation : animations)
			assertTrue(animation.isPlaying());
		Camera2D camera = (Camera2D) mRenderer.getCurrentCamera();
		assertEquals(1.0, camera.getWidth(), 1e-9);
		// The camera keeps width 1 and grows its height with the aspect ratio: 1280 / 720 is about
		// 1.778.
		assertEquals(1280.0 / 720.0, camera.getHeight(), 1e-9);
	}

	@Test
	public void touchSteersTheGazeAndReleaseRecentresIt() throws Exception
	{
		start(Service.class);
		// (540, 320) is three quarters across and a quarter down the 720x1280 surface.
		touch(MotionEvent.ACTION_DOWN, 540, 320);
		frames(1);
		// Holds the live look-at vector, so later frames move it without another read.
		Vector3 lookAt = child(1).getLookAt();
		// After one frame x is only partway to 0.5, so the gaze eases toward the touch instead of
		// jumping.
		assertTrue(lookAt.x > 0 && lookAt.x < 0.5);
		frames(100);
		assertNear(0.5, -0.5, 1, lookAt);

		touch(MotionEvent.ACTION_UP, 540, 320);
		frames(5);
		// Five frames (0.1 s) after release the gaze has not moved back yet.
		assertNear(0.5, -0.5, 1, lookAt);
		frames(200);
		// After 200 more frames (4 s) it is centred again at (0, 0, 1).
		assertNear(0, 0, 1, lookAt);
	}

	@Test
	public void changedPreferenceReachesTheSceneOnTheNextFrame() throws Exception
	{
		start(Service.class);
		SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE);
		Object3D flares = child(2);

		// commit() writes the file but must not change the scene until the next frame.
		preferences.edit().putBoolean(Settings.KEY_PREF_FLARES_VISIBLE, false).putBoolean(Settings.KEY_PREF_BATTERY_USAGE, true).commit();
		assertTrue(flares.isVisible());
		frames(1);
		assertFalse(flares.isVisible());
		// Battery saving drops the frame rate to 15 and stops only the scale animations; turning
		// it off below restores 30 and all animations.
		assertEquals(15, mRenderer.getFrameRate(), 0);
		for (Animation3D animation : mRenderer.getCurrentScene().getAnimations())
			assertEquals(!(animation instanceof ScaleAnimation3D), animation.isPlaying());

		preferences.edit().putBoolean(Settings.KEY_PREF_FLARES_VISIBLE, true).putBoolean(Settings.KEY_PREF_BATTERY_USAGE, false).commit();
		frames(1);
		assertTrue(flares.isVisible());
		assertEquals(30, mRenderer.getFrameRate(), 0);
		for (Animation3D animation : mRenderer.getCurrentScene().getAnimations())
			assertTrue(animation.isPlaying());

		mRenderer.setFrameRate(60);
		// An unknown key must not reapply the settings, so the frame rate of 60 set by hand stays.
		preferences.edit().putBoolean("settings_unknown", true).commit();
		frames(1);
		assertEquals(60, mRenderer.getFrameRate(), 0);
	}

	@Test
	public void untickingFlaresOnTheSettingsScreenHidesThemOnTheNextFrame() throws Exception
	{
		start(Service.class);
		Settings settings = Robolectric.setupActivity(Settings.class);
		ListView list = settings.getListView();
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) == settings.findPreference(Settings.KEY_PREF_FLARES_VISIBLE))
				list.performItemClick(null, i, i);
		assertTrue(child(2).isVisible());
		frames(1);
		assertFalse(child(2).isVisible());
	}

	/**
	 * The anonymous renderer records the offsets passed to setOffset; the field is static because
	 * the renderer is created inside the Service, where the test cannot reach it.
	 */
	public static class DragService extends Service
	{
		static float[] sOffset;

		@Override
		protected com.selneto.rajawaliext.wallpaper.Renderer createRenderer(Context context)
		{
			return new Renderer(context)
			{
				@Override
				public void setOffset(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep)
				{
					sOffset = new float[] { xOffset, yOffset, xOffsetStep, yOffsetStep };
				}
			};
		}
	}

	@Test
	public void dragReachesSetOffset() throws Exception
	{
		start(DragService.class);
		// Cleared after start, so any value seen later comes from the calls below.
		DragService.sOffset = null;
		// The launcher's offset, 0.5 with step 0.25, is sent first.
		mEngine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		touch(MotionEvent.ACTION_DOWN, 0, 600);
		// A press alone must not call setOffset.
		assertNull(DragService.sOffset);
		touch(MotionEvent.ACTION_MOVE, 360, 600);
		touch(MotionEvent.ACTION_MOVE, 720, 600);
		// A drag across the full 720-pixel width must give offset -0.333 with step 0.333, not the
		// launcher's 0.5 and 0.25.
		assertEquals(-0.333f, DragService.sOffset[0], 1e-4);
		assertEquals(0.333f, DragService.sOffset[2], 0);
	}

	@Test
	public void previewAsksForThisWallpapersPreviewOrOpensTheChooser()
	{
		Context context = RuntimeEnvironment.getApplication();
		Preview preview = Robolectric.setupActivity(Preview.class);
		Intent intent = shadowOf(preview).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		assertEquals(new ComponentName(context, Service.class), intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// By default Robolectric lets startActivity succeed for any intent, so Preview takes the
		// preview path and then finishes.
		assertTrue(preview.isFinishing());

		// Now startActivity throws ActivityNotFoundException for intents nothing resolves; only
		// the chooser is registered below, so the preview request fails and Preview falls back to
		// the chooser.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent chooser = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "android";
		info.activityInfo.name = "Chooser";
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(chooser, info);
		preview = Robolectric.setupActivity(Preview.class);
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(preview).getNextStartedActivity().getAction());
		// The toast must contain the wallpaper's name.
		assertTrue(ShadowToast.getTextOfLatestToast().contains(context.getString(R.string.lwp_name)));
		assertTrue(preview.isFinishing());
	}
}
