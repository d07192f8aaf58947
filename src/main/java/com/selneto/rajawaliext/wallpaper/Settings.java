/*
 * Wallpaper settings screen that loads a subclass's preferences plus common ones and attaches
 * intents for sharing, rating, suggesting ideas and opening social pages. It may place a banner ad
 * below the list. Subclasses supply the name, preferences, ad unit and idea URL resource ids, and
 * an ad unit id of 0 means no ad.
 */
package com.selneto.rajawaliext.wallpaper;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selneto.library.R;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import rajawali.wallpaper.WallpaperSettings;

public abstract class Settings extends WallpaperSettings 
{
	/**
	 * Key of the economy-mode boolean that the renderer maps to its frame rate.
	 */
	public static final String KEY_PREF_BATTERY_USAGE = "settings_economy_mode";
	
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);

		addPreferencesFromResource(getAppPreferencesResourceId());
		// Each key looked up below must come from one of these two files, because findPreference
		// returns null for a missing key.
		addPreferencesFromResource(R.xml.common_settings);

		final Resources res = getResources();

		// Share setting
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.settings_subject_intent_share));
		// The shared text is the app name followed by the store page link for this package.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, res.getString(getAppNameResourceId()) + " http://play.google.com/store/apps/details?id=" + getPackageName());
		final Preference sharingPref = findPreference("settings_intent_share");
		sharingPref.setIntent(sharingIntent);

		final Preference googleplaySharePref = findPreference("settings_googleplay_share");
		// Only the data URI of the preference's existing intent is set here, pointing at this
		// package's store entry.
		googleplaySharePref.getIntent().setData(Uri.parse("market://details?id=" + getPackageName()));

		// Share your idea setting
		final Preference suggestIdea =  findPreference("settings_suggest_idea");
		suggestIdea.getIntent().setData(Uri.parse(res.getString(getAppSuggestIdeaURLResourceId())));

		// Facebook Page Setting
		final Preference facebookPagePref = findPreference("settings_intent_facebook_page");
		facebookPagePref.setIntent(createOpenFacebookIntent());

		// Twitter Page Setting
		final Preference twitterPagePref = findPreference("settings_intent_twitter_page");
		twitterPagePref.setIntent(createOpenTwitterIntent());

		boolean isPremium = false;

		// isPremium is a local false, so the ad shows whenever the ad unit id resource is
		// non-zero.
		if (0 != getAppAdUnitIdResourceId() && !isPremium) {
			// The list must be detached from its parent before it can go into the new layout,
			// because a view can have only one parent.
			final ListView prefs = getListView();
			((ViewGroup)prefs.getParent()).removeView(prefs);

			// Create an ad.
			AdRequest adRequest = new AdRequest();

			mAdView = new AdView(this, AdSize.SMART_BANNER, res.getString(getAppAdUnitIdResourceId()));
			Log.i("Settings", "AdView created");

			// Add AdView
			mAdView.loadAd(adRequest);
			final LinearLayout ll = new LinearLayout(getBaseContext());
			ll.setOrientation(LinearLayout.VERTICAL);
			ll.addView(prefs);
			ll.addView(mAdView);
			setContentView(ll);
		}
	}

	@Override
	protected void onDestroy() 
	{
		// Destroys the ad only if onCreate created one.
		if (null != mAdView) {
			mAdView.destroy();
			mAdView = null;
			Log.i("Settings", "AdView destroyed");
		}
		super.onDestroy();
	}

	protected abstract int getAppNameResourceId();

	protected abstract int getAppPreferencesResourceId();

	protected abstract int getAppAdUnitIdResourceId();

	protected abstract int getAppSuggestIdeaURLResourceId();

	/**
	 * Uses the native profile URI when the social app's package is installed; getPackageInfo
	 * throws when it is not, and the catch falls back to the web page.
	 */
	private Intent createOpenFacebookIntent() {
		Intent intent = null;
		final String urlFacebook = "http://www.facebook.com/examplelab";
		final String urlFacebookNative = "fb://profile/000000000000000";

		try {
			this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFacebookNative));
		}
		catch (Exception e) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFacebook));
		}
		return intent;
	}

	private Intent createOpenTwitterIntent() {
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/examplelab"));
		try {
			this.getPackageManager().getPackageInfo("com.twitter.android", 0);
			// Restricts the intent to the installed app so that app opens the page.
			intent.setPackage("com.twitter.android");
		}
		catch (Exception e) {
			// nothing to do, the intent will be handled by the default handler...
		}

		return intent;
	}
}
