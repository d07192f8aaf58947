/*
 * Wallpaper service that creates one renderer in onCreate through the subclass's createRenderer.
 * It passes that renderer to each engine built with the app's private preferences and tells it the
 * surface is destroyed when the service ends.
 */
package com.selneto.rajawaliext.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

public abstract class Service extends Wallpaper
{
	private com.selneto.rajawaliext.wallpaper.Renderer mRenderer = null;

	@Override
	public WallpaperService.Engine onCreateEngine() {
		SharedPreferences sharedPreferences = getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE);
		return new WallpaperEngine(sharedPreferences, getBaseContext(), mRenderer, false);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		if(mRenderer == null) mRenderer = createRenderer(this);
	}
	
	protected abstract com.selneto.rajawaliext.wallpaper.Renderer createRenderer(Context context);
	
	@Override
	public void onDestroy() {
		mRenderer.onSurfaceDestroyed();
		super.onDestroy();
	}
}
