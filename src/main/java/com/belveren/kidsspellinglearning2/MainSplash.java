/*
 * Splash screen that starts text-to-speech setup on the application object. After 3000 ms it opens
 * Main_menu on the main thread and finishes itself, so pressing back in the menu does not return
 * here.
 */
package com.belveren.kidsspellinglearning2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class MainSplash extends AppCompatActivity {

	private final int splashDelayMs = 3000; // 3 seconds
	MainTTSApplication app;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashlayout);
		
		app = (MainTTSApplication) getApplication();
		// Init Text to Speech
		app.initTts();
				
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				Intent menuIntent = new Intent(MainSplash.this,
						Main_menu.class);
				MainSplash.this
						.startActivity(menuIntent);
				MainSplash.this.finish();
			}

		}, splashDelayMs);
	}
}
