/*
 * Preference screen that forwards changes to the three sound switches to the shared application
 * object. The listener is registered in onResume and removed in onPause, so it fires only while
 * this screen is visible. Each callback checks the changed key and calls the matching enable or
 * disable method.
 */
package com.belveren.kidsspellinglearning2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class MainSettings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	MainTTSApplication app;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefsettings);
		app = (MainTTSApplication) getApplication();
	}

	@Override
	protected void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// Each key is checked on its own and matches at most one branch; getBoolean falls back to
		// true, so a key with no stored value turns that sound on.
		if (key.equals("TTSSound")) {
			boolean ttsChecked = sharedPreferences.getBoolean(key, true);
			if (ttsChecked) {
				app.enableTtsSound();				
			} else {
				app.disableTtsSound();
			}
		}
		
		if (key.equals("KEYSound")) {
			boolean keyChecked = sharedPreferences.getBoolean(key, true);
			if (keyChecked) {
				app.enableKeySound();				
			} else {
				app.disableKeySound();
			}
		}
		
		if (key.equals("CheckSound")) {
			boolean checkSoundChecked = sharedPreferences.getBoolean(key, true);
			if (checkSoundChecked) {
				app.enableCheckSound();				
			} else {
				app.disableCheckSound();
			}
		}
	}
}
