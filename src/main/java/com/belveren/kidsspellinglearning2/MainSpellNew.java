/*
 * Runs a picture-based spelling drill: onCreate reads the sound, keyboard, theme and speech-speed
 * preferences, builds the matching screen and picks a word list plus a picture list in the same
 * order from the "OPTION" extra, then calls showWord. Each letter key adds a tile to typedLayout,
 * and when the tile count reaches the length of words[wordIndex], checkAnswer colours the tiles,
 * plays a sound and, on a match, posts a delayed step to the next word on advanceHandler. The
 * fields wordIndex, typedCount and spelledOut are shared by showWord, checkAnswer and onClick and
 * together describe the current word and what the typed row holds. Speech, the sound switches and
 * the ad counters live on the application object, which is why onCreate must fetch it before
 * anything else.
 */
package com.belveren.kidsspellinglearning2;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Implements both listener interfaces itself, so every key and control button and all three media
 * players report to the single onClick and onError below.
 */
public class MainSpellNew extends AppCompatActivity implements
		MediaPlayer.OnErrorListener, View.OnClickListener {

	/**
	 * Speaks a pressed key's letter at the fixed rate 1.0, not the user's ttsRate, and stays
	 * silent when the application's key-sound switch is off; onCreate sets that switch from the
	 * KEYSound preference.
	 */
	private void speakKey(String key) {
		if (ttsApp.keySoundOn)
			ttsApp.speak(key, 1.0f);
	}

	/**
	 * Redraws the screen for words[wordIndex]: it clears both letter rows, brings the index back
	 * into range, sets the picture and lays out one blank bar per letter. It is the only place the
	 * index is wrapped, so the next and previous buttons and the delayed advance just step
	 * wordIndex and rely on this call.
	 */
	private void showWord() {
		// Enable the keyboard
		spelledOut = false;
		// Without this the bars for the previous word would stay, and the row would grow by each
		// new word's length.
		blankLayout.removeAllViews();
		typedLayout.removeAllViews();
		// typedCount restarts at zero to match the now-empty typed row, because backspace uses it
		// as the id of the newest tile.
		typedCount = 0;
		// A pending advance after a correct answer is dropped, so next, previous or the advance
		// itself moves by one word only.
		advanceHandler.removeCallbacksAndMessages(null);
		// Wrapping covers one step past either end. With the 16 planet words, next from index 15
		// gives 16, which becomes 0, and previous from index 0 gives -1, which becomes 15.
		if (wordIndex == words.length)
			wordIndex = 0;
		if (wordIndex < 0)
			wordIndex = words.length - 1;

		// The same index selects both the word and its picture, so wordImages must have the length
		// and order of words; for planets, index 2 is "EARTH" and planetImages[2] is
		// planets_earth.
		spellImage.setBackgroundResource(wordImages[wordIndex]);
		// spellImage is a TextView that shows the picture only through its background, so any text
		// is cleared.
		spellImage.setText("");

		// getDimension returns pixels as a float, and the cast drops the fraction.
		int width = (int) getResources().getDimension(
				R.dimen.wkeyWidthTyped);
		// One bar for each character, dashes included, so "FIRST-AID-KIT" gets 13 bars; ids run
		// from 1 to the word length.
		for (int i = 1; i <= words[wordIndex].length(); i++) {
			View tv = new View(getBaseContext());
			tv.setId(i);
			// Themes "0" and "1" each have their own bar drawable, matching the two board colours
			// set in onCreate.
			if (theme.equals("0"))
				tv.setBackgroundResource(R.drawable.rect);
			else if (theme.equals("1"))
				tv.setBackgroundResource(R.drawable.rect1);
			// Bars are the typed tile width and a fixed 10 pixels high, so each bar sits under the
			// place one typed letter will take.
			tv.setLayoutParams(new LinearLayout.LayoutParams(width, 10));
			blankLayout.addView(tv);
		}
		// The new word is spoken at the user's chosen rate when word speech is on; the speak
		// button repeats this call.
		if (ttsApp.ttsSoundOn)
			ttsApp.speak(words[wordIndex], ttsRate);

	}

	/**
	 * Scores the typed row. onClick calls it only at the moment the row holds as many tiles as the
	 * word has letters. It joins the tile texts, compares them with the word ignoring case, then
	 * either turns every tile green, claps and schedules the next word, or colours each position
	 * by its own match and plays the wrong-answer sound.
	 */
	private void checkAnswer() {
		// While spelledOut is true the row holds the answer put there by the spell button, not the
		// child's typing, so nothing is counted or scored.
		if (spelledOut == false) {
			// Every 8th checked word offers an interstitial ad
			ttsApp.scoredWordCount++;
			if (ttsApp.scoredWordCount >= 8) {
				if (ttsApp.adsEnabled) {
					showInterstitial();
				}
				ttsApp.scoredWordCount = 0;
			}

			// Each child is a TextView added by a key press, one letter each, so tiles C, A, T
			// join into "CAT".
			int count = typedLayout.getChildCount();
			TextView tv1;
			String typedWord = "";
			for (int i = 0; i < count; i++) {
				tv1 = (TextView) typedLayout.getChildAt(i);
				typedWord += tv1.getText();
			}
			// Every word list is upper case and the keys produce upper-case letters and "-", so
			// ignoring case changes nothing for typed input; a dash in the word must be matched by
			// the dash key.
			if (words[wordIndex].equalsIgnoreCase(typedWord)) {
				// Each tile holds one character, so typedWord.length() equals the number of tiles
				// and every index names a child.
				for (int i = 0; i < typedWord.length(); i++) {
					tv1 = (TextView) typedLayout.getChildAt(i);
					tv1.setBackgroundResource(R.drawable.keytypedgreen);
				}
				// On each success the clap player in clapPlayer is released and replaced by a
				// newly created one from R.raw.claps, so only one clap player is held at a time.
				// Any exception from creating or starting it is printed and the rest of the check
				// goes on without sound.
				if (ttsApp.checkSoundOn) {
					try {
						if (clapPlayer != null) {
							clapPlayer.release();
							clapPlayer = MediaPlayer.create(this, R.raw.claps);
							clapPlayer.start();
						} else {
							clapPlayer = MediaPlayer.create(this, R.raw.claps);
							clapPlayer.start();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The 1500 ms delay leaves the green tiles on screen while the clap plays. The
				// runnable steps wordIndex and lets showWord wrap it, so a correct last word leads
				// on to the first word. Because advanceHandler was made on the thread that built
				// the activity, the runnable runs on that thread and may touch views.
				advanceHandler.postDelayed(new Runnable() {
					public void run() {
						wordIndex++;
						showWord();
					}
				}, 1500);
			} else {
				// Positions are compared one by one, ignoring case. For the word "CAT" typed as
				// "CUT", tiles C and T turn green and U turns red.
				char[] wordChars = words[wordIndex].toCharArray();
				char[] typedChars = typedWord.toCharArray();
				for (int i = 0; i < typedWord.length(); i++) {
					tv1 = (TextView) typedLayout.getChildAt(i);

					// The bound check keeps wordChars[i] inside the word; tiles past its end are
					// marked red.
					if (i < words[wordIndex].length()) {

						// The two tests are exact opposites, so exactly one background is applied
						// to each tile.
						if (Character.toLowerCase(wordChars[i]) == Character
								.toLowerCase(typedChars[i]))
							tv1.setBackgroundResource(R.drawable.keytypedgreen);
						if (Character.toLowerCase(wordChars[i]) != Character
								.toLowerCase(typedChars[i]))
							tv1.setBackgroundResource(R.drawable.keytypedred);
					} else {
						tv1.setBackgroundResource(R.drawable.keytypedred);
					}
				}
				// Same release-and-recreate handling as the clap player, this time with
				// R.raw.oh_no held in wrongPlayer.
				if (ttsApp.checkSoundOn) {
					try {
						if (wrongPlayer != null) {
							wrongPlayer.release();
							wrongPlayer = MediaPlayer.create(this, R.raw.oh_no);
							wrongPlayer.start();
						} else {
							wrongPlayer = MediaPlayer.create(this, R.raw.oh_no);
							wrongPlayer.start();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Runs the advance to the next word after a correct answer.
	 */
	Handler advanceHandler = new Handler();

	// All Ad Related Code and Stuff
	private InterstitialAd interstitialAd;
	/**
	 * Built once in onCreate and reused for the first load and for each later load made from
	 * showInterstitial.
	 */
	AdRequest adRequest;

	/**
	 * Set in onCreate by casting getApplication(). Speech, the sound switches and the ad counters
	 * used in this activity are all read from or written to it, so they outlive one instance of
	 * this screen.
	 */
	MainTTSApplication ttsApp;

	/**
	 * Shows the ad loaded in the background when the interstitial's check passes, else requests
	 * one for the next time. Each showing is counted in ttsApp.adShowCount.
	 */
	public void showInterstitial() {
		// Show the ad if one is ready, else load one.
		if (interstitialAd.isLoaded()) {
			// The counter grows only when an ad is actually shown, not when one is only requested.
			ttsApp.adShowCount++;
			interstitialAd.show();
		} else {
			// The load finishes in the background, so this request can only be shown by a later
			// call, such as the next eighth check or the close listener set in onCreate.
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * typedLayout holds the letter tiles, typed or spelled out; blankLayout holds one bar per
	 * letter; boardLayout only gets its theme background in onCreate.
	 */
	LinearLayout typedLayout, blankLayout, boardLayout;
	TextView spellImage;
	/**
	 * The key views are kept only so onCreate can attach this activity as their click listener;
	 * onClick tells them apart by view id.
	 */
	ImageView keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK,
			keyL, keyM;
	ImageView keyN, keyO, keyP, keyQ, keyR, keyS, keyT, keyU, keyV, keyW,
			keyX, keyY, keyZ, keyDash;
	/**
	 * Control buttons, each with its own case in onClick.
	 */
	ImageView resetButton, speakButton, spellButton, backspaceButton,
			menuButton, nextButton, prevButton;

	/**
	 * Letter and dash keys share one branch that records, speaks and, once the row is full, checks
	 * a letter; each control button resets, deletes, speaks, spells out, leaves, or moves between
	 * words.
	 */
	@Override
	public void onClick(View b) {
		int bid = b.getId();
		switch (bid) {
		// All letter ids fall through to the block that begins at the dash case.
		case R.id.bkeya:
		case R.id.bkeyb:
		case R.id.bkeyc:
		case R.id.bkeyd:
		case R.id.bkeye:
		case R.id.bkeyf:
		case R.id.bkeyg:
		case R.id.bkeyh:
		case R.id.bkeyi:
		case R.id.bkeyj:
		case R.id.bkeyk:
		case R.id.bkeyl:
		case R.id.bkeym:

		case R.id.bkeyn:
		case R.id.bkeyo:
		case R.id.bkeyp:
		case R.id.bkeyq:
		case R.id.bkeyr:
		case R.id.bkeys:
		case R.id.bkeyt:
		case R.id.bkeyu:
		case R.id.bkeyv:
		case R.id.bkeyw:
		case R.id.bkeyx:
		case R.id.bkeyy:
		case R.id.bkeyz:
		case R.id.bkeydash: {
			// A key press after the answer has been spelled out first clears that answer, so the
			// new letter starts a fresh row and scoring is back on.
			if (spelledOut == true) {
				typedLayout.removeAllViews();
				spelledOut = false;
			}
			TextView tv;
			// Only the 27 key ids reach this block and each matches exactly one of the tests
			// below, so keyText always gets a letter or "-".
			String keyText = "";

			if (bid == R.id.bkeydash)
				keyText = "-";
			if (bid == R.id.bkeya)
				keyText = "A";
			if (bid == R.id.bkeyb)
				keyText = "B";
			if (bid == R.id.bkeyc)
				keyText = "C";
			if (bid == R.id.bkeyd)
				keyText = "D";
			if (bid == R.id.bkeye)
				keyText = "E";
			if (bid == R.id.bkeyf)
				keyText = "F";
			if (bid == R.id.bkeyg)
				keyText = "G";
			if (bid == R.id.bkeyh)
				keyText = "H";
			if (bid == R.id.bkeyi)
				keyText = "I";
			if (bid == R.id.bkeyj)
				keyText = "J";
			if (bid == R.id.bkeyk)
				keyText = "K";
			if (bid == R.id.bkeyl)
				keyText = "L";
			if (bid == R.id.bkeym)
				keyText = "M";
			if (bid == R.id.bkeyn)
				keyText = "N";
			if (bid == R.id.bkeyo)
				keyText = "O";
			if (bid == R.id.bkeyp)
				keyText = "P";
			if (bid == R.id.bkeyq)
				keyText = "Q";
			if (bid == R.id.bkeyr)
				keyText = "R";
			if (bid == R.id.bkeys)
				keyText = "S";
			if (bid == R.id.bkeyt)
				keyText = "T";
			if (bid == R.id.bkeyu)
				keyText = "U";
			if (bid == R.id.bkeyv)
				keyText = "V";
			if (bid == R.id.bkeyw)
				keyText = "W";
			if (bid == R.id.bkeyx)
				keyText = "X";
			if (bid == R.id.bkeyy)
				keyText = "Y";
			if (bid == R.id.bkeyz)
				keyText = "Z";

			// Presses after the row is full are ignored, because checkAnswer already ran when the
			// last tile went in; for "SUN" a fourth press adds nothing. After a wrong answer the
			// child must use backspace or reset to type again.
			if (typedLayout.getChildCount() < words[wordIndex].length()) {
				// typedCount is raised before it is used as the id, so the tiles get ids 1 to n in
				// typing order and backspace can find the newest with findViewById(typedCount).
				typedCount++;
				tv = new TextView(getBaseContext());
				tv.setId(typedCount);
				tv.setText(keyText);
				tv.setBackgroundResource(R.drawable.keytypedblack);
				tv.setLayoutParams(new LinearLayout.LayoutParams(keyWidth,
						keyHeight));
				tv.setGravity(Gravity.CENTER);
				// getDimension returns pixels, and dividing by density gives back a value that is
				// then used as sp; a 48 pixel dimension on a 2.0 density screen gives 24.
				tv.setTextSize(
						TypedValue.COMPLEX_UNIT_SP,
						getResources().getDimension(R.dimen.wkeyTextSizeTyped)
								/ density);
				tv.setTextAppearance(tv.getContext(),
						R.style.ButtonTextTyped);
				typedLayout.addView(tv);
				tv.setVisibility(View.VISIBLE);
				// Every accepted letter is spoken, including the one that completes the row and
				// starts the check.
				speakKey(keyText);
				// The check runs exactly once per filling of the row, on the press that makes the
				// tile count equal the word length.
				if (typedLayout.getChildCount() == words[wordIndex].length()) {
					checkAnswer();
				}
			}
		}
			break;
		// Clears the typed tiles and the spelled-out state, so keys are scored again; the word,
		// picture and blank bars stay.
		case R.id.breset:
			spelledOut = false;
			typedLayout.removeAllViews();
			typedCount = 0;
			break;
		// While the row holds typed letters, backspace removes only the newest tile and does
		// nothing when none are typed. While it holds a spelled-out answer, it clears the whole
		// row and turns scoring back on.
		case R.id.bbackspace:
			if (spelledOut == false) {
				if (typedCount > 0) {
					// The newest tile carries the id typedCount, which it was given when it was
					// added.
					TextView tv1 = (TextView) findViewById(typedCount);
					typedLayout.removeView(tv1);
					typedCount--;
				}
			} else {
				typedLayout.removeAllViews();
				spelledOut = false;
			}
			break;
		// Repeats the current word at the user's rate; does nothing when word speech is off.
		case R.id.bspeakit:
			if (ttsApp.ttsSoundOn)
				ttsApp.speak(words[wordIndex], ttsRate);
			break;
		// Works as a toggle. The first press replaces the row with the word's letters in black,
		// with no tile background, and sets spelledOut. The next press clears the row again.
		case R.id.bspellit:
			if (spelledOut == false) {
				char[] spell = words[wordIndex].toCharArray();
				typedLayout.removeAllViews();
				// The spelled-out tiles are not typed letters, so the typed count goes back to
				// zero.
				typedCount = 0;
				TextView tv;
				for (int i = 0; i < words[wordIndex].length(); i++) {
					tv = new TextView(getBaseContext());
					tv.setId(i);
					// Each character is upper-cased on its own, so "X-RAY" shows tiles X, -, R, A
					// and Y; these tiles get ids from 0, not 1.
					tv.setText((String.valueOf(spell[i])).toUpperCase());
					tv.setLayoutParams(new LinearLayout.LayoutParams(keyWidth,
							keyHeight));
					tv.setGravity(Gravity.CENTER);
					tv.setTextSize(
							TypedValue.COMPLEX_UNIT_SP,
							getResources().getDimension(
									R.dimen.wkeyTextSizeTyped)
									/ density);
					tv.setTextAppearance(tv.getContext(),
							R.style.ButtonTextTyped);
					typedLayout.addView(tv);
					tv.setTextColor(Color.BLACK);
					tv.setVisibility(View.VISIBLE);

				}
				// While this is true, checkAnswer does nothing and the next key press or backspace
				// clears the row first.
				spelledOut = true;
			} else {
				spelledOut = false;
				typedLayout.removeAllViews();
				typedCount = 0;
			}
			break;
		// Closes the screen; onDestroy then cancels any pending advance and releases the players.
		case R.id.bmenu:
			finish();
			break;
		// The index may pass the end here; showWord wraps it to 0 and cancels a pending advance,
		// so the move is exactly one word.
		case R.id.bnext:
			wordIndex++;
			showWord();
			break;
		// Going below 0 is allowed here; showWord turns -1 into the last index.
		case R.id.bprev:
			wordIndex--;
			showWord();
			break;
		}
	}

	/**
	 * Number of tiles typed since the row was last cleared, and the id of the newest one.
	 * showWord, reset and the spell toggle set it back to zero.
	 */
	int typedCount = 0;

	/**
	 * Copies of the sound preferences read in onCreate; they decide which enable or disable call
	 * is sent to ttsApp, while the speech checks themselves read ttsApp's flags.
	 */
	boolean ttsSoundOn, keySoundOn, checkSoundOn;
	/**
	 * Speed setting "1" to "5" from the TTS_SPEED preference; onCreate turns it into ttsRate.
	 */
	String ttsSpeed = "3";
	/**
	 * Theme "0" or "1" from the THEME preference; it picks the layout, the bar drawable and the
	 * board colour.
	 */
	String theme = "1";
	/**
	 * Rate multiplier passed when speaking whole words; letters always use 1.0.
	 */
	float ttsRate = 1.0f;
	/**
	 * Pixels per density-independent unit, used to turn the typed text-size dimension back into a
	 * number for setTextSize.
	 */
	float density;
	/**
	 * Typed tile size in whole pixels, shared by typed and spelled-out tiles.
	 */
	int keyWidth, keyHeight;

	/**
	 * The order of steps matters: ttsApp must exist before the ad setup reads adsEnabled, the
	 * preferences must be read before setContentView because they choose the layout, the layout
	 * must be set before any findViewById, and words must be chosen before the final showWord.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application class must be MainTTSApplication, or this cast throws
		// ClassCastException.
		ttsApp = (MainTTSApplication) getApplication();
		// The category key, compared ignoring case against the names below to choose the word and
		// picture lists.
		String option = getIntent().getStringExtra("OPTION");

		// initialise
		interstitialAd = new InterstitialAd(this);
		// The ad unit id comes from a string resource, so it can be changed without touching this
		// code.
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.adunitid));
		adRequest = new AdRequest.Builder().build();
		// When an ad closes, the listener calls showInterstitial again, which loads the next one.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				showInterstitial();
			}
		});
		// An ad loads in the background, so the first one is requested now.
		if (ttsApp.adsEnabled)
			interstitialAd.loadAd(adRequest);

		// Defaults when a preference is absent: all three sounds on, QWERTY order (false), theme
		// "1" and speed "3".
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		ttsSoundOn = prefs.getBoolean("TTSSound", true);
		keySoundOn = prefs.getBoolean("KEYSound", true);
		checkSoundOn = prefs.getBoolean("CheckSound", true);
		keyboardAbc = prefs.getBoolean("KeyboardType", false);
		theme = prefs.getString("THEME", "1");
		ttsSpeed = prefs.getString("TTS_SPEED", "3");
		// Integer.valueOf throws NumberFormatException for a non-numeric setting. A number outside
		// 1 to 5 matches no case and leaves ttsRate at its initial 1.0. For example "4" gives 1.5
		// and "1" gives 0.1.
		int speed = Integer.valueOf(ttsSpeed);
		switch (speed) {
		case 1:
			ttsRate = 0.1f;
			break;
		case 2:
			ttsRate = 0.5f;
			break;
		case 3:
			ttsRate = 1.0f;
			break;

		case 4:
			ttsRate = 1.5f;
			break;
		case 5:
			ttsRate = 2.0f;
			break;
		}

		// Each switch is forwarded to the application object, whose flags speakKey, showWord and
		// checkAnswer read.
		if (ttsSoundOn)
			ttsApp.enableTtsSound();
		else
			ttsApp.disableTtsSound();
		if (keySoundOn)
			ttsApp.enableKeySound();
		else
			ttsApp.disableKeySound();
		if (checkSoundOn)
			ttsApp.enableCheckSound();
		else
			ttsApp.disableCheckSound();

		// The keyboard order and the theme together pick one of four layouts: ABC order or QWERTY,
		// each in theme 0 or 1. Every findViewById below relies on the chosen layout defining the
		// same ids.
		if (keyboardAbc && theme.equals("0"))
			setContentView(R.layout.keyboard_abcde);
		else if (keyboardAbc && theme.equals("1"))
			setContentView(R.layout.keyboard_abcde1);
		else if (keyboardAbc == false && theme.equals("0"))
			setContentView(R.layout.keyboard_qwerty);
		else if (keyboardAbc == false && theme.equals("1"))
			setContentView(R.layout.keyboard_qwerty1);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Density is the pixels-per-dp factor; for example 1.5 turns a 36 pixel dimension into 24.
		density = getBaseContext().getResources().getDisplayMetrics().density;
		// The pixel sizes are truncated to whole numbers once and reused for every tile.
		keyWidth = (int) getResources().getDimension(R.dimen.wkeyWidthTyped);
		keyHeight = (int) getResources()
				.getDimension(R.dimen.wkeyHeightTyped);
		// All three players are created up front, and exceptions during creation are printed.
		// checkAnswer later replaces clapPlayer and wrongPlayer with new players on each check.
		try {
			clickPlayer = MediaPlayer.create(this, R.raw.click);
			clapPlayer = MediaPlayer.create(this, R.raw.claps);
			wrongPlayer = MediaPlayer.create(this, R.raw.oh_no);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Routes playback errors from each player to onError below.
		clickPlayer.setOnErrorListener(this);
		clapPlayer.setOnErrorListener(this);
		wrongPlayer.setOnErrorListener(this);
		// Keys
		keyA = (ImageView) this.findViewById(R.id.bkeya);
		keyB = (ImageView) this.findViewById(R.id.bkeyb);
		keyC = (ImageView) this.findViewById(R.id.bkeyc);
		keyD = (ImageView) this.findViewById(R.id.bkeyd);
		keyE = (ImageView) this.findViewById(R.id.bkeye);
		keyF = (ImageView) this.findViewById(R.id.bkeyf);
		keyG = (ImageView) this.findViewById(R.id.bkeyg);
		keyH = (ImageView) this.findViewById(R.id.bkeyh);
		keyI = (ImageView) this.findViewById(R.id.bkeyi);
		keyJ = (ImageView) this.findViewById(R.id.bkeyj);
		keyK = (ImageView) this.findViewById(R.id.bkeyk);
		keyL = (ImageView) this.findViewById(R.id.bkeyl);
		keyM = (ImageView) this.findViewById(R.id.bkeym);

		keyN = (ImageView) this.findViewById(R.id.bkeyn);
		keyO = (ImageView) this.findViewById(R.id.bkeyo);
		keyP = (ImageView) this.findViewById(R.id.bkeyp);
		keyQ = (ImageView) this.findViewById(R.id.bkeyq);
		keyR = (ImageView) this.findViewById(R.id.bkeyr);
		keyS = (ImageView) this.findViewById(R.id.bkeys);
		keyT = (ImageView) this.findViewById(R.id.bkeyt);
		keyU = (ImageView) this.findViewById(R.id.bkeyu);
		keyV = (ImageView) this.findViewById(R.id.bkeyv);
		keyW = (ImageView) this.findViewById(R.id.bkeyw);
		keyX = (ImageView) this.findViewById(R.id.bkeyx);
		keyY = (ImageView) this.findViewById(R.id.bkeyy);
		keyZ = (ImageView) this.findViewById(R.id.bkeyz);
		keyDash = (ImageView) this.findViewById(R.id.bkeydash);
		// Control buttons are looked up by id in the current layout and each gets this activity as
		// its listener.
		resetButton = (ImageView) this.findViewById(R.id.breset);
		speakButton = (ImageView) this.findViewById(R.id.bspeakit);
		spellButton = (ImageView) this.findViewById(R.id.bspellit);
		backspaceButton = (ImageView) this.findViewById(R.id.bbackspace);
		menuButton = (ImageView) this.findViewById(R.id.bmenu);
		nextButton = (ImageView) this.findViewById(R.id.bnext);
		prevButton = (ImageView) this.findViewById(R.id.bprev);
		resetButton.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		spellButton.setOnClickListener(this);
		backspaceButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		spellImage = (TextView) this.findViewById(R.id.spellimage);
		// Each letter and dash key sends its clicks to onClick, which tells them apart by view id.
		keyA.setOnClickListener(this);
		keyB.setOnClickListener(this);
		keyC.setOnClickListener(this);
		keyD.setOnClickListener(this);
		keyE.setOnClickListener(this);
		keyF.setOnClickListener(this);
		keyG.setOnClickListener(this);
		keyH.setOnClickListener(this);
		keyI.setOnClickListener(this);
		keyJ.setOnClickListener(this);
		keyK.setOnClickListener(this);
		keyL.setOnClickListener(this);
		keyM.setOnClickListener(this);

		keyN.setOnClickListener(this);
		keyO.setOnClickListener(this);
		keyP.setOnClickListener(this);
		keyQ.setOnClickListener(this);
		keyR.setOnClickListener(this);
		keyS.setOnClickListener(this);
		keyT.setOnClickListener(this);
		keyU.setOnClickListener(this);
		keyV.setOnClickListener(this);
		keyW.setOnClickListener(this);
		keyX.setOnClickListener(this);
		keyY.setOnClickListener(this);
		keyZ.setOnClickListener(this);
		keyDash.setOnClickListener(this);

		// The typed row, the blank bar row and the board container are looked up by id in the
		// chosen layout.
		typedLayout = (LinearLayout) this.findViewById(R.id.v1);
		blankLayout = (LinearLayout) this.findViewById(R.id.vblankdash);
		boardLayout = (LinearLayout) this.findViewById(R.id.v3);
		
		// The board gets a solid theme colour with a 1 pixel border in the same colour, so the
		// border blends in; the radius of 0 gives square corners.
		GradientDrawable gd = new GradientDrawable();
		if (theme.equals("0"))
			gd.setColor(0xFFE7BD72); // Background colour
		else if (theme.equals("1"))
			gd.setColor(0xFF405570);

		if (theme.equals("0"))
			gd.setStroke(1, 0xFFE7BD72); // Background colour && Border Thickness
		else if (theme.equals("1"))
			gd.setStroke(1, 0xFF405570);
		gd.setCornerRadius(0);
		boardLayout.setBackground(gd);

		// Pick the word list for the chosen category
		if (option.equalsIgnoreCase("bbathroom")) {
			// Each branch sets both arrays from the same category, which keeps word i and picture
			// i aligned.
			words = bathroomWords;
			wordImages = bathroomImages;
		} else if (option.equalsIgnoreCase("bdoctor")) {
			words = doctorWords;
			wordImages = doctorImages;
		} else if (option.equalsIgnoreCase("bkitchen")) {
			words = kitchenWords;
			wordImages = kitchenImages;
		} else if (option.equalsIgnoreCase("bplanets")) {
			words = planetWords;
			wordImages = planetImages;
		} else if (option.equalsIgnoreCase("bcomputer")) {
			words = computerWords;
			wordImages = computerImages;
		} else if (option.equalsIgnoreCase("boffice")) {
			words = officeWords;
			wordImages = officeImages;
		} else if (option.equalsIgnoreCase("blivingroom")) {
			words = livingRoomWords;
			wordImages = livingRoomImages;
		} else if (option.equalsIgnoreCase("bschool")) {
			words = schoolWords;
			wordImages = schoolImages;
		} else if (option.equalsIgnoreCase("bindoor")) {
			words = indoorWords;
			wordImages = indoorImages;
		} else if (option.equalsIgnoreCase("bjobs")) {
			words = jobWords;
			wordImages = jobImages;
		} else if (option.equalsIgnoreCase("boutdoor")) {
			words = outdoorWords;
			wordImages = outdoorImages;
		} else if (option.equalsIgnoreCase("bwater_animals")) {
			words = waterAnimalWords;
			wordImages = waterAnimalImages;
		} else if (option.equalsIgnoreCase("bfood")) {
			words = foodWords;
			wordImages = foodImages;
		} else if (option.equalsIgnoreCase("bcountries")) {
			words = countryWords;
			wordImages = countryImages;
		}

		else if (option.equalsIgnoreCase("bgeneral1")) {
			words = generalWords1;
			wordImages = generalImages1;
		} else if (option.equalsIgnoreCase("bgeneral2")) {
			words = generalWords2;
			wordImages = generalImages2;
		} else if (option.equalsIgnoreCase("bgeneral3")) {
			words = generalWords3;
			wordImages = generalImages3;
		}

		else if (option.equalsIgnoreCase("bgeneral4")) {
			words = generalWords4;
			wordImages = generalImages4;
		}
		// The first word is drawn and spoken only after words and wordImages have been set above.
		showWord();
	}

	/**
	 * clapPlayer and wrongPlayer are replaced on each check; clickPlayer is only created in
	 * onCreate and released in the lifecycle methods.
	 */
	MediaPlayer clapPlayer;
	MediaPlayer clickPlayer;
	MediaPlayer wrongPlayer;

	/**
	 * The null checks cover a player that was never created because of an exception in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// No advance runs, or speaks, after the screen has closed.
		advanceHandler.removeCallbacksAndMessages(null);
		if (clapPlayer != null)
			clapPlayer.release();
		if (clickPlayer != null)
			clickPlayer.release();
		if (wrongPlayer != null)
			wrongPlayer.release();
	}

	/**
	 * Returning true marks every playback error as handled, so MediaPlayer does not go on to call
	 * its completion listener.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return true;
	}

	/**
	 * Frees all three players whenever the screen leaves the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (clapPlayer != null)
			clapPlayer.release();
		if (clickPlayer != null)
			clickPlayer.release();
		if (wrongPlayer != null)
			wrongPlayer.release();
	}

	/**
	 * Frees the players again when the screen is no longer visible.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (clapPlayer != null)
			clapPlayer.release();
		if (clickPlayer != null)
			clickPlayer.release();
		if (wrongPlayer != null)
			wrongPlayer.release();
	}

	/**
	 * Parallel lists set in onCreate from one category; the same index selects a word and its
	 * picture.
	 */
	Integer[] wordImages;
	String[] words;
	/**
	 * Position in words; for a moment it may sit one step past either end until showWord wraps it.
	 */
	int wordIndex = 0;

	/**
	 * True while the typed row shows the spell button's answer; it blocks scoring and makes the
	 * next key press or backspace clear the row.
	 */
	boolean spelledOut = false;
	/**
	 * From the KeyboardType preference; true selects the ABC-order layout, false the QWERTY
	 * layout.
	 */
	boolean keyboardAbc = false;

	// All words

	// 1.Doctor Words
	String doctorWords[] = { "AMBULANCE", "ANTISEPTIC", "BANDAGE", "CAPSULE",
			"COTTON-SWABS", "DOCTOR", "EYE-CHART", "FIRST-AID-KIT", "GAUZE",
			"GLOVES", "HAMMER", "LABORATORY", "PHARMACY", "STRETCHER", "KNIFE",
			"MASK", "MEDICINES", "MICROSCOPE", "NURSE", "OTOSCOPE", "PATIENT",
			"SCISSOR", "STETHOSCOPE", "SYRINGE", "SYRUP", "TABLET",
			"THERMOMETER", "TORCH", "TUNING-FORK", "TWEEZER",
			"WEIGHING-SCALE", "WHEELCHAIR", "X-RAY" };

	/**
	 * Picture for each doctor word in the same order, so doctorWords[32] "X-RAY" shows
	 * doctor_x_ray; its dash counts as one position and is typed with the dash key.
	 */
	Integer doctorImages[] = { R.drawable.doctor_ambulance,
			R.drawable.doctor_antiseptics, R.drawable.doctor_bandage,
			R.drawable.doctor_capsule, R.drawable.doctor_cotton_swabs,
			R.drawable.doctor_doctor, R.drawable.doctor_eye_chart,
			R.drawable.doctor_first_aid_kit, R.drawable.doctor_gauze,
			R.drawable.doctor_gloves, R.drawable.doctor_hammer,
			R.drawable.doctor_hospital_laboratory,
			R.drawable.doctor_hospital_pharmacy,
			R.drawable.doctor_hospital_stretcher, R.drawable.doctor_knife,
			R.drawable.doctor_mask, R.drawable.doctor_medicine_tablet,
			R.drawable.doctor_microscope, R.drawable.doctor_nurse,
			R.drawable.doctor_otoscope, R.drawable.doctor_patient,
			R.drawable.doctor_scissor, R.drawable.doctor_stethoscope,
			R.drawable.doctor_syringe, R.drawable.doctor_syrup,
			R.drawable.doctor_tablet, R.drawable.doctor_thermometer,
			R.drawable.doctor_torch, R.drawable.doctor_tuning_fork,
			R.drawable.doctor_tweezers, R.drawable.doctor_weighing_scale,
			R.drawable.doctor_wheelchair, R.drawable.doctor_x_ray };

	// 2. Bathroom Words
	String bathroomWords[] = { "BATHMAT", "BATHTUB", "BATH-TOYS", "BUCKET",
			"COMB", "COTTON-BUDS", "CURTAIN", "EXHAUST-FAN", "GEYSER",
			"HAIR-DRYER", "HAIR-OIL", "HANGER", "LAUNDRY-BASKET", "LOTION",
			"MIRROR", "NAPKIN", "SHAMPOO", "SHAVING-KIT", "SHOWER", "SINK",
			"SOAP", "SPONGE", "STOOL", "SWEEPER", "TAP", "TOILET",
			"TOILET-PAPER", "TONGUE-CLEANER", "TOOTHBRUSH", "TOOTHPASTE",
			"TOWEL", "TOWEL-RACK" };

	/**
	 * Bathroom pictures, one per entry of bathroomWords in the same order.
	 */
	Integer bathroomImages[] = { R.drawable.bathroom_bathmat,
			R.drawable.bathroom_bathtub, R.drawable.bathroom_bath_toys,
			R.drawable.bathroom_bucket, R.drawable.bathroom_comb,
			R.drawable.bathroom_cotton_buds, R.drawable.bathroom_curtain,
			R.drawable.bathroom_exhaust_fan, R.drawable.bathroom_geyser,
			R.drawable.bathroom_hair_dryer, R.drawable.bathroom_hair_oil,
			R.drawable.bathroom_hanger, R.drawable.bathroom_laundry_basket,
			R.drawable.bathroom_lotion, R.drawable.bathroom_mirror,
			R.drawable.bathroom_napkin, R.drawable.bathroom_shampoo,
			R.drawable.bathroom_shaving_kit, R.drawable.bathroom_shower,
			R.drawable.bathroom_sink, R.drawable.bathroom_soap,
			R.drawable.bathroom_sponge, R.drawable.bathroom_stool,
			R.drawable.bathroom_sweeper, R.drawable.bathroom_tap,
			R.drawable.bathroom_toilet, R.drawable.bathroom_toilet_paper,
			R.drawable.bathroom_tongue_cleaner, R.drawable.bathroom_toothbrush,
			R.drawable.bathroom_toothpaste, R.drawable.bathroom_towel,
			R.drawable.bathroom_towel_rack };

	// 3. Kitchen Words
	String kitchenWords[] = { "BASIN", "BEATER", "BLENDER", "BOTTLE", "BOWL",
			"CAKE-PAN", "CASSEROLE", "CHOPPER", "CLEAVER", "COLANDER",
			"DISHWASHER", "DRAINER", "DRAWER", "FORK", "FRIDGE", "FRYING-PAN",
			"GARLIC-PRESSER", "GAS", "GRATER", "GRILL-PAN", "JARS", "KETTLE",
			"KNIFE", "LADLE", "LEMON-PRESSER", "LIGHTER", "MATCHES",
			"MICROWAVE", "MIXER", "MUG", "PEELER", "PLATE", "PLATFORM", "POT",
			"ROLLING-PIN", "SCISSOR", "SCOOP", "SPATULA", "SPOON", "THERMOS",
			"TOASTER", "TOOLS", "WATER-GLASS" };

	/**
	 * Kitchen pictures, aligned by index with kitchenWords.
	 */
	Integer kitchenImages[] = { R.drawable.kitchen_basin,
			R.drawable.kitchen_beater, R.drawable.kitchen_blender,
			R.drawable.kitchen_bottle, R.drawable.kitchen_bowl,
			R.drawable.kitchen_cake_pan, R.drawable.kitchen_casserole,
			R.drawable.kitchen_chopper, R.drawable.kitchen_cleaver,
			R.drawable.kitchen_colander, R.drawable.kitchen_dishwasher,
			R.drawable.kitchen_drainer, R.drawable.kitchen_drawers,
			R.drawable.kitchen_fork, R.drawable.kitchen_fridge,
			R.drawable.kitchen_frying_pan, R.drawable.kitchen_garlic_presser,
			R.drawable.kitchen_gas, R.drawable.kitchen_grater,
			R.drawable.kitchen_grill_pan, R.drawable.kitchen_jars,
			R.drawable.kitchen_kettle, R.drawable.kitchen_knife,
			R.drawable.kitchen_ladle, R.drawable.kitchen_lemon_presser,
			R.drawable.kitchen_lighter, R.drawable.kitchen_matches,
			R.drawable.kitchen_microwave, R.drawable.kitchen_mixer,
			R.drawable.kitchen_mug, R.drawable.kitchen_peeler,
			R.drawable.kitchen_plate, R.drawable.kitchen_platform,
			R.drawable.kitchen_pot, R.drawable.kitchen_rolling_pin,
			R.drawable.kitchen_scissors, R.drawable.kitchen_scoop,
			R.drawable.kitchen_spatula, R.drawable.kitchen_spoon,
			R.drawable.kitchen_thermos, R.drawable.kitchen_toaster,
			R.drawable.kitchen_tools, R.drawable.kitchen_water_glass };

	// 4. Planets Words
	String planetWords[] = { "ASTEROID", "ASTRONAUT", "EARTH", "GALAXY",
			"MARS", "MERCURY", "MOON", "NEPTUNE", "PLUTO", "ROCKET",
			"SATELLITE", "SATURN", "STARS", "SUN", "URANUS", "VENUS" };

	/**
	 * Planet pictures, one for each of the 16 planet words in the same order.
	 */
	Integer planetImages[] = { R.drawable.planets_asteroid,
			R.drawable.planets_astronauts, R.drawable.planets_earth,
			R.drawable.planets_galaxy, R.drawable.planets_mars,
			R.drawable.planets_mercury, R.drawable.planets_moon,
			R.drawable.planets_neptune, R.drawable.planets_pluto,
			R.drawable.planets_rocket, R.drawable.planets_satellite,
			R.drawable.planets_saturn, R.drawable.planets_stars,
			R.drawable.planets_sun, R.drawable.planets_uranus,
			R.drawable.planets_venus };

	// 5. Computer Words
	String computerWords[] = { "CABLES", "CD-DRIVE", "COMPACT-DISC",
			"CABINET", "CPU-FAN", "HARD-DISK", "HEADPHONE", "KEYBOARD",
			"MEMORY-CARD", "MEMORY-STICK", "MICROPHONE", "MONITOR",
			"MOTHERBOARD", "MOUSE", "PEN-DRIVE", "SMPS", "PRINTER",
			"PROCESSOR", "SCANNER", "SPEAKER", "WEB-CAMERA" };

	/**
	 * Computer pictures, aligned by index with computerWords.
	 */
	Integer computerImages[] = { R.drawable.computer_cables,
			R.drawable.computer_cd_drive, R.drawable.computer_compact_disc,
			R.drawable.computer_cpu_cabinet, R.drawable.computer_cpu_fan,
			R.drawable.computer_hard_disk, R.drawable.computer_headphones,
			R.drawable.computer_keyboard, R.drawable.computer_memory_card,
			R.drawable.computer_memory_stick, R.drawable.computer_microphone,
			R.drawable.computer_monitor, R.drawable.computer_motherboard,
			R.drawable.computer_mouse, R.drawable.computer_pen_drive,
			R.drawable.computer_power_supply_smps, R.drawable.computer_printer,
			R.drawable.computer_processor, R.drawable.computer_scanner,
			R.drawable.computer_speaker, R.drawable.computer_web_camera };

	// 6. Office Words
	String officeWords[] = { "BINDER-CLIP", "CALCULATOR", "CARBON-PAPER",
			"COMPUTER", "COPIER", "CORRECTION-PEN", "DESK-BELL", "ENVELOPE",
			"FAX-MACHINE", "FILE-FOLDER", "GLUE-STICK", "HIGHLIGHTER",
			"LAPTOP", "LEGAL-PAD", "PAPER-CLIP", "PRINTER", "PUSHPIN",
			"RUBBER-BAND", "SCISSOR", "SEALING-TAPE", "STAPLER", "STAPLES",
			"TAPE", "THUMBTACK", "WHITEBOARD", "WHITEBOARD-MARKER" };

	/**
	 * Office pictures, aligned by index with officeWords.
	 */
	Integer officeImages[] = { R.drawable.office_binder_clip,
			R.drawable.office_calculator, R.drawable.office_carbon_paper,
			R.drawable.office_computer, R.drawable.office_copier,
			R.drawable.office_correction_pen, R.drawable.office_desk_bell,
			R.drawable.office_envelope, R.drawable.office_fax_machine,
			R.drawable.office_file_folder, R.drawable.office_glue_stick,
			R.drawable.office_highlighter, R.drawable.office_laptop,
			R.drawable.office_legal_pad, R.drawable.office_paper_clip,
			R.drawable.office_printer, R.drawable.office_pushpin,
			R.drawable.office_rubber_band, R.drawable.office_scissor,
			R.drawable.office_sealing_tape, R.drawable.office_stapler,
			R.drawable.office_staples, R.drawable.office_tape,
			R.drawable.office_thumbtack, R.drawable.office_whiteboard,
			R.drawable.office_whiteboard_marker };

	// 7. Living Room Words
	String livingRoomWords[] = { "BLANKET", "BOOKSHELF", "CABINET",
			"CALENDAR", "CARPET", "CEILING-FAN", "CHAIR", "COMPUTER-TABLE",
			"CURTAINS", "DINING-TABLE", "FLOWER-POT", "FOOTSTOOL",
			"LIGHT-BULB", "MIRROR", "PILLOWS", "PLANTS", "SOFA", "SPEAKERS",
			"STOOL", "TABLE", "TABLE-LAMP", "TELEPHONE", "TELEVISION",
			"WALL-CLOCK", "WALL-POSTER", "WIND-CHIME" };

	/**
	 * Living room pictures, aligned by index with livingRoomWords.
	 */
	Integer livingRoomImages[] = { R.drawable.livingroom_blankets,
			R.drawable.livingroom_bookshelf, R.drawable.livingroom_cabinet,
			R.drawable.livingroom_calendar, R.drawable.livingroom_carpet,
			R.drawable.livingroom_ceiling_fan, R.drawable.livingroom_chair,
			R.drawable.livingroom_computer_table,
			R.drawable.livingroom_curtains, R.drawable.livingroom_dining_table,
			R.drawable.livingroom_flower_pot, R.drawable.livingroom_footstool,
			R.drawable.livingroom_light_bulbs, R.drawable.livingroom_mirror,
			R.drawable.livingroom_pillows, R.drawable.livingroom_plants,
			R.drawable.livingroom_sofa, R.drawable.livingroom_speakers,
			R.drawable.livingroom_stool, R.drawable.livingroom_table,
			R.drawable.livingroom_table_lamp, R.drawable.livingroom_telephone,
			R.drawable.livingroom_television,
			R.drawable.livingroom_wall_clock, R.drawable.livingroom_wall_poster,
			R.drawable.livingroom_wind_chimes };

	// 8. School Words
	String schoolWords[] = { "BACKPACK", "BLACKBOARD", "CHALK", "CLOCK",
			"COMPUTER", "CRAYONS", "DOOR", "ERASER", "GEOMETRY-KIT", "GLOBE",
			"GLUE", "LUNCH-BOX", "MARKER", "NOTEBOOKS", "NOTICE-BOARD", "PEN",
			"PENCIL", "PROTRACTOR", "RULER", "SCHOOL", "BUS", "SCISSOR",
			"SHARPENER", "STUDENT", "STUDENT-DESK", "TEACHER", "TEACHER-DESK",
			"TELESCOPE", "TRASHCAN", "UNIFORM", "WATER-BOTTLE", "WINDOW" };

	/**
	 * School pictures, aligned by index with schoolWords.
	 */
	Integer schoolImages[] = { R.drawable.school_backpack,
			R.drawable.school_blackboard, R.drawable.school_chalk,
			R.drawable.school_clock, R.drawable.school_computer,
			R.drawable.school_crayons, R.drawable.school_door,
			R.drawable.school_eraser, R.drawable.school_geometry_kit,
			R.drawable.school_globe, R.drawable.school_glue,
			R.drawable.school_lunch_box, R.drawable.school_marker,
			R.drawable.school_notebooks, R.drawable.school_notice_board,
			R.drawable.school_pen, R.drawable.school_pencil,
			R.drawable.school_protractor, R.drawable.school_ruler,
			R.drawable.school_school, R.drawable.school_school_bus,
			R.drawable.school_scissor, R.drawable.school_sharpener,
			R.drawable.school_student, R.drawable.school_student_desk,
			R.drawable.school_teacher, R.drawable.school_teacher_desk,
			R.drawable.school_telescope, R.drawable.school_trashcan,
			R.drawable.school_uniform, R.drawable.school_water_bottle,
			R.drawable.school_window };

	// 9. Indoor Games
	String indoorWords[] = { "BOWLING", "BOXING", "CARROM", "CHESS",
			"CLAY-ART", "COOKING", "CRAFTING", "DANCING", "DARTS", "EXERCISE",
			"FOOSBALL", "LIBRARY", "LUDO", "PAINTING", "READING", "SKIPPING",
			"SNAKE-AND-LADDER", "SNOOKER", "TABLE-TENNIS", "WRITING", "YOGA" };

	/**
	 * Indoor game pictures, aligned by index with indoorWords.
	 */
	Integer indoorImages[] = { R.drawable.indoor_bowling,
			R.drawable.indoor_boxing, R.drawable.indoor_carrom,
			R.drawable.indoor_chess, R.drawable.indoor_clay_art,
			R.drawable.indoor_cooking, R.drawable.indoor_crafting,
			R.drawable.indoor_dancing, R.drawable.indoor_darts,
			R.drawable.indoor_exercise, R.drawable.indoor_foosball,
			R.drawable.indoor_library, R.drawable.indoor_ludo,
			R.drawable.indoor_painting, R.drawable.indoor_reading,
			R.drawable.indoor_skipping, R.drawable.indoor_snakes_and_ladders,
			R.drawable.indoor_snooker, R.drawable.indoor_table_tennis,
			R.drawable.indoor_writing, R.drawable.indoor_yoga };

	// 10. Jobs
	String jobWords[] = { "ARCHITECT", "BARBER", "BROKER", "CHEF", "DANCER",
			"DENTIST", "DOCTOR", "ELECTRICIAN", "ENGINEER", "FASHION-DESIGNER",
			"FIREFIGHTER", "HAIRDRESSER", "JUDGE", "LABORER", "LAWYER",
			"MECHANIC", "OPTICIAN", "PHARMACIST", "PLUMBER", "POLICE",
			"PROGRAMMER", "RADIOGRAPHER", "SINGER", "SURGEON", "TAILOR",
			"TEACHER", "WAITER" };

	/**
	 * Job pictures, aligned by index with jobWords.
	 */
	Integer jobImages[] = { R.drawable.jobs_architect, R.drawable.jobs_barber,
			R.drawable.jobs_broker, R.drawable.jobs_chef, R.drawable.jobs_dancer,
			R.drawable.jobs_dentist, R.drawable.jobs_doctor,
			R.drawable.jobs_electrician, R.drawable.jobs_engineer,
			R.drawable.jobs_fashion_designer, R.drawable.jobs_firefighter,
			R.drawable.jobs_hairdresser, R.drawable.jobs_judge,
			R.drawable.jobs_laborer, R.drawable.jobs_lawyer,
			R.drawable.jobs_mechanic, R.drawable.jobs_optician,
			R.drawable.jobs_pharmacist, R.drawable.jobs_plumber,
			R.drawable.jobs_police, R.drawable.jobs_programmer,
			R.drawable.jobs_radiographer, R.drawable.jobs_singer,
			R.drawable.jobs_surgeon, R.drawable.jobs_tailor,
			R.drawable.jobs_teacher, R.drawable.jobs_waiter };

	// 11. Outdoor Games
	String outdoorWords[] = { "BALLOONING", "BASEBALL", "BASKET-BALL",
			"CAMPING", "CRICKET", "FISHING", "HUNTING", "MONKEYBAR",
			"PARAGLIDING", "PICNICKING", "RAFTING", "ROCK-CLIMBING",
			"RUNNING", "SIGHTSEEING", "SKATTING", "SKYDIVING", "SWIMMING",
			"TREE-CLIMBING", "TREKKING" };

	/**
	 * Outdoor game pictures, aligned by index with outdoorWords.
	 */
	Integer outdoorImages[] = { R.drawable.outdoor_ballooning,
			R.drawable.outdoor_baseball, R.drawable.outdoor_basket_ball,
			R.drawable.outdoor_camping, R.drawable.outdoor_cricket,
			R.drawable.outdoor_fishing, R.drawable.outdoor_hunting,
			R.drawable.outdoor_monkeybar, R.drawable.outdoor_paragliding,
			R.drawable.outdoor_picnicking, R.drawable.outdoor_rafting,
			R.drawable.outdoor_rock_climbing, R.drawable.outdoor_running,
			R.drawable.outdoor_sightseeing, R.drawable.outdoor_skatting,
			R.drawable.outdoor_skydiving, R.drawable.outdoor_swimming,
			R.drawable.outdoor_tree_climbing, R.drawable.outdoor_trekking };

	// 12. Water Animals
	String waterAnimalWords[] = { "BLUE-WHALE", "CLAM", "CRAB", "CROCODILE",
			"DOLPHIN", "ISOPOD", "JELLYFISH", "KRILL", "LOBSTER", "MANATEES",
			"OCTOPUS", "OTTER", "OYSTER", "SCORPIO", "SEAHORSE", "SEAL",
			"SEA-DRAGON", "SHARK", "SHRIMP", "SNAKE", "SQUID", "STARFISH",
			"STINGRAY", "TORTOISE", "WALRUS" };

	/**
	 * Water animal pictures, aligned by index with waterAnimalWords.
	 */
	Integer waterAnimalImages[] = {
			R.drawable.water_animalsblue_whale,
			R.drawable.water_animalsclam,
			R.drawable.water_animalscrab,
			R.drawable.water_animalscrocodile,
			R.drawable.water_animalsdolphin,
			R.drawable.water_animalsisopod,
			R.drawable.water_animalsjellyfish,
			R.drawable.water_animalskrill,
			R.drawable.water_animalslobster,
			R.drawable.water_animalsmanatees,
			R.drawable.water_animalsoctopus,
			R.drawable.water_animalsotter,
			R.drawable.water_animalsoyster,
			R.drawable.water_animalsscorpio,
			R.drawable.water_animalsseahorse,
			R.drawable.water_animalsseal,
			R.drawable.water_animalssea_dragon,
			R.drawable.water_animalsshark,
			R.drawable.water_animalsshrimp,
			R.drawable.water_animalssnake,
			R.drawable.water_animalssquid,
			R.drawable.water_animalsstarfish,
			R.drawable.water_animalsstingray,
			R.drawable.water_animalstortoise,
			R.drawable.water_animalswalrus };

	// 13. General 1
	String generalWords1[] = { "BANK", "BELT", "BILL", "COAT", "COLD", "EGGS",
			"FOOD", "JEANS", "LIFT", "SHOP", "VEST", "WARM", "CHIPS", "FLOOD",
			"GLOVES", "HOTEL", "MONEY", "MUSIC", "NAPPY", "PAPER", "SHELF",
			"SHOES", "SHORT", "SKIRT", "SOCKS" };

	/**
	 * Pictures for the first general set, aligned by index with generalWords1.
	 */
	Integer generalImages1[] = { R.drawable.general_bank,
			R.drawable.general_belt, R.drawable.general_bill,
			R.drawable.general_coat, R.drawable.general_cold,
			R.drawable.general_eggs, R.drawable.general_food,
			R.drawable.general_jean, R.drawable.general_lift,
			R.drawable.general_shop, R.drawable.general_vest,
			R.drawable.general_warm, R.drawable.general_chips,
			R.drawable.general_flood, R.drawable.general_glove,
			R.drawable.general_hotel, R.drawable.general_money,
			R.drawable.general_music, R.drawable.general_nappy,
			R.drawable.general_paper, R.drawable.general_shelf,
			R.drawable.general_shoes, R.drawable.general_short,
			R.drawable.general_skirt, R.drawable.general_socks };

	// 14. General 2
	String generalWords2[] = { "SUNNY", "BASKET", "CANDLE", "CASTLE",
			"CHEESE", "CHEQUE", "CHURCH", "CINEMA", "CIRCUS", "GARAGE",
			"JACKET", "MOSQUE", "MUSEUM", "PEANUT", "SCALE", "SHAPES",
			"SPORTS", "WALLET", "AIRPORT", "ARCHERY", "BARCODE", "CASHIER",
			"CLOTHES", "COLOURS", "COMPASS" };

	/**
	 * Pictures for the second general set, aligned by index with generalWords2.
	 */
	Integer generalImages2[] = { R.drawable.general_sunny,
			R.drawable.general_basket, R.drawable.general_candle,
			R.drawable.general_castle, R.drawable.general_cheese,
			R.drawable.general_cheque, R.drawable.general_church,
			R.drawable.general_cinema, R.drawable.general_circus,
			R.drawable.general_garage, R.drawable.general_jacket,
			R.drawable.general_mosque, R.drawable.general_museum,
			R.drawable.general_peanut, R.drawable.general_scales,
			R.drawable.general_shapes, R.drawable.general_sports,
			R.drawable.general_wallet, R.drawable.general_airport,
			R.drawable.general_archery, R.drawable.general_barcode,
			R.drawable.general_cashier, R.drawable.general_clothes,
			R.drawable.general_colours, R.drawable.general_compass };

	// 15. General 3
	String generalWords3[] = { "COTTAGE", "CYCLING", "DROUGHT", "EARRING",
			"FACTORY", "HANDBAG", "PALETTE", "PUDDLES", "SANDALS", "SCIENCE",
			"SEASONS", "THEATRE", "TORNADO", "TROLLEY", "VOLCANO", "WEATHER",
			"BRACELET", "BUNGALOW", "BUS-STATION", "CUSTOMER", "FREEZING",
			"HOSPITAL", "NECKLACE", "SHOPPING", "WINDMILL" };

	/**
	 * Pictures for the third general set, aligned by index with generalWords3.
	 */
	Integer generalImages3[] = { R.drawable.general_cottage,
			R.drawable.general_cycling, R.drawable.general_drought,
			R.drawable.general_earring, R.drawable.general_factory,
			R.drawable.general_handbag, R.drawable.general_palette,
			R.drawable.general_puddles, R.drawable.general_sandals,
			R.drawable.general_science, R.drawable.general_seasons,
			R.drawable.general_theatre, R.drawable.general_tornado,
			R.drawable.general_trolley, R.drawable.general_volcano,
			R.drawable.general_weather, R.drawable.general_bracelet,
			R.drawable.general_bungalow, R.drawable.general_bus_station,
			R.drawable.general_customer, R.drawable.general_freezing,
			R.drawable.general_hospital, R.drawable.general_necklace,
			R.drawable.general_shopping, R.drawable.general_windmill };

	// 16. General 4
	String generalWords4[] = { "BADMINTON", "BUILDINGS", "EDUCATION",
			"GREETING", "LANGUAGES", "PROJECTOR", "RAINDROPS", "SPECTACLE",
			"COFFEE-MUG", "EARTHQUAKE", "HAILSTONES", "HUMAN-BODY",
			"NIGHTDRESS", "RESTAURANT", "SKYSCRAPER", "SWELTERING",
			"ART-GALLERY", "BUSINESS", "CREDIT-CARD", "PAINT-BRUSH",
			"FIRE-STATION", "FRENCH-FRIES", "ENTERTAINMENT", "POLICE-STATION",
			"RAILWAY-STATION" };

	/**
	 * Pictures for the fourth general set, aligned by index with generalWords4.
	 */
	Integer generalImages4[] = { R.drawable.general_badminton,
			R.drawable.general_buildings, R.drawable.general_education,
			R.drawable.general_greetings, R.drawable.general_languages,
			R.drawable.general_projector, R.drawable.general_raindrops,
			R.drawable.general_spectacle, R.drawable.general_coffee_mug,
			R.drawable.general_earthquake, R.drawable.general_hailstones,
			R.drawable.general_human_body, R.drawable.general_nightdress,
			R.drawable.general_restaurant, R.drawable.general_skyscraper,
			R.drawable.general_sweltering, R.drawable.general_art_gallery,
			R.drawable.general_business, R.drawable.general_credit_card,
			R.drawable.general_paint_brush, R.drawable.general_fire_station,
			R.drawable.general_french_fries, R.drawable.general_entertainment,
			R.drawable.general_police_station, R.drawable.general_railway_station };
	
	// 17. Countries
	String countryWords[] = { "AFGHANISTAN", "ALBANIA", "ALGERIA", "AMERICA",
			"ANDORRA", "ANGOLA", "ANTIGUA", "ARGENTINA", "ARMENIA",
			"AUSTRALIA", "AUSTRIA", "AZERBAIJAN", "BAHAMAS", "BAHRAIN",
			"BANGLADESH", "BARBADOS", "BELARUS", "BELGIUM", "BELIZE", "BENIN",
			"BHUTAN", "BOLIVIA", "BOTSWANA", "BRAZIL", "BRUNEI", "BULGARIA",
			"BURUNDI", "CAMBODIA", "CAMEROON", "CANADA", "CHAD", "CHILE",
			"CHINA", "COLOMBIA", "COMOROS", "CONGO", "CROATIA", "CUBA",
			"CYPRUS", "DENMARK", "DJIBOUTI", "DOMINICA", "ECUADOR", "EGYPT",
			"EMIRATES", "ERITREA", "ESTONIA", "ETHIOPIA", "FIJI", "FINLAND",
			"FRANCE", "GABON", "GAMBIA", "GEORGIA", "GERMANY", "GHANA",
			"GREECE", "GRENADA", "GUATEMALA", "GUINEA", "GUYANA", "HAITI",
			"HONDURAS", "HUNGARY", "ICELAND", "INDIA", "INDONESIA", "IRAN",
			"IRAQ", "IRELAND", "ISRAEL", "ITALY", "JAMAICA", "JAPAN", "JORDAN",
			"KAZAKHSTAN", "KENYA", "KIRIBATI", "KOREA-NORTH", "KOREA-SOUTH",
			"KOSOVO", "KUWAIT", "KYRGYZSTAN", "LAOS", "LATVIA", "LEBANON",
			"LESOTHO", "LIBERIA", "LIBYA", "LIECHTENSTEIN", "LITHUANIA",
			"LUXEMBOURG", "MACEDONIA", "MADAGASCAR", "MALAWI", "MALAYSIA",
			"MALDIVES", "MALI", "MALTA", "MAURITANIA", "MAURITIUS", "MEXICO",
			"MICRONESIA", "MOLDOVA", "MONACO", "MONGOLIA", "MONTENEGRO",
			"MOROCCO", "MOZAMBIQUE", "MYANMAR", "NAMIBIA", "NAURU", "NEPAL",
			"NETHERLANDS", "NEW-ZEALAND", "NICARAGUA", "NIGER", "NIGERIA",
			"NORWAY", "OMAN", "PAKISTAN", "PALAU", "PALESTINE", "PANAMA",
			"PARAGUAY", "PERU", "PHILIPPINES", "POLAND", "PORTUGAL", "QATAR",
			"ROMANIA", "RUSSIA", "RWANDA", "SAMOA", "SAN-MARINO",
			"SAUDI-ARABIA", "SENEGAL", "SERBIA", "SEYCHELLES", "SINGAPORE",
			"SLOVAKIA", "SLOVENIA", "SOMALIA", "SOUTH-AFRICA", "SOUTH-SUDAN",
			"SPAIN", "SRI-LANKA", "SUDAN", "SURINAME", "SWAZILAND", "SWEDEN",
			"SWITZERLAND", "SYRIA", "TAIWAN", "TAJIKISTAN", "TANZANIA",
			"THAILAND", "TOGO", "TONGA", "TUNISIA", "TURKEY", "TURKMENISTAN",
			"TUVALU", "UGANDA", "UKRAINE", "UNITED-KINGDOM", "URUGUAY",
			"UZBEKISTAN", "VANUATU", "VENEZUELA", "VIETNAM", "YEMEN", "ZAMBIA",
			"ZIMBABWE" };

	/**
	 * Country pictures in the same alphabetical order as countryWords, so showWord's wrap from the
	 * last entry leads back to the first.
	 */
	Integer countryImages[] = {
			R.drawable.country_afghanistan,
			R.drawable.country_albania,
			R.drawable.country_algeria,
			R.drawable.country_america,
			R.drawable.country_andorra,
			R.drawable.country_angola,
			R.drawable.country_antigua,
			R.drawable.country_argentina,
			R.drawable.country_armenia,
			R.drawable.country_australia,
			R.drawable.country_austria,
			R.drawable.country_azerbaijan,
			R.drawable.country_bahamas,
			R.drawable.country_bahrain,
			R.drawable.country_bangladesh,
			R.drawable.country_barbados,
			R.drawable.country_belarus,
			R.drawable.country_belgium,
			R.drawable.country_belize,
			R.drawable.country_benin,
			R.drawable.country_bhutan,
			R.drawable.country_bolivia,
			R.drawable.country_botswana,
			R.drawable.country_brazil,
			R.drawable.country_brunei,
			R.drawable.country_bulgaria,
			R.drawable.country_burundi,
			R.drawable.country_cambodia,
			R.drawable.country_cameroon,
			R.drawable.country_canada,
			R.drawable.country_chad,
			R.drawable.country_chile,
			R.drawable.country_china,
			R.drawable.country_colombia,
			R.drawable.country_comoros,
			R.drawable.country_congo,
			R.drawable.country_croatia,
			R.drawable.country_cuba,
			R.drawable.country_cyprus,
			R.drawable.country_denmark,
			R.drawable.country_djibouti,
			R.drawable.country_dominica,
			R.drawable.country_ecuador,
			R.drawable.country_egypt,
			R.drawable.country_emirates,
			R.drawable.country_eritrea,
			R.drawable.country_estonia,
			R.drawable.country_ethiopia,
			R.drawable.country_fiji,
			R.drawable.country_finland,
			R.drawable.country_france,
			R.drawable.country_gabon,
			R.drawable.country_gambia,
			R.drawable.country_georgia,
			R.drawable.country_germany,
			R.drawable.country_ghana,
			R.drawable.country_greece,
			R.drawable.country_grenada,
			R.drawable.country_guatemala,
			R.drawable.country_guinea,
			R.drawable.country_guyana,
			R.drawable.country_haiti,
			R.drawable.country_honduras,
			R.drawable.country_hungary,
			R.drawable.country_iceland,
			R.drawable.country_india,
			R.drawable.country_indonesia,
			R.drawable.country_iran,
			R.drawable.country_iraq,
			R.drawable.country_ireland,
			R.drawable.country_israel,
			R.drawable.country_italy,
			R.drawable.country_jamaica,
			R.drawable.country_japan,
			R.drawable.country_jordan,
			R.drawable.country_kazakhstan,
			R.drawable.country_kenya,
			R.drawable.country_kiribati,
			R.drawable.country_korea_north,
			R.drawable.country_korea_south,
			R.drawable.country_kosovo,
			R.drawable.country_kuwait,
			R.drawable.country_kyrgyzstan,
			R.drawable.country_laos,
			R.drawable.country_latvia,
			R.drawable.country_lebanon,
			R.drawable.country_lesotho,
			R.drawable.country_liberia,
			R.drawable.country_libya,
			R.drawable.country_liechtenstein,
			R.drawable.country_lithuania,
			R.drawable.country_luxembourg,
			R.drawable.country_macedonia,
			R.drawable.country_madagascar,
			R.drawable.country_malawi,
			R.drawable.country_malaysia,
			R.drawable.country_maldives,
			R.drawable.country_mali,
			R.drawable.country_malta,
			R.drawable.country_mauritania,
			R.drawable.country_mauritius,
			R.drawable.country_mexico,
			R.drawable.country_micronesia,
			R.drawable.country_moldova,
			R.drawable.country_monaco,
			R.drawable.country_mongolia,
			R.drawable.country_montenegro,
			R.drawable.country_morocco,
			R.drawable.country_mozambique,
			R.drawable.country_myanmar,
			R.drawable.country_namibia,
			R.drawable.country_nauru,
			R.drawable.country_nepal,
			R.drawable.country_netherlands,
			R.drawable.country_new_zealand,
			R.drawable.country_nicaragua,
			R.drawable.country_niger,
			R.drawable.country_nigeria,
			R.drawable.country_norway,
			R.drawable.country_oman,
			R.drawable.country_pakistan,
			R.drawable.country_palau,
			R.drawable.country_palestine,
			R.drawable.country_panama,
			R.drawable.country_paraguay,
			R.drawable.country_peru,
			R.drawable.country_philippines,
			R.drawable.country_poland,
			R.drawable.country_portugal,
			R.drawable.country_qatar,
			R.drawable.country_romania,
			R.drawable.country_russia,
			R.drawable.country_rwanda,
			R.drawable.country_samoa,
			R.drawable.country_san_marino,
			R.drawable.country_saudi_arabia,
			R.drawable.country_senegal,
			R.drawable.country_serbia,
			R.drawable.country_seychelles,
			R.drawable.country_singapore,
			R.drawable.country_slovakia,
			R.drawable.country_slovenia,
			R.drawable.country_somalia,
			R.drawable.country_south_africa,
			R.drawable.country_south_sudan,
			R.drawable.country_spain,
			R.drawable.country_sri_lanka,
			R.drawable.country_sudan,
			R.drawable.country_suriname,
			R.drawable.country_swaziland,
			R.drawable.country_sweden,
			R.drawable.country_switzerland,
			R.drawable.country_syria,
			R.drawable.country_taiwan,
			R.drawable.country_tajikistan,
			R.drawable.country_tanzania,
			R.drawable.country_thailand,
			R.drawable.country_togo,
			R.drawable.country_tonga,
			R.drawable.country_tunisia,
			R.drawable.country_turkey,
			R.drawable.country_turkmenistan,
			R.drawable.country_tuvalu,
			R.drawable.country_uganda,
			R.drawable.country_ukraine,
			R.drawable.country_united_kingdom,
			R.drawable.country_uruguay,
			R.drawable.country_uzbekistan,
			R.drawable.country_vanuatu,
			R.drawable.country_venezuela,
			R.drawable.country_vietnam,
			R.drawable.country_yemen,
			R.drawable.country_zambia,
			R.drawable.country_zimbabwe };

	// 18. Food
	String foodWords[] = { "ALMOND", "BISCUIT", "BREAD", "BUNS", "BUTTER",
			"CAKE", "CANDY", "CASHEW", "CHEESE", "CHOCOLATE", "COFFEE",
			"COLD-DRINK", "COOKIE", "CREAM-ROLL", "FRUIT-TART", "ICE-CREAM",
			"JAM", "MILK", "MINERAL-WATER", "ORANGE-JUICE", "PASTRY", "PEANUT",
			"PISTACHIO", "RAISINS", "SANDWICH", "SUNDAE", "TEA", "TOMATO-SOUP",
			"WALNUT" };

	/**
	 * Food pictures, aligned by index with foodWords.
	 */
	Integer foodImages[] = { R.drawable.food_almond, R.drawable.food_biscuit,
			R.drawable.food_bread, R.drawable.food_buns, R.drawable.food_butter,
			R.drawable.food_cake, R.drawable.food_candy, R.drawable.food_cashew,
			R.drawable.food_cheese, R.drawable.food_chocolate,
			R.drawable.food_coffee, R.drawable.food_cold_drink,
			R.drawable.food_cookie, R.drawable.food_cream_roll,
			R.drawable.food_fruit_tart, R.drawable.food_ice_cream,
			R.drawable.food_jam, R.drawable.food_milk,
			R.drawable.food_mineral_water, R.drawable.food_orange_juice,
			R.drawable.food_pastry, R.drawable.food_peanut,
			R.drawable.food_pistachio, R.drawable.food_raisins,
			R.drawable.food_sandwich, R.drawable.food_sundae, R.drawable.food_tea,
			R.drawable.food_tomato_soup, R.drawable.food_walnut };
}
