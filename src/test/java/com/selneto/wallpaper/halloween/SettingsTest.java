/*
 * Robolectric tests for the Settings activity and the single-line text preference. They check that
 * both preference files are loaded into the "rajawalisharedprefs" store, which the wallpaper
 * reads, that the ad banner sits under the list, and that each link preference carries the right
 * intent. The link test builds Settings a second time after installing packages, because the
 * intents checked depend on which apps are present.
 */
package com.selneto.wallpaper.halloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.ads.AdView;
import com.selneto.android.preference.SingleLineEditTextPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/**
	 * Returns the intent attached to the preference with this key; an unknown key gives a
	 * NullPointerException here.
	 */
	private Intent intentOf(Settings settings, String key)
	{
		return settings.findPreference(key).getIntent();
	}

	/**
	 * Registers the package with Robolectric's package manager, so Settings can find the app
	 * installed.
	 */
	private void install(String packageName)
	{
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Test
	public void screenOpensWithBothPreferenceFilesAndTheBannerUnderTheList()
	{
		Settings settings = Robolectric.setupActivity(Settings.class);
		assertNotNull(settings.findPreference(Settings.KEY_PREF_FLARES_VISIBLE));
		assertNotNull(settings.findPreference(Settings.KEY_PREF_BATTERY_USAGE));
		assertEquals("rajawalisharedprefs", settings.getPreferenceManager().getSharedPreferencesName());
		ViewGroup layout = (ViewGroup) settings.getListView().getParent();
		// The list's parent must hold exactly two views: the list first, then the banner.
		assertEquals(2, layout.getChildCount());
		assertEquals(settings.getListView(), layout.getChildAt(0));
		// The banner must be created with the ad unit id from the app's resources.
		assertEquals(settings.getString(R.string.app_ad_unit_id), ((AdView) layout.getChildAt(1)).getAdUnitId());
	}

	@Test
	public void linksOpenTheirPages()
	{
		Settings settings = Robolectric.setupActivity(Settings.class);
		String packageName = settings.getPackageName();
		// The share text is the app name, one space, then the store web address for this package.
		assertEquals(settings.getString(R.string.app_name) + " http://play.google.com/store/apps/details?id=" + packageName,
				intentOf(settings, "settings_intent_share").getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("market://details?id=" + packageName, intentOf(settings, "settings_googleplay_share").getDataString());
		assertEquals(settings.getString(R.string.suggest_idea_url), intentOf(settings, "settings_suggest_idea").getDataString());
		assertEquals("http", intentOf(settings, "settings_intent_facebook_page").getData().getScheme());
		// Before the apps are installed, the Facebook link uses an http address and the Twitter
		// intent is aimed at no package.
		assertNull(intentOf(settings, "settings_intent_twitter_page").getPackage());

		install("com.facebook.katana");
		install("com.twitter.android");
		// A new Settings activity is needed, since the intents checked are the ones set up when
		// the activity is created.
		settings = Robolectric.setupActivity(Settings.class);
		assertEquals("fb", intentOf(settings, "settings_intent_facebook_page").getData().getScheme());
		assertEquals("com.twitter.android", intentOf(settings, "settings_intent_twitter_page").getPackage());
	}

	@Test
	public void singleLineEditTextPreferenceCapsItsLineAndShowsItsText()
	{
		SingleLineEditTextPreference preference = new SingleLineEditTextPreference(RuntimeEnvironment.getApplication());
		EditText editText = preference.getEditText();
		assertEquals(1, editText.getMaxLines());
		// Thirty characters are typed, but only the first 16 may be kept.
		editText.setText("a name far longer than sixteen");
		assertEquals(16, editText.getText().length());
		preference.setText("Boo");
		// Setting the text must also make it the preference's summary.
		assertEquals("Boo", preference.getSummary());
	}
}
