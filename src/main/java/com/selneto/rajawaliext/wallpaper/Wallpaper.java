package com.selneto.rajawaliext.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import rajawali.renderer.RajawaliRenderer;

/**
 * Live wallpaper service whose engines draw a RajawaliRenderer on their own surface.
 */
public abstract class Wallpaper extends WallpaperService
{
	protected class WallpaperEngine extends Engine
	{
		private final RajawaliRenderer mRenderer;
		private final WallpaperGLSurfaceView mGLSurfaceView;

		/**
		 * Hands the preferences to the renderer and hosts it on this engine's surface; multisampling is
		 * not used.
		 */
		public WallpaperEngine(SharedPreferences preferences, Context context, RajawaliRenderer renderer, boolean multisampling)
		{
			mRenderer = renderer;
			mRenderer.setSharedPreferences(preferences);
			mGLSurfaceView = new WallpaperGLSurfaceView(context);
			mGLSurfaceView.setEGLContextClientVersion(2);
			mGLSurfaceView.setRenderer(mRenderer);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onVisibilityChanged(boolean visible)
		{
			super.onVisibilityChanged(visible);
			if (visible)
				mGLSurfaceView.onResume();
			else
				mGLSurfaceView.onPause();
		}

		@Override
		public void onTouchEvent(MotionEvent event)
		{
			super.onTouchEvent(event);
			mRenderer.onTouchEvent(event);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
		{
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			mRenderer.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onDestroy()
		{
			super.onDestroy();
			mGLSurfaceView.onDestroy();
		}

		/**
		 * A GLSurfaceView that renders on the engine's surface instead of a window of its own.
		 */
		private class WallpaperGLSurfaceView extends GLSurfaceView
		{
			WallpaperGLSurfaceView(Context context)
			{
				super(context);
			}

			@Override
			public SurfaceHolder getHolder()
			{
				return getSurfaceHolder();
			}

			/**
			 * Ends the GL thread.
			 */
			public void onDestroy()
			{
				super.onDetachedFromWindow();
			}
		}
	}
}
