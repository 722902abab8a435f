package com.belveren.kidsspellinglearning2;

import android.app.Application;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * State shared by all activities: the TTS engine, the sound flags and the ad counters.
 */
public class MainTTSApplication extends Application {

	// Text to speech variables
	TextToSpeech tts;
	/**
	 * Set only in onInit. speak does nothing while it is false.
	 */
	public boolean ttsReady = false; // indicates if TTS is ready
	public boolean ttsInitialized = false;
	/**
	 * Unlike keySoundOn and checkSoundOn, this starts false until enableTtsSound is called.
	 */
	public boolean ttsSoundOn;
	public boolean keySoundOn = true;
	public boolean checkSoundOn = true;
	boolean speaking = false;
	boolean adsEnabled = true;
	int scoredWordCount = 0;
	int adShowCount = 0;
	
	// Keys
	String k1 = "a";
	String k2 = "B";
	String k3 = "N";
	String k4 = "r";
	String k5 = "N1";
	String k6 = "r1";
	String k7 = "K";
	String k8 = "E";
	String k9 = "s";
	String k10 = "a";
	String k11 = "E";
	String k12 = "g";
	String k13 = "t";
	String k14 = "i";
	String k15 = "L";
	String k16 = "n";
	String k17 = "f";
	String k18 = "r";
	String k19 = "E";
	String k20 = "L";
	String k21 = "A";

	/**
	 * Initialize the Text to Speech object
	 */
	public void initTts() {
		// an engine made before (by the splash, or an earlier menu) is shut down first
		if (tts != null)
			tts.shutdown();
		 tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				// Set on every callback, success or failure alike.
				ttsInitialized = true;
				Log.v("TTSService", "oninit");
				// If everything was initialized correctly
				if (status == TextToSpeech.SUCCESS) {
					// Only US English is tried. Missing data or an unsupported language leaves
					// ttsReady false.
					int result = tts.setLanguage(Locale.US);

					if (result == TextToSpeech.LANG_MISSING_DATA
							|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
						// Language is not available
						Log.v("TTSService", "Language is not available.");
						ttsReady = false;
					} else {
						 ttsReady = true;
					}
				} else {
					// Initialization failed.
					Log.v("TTSService", "Could not initialize TextToSpeech.");
					ttsReady = false;
				}
			}
		});
	}

	/**
	 * Speaks the text at a specified speed
	 * @param text - the text to speak
	 * @param speed - the speech rate
	 */
	public void speak(String text, float speed) {
		ttsInitialized = false;
		if(ttsReady){
			tts.setSpeechRate(speed);
			// QUEUE_FLUSH drops anything still playing or queued, so each new text interrupts the
			// previous one. The rate set above stays on the shared engine.
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
	
	/**
	 * Sets the TTS speech ON
	 */
	public void enableTtsSound() {
		ttsSoundOn = true;
	}

	/**
	 * Sets the TTS speech OFF
	 */
	public void disableTtsSound() {
		ttsSoundOn = false;
	}
	
	/**
	 * Sets the Key typing sound ON
	 */
	public void enableKeySound() {
		keySoundOn = true;
	}

	/**
	 * Sets the Key typing sound OFF
	 */
	public void disableKeySound() {
		keySoundOn = false;
	}
	
	
	/**
	 * Sets the check sound ON
	 */
	public void enableCheckSound() {
		checkSoundOn = true;
	}

	/**
	 * Sets the check sound OFF
	 */
	public void disableCheckSound() {
		checkSoundOn = false;		
	}
	
	@Override
	public void onCreate() {		
		super.onCreate();
	}

	@Override
	public void onTerminate() {

		// Android calls onTerminate only in emulated process environments, never on production
		// devices.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
			ttsReady = false;
			keySoundOn = false;
			checkSoundOn = false;
		}

		super.onTerminate();
	}
}
