/* Stand-in for the legacy AdMob SDK's AdView (not served by any registry): a plain banner-sized strip; it loads no ad. */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private static final int BANNER_HEIGHT_DP = 50;

	private final String mAdUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		mAdUnitId = adUnitId;
		setBackgroundColor(Color.rgb(0x9E, 0x9E, 0x9E));
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	public void loadAd(AdRequest adRequest) {}

	public void destroy() {}
}
