/* Stand-in for the Rajawali 3D engine's WallpaperSettings (not served by any registry): a PreferenceActivity. */
package rajawali.wallpaper;

import android.preference.PreferenceActivity;

public class WallpaperSettings extends PreferenceActivity {
}
