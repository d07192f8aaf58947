/*
 * Gives the shared wallpaper service a new instance of this package's scene renderer on each
 * createRenderer call.
 */
package com.selneto.wallpaper.halloween;

import android.content.Context;

public class Service extends com.selneto.rajawaliext.wallpaper.Service
{
	@Override
	protected com.selneto.rajawaliext.wallpaper.Renderer createRenderer(Context context)
	{
		return new com.selneto.wallpaper.halloween.Renderer(context);
	}
}
