/*
 * Checks that settings reach the app. The sound checkboxes change the application's flags as soon
 * as they change. The keyboard, theme and speech speed preferences, stored before MainSpellNew
 * starts, decide its keyboard layout, colours, blank-box drawable and speech rate.
 */
package com.belveren.kidsspellinglearning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void soundSettingsReachTheAppAtOnce() {
		MainTTSApplication app = StartApp.host(null);
		MainSettings settings = Robolectric.buildActivity(MainSettings.class).setup().get();
		// All three flags are turned off first, so the later check shows that ticking KEYSound
		// turns on only its own flag.
		for (String key : new String[] { "TTSSound", "KEYSound", "CheckSound" })
			((CheckBoxPreference) settings.findPreference(key)).setChecked(false);
		assertFalse(app.ttsSoundOn || app.keySoundOn || app.checkSoundOn);
		((CheckBoxPreference) settings.findPreference("KEYSound")).setChecked(true);
		assertTrue(app.keySoundOn);
		assertFalse(app.ttsSoundOn || app.checkSoundOn);
	}

	/**
	 * Each call stores the preferences and then builds a new spelling screen for the bfood words.
	 */
	MainSpellNew spellWith(boolean alphabetical, String theme, String speed) {
		MainTTSApplication app = StartApp.host(null);
		// commit() writes synchronously, so the values are in place before the activity is created
		// and reads them.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("KeyboardType", alphabetical).putString("THEME", theme)
				.putString("TTS_SPEED", speed).commit();
		return Robolectric.buildActivity(MainSpellNew.class,
				new Intent(app, MainSpellNew.class).putExtra("OPTION", "bfood")).setup().get();
	}

	/** The key beside A in its row: B on the alphabetical keyboard, S on QWERTY. */
	int keyAfterA(MainSpellNew spell) {
		ViewGroup row = (ViewGroup) spell.findViewById(R.id.bkeya).getParent();
		return row.getChildAt(row.indexOfChild(spell.findViewById(R.id.bkeya)) + 1).getId();
	}

	int screenColour(MainSpellNew spell) {
		ViewGroup content = (ViewGroup) spell.findViewById(android.R.id.content);
		// Reads the colour of the first content child's background, which must be a ColorDrawable
		// for the cast to hold.
		return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
	}

	@Test
	public void keyboardThemeAndSpeedPickTheSpellingScreen() {
		MainSpellNew abc0 = spellWith(true, "0", "5");
		MainSpellNew abc1 = spellWith(true, "1", "1");
		MainSpellNew qwerty0 = spellWith(false, "0", "3");
		MainSpellNew qwerty1 = spellWith(false, "1", "3");
		assertEquals(R.id.bkeyb, keyAfterA(abc0));
		assertEquals(R.id.bkeyb, keyAfterA(abc1));
		assertEquals(R.id.bkeys, keyAfterA(qwerty0));
		assertEquals(R.id.bkeys, keyAfterA(qwerty1));
		// Colour follows the theme only: the same theme gives the same colour on either keyboard,
		// and themes 0 and 1 differ.
		assertEquals(screenColour(abc0), screenColour(qwerty0));
		assertEquals(screenColour(abc1), screenColour(qwerty1));
		assertTrue(screenColour(abc0) != screenColour(abc1));
		assertEquals(R.drawable.rect, shadowOf(abc0.blankLayout.getChildAt(0).getBackground())
				.getCreatedFromResId());
		assertEquals(R.drawable.rect1, shadowOf(abc1.blankLayout.getChildAt(0).getBackground())
				.getCreatedFromResId());
		// Speed 5 gives rate 2.0 and speed 1 gives 0.1, compared with zero tolerance.
		assertEquals(2.0f, abc0.ttsRate, 0f);
		assertEquals(0.1f, abc1.ttsRate, 0f);
	}
}
