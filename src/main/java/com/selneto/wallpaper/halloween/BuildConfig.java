package com.selneto.wallpaper.halloween;

//@formatter:off

public final class BuildConfig
{
	public static final boolean DEBUG = false;
}
//@formatter:on
