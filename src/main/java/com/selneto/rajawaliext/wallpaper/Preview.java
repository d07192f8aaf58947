package com.selneto.rajawaliext.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.selneto.library.R;

/**
 * Launcher entry: opens the system's live wallpaper preview for this wallpaper, or the live wallpaper
 * chooser with a toast naming it where there is no preview screen, then finishes.
 */
public abstract class Preview extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, getWallpaperServiceClass()));
		try
		{
			startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
			Toast.makeText(this, getString(R.string.picker_toast_prefix) + getString(getLiveWallpaperNameResourceId()) + getString(R.string.picker_toast_suffix), Toast.LENGTH_LONG).show();
		}
		finish();
	}

	protected abstract Class<? extends Service> getWallpaperServiceClass();

	protected abstract int getLiveWallpaperNameResourceId();
}
