/*
 * Checks the splash and main menu screens. The splash creates the speech engine and starts the
 * menu at exactly three seconds. Each menu button starts its screen or store page. The first back
 * press shows an ad, and the second one leaves.
 */
package com.belveren.kidsspellinglearning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void splashStartsSpeechAndOpensTheMenuAfterThreeSeconds() {
		MainTTSApplication app = StartApp.host(null);
		MainSplash splash = Robolectric.buildActivity(MainSplash.class).setup().get();
		assertNotNull(app.tts);
		// Idling 2900 ms and then 100 ms checks that the menu does not start before the 3000 ms
		// mark and does start at it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(Main_menu.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		StartApp.host(null);
		Main_menu menu = Robolectric.buildActivity(Main_menu.class).setup().get();
		ShadowActivity shadow = shadowOf(menu);
		// Each option id's name is also the OPTION extra that MainSpellNew receives, so each
		// click's intent must carry the same text.
		String[] options = { "bdoctor", "bkitchen", "bplanets", "bbathroom", "bcomputer",
				"boffice", "blivingroom", "bschool", "bindoor", "bjobs", "boutdoor",
				"bwater_animals", "bfood", "bcountries", "bgeneral1", "bgeneral2",
				"bgeneral3", "bgeneral4" };
		for (String option : options) {
			menu.findViewById(menu.getResources().getIdentifier(option, "id",
					menu.getPackageName())).performClick();
			Intent started = shadow.getNextStartedActivity();
			assertEquals(MainSpellNew.class.getName(), started.getComponent().getClassName());
			assertEquals(option, started.getStringExtra("OPTION"));
		}
		menu.settingsButton.performClick();
		assertEquals(MainSettings.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		menu.rateButton.performClick();
		// The rate button opens this app's own store page, while the part-one button opens the
		// page of a different package.
		assertEquals("https://play.google.com/store/apps/details?id=com.belveren.kidsspellinglearning2",
				shadow.getNextStartedActivity().getDataString());
		menu.part1Button.performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.example.kidsspellinglearning",
				shadow.getNextStartedActivity().getDataString());
	}

	@Test
	public void firstBackPressShowsAnAdAndTheNextLeaves() {
		MainTTSApplication app = StartApp.host(null);
		Main_menu menu = Robolectric.buildActivity(Main_menu.class).setup().get();
		// Lets the work queued during setup run before the back presses.
		shadowOf(Looper.getMainLooper()).idle();
		menu.onBackPressed();
		// After one press there is one ad shown and one log line under the Ads tag, and the
		// activity stays open.
		assertEquals(1, app.adShowCount);
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		assertEquals(1, app.adShowCount);
		assertTrue(menu.isFinishing());

		// The test expects a new menu in the same app to leave on its first back press, so the
		// back-press ad does not come again.
		Main_menu again = Robolectric.buildActivity(Main_menu.class).setup().get();
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}
}
