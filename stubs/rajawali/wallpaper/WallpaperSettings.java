/*
 * Stand-in for the Rajawali 3D engine's WallpaperSettings (not served by any registry): a PreferenceActivity
 * that keeps its preferences under the name the wallpaper reads them from.
 */
package rajawali.wallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class WallpaperSettings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("rajawalisharedprefs");
	}
}
