/*
 * Plays the doctor word list on MainSpellNew with a speech engine already reported ready, pressing
 * keys by view id and reading back the typed cells and their drawables. It covers a right answer
 * and a wrong one, editing and the spell-it toggle, moving between words with wrap-around, and the
 * ad after every eighth scored word when ads are on.
 */
package com.belveren.kidsspellinglearning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SpellTest {
	MainTTSApplication app;
	MainSpellNew spell;

	@Before
	public void open() {
		app = StartApp.host(null);
		// The engine is created and reported ready before the activity starts, so the first word
		// is spoken during setup.
		app.initTts();
		StartApp.speechReady(app);
		spell = Robolectric.buildActivity(MainSpellNew.class,
				new Intent(app, MainSpellNew.class).putExtra("OPTION", "bdoctor")).setup().get();
	}

	void press(int id) {
		spell.findViewById(id).performClick();
	}

	void type(String letters) {
		for (char c : letters.toCharArray())
			press(c == '-' ? R.id.bkeydash : spell.getResources().getIdentifier(
					"bkey" + Character.toLowerCase(c), "id", spell.getPackageName()));
	}

	String typed() {
		String text = "";
		for (int i = 0; i < spell.typedLayout.getChildCount(); i++)
			text += ((TextView) spell.typedLayout.getChildAt(i)).getText();
		return text;
	}

	int drawn(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void rightWordTurnsGreenClapsAndMovesOn() {
		assertEquals(R.drawable.doctor_ambulance, drawn(spell.spellImage));
		assertEquals(9, spell.blankLayout.getChildCount());
		assertEquals("AMBULANCE", shadowOf(app.tts).getLastSpokenText());
		type("A");
		assertEquals("A", shadowOf(app.tts).getLastSpokenText());
		// The two letters typed after the ninth are ignored, so input stops at the word's length.
		type("MBULANCEXY");
		assertEquals("AMBULANCE", typed());
		for (int i = 0; i < 9; i++)
			assertEquals(R.drawable.keytypedgreen, drawn(spell.typedLayout.getChildAt(i)));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(spell.clapPlayer).getState());
		// The next word comes at exactly 1500 ms: nothing has changed at 1499, and word 1 appears
		// after one more millisecond.
		idle(1499);
		assertEquals(0, spell.wordIndex);
		idle(1);
		assertEquals(1, spell.wordIndex);
		assertEquals("", typed());
		assertEquals(10, spell.blankLayout.getChildCount());
		assertEquals(R.drawable.doctor_antiseptics, drawn(spell.spellImage));
	}

	@Test
	public void wrongWordColoursEachLetterAndStays() {
		type("AMBXLANCE");
		for (int i = 0; i < 9; i++)
			assertEquals(i == 3 ? R.drawable.keytypedred : R.drawable.keytypedgreen,
					drawn(spell.typedLayout.getChildAt(i)));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(spell.wrongPlayer).getState());
		idle(2000);
		assertEquals(0, spell.wordIndex);
	}

	@Test
	public void backspaceResetAndSpellIt() {
		type("AMB");
		press(R.id.bbackspace);
		assertEquals("AM", typed());
		press(R.id.breset);
		assertEquals("", typed());
		press(R.id.bbackspace);
		// Backspace on an empty answer leaves the nine blanks in place.
		assertEquals(9, spell.blankLayout.getChildCount());
		press(R.id.bspellit);
		assertEquals("AMBULANCE", typed());
		// The second press clears the shown word. After a third press, typing B leaves only B
		// typed.
		press(R.id.bspellit);
		assertEquals("", typed());
		press(R.id.bspellit);
		type("B");
		assertEquals("B", typed());
		press(R.id.bspellit);
		press(R.id.bbackspace);
		assertEquals("", typed());
		assertEquals(0, app.scoredWordCount);
	}

	@Test
	public void nextAndPreviousWrapAndMenuCloses() {
		press(R.id.bprev);
		// Previous from the first word wraps to index 32, the last word in the doctor list, and
		// next wraps back to 0.
		assertEquals(32, spell.wordIndex);
		assertEquals(R.drawable.doctor_x_ray, drawn(spell.spellImage));
		press(R.id.bnext);
		assertEquals(0, spell.wordIndex);
		press(R.id.bnext);
		assertEquals(R.drawable.doctor_antiseptics, drawn(spell.spellImage));
		press(R.id.bspeakit);
		assertEquals("ANTISEPTIC", shadowOf(app.tts).getLastSpokenText());
		press(R.id.bmenu);
		assertTrue(spell.isFinishing());
	}

	void scoreWrongWords(int count) {
		for (int i = 0; i < count; i++) {
			// Nine A's fill the nine blanks with a wrong answer, which scores a word. Reset then
			// clears the cells for the next round.
			type("AAAAAAAAA");
			press(R.id.breset);
		}
	}

	@Test
	public void everyEighthScoredWordOffersAnAdWhenAdsAreOn() {
		app.adsEnabled = true;
		idle(0);
		scoreWrongWords(7);
		assertEquals(0, app.adShowCount);
		scoreWrongWords(1);
		assertEquals(1, app.adShowCount);
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		app.adsEnabled = false;
		// With ads off, eight more scored words show no ad and leave the count at 0.
		scoreWrongWords(8);
		assertEquals(1, app.adShowCount);
		assertEquals(0, app.scoredWordCount);
	}
}
