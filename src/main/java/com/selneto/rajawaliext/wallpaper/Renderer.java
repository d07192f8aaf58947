/*
 * Base wallpaper renderer that applies preference changes on the render thread and turns
 * horizontal drags or launcher scrolling into setOffset calls. Preference keys map to Runnables; a
 * change queues the matching Runnable, and onDrawFrame drains the queue before drawing. Subclasses
 * add entries, call runAllPreferenceSceneModifiers to apply current values, and override
 * setOffset, which does nothing here.
 */
package com.selneto.rajawaliext.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.opengles.GL10;

import rajawali.Camera2D;
import rajawali.primitives.ScreenQuad;
import rajawali.renderer.RajawaliRenderer;

public abstract class Renderer extends RajawaliRenderer implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	protected Map<String, Runnable> mPreferenceSceneModifiersMap = new HashMap<String, Runnable>();
	/**
	 * Concurrent so the preference listener can add entries while onDrawFrame polls them on the
	 * render thread.
	 */
	protected Queue<Runnable> mSceneModifiersQueue = new ConcurrentLinkedQueue<Runnable>();
	
	/**
	 * Seconds between the last two frames; the first frame measures from zero, so it then holds
	 * the seconds since boot.
	 */
	protected double mDeltaTime = 0.0;
	
	private double mLastRenderTime = 0.0;
	
	private boolean mUseLauncherScrolling = false;
	private float mXOffset = 0;
	private float mTouchEventX = 0;

	public Renderer(Context context) {
		super(context);
		
		mPreferenceSceneModifiersMap.put(Settings.KEY_PREF_BATTERY_USAGE, new Runnable() {
			@Override
			public void run() {
				Log.d("Settings", "Setting frame rate");
				// Economy mode on gives 15 frames per second, and off or unset gives 30.
				setFrameRate(preferences.getBoolean(Settings.KEY_PREF_BATTERY_USAGE, false) ? 15 : 30);
			}
		});
	}
	
	@Override
	public void setSharedPreferences(SharedPreferences preferences) {
		super.setSharedPreferences(preferences);
		preferences.registerOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if(mPreferenceSceneModifiersMap.containsKey(key)) {
			mSceneModifiersQueue.add(mPreferenceSceneModifiersMap.get(key));
		}
	}

	protected void runAllPreferenceSceneModifiers() {
		for(Runnable sceneModifier : mPreferenceSceneModifiersMap.values()) {
			sceneModifier.run();
		}
	}
	
	/**
	 * Keeps the shorter side at 1 unit: 1080x1920 gives width 1.0 and height 1.778, while
	 * 1920x1080 gives the reverse.
	 */
	protected void resizeCamera2D(Camera2D camera, int width, int height) {
		if(camera != null) {
			if(width < height) {
				camera.setWidth(1.0);
				camera.setHeight((double)height / (double)width);
			} else {
				camera.setWidth((double)width / (double)height);
				camera.setHeight(1.0);
			}
		}
	}
	
	protected void resizeScreenQuad(ScreenQuad screenQuad, int width, int height) {
		if(screenQuad != null) {
			if(width < height) {
				// Portrait 1080x1920 scales the quad to (1.778, 1, 1), while landscape stretches y
				// instead.
				screenQuad.setScale((double)height / (double)width, 1.0, 1.0);
			} else {
				screenQuad.setScale(1.0, (double)width / (double)height, 1.0);
			}
		}
	}

	public void setOffset(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep) {}

	@Override
	public void onDrawFrame(GL10 glUnused) {
		// Queued preference changes run here, before the frame is drawn.
		while (!mSceneModifiersQueue.isEmpty()) {
			mSceneModifiersQueue.poll().run();
		}
		
		super.onDrawFrame(glUnused);
		
		final long currentRenderTime = SystemClock.elapsedRealtime();
		mDeltaTime = (currentRenderTime - mLastRenderTime) / 1000.0;
		mLastRenderTime = currentRenderTime;
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		if(mUseLauncherScrolling) setOffset(xOffset, yOffset, xOffsetStep, yOffsetStep);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		
		if(!mUseLauncherScrolling && event.getPointerCount() >= 1) {
			// DOWN only records the start x, UP re-sends the current offset, and any other action
			// is ignored.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mTouchEventX = event.getX(0);
				return;
			case MotionEvent.ACTION_UP:
				break;
			case MotionEvent.ACTION_MOVE:
				float xinc = (event.getX(0) - mTouchEventX) / getViewportWidth();
				// A drag of one viewport width moves the offset by a third, and rightward drags
				// decrease it: 300 px of 1000 from 0.5 gives 0.4. Java's % keeps the sign, so the
				// offset can go negative.
				mXOffset = (mXOffset - xinc * 0.333f) % 1.0f;
				mTouchEventX = event.getX(0);
				break;
			default:
				return;
			}
			setOffset(mXOffset, 0, 0.333f, 0);
		}
	}

}
