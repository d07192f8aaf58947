/*
 * Tells the shared wallpaper preview which service class to launch and which string resource names
 * the wallpaper.
 */
package com.selneto.wallpaper.halloween;

public class Preview extends com.selneto.rajawaliext.wallpaper.Preview
{
	@Override
	protected Class<? extends com.selneto.rajawaliext.wallpaper.Service> getWallpaperServiceClass()
	{
		return Service.class;
	}

	@Override
	protected int getLiveWallpaperNameResourceId()
	{
		return R.string.lwp_name;
	}
}
