/* Stand-in for the legacy AdMob SDK's AdView (not served by any registry): a plain view; it loads no ad. */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final String mAdUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		mAdUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void loadAd(AdRequest adRequest) {}

	public void destroy() {}
}
