/* Stand-in for the legacy AdMob SDK's AdSize (not served by any registry). */
package com.google.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
