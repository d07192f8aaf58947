/*
 * A run under Robolectric that makes no assertions: it starts the wallpaper Service, plays the GL
 * thread's part on its renderer, then opens Preview and Settings and prints the scene tree,
 * animation count, requested intent and preference titles. It fails only if one of these steps
 * throws. The renderer is taken from the Service by reflection, and time moves only through the
 * shadow clock, so animations see exactly the 30 steps of 33 ms.
 */
package com.selneto.wallpaper.halloween;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import rajawali.Camera2D;
import rajawali.Object3D;
import rajawali.animation.Animation3D;

/**
 * Starts the wallpaper under Robolectric, doing only the system's part, and prints what it built:
 * mvn -q test -Dtest=StartWallpaper
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper
{
	@Test
	public void start() throws Exception
	{
		// The system creates the Service and asks it for an engine.
		Service service = Robolectric.setupService(Service.class);
		// Creating the engine is what the system would do next; the renderer read below is the one
		// the Service holds.
		WallpaperService.Engine engine = service.onCreateEngine();
		// The field is declared on the library's base Service, not on this package's subclass, and
		// getDeclaredField does not search superclasses.
		Field field = com.selneto.rajawaliext.wallpaper.Service.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		Renderer renderer = (Renderer) field.get(service);

		// The GL thread's part: a 1080x1920 surface, then a second of frames with a finger down.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 1080, 1920);
		long now = SystemClock.uptimeMillis();
		// Pressed at (810, 480), three quarters across and a quarter down the 1080x1920 surface;
		// no ACTION_UP follows, so the finger stays down for every frame.
		engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 810, 480, 0));
		for (int i = 0; i < 30; i++)
		{
			// 30 steps of 33 ms move the shadow clock about 0.99 s, the only time the animations
			// see.
			ShadowSystemClock.advanceBy(Duration.ofMillis(33));
			renderer.onDrawFrame(null);
		}

		// The cast expects the renderer to use a 2D camera; any other camera throws here.
		Camera2D camera = (Camera2D) renderer.getCurrentCamera();
		System.out.printf("Camera2D %.3f x %.3f, %.0f fps, %d lights%n", camera.getWidth(), camera.getHeight(), renderer.getFrameRate(), renderer.getCurrentScene().getLights().size());
		for (Object3D child : renderer.getCurrentScene().getChildren())
			print(child, "");
		int playing = 0;
		for (Animation3D animation : renderer.getCurrentScene().getAnimations())
			if (animation.isPlaying())
				playing++;
		System.out.println(playing + " of " + renderer.getCurrentScene().getAnimations().size() + " animations playing");

		// The launcher's part: open the Preview.
		Intent intent = shadowOf(Robolectric.setupActivity(Preview.class)).getNextStartedActivity();
		System.out.println("Preview asked for " + intent.getAction() + " with " + intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		// The wallpaper picker's settings button: open Settings.
		ListView list = Robolectric.setupActivity(Settings.class).getListView();
		System.out.println("Settings:");
		for (int i = 0; i < list.getCount(); i++)
		{
			Preference preference = (Preference) list.getItemAtPosition(i);
			// Categories are indented two spaces and the preferences under them four, to show the
			// grouping.
			System.out.println((preference instanceof PreferenceCategory ? "  " : "    ") + preference.getTitle());
		}
	}

	/**
	 * Prints one line per object and recurses into its children with two more spaces of indent;
	 * the vertex count divides the float array by 3 for x, y and z, and an object without a
	 * material shows 0 textures.
	 */
	private static void print(Object3D object, String indent)
	{
		System.out.printf("%s%s%s: %d vertices, %s, position %s, scale %s, look-at %s, %d textures%n", indent, object.getClass().getSimpleName(),
				object.getName() == null ? "" : " " + object.getName(), object.getVertices().length / 3, object.isVisible() ? "visible" : "hidden",
				object.getPosition(), object.getScale(), object.getLookAt(), object.getMaterial() == null ? 0 : object.getMaterial().getTextureList().size());
		for (int i = 0; i < object.getNumChildren(); i++)
			print(object.getChildAt(i), indent + "  ");
	}
}
